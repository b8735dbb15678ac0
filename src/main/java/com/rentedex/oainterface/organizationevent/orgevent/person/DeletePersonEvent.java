/*
 * Wraps a person parameter object as a "delete" event; field access is forwarded through
 * ProxyPersonEvent and only the text rendering differs.
 */
package com.rentedex.oainterface.organizationevent.orgevent.person;

import com.rentedex.oainterface.organizationevent.orgevent.OrgEventParam_Person_Base;

public class DeletePersonEvent extends ProxyPersonEvent {
	public DeletePersonEvent(OrgEventParam_Person_Base person_Base) {
		super(person_Base);
	}
	
	@Override
	public String toString() {
		// Produces the wrapped object's toString framed by start and end banners.
		StringBuffer      sb             = new StringBuffer(500);

		sb.append("-------------------删除人员事件开始---------------------\r\n");		
		sb.append(this.getPersonSource().toString());
		sb.append("-------------------删除人员事件结束---------------------\r\n");

		return sb.toString();
	}
}
