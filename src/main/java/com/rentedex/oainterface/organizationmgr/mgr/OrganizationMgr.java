package com.rentedex.oainterface.organizationmgr.mgr;

import com.rentedex.oainterface.organizationmgr.IOrganizationMgrProvider;

/**
 * 机构基础资料框架.
 * 完成操作类基本框架.
 *
 */
public class OrganizationMgr {
	/**
	 * 人员操作类.
	 */
	private PersonMgr fPersonMgr;
	/**
	 * 部门操作类.
	 */
	private DepartmentMgr fDepartmentMgr;
	/**
	 * 岗位操作类.
	 */
	private OcupationMgr fOcupationMgr;
	/**
	 * 人员类型操作类.
	 */
	private OtypeMgr fOtypeMgr;
	
	/**
	 * 资源处理器初始化.
	 * @param	aProvider	IOrganizationMgrProvider实现类.
	 *
	 */
	public OrganizationMgr(IOrganizationMgrProvider aProvider){
		// All four managers are built once over the same provider. The getters return these same
		// instances on every call.
		fPersonMgr = new PersonMgr(aProvider);
		fDepartmentMgr = new DepartmentMgr(aProvider);
		fOcupationMgr = new OcupationMgr(aProvider);
		fOtypeMgr = new OtypeMgr(aProvider);
	}

	/**
	 * 获得人员操作类.
	 * @return	人员操作类对象.
	 *
	 */
	public PersonMgr getPersonMgr(){
		return fPersonMgr;
	}

	/**
	 * 获得部门操作类.
	 * @return	部门操作类对象.
	 *
	 */
	public DepartmentMgr getDepartmentMgr(){
		return fDepartmentMgr;
	}

	/**
	 * 获得岗位操作类.
	 * @return	岗位操作类对象.
	 *
	 */
	public OcupationMgr getOcupationMgr(){
		return fOcupationMgr;
	}
	
	/**
	 * 获得人员类型操作类.
	 * @return	人员类型操作类对象.
	 *
	 */
	public OtypeMgr getOtypeMgr(){
		return fOtypeMgr;
	}
}
