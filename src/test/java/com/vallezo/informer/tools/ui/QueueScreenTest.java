package com.vallezo.informer.tools.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.vallezo.informer.model.FileDownloadAction;
import com.vallezo.informer.model.QueuedJob;
import com.vallezo.informer.tools.ToolsTestApp;
import com.vallezo.informer.workmanagement.SignedInApp;

import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The queue screen lists the signed-in user's queued jobs; swiping one away and confirming removes it; Refresh reloads them. */
@RunWith(SignedInApp.Runner.class)
public class QueueScreenTest {
    @After
    public void finish() throws Exception {
        ToolsTestApp.get().finish();
    }

    private static int positionOf(ListView list, long jobId) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItemId(i) == jobId) return i;
        }
        return -1;
    }

    private long jobId;

    /** Signed in, a download that stays queued (the server goes away), and the queue screen listing it. */
    private QueueManagementActivity queueListingADownload(ToolsTestApp app) throws Exception {
        app.signIn("jdoe");
        app.server.stop();
        app.service.queueFileDownload("docs/none.pdf", new Date());
        jobId = app.service.getNotificationDao(QueuedJob.class).queryBuilder()
                .where().eq("type", FileDownloadAction.class.getName()).queryForFirst().getId();
        QueueManagementActivity queue = Robolectric.buildActivity(QueueManagementActivity.class).setup().get();
        ToolsTestApp.waitFor(() -> positionOf(queue.getListView(), jobId) >= 0);
        return queue;
    }

    @Test
    public void swipeRemovesQueuedJob() throws Exception {
        ToolsTestApp app = ToolsTestApp.get();
        ListView list = queueListingADownload(app).getListView();
        int position = positionOf(list, jobId);
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, list.getWidth() - 5, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, list.getWidth() - 5, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(app.service.getNotificationDao(QueuedJob.class).queryForId(jobId));
        assertEquals(-1, positionOf(list, jobId));
    }

    /** The screen's Refresh shows in its action bar, and a tap reloads the rows from the queue. */
    @Test
    public void refreshMenuShowsAndReloadsQueue() throws Exception {
        ToolsTestApp app = ToolsTestApp.get();
        QueueManagementActivity queue = queueListingADownload(app);
        ListView list = queue.getListView();

        // Gone from the queue behind the screen's back (no event tells it), so only a refresh shows it.
        app.service.getNotificationDao(QueuedJob.class).deleteById(jobId);
        SignedInApp.find(queue.getWindow().getDecorView(), "Refresh").performClick();
        ToolsTestApp.waitFor(() -> positionOf(list, jobId) == -1);
    }

    /** A job queued in the afternoon shows its queued time on the 24-hour clock in the row's expanded date. */
    @Test
    public void expandedDateShowsAfternoonTime() throws Exception {
        ToolsTestApp app = ToolsTestApp.get();
        QueueManagementActivity queue = queueListingADownload(app);
        ListView list = queue.getListView();
        QueuedJob job = app.service.getNotificationDao(QueuedJob.class).queryForId(jobId);
        job.setQueuedDate(new GregorianCalendar(2024, Calendar.MAY, 4, 14, 5, 9).getTime());
        app.service.getNotificationDao(QueuedJob.class).update(job);

        SignedInApp.find(queue.getWindow().getDecorView(), "Refresh").performClick();
        ToolsTestApp.waitFor(() -> "05/04/2024".equals(dateText(list, com.vallezo.informer.tools.R.id.date)));
        assertEquals("05/04/2024 14:05:09", dateText(list, com.vallezo.informer.tools.R.id.expanded_date));
    }

    private String dateText(ListView list, int viewId) {
        View row = list.getChildAt(positionOf(list, jobId) - list.getFirstVisiblePosition());
        return row == null ? null : ((android.widget.TextView) row.findViewById(viewId)).getText().toString();
    }

    @Test
    public void detailsShowItemAndHideMissingError() {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        QueueManagementDetailsFragment details = new QueueManagementDetailsFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putString(QueueManagementDetailsFragment.ACTION_QUEUE_DATE, "May 4");
        args.putString(QueueManagementDetailsFragment.ACTION_QUEUE_DESCRIPTION, "Download of a.pdf");
        details.setArguments(args);
        details.show(host.getFragmentManager(), "details");
        host.getFragmentManager().executePendingTransactions();

        View root = details.getView();
        assertEquals("May 4", ((android.widget.TextView) root.findViewById(com.vallezo.informer.tools.R.id.queue_details_date_value)).getText().toString());
        assertEquals("Download of a.pdf", ((android.widget.TextView) root.findViewById(com.vallezo.informer.tools.R.id.queue_details_desc_value)).getText().toString());
        assertEquals(View.INVISIBLE, root.findViewById(com.vallezo.informer.tools.R.id.queue_details_errmsg_title).getVisibility());
    }
}
