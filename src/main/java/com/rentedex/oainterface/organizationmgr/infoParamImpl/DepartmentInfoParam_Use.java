/*
 * Reduced department record holding only an account id and a department name array, exchanged with
 * a PropertyList under "accountId" and "departmentName". It reports code 1, which
 * IEOrganizationInfo uses to cast it when saving, while loading picks it only for the exact type
 * name "DepartmentInfoParam_Use".
 */
package com.rentedex.oainterface.organizationmgr.infoParamImpl;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;
import com.rentedex.oainterface.organizationmgr.IDepartmentInfoParam;

public class DepartmentInfoParam_Use extends DataPojo_Base implements IDepartmentInfoParam{
	private long accountId;
	private String[] departmentName;
	
	
	
    /**
     * Defaults the account id to 0 and keeps the given array reference as the name.
     */
    public DepartmentInfoParam_Use(String[] departmentName) {
		  accountId = 0;
		  this.departmentName = null;
		  fTypeName = "DepartmentInfoParam_Use";
		  fVersion = 1;
		  this.departmentName = departmentName;

	}
	public long getAccountId() {
		return accountId;
	}


	public void setAccountId(long accountId) {
		this.accountId = accountId;
	}


	public String[] getDepartmentName() {
		return departmentName;
	}


	public void setDepartmentName(String[] departmentName) {
		this.departmentName = departmentName;
	}

	public int getDepartmentType() {
		return DepartmentInfoParam_Use;
	}
	
	/**
	 * Used by the loader; fields stay at 0 and null until the property list is read.
	 */
	public DepartmentInfoParam_Use()
	{	
      accountId = 0;
	  departmentName = null;
	  fTypeName = "DepartmentInfoParam_Use";
	  fVersion = 1;
	}

	/**
	 * Must read the same two keys the save method writes; a key added to only one side will not
	 * survive a save and load.
	 */
	@Override
	protected void loadFromPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
			accountId = aPropertyList.getLong("accountId");
			departmentName = aPropertyList.getStringArray("departmentName");
		
	}



	@Override
	protected void saveToPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
		aPropertyList.setLong("accountId", accountId);
		aPropertyList.setStringArray("departmentName", departmentName);
	}

}
