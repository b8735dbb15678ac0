/*
 * Maps an application type code from ExportMenuMgr to the matching single-record lookup on the
 * IDataExportUtils given at construction, returning the record as IDataPojo. The second id is
 * passed on only for the document and flow types, whose lookups take a summary id and an affair
 * id.
 */
package com.rentedex.oainterface.exportData.util;

import com.rentedex.oainterface.common.IDataPojo;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.exportMenuMgr.mgr.ExportMenuMgr;

public class findDataUtils {
    private IDataExportUtils exportUtils = null;

    public findDataUtils(IDataExportUtils aExportUtils) {
        exportUtils = aExportUtils;
    }

    // appid为应用类型,id和id2为该应用下数据的标识,id2只在需要两个标识的应用中使用.
    public IDataPojo findDataByID(String ticket, int appid, long id, long id2) throws OAInterfaceException {
        switch (appid) {
            case ExportMenuMgr.C_iAppType_Bulletin: // 公告
                return exportUtils.findBulletinExprotById(ticket, id);
            case ExportMenuMgr.C_iAppType_News: // 新闻
                return exportUtils.findNewExprotById(ticket, id);
            case ExportMenuMgr.C_iAppType_Doc: // 文档
                return exportUtils.findDocumentExportById(id, id2);
            case ExportMenuMgr.C_iAppType_Flow: // 工作流
                return exportUtils.findFlowExportById(id, id2);
            case ExportMenuMgr.C_AppType_FileManager: // 文档夹
                return exportUtils.findByFolderItemId(id);
            case ExportMenuMgr.C_iAppType_Research: // 调查
                return exportUtils.findResearchExportById(id);
            // This case has no statement of its own, so a meeting code (13) falls through and is
            // looked up with findBbsExportById, the same way a discussion is.
            case ExportMenuMgr.C_iAppType_Meeting: // 会议
            case ExportMenuMgr.C_iAppType_Bbs: // 讨论
                return exportUtils.findBbsExportById(id);
            // The plan code (4) has no lookup and yields null, so callers must handle a null
            // result.
            case ExportMenuMgr.C_iAppType_Plan: // 计划
                return null;
            // Any other code, such as 3, throws an unchecked RuntimeException rather than the
            // declared OAInterfaceException.
            default:
                throw new RuntimeException("未知的应用类型,appid=" + appid);
        }
    }

}
