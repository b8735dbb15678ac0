/*
 * Keeps export objects in one id-sorted map per class, filled by put and importEdoc. Each find is
 * answered from the map for the class asked: by one id, by a list of ids that skips unknown ones,
 * or as the entries after a start id up to a length.
 */
package com.rentedex.v3x.oainterface;

import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;
import com.rentedex.oainterface.exportData.arcfolder.ArcFolderItem;
import com.rentedex.oainterface.exportData.bbs.BbsExport;
import com.rentedex.oainterface.exportData.bulletin.BulletinExport;
import com.rentedex.oainterface.exportData.commons.TextHtmlExport;
import com.rentedex.oainterface.exportData.document.DocumentExport;
import com.rentedex.oainterface.exportData.flow.FlowExport;
import com.rentedex.oainterface.exportData.news.NewsExprot;
import com.rentedex.oainterface.exportData.research.ResearchExport;
import com.rentedex.oainterface.exportData.util.IDataExportUtils;
import com.rentedex.oainterface.exportData.util.IFileUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the OA host's data lookups: it holds, by id, the export pojos that the host would
 * hold (put), and answers each find from them. Flows and documents are held by summary id; the
 * affair id is not kept. Not packaged in the jar.
 */
public class DataExportUtils implements IDataExportUtils {
	private final Map<Class<?>, TreeMap<Long, Object>> fData = new HashMap<Class<?>, TreeMap<Long, Object>>();
	private final IFileUtils fFileUtils = new FileUtils();

	/**
	 * 保存一条数据 (公告, 新闻, 公文, 流程, 文档夹项, 讨论, 调查)
	 */
	public void put(long aId, Object aPojo) {
		fData.computeIfAbsent(aPojo.getClass(), aClass -> new TreeMap<Long, Object>()).put(aId, aPojo);
	}

	@SuppressWarnings("unchecked")
	private <T> TreeMap<Long, T> of(Class<T> aClass) {
		return (TreeMap<Long, T>) fData.computeIfAbsent(aClass, aKey -> new TreeMap<Long, Object>());
	}

	private <T> List<T> list(Class<T> aClass, long[] aIds) {
		List<T> result = new ArrayList<T>();
		for (long id : aIds) {
			if (of(aClass).containsKey(id))
				result.add(of(aClass).get(id));
		}
		return result;
	}

	// those after the start id, at most aLength of them
	private <T> List<T> recent(Class<T> aClass, long aStartId, int aLength) {
		List<T> result = new ArrayList<T>(of(aClass).tailMap(aStartId, false).values());
		return result.subList(0, Math.min(aLength, result.size()));
	}

	public BulletinExport findBulletinExprotById(String ticket, long aId) {
		return of(BulletinExport.class).get(aId);
	}

	public List<BulletinExport> findBulletinExportList(String ticket, long[] aInfoIdsArray) {
		return list(BulletinExport.class, aInfoIdsArray);
	}

	public BulletinExport[] findBulletinExprotByRecent(long aStartId, String aTimeGap, int aSumInfo, int aLength) {
		return recent(BulletinExport.class, aStartId, aLength).toArray(new BulletinExport[0]);
	}

	/**
	 * The bulletins whose title holds aTitle and whose HTML content holds aContent; a null one
	 * matches any.
	 */
	public List<BulletinExport> findBulletinByDateTime(String ticket, String aTimeGap, long aNumber, String aTitle, String aContent) {
		List<BulletinExport> result = new ArrayList<BulletinExport>();
		for (BulletinExport item : of(BulletinExport.class).values()) {
			String fText = item.getContent() instanceof TextHtmlExport ? ((TextHtmlExport) item.getContent()).getContext() : null;
			if ((aTitle == null || item.getTitle() != null && item.getTitle().contains(aTitle))
					&& (aContent == null || fText != null && fText.contains(aContent)))
				result.add(item);
		}
		return result;
	}

	public NewsExprot findNewExprotById(String ticket, long aId) {
		return of(NewsExprot.class).get(aId);
	}

	public List<NewsExprot> findNewsExportList(String ticket, long[] aInfoIdsArray) {
		return list(NewsExprot.class, aInfoIdsArray);
	}

	public NewsExprot[] findNewsExportByRecent(long aStartId, String aTimeGap, int aSumInfo, int aLength) {
		return recent(NewsExprot.class, aStartId, aLength).toArray(new NewsExprot[0]);
	}

	public ArcFolderItem findByFolderItemId(long aFolderId) {
		return of(ArcFolderItem.class).get(aFolderId);
	}

	public List<ArcFolderItem> findFolderItemList(String ticket, long[] aInfoIdsArray) {
		return list(ArcFolderItem.class, aInfoIdsArray);
	}

	public FlowExport findFlowExportById(long aSummaryId, long aAffairId) {
		return of(FlowExport.class).get(aSummaryId);
	}

	public List<FlowExport> findFlowExportAll(long[] aSummaryIdsArray, long[] aAffairIdsArray) {
		return list(FlowExport.class, aSummaryIdsArray);
	}

	public DocumentExport findDocumentExportById(long aSummaryId, long aAffairId) {
		return of(DocumentExport.class).get(aSummaryId);
	}

	public List<DocumentExport> findDocumentExportAll(long[] aSummaryIdsArray, long[] aAffairIdsArray) {
		return list(DocumentExport.class, aSummaryIdsArray);
	}

	public BbsExport findBbsExportById(long aArticleId) {
		return of(BbsExport.class).get(aArticleId);
	}

	public BbsExport[] findBbsExportByRecent(long aStartId, long aForumId, int aMySumInfo, int aLength) {
		return recent(BbsExport.class, aStartId, aLength).toArray(new BbsExport[0]);
	}

	public ResearchExport findResearchExportById(long aResearchId) {
		return of(ResearchExport.class).get(aResearchId);
	}

	public ResearchExport[] findResearchExportByRecent(long aStartId, long aForumId, int aMySumInfo, int aLength) {
		return recent(ResearchExport.class, aStartId, aLength).toArray(new ResearchExport[0]);
	}

	public IFileUtils getFileUtils() {
		return fFileUtils;
	}

	/**
	 * Reads the DocumentExport from its XML, keeps it under its document id and returns that id.
	 */
	public long importEdoc(String aXML) throws OAInterfaceException {
		DocumentExport fDocument = new DocumentExport();
		try {
			PropertyList fList = new PropertyList("", 0);
			fList.loadFromXml(aXML);
			fDocument.loadFromPropertyList(fList);
		} catch (OAInterfaceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new OAInterfaceException(-1, ex.getMessage(), ex);
		}
		put(fDocument.getDocumentId(), fDocument);
		return fDocument.getDocumentId();
	}
}
