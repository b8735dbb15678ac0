/*
 * Carries a department's id and name for export and converts them to and from a PropertyList
 * through the DataPojo_Base hooks. The constructor stamps type name and version 1; save and load
 * use the same two keys, so a saved list reads back into the same field values.
 */
package com.rentedex.oainterface.exportData.commons;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;

/**
 * 部门: 一个ID和名称, 存在"id"和"name"下.
 */
public class DepartmentExport extends DataPojo_Base {
	private long id;
	private String name;

	public DepartmentExport() {
		fTypeName = "DepartmentExport";
		fVersion = 1;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	protected void loadFromPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
		// These keys must match those written in the save hook; renaming a key on only one side
		// would leave the field at its default after a round trip.
		this.id = aPropertyList.getLong("id");
		this.name = aPropertyList.getString("name");
	}

	@Override
	protected void saveToPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
		aPropertyList.setLong("id", id);
		aPropertyList.setString("name", name);
	}
}
