/*
 * Wraps an occupation parameter object as a "delete" event, reusing ProxyOcupationEvent's
 * delegation and changing only how the event renders as text.
 */
package com.rentedex.oainterface.organizationevent.orgevent.ocupation;

import com.rentedex.oainterface.organizationevent.orgevent.OrgEventParam_Ocupation_Base;

public class DeleteOcupationEvent extends ProxyOcupationEvent {
	public DeleteOcupationEvent(OrgEventParam_Ocupation_Base ocupationBase) {
		super(ocupationBase);
	}

	@Override
	public String toString() {
		// The text is the wrapped object's own toString placed between two banner lines.
		StringBuilder eventInfo = new StringBuilder(300);

		eventInfo.append("-----------删除岗位事件开始-----------\n");
		eventInfo.append(this.getOcupationSource().toString());
		eventInfo.append("-----------删除岗位事件结束-----------\n");

		return eventInfo.toString();
	}
}
