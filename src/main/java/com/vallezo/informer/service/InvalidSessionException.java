/*
 * Signals an invalid Maximo session: after calling the matching SourceException constructor, every
 * constructor tags the exception with the MAXIMO_INVALID_SESSION category.
 */
package com.vallezo.informer.service;

import com.vallezo.informer.exc.SourceException;

public class InvalidSessionException extends SourceException {

    private static final long serialVersionUID = -2851022329191638017L;

    public InvalidSessionException() {
        super();
        this.setCategory(ErrorCategory.MAXIMO_INVALID_SESSION);
    }

    /**
     * isResolvable is passed unchanged to SourceException.
     */
    public InvalidSessionException(String message, boolean isResolvable) {
        super(message, isResolvable);
        this.setCategory(ErrorCategory.MAXIMO_INVALID_SESSION);
    }

    public InvalidSessionException(String message, boolean isResolvable, Throwable t) {
        super(message, isResolvable, t);
        this.setCategory(ErrorCategory.MAXIMO_INVALID_SESSION);
    }
}
