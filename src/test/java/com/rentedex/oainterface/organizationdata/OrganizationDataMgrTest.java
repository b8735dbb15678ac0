/*
 * Exports an organization from the shared host and imports it into a new ExternalUseProvider. It
 * seeds a department, three kinds of person and one person set away, then sets sort numbers by id
 * and by login name. The XML top, departments, persons and bottom are written into one stream, in
 * that order, and imported into the new host. The test then checks departments, persons and sort
 * numbers there. Finally it exports persons again from the new host and reads them through
 * PropertyList and IEOrganizationInfo to check each person's kind and that the away person is
 * absent.
 */
package com.rentedex.oainterface.organizationdata;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.rentedex.oainterface.ExternalUse;
import com.rentedex.oainterface.IExternalUseProvider;
import com.rentedex.oainterface.common.PropertyList;
import com.rentedex.oainterface.organizationmgr.IPersonInfoParam;
import com.rentedex.oainterface.organizationdata.mgr.OrganizationDataMgr;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.DepartmentInfoParam_All;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.PersonInfoParam_All;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.PersonInfoParam_Simple;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.PersonInfoParam_Use;
import com.rentedex.oainterface.organizationmgr.mgr.OrganizationMgr;
import com.rentedex.v3x.oainterface.ExternalUseProvider;

public class OrganizationDataMgrTest {

	@Test
	public void whatOneExportWritesTheImportReads() throws Exception {
		OrganizationMgr fMgr = ExternalUse.getInstance().getOrganizationMgr();
		DepartmentInfoParam_All fDep = new DepartmentInfoParam_All(new String[] { "总部", "导出部" });
		fDep.setDepartmentNumber("EXP-1");
		// The returned id is needed below to set the department's sort by id.
		long fDepId = fMgr.getDepartmentMgr().createDepartment_All(1, fDep);
		fMgr.getPersonMgr().createPerson_Simple(1, "data.simple", "p1");
		fMgr.getPersonMgr().createPerson_Use(1, new PersonInfoParam_Use("D2", "王五", "data.use", "p2", new String[] { "总部", "导出部" }, "经理", "高级"));
		PersonInfoParam_All fAll = new PersonInfoParam_All("data.all", "p3");
		fAll.setEmail("all@example.com");
		fAll.setStaffNumber("D3");
		long fAllId = fMgr.getPersonMgr().createPerson_All(1, fAll);
		// the record found by code carries the host's id and the sort numbers set last
		assertEquals(fAllId, fMgr.getPersonMgr().getPersonByCode("D3").getId());
		// Sorts are set through both id and login name and read back as strings: "8", "3" and
		// "10".
		fMgr.getPersonMgr().setPersonSort_byID(1, fAllId, 8);
		assertEquals("8", fMgr.getPersonMgr().getPersonByCode("D3").getPer_sort());
		fMgr.getPersonMgr().setPersonSort_byName(1, "data.use", 3);
		assertEquals("3", fMgr.getPersonMgr().getPersonByCode("D2").getPer_sort());
		fMgr.getDepartmentMgr().setDepartmentSort_byID(1, fDepId, 10);
		assertEquals("10", fMgr.getDepartmentMgr().getDepartmentByCode("EXP-1").getDep_sort());
		fMgr.getPersonMgr().createPerson_Simple(1, "data.away", "p4");
		fMgr.getPersonMgr().setPersonIsAway_byLoginName(1, "data.away", true);

		OrganizationDataMgr fData = ExternalUse.getInstance().getOrganizationDataMgr();
		ByteArrayOutputStream fOut = new ByteArrayOutputStream();
		// One stream receives the XML top, then departments, then persons, then the bottom.
		fData.exportXMLTop(fOut, 5);
		fData.departmentExport(fOut, true);
		fData.personExport(fOut, false);
		fData.exportXMLBottom(fOut);

		// an empty organization
		IExternalUseProvider fHost = new ExternalUseProvider();
		// The new host receives exactly the bytes the first host wrote.
		fHost.getOrganizationDataMgr().organizetionDataImport(new ByteArrayInputStream(fOut.toByteArray()));
		OrganizationMgr fImported = fHost.getOrganizationMgr();

		assertEquals("EXP-1", fImported.getDepartmentMgr().getDepartmentByCode("EXP-1").getDepartmentNumber());
		assertArrayEquals(new String[] { "总部", "导出部" }, fImported.getDepartmentMgr().getDepartmentByCode("EXP-1").getDepartmentName());
		assertEquals("王五", fImported.getPersonMgr().getPersonByCode("D2").getTrueName());
		// Sort numbers set on the first host must arrive through the export.
		assertEquals("10", fImported.getDepartmentMgr().getDepartmentByCode("EXP-1").getDep_sort());
		assertEquals("8", fImported.getPersonMgr().getPersonByCode("D3").getPer_sort());

		// each person comes back as its kind, and the one set away was left out
		ByteArrayOutputStream fAgain = new ByteArrayOutputStream();
		fHost.getOrganizationDataMgr().personExport(fAgain, true);
		PropertyList fList = new PropertyList("", 0);
		// The second export is decoded as UTF-8 because it holds Chinese text.
		fList.loadFromXml(fAgain.toString("UTF-8"));
		IEOrganizationInfo fInfo = new IEOrganizationInfo();
		fInfo.loadFromPropertyList(fList);
		// Persons are keyed by login name, so the checks do not depend on export order.
		Map<String, IPersonInfoParam> fPersons = new HashMap<String, IPersonInfoParam>();
		for (IPersonInfoParam item : fInfo.getPersonArray())
			fPersons.put(item.getLoginName(), item);
		assertEquals(PersonInfoParam_Simple.class, fPersons.get("data.simple").getClass());
		assertEquals("p1", fPersons.get("data.simple").getPassWord());
		assertEquals(PersonInfoParam_Use.class, fPersons.get("data.use").getClass());
		assertEquals("all@example.com", ((PersonInfoParam_All) fPersons.get("data.all")).getEmail());
		// The id read back must be the importing host's id for D3.
		assertEquals(fImported.getPersonMgr().getPersonByCode("D3").getId(), ((PersonInfoParam_All) fPersons.get("data.all")).getId());
		// The person set away does not appear in the second export.
		assertNull(fPersons.get("data.away"));
	}
}
