/*
 * Checked ISException subtype signalling that a command, known by name and correlation GUID,
 * outlived its wait; its message tells callers the result may still arrive.
 */
package com.vallezo.informer.exc;

public class ISCommandStillExecutingException extends ISException {

    
    public ISCommandStillExecutingException () {
	super();
    }
    public ISCommandStillExecutingException ( String message ) {
	super( message );
    }

    /**
     * The positional %1$s and %2$s put commandName first and correlationGuid second in the text.
     */
    public ISCommandStillExecutingException ( String commandName, String correlationGuid ) {
	super( String.format( "The %1$s Command with GUID %2$s did not finish executing within the timeout. This does not necessarily mean that the operation has failed, nor will fail. Please reattempt this Command again after delay, to check for asynchronous results.",
	    commandName, correlationGuid ) );
    }
}
