/*
 * Each kind of entry sits in its own list of Item wrappers that add fills, every id coming from
 * the one fNextId counter. keep copies the id and sort number into a person's _All record, and the
 * sort number into a department's, after each person or department change. Lookups go through
 * find, which walks the list and compares the key with the entry's path, or through findByCode,
 * which compares a staff number, department number or occupation name. A change builds the old
 * event parameters, applies the change, then builds the new ones, so the event carries both
 * states. The by-code methods reach the same paths through an id key and turn OAInterfaceException
 * into RuntimeException, and insertOtype places the new entry at the index of the one found, ahead
 * of it.
 */
package com.rentedex.v3x.oainterface;

import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.organizationevent.OrganizationEventMgr;
import com.rentedex.oainterface.organizationevent.orgevent.OrgEventParam_Department_Base;
import com.rentedex.oainterface.organizationevent.orgevent.OrgEventParam_OType_Base;
import com.rentedex.oainterface.organizationevent.orgevent.OrgEventParam_Ocupation_Base;
import com.rentedex.oainterface.organizationevent.orgevent.OrgEventParam_Person_Base;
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
import com.rentedex.oainterface.organizationmgr.IDepartmentInfoParam;
import com.rentedex.oainterface.organizationmgr.IOcupationInfoParam;
import com.rentedex.oainterface.organizationmgr.IOrganizationMgrProvider;
import com.rentedex.oainterface.organizationmgr.IOtypeInfoParam;
import com.rentedex.oainterface.organizationmgr.IPersonInfoParam;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.DepartmentInfoParam_All;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.DepartmentInfoParam_Use;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.OcupationInfoParam_All;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.OcupationInfoParam_Use;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.OtypeInfoParam_All;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.PersonInfoParam_All;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.PersonInfoParam_Simple;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.PersonInfoParam_Use;
import com.rentedex.oainterface.organizationmgr.updateFlageImpl.UpdateFlage_ID;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Stand-in for the OA host's organization store: departments, occupations, otypes and persons are
 * kept in memory, in order, with ids from one counter, and each change fires the matching
 * OrganizationEventMgr event, as the host does. Not packaged in the jar.
 */
public class OrganizationMgrProvider implements IOrganizationMgrProvider {

	// 一条记录: ID, 给定的资料, 停用标志, 排序号
	static class Item<T> {
		long systemId;
		long id;
		T info;
		boolean away;
		String sort;
	}

	private interface Creator<T> {
		long create(long aSystemId, T aInfo) throws OAInterfaceException;
	}

	private interface Call {
		boolean run() throws OAInterfaceException;
	}

	private final OrganizationEventMgr fEventMgr;
	private long fNextId = 1;
	final List<Item<IPersonInfoParam>> fPersons = new ArrayList<Item<IPersonInfoParam>>();
	final List<Item<IDepartmentInfoParam>> fDepartments = new ArrayList<Item<IDepartmentInfoParam>>();
	final List<Item<IOcupationInfoParam>> fOcupations = new ArrayList<Item<IOcupationInfoParam>>();
	final List<Item<IOtypeInfoParam>> fOtypes = new ArrayList<Item<IOtypeInfoParam>>();

	public OrganizationMgrProvider(OrganizationEventMgr aEventMgr) {
		fEventMgr = aEventMgr;
	}

	// ---- 查找

	static String[] personPath(IPersonInfoParam aPerson) {
		return new String[] { aPerson.getLoginName() };
	}

	static String[] departmentPath(IDepartmentInfoParam aDepartment) {
		return aDepartment instanceof DepartmentInfoParam_All ? ((DepartmentInfoParam_All) aDepartment).getDepartmentName()
				: ((DepartmentInfoParam_Use) aDepartment).getDepartmentName();
	}

	static String ocupationName(IOcupationInfoParam aOcupation) {
		return aOcupation instanceof OcupationInfoParam_All ? ((OcupationInfoParam_All) aOcupation).getOcupationName()
				: ((OcupationInfoParam_Use) aOcupation).getOcupationName();
	}

	private static String[] ocupationPath(IOcupationInfoParam aOcupation) {
		return new String[] { ocupationName(aOcupation) };
	}

	private static String[] otypePath(IOtypeInfoParam aOtype) {
		return new String[] { aOtype.getOTypeName() };
	}

	private static String staffNumber(IPersonInfoParam aPerson) {
		if (aPerson instanceof PersonInfoParam_All)
			return ((PersonInfoParam_All) aPerson).getStaffNumber();
		return aPerson instanceof PersonInfoParam_Use ? ((PersonInfoParam_Use) aPerson).getStaffNumber() : null;
	}

	private static String departmentNumber(IDepartmentInfoParam aDepartment) {
		return aDepartment instanceof DepartmentInfoParam_All ? ((DepartmentInfoParam_All) aDepartment).getDepartmentNumber() : null;
	}

	/**
	 * The key finds by id, by the last name of the path (login name, occupation or otype name), or,
	 * for departments, by the whole path, its name, or its name and its parent's name.
	 */
	private static <T> Item<T> find(List<Item<T>> aList, IUpdateFlage aFlage, Function<T, String[]> aPath) {
		for (Item<T> item : aList) {
			String[] fPath = aPath.apply(item.info);
			String fName = fPath == null || fPath.length == 0 ? null : fPath[fPath.length - 1];
			boolean found;
			if (aFlage.getType() == 1) {
				found = item.id == ((IUpdateFlage_ID) aFlage).getID();
			} else if (aFlage.getType() == 2) {
				found = fName != null && fName.equals(((IUpdateFlage_Name) aFlage).getName());
			} else {
				IUpdateFlage_Department fDepartment = (IUpdateFlage_Department) aFlage;
				if (fDepartment.getUpdateType() == 1)
					found = Arrays.equals(fPath, fDepartment.getDepartmentNameArray());
				else
					found = fName != null && fName.equals(fDepartment.getDepartmentName()) && (fDepartment.getUpdateType() == 2
							|| fPath.length > 1 && fPath[fPath.length - 2].equals(fDepartment.getParentDepartmentName()));
			}
			if (found)
				return item;
		}
		return null;
	}

	private static <T> Item<T> findByCode(List<Item<T>> aList, String aCode, Function<T, String> aCodeOf) {
		for (Item<T> item : aList) {
			if (aCode != null && aCode.equals(aCodeOf.apply(item.info)))
				return item;
		}
		return null;
	}

	private <T> Item<T> add(List<Item<T>> aList, int aIndex, long aSystemId, T aInfo, String aSort) {
		Item<T> item = new Item<T>();
		item.systemId = aSystemId;
		item.id = fNextId++;
		item.info = aInfo;
		item.sort = aSort;
		aList.add(aIndex, item);
		return keep(item);
	}

	// a stored _All record carries the host's own id and sort number, so that it is found and exported with them
	private static <T> Item<T> keep(Item<T> aItem) {
		if (aItem.info instanceof PersonInfoParam_All) {
			((PersonInfoParam_All) aItem.info).setId(aItem.id);
			((PersonInfoParam_All) aItem.info).setPer_sort(aItem.sort);
		} else if (aItem.info instanceof DepartmentInfoParam_All)
			((DepartmentInfoParam_All) aItem.info).setDep_sort(aItem.sort);
		return aItem;
	}

	private static <T> Item<T> remove(List<Item<T>> aList, Item<T> aItem) {
		if (aItem != null)
			aList.remove(aItem);
		return aItem;
	}

	private static <T> long[] createList(long aSystemId, Iterator<? extends T> aList, Creator<T> aCreator)
			throws OAInterfaceException {
		List<Long> ids = new ArrayList<Long>();
		while (aList.hasNext())
			ids.add(aCreator.create(aSystemId, aList.next()));
		return ids.stream().mapToLong(Long::longValue).toArray();
	}

	// the by-code methods declare no checked exception
	private static boolean unchecked(Call aCall) {
		try {
			return aCall.run();
		} catch (OAInterfaceException ex) {
			throw new RuntimeException(ex);
		}
	}

	// ---- 事件参数

	OrgEventParam_Person_Base toPersonParam(Item<IPersonInfoParam> aItem) {
		OrgEventParam_Person_Base result = new OrgEventParam_Person_Base();
		IPersonInfoParam fPerson = aItem.info;
		result.setLoginName(fPerson.getLoginName());
		result.setPassWord(fPerson.getPassWord());
		result.setIsAway(aItem.away ? 1 : 0);
		result.setPer_sort(aItem.sort);
		if (fPerson instanceof PersonInfoParam_Use) {
			PersonInfoParam_Use fUse = (PersonInfoParam_Use) fPerson;
			result.setAccountId(fUse.getAccountId());
			result.setStaffNumber(fUse.getStaffNumber());
			result.setTrueName(fUse.getTrueName());
			result.setDepartmentName(fUse.getDepartmentName());
			result.setOcupationName(fUse.getOcupationName());
			result.setOtypeName(fUse.getOtypeName());
		} else if (fPerson instanceof PersonInfoParam_All) {
			PersonInfoParam_All fAll = (PersonInfoParam_All) fPerson;
			result.setStaffNumber(fAll.getStaffNumber());
			result.setTrueName(fAll.getTrueName());
			result.setDepartmentName(fAll.getDepartmentName());
			result.setOcupationName(fAll.getOcupationName());
			result.setOtypeName(fAll.getOtypeName());
			result.setSecondOcupationName(fAll.getSecondOcupationName());
			result.setMobilePhone(fAll.getMobilePhone());
			result.setEmail(fAll.getEmail());
		}
		return result;
	}

	private OrgEventParam_Department_Base toDepartmentParam(Item<IDepartmentInfoParam> aItem) {
		OrgEventParam_Department_Base result = new OrgEventParam_Department_Base();
		result.setDepartmentName(departmentPath(aItem.info));
		result.setIsAway(aItem.away ? 1 : 0);
		result.setDep_sort(aItem.sort);
		if (aItem.info instanceof DepartmentInfoParam_All) {
			DepartmentInfoParam_All fAll = (DepartmentInfoParam_All) aItem.info;
			result.setAccountId(fAll.getAccountId());
			result.setDepartmentNumber(fAll.getDepartmentNumber());
			result.setDiscursion(fAll.getDiscursion());
		} else {
			result.setAccountId(((DepartmentInfoParam_Use) aItem.info).getAccountId());
		}
		return result;
	}

	private OrgEventParam_Ocupation_Base toOcupationParam(Item<IOcupationInfoParam> aItem) {
		OrgEventParam_Ocupation_Base result = new OrgEventParam_Ocupation_Base();
		result.setOcupationName(ocupationName(aItem.info));
		result.setIsAway(aItem.away ? 1 : 0);
		if (aItem.info instanceof OcupationInfoParam_All) {
			result.setAccountId(((OcupationInfoParam_All) aItem.info).getAccountId());
			result.setDiscursion(((OcupationInfoParam_All) aItem.info).getDiscursion());
		} else {
			result.setAccountId(((OcupationInfoParam_Use) aItem.info).getAccountId());
		}
		return result;
	}

	private OrgEventParam_OType_Base toOtypeParam(Item<IOtypeInfoParam> aItem) {
		OrgEventParam_OType_Base result = new OrgEventParam_OType_Base();
		result.setOTypeName(aItem.info.getOTypeName());
		result.setIsAway(aItem.away ? 1 : 0);
		if (aItem.info instanceof OtypeInfoParam_All)
			result.setDiscursion(((OtypeInfoParam_All) aItem.info).getDiscursion());
		return result;
	}

	// ---- 人员

	public long createPerson(long aSystemId, IPersonInfoParam aPerson) throws OAInterfaceException {
		Item<IPersonInfoParam> item = add(fPersons, fPersons.size(), aSystemId, aPerson,
				aPerson instanceof PersonInfoParam_All ? ((PersonInfoParam_All) aPerson).getPer_sort() : null);
		fEventMgr.addPersonEvent(aSystemId, new AddPersonEvent(toPersonParam(item)));
		return item.id;
	}

	public long[] createPerson_List(long aSystemId, Iterator<? extends IPersonInfoParam> aPersonList) throws OAInterfaceException {
		return createList(aSystemId, aPersonList, this::createPerson);
	}

	private boolean changePerson(long aSystemId, IUpdateFlage aFlage, int aType, Consumer<Item<IPersonInfoParam>> aChange)
			throws OAInterfaceException {
		Item<IPersonInfoParam> item = find(fPersons, aFlage, OrganizationMgrProvider::personPath);
		if (item == null)
			return false;
		UpdatePersonEvent fEvent = new UpdatePersonEvent();
		fEvent.setOldPerson(toPersonParam(item));
		aChange.accept(item);
		keep(item);
		fEvent.setNewPerson(toPersonParam(item));
		fEvent.setModifyType(aType);
		if (aType == UpdatePersonEvent.ModifyPerson)
			fEventMgr.modifyPersonEvent(aSystemId, fEvent);
		else if (aType == UpdatePersonEvent.SetPersonIsAway)
			fEventMgr.setPersonIsAwayEvent(aSystemId, fEvent);
		else if (aType == UpdatePersonEvent.ChangePersonPassword)
			fEventMgr.changePersonPasswordEvent(aSystemId, fEvent);
		else
			fEventMgr.setPersonSort(aSystemId, fEvent);
		return true;
	}

	public boolean updatePerson(long aSystemId, IUpdateFlage aFlage, IPersonInfoParam aPersonInfo) throws OAInterfaceException {
		return changePerson(aSystemId, aFlage, UpdatePersonEvent.ModifyPerson, aItem -> aItem.info = aPersonInfo);
	}

	public boolean deletePerson(long aSystemId, IUpdateFlage aFlage) throws OAInterfaceException {
		Item<IPersonInfoParam> item = remove(fPersons, find(fPersons, aFlage, OrganizationMgrProvider::personPath));
		if (item == null)
			return false;
		fEventMgr.deletePersonEvent(aSystemId, new DeletePersonEvent(toPersonParam(item)));
		return true;
	}

	public boolean setPersonIsAway(long aSystemId, IUpdateFlage aFlage, boolean aIsAway) throws OAInterfaceException {
		return changePerson(aSystemId, aFlage, UpdatePersonEvent.SetPersonIsAway, aItem -> aItem.away = aIsAway);
	}

	public boolean setPersonPassword(long aSystemId, IUpdateFlage aFlage, String aPassword) throws OAInterfaceException {
		return changePerson(aSystemId, aFlage, UpdatePersonEvent.ChangePersonPassword, aItem -> {
			if (aItem.info instanceof PersonInfoParam_Simple)
				((PersonInfoParam_Simple) aItem.info).setPassWord(aPassword);
			else
				((PersonInfoParam_Use) aItem.info).setPassWord(aPassword);
		});
	}

	public boolean setPersonSort(long aSystemId, IUpdateFlage aFlage, long aNumber) throws OAInterfaceException {
		return changePerson(aSystemId, aFlage, UpdatePersonEvent.SetPersonSort, aItem -> aItem.sort = String.valueOf(aNumber));
	}

	public boolean updatePersonByCode(String aPersonCode, PersonInfoParam_All aPerson) {
		Item<IPersonInfoParam> item = findByCode(fPersons, aPersonCode, OrganizationMgrProvider::staffNumber);
		return unchecked(() -> item != null && updatePerson(item.systemId, new UpdateFlage_ID(item.id), aPerson));
	}

	public boolean deletePersonByode(String aPersonCode) {
		Item<IPersonInfoParam> item = findByCode(fPersons, aPersonCode, OrganizationMgrProvider::staffNumber);
		return unchecked(() -> item != null && deletePerson(item.systemId, new UpdateFlage_ID(item.id)));
	}

	public PersonInfoParam_All getPersonByCode(String aPersonCode) {
		Item<IPersonInfoParam> item = findByCode(fPersons, aPersonCode, OrganizationMgrProvider::staffNumber);
		if (item == null || item.info instanceof PersonInfoParam_All)
			return item == null ? null : (PersonInfoParam_All) item.info;
		PersonInfoParam_Use fUse = (PersonInfoParam_Use) item.info;
		PersonInfoParam_All result = new PersonInfoParam_All(fUse.getLoginName(), fUse.getPassWord());
		result.setId(item.id);
		result.setPer_sort(item.sort);
		result.setStaffNumber(fUse.getStaffNumber());
		result.setTrueName(fUse.getTrueName());
		result.setDepartmentName(fUse.getDepartmentName());
		result.setOcupationName(fUse.getOcupationName());
		result.setOtypeName(fUse.getOtypeName());
		return result;
	}

	// ---- 部门

	public long createDepartment(long aSystemId, IDepartmentInfoParam aDepartment) throws OAInterfaceException {
		Item<IDepartmentInfoParam> item = add(fDepartments, fDepartments.size(), aSystemId, aDepartment,
				aDepartment instanceof DepartmentInfoParam_All ? ((DepartmentInfoParam_All) aDepartment).getDep_sort() : null);
		fEventMgr.addDepartmentEvent(aSystemId, new AddDepartmentEvent(toDepartmentParam(item)));
		return item.id;
	}

	public long[] createDepartment_List(long aSystemId, Iterator<? extends IDepartmentInfoParam> aDepartmentList)
			throws OAInterfaceException {
		return createList(aSystemId, aDepartmentList, this::createDepartment);
	}

	private boolean changeDepartment(long aSystemId, Item<IDepartmentInfoParam> aItem, int aType,
			Consumer<Item<IDepartmentInfoParam>> aChange) throws OAInterfaceException {
		if (aItem == null)
			return false;
		UpdateDepartmentEvent fEvent = new UpdateDepartmentEvent();
		fEvent.setOldDepartment(toDepartmentParam(aItem));
		aChange.accept(aItem);
		keep(aItem);
		fEvent.setNewDepartment(toDepartmentParam(aItem));
		fEvent.setModifyType(aType);
		if (aType == UpdateDepartmentEvent.ModifyDepartment)
			fEventMgr.modifyDepartmentEvent(aSystemId, fEvent);
		else if (aType == UpdateDepartmentEvent.SetDepartmentIsAway)
			fEventMgr.setDepartmentIsAwayEvent(aSystemId, fEvent);
		else if (aType == UpdateDepartmentEvent.SetDepartmentSort)
			fEventMgr.setDepartmentSortEvent(aSystemId, fEvent);
		else
			fEventMgr.moveDepartmentEvent(aSystemId, fEvent);
		return true;
	}

	private Item<IDepartmentInfoParam> findDepartment(IUpdateFlage aFlage) {
		return find(fDepartments, aFlage, OrganizationMgrProvider::departmentPath);
	}

	public boolean updateDepartment(long aSystemId, IUpdateFlage aFlage, IDepartmentInfoParam aDepartmentInfo)
			throws OAInterfaceException {
		return changeDepartment(aSystemId, findDepartment(aFlage), UpdateDepartmentEvent.ModifyDepartment,
				aItem -> aItem.info = aDepartmentInfo);
	}

	public boolean deleteDepartment(long aSystemId, IUpdateFlage aFlage) throws OAInterfaceException {
		Item<IDepartmentInfoParam> item = remove(fDepartments, findDepartment(aFlage));
		if (item == null)
			return false;
		fEventMgr.deleteDepartmentEvent(aSystemId, new DeleteDepartmentEvent(toDepartmentParam(item)));
		return true;
	}

	public boolean setDepartmentIsAway(long aSystemId, IUpdateFlage aFlage, boolean aIsAway) throws OAInterfaceException {
		return changeDepartment(aSystemId, findDepartment(aFlage), UpdateDepartmentEvent.SetDepartmentIsAway,
				aItem -> aItem.away = aIsAway);
	}

	public boolean setDepartmentSort(long aSystemId, IUpdateFlage aFlage, long aNumber) throws OAInterfaceException {
		return changeDepartment(aSystemId, findDepartment(aFlage), UpdateDepartmentEvent.SetDepartmentSort,
				aItem -> aItem.sort = String.valueOf(aNumber));
	}

	/**
	 * The department goes under the target: its path becomes the target's path and its own name.
	 */
	public boolean moveDepartment(long aSystemId, IUpdateFlage aFlage, IUpdateFlage aTargetFlage) throws OAInterfaceException {
		Item<IDepartmentInfoParam> target = findDepartment(aTargetFlage);
		return target != null && changeDepartment(aSystemId, findDepartment(aFlage), UpdateDepartmentEvent.MoveDepartment, aItem -> {
			String[] fPath = departmentPath(aItem.info);
			String[] fTarget = departmentPath(target.info);
			String[] fNewPath = Arrays.copyOf(fTarget, fTarget.length + 1);
			fNewPath[fTarget.length] = fPath[fPath.length - 1];
			if (aItem.info instanceof DepartmentInfoParam_All)
				((DepartmentInfoParam_All) aItem.info).setDepartmentName(fNewPath);
			else
				((DepartmentInfoParam_Use) aItem.info).setDepartmentName(fNewPath);
		});
	}

	public boolean updateDepartmentByCode(String aDepartmentCode, DepartmentInfoParam_All aDepartment) {
		Item<IDepartmentInfoParam> item = findByCode(fDepartments, aDepartmentCode, OrganizationMgrProvider::departmentNumber);
		return unchecked(() -> item != null && updateDepartment(item.systemId, new UpdateFlage_ID(item.id), aDepartment));
	}

	public DepartmentInfoParam_All getDepartmentByCode(String aDepartmentCode) {
		Item<IDepartmentInfoParam> item = findByCode(fDepartments, aDepartmentCode, OrganizationMgrProvider::departmentNumber);
		return item == null ? null : (DepartmentInfoParam_All) item.info;
	}

	public boolean deleteDepartmentByCode(String aDepartmentCode) {
		Item<IDepartmentInfoParam> item = findByCode(fDepartments, aDepartmentCode, OrganizationMgrProvider::departmentNumber);
		return unchecked(() -> item != null && deleteDepartment(item.systemId, new UpdateFlage_ID(item.id)));
	}

	// ---- 岗位 (an occupation's code is its name)

	public long createOcupation(long aSystemId, IOcupationInfoParam aOcupation) throws OAInterfaceException {
		Item<IOcupationInfoParam> item = add(fOcupations, fOcupations.size(), aSystemId, aOcupation, null);
		fEventMgr.addOcupationEvent(aSystemId, new AddOcupationEvent(toOcupationParam(item)));
		return item.id;
	}

	public long[] createOcupation_List(long aSystemId, Iterator<? extends IOcupationInfoParam> aOcupationList)
			throws OAInterfaceException {
		return createList(aSystemId, aOcupationList, this::createOcupation);
	}

	private boolean changeOcupation(long aSystemId, IUpdateFlage aFlage, int aType, Consumer<Item<IOcupationInfoParam>> aChange)
			throws OAInterfaceException {
		Item<IOcupationInfoParam> item = find(fOcupations, aFlage, OrganizationMgrProvider::ocupationPath);
		if (item == null)
			return false;
		UpdateOcupationEvent fEvent = new UpdateOcupationEvent();
		fEvent.setOldOcupation(toOcupationParam(item));
		aChange.accept(item);
		fEvent.setNewOcupation(toOcupationParam(item));
		fEvent.setModifyType(aType);
		if (aType == UpdateOcupationEvent.ModifyOcupation)
			fEventMgr.modifyOcupationEvent(aSystemId, fEvent);
		else
			fEventMgr.setOcupationIsAwayEvent(aSystemId, fEvent);
		return true;
	}

	public boolean updateOcupation(long aSystemId, IUpdateFlage aFlage, IOcupationInfoParam aOcupationInfo) throws OAInterfaceException {
		return changeOcupation(aSystemId, aFlage, UpdateOcupationEvent.ModifyOcupation, aItem -> aItem.info = aOcupationInfo);
	}

	public boolean deleteOcupation(long aSystemId, IUpdateFlage aFlage) throws OAInterfaceException {
		Item<IOcupationInfoParam> item = remove(fOcupations, find(fOcupations, aFlage, OrganizationMgrProvider::ocupationPath));
		if (item == null)
			return false;
		fEventMgr.deleteOcupationEvent(aSystemId, new DeleteOcupationEvent(toOcupationParam(item)));
		return true;
	}

	public boolean setOcupationIsAway(long aSystemId, IUpdateFlage aFlage, boolean aIsAway) throws OAInterfaceException {
		return changeOcupation(aSystemId, aFlage, UpdateOcupationEvent.SetOcupationIsAway, aItem -> aItem.away = aIsAway);
	}

	public boolean updateOcupationByCode(String aOcupationCode, OcupationInfoParam_All aOcupation) {
		Item<IOcupationInfoParam> item = findByCode(fOcupations, aOcupationCode, OrganizationMgrProvider::ocupationName);
		return unchecked(() -> item != null && updateOcupation(item.systemId, new UpdateFlage_ID(item.id), aOcupation));
	}

	public boolean deleteOcupationByCode(String aOcupationCode) {
		Item<IOcupationInfoParam> item = findByCode(fOcupations, aOcupationCode, OrganizationMgrProvider::ocupationName);
		return unchecked(() -> item != null && deleteOcupation(item.systemId, new UpdateFlage_ID(item.id)));
	}

	public OcupationInfoParam_All getOcupationByCode(String aOcupationCode) {
		Item<IOcupationInfoParam> item = findByCode(fOcupations, aOcupationCode, OrganizationMgrProvider::ocupationName);
		if (item == null || item.info instanceof OcupationInfoParam_All)
			return item == null ? null : (OcupationInfoParam_All) item.info;
		OcupationInfoParam_All result = new OcupationInfoParam_All(aOcupationCode);
		result.setAccountId(((OcupationInfoParam_Use) item.info).getAccountId());
		return result;
	}

	// ---- 职务

	public long createOtype(long aSystemId, IOtypeInfoParam aOtype) throws OAInterfaceException {
		return addOtype(aSystemId, fOtypes.size(), aOtype, AddOTypeEvent.AddOType);
	}

	private long addOtype(long aSystemId, int aIndex, IOtypeInfoParam aOtype, int aAddType) throws OAInterfaceException {
		Item<IOtypeInfoParam> item = add(fOtypes, aIndex, aSystemId, aOtype, null);
		AddOTypeEvent fEvent = new AddOTypeEvent(toOtypeParam(item));
		fEvent.setAddOType(aAddType);
		if (aAddType == AddOTypeEvent.AddOType)
			fEventMgr.addOTypeEvent(aSystemId, fEvent);
		else
			fEventMgr.insertOtype(aSystemId, fEvent);
		return item.id;
	}

	public long[] createOtype_List(long aSystemId, Iterator<? extends IOtypeInfoParam> aOtypeList) throws OAInterfaceException {
		return createList(aSystemId, aOtypeList, this::createOtype);
	}

	private boolean changeOtype(long aSystemId, IUpdateFlage aFlage, int aType, Consumer<Item<IOtypeInfoParam>> aChange)
			throws OAInterfaceException {
		Item<IOtypeInfoParam> item = find(fOtypes, aFlage, OrganizationMgrProvider::otypePath);
		if (item == null)
			return false;
		UpdateOTypeEvent fEvent = new UpdateOTypeEvent();
		fEvent.setOldOType(toOtypeParam(item));
		aChange.accept(item);
		fEvent.setNewOType(toOtypeParam(item));
		fEvent.setModifyType(aType);
		if (aType == UpdateOTypeEvent.ModifyOType)
			fEventMgr.modifyOTypeEvent(aSystemId, fEvent);
		else
			fEventMgr.setOTypeIsAwayEvent(aSystemId, fEvent);
		return true;
	}

	public boolean updateOtype(long aSystemId, IUpdateFlage aFlage, IOtypeInfoParam aOtypeInfo) throws OAInterfaceException {
		return changeOtype(aSystemId, aFlage, UpdateOTypeEvent.ModifyOType, aItem -> aItem.info = aOtypeInfo);
	}

	public boolean deleteOtype(long aSystemId, IUpdateFlage aFlage) throws OAInterfaceException {
		Item<IOtypeInfoParam> item = remove(fOtypes, find(fOtypes, aFlage, OrganizationMgrProvider::otypePath));
		if (item == null)
			return false;
		fEventMgr.deleteOTypeEvent(aSystemId, new DeleteOTypeEvent(toOtypeParam(item)));
		return true;
	}

	public boolean setOtypeIsAway(long aSystemId, IUpdateFlage aFlage, boolean aIsAway) throws OAInterfaceException {
		return changeOtype(aSystemId, aFlage, UpdateOTypeEvent.SetOTypeIsAway, aItem -> aItem.away = aIsAway);
	}

	/**
	 * The new otype goes in just before the one the key finds.
	 */
	public boolean insertOtype(long aSystemId, OtypeInfoParam_All aOtype, IUpdateFlage aFlage) throws OAInterfaceException {
		Item<IOtypeInfoParam> item = find(fOtypes, aFlage, OrganizationMgrProvider::otypePath);
		if (item == null)
			return false;
		addOtype(aSystemId, fOtypes.indexOf(item), aOtype, AddOTypeEvent.InsertOtype);
		return true;
	}
}
