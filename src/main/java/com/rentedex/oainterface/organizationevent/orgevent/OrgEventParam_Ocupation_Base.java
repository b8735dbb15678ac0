/*
 * Holds the data carried by a post event: unit ID, post name, description and the enable flag,
 * kept as plain fields behind getters and setters with no checks, so null strings and any int flag
 * pass through unchanged.
 */
package com.rentedex.oainterface.organizationevent.orgevent;

import com.rentedex.oainterface.organizationevent.IOrgEvent;

/**
 * 岗位事件参数基类
 * 
 * 
 */
public class OrgEventParam_Ocupation_Base implements IOrgEvent.IOrgEventParam {
	private long accountId = 0;// 单位ID
	private String ocupationName = null;// 岗位名称
	private String discursion = null;// 岗位描述
	/**
	 * Defaults to 0 when never set; it is stored and read back, but toString does not write it,
	 * unlike the other three fields.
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
	 * 获取岗位描述
	 * 
	 * @return
	 */
	public String getDiscursion() {
		return discursion;
	}

	/**
	 * 设置岗位描述
	 * 
	 * @param discursion
	 */
	public void setDiscursion(String discursion) {
		this.discursion = discursion;
	}

	/**
	 * 获取岗位名称
	 * 
	 * @return
	 */
	public String getOcupationName() {
		return ocupationName;
	}

	/**
	 * 设置岗位名称
	 * 
	 * @param ocupationName
	 */
	public void setOcupationName(String ocupationName) {
		this.ocupationName = ocupationName;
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
		// Prints three labelled CRLF lines built from the getters; a null name or description
		// shows as the text null.
		StringBuffer sb = new StringBuffer(500);
		sb.append("  单位ID：" + this.getAccountId() + "\r\n");
		sb.append("  岗位名称:" + this.getOcupationName() + "\r\n");
		sb.append("  岗位描述:" + this.getDiscursion() + "\r\n");
		return sb.toString();

	}
}
