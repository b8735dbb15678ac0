/*
 * Holds SSO login events in registration order, rejecting names already present (ignoring case),
 * and runs them in that order for each request. doSSOLogin returns the first non-null result from
 * an event not marked last. Results from last-marked events are kept and returned only if nothing
 * else succeeds.
 */
package com.rentedex.oainterface.sso;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class SSOEventManager {

	/**
	 * The 5 is only the initial capacity; the list grows as events register.
	 */
	private List<ISSOLoginEvent> fEventList = new ArrayList<ISSOLoginEvent>(5);

	public SSOEventManager() {
	}
	private ISSOLoginEvent findByName(String aName) {
		for (ISSOLoginEvent item : fEventList) {
			if (item.getEventName().equalsIgnoreCase(aName)) {
				return item;
			}
		}
		return null;
	}
	private boolean remove(String aName) {
		for (int i = 0; i < fEventList.size(); i++) {
			ISSOLoginEvent item = fEventList.get(i);
			if (item.getEventName().equalsIgnoreCase(aName)) {
				fEventList.remove(i);
				return true;
			}
		}
		return false;
	}
	public boolean regEvent(ISSOLoginEvent aEvent) {
		if (aEvent == null) {
			return false;
		}
		if (aEvent.getEventName() == null) {
			return false;
		}
		if (this.findByName(aEvent.getEventName()) != null) {
			return false;
		}
		fEventList.add(aEvent);
		return true;
	}
	public boolean unRegEvent(String aEventName) {
		if (aEventName == null) {
			return false;
		}
		return remove(aEventName);
	}
	private boolean checkIsLast(SSOInfo aInfo) {
		if (aInfo.getSSOLoginEvent() instanceof IAuthenticateSSOLoginEvent) {
			return ((IAuthenticateSSOLoginEvent)(aInfo.getSSOLoginEvent())).isLast();
		} else {
			return false;
		}
	}
	public SSOInfo doSSOLogin(HttpServletRequest request) {
		if (fEventList.size() <= 0) {
			return null;
		}
		SSOInfo result = null;
		SSOInfo last = null;
		// Example: with A (last, succeeds), B (returns null) and C (succeeds) registered in that
		// order, C's result wins; if C also returned null, A's would.
		for (ISSOLoginEvent item : fEventList) {
			result = item.doSSOLogin(request);
			if (result != null) {
				// Must come before checkIsLast, which reads the event back from the SSOInfo.
				result.setSSOLoginEvent(item);
				// events marked as last are kept as a fallback while the others are tried
				if (checkIsLast(result)) {
					last = result;
				} else {
					return result;
				}
			}
		}
		if (last != null) {
			return last;
		}
		return null;
	}
}
