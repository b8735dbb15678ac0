/*
 * Wraps a duty-type parameter object as an event that records whether it was an append or an
 * insert. Field access is forwarded through ProxyOTypeEvent, and the addOType flag only chooses
 * the opening banner of the text.
 */
package com.rentedex.oainterface.organizationevent.orgevent.otype;

import com.rentedex.oainterface.organizationevent.orgevent.OrgEventParam_OType_Base;

public class AddOTypeEvent extends ProxyOTypeEvent{
	public static final int AddOType = 1; //添加职务
	public static final int InsertOtype = 2; //插入职务
	
	/**
	 * Starts at 0, which matches neither constant, so setAddOType must be called before toString
	 * if the output should include the details.
	 */
	private int addOType;
	
	
	public AddOTypeEvent(OrgEventParam_OType_Base oTypeBase) {
		super(oTypeBase);
	}


	public int getAddOType() {
		return addOType;
	}


	public void setAddOType(int addOType) {
		this.addOType = addOType;
	}
	
	@Override
	public String toString(){
		StringBuilder      eventInfo      = new StringBuilder(300);
		
		// Example: with addOType 2, the insert banner is followed by the wrapped object's text.
		// With 0 or 3, only the fixed notice line is returned and the wrapped details are left
		// out.
		if (this.getAddOType() == AddOTypeEvent.AddOType) {
			eventInfo.append("----------添加职务事件开始----------\r\n");
		} else if (this.getAddOType() == AddOTypeEvent.InsertOtype) {
			eventInfo.append("----------插入职务事件开始----------\r\n");
		} else {
			return "----------部门事件中无该类型事件！程序结束----------\r\n"; 
		}
		eventInfo.append(this.getOTypeSource().toString());
		eventInfo.append("----------添加/插入职务事件结束----------\r\n");
		
		return eventInfo.toString();
	}
}
