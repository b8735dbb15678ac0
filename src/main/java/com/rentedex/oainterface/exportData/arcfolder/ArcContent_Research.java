/*
 * IArcContent entry for a research item. It keeps an id and an embedded ResearchExport, reports
 * C_iFolderItemType_Research, and copies both to and from a PropertyList under "id" and
 * "research".
 */
package com.rentedex.oainterface.exportData.arcfolder;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;
import com.rentedex.oainterface.exportData.research.ResearchExport;

public class ArcContent_Research extends DataPojo_Base implements IArcContent {

	private long id;
	private ResearchExport research; // 对象属性

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public ResearchExport getResearch() {
		return research;
	}

	public void setResearch(ResearchExport research) {
		this.research = research;
	}

	@Override
	public int getContentType() {
		return C_iFolderItemType_Research;
	}

	/**
	 * **************************GET AND SET END*
	 */
	
	@Override
	protected void loadFromPropertyList_currentVersion(PropertyList pm)
			throws OAInterfaceException {
		id = pm.getLong("id");
		// Reads the nested ResearchExport from the entry written by
		// saveToPropertyList_currentVersion, so the two keys must stay identical.
		research = pm.getEntityData("research", ResearchExport.class);
	}

	@Override
	protected void saveToPropertyList_currentVersion(PropertyList pm)
			throws OAInterfaceException {
		pm.setLong("id", id);
		pm.setEntityData("research", research);
	}

	public ArcContent_Research() {
		super();
		fTypeName = "ArcContent_Research";
		// Set after super() so these values replace any the base constructor assigned.
		fVersion = 1;
	}
}
