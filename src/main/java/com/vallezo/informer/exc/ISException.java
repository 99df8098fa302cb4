/*
 * Root checked exception here, extending Exception; its constructors mirror Exception's, and every
 * IS-prefixed exception descends from it.
 */
package com.vallezo.informer.exc;

public class ISException extends Exception {

    public ISException () {
	super();
    }

    public ISException ( String message ) {
	super( message );
    }

    public ISException ( String message, Throwable cause ) {
	super( message, cause );
    }

    public ISException ( Throwable cause ) {
	super( cause );
    }
    
}
