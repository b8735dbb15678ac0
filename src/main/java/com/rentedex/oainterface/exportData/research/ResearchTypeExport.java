/*
 * Serializes a research type, its id and its name, to and from a PropertyList using the keys id
 * and researchTypeName, with the type name and version fixed by the constructor.
 */
package com.rentedex.oainterface.exportData.research;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;

public class ResearchTypeExport extends DataPojo_Base {
	
	private long id;

	private String researchTypeName;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getResearchTypeName() {
		return researchTypeName;
	}

	public void setResearchTypeName(String researchTypeName) {
		this.researchTypeName = researchTypeName;
	}
	
	public ResearchTypeExport() {
		 fTypeName = "ResearchTypeExport";
	        fVersion = 1;
	}

	/**
	 * Replaces both fields; the keys must match those written in the save method for the round
	 * trip to work.
	 */
	protected void loadFromPropertyList_currentVersion(PropertyList propertyList) throws OAInterfaceException {
		id = propertyList.getLong("id");
		researchTypeName = propertyList.getString("researchTypeName");
	}
	
	protected void saveToPropertyList_currentVersion(PropertyList propertyList) throws OAInterfaceException {
		 propertyList.setLong("id", id);
		 propertyList.setString("researchTypeName", researchTypeName);
	}
}
