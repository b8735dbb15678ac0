/*
 * Defines what a receiver of organization-structure change events must implement: a nested marker
 * type for event parameters, a set of int event codes, and one doEvent callback that receives a
 * system ID, one of those codes and the matching parameter object.
 */
package com.rentedex.oainterface.organizationevent;

import com.rentedex.oainterface.common.OAInterfaceException;

/**
 * 组织机构事件接口。
 */
public interface IOrgEvent {
	/**
	 * 组织机构事件参数基类。
	 */
	interface IOrgEventParam{};
	/**
	 * Every code must stay distinct, since OrgEvent_Base switches on them and duplicate case
	 * labels would not compile.
	 */
	int C_iEventID_AddPerson = 1000;
	int C_iEventID_ModifyPerson = 1001;
	int C_iEventID_DeletePerson = 1002;
	int C_iEventID_SetPersonIsAway = 1003;
	int C_iEventID_ChangePersonPassword = 1004;
	int C_iEventID_SetPersonSort = 1005;
	int C_iEventID_AddDepartment = 2000;
	int C_iEventID_ModifyDepartment = 2001;
	int C_iEventID_DeleteDepartment = 2002;
	int C_iEventID_SetDepartmentIsAway = 2003;
	int C_iEventID_SetDepartmentSort = 2004;
	int C_iEventID_MoveDepartment = 2005;
	int C_iEventID_AddOType = 3000;
	int C_iEventID_ModifyOType = 3001;
	int C_iEventID_DeleteOType = 3002;
	int C_iEventID_SetOTypeIsAway = 3003;
	int C_iEventID_AddOcupation  = 4000;
	int C_iEventID_ModifyOcupation = 4001;
	int C_iEventID_DeleteOcupation = 4002;
	int C_iEventID_SetOcupationIsAway = 4003;
	int C_iEventID_InsertOtype = 4005;

	/**
	 * 处理消息事件。
	 */
	public void doEvent(long aSystemID, int aEventid, IOrgEventParam aParam) throws OAInterfaceException;
}
