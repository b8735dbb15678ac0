/*
 * An SSO login strategy; a null from doSSOLogin lets SSOEventManager try the next one.
 */
package com.rentedex.oainterface.sso;

import javax.servlet.http.HttpServletRequest;

public interface ISSOLoginEvent {

	public SSOInfo doSSOLogin(HttpServletRequest aRequest);

	public String getEventName();

}
