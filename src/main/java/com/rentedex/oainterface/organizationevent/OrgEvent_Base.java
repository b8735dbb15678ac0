/*
 * Gives IOrgEvent a default implementation that turns an event code into a call on one protected
 * hook method, casting the generic parameter to the concrete event type that hook expects. Every
 * hook is empty here, so a subclass overrides only the events it cares about, and the rest are
 * accepted without effect. A code that no case matches is rejected with an OAInterfaceException,
 * so this class is strict about codes but lenient about which events are actually handled.
 */
package com.rentedex.oainterface.organizationevent;

import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.organizationevent.orgevent.department.AddDepartmentEvent;
import com.rentedex.oainterface.organizationevent.orgevent.department.DeleteDepartmentEvent;
import com.rentedex.oainterface.organizationevent.orgevent.department.UpdateDepartmentEvent;
import com.rentedex.oainterface.organizationevent.orgevent.ocupation.AddOcupationEvent;
import com.rentedex.oainterface.organizationevent.orgevent.ocupation.DeleteOcupationEvent;
import com.rentedex.oainterface.organizationevent.orgevent.ocupation.UpdateOcupationEvent;
import com.rentedex.oainterface.organizationevent.orgevent.otype.AddOTypeEvent;
import com.rentedex.oainterface.organizationevent.orgevent.otype.DeleteOTypeEvent;
import com.rentedex.oainterface.organizationevent.orgevent.otype.UpdateOTypeEvent;
import com.rentedex.oainterface.organizationevent.orgevent.person.AddPersonEvent;
import com.rentedex.oainterface.organizationevent.orgevent.person.DeletePersonEvent;
import com.rentedex.oainterface.organizationevent.orgevent.person.UpdatePersonEvent;

/**
 * 组织机构消息事件基类，按事件代码分发到各个处理方法。
 */
public class OrgEvent_Base implements IOrgEvent {

	/**
	 * The system ID is forwarded unchanged to the hook; only the code decides which hook runs and
	 * which parameter type is assumed.
	 */
	@Override
	public void doEvent(long aSystemID, int aEventid, IOrgEventParam aParam) throws OAInterfaceException {
		// Each cast is checked only at runtime: if the caller pairs a code with the wrong
		// parameter class, for example code 1000 with an UpdatePersonEvent, a ClassCastException
		// is thrown here rather than an OAInterfaceException, while a null parameter passes every
		// cast and reaches the hook as null.
		switch(aEventid){
		case C_iEventID_AddPerson:
			addPersonEvent(aSystemID, (AddPersonEvent)aParam);
			break;
		case C_iEventID_ModifyPerson:
			modifyPersonEvent(aSystemID, (UpdatePersonEvent)aParam);
			break;
		case C_iEventID_DeletePerson:
			deletePersonEvent(aSystemID, (DeletePersonEvent)aParam);
			break;
		case C_iEventID_SetPersonIsAway:
			// The set-away, password and sort cases all reuse UpdatePersonEvent, so the parameter
			// type alone cannot tell these events apart; the code must.
			setPersonIsAwayEvent(aSystemID, (UpdatePersonEvent)aParam);
			break;
		case C_iEventID_ChangePersonPassword:
			changePersonPasswordEvent(aSystemID, (UpdatePersonEvent)aParam);
			break;
		case C_iEventID_SetPersonSort:
			setPersonSort(aSystemID, (UpdatePersonEvent)aParam);
			break;
		case C_iEventID_AddDepartment:
			addDepartmentEvent(aSystemID, (AddDepartmentEvent)aParam);
			break;
		case C_iEventID_ModifyDepartment:
			modifyDepartmentEvent(aSystemID, (UpdateDepartmentEvent)aParam);
			break;
		case C_iEventID_DeleteDepartment:
			deleteDepartmentEvent(aSystemID, (DeleteDepartmentEvent)aParam);
			break;
		case C_iEventID_SetDepartmentIsAway:
			// Four department codes (modify, set-away, sort, move) share UpdateDepartmentEvent in
			// the same way.
			setDepartmentIsAwayEvent(aSystemID, (UpdateDepartmentEvent)aParam);
			break;
		case C_iEventID_SetDepartmentSort:
			setDepartmentSortEvent(aSystemID, (UpdateDepartmentEvent)aParam);
			break;
		case C_iEventID_MoveDepartment:
			moveDepartmentEvent(aSystemID, (UpdateDepartmentEvent)aParam);
			break;
		case C_iEventID_AddOType:
			addOTypeEvent(aSystemID, (AddOTypeEvent)aParam);
			break;
		case C_iEventID_ModifyOType:
			modifyOTypeEvent(aSystemID, (UpdateOTypeEvent)aParam);
			break;
		case C_iEventID_DeleteOType:
			deleteOTypeEvent(aSystemID, (DeleteOTypeEvent)aParam);
			break;
		case C_iEventID_SetOTypeIsAway:
			setOTypeIsAwayEvent(aSystemID, (UpdateOTypeEvent)aParam);
			break;
		case C_iEventID_AddOcupation:
			addOcupationEvent(aSystemID, (AddOcupationEvent)aParam);
			break;
		case C_iEventID_ModifyOcupation:
			modifyOcupationEvent(aSystemID, (UpdateOcupationEvent)aParam);
			break;
		case C_iEventID_DeleteOcupation:
			deleteOcupationEvent(aSystemID, (DeleteOcupationEvent)aParam);
			break;
		case C_iEventID_SetOcupationIsAway:
			setOcupationIsAwayEvent(aSystemID, (UpdateOcupationEvent)aParam);
			break;
		// Code 4005 carries the same AddOTypeEvent type as code 3000 but goes to insertOtype
		// instead of addOTypeEvent, so overriding one does not handle the other.
		case C_iEventID_InsertOtype:
			insertOtype(aSystemID, (AddOTypeEvent)aParam);
			break;
			// Any other value, such as 0 or 4004, ends here; the exception carries code -1 and
			// propagates to whoever dispatched the event.
			default:
				throw new OAInterfaceException(-1, "事件代码错误!!!");
		}
	}
	
	/**
	 * The hooks below do nothing by default, so a valid but unhandled event returns normally;
	 * overrides may throw OAInterfaceException to report failure to the caller of doEvent.
	 */
	protected void addPersonEvent(long aSystemID, AddPersonEvent aParam) throws OAInterfaceException
	{
	}
	protected void deletePersonEvent(long aSystemID, DeletePersonEvent aParam) throws OAInterfaceException
	{
	}
	
	protected void modifyPersonEvent(long aSystemID, UpdatePersonEvent aParam) throws OAInterfaceException
	{
	}
	
	protected void setPersonIsAwayEvent(long aSystemID, UpdatePersonEvent aParam) throws OAInterfaceException
	{
	}
	
	protected void changePersonPasswordEvent(long aSystemID, UpdatePersonEvent aParam) throws OAInterfaceException
	{
	}
	
	protected void setPersonSort(long aSystemID, UpdatePersonEvent aParam) throws OAInterfaceException
	{
	}
	
	protected void addDepartmentEvent(long aSystemID, AddDepartmentEvent aParam) throws OAInterfaceException
	{
	}
	
	protected void modifyDepartmentEvent(long aSystemID, UpdateDepartmentEvent aParam) throws OAInterfaceException
	{
	}
	
	protected void deleteDepartmentEvent(long aSystemID, DeleteDepartmentEvent aParam) throws OAInterfaceException
	{
	}
	
	protected void setDepartmentIsAwayEvent(long aSystemID, UpdateDepartmentEvent aParam) throws OAInterfaceException
	{
	}
	
	protected void setDepartmentSortEvent(long aSystemID, UpdateDepartmentEvent aParam) throws OAInterfaceException
	{
	}
	
	protected void moveDepartmentEvent(long aSystemID, UpdateDepartmentEvent aParam) throws OAInterfaceException
	{
	}
	
	protected void addOcupationEvent(long aSystemID, AddOcupationEvent aParam) throws OAInterfaceException
	{
	}
	
	protected void modifyOcupationEvent(long aSystemID, UpdateOcupationEvent aParam) throws OAInterfaceException
	{
	}
	
	protected void deleteOcupationEvent(long aSystemID, DeleteOcupationEvent aParam) throws OAInterfaceException
	{
	}
	
	protected void setOcupationIsAwayEvent(long aSystemID, UpdateOcupationEvent aParam) throws OAInterfaceException
	{
	}
	
	protected void addOTypeEvent(long aSystemID, AddOTypeEvent aParam) throws OAInterfaceException
	{
	}
	
	protected void modifyOTypeEvent(long aSystemID, UpdateOTypeEvent aParam) throws OAInterfaceException
	{
	}
	
	protected void deleteOTypeEvent(long aSystemID, DeleteOTypeEvent aParam) throws OAInterfaceException
	{
	}
	
	protected void setOTypeIsAwayEvent(long aSystemID, UpdateOTypeEvent aParam) throws OAInterfaceException
	{
	}
	
	/**
	 * Reached only through code 4005; it shares its parameter type with addOTypeEvent.
	 */
	protected void insertOtype(long aSystemID, AddOTypeEvent aParam) throws OAInterfaceException
	{
	}
}
