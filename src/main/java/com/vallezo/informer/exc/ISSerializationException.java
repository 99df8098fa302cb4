/*
 * Serialization failure under ISContentException, so handlers catching ISContentException or
 * ISException also receive it; each constructor forwards its arguments unchanged.
 */
package com.vallezo.informer.exc;

public class ISSerializationException extends ISContentException {

    public ISSerializationException () {
	super();
    }

    public ISSerializationException ( String message ) {
	super( message );
    }

    public ISSerializationException ( String message, Throwable cause ) {
	super( message, cause );
    }

    public ISSerializationException ( Throwable cause ) {
	super( cause );
    }
}
