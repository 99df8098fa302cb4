/*
 * Holds the fields shown for one queued job as public values, filled from a QueuedJob or passed in
 * directly. The constructor also picks an icon from the status: the queued icon for STATUS_QUEUED
 * and the error icon for any other status.
 */
package com.vallezo.informer.tools.ui;

import com.vallezo.informer.model.QueuedJob;
import com.vallezo.informer.tools.R;

import java.util.Date;

@Deprecated
public class QueueManagementItem {

    public int icon;
    public String title;
    public int status;
    public String message;
    public Date queuedDate;
    public long id;
    public String type;
    public long actionId;


    public QueueManagementItem() {

    }

    /**
     * Copies the job's description into title and its error message into message, then hands
     * everything to the field constructor so the icon rule applies.
     */
    public QueueManagementItem(QueuedJob queuedJob) {
        this(queuedJob.getDescription(), queuedJob.getStatus(), queuedJob.getErrorMessage(), queuedJob.getQueuedDate(), queuedJob.getId(), queuedJob.getType(), queuedJob.getActionId());
    }


    public QueueManagementItem(String title, int status, String message, Date queuedDate, long id, String type, long actionId) {
        // Any status other than STATUS_QUEUED gets the error icon.
        this.icon = status == QueuedJob.STATUS_QUEUED ? R.drawable.command_queued : R.drawable.command_error;
        this.title = title;
        this.status = status;
        this.message = message;
        this.queuedDate = queuedDate;
        this.id = id;
        this.type = type;
        this.actionId = actionId;
    }
}
