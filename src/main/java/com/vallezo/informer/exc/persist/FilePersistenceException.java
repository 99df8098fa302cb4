/*
 * Persistence failure from file storage, under ISPersistenceException; its four constructors hand
 * message and cause to the parent unchanged, so callers may catch it alone or through the parent.
 */
package com.vallezo.informer.exc.persist;

import com.vallezo.informer.exc.ISPersistenceException;

public class FilePersistenceException extends ISPersistenceException {

    public FilePersistenceException () {
	super();
    }

    public FilePersistenceException ( String message ) {
	super( message );
    }

    public FilePersistenceException ( String message, Throwable cause ) {
	super( message, cause );
    }

    public FilePersistenceException ( Throwable cause ) {
	super( cause );
    }

}
