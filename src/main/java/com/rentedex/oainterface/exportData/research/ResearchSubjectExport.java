/*
 * Holds a survey question as a long id and its text, moved to and from a PropertyList by the
 * current-version hooks. Each new instance gets type name "ResearchSubjectExport" and version 1;
 * the load hook reads the two keys that the save hook writes.
 */
package com.rentedex.oainterface.exportData.research;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;

/**
 * 调查题目: 一个ID和题目, 存在"id"和"subjectName"下.
 */
public class ResearchSubjectExport extends DataPojo_Base {
	private long id;
	private String subjectName;

	public ResearchSubjectExport() {
		fTypeName = "ResearchSubjectExport";
		fVersion = 1;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getSubjectName() {
		return subjectName;
	}

	public void setSubjectName(String subjectName) {
		this.subjectName = subjectName;
	}

	@Override
	protected void loadFromPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
		// "subjectName" here must equal the key used on save, or the text would come back null
		// after a round trip.
		this.id = aPropertyList.getLong("id");
		this.subjectName = aPropertyList.getString("subjectName");
	}

	@Override
	protected void saveToPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
		aPropertyList.setLong("id", id);
		aPropertyList.setString("subjectName", subjectName);
	}
}
