/*
 * Defines how callers read login and HTTP credentials, using has-checks before getters that may
 * throw, and how credentials are marked invalid and observers are told of it.
 */
package com.vallezo.informer.service;

import com.vallezo.informer.exc.ISException;

public interface CredProvider {

    boolean hasMaxUsername();

    boolean hasMaxPassword();

    String getMaximoUsername() throws ISException;

    String getMaximoPassword() throws ISException;

    boolean hasHttpUsername();

    String getHttpUsername() throws ISException;

    boolean hasHttpPassword();

    String getHttpPassword() throws ISException;

    boolean areCredsInvalidated();

    void invalidateCreds();

    void registerInvalidationObserver(CredInvalidationObserver listener);

    void unregisterInvalidationObserver(CredInvalidationObserver listener);

    /**
     * Receives the provider whose creds were invalidated.
     */
    interface CredInvalidationObserver {
        public void onCredsInvalidated(CredProvider source);
    }
}
