/*
 * Queued job that checks push messaging state and, depending on whether a token exists and is
 * registered, queues a token request, a re-registration and/or a poll. Before running, it cancels
 * itself if another pulse check is already queued or executing. It defers itself when a push
 * message arrived within a configurable threshold. Deferral and requeue both move the job's queued
 * date forward by an interval read from shared preferences. It asks to be requeued after any
 * error, and after a normal run only when recurring. A cancelled recurring instance replaces
 * itself with a fresh one when no other pulse check is pending.
 */
package com.vallezo.informer.model;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.vallezo.informer.Configuration;
import com.vallezo.informer.Util;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.persist.SqlPersistenceException;
import com.vallezo.informer.service.InformerClient;
import com.vallezo.informer.service.InformerGCMRegistrationService;
import com.vallezo.informer.service.QueueContext;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.Date;

@DatabaseTable(tableName="gcmpulsecheck")
public class GCMPulseCheck extends BaseQueueableAction {

    /**
     * Persisted so a reloaded job still asks to requeue after each run; see
     * shouldRequeueAfterExecution.
     */
    @DatabaseField(columnName="recurring")
    public boolean recurring;

    public GCMPulseCheck(boolean recurring) {
        super();
        setDeclaredPriority(QueuedJob.PRIORITY_EVENTUAL);
        this.recurring = recurring;
    }

    public GCMPulseCheck() {
        this(false);    // used when ORMLite constructs the instance; recurring then defaults to false
    }

    @Override
    public void onPreExecute(QueueContext context) throws ISException {
        super.onPreExecute(context);

        try {
            // Any other pulse check that is queued or executing makes this one redundant, so only
            // one is kept.
            QueuedJob redundantJob = identifyRedundancy(context);

            if (null != redundantJob) {
                actionLogger.debug("Job \"{}\" has observed Job \"{}\", recognizes its own redundancy, and is cancelling itself.", getQueuedJob().getDescription(), redundantJob.getDescription());
                // Cancels by status alone; nothing else is done in this hook for a redundant job.
                getQueuedJob().setStatus(QueuedJob.STATUS_CANCELLED);

                //nothing to do...
            } else { //actually, there IS something to do
                // The last-message timestamp, threshold and recheck interval all live in the same
                // "informer" private preferences file that execute and reschedule read.
                SharedPreferences sharedPreferences = context.getContext().getSharedPreferences("informer", Context.MODE_PRIVATE);

                Date lastRecievedDate = null;
                // A parse failure, like an absent key, leaves the date null, which forces the
                // health check below instead of a delay.
                try {
                    String lastRecievedTimestamp = sharedPreferences.getString("isinf.gcm.pulsecheck.lastmsg", null);
                    if (null != lastRecievedTimestamp) {
                        lastRecievedDate = Util.parseISO8601DateString(lastRecievedTimestamp);
                    }
                } catch (Throwable t) {
                    actionLogger.error("Failed to identify last GCM message date", t);
                }

                // Default threshold is 1800000 ms (30 min). Example: a message received 900000 ms
                // ago is not before now minus 1800000, so the job is deferred; a message 2000000
                // ms ago, or none at all, falls through to the check.
                long msThreshold = sharedPreferences.getLong("isinf.gcm.pulsecheck.threshold", 1800000L);
                Date thresholdBoundary = new Date(System.currentTimeMillis() - msThreshold);
                if (null != lastRecievedDate && !lastRecievedDate.before(thresholdBoundary)) {
                    actionLogger.info("The last GCM message was received at {}. Delaying a GCM health check, as this is interpreted as a reasonable lull in communication.", lastRecievedDate);

                    // Moves the queued date to now plus the recheck interval rather than
                    // cancelling.
                    reschedule(context);
                } else {
                    actionLogger.info("The last GCM message was received at {}. Proactively checking for updates out of an abundance of caution.", lastRecievedDate);
                }
            }
        } catch (SQLException e) {
            throw new SqlPersistenceException(e);
        }
    }

    /**
     * Using the given persistence context/client and access to the database,
     * attempt to identify whether there is already an executable
     * {@linkplain GCMPulseCheck} job in the queue.
     */
    private QueuedJob identifyRedundancy(QueueContext persistenceContext) throws ISException, SQLException {
        InformerClient informerClient = persistenceContext.getInformerClient();
        Dao<QueuedJob, Long> queuedJobDao = informerClient.getNotificationDao(QueuedJob.class);

        Dao<GCMPulseCheck, Long> actionDao = informerClient.getNotificationDao(GCMPulseCheck.class);

        // Excludes this action's own row so a job never counts itself as redundant.
        QueryBuilder<GCMPulseCheck, Long> actionQueryBuilder = actionDao.queryBuilder();
        actionQueryBuilder.where().ne("id", getId());

        QueryBuilder<QueuedJob, Long> qjQueryBuilder = queuedJobDao.queryBuilder();

        // or(2) combines the two status clauses, matching jobs that are queued or executing.
        qjQueryBuilder.where().eq("status", QueuedJob.STATUS_QUEUED).eq("status", QueuedJob.STATUS_EXECUTING).or(2);
        // The join limits jobs to those linked to another pulse check; sorting queuedate
        // descending makes queryForFirst return the latest-scheduled one, or null when none exist.
        qjQueryBuilder.join(actionQueryBuilder).orderBy("queuedate", false);

        return qjQueryBuilder.queryForFirst();
    }

    /**
     * Chooses one of three recoveries from two preference values and returns true in every branch;
     * failures surface only as ISException.
     */
    @Override
    public boolean execute(QueueContext context) throws ISException {
        SharedPreferences sharedPreferences =
                context.getContext().getSharedPreferences("informer", Context.MODE_PRIVATE);
        InformerClient infClient = context.getInformerClient();

        boolean gcmRegistered = sharedPreferences.getBoolean("GCM_token_registered", false);
        String regId = sharedPreferences.getString("GCM_token", null);

        // TextUtils.isEmpty treats a null and an empty token alike.
        if (TextUtils.isEmpty(regId)) {
            actionLogger.warn("No GCM token is available. Issuing a request to obtain such a token.");
            //request a new token from the registration service
            Context contextContext = context.getContext();
            Intent gcmRegistrationRequest = new Intent(contextContext, InformerGCMRegistrationService.class);
            contextContext.startService(gcmRegistrationRequest);

            //and queue a Poll, since we don't know when the PUSH message is going to come in
            infClient.queueAction(new PollAction(true));

        } else if (!gcmRegistered) {
            //there is a reg Id. Therefore, I'm going to re-register with the Informer server.
            actionLogger.warn("GCM appears to no longer be configured/ready. Queueing a (re)registration");
            // Re-registration sends the app package name, the device serial from Configuration and
            // the existing token.
            String packageName = context.getContext().getPackageName();

	        Configuration configuration = Configuration.getInstance(context.getContext());
	        String androidId = configuration.getSerialNumber();

            infClient.queueAction(new RegisterForPushAction(packageName, androidId, regId));
            //and queue a Poll, since we don't know when the PUSH message is going to come in
            infClient.queueAction(new PollAction(true));

        } else {
            //token present and registered: just poll
            infClient.queueAction(new PollAction(false));
        }

        return true;
    }

    @Override
    public boolean shouldRequeueAfterExecution(QueueContext context) throws ISException {
        // Only recurring instances ask to be queued again after a successful run.
        return recurring;
    }

    @Override
    public void onCancel(QueueContext persistenceContext) throws ISException {
        super.onCancel(persistenceContext);
        try {
            // A non-recurring check just cancels. A recurring one queues a fresh recurring check
            // only when no other pulse check is pending, so cancelling never produces a duplicate.
            if (recurring) {
                QueuedJob redundantJob = identifyRedundancy(persistenceContext);
                if (null == redundantJob) {
                    QueuedJob queuedJob = getQueuedJob();
                    // The old job is marked cancelled and saved before the replacement is queued.
                    queuedJob.setStatus(QueuedJob.STATUS_CANCELLED);
                    persistenceContext.getInformerClient().getCatalogDao(QueuedJob.class).update(queuedJob);

                    persistenceContext.getActionQueueOrThrow().queue(new GCMPulseCheck(true));
                }
            }
        } catch (SQLException e) {
            // The SQLException is logged and then wrapped, so the queue sees an ISException.
            actionLogger.error("Failed to reinject self ({}) upon cancel.", this);
            throw new ISException(e);
        }
    }

    @Override
    public void prepareForRequeue(QueueContext context) throws ISException {
        super.prepareForRequeue(context);
        // Every requeue pushes the next run forward by the recheck interval.
        reschedule(context);
    }

    private void reschedule(QueueContext context) {
        SharedPreferences sharedPreferences = context.getContext().getSharedPreferences("informer", Context.MODE_PRIVATE);
        // Default is 600000 ms (10 min), so a reschedule at time T sets the queued date to T +
        // 600000.
        long recheckInterval = sharedPreferences.getLong("isinf.gcm.pulsecheck.interval", 600000L);

        Date nextFireDate = new Date(System.currentTimeMillis() + recheckInterval);

        getQueuedJob().setQueuedDate(nextFireDate);
    }

    @Override
    public boolean shouldRequeueAfterError(QueueContext context, Throwable t) throws ISException {
        // Errors always lead to a requeue, recurring or not.
        return true;
    }

    @Override
    public boolean isRefresh() {
        return false;
    }

    @Override
    public String getName() {
        return "GCMPULSECHECK";
    }
}
