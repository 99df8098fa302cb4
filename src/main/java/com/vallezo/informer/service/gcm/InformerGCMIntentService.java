/*
 * Receives push messages, records any tracking id they carry, may show a notification, and asks
 * the bound client to poll the server. onCreate binds to the application's service class. The
 * connection callback stores the client, builds the notification manager and then wakes any thread
 * waiting on clientLock. onMessageReceived blocks until that client exists, so a message that
 * arrives before the bind completes is held rather than dropped. Every message that gets past the
 * wait also writes its time of receipt into the "informer" shared preferences.
 */
package com.vallezo.informer.service.gcm;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.gcm.GcmListenerService;
import com.vallezo.informer.Constants;
import com.vallezo.informer.InformerApplication;
import com.vallezo.informer.R;
import com.vallezo.informer.Util;
import com.vallezo.informer.model.PushResponseAction;
import com.vallezo.informer.service.AndroidNotificationManager;
import com.vallezo.informer.service.InformerClient;
import com.vallezo.informer.service.InformerClientService;

import java.util.Date;

import org.slf4j.Logger;

/**
 * Informer GCM service to handles messages that the Google Messaging API pushes.
 */
public class InformerGCMIntentService extends GcmListenerService {

    /**
     * Process-wide switch, set through showNotification(boolean), that suppresses only the type
     * "m" notification; test messages and server polling ignore it.
     */
    public static boolean showNotification = true;

    /**
     * Form a push message to look like this to display a themed Informer notification:
     * <pre>{
     * "to": "/topics/{{TOPIC ID}}",
     * "collapse_key": "informer",
     * "data" : {
     * "type": "m",
     * "notification": "{{PROFILE NAME}}",
     * "message": "{{CUSTOM MESSAGE}}",
     * "catalog":"XXX",
     * "count": "{{UNREAD COUNT}}"
     * 	}
     }
     </pre>
     */
    public static final String EXTRA_TYPE = "type";
    /**
     * Not shown in the sample payload above; when present it must parse as a long greater than
     * zero to be recorded.
     */
    public static final String EXTRA_TRACKING_ID = "trackingid";
    public static final String EXTRA_PROFILE_NAME = "notification";
    public static final String EXTRA_CATALOG_NAME = "catalog";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_COUNT = "count";

    private AndroidNotificationManager notificationManager;
    /**
     * Written on the main thread by the connection callback and read by the message thread, hence
     * volatile; null until the bind completes and again after a disconnect.
     */
    private volatile InformerClient client;
    /**
     * Monitor on which onMessageReceived waits and on which onServiceConnected calls notifyAll.
     */
    private final Object clientLock = new Object();
    private Logger gcmLogger = Constants.INFORMER_GCM_LOGGER;

    /**
     * Binding callback; both the client and the notification manager are assigned here, so neither
     * is usable before it fires.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Note: This is invoked on UI thread.
            client = ((InformerClientService.LocalBinder)service).getService();

            InformerApplication appSettings = (InformerApplication)getApplication();
            Class<?> launchIntent = appSettings.getLaunchActivityClass();
            // Notifications built here open the launch activity class that the application object
            // supplies.
            notificationManager = new AndroidNotificationManager(InformerGCMIntentService.this, R.drawable.notification_icon,
                    new Intent(InformerGCMIntentService.this, launchIntent));
            // notifyAll releases every message thread blocked in the wait loop; each one then
            // re-reads client under the lock.
            synchronized (clientLock) {
                clientLock.notifyAll();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing client makes later messages wait again; stopSelf then asks the system to
            // stop this service.
            client = null;
            gcmLogger.error("The Informer client has disconnected. Defensively stopping the GCM Intent service.");
            stopSelf();
        }

    };

    public static void showNotification(boolean show) {
        showNotification = show;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The application object supplies the service class to bind; BIND_AUTO_CREATE creates that
        // service if it is not already running.
        InformerApplication appSettings = (InformerApplication)getApplication();
        Intent intent = new Intent(this, appSettings.getServiceClass());
        bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the binding made in onCreate.
        unbindService(connection);
        // getInstance opens the tracking database if no instance exists; close then closes it and
        // clears the singleton, so the next use reopens it.
        PushTrackingManager.getInstance(this);
        PushTrackingManager.close();
    }

    @Override
    public void onMessageReceived(String from, Bundle bundle) {
        super.onMessageReceived(from, bundle);

        String type = bundle.getString(EXTRA_TYPE);

        long trackingId;
        String trackingIdStr = bundle.getString(EXTRA_TRACKING_ID);
        try {
            // Example: a null id or a non-numeric string such as "abc" yields -1, while "42"
            // yields 42.
            trackingId = trackingIdStr == null ? -1 : Long.valueOf(trackingIdStr);
        } catch (Throwable t) {trackingId = -1;}

        String message = bundle.getString(EXTRA_MESSAGE);
        String count = bundle.getString(EXTRA_COUNT);

        InformerClient client = this.client;
        // Waits in a loop rather than once, because wakeups can be spurious and a disconnect can
        // clear the client again; the local copy taken here is what the rest of the method uses.
        synchronized (clientLock) {
            while ((client = this.client) == null) {
                gcmLogger.debug("{} has no reference to a {}. Thread will wait and check again.", getClass().getSimpleName(),
                        InformerClientService.class.getSimpleName());
                try {
                    clientLock.wait();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and drops the message without recording tracking
                    // or updating the pulse time.
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }

        // Record the tracking id
        if (trackingId > 0) {
            try {
                // Only ids above zero reach here. A logged-in client queues the id directly;
                // otherwise the id is stored in the tracking table for later upload. Failures are
                // logged and do not stop notification handling.
                long now = System.currentTimeMillis();
                if (client.isLoggedIn()) {
                    client.queuePushTracking(trackingId, now);
                } else {
                    PushTrackingManager.getInstance(this).add(trackingId, now);
                }
            } catch (Exception e) {
                gcmLogger.error(e.getMessage(), e);
            }
        }

        // A missing type becomes the empty string because a switch on a null String throws; the
        // empty string routes to default.
        type = type == null ? "" : type;
        switch(type) {
            // Test message: shows a notification under its own id whatever showNotification says,
            // then breaks, so it never triggers a poll.
            case "t" : {
                gcmLogger.debug("Received test message: {}", bundle.getString(EXTRA_MESSAGE));

                if (notificationManager != null) {
                    notificationManager.showNotification(AndroidNotificationManager.TEST_NOTIFICATION_ID, "Informer Test Message",
                            bundle.getString(EXTRA_MESSAGE), "Informer Test Message: " + bundle.getString(EXTRA_MESSAGE));
                }
            }
            break;
            case "m" : {
                if (bundle.getString(EXTRA_PROFILE_NAME) != null) {

                    // Example: message "Hi" and count "3" give "Hi (3)"; a null message with count
                    // "3" gives " (3)".
                    String text = (message == null ? "" : message) + ((count == null) ? "" : " (" + count + ")");

                    // Shown only when a profile name is present; the null check covers a manager
                    // that the connection callback has not yet assigned.
                    if (showNotification && notificationManager != null) {
                        notificationManager.showNotification(AndroidNotificationManager.NOTIFICATION_ID, "New notifications", text,
                                message == null ? "" : message);
                    }
                }
            }
            // Intentional fall-through:
            default : {
                // Type "m" reaches here after its notification, as does every type other than "t".
                // A poll is queued only while the client is started.
                if (client.isStarted()) {
                    gcmLogger.info("Push message received. Queueing poll of the server for updates.");
                    try {
                        String profileName = bundle.getString(EXTRA_PROFILE_NAME);
                        // The profile name may be null for types other than "m"; it is passed on
                        // unchanged.
                        client.queueAction(new PushResponseAction(profileName));
                    } catch (Exception e) {
                        gcmLogger.error("Failed to queue a server poll", e);
                    }
                } else {
                    gcmLogger.info("Push message received, but client is not started. Once started, a the client will actively sync, "
                            + "so this push message will be (safely) ignored.");
                }
            }
            break;
        }

        // For diagnostic/audit purposes, note the last time we heard from Google Messaging service.
        getSharedPreferences("informer", Context.MODE_PRIVATE).edit()
                .putString("isinf.gcm.pulsecheck.lastmsg", Util.getDateAsISO8601String(new Date())).apply();
    }

}
