/*
 * Keeps an ordered list of IOrgEvent listeners and broadcasts organization changes to them.
 * Callers register listeners with regEvent, then invoke one of the typed public methods, each of
 * which fixes the matching IOrgEvent code and hands the parameter to the private doEvent, which
 * calls every listener in registration order. The typed signatures mean a caller going through
 * this class cannot pair a code with the wrong parameter class, unlike calling IOrgEvent.doEvent
 * directly.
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

import java.util.ArrayList;

/**
 * 组织结构机构事件管理
 */
public class OrganizationEventMgr {

	/**
	 * Listeners in the order they were registered; the capacity of 10 is only the starting size
	 * and the list grows as needed.
	 */
	private ArrayList<IOrgEvent> fEventList = new ArrayList<IOrgEvent>(10);

	/**
	 * With no listeners registered the call does nothing and raises no error.
	 */
	private void doEvent(long aSystemID, int aEventid, IOrgEvent.IOrgEventParam aParam) throws OAInterfaceException {
		for (IOrgEvent event : fEventList) {
			// Listeners run one after another on the calling thread; if one throws, the exception
			// propagates immediately and later listeners are not called. With A then B registered,
			// addPersonEvent(7, p) calls A.doEvent(7, 1000, p) and then B.doEvent(7, 1000, p), but
			// B is skipped if A fails.
			event.doEvent(aSystemID, aEventid, aParam);
		}
	}

	/**
	 * 注册事件，同一事件对象只能注册一次。
	 * 
	 * @param aEvent
	 */
	public void regEvent(IOrgEvent aEvent) throws OAInterfaceException {
		// A null listener is ignored rather than rejected, so callers need not check before
		// registering.
		if (aEvent == null) {
			return;
		}
		for (IOrgEvent event : fEventList) {
			// Comparison is by reference, not equals, so two separate instances of the same
			// listener class may both be registered and will each receive every event.
			if (event == aEvent) {
				throw new OAInterfaceException(-1, "相同的事件不能注册2次!");
			}
		}
		// Appending keeps registration order, which is also the order of notification.
		fEventList.add(aEvent);
	}

	/**
	 * 增加人员。
	 */
	public void addPersonEvent(long aSystemID, AddPersonEvent aParam) throws OAInterfaceException {
		doEvent(aSystemID, IOrgEvent.C_iEventID_AddPerson, aParam);
	}

	/**
	 * 删除人员。
	 */
	public void deletePersonEvent(long aSystemID, DeletePersonEvent aParam) throws OAInterfaceException {
		doEvent(aSystemID, IOrgEvent.C_iEventID_DeletePerson, aParam);
	}

	/**
	 * 修改人员。
	 */
	public void modifyPersonEvent(long aSystemID, UpdatePersonEvent aParam) throws OAInterfaceException {
		// Each public method below only binds one fixed event code to its parameter; listeners see
		// the code, not which method was called.
		doEvent(aSystemID, IOrgEvent.C_iEventID_ModifyPerson, aParam);
	}

	/**
	 * 修改人员在职标识。
	 */
	public void setPersonIsAwayEvent(long aSystemID, UpdatePersonEvent aParam) throws OAInterfaceException {
		// Set-away, password and sort events pass UpdatePersonEvent just like modify, so the
		// distinct code here is what lets a listener tell them apart.
		doEvent(aSystemID, IOrgEvent.C_iEventID_SetPersonIsAway, aParam);
	}

	/**
	 * 修改人员登录密码。
	 */
	public void changePersonPasswordEvent(long aSystemID, UpdatePersonEvent aParam) throws OAInterfaceException {
		doEvent(aSystemID, IOrgEvent.C_iEventID_ChangePersonPassword, aParam);
	}

	/**
	 * 修改人员排序。
	 */
	public void setPersonSort(long aSystemID, UpdatePersonEvent aParam) throws OAInterfaceException {
		doEvent(aSystemID, IOrgEvent.C_iEventID_SetPersonSort, aParam);
	}

	/**
	 * 增加单元。
	 */
	public void addDepartmentEvent(long aSystemID, AddDepartmentEvent aParam) throws OAInterfaceException {
		doEvent(aSystemID, IOrgEvent.C_iEventID_AddDepartment, aParam);
	}

	/**
	 * 删除单元。
	 */
	public void deleteDepartmentEvent(long aSystemID, DeleteDepartmentEvent aParam) throws OAInterfaceException {
		doEvent(aSystemID, IOrgEvent.C_iEventID_DeleteDepartment, aParam);
	}

	/**
	 * 修改单元。
	 */
	public void modifyDepartmentEvent(long aSystemID, UpdateDepartmentEvent aParam) throws OAInterfaceException {
		doEvent(aSystemID, IOrgEvent.C_iEventID_ModifyDepartment, aParam);
	}

	/**
	 * 修改单元在职标识。
	 */
	public void setDepartmentIsAwayEvent(long aSystemID, UpdateDepartmentEvent aParam) throws OAInterfaceException {
		doEvent(aSystemID, IOrgEvent.C_iEventID_SetDepartmentIsAway, aParam);
	}

	/**
	 * 修改单元排序。
	 */
	public void setDepartmentSortEvent(long aSystemID, UpdateDepartmentEvent aParam) throws OAInterfaceException {
		doEvent(aSystemID, IOrgEvent.C_iEventID_SetDepartmentSort, aParam);
	}

	/**
	 * 移动单元。
	 */
	public void moveDepartmentEvent(long aSystemID, UpdateDepartmentEvent aParam) throws OAInterfaceException {
		doEvent(aSystemID, IOrgEvent.C_iEventID_MoveDepartment, aParam);
	}

	/**
	 * 增加岗位。
	 */
	public void addOcupationEvent(long aSystemID, AddOcupationEvent aParam) throws OAInterfaceException {
		doEvent(aSystemID, IOrgEvent.C_iEventID_AddOcupation, aParam);
	}

	/**
	 * 删除岗位。
	 */
	public void deleteOcupationEvent(long aSystemID, DeleteOcupationEvent aParam) throws OAInterfaceException {
		doEvent(aSystemID, IOrgEvent.C_iEventID_DeleteOcupation, aParam);
	}

	/**
	 * 修改岗位。
	 */
	public void modifyOcupationEvent(long aSystemID, UpdateOcupationEvent aParam) throws OAInterfaceException {
		doEvent(aSystemID, IOrgEvent.C_iEventID_ModifyOcupation, aParam);
	}

	/**
	 * 修改岗位在职状态。
	 */
	public void setOcupationIsAwayEvent(long aSystemID, UpdateOcupationEvent aParam) throws OAInterfaceException {
		doEvent(aSystemID, IOrgEvent.C_iEventID_SetOcupationIsAway, aParam);
	}

	/**
	 * 增加单位类型事件。
	 */
	public void addOTypeEvent(long aSystemID, AddOTypeEvent aParam) throws OAInterfaceException {
		doEvent(aSystemID, IOrgEvent.C_iEventID_AddOType, aParam);
	}

	/**
	 * 修改单位类型事件。
	 */
	public void modifyOTypeEvent(long aSystemID, UpdateOTypeEvent aParam) throws OAInterfaceException {
		doEvent(aSystemID, IOrgEvent.C_iEventID_ModifyOType, aParam);
	}

	/**
	 * 删除单位类型事件。
	 */
	public void deleteOTypeEvent(long aSystemID, DeleteOTypeEvent aParam) throws OAInterfaceException {
		doEvent(aSystemID, IOrgEvent.C_iEventID_DeleteOType, aParam);
	}

	/**
	 * 修改单位类型在职状态事件.
	 */
	public void setOTypeIsAwayEvent(long aSystemID, UpdateOTypeEvent aParam) throws OAInterfaceException {
		doEvent(aSystemID, IOrgEvent.C_iEventID_SetOTypeIsAway, aParam);
	}
	
	/**
	 * 插入单位类型事件.
	 */
	public void insertOtype(long aSystemID, AddOTypeEvent aParam)  throws OAInterfaceException{
		// Uses code 4005 with the same AddOTypeEvent as addOTypeEvent, so listeners deriving from
		// OrgEvent_Base route it to insertOtype, not addOTypeEvent.
		doEvent(aSystemID, IOrgEvent.C_iEventID_InsertOtype, aParam);
	}
}
