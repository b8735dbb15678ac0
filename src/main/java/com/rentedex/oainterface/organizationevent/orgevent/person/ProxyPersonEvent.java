/*
 * Presents one OrgEventParam_Person_Base instance under the same type by forwarding each
 * overridden getter and setter, and toString, to the wrapped instance. This covers account,
 * status, sort key, login, password, departments, occupations, duty type, staff number, name and
 * contact fields. The create and delete person events extend it and add banners around the wrapped
 * object's text. All state lives in the wrapped object, so a setter called on the wrapper changes
 * what getPersonSource later returns.
 */
package com.rentedex.oainterface.organizationevent.orgevent.person;

import com.rentedex.oainterface.organizationevent.orgevent.OrgEventParam_Person_Base;

public class ProxyPersonEvent extends OrgEventParam_Person_Base { 
    /**
     * Set only by the constructor; if it is null, every forwarding method throws
     * NullPointerException.
     */
    private OrgEventParam_Person_Base personBase = null;
	/**
	 * 创建实例
	 * @param person_Base 实例
	 */
	public ProxyPersonEvent(OrgEventParam_Person_Base person_Base){
		this.personBase = person_Base; 
	}

	/**
	 * 取得单位编号
	 */
	@Override
	public long getAccountId() {
		return this.personBase.getAccountId();
	}

	/**
	 * 设置单位编号
	 * 
	 * @param accountId 单位编号
	 */
	@Override
	public void setAccountId(long accountId) {
		this.personBase.setAccountId(accountId);
	}

	/**
	 * 取得员工状态
	 */
	@Override
	public int getIsAway() {
		return this.personBase.getIsAway();
	}

	/**
	 * 设置员工状态
	 * 
	 * @param isAway 员工状态
	 */

	@Override
	public void setIsAway(int isAway) {
		this.personBase.setIsAway(isAway);
	}

	/**
	 * 取得员工排序号
	 */
	@Override
	public String getPer_sort() {
		return this.personBase.getPer_sort();
	}

	@Override
	public void setPer_sort(String per_sort) {
		this.personBase.setPer_sort(per_sort);
	}

	/**
	 * 取得登陆名
	 */
	@Override
	public String getLoginName(){
		return this.personBase.getLoginName();
	}

	/**
	 * 设置登陆名
	 * 
	 * @param loginName 登陆名
	 */
	@Override
	public void setLoginName(String loginName) {
		this.personBase.setLoginName(loginName);
	}

	@Override
	public String getPassWord() {
		return this.personBase.getPassWord();
	}
	
	@Override
	public void setPassWord(String passWord) {
		this.personBase.setPassWord(passWord);
	}

	/**
	 * 取得部门名称
	 */
	@Override
	public String[] getDepartmentName() {
		// Returns whatever array the wrapped object returns, so changes to its elements are seen
		// by both objects when the wrapped getter hands back its own array.
		return this.personBase.getDepartmentName();
	}
	
	@Override
	public void setDepartmentName(String[] departmentName) {
		this.personBase.setDepartmentName(departmentName);
	}

	/**
	 * 取得岗位名称
	 */
	@Override
	public String getOcupationName() {
		return this.personBase.getOcupationName();
	}

	@Override
	public void setOcupationName(String ocupationName) {
		this.personBase.setOcupationName(ocupationName);
	}

	/**
	 * 取得职务级别名称
	 */
	@Override
	public String getOtypeName() {
		return this.personBase.getOtypeName();
	}

	@Override
	public void setOtypeName(String otypeName) {
		this.personBase.setOtypeName(otypeName);
	}

	/**
	 * 获取员工编号
	 */
	@Override
	public String getStaffNumber() {
		return this.personBase.getStaffNumber();
	}
	
	@Override
	public void setStaffNumber(String staffNumber) {
		this.personBase.setStaffNumber(staffNumber);
	}

	/**
	 * 取得员工姓名
	 */
	@Override
	public String getTrueName() {
		return this.personBase.getTrueName();
	}

	@Override
	public void setTrueName(String trueName) {
		this.personBase.setTrueName(trueName);
	}
	
	/**
	 * 取得邮件地址
	 */
	@Override
	public String getEmail() {
		return this.personBase.getEmail();
	}
	
	@Override
	public void setEmail(String email) {
		this.personBase.setEmail(email);
	}
	
	@Override
	public String getMobilePhone() {
		return this.personBase.getMobilePhone();
	}
	
	@Override
	public void setMobilePhone(String mobilePhone) {
		this.personBase.setMobilePhone(mobilePhone);
	}
	
	@Override
	public String[] getSecondOcupationName() {
		// Forwarded unchanged, like getDepartmentName; the array is neither copied nor checked for
		// null.
		return this.personBase.getSecondOcupationName();
	}
	
	@Override
	public void setSecondOcupationName(String[] secondOcupationName) {
		this.personBase.setSecondOcupationName(secondOcupationName);
	}
	
	/**
	 * Gives subclasses the wrapped instance itself so they can render its toString.
	 */
	public OrgEventParam_Person_Base getPersonSource() {
		return this.personBase;
	}
	
	@Override
	public String toString() {
		// Whether the password appears in this text depends entirely on the wrapped object's
		// toString.
		return this.personBase.toString();
	}

}
