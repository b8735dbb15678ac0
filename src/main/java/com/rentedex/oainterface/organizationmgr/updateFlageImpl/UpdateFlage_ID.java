/*
 * Wraps a numeric ID as an update flag whose getType value of 1 marks a match by ID.
 */
package com.rentedex.oainterface.organizationmgr.updateFlageImpl;

import com.rentedex.oainterface.organizationmgr.IOrganizationMgrProvider;

public class UpdateFlage_ID implements IOrganizationMgrProvider.IUpdateFlage_ID
{
	private long ID;
	
	public UpdateFlage_ID(long aId) {
		ID = aId;
	}
	
	public long getID() {
		return ID;
	}
	public int getType(){
		return 1;
	}
	public void setID(long ID) {
		this.ID = ID;
	}
}
