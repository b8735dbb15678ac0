/*
 * Holds one bulletin recipient (an id, a kind code and a display name) and copies the three to and
 * from a PropertyList, using the same keys in load and save. BulletinExport builds one of these
 * for each entry of its receivers array.
 */
package com.rentedex.oainterface.exportData.bulletin;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;

public class BulletinReceiverExport  extends DataPojo_Base{
	private long id;
	/**
	 * Holds one of the BULLETINRECEIVER_ codes below, whose values 0 to 5 equal CommonFlagInfo's
	 * PERSON to ALL in the same order. It is stored as a plain int and is not checked on load or
	 * save.
	 */
	private int receiverType;
	private String receverName;
    //人员
    public static final int BULLETINRECEIVER_PERSON = 0;
    //部门
    public static final int BULLETINRECEIVER_DEPARTMENT = 1;
    //组
    public static final int BULLETINRECEIVER_TEAM= 2;
    //岗位层级
    public static final int BULLETINRECEIVER_OCCUPATIONLEVEL = 3;
    //岗位
    public static final int BULLETINRECEIVER_OCCUPATION = 4;
    //全体员工
    public static final int BULLETINRECEIVER_ALL = 5;
	
	public BulletinReceiverExport () {
		fTypeName = "BulletinReceiverExport";
		fVersion = 1;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public int getReceiverType() {
		return receiverType;
	}

	public void setReceiverType(int receiverType) {
		this.receiverType = receiverType;
	}

	public String getReceverName() {
		return receverName;
	}

	public void setReceverName(String receverName) {
		this.receverName = receverName;
	}

	@Override
	protected void loadFromPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
		this.id = aPropertyList.getLong("id");
		this.receiverType = aPropertyList.getInt("receiverType");
		// The key keeps the field's spelling; changing it in only one of load and save would stop
		// this value from surviving a round trip.
		this.receverName = aPropertyList.getString("receverName");
		
	}

	@Override
	protected void saveToPropertyList_currentVersion(
			PropertyList aPropertyList) throws OAInterfaceException {
		aPropertyList.setLong("id", this.id);
		aPropertyList.setInt("receiverType",this.receiverType);
		aPropertyList.setString("receverName",this.receverName);
		
		
	}

}
