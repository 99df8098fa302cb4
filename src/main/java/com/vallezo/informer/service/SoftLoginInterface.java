/*
 * Declares what a logged-in client session offers: resource download, synchronous command
 * execution, log and device-attribute upload, profile lookup and logout. Every method throws
 * ISException.
 */
package com.vallezo.informer.service;

import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.model.NotificationCommand;
import com.vallezo.informer.model.UserProfile;

import java.util.Collection;

public interface SoftLoginInterface extends AutoCloseable
{
    /**
     * Takes both the required and the optional registrations and returns a collection of
     * registrations.
     */
    public Collection<ResourceRegistration> downloadResources(Collection<ResourceRegistration> requiredResourceRegistrations, Collection<ResourceRegistration> optionalResourceRegistrations) throws ISException;

    public void executeCommandSynchronous(NotificationCommand cmd) throws ISException;

    public void sendLog() throws ISException;

    public UserProfile getUserProfile() throws ISException;

    public void sendDeviceAttributes() throws ISException;

    public void logout() throws ISException;

    /**
     * Narrowed from AutoCloseable's throws Exception, so a try-with-resources block over this
     * interface only has to handle ISException.
     */
    @Override
    public void close() throws ISException;
}
