/*
 * Holds one audience target of a bulletin board post, a name plus an integer kind, and copies both
 * together with the id to and from a PropertyList.
 */
package com.rentedex.oainterface.exportData.bbs;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;

/**
 * Instances are the elements of BbsExport's target list, saved under its bbsTargetArray key.
 */
public class BbsTargetExport extends DataPojo_Base {
	
	private long id;
	private String bbsTargetName;
	private int bbsTargetType;
	/**
	 * Codes 0 to 5 for bbsTargetType; the setter and load accept any int, so a value outside this
	 * range is kept and saved as is.
	 */
	public static final int BbsTargetType_Person=0;
	public static final int BbsTargetType_Department=1;
	public static final int BbsTargetType_Team=2;
	public static final int BbsTargetType_Otype=3;
	public static final int BbsTargetType_Ocupation=4;
	public static final int BbsTargetType_All=5;
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getBbsTargetName() {
		return bbsTargetName;
	}
	public void setBbsTargetName(String bbsTargetName) {
		this.bbsTargetName = bbsTargetName;
	}
	public int getBbsTargetType() {
		return bbsTargetType;
	}
	public void setBbsTargetType(int bbsTargetType) {
		this.bbsTargetType = bbsTargetType;
	}
	public BbsTargetExport()
	{
		this.fTypeName="BbsTargetExport";
		this.fVersion=1;
	}
	@Override
	protected void loadFromPropertyList_currentVersion(PropertyList pl)
			throws OAInterfaceException {
		this.id=pl.getLong("id");
		this.bbsTargetName=pl.getString("bbsTargetName");
		this.bbsTargetType=pl.getInt("bbsTargetType");
	}
	@Override
	protected void saveToPropertyList_currentVersion(PropertyList pl)
			throws OAInterfaceException {
		pl.setLong("id", this.id);
		pl.setString("bbsTargetName",this.bbsTargetName);
		pl.setInt("bbsTargetType",this.bbsTargetType);
	}
	

}
