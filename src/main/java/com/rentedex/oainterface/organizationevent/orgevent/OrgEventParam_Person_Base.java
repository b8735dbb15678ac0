/*
 * Holds the data carried by a person event and turns it into readable text. Fields are set and
 * read through plain accessors with no validation. toString walks them in a fixed order, masking
 * the password, joining the department names with getFullName and listing the secondary posts with
 * getSecondOcupName, one labelled CRLF line each.
 */
package com.rentedex.oainterface.organizationevent.orgevent;

import com.rentedex.oainterface.organizationevent.IOrgEvent;

/**
 * 人员事件参数基类
 */
public class OrgEventParam_Person_Base implements IOrgEvent.IOrgEventParam {

	private long accountId = 0;// 单位ID
	private String staffNumber;// 员工编号
	private String trueName;// 真实姓名
	private String loginName;// 用户名
	/**
	 * The array is stored by reference, so later changes to the caller's array show up here and in
	 * toString.
	 */
	private String[] secondOcupationName;// 人员的副岗
	private String passWord;// 密码
	/**
	 * Holds several names for one person, which toString joins with hyphens; it is stored by
	 * reference, like the secondary posts.
	 */
	private String[] departmentName;// 部门名称
	private String ocupationName;// 岗位名称
	private String otypeName;// 职务名称
	private String per_sort = null;// 排序号
	private int isAway;// 启用标志
	private String mobilePhone = null;// 移动电话
	private String email = null;// 电子邮件

	/**
	 * 获取单位ID
	 * 
	 * @return
	 */
	public long getAccountId() {
		return accountId;
	}

	/**
	 * 设置单位ID
	 * 
	 * @param accountId
	 */
	public void setAccountId(long accountId) {
		this.accountId = accountId;
	}

	/**
	 * 获取启用标志
	 * 
	 * @return
	 */
	public int getIsAway() {
		return isAway;
	}

	/**
	 * 设置启用标志
	 * 
	 * @param isAway
	 */
	public void setIsAway(int isAway) {
		this.isAway = isAway;
	}

	/**
	 * 获取排序号
	 * 
	 * @return
	 */
	public String getPer_sort() {
		return per_sort;
	}

	/**
	 * 设置排序号
	 * 
	 * @param per_sort
	 */
	public void setPer_sort(String per_sort) {
		this.per_sort = per_sort;
	}

	/**
	 * 获取用户名
	 * 
	 * @return
	 */
	public String getLoginName() {
		return loginName;
	}

	/**
	 * 设置用户名
	 * 
	 * @param loginName
	 */
	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	/**
	 * 获取密码
	 * 
	 * @return
	 */
	public String getPassWord() {
		return passWord;
	}

	/**
	 * 设置密码
	 * 
	 * @param passWord
	 */
	public void setPassWord(String passWord) {
		this.passWord = passWord;
	}

	/**
	 * 获取部门名称
	 * 
	 * @return
	 */
	public String[] getDepartmentName() {
		return departmentName;
	}

	/**
	 * 设置部门名称
	 * 
	 * @param departmentName
	 */
	public void setDepartmentName(String[] departmentName) {
		this.departmentName = departmentName;
	}

	/**
	 * 获取岗位名称
	 * 
	 * @return
	 */
	public String getOcupationName() {
		return ocupationName;
	}

	/**
	 * 设置岗位名称
	 * 
	 * @param ocupationName
	 */
	public void setOcupationName(String ocupationName) {
		this.ocupationName = ocupationName;
	}

	/**
	 * 获取职务名称
	 * 
	 * @return
	 */
	public String getOtypeName() {
		return otypeName;
	}

	/**
	 * 设置职务名称
	 * 
	 * @param otypeName
	 */
	public void setOtypeName(String otypeName) {
		this.otypeName = otypeName;
	}

	/**
	 * 获取员工编号
	 * 
	 * @return
	 */
	public String getStaffNumber() {
		return staffNumber;
	}

	/**
	 * 设置员工编号
	 * 
	 * @param staffNumber
	 */
	public void setStaffNumber(String staffNumber) {
		this.staffNumber = staffNumber;
	}

	/**
	 * 获取真实姓名
	 * 
	 * @return
	 */
	public String getTrueName() {
		return trueName;
	}

	/**
	 * 设置真实姓名
	 * 
	 * @param trueName
	 */
	public void setTrueName(String trueName) {
		this.trueName = trueName;
	}

	/**
	 * 获取电子邮件
	 * 
	 * @return
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * 设置电子邮件
	 * 
	 * @param email
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * 获取手机号
	 * 
	 * @return
	 */
	public String getMobilePhone() {
		return mobilePhone;
	}

	/**
	 * 设置手机号
	 * 
	 * @param mobilePhone
	 */
	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String[] getSecondOcupationName() {
		return secondOcupationName;
	}

	/**
	 * 设置副岗列表
	 * 
	 * @param secondOcupationName
	 */
	public void setSecondOcupationName(String[] secondOcupationName) {
		this.secondOcupationName = secondOcupationName;
	}

	@Override
	public String toString() {
		StringBuilder eventInfo = new StringBuilder(300);
		eventInfo.append("  单位ID：" + this.getAccountId() + "\r\n");
		eventInfo.append("  员工编号：" + this.getStaffNumber() + "\r\n");
		eventInfo.append("  真实姓名: " + this.getTrueName() + "\r\n");
		eventInfo.append("  用户名: " + this.getLoginName() + "\r\n");
		// Shows only whether a password is set: null prints as the text null, and any non-null
		// value prints as six asterisks, so the text never holds the password itself.
		eventInfo.append("  密码: " + (this.getPassWord() == null ? null : "******") + "\r\n");
		// getFullName is static and is called through this; a null array prints as nothing after
		// the label.
		eventInfo.append("  部门名称: " + this.getFullName(this.getDepartmentName()) + "\r\n");
		eventInfo.append("  岗位名称：" + this.getOcupationName() + "\r\n");
		eventInfo.append("  职务级别：" + this.getOtypeName() + "\r\n");
		eventInfo.append("  排序号: " + this.getPer_sort() + "\r\n");
		eventInfo.append("  启用标志: " + this.getIsAway() + "\r\n");
		eventInfo.append("  移动电话: " + this.getMobilePhone() + "\r\n");
		eventInfo.append("  电子邮件: " + this.getEmail() + "\r\n");
		// The label ends its own line, so the posts follow indented below it; the helper's text
		// already ends in CRLF.
		eventInfo.append("  人员的副岗: \r\n" + this.getSecondOcupName());
		return eventInfo.toString();
	}

	/**
	 * 获取人员副岗描述
	 * 
	 * @return
	 */
	public String getSecondOcupName() {
		// Puts each post on its own line, indented four spaces. A null array, or one of length 0,
		// yields one indented blank line, so the section never collapses. A null entry prints as
		// null.
		StringBuffer secondOcup = new StringBuffer(0);
		if (this.getSecondOcupationName() != null && this.getSecondOcupationName().length > 0) {
			for (String coup : this.getSecondOcupationName()) {
				secondOcup.append("    ");
				secondOcup.append(coup + "\r\n");
			}
		} else {
			secondOcup.append("    \r\n");
		}

		return secondOcup.toString();
	}

	/**
	 * 获取全名称，“-”间隔
	 * 
	 * @param name
	 * @return
	 */
	public static String getFullName(String[] name) {
		// Null input returns an empty string instead of throwing.
		if (name == null) {
			return "";
		}
		String fullName = "";
		for (int i = 0; i < name.length; i++) {
			// Appends a hyphen after every element. For {"HQ","Sales"} this builds HQ-Sales-, and
			// the next step trims it to HQ-Sales. Null elements print as null.
			fullName = fullName + name[i] + "-";
		}
		// Drops only the separator added after the last element. For a length-0 array the string
		// stays empty, so the check is false and nothing is cut.
		fullName = (fullName.endsWith("-")) ? fullName.substring(0, fullName.length() - 1) : fullName;
		return fullName;
	}
}
