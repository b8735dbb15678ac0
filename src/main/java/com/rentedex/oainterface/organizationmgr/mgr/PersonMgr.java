/*
 * Forwards person creation, update, deletion and attribute changes to the IOrganizationMgrProvider
 * given at construction, without adding checks. Most calls carry a system id plus a target, chosen
 * by wrapping either a numeric ID in UpdateFlage_ID or a login name in UpdateFlage_Name. The last
 * three methods instead key a person by a code string and take no system id. Results and
 * OAInterfaceException come directly from the provider.
 */
package com.rentedex.oainterface.organizationmgr.mgr;

import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.organizationmgr.IOrganizationMgrProvider;
import com.rentedex.oainterface.organizationmgr.IPersonInfoParam;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.PersonInfoParam_All;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.PersonInfoParam_Simple;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.PersonInfoParam_Use;
import com.rentedex.oainterface.organizationmgr.updateFlageImpl.UpdateFlage_ID;
import com.rentedex.oainterface.organizationmgr.updateFlageImpl.UpdateFlage_Name;

import java.util.Iterator;

/**
 * 人员管理接口
 * 
 */
public class PersonMgr {

	/**
	 * Shared by every method and set only by the constructor.
	 */
	private IOrganizationMgrProvider fProvider;

	public PersonMgr(IOrganizationMgrProvider aProvider) {
		fProvider = aProvider;
	}

	/**
	 * Builds the minimal PersonInfoParam_Simple from just a login name and password, so callers
	 * need not build the parameter object; the returned id is whatever the provider gives back.
	 */
	public long createPerson_Simple(long aSystemId, String aLoginName, String aPassword) throws OAInterfaceException {
		PersonInfoParam_Simple fparam = new PersonInfoParam_Simple(aLoginName, aPassword);
		return this.fProvider.createPerson(aSystemId, fparam);

	}

	public long createPerson_Use(long aSystemId, PersonInfoParam_Use aPerson) throws OAInterfaceException {
		return this.fProvider.createPerson(aSystemId, aPerson);
	}

	public long createPerson_All(long aSystemId, PersonInfoParam_All aPerson) throws OAInterfaceException {

		return this.fProvider.createPerson(aSystemId, aPerson);
	}

	/**
	 * The Simple, Use and All list variants differ only in the iterator's element type; each
	 * passes the iterator to createPerson_List unchanged.
	 */
	public long[] createPersonList_Simple(long aSystemId, Iterator<PersonInfoParam_Simple> aPersonList) throws OAInterfaceException {

		return this.fProvider.createPerson_List(aSystemId, aPersonList);
	}

	public long[] createPersonList_Use(long aSystemId, Iterator<PersonInfoParam_Use> aPersonList) throws OAInterfaceException {

		return this.fProvider.createPerson_List(aSystemId, aPersonList);
	}

	public long[] createPersonList_All(long aSystemId, Iterator<PersonInfoParam_All> aPersonList) throws OAInterfaceException {

		return this.fProvider.createPerson_List(aSystemId, aPersonList);
	}

	/**
	 * For persons the name flag carries the login name, so the same UpdateFlage_Name type that
	 * selects an otype by name here selects a person by login.
	 */
	public boolean updatePerson_byLoginName(long aSystemId, String aLoginName, IPersonInfoParam aPersonInfo) throws OAInterfaceException {

		return this.fProvider.updatePerson(aSystemId, new UpdateFlage_Name(aLoginName), aPersonInfo);

	}

	public boolean updatePerson_byID(long aSystemId, long aPersonId, IPersonInfoParam aPersonInfo) throws OAInterfaceException {
		return this.fProvider.updatePerson(aSystemId, new UpdateFlage_ID(aPersonId), aPersonInfo);
	}

	public boolean deletePerson_byID(long aSystemId, long aPersonId) throws OAInterfaceException {
		return this.fProvider.deletePerson(aSystemId, new UpdateFlage_ID(aPersonId));

	}

	public boolean deletePerson_byLoginName(long aSystemId, String aLoginName) throws OAInterfaceException {
		return this.fProvider.deletePerson(aSystemId, new UpdateFlage_Name(aLoginName));

	}

	public boolean setPersonIsAway_byID(long aSystemId, long aID, boolean aIsAway) throws OAInterfaceException {
		return this.fProvider.setPersonIsAway(aSystemId, new UpdateFlage_ID(aID), aIsAway);
	}

	public boolean setPersonIsAway_byLoginName(long aSystemId, String aLoginName, boolean aIsAway) throws OAInterfaceException {
		return this.fProvider.setPersonIsAway(aSystemId, new UpdateFlage_Name(aLoginName), aIsAway);
	}

	/**
	 * The password string is handed to the provider exactly as given; nothing in this class
	 * transforms it.
	 */
	public boolean setPersonPassword_byID(long aSystemId, long aID, String aPassword) throws OAInterfaceException {
		return this.fProvider.setPersonPassword(aSystemId, new UpdateFlage_ID(aID), aPassword);
	}

	public boolean setPersonPassword_byLoginName(long aSystemId, String aLoginName, String aPassword) throws OAInterfaceException {
		return this.fProvider.setPersonPassword(aSystemId, new UpdateFlage_Name(aLoginName), aPassword);
	}

	/**
	 * Number is the sort value forwarded with the flag; the _byName variant wraps a login name,
	 * like the other login-name methods.
	 */
	public boolean setPersonSort_byID(long aSystemId, long aID, long Number) throws OAInterfaceException {
		return this.fProvider.setPersonSort(aSystemId, new UpdateFlage_ID(aID), Number);
	}

	public boolean setPersonSort_byName(long aSystemId, String aLoginName, long Number) throws OAInterfaceException {
		return this.fProvider.setPersonSort(aSystemId, new UpdateFlage_Name(aLoginName), Number);
	}
	
	/**
	 * Keyed by person code rather than by an update flag, with no system id; unlike the methods
	 * above it declares no checked exception.
	 */
	public boolean updatePersonByCode(String personCode,PersonInfoParam_All person){
		return this.fProvider.updatePersonByCode(personCode, person);
	}
	
	/**
	 * 根据人员code删除人员
	 * @param personCode
	 * @return
	 */
	public boolean deletePerson(String personCode){
		return this.fProvider.deletePersonByode(personCode);
	}
	
	/**
	 * Reads back the full person record for a code, returning whatever PersonInfoParam_All the
	 * provider yields.
	 */
	public PersonInfoParam_All getPersonByCode(String personCode){
		return this.fProvider.getPersonByCode(personCode);
	}
}
