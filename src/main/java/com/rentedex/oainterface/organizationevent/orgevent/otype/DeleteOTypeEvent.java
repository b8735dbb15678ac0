/*
 * Wraps a duty-type parameter object as a "delete" event, reusing ProxyOTypeEvent's delegation and
 * changing only how the event renders as text.
 */
package com.rentedex.oainterface.organizationevent.orgevent.otype;

import com.rentedex.oainterface.organizationevent.orgevent.OrgEventParam_OType_Base;

public class DeleteOTypeEvent extends ProxyOTypeEvent{

	public DeleteOTypeEvent(OrgEventParam_OType_Base oTypeBase) {
		super(oTypeBase);
	}
	
	@Override
	public String toString(){
		// Calls the wrapped object's own toString directly rather than the proxy's, which would
		// give the same text, and frames it with banners.
		StringBuilder      eventInfo      = new StringBuilder(300);
		
		eventInfo.append("----------删除职务事件开始----------\r\n");
			
		eventInfo.append(this.getOTypeSource().toString());
		eventInfo.append("----------删除职务事件结束----------\r\n");
		
		return eventInfo.toString();
	}

}
