/*
 * Describes a department change as a before/after pair of department-data objects plus a code
 * saying which kind of change it is. Callers fill it through the setters after the no-argument
 * constructor. toString picks a header from the code, then prints the old and new data and a
 * common footer.
 */
package com.rentedex.oainterface.organizationevent.orgevent.department;

import com.rentedex.oainterface.organizationevent.IOrgEvent;
import com.rentedex.oainterface.organizationevent.orgevent.OrgEventParam_Department_Base;

/**
 * 修改部门事件对象类如下操作请求均指向其：
 * 部门修改 部门移动 部门排序 部门启用/停用
 */

public class UpdateDepartmentEvent implements IOrgEvent.IOrgEventParam {

	/**
	 * 部门信息修改
	 */
	public final static int ModifyDepartment = 1;

	/**
	 * 部门的“启用/停用”修改
	 */
	public final static int SetDepartmentIsAway = 2;

	/**
	 * 部门排序的修改
	 */
	public final static int SetDepartmentSort = 3;

	/**
	 * 部门移动
	 */
	public final static int MoveDepartment = 4;

	private OrgEventParam_Department_Base oldDepartment;

	private OrgEventParam_Department_Base newDepartment;

	/**
	 * Expected to hold one of the four constants 1 to 4; it starts at 0, which toString treats as
	 * unknown.
	 */
	private int modifyType;

	/**
	 * 构造函数
	 */
	public UpdateDepartmentEvent() {
	}

	/**
	 * 设置操作前的部门信息
	 * 
	 * @param oldDepartment
	 */
	public void setOldDepartment(OrgEventParam_Department_Base oldDepartment) {
		this.oldDepartment = oldDepartment;
	}

	/**
	 * 设置本次操作之后的部门信息
	 * 
	 * @param newDepartment
	 */
	public void setNewDepartment(OrgEventParam_Department_Base newDepartment) {
		this.newDepartment = newDepartment;
	}

	/**
	 * 获取本次操作之前的部门信息
	 * 
	 * @return
	 */
	public OrgEventParam_Department_Base getOldDepartment() {
		return oldDepartment;
	}

	/**
	 * 获取本次操作之后的部门信息
	 * 
	 * @return
	 */
	public OrgEventParam_Department_Base getNewDepartment() {
		return newDepartment;
	}

	/**
	 * 获取本次所请求的操作类型
	 * 
	 * @return
	 */
	public int getModifyType() {
		return modifyType;
	}

	/**
	 * 设置本次所请求的操作类型
	 * 
	 * @param modifyType
	 */
	public void setModifyType(int modifyType) {
		this.modifyType = modifyType;
	}

	@Override
	public String toString() {
		StringBuilder eventInfo = new StringBuilder(300);
		// The move code is checked before the enable and sort codes, but each code matches only
		// one branch, so the order does not change the result.
		if (this.getModifyType() == ModifyDepartment) {
			eventInfo.append("----------修改部门事件开始----------\r\n");
		} else if (this.getModifyType() == MoveDepartment) {
			eventInfo.append("----------移动部门事件开始----------\r\n");
		} else if (this.getModifyType() == SetDepartmentIsAway) {
			eventInfo.append("----------修改部门启用/停用状态事件开始----------\r\n");
		} else if (this.getModifyType() == SetDepartmentSort) {
			eventInfo.append("----------修改部门排序号事件开始----------\r\n");
		} else {
			// Any other code, including the default 0, returns this line alone, so neither
			// department is read and null departments cause no error.
			return "----------部门事件中无该类型事件！程序结束----------\r\n";
		}

		eventInfo.append("修改前部门信息:\r\n");
		// For a known code, both the old and the new data must be set, otherwise toString throws
		// NullPointerException.
		eventInfo.append(this.getOldDepartment().toString());
		eventInfo.append("修改后部门信息:\r\n");
		eventInfo.append(this.getNewDepartment().toString());
		eventInfo.append("----------修改部门事件结束----------\r\n");
		return eventInfo.toString();
	}
}
