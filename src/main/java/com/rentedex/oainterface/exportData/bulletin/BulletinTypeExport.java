/*
 * Holds a bulletin category's id and name, and writes and reads them as the nested entity that
 * BulletinExport keeps under its bulletinType key.
 */
package com.rentedex.oainterface.exportData.bulletin;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;

public class BulletinTypeExport extends DataPojo_Base {
	private long id;
	private String bulletinTypeName;

	public BulletinTypeExport() {
		fTypeName = "BulletinTypeExport";
		fVersion = 1;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getBulletinTypeName() {
		return bulletinTypeName;
	}

	public void setBulletinTypeName(String bulletinTypeName) {
		this.bulletinTypeName = bulletinTypeName;
	}

	@Override
	protected void loadFromPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
		// Load and save use the same two keys, so a saved list restores both fields unchanged.
		this.id = aPropertyList.getLong("id");
		this.bulletinTypeName = aPropertyList.getString("bulletinTypeName");
		
	}

	@Override
	protected void saveToPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
		aPropertyList.setLong("id", id);
		aPropertyList.setString("bulletinTypeName", bulletinTypeName);
		
		
	}
	
}
