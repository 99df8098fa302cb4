/*
 * A persisted queue action that downloads one attached document in fragments, one fragment per
 * execution. Each run fetches pageLen bytes at offset, appends them to the scratch file at
 * filePath and advances offset. The action asks to be requeued until offset reaches the total
 * length reported by the first fragment. The last fragment triggers delivery through
 * AttachedDocumentLibrary2Paginating, which must be the client's library. After an error,
 * prepareForRequeue deletes the scratch file and restarts the download from offset 0. Progress,
 * success and failure are broadcast locally.
 */
package com.vallezo.informer.service.docs;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vallezo.informer.Constants;
import com.vallezo.informer.event.AttachedDocumentEvent;
import com.vallezo.informer.exc.ConfigurationException;
import com.vallezo.informer.exc.ISContentException;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.ISPersistenceException;
import com.vallezo.informer.exc.persist.FilePersistenceException;
import com.vallezo.informer.exc.persist.SqlPersistenceException;
import com.vallezo.informer.model.BaseQueueableAction;
import com.vallezo.informer.model.QueuedJob;
import com.vallezo.informer.service.AttachedDocumentLibrary2;
import com.vallezo.informer.service.FileFragment;
import com.vallezo.informer.service.InformerClient;
import com.vallezo.informer.service.QueueContext;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.table.DatabaseTable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Date;
import java.util.Locale;

@DatabaseTable(tableName = "fetchattacheddocpaginated")
public class PaginatedDocumentDownloadAction extends BaseQueueableAction
{
    public static final String ACTION_NAME = "PAGINATED_DOCUMENT_DOWNLOAD";

    @DatabaseField(columnName = "docinfoid")
    public long docInfoId;

    @DatabaseField(columnName = "filepath")
    public String filePath;

    @DatabaseField(columnName = "filename")
    public String fileName;

    /**
     * -1 until the first fragment reports the total; set back to -1 when a failed download is
     * restarted.
     */
    @DatabaseField(columnName = "targetlength")
    public int targetLength = -1;

    /**
     * The next byte to request, which equals the number of bytes already written to the scratch
     * file.
     */
    @DatabaseField(columnName = "offset")
    public int offset;

    @DatabaseField(columnName = "pagelength")
    public int pageLen;

    @DatabaseField(columnName = "changedate")
    public Date changeDate;

    /**
     * Set by shouldRequeueAfterError so that the next prepareForRequeue discards the partial file;
     * this is not a database column.
     */
    protected transient boolean failed = false;

    /**
     * Recomputed by each execute and read by shouldRequeueAfterExecution; this is not a database
     * column.
     */
    protected transient boolean moreToFetch = false;

    public PaginatedDocumentDownloadAction()
    {
        setDeclaredPriority(QueuedJob.PRIORITY_EVENTUAL);
    }

    public PaginatedDocumentDownloadAction(long docinfoid, String name, Date changeDate, File cacheFile)
    {
        this();

        this.filePath = cacheFile.getPath();
        this.fileName = name;
        this.changeDate = changeDate;
        docInfoId = docinfoid;
        offset = 0;
        pageLen = Constants.FILE_FRAGMENT_SIZE;
    }

    /**
     * Cancels this job and returns true when another stored download of the same document exists
     * whose job is still queued and whose change date is at least as new. The library check runs
     * first, so a misconfigured client fails before any query.
     */
    @Override
    public boolean onPreQueue(QueueContext context, QueuedJob job) throws ISException
    {
        boolean rslt = super.onPreQueue(context, job);

        // Expect an error here or it's not the right type of library
        getDocumentLibraryOrDie(context);

        try
        {
            final InformerClient client = context.getInformerClient();

            QueryBuilder<QueuedJob, Long> executingJobQb = client.getNotificationDao(QueuedJob.class).queryBuilder();
            executingJobQb.where().eq("status", QueuedJob.STATUS_QUEUED);

            // and(3) joins the three preceding conditions with AND; the ne on id keeps the action
            // from matching itself.
            long cnt = client.getNotificationDao(getClass()).queryBuilder().join(executingJobQb).where()
                .eq("DOCINFOID", docInfoId).ge("CHANGEDATE", changeDate).ne("id", getId())
                .and(3).countOf();
            if (cnt > 0L)
            {
                job.setStatus(QueuedJob.STATUS_CANCELLED);
                rslt = true;
            }
        }
        catch (SQLException e)
        {
            throw new SqlPersistenceException(e);
        }

        return rslt;
    }

    /**
     * Throws instead of returning null, so callers can use the result directly.
     */
    private AttachedDocumentLibrary2Paginating getDocumentLibraryOrDie(QueueContext context) throws ConfigurationException
    {
        AttachedDocumentLibrary2 test = context.getInformerClient().getAttachDocumentLibrary2();
        if (!(test instanceof AttachedDocumentLibrary2Paginating))
        {
            throw new ConfigurationException("This download action is an aspect of "
                + String.valueOf(AttachedDocumentLibrary2Paginating.class)
                + " and cannot be used when an attached document library of a different type is in use.");
        }
        return (AttachedDocumentLibrary2Paginating) test;
    }

    /**
     * Example, assuming each fragment returns the full pageLen of 1000 bytes of a 2500-byte file.
     * The first run truncates the file, writes 1000 bytes and sets targetLength to 2500 and offset
     * to 1000. Later runs append, taking offset to 2000 and then 2500. Only the third run sees
     * offset equal to targetLength and delivers the file.
     */
    @Override
    public boolean execute(QueueContext context) throws ISException
    {
        final InformerClient client = context.getInformerClient();

        FileFragment fragment = client.downloadFileFragment(docInfoId, offset, pageLen);

        try
        {
            boolean start = offset == 0;
            File scratch = new File(filePath);
            // The first page opens without append, so bytes left from an earlier attempt are
            // overwritten.
            try (FileOutputStream out = new FileOutputStream(scratch, !start))
            {
                out.write(fragment.getData());

                if (start)
                {
                    targetLength = fragment.getBytesTotal();
                }
                else if (fragment.getBytesTotal() != targetLength)
                {
                    // Raised after this page is already written and before offset advances.
                    throw new ISContentException(
                        "File length changed between pages. This may be indication of file modification between pages. Consider retrying.");
                }

                // Advanced by the bytes actually returned, not by pageLen, so after a short page
                // the next request resumes exactly where it ended.
                offset += fragment.getBytesDownloaded();
            }
            fireProgressEvent(context, fragment, scratch);
            // A reported total of 0 ends the download after the first page, because 0 < 0 is
            // false.
            moreToFetch = offset < targetLength;

            if (!moreToFetch)
            {
                // Download complete
                // Delivery moves or deletes the scratch file; the event names the copy the library keeps.
                fireCompletionEvent(context, fragment,
                    getDocumentLibraryOrDie(context).deliverCompletedDownload(docInfoId, scratch, fileName, changeDate));
            }
        }
        catch (IOException e)
        {
            throw new ISContentException("File error while fetching AttachDoc", e);
        }

        return true;
    }

    @Override
    public boolean shouldRequeueAfterExecution(QueueContext context) throws ISException
    {
        // Keeps the action queued while pages remain, in addition to whatever the base class
        // decides.
        return super.shouldRequeueAfterExecution(context) || moreToFetch;
    }

    @Override
    public boolean shouldRequeueAfterError(QueueContext context, Throwable e) throws ISException
    {
        // This step only marks the action and reports the error; the partial file is removed
        // later, in prepareForRequeue.
        failed = true;
        fireErrorEvent(context, new File(filePath), e);
        return super.shouldRequeueAfterError(context, e);
    }

    @Override
    public void prepareForRequeue(QueueContext context) throws ISException
    {
        super.prepareForRequeue(context);

        if (failed)
        {
            File scratch = new File(filePath);
            // A file that is already gone counts as cleaned up; resetting offset and targetLength
            // makes the retry start over with a fresh first page.
            if (!scratch.delete() && scratch.exists()) throw new FilePersistenceException(
                "Failed to clean up file " + scratch);
            offset = 0;
            targetLength = -1;
            failed = false;
        }
    }

    @Override
    public void delete(QueueContext context) throws ISException
    {
        try
        {
            // Removes only this action's own row, matched by id, from its own table.
            DeleteBuilder<?, Long> del = context.getInformerClient().getNotificationDao(getClass()).deleteBuilder();
            del.where().eq("id", getId());

            del.delete();
        }
        catch (SQLException e)
        {
            throw new ISPersistenceException("An error occurred deleting the direct file retrieval action.", e);
        }
    }

    @Override
    public String getName()
    {
        return ACTION_NAME;
    }

    @Override
    public String getDescription(QueueContext context)
    {
        String localName = null;
        try
        {
            // new File(null) throws when filePath is null, and the catch then falls through to the
            // description without a file name.
            localName = new File(filePath).getName();
        }
        catch (Throwable t)
        {
            // Doesn't matter
        }
        if (localName != null)
        {
            return String.format(Locale.getDefault(), "Downloading document %d (%s)", docInfoId, localName);
        }
        return String.format(Locale.getDefault(), "Downloading document %d", docInfoId);
    }

    private void fireProgressEvent(QueueContext context, FileFragment fragment, File localFile)
    {
        AttachedDocumentEvent info = formEventInfo(localFile);
        Intent std = new Intent().setType("vnd.com.vallezo.informer.attachdoc.item").setAction("vnd.com.vallezo.informer.FILE_DL_PROGRESS")
            .putExtra("isinf_id", docInfoId).putExtra("isinf_attachdoc_event_info", info)
            .putExtra("isinf_progress_count", fragment.getOffset() + fragment.getBytesDownloaded())
            .putExtra("isinf_progress_target", fragment.getBytesTotal());
        LocalBroadcastManager.getInstance(context.getContext()).sendBroadcast(std);
    }

    private void fireCompletionEvent(QueueContext context, FileFragment fragment, File localFile)
    {
        AttachedDocumentEvent info = formEventInfo(localFile);
        Intent std = new Intent().setType("vnd.com.vallezo.informer.attachdoc.item").setAction("vnd.com.vallezo.informer.FILE_DL_SUCCESS")
            .putExtra("isinf_id", docInfoId).putExtra("isinf_attachdoc_event_info", info)
            .putExtra("isinf_progress_count", fragment.getOffset() + fragment.getBytesDownloaded())
            .putExtra("isinf_progress_target", fragment.getBytesTotal());
        LocalBroadcastManager.getInstance(context.getContext()).sendBroadcast(std);
    }

    private void fireErrorEvent(QueueContext context, File localFile, Throwable error)
    {
        // Any failure while reporting is logged and swallowed, so it cannot replace the error
        // already being handled.
        try
        {
            AttachedDocumentEvent info = formEventInfo(localFile);
            info.error = error;
            Intent std = new Intent().setAction("vnd.com.vallezo.informer.FILE_DL_FAIL").setType("vnd.com.vallezo.informer.attachdoc.item")
                .putExtra("isinf_id", docInfoId).putExtra("isinf_attachdoc_event_info", info)
                .putExtra("isinf_error", error);
            LocalBroadcastManager.getInstance(context.getContext()).sendBroadcast(std);
        }
        catch (Exception e)
        {
            actionLogger.warn("Failed to report failure", e);
        }
    }

    private AttachedDocumentEvent formEventInfo(File localFile)
    {
        AttachedDocumentEvent info = new AttachedDocumentEvent();
        info.doclinkId = docInfoId;
        info.localFile = localFile;
        info.changeDate = changeDate;
        return info;
    }
}
