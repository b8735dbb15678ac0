/*
 * Holds an archive point's numeric id and URL and copies them to and from a PropertyList under the
 * keys "ArchivesId" and "ArchivesURL".
 */
package com.rentedex.oainterface.exportData.flow;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;

/**
 * 归档点
 */
@SuppressWarnings("serial")
public class ArchivesExport extends DataPojo_Base
{
	public ArchivesExport()
	{
		super();
		//设置数据类型编号
		fTypeName = "ArchivesExport";
		fVersion=1;
	}

	/**
	 * 从PropertyList对象加载 版本一的数据
	 */
	protected void loadFromPropertyList_currentVersion(PropertyList aPropertyList) throws OAInterfaceException
	{
		// These key names must match the ones written in saveToPropertyList_currentVersion
		// character for character, including their capital first letter.
		this.archivesId=aPropertyList.getLong("ArchivesId");
		this.archivesURL=aPropertyList.getString("ArchivesURL");
	}

	/**
	 * 把 版本一数据 写到PropertyList对象中
   */
	protected void saveToPropertyList_currentVersion(PropertyList aPropertyList) throws OAInterfaceException
	{
		// archivesURL may still hold its null default here if it was never set or loaded.
		aPropertyList.setLong("ArchivesId", this.archivesId);
		aPropertyList.setString("ArchivesURL",this.archivesURL);
	}


	//归档点编号
	private long archivesId;
	//归档点URL
	private String archivesURL = null;

	public long getArchivesId() {
		return archivesId;
	}

	public void setArchivesId(long archivesId) {
		this.archivesId = archivesId;
	}

	public String getArchivesURL() {
		return archivesURL;
	}

	public void setArchivesURL(String archivesURL) {
		this.archivesURL = archivesURL;
	}

	
}
