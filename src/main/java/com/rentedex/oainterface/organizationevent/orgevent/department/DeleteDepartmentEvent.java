/*
 * Marks a department as deleted using the same wrapping as the add event, so the accessors reach
 * the wrapped data; toString differs only in the framing lines it puts around the wrapped object's
 * text.
 */
package com.rentedex.oainterface.organizationevent.orgevent.department;

import com.rentedex.oainterface.organizationevent.orgevent.OrgEventParam_Department_Base;

/**
 * 删除部门事件对象事件，注意其继承关系.该类继承自代理部门事件对象类。
 * 
 */
public class DeleteDepartmentEvent extends ProxyDepartmentEvent {

	/**
	 * 构造函数
	 * 
	 * @param departmentBase
	 *            部门信息
	 */
	public DeleteDepartmentEvent(OrgEventParam_Department_Base departmentBase) {
		super(departmentBase);
	}

	@Override
	public String toString() {
		StringBuilder eventInfo = new StringBuilder(300);
		eventInfo.append("----------删除部门事件开始----------\r\n");
		eventInfo.append(this.getDepartmentSource().toString());
		eventInfo.append("----------删除部门事件结束----------\r\n");
		return eventInfo.toString();
	}
}
