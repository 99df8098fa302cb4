/*
 * Builds and posts status-bar notifications that open a fixed launch intent when tapped, using the
 * icon and intent given at construction. The system NotificationManager is fetched once in the
 * constructor. showNotification posts or replaces a notification under the caller's ID, and
 * clearAll removes every notification this app has posted.
 */
package com.vallezo.informer.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class AndroidNotificationManager {
    private int iconResourceId = -1;
    private NotificationManager notificationManager;
    private Context context;
    private Intent launchIntent;

    public final static int NOTIFICATION_ID = 2;
    public final static int TEST_NOTIFICATION_ID = 3;

    public AndroidNotificationManager(Context ctx, int iconResourceId, Intent launchIntent) {
        context = ctx;
        this.iconResourceId = iconResourceId;
        this.launchIntent = launchIntent;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void showNotification(int notificationId, String title, String text, String tickerString) {
        // Without a launch intent nothing is posted, and the call silently does nothing.
        if(launchIntent != null) {
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, launchIntent, 0);

            Notification.Builder builder = new Notification.Builder(context).
                    setSmallIcon(iconResourceId).
                    setTicker(tickerString).
                    setWhen(System.currentTimeMillis()).
                    setContentTitle(title).
                    setContentText(text).
                    setContentIntent(contentIntent);

            Notification notification;

            // Builder.build() exists only from Jelly Bean on, so older releases fall back to the
            // deprecated getNotification().
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                notification = builder.getNotification();
            } else {
                notification = builder.build();
            }

            // Reusing an ID, such as NOTIFICATION_ID 2, updates the existing notification instead
            // of adding a second one.
            notificationManager.notify(notificationId, notification);
        }
    }

    public void clearAll() {
        notificationManager.cancelAll();
    }
}
