/*
 * Announces catalog sync, queued-action, file upload and session events in two ways. Each goes out
 * as an in-process broadcast through LocalBroadcastManager, keyed by a MIME type or data URI, an
 * action string and isinf_ extras, and most also as a legacy InformerEvent fired through
 * EventUtils. Broadcasts go out at once. Most legacy events pass through a FIFO queue that is
 * drained immediately unless delaying was switched on with shouldDelayLegacyBroadcasts. While
 * delaying, they wait until it is switched off or flushEvents is called. The upload start and
 * progress methods fire their legacy events directly, so they are never held back.
 */
package com.vallezo.informer.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vallezo.informer.Constants;
import com.vallezo.informer.event.CatalogEvent;
import com.vallezo.informer.event.EventConstants;
import com.vallezo.informer.event.EventUtils;
import com.vallezo.informer.event.InformerEvent;
import com.vallezo.informer.event.InformerEventImpl;
import com.vallezo.informer.event.MimeTypes;
import com.vallezo.informer.exc.SourceException;
import com.vallezo.informer.model.Catalog;
import com.vallezo.informer.model.FileTransferEventObject;
import com.vallezo.informer.model.QueueableAction;
import com.vallezo.informer.service.xml.catalog.CatalogSyncContext;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Deque;

import org.slf4j.Logger;

public class EventTool {

    private static Logger LOGGER = Constants.INFORMER_DATA_LOGGER;

    /**
     * Pending legacy events in firing order, added at the tail and drained from the head.
     */
    private final Deque<InformerEvent> queuedEvents = new ArrayDeque<InformerEvent>();
    /**
     * While true, queued legacy events build up instead of firing; broadcasts are unaffected.
     */
    private boolean delayLegacyBroadcasts = false;

    private void queueLegacyEvent(InformerEvent event) {
        queuedEvents.addLast(event);
        flushEventsIfNotBlocked();
    }

    private void queueLegacyEvent(int eventType, Object data) {
        queueLegacyEvent(new InformerEventImpl(eventType, data));
    }

    /**
     * Turning delay off fires everything queued in the meantime; turning it on leaves the queue
     * untouched.
     */
    public void shouldDelayLegacyBroadcasts(boolean shouldDelay) {
        this.delayLegacyBroadcasts = shouldDelay;
        flushEventsIfNotBlocked();
    }

    private void flushEventsIfNotBlocked() {
        if (!delayLegacyBroadcasts) {
            flushEvents();
        }
    }

    /**
     * Drains the queue even while delaying is on, so it can force held events out. It polls until
     * the queue is empty, so events queued by a listener during the loop also fire here. A
     * listener that throws is logged and the loop moves on to the next event.
     */
    public void flushEvents() {
        InformerEvent item;
        while ((item = queuedEvents.pollFirst()) != null) {
            try {
                EventUtils.fireEvent(item);
            } catch (Exception e) {
                LOGGER.error("Event listener for event type {} threw an exception", item.getType(), e);
            }
        }
    }

    /**
     * Takes the Android context, profile name and catalog name from the sync context and
     * delegates.
     */
    public void catalogStart(CatalogSyncContext ctx) {
        catalogStart(ctx.androidContext, ctx.catalog.getProfileName(), ctx.catalog.getName());
    }

    public void catalogStart(Context context, String profileName, String mxName) {
        // Unlike the other catalog methods, this queues the legacy event before sending the
        // broadcast, so with delaying off, legacy listeners hear of the start first.
        queueLegacyEvent(EventConstants.CATALOG_START, new CatalogEvent(profileName, mxName));
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent()
                .setType(MimeTypes.forCatalogDir(profileName, mxName)).setAction("vnd.com.vallezo.informer.START")
                .putExtra("isinf_profile", profileName)
                .putExtra("isinf_mxname", mxName));
    }

    public void catalogUpdate(CatalogSyncContext ctx) {
        catalogUpdate(ctx.androidContext, ctx.catalog.getProfileName(), ctx.catalog.getName(), ctx.getCountSoFar(), ctx.getCountTarget());
    }

    /**
     * Progress goes out as countSoFar of countTarget, both in the broadcast extras and in the
     * legacy CATALOG_PAGE_COMPLETE event.
     */
    public void catalogUpdate(Context context, String profileName, String mxName, long countSoFar, long countTarget) {
        // Broadcast progress updates
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent()
                .setType(MimeTypes.forCatalogDir(profileName, mxName)).setAction("vnd.com.vallezo.informer.UPDATED")
                .putExtra("isinf_profile", profileName)
                .putExtra("isinf_mxname", mxName)
                .putExtra("isinf_progress_count", countSoFar)
                .putExtra("isinf_progress_target", countTarget));
        queueLegacyEvent(EventConstants.CATALOG_PAGE_COMPLETE, new CatalogEvent(profileName, mxName, countSoFar, countTarget));
    }

    public void catalogStop(CatalogSyncContext ctx) {
        catalogStop(ctx.androidContext, ctx.catalog.getProfileName(), ctx.catalog.getName());
    }

    public void catalogStop(Context context, String profileName, String mxName) {
        // Broadcast end of operation
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent()
                .setType(MimeTypes.forCatalogDir(profileName, mxName)).setAction("vnd.com.vallezo.informer.SUCCESS")
                .putExtra("isinf_profile", profileName)
                .putExtra("isinf_mxname", mxName));
        queueLegacyEvent(EventConstants.CATALOG_COMPLETE, new CatalogEvent(profileName, mxName));
    }

    public void catalogError(CatalogSyncContext ctx, Exception caught) {
        catalogError(ctx.androidContext, ctx.catalog.getProfileName(), ctx.catalog.getName(), caught);
    }

    /**
     * The exception travels both in the broadcast under isinf_error and inside the legacy
     * CatalogEvent.
     */
    public void catalogError(Context context, String profileName, String mxName, Exception caught) {
        // Broadcast failure of operation
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent()
                .setType(MimeTypes.forCatalogDir(profileName, mxName)).setAction("vnd.com.vallezo.informer.FAIL")
                .putExtra("isinf_profile", profileName)
                .putExtra("isinf_mxname", mxName)
                .putExtra("isinf_error", caught));
        queueLegacyEvent(EventConstants.CATALOG_ERROR, new CatalogEvent(profileName, mxName, caught));
    }

    /**
     * Reports preload download progress in bytes. The broadcast uses the any-catalog MIME type, so
     * the catalog is identified only by the profile and name extras.
     */
    public void catalogDbDlUpdate(CatalogSyncContext ctx, long countSoFar, long countTarget) {
        Context context = ctx.androidContext;
        String profileName = ctx.catalog.getProfileName();
        String mxName = ctx.catalog.getName();
        Catalog mxObjectToSetAsyncId = ctx.catalog;
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent()
                .setType(MimeTypes.forAnyCatalogDir()).setAction("vnd.com.vallezo.informer.DOWNLOADING")
                .putExtra("isinf_profile", profileName)
                .putExtra("isinf_mxname", mxName)
                .putExtra("isinf_progress_count", countSoFar)
                .putExtra("isinf_progress_target", countTarget));
        queueLegacyEvent(EventConstants.CATALOG_DOWNLOAD_PROGRESS, new CatalogEvent(profileName, mxName, countSoFar, countTarget));
        LOGGER.debug("Received {} of {} bytes for SQLite DB Catalog Preload of {}", countSoFar, countTarget, mxObjectToSetAsyncId);
    }

    /**
     * The broadcast carries both counts, but the legacy CATALOG_DOWNLOAD_COMPLETE event carries
     * only the profile and catalog names.
     */
    public void catalogDbDlFinish(CatalogSyncContext ctx, long countSoFar, long countTarget) {
        Context context = ctx.androidContext;
        String profileName = ctx.catalog.getProfileName();
        String mxName = ctx.catalog.getName();
        Catalog mxObjectToSetAsyncId = ctx.catalog;
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent()
                .setType(MimeTypes.forAnyCatalogDir()).setAction("vnd.com.vallezo.informer.DOWNLOADED")
                .putExtra("isinf_profile", profileName)
                .putExtra("isinf_mxname", mxName)
                .putExtra("isinf_progress_count", countSoFar)
                .putExtra("isinf_progress_target", countTarget));
        queueLegacyEvent(EventConstants.CATALOG_DOWNLOAD_COMPLETE, new CatalogEvent(profileName, mxName));
        LOGGER.debug("The last SQLite database fragment for {} has been received", mxObjectToSetAsyncId);
    }

    /**
     * Action broadcasts carry only the action id under isinf_id; their type is derived from the
     * action by MimeTypes.forQueuedActionItem.
     */
    public void actionQueued(QueueContext ctx, QueueableAction action) {
        // Broadcast
        LocalBroadcastManager.getInstance(ctx.getContext()).sendBroadcast(new Intent()
                .setType(MimeTypes.forQueuedActionItem(action)).setAction("vnd.com.vallezo.informer.CREATED")
                .putExtra("isinf_id", action.getId()));
        queueLegacyEvent(EventConstants.ACTION_QUEUED, action);
    }

    /**
     * Broadcast only; no legacy event is queued for an update.
     */
    public void actionUpdated(QueueContext ctx, QueueableAction action) {
        // Broadcast
        LocalBroadcastManager.getInstance(ctx.getContext()).sendBroadcast(new Intent()
                .setType(MimeTypes.forQueuedActionItem(action)).setAction("vnd.com.vallezo.informer.UPDATED")
                .putExtra("isinf_id", action.getId()));
    }

    public void actionExecuting(QueueContext ctx, QueueableAction action) {
        // Broadcast
        LocalBroadcastManager.getInstance(ctx.getContext()).sendBroadcast(new Intent()
                .setType(MimeTypes.forQueuedActionItem(action)).setAction("vnd.com.vallezo.informer.EXECUTING")
                .putExtra("isinf_id", action.getId()));
        queueLegacyEvent(EventConstants.ACTION_EXECUTING, action);
    }

    public void actionExecuted(QueueContext ctx, QueueableAction action) {
        // Broadcast
        LocalBroadcastManager.getInstance(ctx.getContext()).sendBroadcast(new Intent()
                .setType(MimeTypes.forQueuedActionItem(action)).setAction("vnd.com.vallezo.informer.SUCCESS")
                .putExtra("isinf_id", action.getId()));
        queueLegacyEvent(EventConstants.ACTION_EXECUTED, action);
    }

    public void actionError(QueueContext ctx, QueueableAction action, Throwable caught) {
        // Broadcast
        Intent broadcastIntent = new Intent()
                .setType(MimeTypes.forQueuedActionItem(action)).setAction("vnd.com.vallezo.informer.FAIL")
                .putExtra("isinf_id", action.getId());
        // The error extras are added only when a cause is given, so a null caught still sends the
        // FAIL broadcast and the legacy event.
        if (caught != null) {
            broadcastIntent.putExtra("isinf_error", caught);
            broadcastIntent.putExtra("isinf_error_msg", caught.getMessage());
        }
        LocalBroadcastManager.getInstance(ctx.getContext()).sendBroadcast(broadcastIntent);
        // The legacy ACTION_ERROR event carries the action but not the cause.
        queueLegacyEvent(EventConstants.ACTION_ERROR, action);
    }

    /**
     * Broadcast only, like actionUpdated.
     */
    public void actionCancelled(QueueContext ctx, QueueableAction action) {
        // Broadcast
        LocalBroadcastManager.getInstance(ctx.getContext()).sendBroadcast(new Intent()
                .setType(MimeTypes.forQueuedActionItem(action)).setAction("vnd.com.vallezo.informer.REMOVED")
                .putExtra("isinf_id", action.getId()));
    }

    public void fireEventUploadStart(QueueContext ctx, String profileName, File fileToUpload) {
        // Fires the legacy event directly, before the broadcast, bypassing the queue and the delay
        // flag. The broadcast target is the file's current length in bytes.
        EventUtils.fireEvent(EventConstants.FILE_TRANSFERRING, null);
        LocalBroadcastManager.getInstance(ctx.getContext()).sendBroadcast(new Intent()
                .setAction("vnd.com.vallezo.informer.FILE_UL_START").setData(Uri.fromFile(fileToUpload))
                .putExtra("isinf_profile", profileName)
                .putExtra("isinf_progress_target", fileToUpload.length()));
    }

    /**
     * The broadcast count is fileUlCurrent and its target is the file's length; fileUlTotal
     * reaches only the legacy event object.
     */
    public void fireEventUploadProgress(QueueContext ctx, String profileName, File queuedFile, int fileUlCurrent, int fileUlTotal) {
        EventUtils.fireEvent(EventConstants.FILE_TRANSFER_PROGRESS, new FileTransferEventObject(fileUlCurrent, fileUlTotal));
        LocalBroadcastManager.getInstance(ctx.getContext()).sendBroadcast(new Intent()
                .setAction("vnd.com.vallezo.informer.FILE_UL_PROGRESS")
                .setData(Uri.fromFile(queuedFile))
                .putExtra("isinf_profile", profileName)
                .putExtra("isinf_progress_target", queuedFile.length())
                .putExtra("isinf_progress_count", fileUlCurrent));
    }

    /**
     * Signals completion by sending the file length as both count and target; no legacy event is
     * fired.
     */
    public void fireEventUploadFinish(QueueContext ctx, String profileName, File queuedObject) {
        LocalBroadcastManager.getInstance(ctx.getContext()).sendBroadcast(new Intent()
                .setAction("vnd.com.vallezo.informer.FILE_UL_SUCCESS")
                .setData(Uri.fromFile(queuedObject))
                .putExtra("isinf_profile", profileName)
                .putExtra("isinf_progress_target", queuedObject.length())
                .putExtra("isinf_progress_count", queuedObject.length()));
    }

    /**
     * Only the exception message reaches the legacy event; e must be non-null, since getMessage is
     * called on it.
     */
    public void sessionInvalid(Context androidContext, SourceException e) {
        LocalBroadcastManager.getInstance(androidContext).sendBroadcast(new Intent()
                .setType("vnd.com.vallezo.informer.session").setAction("vnd.com.vallezo.informer.INVALID"));
        queueLegacyEvent(new InformerEventImpl(EventConstants.CREDENTIALS_HAVE_BECOME_INVALID, e.getMessage()));
    }
}
