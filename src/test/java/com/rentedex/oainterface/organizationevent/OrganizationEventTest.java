/*
 * Listener extends OrgEvent_Base and records each event param it receives, in arrival order. The
 * main test registers it with the shared event manager, then creates a department and a person,
 * updates the person and deletes them. It checks that the four events arrive in that order with
 * the expected contents. The other tests check that the same listener is refused twice and that an
 * unknown event code is refused.
 */
package com.rentedex.oainterface.organizationevent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.rentedex.oainterface.ExternalUse;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.organizationevent.orgevent.department.AddDepartmentEvent;
import com.rentedex.oainterface.organizationevent.orgevent.person.AddPersonEvent;
import com.rentedex.oainterface.organizationevent.orgevent.person.DeletePersonEvent;
import com.rentedex.oainterface.organizationevent.orgevent.person.UpdatePersonEvent;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.DepartmentInfoParam_All;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.PersonInfoParam_All;
import com.rentedex.oainterface.organizationmgr.mgr.OrganizationMgr;

public class OrganizationEventTest {

	/**
	 * Only four hooks are overridden; the events list reflects just those calls.
	 */
	private static class Listener extends OrgEvent_Base {
		private final List<Object> fEvents = new ArrayList<Object>();

		protected void addDepartmentEvent(long aSystemID, AddDepartmentEvent aParam) {
			fEvents.add(aParam);
		}

		protected void addPersonEvent(long aSystemID, AddPersonEvent aParam) {
			fEvents.add(aParam);
		}

		protected void modifyPersonEvent(long aSystemID, UpdatePersonEvent aParam) {
			fEvents.add(aParam);
		}

		protected void deletePersonEvent(long aSystemID, DeletePersonEvent aParam) {
			fEvents.add(aParam);
		}
	}

	@Test
	public void organizationChangesReachTheListener() throws Exception {
		Listener fListener = new Listener();
		// Registering before any change lets the listener see all four events.
		ExternalUse.getInstance().getOrganizationEventMgr().regEvent(fListener);
		OrganizationMgr fMgr = ExternalUse.getInstance().getOrganizationMgr();

		fMgr.getDepartmentMgr().createDepartment_All(1, new DepartmentInfoParam_All(new String[] { "总部", "事件部" }));
		PersonInfoParam_All fPerson = new PersonInfoParam_All("event.li", "pw");
		fPerson.setTrueName("李四");
		fPerson.setSecondOcupationName(new String[] { "顾问" });
		long fId = fMgr.getPersonMgr().createPerson_All(1, fPerson);
		PersonInfoParam_All fChanged = new PersonInfoParam_All("event.li", "pw");
		fChanged.setTrueName("李四四");
		// The update by login name and the delete by id both report success with true.
		assertTrue(fMgr.getPersonMgr().updatePerson_byLoginName(1, "event.li", fChanged));
		assertTrue(fMgr.getPersonMgr().deletePerson_byID(1, fId));

		// Index 1 of the department name array is the new department "事件部".
		assertEquals("事件部", ((AddDepartmentEvent) fListener.fEvents.get(0)).getDepartmentName()[1]);
		AddPersonEvent fAdd = (AddPersonEvent) fListener.fEvents.get(1);
		assertEquals("event.li", fAdd.getLoginName());
		// The event's toString puts each array item on its own line, indented by four spaces and
		// ended by CRLF.
		assertTrue(fAdd.toString(), fAdd.toString().contains("    顾问\r\n"));
		UpdatePersonEvent fUpdate = (UpdatePersonEvent) fListener.fEvents.get(2);
		assertEquals("李四", fUpdate.getOldPerson().getTrueName());
		assertEquals("李四四", fUpdate.getNewPerson().getTrueName());
		// A change of true name is reported with modify type ModifyPerson.
		assertEquals(UpdatePersonEvent.ModifyPerson, fUpdate.getModifyType());
		assertEquals("event.li", ((DeletePersonEvent) fListener.fEvents.get(3)).getLoginName());
		assertEquals(4, fListener.fEvents.size());
		// Deleting the same id a second time returns false.
		assertTrue(!fMgr.getPersonMgr().deletePerson_byID(1, fId));
	}

	@Test
	public void theSameListenerIsRefusedTwice() throws Exception {
		Listener fListener = new Listener();
		// A new manager keeps this check apart from listeners registered on the shared instance.
		OrganizationEventMgr fEventMgr = new OrganizationEventMgr();
		fEventMgr.regEvent(fListener);
		try {
			fEventMgr.regEvent(fListener);
			fail();
		} catch (OAInterfaceException ex) {
			// refused
		}
	}

	@Test(expected = OAInterfaceException.class)
	public void anUnknownEventCodeIsRefused() throws Exception {
		// Code 9999 is not a known event code, so doEvent throws OAInterfaceException.
		new Listener().doEvent(1, 9999, null);
	}
}
