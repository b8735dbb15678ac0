/*
 * Default IOtherProvider, and the one ExternalUse.getOtherProvider creates; it owns a single
 * SSOEventManager built in its constructor.
 */
package com.rentedex.oainterface;

import com.rentedex.oainterface.sso.SSOEventManager;

public class OtherProvider implements IOtherProvider {
    private SSOEventManager               fSSOEventManager;
    
    public OtherProvider() {
        // Built eagerly, so getSSOEventManager never returns null and always returns this same
        // instance.
        fSSOEventManager = new SSOEventManager();
    }

    public SSOEventManager        getSSOEventManager() {
         return fSSOEventManager;
    }
}
