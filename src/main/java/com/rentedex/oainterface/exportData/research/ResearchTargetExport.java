/*
 * Serializes one research target, made of an id, a name and an integer type code, to and from a
 * PropertyList under keys that match its field names. The public constants give six type codes, 0
 * through 5. Neither the setter nor the load method checks the stored value against them.
 */
package com.rentedex.oainterface.exportData.research;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;

public class ResearchTargetExport extends DataPojo_Base {
	
	private long id;
	
	private String researchTargetName;
	
	private int researchTargetType;
	
	/**
	 * Because the int field defaults to zero, a new object's type equals ResearchTargetType_Person
	 * until it is set or loaded.
	 */
	public final static int ResearchTargetType_Person = 0;
	public final static int ResearchTargetType_Department = 1;
	public final static int ResearchTargetType_Team = 2;
	public final static int ResearchTargetType_Otype = 3;
	public final static int ResearchTargetType_Ocupation = 4;
	public final static int ResearchTargetType_All = 5;
	
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getResearchTargetName() {
		return researchTargetName;
	}
	public void setResearchTargetName(String researchTargetName) {
		this.researchTargetName = researchTargetName;
	}
	public int getResearchTargetType() {
		return researchTargetType;
	}
	public void setResearchTargetType(int researchTargetType) {
		this.researchTargetType = researchTargetType;
	}
	
	/**
	 * Sets the inherited type name and version before any load or save runs.
	 */
	public ResearchTargetExport() {
		 fTypeName = "ResearchTargetExport";
	        fVersion = 1;
	}

	protected void loadFromPropertyList_currentVersion(PropertyList propertyList) throws OAInterfaceException {
		id = propertyList.getLong("id");
		researchTargetName = propertyList.getString("researchTargetName");
		// The code is stored as read, so a value outside 0 to 5 passes through unchanged.
		researchTargetType = propertyList.getInt("researchTargetType");
	}
	
	protected void saveToPropertyList_currentVersion(PropertyList propertyList) throws OAInterfaceException {
		propertyList.setLong("id", id);
		propertyList.setString("researchTargetName", researchTargetName);
		propertyList.setInt("researchTargetType", researchTargetType);
	}
}
