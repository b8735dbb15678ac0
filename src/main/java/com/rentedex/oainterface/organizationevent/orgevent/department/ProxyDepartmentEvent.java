/*
 * Wraps one department-data object and forwards every overridden getter and setter to it, so the
 * wrapper and the wrapped object share one state and a change made through either is seen by both.
 * Extending the department base class lets it be passed wherever that type is expected.
 * getDepartmentSource hands back the wrapped object, which the add and delete events print.
 */
package com.rentedex.oainterface.organizationevent.orgevent.department;

import com.rentedex.oainterface.organizationevent.orgevent.OrgEventParam_Department_Base;

/**
 * 代理部门事件对象，部门的添加事件和删除事件均继承于此类。
 */
public class ProxyDepartmentEvent extends OrgEventParam_Department_Base {
	private OrgEventParam_Department_Base departmentBase = null;

	/**
	 * 默认构造方法
	 * 
	 * @param departmentBase
	 *            被代理部门事件信息
	 */
	public ProxyDepartmentEvent(OrgEventParam_Department_Base departmentBase) {
		// There is no null check: a null argument is accepted here, and each forwarded call then
		// throws NullPointerException.
		this.departmentBase = departmentBase;
	}

	@Override
	public long getAccountId() {
		return departmentBase.getAccountId();
	}

	@Override
	public void setAccountId(long accountId) {
		departmentBase.setAccountId(accountId);
	}

	@Override
	public String getDep_sort() {
		return departmentBase.getDep_sort();
	}

	@Override
	public void setDep_sort(String dep_sort) {
		departmentBase.setDep_sort(dep_sort);
	}

	@Override
	public String[] getDepartmentName() {
		return departmentBase.getDepartmentName();
	}

	@Override
	public void setDepartmentName(String[] departmentName) {
		departmentBase.setDepartmentName(departmentName);
	}

	@Override
	public String getDepartmentNumber() {
		return departmentBase.getDepartmentNumber();
	}

	@Override
	public void setDepartmentNumber(String departmentNumber) {
		departmentBase.setDepartmentNumber(departmentNumber);
	}

	@Override
	public String getDiscursion() {
		return departmentBase.getDiscursion();
	}

	@Override
	public void setDiscursion(String discursion) {
		departmentBase.setDiscursion(discursion);
	}

	@Override
	public int getIsAway() {
		return departmentBase.getIsAway();
	}

	@Override
	public void setIsAway(int isAway) {
		departmentBase.setIsAway(isAway);
	}

	/**
	 * 获取被代理的部门信息
	 * 
	 * @return 被代理部门事件接口
	 */
	public OrgEventParam_Department_Base getDepartmentSource() {
		return departmentBase;
	}
}
