/*
 * Checked ISException subtype for connectivity failures; each of its four constructors passes
 * message and cause straight to ISException unchanged.
 */
package com.vallezo.informer.exc;

public class ISConnectivityException extends ISException {

    public ISConnectivityException () {
	super();
    }

    public ISConnectivityException ( String message ) {
	super( message );
    }

    public ISConnectivityException ( String message, Throwable cause ) {
	super( message, cause );
    }

    public ISConnectivityException ( Throwable cause ) {
	super( cause );
    }

}
