/*
 * Queued action that reconciles the stored notifications for a set of profiles with the server's
 * current list. execute fetches the server list and loads the device rows for the same profiles.
 * It deletes rows the server no longer has and drops pairs whose update sequence matches. It then
 * populates and saves, or deletes, whatever is left, announcing progress through events and local
 * broadcasts. The profile set is kept as one pipe-joined string so that duplicate actions can be
 * matched on it. onPostExecute uses that string, together with timeOfRequest stamped by execute,
 * to remove older queued jobs for the same profiles.
 */
package com.vallezo.informer.model;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.collection.LongSparseArray;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vallezo.informer.Constants;
import com.vallezo.informer.event.EventConstants;
import com.vallezo.informer.event.EventUtils;
import com.vallezo.informer.event.MimeTypes;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.persist.SqlPersistenceException;
import com.vallezo.informer.service.InformerClient;
import com.vallezo.informer.service.MaximoInformerClient;
import com.vallezo.informer.service.QueueContext;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;

@DatabaseTable(tableName = "notificationsyncaction")
public class SyncNotificationsAction extends BaseQueueableAction {

    private final static Logger dataLogger = Constants.INFORMER_DATA_LOGGER;
    private final static Logger clientLogger = Constants.INFORMER_CLIENT_LOGGER;

    /**
     * Profile names each followed by a pipe, e.g. "A|B|"; onPostExecute matches duplicates on this
     * exact string, so the same profiles given in another order produce a different value and do
     * not match.
     */
    @DatabaseField(columnName = "profilelist")
    private String notificationList;

    /**
     * Set at the start of execute and read by onPostExecute as the cutoff for deleting older
     * queued jobs, so onPostExecute depends on execute having run on this instance.
     */
    private Date timeOfRequest;

    /**
     * notificationList stays null here, which getTargetProfiles treats as no profiles.
     */
    public SyncNotificationsAction() {}

    public SyncNotificationsAction(Collection<String> profiles) {
        StringBuilder builder = new StringBuilder();

        // Each name gets a trailing pipe, so {"A","B"} becomes "A|B|" and an empty collection
        // gives an empty string.
        for(String profile : profiles) {
            builder.append(profile).append("|");
        }

        this.notificationList = builder.toString();
    }

    /**
     * String.split drops trailing empty strings, so "A|B|" yields [A, B]; null or empty yields an
     * empty list. The returned list is fixed-size.
     */
    public Collection<String> getTargetProfiles() {
        if(TextUtils.isEmpty(notificationList)) {
            return Collections.emptyList();
        }

        return Arrays.asList(notificationList.split("\\|"));
    }

    @Override
    public boolean execute(QueueContext context) throws ISException {
        clientLogger.debug("Checking for new notifications");

        Context appContext = context.getContext();
        InformerClient informerClient = context.getInformerClient();
        MaximoInformerClient client = context.getMaximoClientOrThrow();

        Collection<String> targetProfiles = this.getTargetProfiles();

        // Stamped before the server request, so jobs queued while this sync runs are newer than it
        // and survive the cleanup in onPostExecute.
        timeOfRequest = new Date();
        ArrayList<Notification> serverNotifications = client.getNotifications(new ArrayList<>(targetProfiles));
        List<Notification> deviceNotifications;

        try {

            Dao<Notification, Long> dao = informerClient.getNotificationDao(Notification.class);

            QueryBuilder<Notification, Long> queryBuilder = dao.queryBuilder();
            Where<Notification, Long> where = queryBuilder.where();

            for (String profileName : targetProfiles) {
                where.eq("profilename", new SelectArg(profileName));
            }

            // or(n) merges the last n clauses, so two profiles give profilename = A OR profilename
            // = B; one clause needs no merging, and with none the raw false condition gives the
            // where a clause that matches no rows.
            int numChildren = targetProfiles.size();

            if (numChildren == 0) {
                where.raw("1=0");
            } else if (numChildren > 1) {
                where.or(targetProfiles.size());
            }

            // Query the database to get the notifications for the
            // profiles that we are interested in.
            deviceNotifications = dao.query(where.prepare());
        } catch (SQLException e) {
            throw new SqlPersistenceException(e);
        }

        // Copy the list of notifications that we found on the server.  We are going to take all
        // of the notifications that we need to sync out of this list.
        ArrayList<Notification> notificationsToUpdate = new ArrayList<>(serverNotifications);

        // Create a map of the notification Ids to the server notifications so that we can
        // quickly compare their UPDATESEQ.
        LongSparseArray<Notification> freshDataOnClient = new LongSparseArray<>();

        // Keyed by user notification id; if the server returns the same id twice, the later entry
        // replaces the earlier one.
        for (Notification n : serverNotifications) {
            freshDataOnClient.put(n.getUserNotificationId(), n);
        }

        dataLogger.debug("Identifying notifications to update");

        // Compare the notifications to the list that we found on the server.
        for (final Notification serverNotification : deviceNotifications) {
            // serverNotification is the stored device row. Example: the server has id 1 (seq 5)
            // and id 2, and the device has id 1 (seq 5) and id 3. Id 1 is dropped as unchanged, id
            // 3 is deleted locally, and only id 2 remains to update.
            final Notification matchingObject = freshDataOnClient.get(serverNotification.getUserNotificationId());

            if (matchingObject != null) {

                //UPDATESEQ matched on both the server and the mobile device.  No need to sync it.
                if (matchingObject.getUpdateSequence() == serverNotification.getUpdateSequence()) {
                    // ArrayList.remove uses Notification.equals to find the server copy that
                    // matches this device row.
                    notificationsToUpdate.remove(serverNotification);
                }

            } else {

                clientLogger.debug("Removing notification with Id {}", serverNotification.getId());

                //Notification no longer found on server
                deleteNotification(context, serverNotification);

                // This notification isn't on the server anymore.  We can skip over it from here.
                notificationsToUpdate.remove(serverNotification);
            }
        }

        // When nothing changed this block is skipped, so START, the progress UPDATED and the first
        // SUCCESS are sent only when at least one notification is processed.
        if (notificationsToUpdate.size() > 0) {
            dataLogger.debug("Updating {} notifications", notificationsToUpdate.size());

            int total = notificationsToUpdate.size();
            clientLogger.debug("There are {} notification updates to process.", total);
            EventUtils.fireEvent(EventConstants.NOTIFICATION_REFRESH_START, total);

            // START carries the total as target and zero as count; the later broadcasts report
            // count equal to target.
            LocalBroadcastManager.getInstance(appContext)
                    .sendBroadcast(
                            new Intent()
                                    .setType(MimeTypes.forAnyNotificationDir())
                                    .setAction("vnd.com.vallezo.informer.START")
                                    .putExtra("isinf_progress_target", (long)total)
                                    .putExtra("isinf_progress_count", (long)0)
                    );

            for(Notification n : notificationsToUpdate) {
                clientLogger.debug("Refresh Notification: {}, {}", n.getProfileName(), n.getUserNotificationId());

                // Inactive server notifications are deleted locally instead of populated, even if
                // the device never had them, so they still produce a REMOVED broadcast.
                if(n.isActive()) {
                    clientLogger.debug("The notification is active, populating with data from server.");

                    // This notification is still active.  We can safely actually get some data from the server and
                    // then save this notification to the database.
                    client.populateNotification(n);

                    // populateNotification fills n from the server first; saveNotification then
                    // decides between create and update.
                    saveNotification(context, n);
                } else {
                    clientLogger.debug("Notification no longer active, deleting");

                    // This notification is not active anymore.  We should just try to delete the notification.
                    deleteNotification(context, n);
                }
            }

            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(appContext);

            // Both UPDATED and SUCCESS here carry count equal to total, marking the batch
            // finished.
            broadcastManager.sendBroadcast(
                    new Intent()
                            .setType(MimeTypes.forAnyNotificationDir())
                            .setAction("vnd.com.vallezo.informer.UPDATED")
                            .putExtra("isinf_progress_target", (long)total)
                            .putExtra("isinf_progress_count", (long)total)
            );

            broadcastManager.sendBroadcast(
                    new Intent()
                            .setType(MimeTypes.forAnyNotificationDir())
                            .setAction("vnd.com.vallezo.informer.SUCCESS")
                            .putExtra("isinf_progress_target", (long)total)
                            .putExtra("isinf_progress_count", (long)total)
            );

            dataLogger.debug("Completed updating notifications");
        }

        // Reached on every run that gets this far, changed or not, so listeners get the completion
        // event and a SUCCESS broadcast without progress extras; after an update batch, SUCCESS is
        // therefore sent twice.
        EventUtils.fireEvent(EventConstants.NOTIFICATION_REFRESH_COMPLETE, null);

        LocalBroadcastManager.getInstance(appContext)
                .sendBroadcast(
                        new Intent()
                                .setType(MimeTypes.forAnyNotificationDir())
                                .setAction("vnd.com.vallezo.informer.SUCCESS")
                );

        return true;
    }

    @Override
    public void onPostExecute(QueueContext queueContext) throws ISException {
        // Parent post-processing runs first; the duplicate cleanup below is best effort.
        super.onPostExecute(queueContext);

        try {
            // Selects all of the matching synchronize notification tasks except this one.
            QueryBuilder<SyncNotificationsAction, Long> otherTasksQuery = queueContext.getInformerClient()
                    .getNotificationDao(SyncNotificationsAction.class)
                    .queryBuilder();

            // Other actions whose id differs from this one but whose profilelist string is
            // identical; and(2) joins the two clauses.
            otherTasksQuery.where()
                    .ne("id", this.getId())
                    .eq(
                            "profilelist",
                            new SelectArg(notificationList))
                    .and(2);

            // From the synchronize actions that we found above, we need to find the ones in the
            // queued jobs collection.
            QueryBuilder<QueuedJob, Long> queuedJobsThatAreTheSame = queueContext.getInformerClient().getNotificationDao(QueuedJob.class).queryBuilder();

            // Only the id column is selected so the query can serve as the IN subquery below; the
            // join limits jobs to those tied to the actions found above.
            queuedJobsThatAreTheSame.selectColumns("id").join(otherTasksQuery);

            // Now we find all of the places that we have a record of the sync notification
            // tasks, and we delete each one that was created prior to this task that just
            // finished.
            DeleteBuilder<QueuedJob, Long> deleteBuilder = queueContext.getInformerClient().getNotificationDao(QueuedJob.class).deleteBuilder();

            // Only jobs queued before timeOfRequest are removed, so a duplicate queued while this
            // sync was running is kept and still runs.
            deleteBuilder.where().in("id", queuedJobsThatAreTheSame).lt("queuedate", timeOfRequest).and(2);


            deleteBuilder.delete();
        } catch (SQLException e) {
            // A failed cleanup is only logged, so the action still counts as completed.
            actionLogger.warn("Failed to clean up duplicate tasks of type {}", SyncNotificationsAction.class, e);
        }
    }

    /**
     * Deletes through the profile's object mapper, then fires NOTIFICATION_REMOVED and a per-item
     * REMOVED broadcast carrying the profile and id.
     */
    private void deleteNotification(QueueContext context, Notification notification) throws ISException {
        context.getInformerClient().getObjectMapper(notification.getProfileName()).delete(notification);

        EventUtils.fireEvent(EventConstants.NOTIFICATION_REMOVED, notification);

        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context.getContext());

        Intent intent = new Intent()
                .setType(MimeTypes.forAnyNotificationItem())
                .setAction("vnd.com.vallezo.informer.REMOVED")
                .putExtra("isinf_profile", notification.getProfileName())
                .putExtra("isinf_id", notification.getId());

        broadcastManager.sendBroadcast(intent);
    }

    /**
     * Does nothing for a null notification or a null save status. A created row fires event 17 and
     * a CREATED broadcast; otherwise it fires 18 and UPDATED, both carrying the profile and id.
     */
    private void saveNotification(QueueContext context, Notification n) throws ISException {
        if(n != null) {
            Dao.CreateOrUpdateStatus status = context.getInformerClient().getObjectMapper(n.getProfileName()).save(n);

            if(status != null) {
                int nEvent = (status.isCreated()) ? 17 : 18;
                EventUtils.fireEvent(nEvent, n);

                String sIntent = (status.isCreated()) ? "vnd.com.vallezo.informer.CREATED" : "vnd.com.vallezo.informer.UPDATED";

                LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context.getContext());
                Intent intent = new Intent()
                        .setType(MimeTypes.forAnyNotificationItem())
                        .setAction(sIntent)
                        .putExtra("isinf_profile", n.getProfileName())
                        .putExtra("isinf_id", n.getId());

                broadcastManager.sendBroadcast(intent);
            }
        }
    }

    @Override
    public String getName() {
        return "NOTIFICATION_FULLSYNC";
    }
}
