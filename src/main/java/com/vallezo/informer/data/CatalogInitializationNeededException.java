/*
 * Signals that updates for a catalog cannot be fetched until an initial sync has registered the
 * device for it; the three-part constructors build the message from the catalog's notification,
 * name and partition.
 */
package com.vallezo.informer.data;

import com.vallezo.informer.exc.ISContentException;

public class CatalogInitializationNeededException extends ISContentException {
    public CatalogInitializationNeededException(String detailMessage) {
        super(detailMessage);
    }

    public CatalogInitializationNeededException(String notification, String name, String partitionName) {
        super(formDefaultMessage(notification, name, partitionName));
    }

    public CatalogInitializationNeededException(String notification, String name, String partitionName, Throwable throwable) {
        super(formDefaultMessage(notification, name, partitionName), throwable);
    }

    public CatalogInitializationNeededException(Throwable throwable) {
        super(throwable);
    }

    /**
     * Example: ("Patients", "Census", null) gives "Cannot fetch updates for Patients:Census:null
     * until initial sync ...".
     */
    protected static String formDefaultMessage(String notification, String name, String partitionName) {
        return String.format("Cannot fetch updates for %s:%s:%s until initial sync has occurred and this device is " +
                "(re?)registered for this Catalog on the server.", notification,
                name, partitionName);
    }

}
