/*
 * Wraps a name string as an update flag; getType returns 2, separating it from ID flags (1) and
 * department flags (3).
 */
package com.rentedex.oainterface.organizationmgr.updateFlageImpl;

import com.rentedex.oainterface.organizationmgr.IOrganizationMgrProvider;

public class UpdateFlage_Name implements IOrganizationMgrProvider.IUpdateFlage_Name {

	private String name;

	public UpdateFlage_Name(String aName) {
		name = aName;
	}

	public String getName() {
		return name;
	}
	public int getType(){
		return 2;
	}
	public void setName(String name) {
		this.name = name;
	}
}
