/*
 * Content failure tied to a SOAP action; two constructors put the quoted action name before the
 * message.
 */
package com.vallezo.informer.exc;

public class ISSoapResponseException extends ISContentException {

    public ISSoapResponseException () {
	super();
    }

    /**
     * Example: action "Login" and message "fault" yield the text Soap action "Login" : fault.
     */
    public ISSoapResponseException ( String action, String message, Throwable cause ) {
	super( String.format( "Soap action \"%s\" : %s", action, message ), cause );
    }

    public ISSoapResponseException ( String action, String message ) {
	super( String.format( "Soap action \"%s\" : %s", action, message ) );
    }

    public ISSoapResponseException ( Throwable cause ) {
	super( cause );
    }
}
