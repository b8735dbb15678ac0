/*
 * Declares a provider that gives access to the SSO event manager, kept apart from the main
 * provider.
 */
package com.rentedex.oainterface;

import com.rentedex.oainterface.sso.SSOEventManager;

public interface IOtherProvider {

    SSOEventManager        getSSOEventManager();
}
