/*
 * Reports an authentication failure as a SourceException in the LOGIN category with error code 401
 * (HttpURLConnection.HTTP_UNAUTHORIZED); every constructor sets both after calling super.
 */
package com.vallezo.informer.service;

import com.vallezo.informer.exc.SourceException;

import java.net.HttpURLConnection;

public class UnauthorizedException extends SourceException
{
    public UnauthorizedException()
    {
        super();
        setCategory(ErrorCategory.LOGIN);
        setErrorCode(HttpURLConnection.HTTP_UNAUTHORIZED);
    }

    public UnauthorizedException(String message)
    {
        // Unlike the no-argument form, the message forms pass an extra false to SourceException's
        // constructor.
        super(message, false);
        setCategory(ErrorCategory.LOGIN);
        setErrorCode(HttpURLConnection.HTTP_UNAUTHORIZED);
    }

    public UnauthorizedException(String message, Throwable cause)
    {
        super(message, false, cause);
        setCategory(ErrorCategory.LOGIN);
        setErrorCode(HttpURLConnection.HTTP_UNAUTHORIZED);
    }
}
