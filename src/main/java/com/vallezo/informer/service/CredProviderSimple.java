/*
 * Stores the four credential strings in plain fields and implements the provider contract over
 * them, adding a one-way invalidated flag. Once invalidateCreds sets the flag, the HTTP username
 * getter and both password getters throw UnauthorizedException, and every registered observer is
 * notified. The flag is read and written under the instance lock; the strings are not.
 */
package com.vallezo.informer.service;

import android.text.TextUtils;

import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.ISReadyStateException;
import com.vallezo.informer.util.ListenerSet;

import java.util.Arrays;

public class CredProviderSimple implements CredProvider {

    protected String httpUsername;
    protected String httpPassword;
    protected String maximoUsername;
    protected String maximoPassword;

    /**
     * Nothing in this class sets the flag back to false.
     */
    protected boolean credsInvalidated = false;

    final ListenerSet<CredInvalidationObserver> invalidationListeners = new ListenerSet<CredInvalidationObserver>();

    public CredProviderSimple() {}

    public CredProviderSimple(final String maxUser, final String maxPass, final String httpUser, final String httpPass) {
        httpUsername = httpUser;
        httpPassword = httpPass;
        maximoUsername = maxUser;
        maximoPassword = maxPass;
    }

    @Override
    public boolean hasMaxUsername() {
        return maximoUsername != null;
    }

    @Override
    public boolean hasMaxPassword() {
        return maximoPassword != null;
    }

    /**
     * Unlike the other getters, this one ignores the invalidated flag and fails only when no name
     * was set.
     */
    public String getMaximoUsername() throws ISException {
        if (maximoUsername == null) {
            throw new ISReadyStateException("No Maximo username is available");
        }
        return maximoUsername;
    }

    public void setMaximoUsername(final String maximoUsername) {
        this.maximoUsername = maximoUsername;
    }

    @Override
    public boolean hasHttpUsername() {
        return httpUsername != null;
    }

    /**
     * May return null when no HTTP username is set; hasHttpUsername tells the two cases apart.
     */
    public String getHttpUsername() throws ISException {
        if (areCredsInvalidated()) {
            throw new UnauthorizedException("Credentials were locally invalidated");
        }
        return httpUsername;
    }

    public void setHttpUsername(String httpUsername) {
        // An empty string is stored as null. hasHttpUsername then reports false, and
        // getHttpPassword falls back to the login password.
        this.httpUsername = httpUsername != null && httpUsername.isEmpty() ? null : httpUsername;
    }

    @Override
    public boolean hasHttpPassword() {
        return httpPassword != null;
    }

    public String getMaximoPassword() throws ISException {
        if (areCredsInvalidated()) {
            throw new UnauthorizedException("Credentials were locally invalidated");
        }
        if (maximoPassword == null) {
            throw new ISReadyStateException("No Maximo password is available");
        }
        return maximoPassword;
    }

    public void setMaximoPassword(String maximoPassword) {
        this.maximoPassword = maximoPassword;
    }

    /**
     * Chooses the password by what is set. With an HTTP username but no HTTP password, it returns
     * an empty string. With no HTTP username, it returns the login password, which may itself be
     * null.
     */
    public String getHttpPassword() throws ISException {
        if (areCredsInvalidated()) {
            throw new UnauthorizedException("Credentials were locally invalidated");
        }
        if (httpUsername != null) {
            if (httpPassword == null) {
                return "";
            } else {
                return httpPassword;
            }
        } else {
            return maximoPassword;
        }
    }


    public void setHttpPassword(String httpPassword) {
        this.httpPassword = httpPassword;
    }

    @Override
    public boolean areCredsInvalidated() {
        synchronized (this) {
            return credsInvalidated;
        }
    }

    @Override
    public void invalidateCreds() {
        synchronized (this) {
            credsInvalidated = true;
        }
        // Notification runs after the synchronized block, so observers do not run while holding
        // this object's lock.
        this.invalidationListeners.notifyListeners(observer -> observer.onCredsInvalidated(this));
    }

    @Override
    public void registerInvalidationObserver(CredInvalidationObserver listener) {
        // A newly registered observer is told at once if the creds are already invalidated
        this.invalidationListeners.addListener(listener, observer -> {
            if (areCredsInvalidated()) {
                observer.onCredsInvalidated(this);
            }
        });
    }

    @Override
    public void unregisterInvalidationObserver(CredInvalidationObserver listener) {
        this.invalidationListeners.removeListener(listener);
    }

    @Override
    public int hashCode() {
        // Covers only the four strings, matching equals; both ignore the invalidated flag and the
        // observers.
        return Arrays.hashCode(new String[] { maximoUsername, maximoPassword, httpUsername, httpPassword });
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CredProviderSimple)) {
            return false;
        }
        CredProviderSimple that = (CredProviderSimple) o;
        return TextUtils.equals(that.maximoUsername, this.maximoUsername)
                && TextUtils.equals(that.maximoPassword, this.maximoPassword)
                && TextUtils.equals(that.httpUsername, this.httpUsername)
                && TextUtils.equals(that.httpPassword, this.httpPassword);
    }

}
