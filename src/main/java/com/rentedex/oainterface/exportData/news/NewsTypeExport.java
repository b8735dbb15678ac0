/*
 * Describes a news category as a long id and a name, moved to and from a PropertyList through the
 * DataPojo_Base hooks. The constructor sets type name "NewsTypeExport" and version 1; save writes
 * "id" and "newsTypeName", and load reads the same keys back.
 */
package com.rentedex.oainterface.exportData.news;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;

/**
 * 新闻类别: 一个ID和名称, 存在"id"和"newsTypeName"下. NewsExprot 把它存在"newsType"下.
 */
public class NewsTypeExport extends DataPojo_Base {
	private long id;
	private String newsTypeName;

	public NewsTypeExport() {
		fTypeName = "NewsTypeExport";
		fVersion = 1;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getNewsTypeName() {
		return newsTypeName;
	}

	public void setNewsTypeName(String newsTypeName) {
		this.newsTypeName = newsTypeName;
	}

	@Override
	protected void loadFromPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
		// getLong pairs with the setLong in the save hook; both hooks rely on the shared key
		// names.
		this.id = aPropertyList.getLong("id");
		this.newsTypeName = aPropertyList.getString("newsTypeName");
	}

	@Override
	protected void saveToPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
		aPropertyList.setLong("id", id);
		aPropertyList.setString("newsTypeName", newsTypeName);
	}
}
