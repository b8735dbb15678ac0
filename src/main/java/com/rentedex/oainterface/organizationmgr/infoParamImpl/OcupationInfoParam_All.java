/*
 * Full occupation record with account id, occupation name and discursion, stored in a PropertyList
 * under keys named like the fields. Code 2 from getOcupationType makes IEOrganizationInfo cast it
 * to this class on save. The loader builds one for every occupation entry whose type name is not
 * "OcupationInfoParam_Use".
 */
package com.rentedex.oainterface.organizationmgr.infoParamImpl;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;
import com.rentedex.oainterface.organizationmgr.IOcupationInfoParam;

public class OcupationInfoParam_All  extends DataPojo_Base implements IOcupationInfoParam{
	private long accountId;
	private String ocupationName;
	private String discursion;
		
	
	
	/**
	 * Clears all fields, then keeps the given name; discursion stays null until it is set or
	 * loaded.
	 */
	public OcupationInfoParam_All(String ocupationName) {
		  accountId = 0;
		  this.ocupationName = null;
		  discursion = null;
		  fTypeName = "OcupationInfoParam_All";
		  fVersion = 1;
		  this.ocupationName = ocupationName;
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



	public String getOcupationName() {
		return ocupationName;
	}


	public void setOcupationName(String ocupationName) {
		this.ocupationName = ocupationName;
	}


	public int getOcupationType() {
		return OcupationInfoParam_All;
	}
	
	/**
	 * No-argument form that the loader instantiates before reading the entry.
	 */
	public OcupationInfoParam_All()
	{	 
      accountId = 0;
	  ocupationName = null;
	  discursion = null;
	  fTypeName = "OcupationInfoParam_All";
	  fVersion = 1;
	}

	/**
	 * Reads the same three keys the save method writes, so both sides must keep identical key
	 * strings.
	 */
	@Override
	protected void loadFromPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
			accountId = aPropertyList.getLong("accountId");
			ocupationName = aPropertyList.getString("ocupationName");
			discursion = aPropertyList.getString("discursion");
		
	}



	@Override
	protected void saveToPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
		aPropertyList.setLong("accountId", accountId);
		aPropertyList.setString("ocupationName", ocupationName);
		aPropertyList.setString("discursion", discursion);
	}

}
