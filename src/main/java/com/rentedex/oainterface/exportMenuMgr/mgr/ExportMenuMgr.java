/*
 * Keeps an in-memory list of export menus and, for each request, returns the menus whose isShow
 * accepts the member and application type, in registration order. It also defines the application
 * type codes that findDataUtils switches on.
 */
package com.rentedex.oainterface.exportMenuMgr.mgr;

import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.exportMenuMgr.IExportMenu;

import java.util.ArrayList;
import java.util.List;

public class ExportMenuMgr {
    private List<IExportMenu> menuList = new ArrayList<IExportMenu>() ;
    
    public void regMenu(IExportMenu aExportMenu) throws OAInterfaceException {
        if(aExportMenu == null){
            throw new OAInterfaceException(-1,"注册的菜单不能为空!","注册的菜单不能为空!");
        }
        
        for (IExportMenu menu : menuList) {
            // Compares by reference, so a distinct object equal to a registered one is still
            // accepted; only registering the same instance twice fails.
            if(menu == aExportMenu){
                throw new OAInterfaceException(-1,"菜单不能重复注册!","菜单不能重复注册!");
            }
        }
            
        menuList.add(aExportMenu);
    }
    
    public List<IExportMenu> getExprotMenu( long aMemberId ,  int aAppType) throws OAInterfaceException {
        List<IExportMenu> result = new ArrayList<IExportMenu> () ;
        for (IExportMenu menu : menuList) {
            if(menu.isShow(aMemberId,aAppType)){
                result.add(menu);
            }
        }
        return result;
    }
    
    /**
     * The codes are not contiguous (3 is unused) and serve as switch labels in findDataUtils, so
     * each must stay a distinct compile-time constant.
     */
    public final static int C_AppType_FileManager = 1 ;//文档
    public final static int C_iAppType_Flow = 2; //工作流
    public final static int C_iAppType_Plan = 4 ;//计划
    public final static int C_iAppType_Doc = 5; //公文
    public final static int C_iAppType_Bulletin = 6; //公告
    public final static int C_iAppType_News = 14; //新闻
    public final static int C_iAppType_Research = 8; //调查
    public final static int C_iAppType_Meeting = 13; //会议
    public final static int C_iAppType_Bbs = 7;//讨论    
}
