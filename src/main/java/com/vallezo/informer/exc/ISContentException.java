/*
 * Checked ISException subtype for content failures; serialization and SOAP response exceptions
 * extend it, so catching it covers both.
 */
package com.vallezo.informer.exc;

public class ISContentException extends ISException {

    public ISContentException () {
	super();
    }

    public ISContentException ( String message ) {
	super( message );
    }

    public ISContentException ( String message, Throwable cause ) {
	super( message, cause );
    }

    public ISContentException ( Throwable cause ) {
	super( cause );
    }
}
