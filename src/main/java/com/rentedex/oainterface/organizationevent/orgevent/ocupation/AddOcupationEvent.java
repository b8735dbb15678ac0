/*
 * Wraps an occupation parameter object as an "add" event, so every field read or write goes
 * through ProxyOcupationEvent to the wrapped object; only the text rendering changes.
 */
package com.rentedex.oainterface.organizationevent.orgevent.ocupation;

import com.rentedex.oainterface.organizationevent.orgevent.OrgEventParam_Ocupation_Base;

public class AddOcupationEvent extends ProxyOcupationEvent {
	public AddOcupationEvent(OrgEventParam_Ocupation_Base ocupationBase) {
		super(ocupationBase);
	}

	@Override
	public String toString() {
		// The text is the wrapped object's own toString placed between two banner lines.
		StringBuilder eventInfo = new StringBuilder(300);

		eventInfo.append("-----------添加岗位事件开始-----------\r\n");
		eventInfo.append(this.getOcupationSource().toString());
		eventInfo.append("-----------添加岗位事件结束-----------\r\n");

		return eventInfo.toString();
	}
}
