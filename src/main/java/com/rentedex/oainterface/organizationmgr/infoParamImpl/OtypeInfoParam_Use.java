/*
 * Reduced otype record with account id, OTypeName and parentName but no discursion, stored in a
 * PropertyList under "accountId", "OTypeName" and "parentName". Code 1 from getOtypeType makes
 * IEOrganizationInfo cast it to this class on save, and the loader builds it only for the exact
 * type name "OtypeInfoParam_Use".
 */
package com.rentedex.oainterface.organizationmgr.infoParamImpl;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;
import com.rentedex.oainterface.organizationmgr.IOtypeInfoParam;

public class OtypeInfoParam_Use extends DataPojo_Base implements IOtypeInfoParam{
	private long accountId;
	private String OTypeName;
	private String parentName;
	

    /**
     * Sets the name from the argument; parentName is not assigned here and so keeps its default of
     * null.
     */
    public OtypeInfoParam_Use(String OTypeName) {
		  accountId = 0;
		  this.OTypeName = null;
		  fTypeName = "OtypeInfoParam_Use";
		  fVersion = 1;
		  this.OTypeName = OTypeName;
	}


	public long getAccountId() {
		return accountId;
	}


	public void setAccountId(long accountId) {
		this.accountId = accountId;
	}


	public String getOTypeName() {
		return OTypeName;
	}


	public void setOTypeName(String aOTypeName) {
		OTypeName = aOTypeName;
	}
	
	public int getOtypeType() {
		return OtypeInfoParam_Use;
	}
	
	/**
	 * Used by the loader; every field stays at its default until the property list is read.
	 */
	public OtypeInfoParam_Use()
	{	
      accountId = 0;
	  OTypeName = null;
	  parentName = null;
	  fTypeName = "OtypeInfoParam_Use";
	  fVersion = 1;
	}
	
	public String getParentName() {
		return parentName;
	}


	public void setParentName(String parentName) {
		this.parentName = parentName;
	}


	/**
	 * Reads the same three keys the save method below writes, so parentName and the name both
	 * survive a round trip only while the key strings match.
	 */
	@Override
	protected void loadFromPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
			accountId = aPropertyList.getLong("accountId");
			OTypeName = aPropertyList.getString("OTypeName");
			parentName = aPropertyList.getString("parentName");
		
	}



	/**
	 * Writes the three keys that the load method reads back.
	 */
	@Override
	protected void saveToPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
		aPropertyList.setLong("accountId", accountId);
		aPropertyList.setString("OTypeName", OTypeName);
		aPropertyList.setString("parentName", parentName);
	}
	

}
