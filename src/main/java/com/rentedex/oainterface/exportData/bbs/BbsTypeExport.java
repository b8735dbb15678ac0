/*
 * Holds the board type of a bulletin board post, an id and a name, and copies both to and from a
 * PropertyList under the keys id and bbsTypeName.
 */
package com.rentedex.oainterface.exportData.bbs;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;

/**
 * BbsExport stores one instance as nested entity data under its bbsType key.
 */
public class BbsTypeExport extends DataPojo_Base {
	
	private long id;
	private String bbsTypeName;
	
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getBbsTypeName() {
		return bbsTypeName;
	}
	public void setBbsTypeName(String bbsTypeName) {
		this.bbsTypeName = bbsTypeName;
	}
	public BbsTypeExport()
	{
		this.fTypeName="BbsTypeExport";
		this.fVersion=1;
	}
	@Override
	protected void loadFromPropertyList_currentVersion(PropertyList pl)
			throws OAInterfaceException {
		this.id=pl.getLong("id");
		this.bbsTypeName=pl.getString("bbsTypeName");
	}
	@Override
	protected void saveToPropertyList_currentVersion(PropertyList pl)
			throws OAInterfaceException {
		pl.setLong("id", this.id);
		pl.setString("bbsTypeName", this.bbsTypeName);
	}
	

}
