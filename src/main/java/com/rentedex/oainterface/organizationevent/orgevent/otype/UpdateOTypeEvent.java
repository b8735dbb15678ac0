/*
 * Holds the old and new states of a duty-type change plus a change kind that selects the heading
 * of the text. Both states and the kind must be set through the setters before toString is used.
 */
package com.rentedex.oainterface.organizationevent.orgevent.otype;

import com.rentedex.oainterface.organizationevent.IOrgEvent;
import com.rentedex.oainterface.organizationevent.orgevent.OrgEventParam_OType_Base;

public class UpdateOTypeEvent implements IOrgEvent.IOrgEventParam{
	public static final int ModifyOType = 1; //修改职务
	public static final int SetOTypeIsAway = 2; //设置是否停用职务
	
	/**
	 * Both references stay null until their setters are called.
	 */
	private OrgEventParam_OType_Base  oldOType = null; // 原有职务
	
	private OrgEventParam_OType_Base  newOType = null; // 更新后的职务
	
	/**
	 * Expected to be ModifyOType or SetOTypeIsAway; it defaults to 0.
	 */
	private int modifyType; // 更新类型

	public OrgEventParam_OType_Base getNewOType() {
		return newOType;
	}

	public void setNewOType(OrgEventParam_OType_Base newOType) {
		this.newOType = newOType;
	}

	public OrgEventParam_OType_Base getOldOType() {
		return oldOType;
	}

	public void setOldOType(OrgEventParam_OType_Base oldOType) {
		this.oldOType = oldOType;
	}

	public int getModifyType() {
		return modifyType;
	}

	public void setModifyType(int modifyType) {
		this.modifyType = modifyType;
	}
	
	@Override
	public String toString(){
		StringBuilder eventInfo = new StringBuilder(300);
		
		// Example: with modifyType 2, the enable/disable heading is followed by the old and new
		// texts. Any value other than 1 or 2, including the default 0, returns only the fixed
		// notice line, which has no trailing line break.
		if (this.getModifyType() == UpdateOTypeEvent.ModifyOType) {
			eventInfo.append("----------修改职务事件开始----------\r\n");
		} else if (this.getModifyType() == UpdateOTypeEvent.SetOTypeIsAway ){
			eventInfo.append("----------修改职务启用/停用事件开始----------\r\n");
		} else {
			return "----------部门事件中无该类型事件！程序结束----------";
		}
		eventInfo.append("----------修改前职务信息----------\r\n");
		// Throws NullPointerException if setOldOType or setNewOType was never called.
		eventInfo.append(this.getOldOType().toString());
		eventInfo.append("----------修改后职务信息----------\r\n");
		eventInfo.append(this.getNewOType().toString());
		eventInfo.append("----------修改职务事件结束----------\r\n");
		
		return eventInfo.toString();
	}
	
}
