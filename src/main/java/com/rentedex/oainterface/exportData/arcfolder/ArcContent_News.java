/*
 * IArcContent entry for a news item. It holds an id and an embedded NewsExprot, reports
 * C_iFolderItemType_News, and moves both through a PropertyList under "id" and "news".
 */
package com.rentedex.oainterface.exportData.arcfolder;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;
import com.rentedex.oainterface.exportData.news.NewsExprot;

public class ArcContent_News extends DataPojo_Base implements IArcContent{
	private long id;
	private NewsExprot news;  //对象属性
	@Override
	public int getContentType() {
		return C_iFolderItemType_News;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public NewsExprot getNews() {
		return news;
	}

	public void setNews(NewsExprot news) {
		this.news = news;
	}

	/***************************GET AND SET END*/
	@Override
	protected void loadFromPropertyList_currentVersion(PropertyList pm)
			throws OAInterfaceException {
		id = pm.getLong("id");
		// The target type is inferred from NewsExprot.class; the value must have been written by
		// setEntityData under the same key.
		news = pm.getEntityData("news", NewsExprot.class);
	}

	@Override
	protected void saveToPropertyList_currentVersion(PropertyList pm)
			throws OAInterfaceException {
		pm.setLong("id", id);
		pm.setEntityData("news", news);
	}

	public ArcContent_News() {
		super();
		fTypeName = "ArcContent_News";
		fVersion = 1;
	}
}
