/*
 * Holds the data carried by a job-title event: unit ID, title name, description and the enable
 * flag, each stored and returned as is through plain getters and setters, and rendered by toString
 * as one labelled CRLF-terminated line per field.
 */
package com.rentedex.oainterface.organizationevent.orgevent;

import com.rentedex.oainterface.organizationevent.IOrgEvent;

/**
 * 
 * 事件参数:职务事件参数基类
 * 
 */
public  class OrgEventParam_OType_Base implements IOrgEvent.IOrgEventParam {

	private long accountId = 0;// 单位ID
	private String OTypeName = null;// 职务名称
	private String discursion = null;// 职务描述
	/**
	 * Has no initializer, so an object built without calling setIsAway reports 0; the class gives
	 * the value no meaning and does no range check.
	 */
	private int isAway;// 启用标志

	/**
	 * 获取单位ID
	 * 
	 * @return
	 */
	public long getAccountId() {
		return accountId;
	}

	/**
	 * 设置单位ID
	 * 
	 * @param accountId
	 */
	public void setAccountId(long accountId) {
		this.accountId = accountId;
	}

	/**
	 * 获取职务描述
	 * 
	 * @return
	 */
	public String getDiscursion() {
		return discursion;
	}

	/**
	 * 设置职务描述
	 * 
	 * @param discursion
	 */
	public void setDiscursion(String discursion) {
		this.discursion = discursion;
	}

	/**
	 * 获取职务名称
	 * 
	 * @return
	 */
	public String getOTypeName() {
		return OTypeName;
	}

	/**
	 * 设置职务名称
	 * 
	 * @param otypeName
	 */
	public void setOTypeName(String otypeName) {
		this.OTypeName = otypeName;
	}

	/**
	 * 获取启用标志
	 * 
	 * @return
	 */
	public int getIsAway() {
		return isAway;
	}

	/**
	 * 设置启用标志
	 * 
	 * @param isAway
	 */
	public void setIsAway(int isAway) {
		this.isAway = isAway;
	}

	@Override
	public String toString() {
		// Reads through the getters rather than the fields, so a subclass that overrides them
		// changes what is printed; a null name or description shows as the text null.
		StringBuffer sb = new StringBuffer(500);
		sb.append("  单位ID：" + this.getAccountId() + "\r\n");
		sb.append("  职务名称:" + this.getOTypeName() + "\r\n");
		sb.append("  职务描述:" + this.getDiscursion() + "\r\n");
		sb.append("  启用标志:" + this.getIsAway() + "\r\n");
		return sb.toString();
	}
}
