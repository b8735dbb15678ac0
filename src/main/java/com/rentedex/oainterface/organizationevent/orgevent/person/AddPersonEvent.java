/*
 * Wraps a person parameter object as a "create" event; field access is forwarded through
 * ProxyPersonEvent and only the text rendering differs.
 */
package com.rentedex.oainterface.organizationevent.orgevent.person;

import com.rentedex.oainterface.organizationevent.orgevent.OrgEventParam_Person_Base;

public class AddPersonEvent extends ProxyPersonEvent {
	public AddPersonEvent(OrgEventParam_Person_Base person_Base) {
		super(person_Base);
	}

	@Override
	public String toString() {
		// StringBuffer is synchronized, unlike the StringBuilder used in the occupation events;
		// the text is the wrapped object's toString between banners.
		StringBuffer      sb             = new StringBuffer(500);

		sb.append("-------------------创建人员事件开始---------------------\r\n");		
		sb.append(this.getPersonSource().toString());
		sb.append("-------------------创建人员事件结束---------------------\r\n");

		return sb.toString();
	}
	
}
