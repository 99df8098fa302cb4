/*
 * A service-layer state exception that adds nothing to ISReadyStateException; each of its four
 * constructors only forwards the given message and cause to the parent.
 */
package com.vallezo.informer.service;

import com.vallezo.informer.exc.ISReadyStateException;

public class ServiceStateException extends ISReadyStateException
{
    public ServiceStateException()
    {
        super();
    }

    public ServiceStateException(String message)
    {
        super(message);
    }

    public ServiceStateException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public ServiceStateException(Throwable cause)
    {
        super(cause);
    }
}
