/*
 * Extends ISSOLoginEvent with a response challenge and isLast, which marks results as a fallback.
 */
package com.rentedex.oainterface.sso;

import javax.servlet.http.HttpServletResponse;

public interface IAuthenticateSSOLoginEvent extends ISSOLoginEvent {

	public void doWWWAuthenticate(HttpServletResponse aResponse);

	public boolean isLast();
}
