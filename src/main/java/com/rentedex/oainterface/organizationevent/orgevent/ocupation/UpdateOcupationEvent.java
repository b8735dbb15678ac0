/*
 * Carries the before and after states of an occupation change together with a numeric change kind.
 * A caller fills it through the setters: both occupation objects must be set before toString is
 * called.
 */
package com.rentedex.oainterface.organizationevent.orgevent.ocupation;

import com.rentedex.oainterface.organizationevent.IOrgEvent;
import com.rentedex.oainterface.organizationevent.orgevent.OrgEventParam_Ocupation_Base;

public class UpdateOcupationEvent implements IOrgEvent.IOrgEventParam {
	/**
	 * Values expected in modifyType; nothing in this class checks that the stored value is one of
	 * them.
	 */
	public static final int ModifyOcupation = 1; //修改岗位
	public static final int SetOcupationIsAway = 2; //设置是否停用岗位
	private OrgEventParam_Ocupation_Base oldOcupation; // 原有岗位
	private OrgEventParam_Ocupation_Base newOcupation; // 更新后的岗位
	/**
	 * Defaults to 0 until setModifyType is called.
	 */
	private int modifyType; // 更新类型

	public OrgEventParam_Ocupation_Base getNewOcupation() {
		return newOcupation;
	}

	public void setNewOcupation(OrgEventParam_Ocupation_Base newOcupation) {
		this.newOcupation = newOcupation;
	}

	public OrgEventParam_Ocupation_Base getOldOcupation() {
		return oldOcupation;
	}

	public void setOldOcupation(OrgEventParam_Ocupation_Base oldOcupation) {
		this.oldOcupation = oldOcupation;
	}

	public int getModifyType() {
		return modifyType;
	}

	public void setModifyType(int modifyType) {
		this.modifyType = modifyType;
	}
	
	@Override
	public String toString(){
		// Uses the same layout whatever modifyType holds. It calls toString on both occupation
		// objects, so it throws NullPointerException if either setter was skipped.
		StringBuilder eventInfo = new StringBuilder(300);
		
		eventInfo.append("-----------更新岗位事件开始-----------\r\n");
		eventInfo.append("更新前的信息:\r\n");
		eventInfo.append(this.getOldOcupation().toString());
		eventInfo.append("更新后的信息:\r\n");
		eventInfo.append(this.getNewOcupation().toString());
		eventInfo.append("-----------更新岗位事件结束-----------\r\n");
		
		return eventInfo.toString();
	}
}
