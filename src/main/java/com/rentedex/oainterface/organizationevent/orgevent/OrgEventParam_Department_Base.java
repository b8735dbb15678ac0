/*
 * Holds the fields a department event reports: account id, name path, number, description, sort
 * number and an int flag. They are reached through plain getters and setters. toString renders one
 * labelled line per field, each ending in CR LF, for printing or logging.
 */
package com.rentedex.oainterface.organizationevent.orgevent;

import com.rentedex.oainterface.organizationevent.IOrgEvent;

/**
 * 部门事件参数基类
 * 
 * 
 */
public class OrgEventParam_Department_Base implements IOrgEvent.IOrgEventParam {
	private long accountId = 0;// 单位ID
	/**
	 * Stores a name path rather than a single name, so a nested department keeps its parents'
	 * names in order.
	 */
	private String[] departmentName = null;// 部门名称
	private String departmentNumber = null;// 部门编号
	private String discursion = null;// 部门描述
	private String dep_sort = null;// 排序号
	/**
	 * Unlike the other fields it has no initializer, so it starts at Java's default of 0.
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
	 * 获取部门名称
	 * 
	 * @return
	 */
	public String[] getDepartmentName() {
		return departmentName;
	}

	/**
	 * 设置部门名称
	 * 
	 * @param departmentName
	 */
	public void setDepartmentName(String[] departmentName) {
		// Keeps the caller's array itself, with no copy, so later changes to that array show
		// through the getter.
		this.departmentName = departmentName;
	}

	/**
	 * 获取部门编号
	 * 
	 * @return
	 */
	public String getDepartmentNumber() {
		return departmentNumber;
	}

	/**
	 * 设置部门编号
	 * 
	 * @param departmentNumber
	 */
	public void setDepartmentNumber(String departmentNumber) {
		this.departmentNumber = departmentNumber;
	}

	/**
	 * 获取部门描述
	 * 
	 * @return
	 */
	public String getDiscursion() {
		return discursion;
	}

	/**
	 * 设置部门描述
	 * 
	 * @param discursion
	 */
	public void setDiscursion(String discursion) {
		this.discursion = discursion;
	}

	/**
	 * 获取排序号
	 * 
	 * @return
	 */
	public String getDep_sort() {
		return dep_sort;
	}

	/**
	 * 设置排序号
	 * 
	 * @param dep_sort
	 */
	public void setDep_sort(String dep_sort) {
		this.dep_sort = dep_sort;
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
		// 500 is only the initial capacity; the buffer grows if the fields need more room.
		StringBuffer sb = new StringBuffer(500);
		sb.append("  单位ID：" + this.getAccountId() + "\r\n");
		// The name array is joined by OrgEventParam_Person_Base.getFullName; null string fields
		// print as "null" through string concatenation.
		sb.append("  部门名称:" + OrgEventParam_Person_Base.getFullName(this.getDepartmentName()) + "\r\n");
		sb.append("  部门编号:" + this.getDepartmentNumber() + "\r\n");
		sb.append("  部门描述:" + this.getDiscursion() + "\r\n");
		sb.append("  排序号:" + this.getDep_sort() + "\r\n");
		sb.append("  启用标志:" + this.getIsAway() + "\r\n");
		return sb.toString();
	}
}
