/*
 * Reduced occupation record with just an account id and occupation name, exchanged with a
 * PropertyList under "accountId" and "ocupationName". Its code 1 selects this cast in
 * IEOrganizationInfo's save, and the loader creates it only for the exact type name
 * "OcupationInfoParam_Use".
 */
package com.rentedex.oainterface.organizationmgr.infoParamImpl;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;
import com.rentedex.oainterface.organizationmgr.IOcupationInfoParam;

public class OcupationInfoParam_Use extends DataPojo_Base implements IOcupationInfoParam{
	private long accountId;
	private String ocupationName;
		

	/**
	 * Defaults the account id to 0 and stores the given name.
	 */
	public OcupationInfoParam_Use(String ocupationName) {
		  accountId = 0;
		  this.ocupationName = null;
		  fTypeName = "OcupationInfoParam_Use";
		  fVersion = 1;
		  this.ocupationName = ocupationName;
	}


	public long getAccountId() {
		return accountId;
	}


	public void setAccountId(long accountId) {
		this.accountId = accountId;
	}


	public String getOcupationName() {
		return ocupationName;
	}


	public void setOcupationName(String ocupationName) {
		this.ocupationName = ocupationName;
	}

	public int getOcupationType() {
		return OcupationInfoParam_Use;
	}
	
	/**
	 * Used by the loader; fields remain 0 and null until loaded.
	 */
	public OcupationInfoParam_Use()
	{	
      accountId = 0;
	  ocupationName = null;
	  fTypeName = "OcupationInfoParam_Use";
	  fVersion = 1;
	}

	@Override
	protected void loadFromPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
			accountId = aPropertyList.getLong("accountId");
			ocupationName = aPropertyList.getString("ocupationName");
		
	}



	/**
	 * Writes the same two keys the load method reads, so renaming a key on one side breaks the
	 * round trip.
	 */
	@Override
	protected void saveToPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
		aPropertyList.setLong("accountId", accountId);
		aPropertyList.setString("ocupationName", ocupationName);
	}

}
