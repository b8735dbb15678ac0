/*
 * Holds one form field as a name and its value, both strings, and copies them into and out of a
 * PropertyList. The constructor sets type name "ValueExport" and version 1 on the base class; the
 * two hooks read and write the same keys.
 */
package com.rentedex.oainterface.exportData.form;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;

/**
 * 表单的一个字段值: 字段名和值, 存在"name"和"value"下.
 */
public class ValueExport extends DataPojo_Base {
	private String name;
	private String value;

	public ValueExport() {
		fTypeName = "ValueExport";
		fVersion = 1;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	protected void loadFromPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
		// Both values are read as strings, so a field stored under these keys with another type
		// would not fit this loader.
		this.name = aPropertyList.getString("name");
		this.value = aPropertyList.getString("value");
	}

	@Override
	protected void saveToPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
		aPropertyList.setString("name", name);
		aPropertyList.setString("value", value);
	}
}
