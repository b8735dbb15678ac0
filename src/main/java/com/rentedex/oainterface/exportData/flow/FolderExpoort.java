/*
 * Describes the folder a flow sits in, as a long id and a folder name, convertible to and from a
 * PropertyList. The type name string matches the class name "FolderExpoort" as spelled, with
 * version 1; load and save mirror each other key for key.
 */
package com.rentedex.oainterface.exportData.flow;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;

/**
 * 流程所在的文件夹: 一个ID和名称, 存在"id"和"folderName"下.
 */
public class FolderExpoort extends DataPojo_Base {
	private long id;
	private String folderName;

	public FolderExpoort() {
		fTypeName = "FolderExpoort";
		fVersion = 1;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getFolderName() {
		return folderName;
	}

	public void setFolderName(String folderName) {
		this.folderName = folderName;
	}

	@Override
	protected void loadFromPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
		// The keys "id" and "folderName" pair with the save hook below; changing one side alone
		// breaks the round trip.
		this.id = aPropertyList.getLong("id");
		this.folderName = aPropertyList.getString("folderName");
	}

	@Override
	protected void saveToPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
		aPropertyList.setLong("id", id);
		aPropertyList.setString("folderName", folderName);
	}
}
