/*
 * Base for SSO events that challenge with HTTP Negotiate: doWWWAuthenticate sends a 401 with
 * caching disabled, and doSSOLogin is left to subclasses.
 */
package com.rentedex.oainterface.sso;

import javax.servlet.http.HttpServletResponse;

public abstract class AuthenticateSSOLoginEvent_Base implements IAuthenticateSSOLoginEvent {

	protected String feventName;

	public void doWWWAuthenticate(HttpServletResponse aResponse) {
		aResponse.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
		aResponse.setHeader("Cache-Control", "no-store");
		aResponse.setDateHeader("Expires", 0);
		aResponse.addHeader("WWW-Authenticate", "Negotiate");
	}

	/**
	 * True, so SSOEventManager keeps these events' results only as a fallback unless a subclass
	 * overrides this.
	 */
	public boolean isLast() {
		return true;
	}

	public String getEventName() {
		return feventName;
	}
}
