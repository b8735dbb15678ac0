/*
 * Holds the minimal form of a person: a login name and a password. It implements IPersonInfoParam
 * and saves to and loads from a PropertyList under "loginName" and "passWord". Both constructors
 * stamp type name "PersonInfoParam_Simple" and version 1; the no-argument one leaves both fields
 * null until a load fills them.
 */
package com.rentedex.oainterface.organizationmgr.infoParamImpl;

import com.rentedex.oainterface.common.DataPojo_Base;
import com.rentedex.oainterface.common.OAInterfaceException;
import com.rentedex.oainterface.common.PropertyList;
import com.rentedex.oainterface.organizationmgr.IPersonInfoParam;

/**
 * 人员最简定义: 用户名和密码.
 */
public class PersonInfoParam_Simple extends DataPojo_Base implements IPersonInfoParam {

	private String loginName;
	private String passWord;

	public PersonInfoParam_Simple(String aLoginName, String aPassWord) {
		this.loginName = aLoginName;
		this.passWord = aPassWord;
		super.fTypeName = "PersonInfoParam_Simple";
		super.fVersion = 1;
	}

	public PersonInfoParam_Simple() {
		super.fTypeName = "PersonInfoParam_Simple";
		super.fVersion = 1;
	}

	public int getPersonType() {
		// Returns the constant PersonInfoParam_Simple from the IPersonInfoParam scope, letting a
		// receiver tell this minimal kind from the other person parameter types.
		return PersonInfoParam_Simple;
	}

	public String getLoginName() {
		return loginName;
	}

	public String getPassWord() {
		return passWord;
	}

	/**
	 * Only the password has a setter; the login name changes only through the constructor or a
	 * load.
	 */
	public void setPassWord(String passWord) {
		this.passWord = passWord;
	}

	@Override
	protected void loadFromPropertyList_currentVersion(PropertyList aPropertyList)
					throws OAInterfaceException {
		// Reads exactly the two keys that saveToPropertyList_currentVersion writes, so a saved and
		// reloaded object keeps both values.
		this.loginName = aPropertyList.getString("loginName");
		this.passWord = aPropertyList.getString("passWord");
	}

	@Override
	protected void saveToPropertyList_currentVersion(PropertyList aPropertyList)
					throws OAInterfaceException {
		aPropertyList.setString("loginName", this.loginName);
		aPropertyList.setString("passWord", this.passWord);
	}
}
