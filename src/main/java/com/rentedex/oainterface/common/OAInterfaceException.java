/*
 * Checked exception carrying a numeric error code and a user-facing message; getMessage is
 * overridden to return that user message, so the message text passed to the superclass constructor
 * never comes back from getMessage. Every constructor stores both the code and the user message.
 */
package com.rentedex.oainterface.common;

public class OAInterfaceException extends Exception {

    private int      errcode;
    private String   usermsg;

    /**
     * The superclass message is left unset here, but getMessage still returns aUserMsg through the
     * override.
     */
    public OAInterfaceException(int aErrcode, String aUserMsg) {

        errcode = aErrcode;
        usermsg = aUserMsg;
    }
    
    public OAInterfaceException(int aErrcode,String aUserMsg,String message) {
        
        super(message);
        
        errcode = aErrcode;
        usermsg = aUserMsg;
    }

    public OAInterfaceException(int aErrcode,String aUserMsg,String message,Throwable cause) {
        
        super(message,cause);
        
        errcode = aErrcode;
        usermsg = aUserMsg;
    }
    
    public OAInterfaceException(int aErrcode,String aUserMsg,Throwable cause) {
        
        super(cause);
        
        errcode = aErrcode;
        usermsg = aUserMsg;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getUserMsg() {
        return usermsg;
    }

    /**
     * Also changes getLocalizedMessage and toString, which build on getMessage, so they show the
     * user message, and null when usermsg is null.
     */
    @Override
    public String getMessage() {

        return usermsg;
    }

}
