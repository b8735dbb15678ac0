/*
 * Groups shared integer codes: recipient kinds, record states and fixed system folder ids. It
 * holds no state and is not serialised itself. Sub-folder ids extend their parent's digits: for
 * example MyPlan is 11 under MyDocument 1, and the day plan is 112 under MyPlan 11.
 */
package com.rentedex.oainterface.exportData.commons;

public class CommonFlagInfo {
	/**
	 * The values 0 to 5 equal BulletinReceiverExport's BULLETINRECEIVER_ codes in the same order.
	 */
	public static final int PERSON = 0;
	public static final int DEPARTMENT = 1;
	public static final int TEAM = 2;
	public static final int OCCUPATIONLEVEL = 3;
	public static final int OCCUPATION = 4;
	public static final int ALL = 5;
	// 状态
	/**
	 * 默认状态
	 */
	public static final int STATE_DEFAULT = 1;
	/**
	 * 待处理
	 */
	public static final int STATE_WAIT = 2;
	/**
	 * 已归档
	 */
	public static final int STATE_ARCHIVE = 3;
	/**
	 * 已结束
	 */
	public static final int STATE_END = 4;
	
	//根文件夹ID
	/**MyDocument*/
	public static final int C_iSysFolderid_MyDocument = 1;
	/**MyDocument--MyPlan*/
	public static final int C_iSysFolderid_MyPlan = 11;

	   
	   //子类型(共有)
	   /**我的计划--工作通知计划*/
	   public static final int C_iSysFolderid_Plan_Work = 111;
	   /**我的计划--日计划*/
	   public static final int C_iSysFolderid_Plan_Day = 112;
	   /**我的计划--周计划*/
	   public static final int C_iSysFolderid_Plan_Week = 113;
	   /**我的计划--月计划*/
	   public static final int C_iSysFolderid_Plan_Month = 114;

	   /**MyDocument--OtherDocument*/
	   public static final int C_iSysFolderid_OtherDocument = 12;
	   /**MyDocument--BorrowDocument*/
	   public static final int C_iSysFolderid_BorrowDocument = 13;
	   /**CompanyDocument*/
	   public static final int C_iSysFolderid_CompanyDocument = 2;
	   
	   /**Doc*/
	   public static final int C_iSysFolderid_Doc = 3;
	   
	   /**Project*/
	   public static final int C_iSysFolderid_Project = 4;
	   

}
