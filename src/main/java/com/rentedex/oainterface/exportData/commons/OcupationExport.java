/*
 * Holds an occupation's id and name, and copies both to and from a PropertyList under the keys id
 * and ocuName.
 */
package com.rentedex.oainterface.exportData.commons;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;

public class OcupationExport  extends DataPojo_Base{
	private long id;
	private String ocuName;
	
	public OcupationExport() {
		fTypeName = "OcupationExport";
		fVersion = 1;
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getOcuName() {
		return ocuName;
	}
	public void setOcuName(String ocuName) {
		this.ocuName = ocuName;
	}
	@Override
	protected void loadFromPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
		// Reads the same two keys that save writes, so a round trip restores both fields.
		this.id = aPropertyList.getLong("id");
		this.ocuName = aPropertyList.getString("ocuName");
	}
	@Override
	protected void saveToPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
		aPropertyList.setLong("id", id);
		aPropertyList.setString("ocuName", ocuName);
		
	}
	
}
