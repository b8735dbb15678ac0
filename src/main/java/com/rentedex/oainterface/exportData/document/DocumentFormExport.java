/*
 * Represents one element of a document form as a name and value pair, both strings, and maps them
 * to and from a PropertyList. The constructor sets the type name and version 1 that the base class
 * carries; load reads exactly the keys save writes.
 */
package com.rentedex.oainterface.exportData.document;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;

/**
 * 公文单的一个元素: 名称和值, 存在"name"和"value"下.
 */
public class DocumentFormExport extends DataPojo_Base {
	private String name;
	private String value;

	public DocumentFormExport() {
		fTypeName = "DocumentFormExport";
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
		this.name = aPropertyList.getString("name");
		this.value = aPropertyList.getString("value");
	}

	@Override
	protected void saveToPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
		// A null name or value is passed straight to setString; the save hook does no null check
		// of its own.
		aPropertyList.setString("name", name);
		aPropertyList.setString("value", value);
	}
}
