package com.vallezo.informer.tools;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.vallezo.informer.InformerApplication;
import com.vallezo.informer.R;
import com.vallezo.informer.Util;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.model.PushResponseAction;
import com.vallezo.informer.service.AndroidNotificationManager;
import com.vallezo.informer.service.InformerClient;
import com.vallezo.informer.service.InformerClientService;
import com.vallezo.informer.service.gcm.PushTrackingManager;
import com.vallezo.informer.tools.event.PushTestEvent;
import com.vallezo.informer.tools.util.SharedPreferenceGetter;

import java.util.Date;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;

/**
 * Handles FCM data messages by dispatching on the "type" field to the bound client service. Every
 * message records its tracking id when one is valid, performs one action and stamps the time it
 * was received.
 */
public class InformerFCMMessagingService extends FirebaseMessagingService {

    /**
     * Holds configuration information from GCM for the TYPE this intent is handling.
     */
    public static final String EXTRA_TYPE = "type";

    /**
     * Holds the catalog information ID from GCM for the catalog this intent is handling.
     */
    public static final String EXTRA_CATALOG_NAME = "catalog";

    /**
     * Holds an optional count from the push message.
     */
    public static final String EXTRA_COUNT = "count";

    /**
     * An optional message from the push message.
     */
    public static final String EXTRA_MESSAGE = "message";

    /**
     * An optional name of the notification profile this message refers to.
     */
    public static final String EXTRA_PROFILE_NAME = "notification";

    /**
     * An optional ID used to track deliverability of push messages.
     */
    public static final String EXTRA_TRACKING_ID = "trackingid";

    private volatile InformerClient client;
    /**
     * The client is null from onCreate until onServiceConnected runs. onMessageReceived waits for
     * it.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            client = null;
            gcmLogger.error("The Informer client has disconnected. Defensively stopping the GCM Intent service.");
            InformerFCMMessagingService.this.stopSelf();
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            client = ((InformerClientService.LocalBinder) service).getService();

            // Built only once the service is connected. Tapping a notification opens the
            // application's launch activity.
            Class launchActClass = ((InformerApplication) getApplication()).getLaunchActivityClass();
            anm = new AndroidNotificationManager(InformerFCMMessagingService.this, com.vallezo.informer.R.drawable.notification_icon, new Intent(InformerFCMMessagingService.this, launchActClass));
        }
    };
    private AndroidNotificationManager anm;
    private Logger gcmLogger = com.vallezo.informer.Constants.INFORMER_GCM_LOGGER;

    public static boolean showNotification = false;

    /**
     * Handles incoming messages from Google Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        com.vallezo.informer.Constants.INFORMER_APP_LOGGER.info("Message arrived " + message.getMessageId());
        super.onMessageReceived(message);

        Map<String, String> data = message.getData();

        String type = data.get(EXTRA_TYPE);
        String strTrackingId = data.get(EXTRA_TRACKING_ID);

        // -1 marks a tracking id that is absent or not a number. Any value that is not positive
        // skips tracking below.
        long trackingId = -1;
        if (strTrackingId != null) {
            try {
                trackingId = Long.valueOf(strTrackingId);
            } catch (Throwable t) {
                // We'll just ignore this value.
            }
        }

        InformerClient refClient;

        refClient = client;
        // Make sure the client is alive. This command shouldn't last long, so it's safe to use this.
        while (refClient == null) {
            gcmLogger.debug("{} has no reference to a {}. Thread will yield and check again.", getClass().getSimpleName(), InformerClientService.class.getSimpleName());
            Thread.yield();
            refClient = client;
        }

        // When logged in, the id is queued through the client; otherwise PushTrackingManager
        // stores it. A tracking failure is logged and the message is still handled.
        if (trackingId > 0) {
            // If valid tracking IDs have been specified, then respond by storing this for later transmission.
            try {
                long receiveTime = System.currentTimeMillis();
                if (refClient.isLoggedIn())
                    refClient.queuePushTracking(trackingId, receiveTime);
                else
                    PushTrackingManager.getInstance(this).add(trackingId, receiveTime);
            } catch (Exception e) {
                gcmLogger.error(e.getMessage(), e);
            }
        }

        // A missing type becomes "" and, like any unrecognised type, falls to the default server
        // poll.
        switch (type == null ? "" : type) {
            case "l":
                try {
                    refClient.sendLog();
                } catch (ISException e) {
                    gcmLogger.error("Error sending log:", e);
                }
                break;

            case "e":
                try {
                    refClient.refreshCommandErrors();
                } catch (ISException e) {
                    gcmLogger.error("Error refreshing command errors:", e);
                }
                break;

            case "i":
                // Don't do anything if the client isn't set to respond.
                if (refClient.respondsToInstrumentationRequest()) {
                    try {
                        refClient.queueRecordInstrumentation();
                    } catch (ISException e) {
                        gcmLogger.error("Error responding to instrumentation request:", e);
                    }
                }
                break;

            case "s":
                // Goes through the application, which defers the screen shot when no activity is
                // showing.
                InformerBaseApplication app = (InformerBaseApplication) getApplication();
                app.sendScreenshot();
                break;

            case "ll":
                try {
                    refClient.queueGetLogLevel();
                } catch (ISException e) {
                    gcmLogger.error("Error setting the log level:", e);
                }
                break;

            case "t":
                // If the client is expecting a test message, then generate it internally. Otherwise,
                // show it to the user like a normal notification message.
                if (refClient.isTestPushMessagePending()) {
                    EventBus.getDefault().post(new PushTestEvent(PushTestEvent.EventType.SUCCESS, data.get(EXTRA_MESSAGE)));
                } else {
                    gcmLogger.debug("Received test message: {}", data.get(EXTRA_MESSAGE));
                    NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    Notification notification = new NotificationCompat.Builder(getBaseContext(), getString(R.string.notification_channel_id))
                            .setContentTitle("Informer Test Message")
                            .setContentText(data.get(EXTRA_MESSAGE))
                            .setSmallIcon(R.drawable.ic_info)
                            .build();
                    // Fixed id 0, so each new test notification replaces the previous one.
                    manager.notify(0, notification);
                }

                // Acknowledged in both branches, after the event is posted or the notification is
                // shown.
                refClient.acknowledgeTestPushMessage();

                break;

            default:
                /*
                 * Indicates that a manual poll of the Informer server is requested to sync all
                 * data, or the subscriptions for the profile(s) referenced in this message.
                 */
                if (refClient.isStarted()) {
                    gcmLogger.info("Push message received. Queueing poll of the server for updates.");
                    try {
                        String profileName = data.get(EXTRA_PROFILE_NAME);
                        refClient.queueAction(new PushResponseAction(profileName));
                    } catch (Exception e) {
                        gcmLogger.error("Failed to queue a server poll", e);
                    }
                } else {
                    gcmLogger.info("Push message received, but client is not started. Once started, a the client will actively sync, so this push message will be (safely) ignored.");
                }
                break;
        }

        // Just grab the date for the latest message received.
        SharedPreferenceGetter.getInformerPreferences(this).edit()
                .putString("isinf.gcm.pulsecheck.lastmsg", Util.getDateAsISO8601String(new Date()))
                .apply();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Bind to the client service so that incoming messages can be handed to it.
        bindService(new Intent(this, ((InformerApplication) getApplication()).getServiceClass()), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Release the connection to the client service.
        unbindService(connection);
        // Just close down the PushTrackingManager
        PushTrackingManager.getInstance(this);
        PushTrackingManager.close();
    }
}
