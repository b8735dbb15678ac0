/*
 * Selects a department in one of three ways, recorded in UpdateType: 1 for a name array, 2 for a
 * single name, and 3 for a name plus its parent department's name.
 */
package com.rentedex.oainterface.organizationmgr.updateFlageImpl;

import com.rentedex.oainterface.organizationmgr.IOrganizationMgrProvider;

public class UpdateFlage_Department implements IOrganizationMgrProvider.IUpdateFlage_Department {

	private String departmentName = null;
	private String parentDepartmentName = null;
	private String[] departmentNameArray = null;
	
	/**
	 * Fixed by whichever constructor ran; the setters below never change it, so setting a name on
	 * an array-built flag still reports type 1.
	 */
	private int UpdateType;
	public UpdateFlage_Department(String[] departmentNameArray) {
		this.departmentNameArray = departmentNameArray;
		UpdateType = 1;
	}
	/**
	 * 
	 * @param departmentName
	 * 		更新的部门名
	 */
	public UpdateFlage_Department(String departmentName) {
		this.departmentName = departmentName;
		UpdateType = 2;
	}
	public UpdateFlage_Department(String departmentName,String parentDepartmentName){
		this.departmentName = departmentName;
		this.parentDepartmentName = parentDepartmentName;
		UpdateType = 3;
	}
	public int getUpdateType() {
		return UpdateType;
	}
	public String getDepartmentName() {
		return departmentName;
	}
	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}
	public String[] getDepartmentNameArray() {
		return departmentNameArray;
	}
	public void setDepartmentNameArray(String[] departmentNameArray) {
		this.departmentNameArray = departmentNameArray;
	}
	public String getParentDepartmentName() {
		return parentDepartmentName;
	}
	public void setParentDepartmentName(String parentDepartmentName) {
		this.parentDepartmentName = parentDepartmentName;
	}
	/**
	 * Always 3, whatever UpdateType holds, next to the ID flag's 1 and the name flag's 2.
	 */
	public int getType(){
		return 3;
	}
}
