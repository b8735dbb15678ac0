/*
 * Full otype record holding account id, OTypeName, discursion and parentName, exchanged with a
 * PropertyList under keys spelled as the fields, including the capitalised "OTypeName". It reports
 * code 2, so IEOrganizationInfo casts it to this class on save. The loader uses it for any otype
 * entry not named "OtypeInfoParam_Use".
 */
package com.rentedex.oainterface.organizationmgr.infoParamImpl;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;
import com.rentedex.oainterface.organizationmgr.IOtypeInfoParam;

public class OtypeInfoParam_All  extends DataPojo_Base implements IOtypeInfoParam{
	private long accountId;
	/**
	 * Keeps the capital O and T spelling, which the getter, the setter and the property key all
	 * share.
	 */
	private String OTypeName;
	private String discursion;
	private String parentName;
		
	
	
	/**
	 * Resets every field, then stores the given name; parentName and discursion start as null.
	 */
	public OtypeInfoParam_All(String aOTypeName) {
		  accountId = 0;
		  OTypeName = null;
		  discursion = null;
		  parentName = null;
		  fTypeName = "OtypeInfoParam_All";
		  fVersion = 1;
		  OTypeName = aOTypeName;
	}
	
	
	public long getAccountId() {
		return accountId;
	}


	public void setAccountId(long accountId) {
		this.accountId = accountId;
	}


	public String getDiscursion() {
		return discursion;
	}


	public void setDiscursion(String discursion) {
		this.discursion = discursion;
	}


	public String getOTypeName() {
		return OTypeName;
	}

 
	public void setOTypeName(String aOTypeName) {
		OTypeName = aOTypeName;
	}



	public int getOtypeType() {
		return OtypeInfoParam_All;
	}
	
	/**
	 * No-argument form used by the loader; all values come later from loadFromPropertyList.
	 */
	public OtypeInfoParam_All()
	{	 
      accountId = 0;
	  OTypeName = null;
	  discursion = null;
	  parentName = null;
	  fTypeName = "OtypeInfoParam_All";
	  fVersion = 1;
	}
	
	public String getParentName() {
		return parentName;
	}


	public void setParentName(String parentName) {
		this.parentName = parentName;
	}


	/**
	 * Reads the four keys the save method writes; both sides must use identical key strings.
	 */
	@Override
	protected void loadFromPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
			accountId = aPropertyList.getLong("accountId");
			OTypeName = aPropertyList.getString("OTypeName");
			discursion = aPropertyList.getString("discursion");
			parentName = aPropertyList.getString("parentName");
		
	}



	@Override
	protected void saveToPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
		aPropertyList.setLong("accountId", accountId);
		aPropertyList.setString("OTypeName", OTypeName);
		aPropertyList.setString("discursion", discursion);		
  		aPropertyList.setString("parentName", parentName);
	}

}
