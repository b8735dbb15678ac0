/*
 * Presents one OrgEventParam_OType_Base instance under the same type by forwarding each overridden
 * accessor, and toString, to the wrapped instance. The add and delete duty-type events extend it
 * and replace toString with bannered text. Because state lives only in the wrapped object, setters
 * called on the wrapper are visible through getOTypeSource.
 */
package com.rentedex.oainterface.organizationevent.orgevent.otype;

import com.rentedex.oainterface.organizationevent.orgevent.OrgEventParam_OType_Base;

public class ProxyOTypeEvent extends OrgEventParam_OType_Base { 
	/**
	 * Assigned once in the constructor; a null value makes each forwarding call throw
	 * NullPointerException.
	 */
	private OrgEventParam_OType_Base oTypeBase = null;
	
	/**
	 * 创建实例
	 * @param oTypeBase 实例
	 */
	public ProxyOTypeEvent(OrgEventParam_OType_Base oTypeBase) {
		this.oTypeBase = oTypeBase;
	}

	/**
	 * 取得单位编号
	 */
	@Override
	public long getAccountId() {
		return oTypeBase.getAccountId();
	}

	/**
	 * 设置单位编号
	 * 
	 * @param accountId 单位编号
	 */
	@Override
	public void setAccountId(long accountId) {
		this.oTypeBase.setAccountId(accountId);
	}

	/**
	 * 取得职务说明
	 */
	@Override
	public String getDiscursion() {
		return oTypeBase.getDiscursion();
	}

	/**
	 * 设置职务说明
	 * 
	 * @param aDiscursion 职务说明
	 */
	@Override
	public void setDiscursion(String aDiscursion) {
		oTypeBase.setDiscursion(aDiscursion);
	}

	/**
	 * 取得职务级别名称
	 */
	@Override
	public String getOTypeName() {
		return oTypeBase.getOTypeName();
	}

	/**
	 * 设置职务级别名称
	 * 
	 * @param aOTypeName
	 *            职务级别名称
	 */
	@Override
	public void setOTypeName(String aOTypeName) {
		oTypeBase.setOTypeName(aOTypeName);
	}

	/**
	 * 职务状态值
	 * 
	 * @return 职务状态
	 */
	@Override
	public int getIsAway() {
		return oTypeBase.getIsAway();
	}

	/**
	 * 设置职务状态
	 * 
	 * @param aIsAway
	 *            int
	 */
	@Override
	public void setIsAway(int aIsAway) {
		oTypeBase.setIsAway(aIsAway);
	}
	
	/**
	 * Returns the same instance that was passed to the constructor.
	 */
	public OrgEventParam_OType_Base  getOTypeSource(){
		return this.oTypeBase;
	}
	
	@Override
	public String toString(){
		// Subclasses that override toString bypass this and read the wrapped text through
		// getOTypeSource.
		return  this.oTypeBase.toString();
	}

}
