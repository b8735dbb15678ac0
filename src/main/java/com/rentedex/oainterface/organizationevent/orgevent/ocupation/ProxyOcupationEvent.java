/*
 * Presents one OrgEventParam_Occupation_Base instance under the same type by forwarding each
 * overridden getter and setter to the wrapped instance. The add and delete occupation events
 * extend it so they can be passed wherever the base type is expected. Writes through the wrapper
 * change the wrapped object, so getOcupationSource returns the updated state. toString is not
 * overridden here, so the wrapper's own text comes from the base class.
 */
package com.rentedex.oainterface.organizationevent.orgevent.ocupation;

import com.rentedex.oainterface.organizationevent.orgevent.OrgEventParam_Ocupation_Base;

public class ProxyOcupationEvent extends OrgEventParam_Ocupation_Base { 
    /**
     * Set only by the constructor; if it is null, every forwarding method below throws
     * NullPointerException.
     */
    private OrgEventParam_Ocupation_Base ocupationBase = null;
	/**
	 * 创建实例
	 * @param ocupationBase 实例
	 */
	public ProxyOcupationEvent(OrgEventParam_Ocupation_Base ocupationBase) {
		this.ocupationBase = ocupationBase;
	}

	/**
	 * 取得单位编号
	 */
	@Override
	public long getAccountId() {
		return this.ocupationBase.getAccountId();
	}

	/**
	 * 设置单位编号
	 * 
	 * @param accountId 单位编号
	 */
	@Override
	public void setAccountId(long accountId) {
		this.ocupationBase.setAccountId(accountId);
	}

	@Override
	public String getDiscursion() {
		return this.ocupationBase.getDiscursion();
	}
	
	@Override
	public void setDiscursion(String discursion) {
		this.ocupationBase.setDiscursion(discursion);
	}

	@Override
	public String getOcupationName() {
		return this.ocupationBase.getOcupationName();
	}

	@Override
	public void setOcupationName(String ocupationName) {
		this.ocupationBase.setOcupationName(ocupationName);
	}

	@Override
	public int getIsAway() {
		return this.ocupationBase.getIsAway();
	}

	@Override
	public void setIsAway(int isAway) {
		this.ocupationBase.setIsAway(isAway);
	}
	
	/**
	 * Returns the wrapped instance itself, not a copy, so subclasses can render its toString.
	 */
	public OrgEventParam_Ocupation_Base getOcupationSource(){
		return this.ocupationBase;
	}
}
