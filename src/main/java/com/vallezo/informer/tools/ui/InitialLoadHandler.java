/*
 * Turns progress broadcasts about notification and catalog loading into updates of an activity's
 * title, counter, percent text and progress bar. The constructor looks up the four views once, and
 * onReceive picks a branch by the intent's primary MIME type and its action. Each branch calls one
 * of two update methods, which write only to the views that were found. Notification progress is
 * kept across broadcasts in two counters: START resets them, each CREATED item advances the index,
 * and SUCCESS fills the bar and asks the activity to finish if complete. Catalog progress takes
 * its counts from each intent's extras instead.
 */
package com.vallezo.informer.tools.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.vallezo.informer.event.BroadcastReceiver2;
import com.vallezo.informer.event.MimeTypes;
import com.vallezo.informer.tools.R;

import java.math.RoundingMode;
import java.text.NumberFormat;

/**
 * Handles initial data load progress events from a BroadcastReceiver.
 */
public class InitialLoadHandler extends BroadcastReceiver2 {
    TextView title = null;
    TextView xofy = null;
    TextView percent = null;
    ProgressBar progressBar = null;

    /**
     * Set only by a notification-dir START and read by later CREATED and SUCCESS broadcasts, so
     * those show 0 as target until a START arrives.
     */
    private int notificationCountTarget;
    /**
     * Reset to 0 on START and pre-incremented per CREATED item, so the first item already shows as
     * 1.
     */
    private int notificationsCountIndex;

    InitialLoadActivity launchingActivity = null;

    public InitialLoadHandler(InitialLoadActivity launchingActivity) {
        this.launchingActivity = launchingActivity;

        // A lookup returns null when the layout lacks the id, which is why both update methods
        // check every view before using it.
        title = launchingActivity.findViewById(R.id.initialload_title);
        xofy = launchingActivity.findViewById(R.id.initialload_xofy);
        percent = launchingActivity.findViewById(R.id.initialload_percent);
        progressBar = launchingActivity.findViewById(R.id.initialload_progressbar);
    }

    @Override
    public IntentFilter getIntentFilter() throws IntentFilter.MalformedMimeTypeException {
        // Because data types are added, a broadcast must carry one of these MIME types as well as
        // one of these actions to be delivered.
        IntentFilter filter = new IntentFilter();
        filter.addDataType(MimeTypes.forAnyNotificationDir());
        filter.addDataType(MimeTypes.forAnyNotificationItem());
        filter.addDataType(MimeTypes.forAnyCatalogDir());
        filter.addAction("vnd.com.vallezo.informer.CREATED");
        filter.addAction("vnd.com.vallezo.informer.DOWNLOADED");
        filter.addAction("vnd.com.vallezo.informer.DOWNLOADING");
        filter.addAction("vnd.com.vallezo.informer.FAIL");
        filter.addAction("vnd.com.vallezo.informer.START");
        filter.addAction("vnd.com.vallezo.informer.SUCCESS");
        filter.addAction("vnd.com.vallezo.informer.UPDATED");
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The primary type selects the outer branch; actions not named inside that branch fall
        // through and change nothing.
        MimeTypes.TypeInfo mi = MimeTypes.extractInfo(intent);
        final String start = "vnd.com.vallezo.informer.START";
        final String success = "vnd.com.vallezo.informer.SUCCESS";
        final String created = "vnd.com.vallezo.informer.CREATED";
        final String updated = "vnd.com.vallezo.informer.UPDATED";
        final String downloaded = "vnd.com.vallezo.informer.DOWNLOADED";
        final String downloading = "vnd.com.vallezo.informer.DOWNLOADING";

        switch (mi.primary) {
            case "vnd.com.vallezo.informer.notification.item":
                switch (intent.getAction()) {
                    case created:
                        // With a target of 3 after START, three CREATED broadcasts show 1 of 3, 2
                        // of 3 and 3 of 3.
                        updateNotificationInfo(++notificationsCountIndex, notificationCountTarget);
                        break;
                }
                break;
            case "vnd.com.vallezo.informer.notification.dir":
                switch (intent.getAction()) {
                    case start:
                        // The long extra is narrowed to int; a missing extra gives 0, which makes
                        // the percent view show the fixed zero text.
                        notificationCountTarget = (int) intent.getLongExtra("isinf_progress_target", 0L);
                        notificationsCountIndex = 0;
                        updateNotificationInfo(notificationsCountIndex, notificationCountTarget);
                        break;
                    case success:
                        // Shows the target as reached no matter how many CREATED broadcasts
                        // actually arrived.
                        updateNotificationInfo(notificationCountTarget, notificationCountTarget);
                        launchingActivity.finishIfComplete();
                        break;
                }
                break;
            case "vnd.com.vallezo.informer.catalog.dir":
                switch (intent.getAction()) {
                    case start:
                        updateCatalogInfo(intent.getStringExtra("isinf_mxname"), 0, 0);
                        break;
                    case success:
                        // SUCCESS carries no counts, so the bar's current max is reused to show it
                        // full; with no bar this becomes 0 of 0, hiding percent and counter.
                        int lastMax = null != progressBar ? progressBar.getMax() : 0;
                        updateCatalogInfo(intent.getStringExtra("isinf_mxname"), lastMax, lastMax);
                        break;
                    case updated:
                        // UPDATED, DOWNLOADING and DOWNLOADED are handled alike, passing count and
                        // target from the extras.
                        updateCatalogInfo(intent.getStringExtra("isinf_mxname"), (int)intent.getLongExtra("isinf_progress_count", 0L), (int)intent.getLongExtra("isinf_progress_target", 0L));
                        break;
                    case downloading:
                        updateCatalogInfo(intent.getStringExtra("isinf_mxname"), (int)intent.getLongExtra("isinf_progress_count", 0L), (int)intent.getLongExtra("isinf_progress_target", 0L));
                        break;
                    case downloaded:
                        updateCatalogInfo(intent.getStringExtra("isinf_mxname"), (int)intent.getLongExtra("isinf_progress_count", 0L), (int)intent.getLongExtra("isinf_progress_target", 0L));
                        break;
                }
                break;
        }
    }

    private void updateNotificationInfo(int count, int target) {
        if (null != progressBar) {
            progressBar.setMax(target);
            progressBar.setProgress(count);
        }
        if (null != title) {
            title.setText(String.format(launchingActivity.getString(R.string.initialload_getting_notification), getNotificationTitle()));
        }

        if (null != percent) {
            // The guard keeps the division away from a zero target.
            if (target > 0) {
                percent.setVisibility(View.VISIBLE);

                NumberFormat formatter = NumberFormat.getPercentInstance();
                // The default percent format has no fraction digits, and rounding up turns 1 of 3
                // (0.333) into 34% rather than 33%.
                formatter.setRoundingMode(RoundingMode.UP);
                percent.setText(formatter.format((double) count / (double) target));
            } else {
                // Unlike the catalog path, a zero target here shows a fixed zero text and leaves
                // visibility as it was.
                percent.setText(R.string.initialload_zero_percent);
            }
        }
        if (null != xofy) {
            xofy.setText(String.format(launchingActivity.getString(R.string.initialload_xofy), count, target));
        }
    }

    private void updateCatalogInfo(String catalogname, int count, int target) {
        if (null != progressBar) {
            progressBar.setMax(target);
            progressBar.setProgress(count);
        }
        if (null != title) {
            title.setText(String.format(launchingActivity.getString(R.string.initialload_loading_x), getCatalogTitle(catalogname)));
        }

        if (null != percent) {
            // Same rounding as the notification path, so 2 of 7 (0.2857) shows as 29%.
            if (target > 0) {
                percent.setVisibility(View.VISIBLE);

                NumberFormat formatter = NumberFormat.getPercentInstance();
                formatter.setRoundingMode(RoundingMode.UP);
                percent.setText(formatter.format((double) count / (double) target));
            } else {
                // A START passes 0 of 0, so the percent is hidden until a broadcast with a
                // positive target arrives.
                percent.setVisibility(View.INVISIBLE);
            }
        }
        if (null != xofy) {
            // The counter is hidden under the same rule, but its text is still set so it is
            // current once shown.
            if (target > 0) {
                xofy.setVisibility(View.VISIBLE);
            } else {
                xofy.setVisibility(View.INVISIBLE);
            }
            xofy.setText(String.format(launchingActivity.getString(R.string.initialload_xofy), count, target));
        }
    }

    /**
     * Both title lookups defer to the launching activity, so the displayed names come from it.
     */
    protected String getCatalogTitle(String catmxname) { return launchingActivity.getCatalogTitle(catmxname);  }

    protected String getNotificationTitle() {
        return launchingActivity.getNotificationTitle();
    }
}
