/*
 * Reports a SOAP fault as a SourceException that is never retryable and falls in the
 * MAXIMO_SERVER_ERROR category; both constructors set these after calling super.
 */
package com.vallezo.informer.service;

import com.vallezo.informer.exc.SourceException;

public class SoapFaultException extends SourceException
{
    public SoapFaultException(String message)
    {
        super(message);
        setRetryable(false);
        setCategory(ErrorCategory.MAXIMO_SERVER_ERROR);
    }

    public SoapFaultException(String message, int errorCode)
    {
        super(message, errorCode);
        setRetryable(false);
        setCategory(ErrorCategory.MAXIMO_SERVER_ERROR);
    }
}
