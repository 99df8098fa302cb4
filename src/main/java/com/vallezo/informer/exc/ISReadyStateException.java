package com.vallezo.informer.exc;

/**
 * Base of unmet Ready State Contract
 */
public class ISReadyStateException extends ISException {

    /**
     * General Exception
     */
    public ISReadyStateException () {
	// Adds no state over ISException; the type only groups unmet ready-state errors, including
	// ConfigurationException, for catch blocks.
	super();
    }

    /**
     * Message only
     * 
     * @param message message
     */
    public ISReadyStateException ( final String message ) {
	super( message );
    }

    /**
     * Message and Original Cause
     * 
     * @param message message
     * @param cause the generated cause
     */
    public ISReadyStateException ( final String message, final Throwable cause ) {
	super( message, cause );
    }

    /**
     * Wrapped/Agitator Exception
     * 
     * @param cause Source exception
     */
    public ISReadyStateException ( final Throwable cause ) {
	super( cause );
    }
}
