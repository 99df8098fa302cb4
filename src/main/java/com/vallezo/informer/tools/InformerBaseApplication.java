/*
 * Application base that creates the notification channel at startup and tracks the activity
 * currently on screen, so that a screenshot request can be served at once or deferred.
 * sendScreenshot queues a screenshot of the current activity when one is showing, and otherwise
 * sets a preference flag. The lifecycle callback reads that flag on each resume and, if the client
 * is logged in, queues a screenshot of the newly resumed activity and clears the flag. The tracked
 * activity is cleared when it pauses, stops or is destroyed.
 */
package com.vallezo.informer.tools;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.vallezo.informer.InformerApplication;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.service.InformerClient;
import com.vallezo.informer.tools.task.InformerAsyncTask;
import com.vallezo.informer.tools.task.TaskResults;
import com.vallezo.informer.tools.task.TaskResultsBuilder;
import com.vallezo.informer.tools.util.SharedPreferenceGetter;
import com.vallezo.informer.util.BaseActivityLifecycleCallbacks;

public abstract class InformerBaseApplication extends InformerApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        // Done before any callback is registered, so notifications posted later under this channel
        // id find the channel already in place.
        ensureNotificationChannel();

        registerActivityLifecycleCallbacks(new BaseActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity currentActivity) {
                // The flag is set by sendScreenshot whenever no activity was current at the time
                // of the request.
                SharedPreferences prefs = SharedPreferenceGetter.getInformerPreferences(InformerBaseApplication.this);
                if (prefs.getBoolean(Constants.PREF_SCREEN_SHOT_REQUESTED, false)) {
                    // Requested a screen shot, but no activity was resumed at the time, so we will take it now.
                    new InformerAsyncTask<Activity, Void, Void>(InformerBaseApplication.this) {

                        @Override
                        protected TaskResults<Void> doInBackground(InformerClient client, Activity... params) {
                            // The login check uses the application's own client. When not logged
                            // in, the flag stays set and the task still reports success, so the
                            // next resume tries again.
                            if (InformerBaseApplication.this.client.isLoggedIn()) {
                                // Exactly one activity is expected, the one passed to execute
                                // below. Otherwise nothing is sent, the flag stays set, and
                                // success is reported.
                                if (params != null && params.length == 1) {
                                    try {
                                        client.queueSendScreenShot(params[0]);
                                        SharedPreferences prefs = SharedPreferenceGetter.getInformerPreferences(InformerBaseApplication.this);
                                        // The flag is cleared only after queueing succeeds, so a
                                        // thrown ISException leaves it set for a retry on the next
                                        // resume.
                                        prefs.edit().putBoolean(Constants.PREF_SCREEN_SHOT_REQUESTED, false).apply();
                                    } catch (ISException e) {
                                        com.vallezo.informer.Constants.INFORMER_APP_LOGGER.error(e.getMessage(), e);
                                        return new TaskResultsBuilder<Void>().setException(e).setFailureMessage(e.getMessage()).setSuccessful(false).build();
                                    }
                                }
                            }
                            // Don't unregister the activity. Whether it was just taken or not, we will still keep listening for further resumes.
                            return new TaskResultsBuilder<Void>().setSuccessful(true).build();
                        }
                    }.execute(currentActivity);
                }

                // The background task received the activity as its parameter, so updating this
                // field afterwards does not change what it captures.
                InformerBaseApplication.this.currentActivity = currentActivity;
                super.onActivityResumed(currentActivity);
            }

            public void onActivityPaused(Activity activity) {
                // The identity check matters because callbacks can overlap. For example, when
                // activity B resumes and activity A stops afterwards, A's stop must not clear B.
                if (activity == InformerBaseApplication.this.currentActivity)
                    InformerBaseApplication.this.currentActivity = null;
                super.onActivityPaused(activity);
            }

            public void onActivityStopped(Activity activity) {
                if (activity == InformerBaseApplication.this.currentActivity)
                    InformerBaseApplication.this.currentActivity = null;
                super.onActivityStopped(activity);
            }

            public void onActivityDestroyed(Activity activity) {
                if (activity == InformerBaseApplication.this.currentActivity)
                    InformerBaseApplication.this.currentActivity = null;
                super.onActivityDestroyed(activity);
            }
        });
    }

    /**
     * The deferred path relies on the resume callback above to pick up the preference flag later.
     */
    public void sendScreenshot() {
        if (currentActivity != null) {
            new InformerAsyncTask<Activity, Void, Void>(this) {

                @Override
                protected TaskResults<Void> doInBackground(InformerClient client, Activity... params) {
                    if (params != null && params.length == 1) {
                        try {
                            client.queueSendScreenShot(params[0]);
                            SharedPreferences prefs = SharedPreferenceGetter.getInformerPreferences(InformerBaseApplication.this);
                            // Clearing the flag here also settles any earlier deferred request,
                            // since the screenshot just queued satisfies it.
                            prefs.edit().putBoolean(Constants.PREF_SCREEN_SHOT_REQUESTED, false).apply();
                        } catch (ISException e) {
                            com.vallezo.informer.Constants.INFORMER_APP_LOGGER.error(e.getMessage(), e);
                            return new TaskResultsBuilder<Void>().setException(e).setFailureMessage(e.getMessage()).setSuccessful(false).build();
                        }
                    }
                    return new TaskResultsBuilder<Void>().setSuccessful(true).build();
                }
            }.execute(currentActivity);
        } else {
            // With no activity to capture, the request waits in this flag until an activity
            // resumes.
            SharedPreferences prefs = SharedPreferenceGetter.getInformerPreferences(this);
            prefs.edit().putBoolean(Constants.PREF_SCREEN_SHOT_REQUESTED, true).apply();
        }
    }

    private void ensureNotificationChannel() {
        // Notification channels exist only from Android O onward, so older versions skip this step
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            String channelId = getString(R.string.notification_channel_id);
            NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
            // The channel is created only when missing. An existing channel with this id is left
            // as it is on every later start.
            if (channel == null) {
                String channelName = getString(R.string.notification_channel_name);
                String channelDescription = getString(R.string.notification_channel_description);
                int importance = NotificationManager.IMPORTANCE_DEFAULT;

                channel = new NotificationChannel(channelId, channelName, importance);
                channel.setDescription(channelDescription);
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

}
