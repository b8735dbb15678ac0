/*
 * Result of one SSO attempt: the logged-in name and the event that produced it, which
 * SSOEventManager sets and uses for fallback handling.
 */
package com.rentedex.oainterface.sso;

public class SSOInfo {

	private String loginname;

	private ISSOLoginEvent SSOLoginEvent;

	public SSOInfo() {
	}

	public String getLoginname() {
		return loginname;
	}

	public ISSOLoginEvent getSSOLoginEvent() {
		return SSOLoginEvent;
	}

	public void setLoginname(String loginname) {
		this.loginname = loginname;
	}

	public void setSSOLoginEvent(ISSOLoginEvent SSOLoginEvent) {
		this.SSOLoginEvent = SSOLoginEvent;
	}
}
