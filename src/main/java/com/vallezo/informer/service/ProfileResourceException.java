/*
 * A content exception for a resource registration that failed, which keeps that registration for
 * handlers to inspect; each of the three constructors takes the registration plus a message, a
 * cause or both.
 */
package com.vallezo.informer.service;

import com.vallezo.informer.exc.ISContentException;

public class ProfileResourceException extends ISContentException {
    /**
     * Assigned as given from the constructor argument, so it is null if the caller passes null.
     */
    public final ResourceRegistration resourceRegistration;
    public ProfileResourceException(ResourceRegistration failedResourceRegistration, String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
        this.resourceRegistration = failedResourceRegistration;
    }

    public ProfileResourceException(ResourceRegistration failedResourceRegistration, String detailMessage) {
        super(detailMessage);
        this.resourceRegistration = failedResourceRegistration;
    }

    public ProfileResourceException(ResourceRegistration failedResourceRegistration, Throwable throwable) {
        super(throwable);
        this.resourceRegistration = failedResourceRegistration;
    }
}
