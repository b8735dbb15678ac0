/*
 * Holds an id and a type name, and copies both to and from a PropertyList under the keys id and
 * oTypeName.
 */
package com.rentedex.oainterface.exportData.commons;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;

public class OTypeExport extends DataPojo_Base {
	private long id;
	private String oTypeName;
	public OTypeExport() {
		fTypeName = "OTypeExport";
		fVersion = 1;
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	
	public String getOTypeName() {
		return oTypeName;
	}
	/**
	 * Sets the oTypeName field; the parameter name differs, but the stored key stays oTypeName.
	 */
	public void setOTypeName(String typeName) {
		oTypeName = typeName;
	}
	@Override
	protected void loadFromPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
		this.id = aPropertyList.getLong("id");
		this.oTypeName = aPropertyList.getString("oTypeName");
		
	}
	@Override
	protected void saveToPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
		aPropertyList.setLong("id", id);
		aPropertyList.setString("oTypeName", oTypeName);
		
	}
	
}
