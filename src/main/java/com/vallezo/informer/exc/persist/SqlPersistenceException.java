/*
 * Persistence failure from SQL storage, a sibling of FilePersistenceException under
 * ISPersistenceException; every constructor forwards its arguments unchanged to the parent.
 */
package com.vallezo.informer.exc.persist;

import com.vallezo.informer.exc.ISPersistenceException;

public class SqlPersistenceException extends ISPersistenceException {

    public SqlPersistenceException () {
	super();
    }

    public SqlPersistenceException ( String message ) {
	super( message );
    }

    public SqlPersistenceException ( String message, Throwable cause ) {
	super( message, cause );
    }

    public SqlPersistenceException ( Throwable cause ) {
	super( cause );
    }

}
