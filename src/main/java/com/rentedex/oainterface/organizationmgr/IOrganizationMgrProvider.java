/*
 * Declares what the host implements for persons, departments, Ocupation and Otype records. Each
 * group has single and list creation, update, delete, enable or away flags, and for most groups
 * lookup by code. Flag-based calls take a system id and locate the record through an IUpdateFlage.
 * Create calls return the new record's id, and most changes return a boolean.
 */
package com.rentedex.oainterface.organizationmgr;

import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.DepartmentInfoParam_All;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.OcupationInfoParam_All;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.OtypeInfoParam_All;
import com.rentedex.oainterface.organizationmgr.infoParamImpl.PersonInfoParam_All;

import java.util.Iterator;

/**
 * OA机构基础资料接口
 *  本接口由OA实现，人员、部门、岗位、职务的操作类把每个调用转给它。
 */
public interface IOrganizationMgrProvider {

	/**
	 * 定位记录的标识. getType: 1 按ID, 2 按名称, 3 按部门名称.
	 */
	public interface IUpdateFlage {
		public int getType();
	}

	/**
	 * Pairs with type 1 of the base flag: it carries the numeric id used to locate the record.
	 */
	public interface IUpdateFlage_ID extends IUpdateFlage {
		public long getID();
	}

	/**
	 * Pairs with type 2: it carries a single name used to locate the record.
	 */
	public interface IUpdateFlage_Name extends IUpdateFlage {
		public String getName();
	}

	/**
	 * getUpdateType: 1 名称路径, 2 部门名称, 3 部门名称和上级部门名称.
	 */
	public interface IUpdateFlage_Department extends IUpdateFlage {
		/**
		 * By the codes above, getDepartmentNameArray serves the name path of type 1 and
		 * getDepartmentName serves type 2. getParentDepartmentName is used together with the name
		 * for type 3, to tell apart departments that share a name under different parents.
		 */
		public int getUpdateType();
		public String getDepartmentName();
		public String[] getDepartmentNameArray();
		public String getParentDepartmentName();
	}

	// 人员
	public long createPerson(long aSystemId, IPersonInfoParam aPerson) throws OAInterfaceException;

	/**
	 * The list form takes an iterator over any IPersonInfoParam subtype and returns the created
	 * ids as an array.
	 */
	public long[] createPerson_List(long aSystemId, Iterator<? extends IPersonInfoParam> aPersonList) throws OAInterfaceException;

	public boolean updatePerson(long aSystemId, IUpdateFlage aFlage, IPersonInfoParam aPersonInfo) throws OAInterfaceException;

	public boolean deletePerson(long aSystemId, IUpdateFlage aFlage) throws OAInterfaceException;

	/**
	 * aIsAway true or false sets or clears the away flag on the record that aFlage locates.
	 */
	public boolean setPersonIsAway(long aSystemId, IUpdateFlage aFlage, boolean aIsAway) throws OAInterfaceException;

	public boolean setPersonPassword(long aSystemId, IUpdateFlage aFlage, String aPassword) throws OAInterfaceException;

	public boolean setPersonSort(long aSystemId, IUpdateFlage aFlage, long aNumber) throws OAInterfaceException;

	/**
	 * The by-code methods declare no OAInterfaceException, unlike the flag-based ones, so an
	 * implementation can report failure only through its return value or an unchecked exception.
	 */
	public boolean updatePersonByCode(String aPersonCode, PersonInfoParam_All aPerson);

	public boolean deletePersonByode(String aPersonCode);

	/**
	 * Returns the full PersonInfoParam_All rather than an id, so a caller gets every field of the
	 * person found by its code.
	 */
	public PersonInfoParam_All getPersonByCode(String aPersonCode);

	// 部门
	public long createDepartment(long aSystemId, IDepartmentInfoParam aDepartment) throws OAInterfaceException;

	public long[] createDepartment_List(long aSystemId, Iterator<? extends IDepartmentInfoParam> aDepartmentList) throws OAInterfaceException;

	public boolean updateDepartment(long aSystemId, IUpdateFlage aFlage, IDepartmentInfoParam aDepartmentInfo) throws OAInterfaceException;

	public boolean deleteDepartment(long aSystemId, IUpdateFlage aFlage) throws OAInterfaceException;

	public boolean setDepartmentIsAway(long aSystemId, IUpdateFlage aFlage, boolean aIsAway) throws OAInterfaceException;

	public boolean setDepartmentSort(long aSystemId, IUpdateFlage aFlage, long aNumber) throws OAInterfaceException;

	/**
	 * Takes two flags: the first locates the department to move, the second locates the department
	 * it moves under.
	 */
	public boolean moveDepartment(long aSystemId, IUpdateFlage aFlage, IUpdateFlage aTargetFlage) throws OAInterfaceException;

	public boolean updateDepartmentByCode(String aDepartmentCode, DepartmentInfoParam_All aDepartment);

	public DepartmentInfoParam_All getDepartmentByCode(String aDepartmentCode);

	public boolean deleteDepartmentByCode(String aDepartmentCode);

	// 岗位
	public long createOcupation(long aSystemId, IOcupationInfoParam aOcupation) throws OAInterfaceException;

	public long[] createOcupation_List(long aSystemId, Iterator<? extends IOcupationInfoParam> aOcupationList) throws OAInterfaceException;

	public boolean updateOcupation(long aSystemId, IUpdateFlage aFlage, IOcupationInfoParam aOcupationInfo) throws OAInterfaceException;

	public boolean deleteOcupation(long aSystemId, IUpdateFlage aFlage) throws OAInterfaceException;

	public boolean setOcupationIsAway(long aSystemId, IUpdateFlage aFlage, boolean aIsAway) throws OAInterfaceException;

	public boolean updateOcupationByCode(String aOcupationCode, OcupationInfoParam_All aOcupation);

	public boolean deleteOcupationByCode(String aOcupationCode);

	public OcupationInfoParam_All getOcupationByCode(String aOcupationCode);

	// 职务
	public long createOtype(long aSystemId, IOtypeInfoParam aOtype) throws OAInterfaceException;

	public long[] createOtype_List(long aSystemId, Iterator<? extends IOtypeInfoParam> aOtypeList) throws OAInterfaceException;

	public boolean updateOtype(long aSystemId, IUpdateFlage aFlage, IOtypeInfoParam aOtypeInfo) throws OAInterfaceException;

	public boolean deleteOtype(long aSystemId, IUpdateFlage aFlage) throws OAInterfaceException;

	public boolean setOtypeIsAway(long aSystemId, IUpdateFlage aFlage, boolean aIsAway) throws OAInterfaceException;

	/**
	 * Unlike updateOtype, the parameter object comes before the flag here, and it must be an
	 * OtypeInfoParam_All.
	 */
	public boolean insertOtype(long aSystemId, OtypeInfoParam_All aOtype, IUpdateFlage aFlage) throws OAInterfaceException;
}
