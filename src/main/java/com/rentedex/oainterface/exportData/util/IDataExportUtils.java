/*
 * Declares the export data lookups: single-record lookups, batch lookups from id arrays and
 * recent-record queries for bulletins, news, folder items, documents, flows, discussions and
 * surveys, plus access to IFileUtils and an edoc import from XML. findDataUtils.findDataByID holds
 * one instance and calls the single-record methods, picking one by application type and returning
 * the result as IDataPojo, so each record type it returns from here must be assignable to
 * IDataPojo. Every method except the two folder-item lookups and getFileUtils declares
 * OAInterfaceException.
 */
package com.rentedex.oainterface.exportData.util;

import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.exportData.arcfolder.ArcFolderItem;
import com.rentedex.oainterface.exportData.bbs.BbsExport;
import com.rentedex.oainterface.exportData.bulletin.BulletinExport;
import com.rentedex.oainterface.exportData.document.DocumentExport;
import com.rentedex.oainterface.exportData.flow.FlowExport;
import com.rentedex.oainterface.exportData.news.NewsExprot;
import com.rentedex.oainterface.exportData.research.ResearchExport;

import java.util.List;

public interface IDataExportUtils {
  //公告
  BulletinExport findBulletinExprotById(String ticket,long aId) throws OAInterfaceException ;
  List<BulletinExport> findBulletinExportList(String ticket,long[] aInfoIdsArray) throws OAInterfaceException ;
  BulletinExport[] findBulletinExprotByRecent(long aStartId, String aTimeGap, int aSumInfo , int aLength) throws OAInterfaceException;
  List<BulletinExport> findBulletinByDateTime(String ticket, String aTimeGap, long aNumber, String aTitle , String aContent ) throws OAInterfaceException ;
  
  //新闻
  NewsExprot findNewExprotById(String ticket,long aId) throws OAInterfaceException ;
  List<NewsExprot> findNewsExportList(String ticket,long[] aInfoIdsArray) throws OAInterfaceException ;
  public NewsExprot[] findNewsExportByRecent(long aStartId, String aTimeGap, int aSumInfo , int aLength) throws OAInterfaceException;  
  
  //文档
  ArcFolderItem findByFolderItemId(long aFolderId);
  /**
   * Neither folder-item lookup declares OAInterfaceException, so an implementation can report
   * failure from them only through unchecked exceptions.
   */
  List<ArcFolderItem>  findFolderItemList(String ticket,long[] aInfoIdsArray);
  FlowExport findFlowExportById(long aSummaryId,long aAffairId) throws OAInterfaceException ;
  /**
   * Takes summary ids and affair ids as two separate arrays, the batch form of the two-key
   * findFlowExportById; findDocumentExportAll below has the same shape.
   */
  List<FlowExport> findFlowExportAll(long[] aSummaryIdsArray,long[] aAffairIdsArray) throws OAInterfaceException ;
  DocumentExport findDocumentExportById(long aSummaryId,long aAffairId) throws OAInterfaceException ;
  List<DocumentExport> findDocumentExportAll(long[] aSummaryIdsArray,long[] aAffairIdsArray) throws OAInterfaceException ;
  
  //讨论
  BbsExport findBbsExportById(long aArticleId) throws OAInterfaceException ;
  BbsExport[] findBbsExportByRecent(long aStartId,long aForumId,int aMySumInfo,int aLength) throws OAInterfaceException;
  //调查
  ResearchExport findResearchExportById(long aResearchId) throws OAInterfaceException ;
  ResearchExport[] findResearchExportByRecent(long aStartId,long aForumId, int aMySumInfo, int aLength) throws OAInterfaceException;
  //文件接口
  IFileUtils getFileUtils();

  /**
   * 导入公文使用
   */
  long importEdoc(String aXML) throws OAInterfaceException;

}
