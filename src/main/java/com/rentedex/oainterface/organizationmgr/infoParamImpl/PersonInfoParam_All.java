/*
 * Holds the full set of person attributes on top of those carried by PersonInfoParam_Simple, and
 * converts them to and from a PropertyList. Both constructors tag the object with type name
 * "PersonInfoParam_All" and version 1 in inherited fields. The load and save overrides first
 * delegate to the superclass for the inherited fields, then read or write each field declared here
 * under a key spelled exactly like the field name. A new field therefore has to be added to both
 * methods under the same key, or it will not survive a save and reload.
 */
package com.rentedex.oainterface.organizationmgr.infoParamImpl;

import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;

/**
 * 人员完整定义.
 */
public class PersonInfoParam_All extends PersonInfoParam_Simple {

	
	private String staffNumber;
	private String trueName;
	/**
	 * Department and secondary occupation names are arrays, so they travel through the
	 * string-array accessors of PropertyList rather than the single-string ones.
	 */
	private String[] departmentName;
	private String ocupationName;
	private String[] secondOcupationName;
	private String otypeName;
	
	/**
	 * These optional contact and personal fields start out null; a load overwrites each one with
	 * whatever getString returns for its key.
	 */
	private String familyPhone=null;
	private String officePhone=null;
	private String mobilePhone=null;
	private String familyAddress=null;
	private String email=null;
	private String discursion=null;
	private String identity=null;
	private String sex=null;
	private String birthday=null;
	private String per_sort = null;
	/**
	 * Starts at -1 until setId or a load assigns it; save writes it even when it is still -1.
	 */
	private long id = -1;
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	/**
	 * Passes the login name and password to the superclass first, then sets the type tag, so the
	 * tag is present before any save.
	 */
	public PersonInfoParam_All(String aLoginName, String aPassWord) {
		super(aLoginName,aPassWord);
		super.fTypeName = "PersonInfoParam_All";
		super.fVersion = 1;
	}
	
	/**
	 * Builds an empty instance, to be filled later through setters or by loading, and gives it the
	 * same type name and version as the two-argument constructor.
	 */
	public PersonInfoParam_All() {
		super.fTypeName = "PersonInfoParam_All";
		super.fVersion = 1;
	}
	@Override
	public int getPersonType() {
		// Returns the int constant named PersonInfoParam_All, which comes from a supertype because
		// this class declares no such field.
		return PersonInfoParam_All;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String[] getDepartmentName() {
		return departmentName;
	}

	/**
	 * Stores the caller's array reference itself, so later changes to that array are visible
	 * through this object.
	 */
	public void setDepartmentName(String[] departmentName) {
		this.departmentName = departmentName;
	}

	public String getDiscursion() {
		return discursion;
	}

	public void setDiscursion(String discursion) {
		this.discursion = discursion;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getFamilyAddress() {
		return familyAddress;
	}

	public void setFamilyAddress(String familyAddress) {
		this.familyAddress = familyAddress;
	}

	public String getFamilyPhone() {
		return familyPhone;
	}

	public void setFamilyPhone(String familyPhone) {
		this.familyPhone = familyPhone;
	}

	public String getIdentity() {
		return identity;
	}

	public void setIdentity(String identity) {
		this.identity = identity;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getOcupationName() {
		return ocupationName;
	}

	public void setOcupationName(String ocupationName) {
		this.ocupationName = ocupationName;
	}

	public String getOfficePhone() {
		return officePhone;
	}

	public void setOfficePhone(String officePhone) {
		this.officePhone = officePhone;
	}

	public String getOtypeName() {
		return otypeName;
	}

	public void setOtypeName(String otypeName) {
		this.otypeName = otypeName;
	}

	public String getPer_sort() {
		return per_sort;
	}

	public void setPer_sort(String per_sort) {
		this.per_sort = per_sort;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getStaffNumber() {
		return staffNumber;
	}

	public void setStaffNumber(String staffNumber) {
		this.staffNumber = staffNumber;
	}

	public String getTrueName() {
		return trueName;
	}

	public void setTrueName(String trueName) {
		this.trueName = trueName;
	}

	public String[] getSecondOcupationName() {
		return secondOcupationName;
	}

	public void setSecondOcupationName(String[] secondOcupationName) {
		this.secondOcupationName = secondOcupationName;
	}

	@Override
	protected void loadFromPropertyList_currentVersion(PropertyList aPropertyList)
					throws OAInterfaceException {
		// The superclass loads its fields first; after that each field here is fetched
		// independently by key, so the order of the reads below does not affect the result.
		super.loadFromPropertyList_currentVersion(aPropertyList);
		this.staffNumber = aPropertyList.getString("staffNumber");
		this.trueName = aPropertyList.getString("trueName");
		// Must stay paired with setStringArray("departmentName") in the save method; a plain
		// getString on this key would not match what was written.
		this.departmentName = aPropertyList.getStringArray("departmentName");
		this.ocupationName = aPropertyList.getString("ocupationName");
		this.otypeName = aPropertyList.getString("otypeName");
		this.officePhone = aPropertyList.getString("officePhone");
		this.mobilePhone = aPropertyList.getString("mobilePhone");
		this.familyPhone = aPropertyList.getString("familyPhone");
		this.familyAddress = aPropertyList.getString("familyAddress");
		this.email = aPropertyList.getString("email");
		this.discursion = aPropertyList.getString("discursion");
		this.identity = aPropertyList.getString("identity");
		this.sex = aPropertyList.getString("sex");
		this.birthday = aPropertyList.getString("birthday");
		this.per_sort = aPropertyList.getString("per_sort");
		this.secondOcupationName = aPropertyList.getStringArray("secondOcupationName");
		// Read as a long, matching the setLong in save, so the -1 default round-trips unchanged.
		this.id = aPropertyList.getLong("id");
	}

	@Override
	protected void saveToPropertyList_currentVersion(PropertyList aPropertyList)
					throws OAInterfaceException {
		// The inherited fields are written first, then the fields of this class under the same
		// keys that the load method reads.
		super.saveToPropertyList_currentVersion(aPropertyList);
		aPropertyList.setString("staffNumber", this.staffNumber);
		aPropertyList.setString("trueName", this.trueName);
		aPropertyList.setStringArray("departmentName", this.departmentName);
		aPropertyList.setString("ocupationName", this.ocupationName);
		aPropertyList.setString("otypeName", this.otypeName);
		aPropertyList.setString("officePhone", this.officePhone);
		aPropertyList.setString("mobilePhone", this.mobilePhone);
		aPropertyList.setString("familyPhone", this.familyPhone);
		aPropertyList.setString("familyAddress", this.familyAddress);
		aPropertyList.setString("email", this.email);
		aPropertyList.setString("discursion", this.discursion);
		aPropertyList.setString("identity", this.identity);
		aPropertyList.setString("sex", this.sex);
		aPropertyList.setString("birthday", this.birthday);
		aPropertyList.setString("per_sort", this.per_sort);
		aPropertyList.setStringArray("secondOcupationName", this.secondOcupationName);
		aPropertyList.setLong("id", this.id);
	}

	
}
