/*
 * Holds a related flow's id and title and copies both to and from a PropertyList under the keys
 * relFlowId and relFlowTitle, through the two _currentVersion hooks inherited from DataPojo_Base;
 * the getters and setters give plain field access.
 */
package com.rentedex.oainterface.exportData.flow;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;

public class RelFlowExport extends DataPojo_Base {
	
	private long relFlowId;// 关联流程id
	private String relFlowTitle=null; // 关联流程主题

    /**
     * Sets the inherited fTypeName and fVersion fields to this class's name and 1; the title stays
     * null until it is set or loaded.
     */
    public RelFlowExport(){
        fTypeName="RelFlowExport";
        fVersion=1;
    }

	protected void loadFromPropertyList_currentVersion(PropertyList aPropertyList) throws OAInterfaceException {
		relFlowId=aPropertyList.getLong("relFlowId");
		relFlowTitle=aPropertyList.getString("relFlowTitle");
	}

	protected void saveToPropertyList_currentVersion(PropertyList aPropertyList) throws OAInterfaceException {
		aPropertyList.setLong("relFlowId", relFlowId);
		aPropertyList.setString("relFlowTitle", relFlowTitle);
	}

	public long getRelFlowId() {
		return relFlowId;
	}

	public void setRelFlowId(long relFlowId) {
		this.relFlowId = relFlowId;
	}

	public String getRelFlowTitle() {
		return relFlowTitle;
	}

	public void setRelFlowTitle(String relFlowTitle) {
		this.relFlowTitle = relFlowTitle;
	}

}
