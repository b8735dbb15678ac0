/*
 * Round-trips an IEOrganizationInfo that holds each kind of person, department, ocupation and
 * otype param. The object is saved with saveToPropertyList and loaded into a new instance. The
 * test checks that each person comes back as its own concrete class, in list order, and that
 * arrays and Chinese text survive.
 */
package com.rentedex.oainterface.organizationdata;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.rentedex.oainterface.organizationmgr.infoParamImpl.DepartmentInfoParam_All;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.OcupationInfoParam_Use;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.OtypeInfoParam_All;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.PersonInfoParam_All;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.PersonInfoParam_Simple;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.PersonInfoParam_Use;

public class IEOrganizationInfoTest {

	@Test
	public void everyKindSurvivesThePropertyList() throws Exception {
		IEOrganizationInfo fInfo = new IEOrganizationInfo();
		fInfo.getPersonArray().add(new PersonInfoParam_Simple("simple", "p1"));
		fInfo.getPersonArray().add(new PersonInfoParam_Use("S2", "王五", "use", "p2", new String[] { "总部" }, "经理", "高级"));
		PersonInfoParam_All fAll = new PersonInfoParam_All("all", "p3");
		// Fields set through setters after construction must survive as well as the constructor's
		// values.
		fAll.setEmail("all@example.com");
		fAll.setSecondOcupationName(new String[] { "顾问" });
		fInfo.getPersonArray().add(fAll);
		// The department name is an array; it is compared element by element after reading.
		DepartmentInfoParam_All fDep = new DepartmentInfoParam_All(new String[] { "总部", "研发" });
		fDep.setDepartmentNumber("D1");
		fInfo.getDepArray().add(fDep);
		fInfo.getOcupationArray().add(new OcupationInfoParam_Use("经理"));
		fInfo.getOtypeArray().add(new OtypeInfoParam_All("高级"));

		IEOrganizationInfo fRead = new IEOrganizationInfo();
		// The reading object starts empty, so everything asserted below came through the property
		// list.
		fRead.loadFromPropertyList(fInfo.saveToPropertyList());

		// The casts rely on the person list keeping its order. The exact class check fails if a
		// subclass instance comes back in place of a Simple one.
		PersonInfoParam_Simple fSimple = (PersonInfoParam_Simple) fRead.getPersonArray().get(0);
		assertEquals(PersonInfoParam_Simple.class, fSimple.getClass());
		assertEquals("p1", fSimple.getPassWord());
		PersonInfoParam_Use fUse = (PersonInfoParam_Use) fRead.getPersonArray().get(1);
		assertEquals("王五", fUse.getTrueName());
		assertArrayEquals(new String[] { "总部" }, fUse.getDepartmentName());
		PersonInfoParam_All fAllRead = (PersonInfoParam_All) fRead.getPersonArray().get(2);
		assertEquals("all", fAllRead.getLoginName());
		assertEquals("all@example.com", fAllRead.getEmail());
		assertArrayEquals(new String[] { "顾问" }, fAllRead.getSecondOcupationName());
		DepartmentInfoParam_All fDepRead = (DepartmentInfoParam_All) fRead.getDepArray().get(0);
		assertArrayEquals(new String[] { "总部", "研发" }, fDepRead.getDepartmentName());
		assertEquals("D1", fDepRead.getDepartmentNumber());
		assertEquals("经理", ((OcupationInfoParam_Use) fRead.getOcupationArray().get(0)).getOcupationName());
		// The otype name is read through the list's element type, with no cast.
		assertEquals("高级", fRead.getOtypeArray().get(0).getOTypeName());
	}
}
