package com.rentedex.oainterface.exportMenuMgr;

/**
 * Implementations are registered through ExportMenuMgr.regMenu. They are filtered per member by
 * isShow, where aAppType takes the ExportMenuMgr C_ codes.
 */
public interface IExportMenu {
    /**
     * 获得当前菜单的显示名字,此名字会直接在在菜单中显示出来,会直接使用该方法的返回值.在界面设计时,请合理的设置该返回值的长度,以免影响菜单的美观.
     * @return
     */
    public String getMenuName(); 
    
    /**
     * 获得菜单动作完成后跳转的URL.
     * @return
     */
    public String getMenuURL();
    
    /**
     * 是否可以多选
     * @return
     */
    public boolean isMultiSelect();
    
    /**
     * 返回当前菜单的小图片的连接地址.
     * @return
     */
    public String getImageURL();
    
    /**
     * 返回图片的宽度.
     * @return
     */
    public int getWidth();
    
    /**
     * 返回图片的高度.
     * @return
     */
    public int getHeight();
    
    /**
     * 根据人员和应用类型的不同来进行判断是否显示当前菜单.
     * 
     * 假如当前人员不满足显示此菜单的条件,则返回false.否则返回true.
     * 具体情况根据不同的菜单来定.
     * 
     * @param aMemberId 点击此菜单的人员
     * @param aAppType 当前应用的类型
     * @return
     */
    public boolean isShow(long aMemberId , int aAppType);
}
