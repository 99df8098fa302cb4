/*
 * A login-specific subtype of ServiceStateException; its four constructors only pass their message
 * and cause through to the superclass.
 */
package com.vallezo.informer.service;

public class LoginStateException extends ServiceStateException {

    public LoginStateException() {
        super();
    }

    public LoginStateException(String detailMessage) {
        super(detailMessage);
    }

    public LoginStateException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public LoginStateException(Throwable throwable) {
        super(throwable);
    }

}
