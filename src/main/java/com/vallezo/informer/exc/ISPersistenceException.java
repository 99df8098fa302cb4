/*
 * Checked ISException subtype for persistence failures; the file and SQL persistence exceptions
 * extend it, so one catch handles both stores.
 */
package com.vallezo.informer.exc;

public class ISPersistenceException extends ISException {

    public ISPersistenceException () {
	super();
    }

    public ISPersistenceException ( String message ) {
	super( message );
    }

    public ISPersistenceException ( String message, Throwable cause ) {
	super( message, cause );
    }

    public ISPersistenceException ( Throwable cause ) {
	super( cause );
    }
}
