/*
 * Carries the commonly used person fields (account id, staff number, real name, login name,
 * password, departments, main occupation and person type) and maps them to and from a
 * PropertyList. It extends DataPojo_Base directly, so its load and save methods handle every field
 * themselves with no superclass call. Both constructors set type name "PersonInfoParam_Use" and
 * version 1 in inherited fields.
 */
package com.rentedex.oainterface.organizationmgr.infoParamImpl;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;
import com.rentedex.oainterface.organizationmgr.IPersonInfoParam;

/**
 * 人员常用字段的定义.
 *
 */

public class PersonInfoParam_Use extends DataPojo_Base implements IPersonInfoParam {
	/**
	 * Returns the int constant named PersonInfoParam_Use, which is not declared in this class.
	 */
	public int getPersonType() {
		return PersonInfoParam_Use;
	}
	
	/**
	 * 单位标识.
	 */
	private long accountId = 0;
	
	public long getAccountId() {
		return accountId;
	}

	public void setAccountId(long accountId) {
		this.accountId = accountId;
	}
	
	private String staffNumber;
	private String trueName;
	private String loginName;
	/**
	 * Kept as a plain String and written to the property list under "passWord" by the save method.
	 */
	private String passWord;
	/**
	 * The constructor and the setter both keep the caller's array reference rather than a copy.
	 */
	private String[] departmentName;
	private String ocupationName;
	private String otypeName;
	
	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getPassWord() {
		return passWord;
	}

	public void setPassWord(String passWord) {
		this.passWord = passWord;
	}

	public String[] getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String[] departmentName) {
		this.departmentName = departmentName;
	}

	
	public String getOcupationName() {
		return ocupationName;
	}

	public void setOcupationName(String ocupationName) {
		this.ocupationName = ocupationName;
	}

	public String getOtypeName() {
		return otypeName;
	}

	public void setOtypeName(String otypeName) {
		this.otypeName = otypeName;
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
	//构造函数
	/**
	 * 人员公共字段的定义.
	 * @param	staffNumber       人员编号
	 * @param	trueName          人员姓名
	 * @param	loginName         用户名
	 * @param	passWord          初始密码
	 * @param	departmentName    所属部门
	 * @param	ocupationName     主岗位
	 * @param	otypeName      	  人员类型  
	 *
	 */
	public PersonInfoParam_Use(String staffNumber, String trueName, String loginName,
					String passWord, String[] departmentName, String ocupationName,
					String otypeName) {
		// Assigns every field except accountId, then sets the type tag last.
		super();
		this.staffNumber = staffNumber;
		this.trueName = trueName;
		this.loginName = loginName;
		this.passWord = passWord;
		this.departmentName = departmentName;
		this.ocupationName = ocupationName;
		this.otypeName = otypeName;
		super.fTypeName = "PersonInfoParam_Use";
		super.fVersion = 1;
	}
	public PersonInfoParam_Use() {
		super.fTypeName = "PersonInfoParam_Use";
		super.fVersion = 1;
	}

	@Override
	protected void loadFromPropertyList_currentVersion(PropertyList aPropertyList)
					throws OAInterfaceException {
		// Each key matches its field name and must stay identical to the key used in the save
		// method below, otherwise the value is lost on reload.
		this.accountId = aPropertyList.getLong("accountId");
		this.staffNumber = aPropertyList.getString("staffNumber");
		this.trueName = aPropertyList.getString("trueName");
		this.loginName = aPropertyList.getString("loginName");
		this.passWord = aPropertyList.getString("passWord");
		this.departmentName = aPropertyList.getStringArray("departmentName");
		this.ocupationName = aPropertyList.getString("ocupationName");
		this.otypeName = aPropertyList.getString("otypeName");
	}

	@Override
	protected void saveToPropertyList_currentVersion(PropertyList aPropertyList)
					throws OAInterfaceException {
		// Written even when still 0, so a reload always restores accountId explicitly instead of
		// leaving the default.
		aPropertyList.setLong("accountId", this.accountId);
		aPropertyList.setString("staffNumber", this.staffNumber);
		aPropertyList.setString("trueName", this.trueName);
		aPropertyList.setString("loginName", this.loginName);
		aPropertyList.setString("passWord", this.passWord);
		aPropertyList.setStringArray("departmentName", this.departmentName);
		aPropertyList.setString("ocupationName", this.ocupationName);
		aPropertyList.setString("otypeName", this.otypeName);
	}
}
