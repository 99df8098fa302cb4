/*
 * Stand-in of Google Cloud Messaging's GoogleCloudMessaging, written for this project: only the
 * token scope name that the registration passes to InstanceID.getToken.
 */
package com.google.android.gms.gcm;

public class GoogleCloudMessaging {

    public static final String INSTANCE_ID_SCOPE = "GCM";
}
