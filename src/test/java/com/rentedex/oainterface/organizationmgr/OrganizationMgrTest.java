/*
 * Builds an OrganizationMgr on a dynamic proxy implementing IOrganizationMgrProvider. The proxy
 * records each call's method name and arguments in fCalls, in call order. The test makes one
 * manager call at a time and then inspects the recorded argument, checking that the key is wrapped
 * in the expected update flag. The indices used by call assume that each manager call reaches the
 * provider exactly once.
 */
package com.rentedex.oainterface.organizationmgr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.rentedex.oainterface.organizationmgr.IOrganizationMgrProvider.IUpdateFlage_Department;
import com.rentedex.oainterface.organizationmgr.IOrganizationMgrProvider.IUpdateFlage_ID;
import com.rentedex.oainterface.organizationmgr.IOrganizationMgrProvider.IUpdateFlage_Name;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.DepartmentInfoParam_All;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.OcupationInfoParam_Use;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.OtypeInfoParam_All;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.PersonInfoParam_Simple;
import com.rentedex.oainterface.organizationmgr.mgr.OrganizationMgr;

public class OrganizationMgrTest {
	// every call the managers hand to the host: method name, then its arguments
	private final List<Object[]> fCalls = new ArrayList<Object[]>();

	private OrganizationMgr newMgr() {
		IOrganizationMgrProvider fProvider = (IOrganizationMgrProvider) Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class<?>[] { IOrganizationMgrProvider.class },
				(aProxy, aMethod, aArgs) -> {
					fCalls.add(new Object[] { aMethod.getName(), aArgs });
					Class<?> fType = aMethod.getReturnType();
					// The proxy returns 7L for long, true for boolean, {7} for long[], and null
					// otherwise; that is why createPerson_Simple returns 7 and the update and
					// delete calls return true.
					return fType == long.class ? 7L : fType == boolean.class ? true : fType == long[].class ? new long[] { 7 } : null;
				});
		return new OrganizationMgr(fProvider);
	}

	/**
	 * Returns the argument array of the nth recorded provider call.
	 */
	private Object[] call(int aIndex) {
		Object[] fCall = fCalls.get(aIndex);
		return (Object[]) fCall[1];
	}

	@Test
	public void managersHandEachCallToTheProviderWithTheRightKey() throws Exception {
		OrganizationMgr fMgr = newMgr();

		assertEquals(7, fMgr.getPersonMgr().createPerson_Simple(1, "zhang", "pw"));
		assertEquals("zhang", ((PersonInfoParam_Simple) call(0)[1]).getLoginName());
		assertTrue(fMgr.getPersonMgr().updatePerson_byLoginName(1, "zhang", new PersonInfoParam_Simple("li", null)));
		// The key is the old login "zhang", even though the new param carries "li".
		assertEquals("zhang", ((IUpdateFlage_Name) call(1)[1]).getName());
		assertTrue(fMgr.getPersonMgr().deletePerson_byID(1, 12));
		assertEquals(12, ((IUpdateFlage_ID) call(2)[1]).getID());

		fMgr.getDepartmentMgr().updateDepartment_byNameArray(1, new String[] { "总部", "研发" }, new DepartmentInfoParam_All());
		assertArrayEquals(new String[] { "总部", "研发" }, ((IUpdateFlage_Department) call(3)[1]).getDepartmentNameArray());
		// The department update types recorded are 1 for an update by name array, 2 for setting
		// away, and 3 (read by getType) for a delete.
		assertEquals(1, ((IUpdateFlage_Department) call(3)[1]).getUpdateType());
		fMgr.getDepartmentMgr().setIsAway_byName(1, "研发", true);
		assertEquals("研发", ((IUpdateFlage_Department) call(4)[1]).getDepartmentName());
		assertEquals(2, ((IUpdateFlage_Department) call(4)[1]).getUpdateType());
		fMgr.getDepartmentMgr().deleteDepartment_byName(1, "研发", "总部");
		assertEquals("总部", ((IUpdateFlage_Department) call(5)[1]).getParentDepartmentName());
		assertEquals(3, ((IUpdateFlage_Department) call(5)[1]).getType());
		fMgr.getDepartmentMgr().moveDepartment_byID(1, 3, 4);
		// For the move from 3 to 4, the target id 4 is passed as argument index 2.
		assertEquals(4, ((IUpdateFlage_ID) call(6)[2]).getID());

		fMgr.getOcupationMgr().updateOcupation_byName(1, "经理", new OcupationInfoParam_Use("主管"));
		assertEquals("经理", ((IUpdateFlage_Name) call(7)[1]).getName());
		fMgr.getOtypeMgr().insertOtype_byID(1, new OtypeInfoParam_All("高级"), 5);
		assertEquals(5, ((IUpdateFlage_ID) call(8)[2]).getID());
		fMgr.getPersonMgr().deletePerson("A01");
		// The provider method is matched by its exact spelled name, and the code "A01" is passed
		// as its first argument.
		assertEquals("deletePersonByode", fCalls.get(9)[0]);
		assertEquals("A01", call(9)[0]);
	}
}
