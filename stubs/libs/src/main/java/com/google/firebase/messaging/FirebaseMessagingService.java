/*
 * Stand-in of the Firebase Cloud Messaging service (firebase-messaging is served by no registry),
 * written for this project. No push service is connected: a message is handed in by starting the
 * service with an Intent whose String extras are the message (see RemoteMessage). onMessageReceived
 * then runs on a worker thread, as push handlers expect.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        Bundle extras = intent != null && intent.getExtras() != null ? intent.getExtras() : new Bundle();
        final RemoteMessage message = new RemoteMessage(extras);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    onMessageReceived(message);
                } finally {
                    stopSelf(startId);
                }
            }
        }, "fcm-message").start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
