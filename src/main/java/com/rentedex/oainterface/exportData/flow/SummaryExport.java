/*
 * Carries a summary id and an integer state and moves them to and from a PropertyList under the
 * keys held in the SUMMARYID and STATE constants, so load and save always use matching names.
 */
package com.rentedex.oainterface.exportData.flow;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;

public class SummaryExport extends DataPojo_Base {
	
	/**
	 * A boxed Long, unlike state, so it is null until set or loaded.
	 */
	private Long summaryId;
	private int state;
	
	/**
	 * Shared by load and save so the two directions cannot drift apart in key spelling.
	 */
	private static final String SUMMARYID = "summaryId";
	private static final String STATE = "state";

	public SummaryExport() {
		fTypeName = "SummaryExport";
		fVersion = 1;
	}

	protected void loadFromPropertyList_currentVersion(PropertyList aPropertyList) throws OAInterfaceException {
		summaryId=aPropertyList.getLong(SUMMARYID);
		state=aPropertyList.getInt(STATE);
	}
	
	protected void saveToPropertyList_currentVersion(PropertyList aPropertyList) throws OAInterfaceException {
		aPropertyList.setLong(SUMMARYID, summaryId);
		aPropertyList.setInt(STATE, state);
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public Long getSummaryId() {
		return summaryId;
	}

	public void setSummaryId(Long summaryId) {
		this.summaryId = summaryId;
	}
}
