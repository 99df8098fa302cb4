/*
 * A queued background job that asks the server for pending notifications and turns each one into
 * follow-up work: a screenshot, instrumentation or log request, a catalog refresh, or a
 * notification refresh. Before it runs, onPreExecute cancels the job in two cases: when another
 * PollAction with the same recurring flag is already queued or executing, or when long-polling is
 * configured and push is not registered. Otherwise onPreExecute may move the job's queue date to
 * just after a pending refresh job. execute stores timeOfPoll and maybeMoreToGet in fields, and
 * later calls on the same instance read them. shouldRequeueAfterExecution and prepareForRequeue
 * use maybeMoreToGet, and onPostExecute uses timeOfPoll as its cutoff, so execute must run first.
 * shouldRequeueAfterError likewise sets requeueingDueToError for prepareForRequeue to read.
 */
package com.vallezo.informer.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.vallezo.informer.Configuration;
import com.vallezo.informer.InformerApplication;
import com.vallezo.informer.Util;
import com.vallezo.informer.exc.ISConnectivityException;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.ISPersistenceException;
import com.vallezo.informer.exc.SourceException;
import com.vallezo.informer.exc.persist.SqlPersistenceException;
import com.vallezo.informer.service.InformerClient;
import com.vallezo.informer.service.QueueContext;
import com.vallezo.informer.util.CollectionUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Retrieves updates from the server.
 */
@DatabaseTable(tableName = "actionpoll")
public class PollAction extends BaseQueueableAction
{

    /**
     * Persisted flag. identifyRedundancy treats only polls with the same value as duplicates, and
     * onCancel puts a new poll in the queue only for recurring ones.
     */
    @DatabaseField(columnName = "recurringpoll")
    public boolean recurring;

    /**
     * Not persisted. execute sets it at the start of the server call, and onPostExecute deletes
     * older poll rows queued before this instant.
     */
    private Date timeOfPoll;
    /**
     * Set by shouldRequeueAfterError and read by prepareForRequeue to pick an error delay of at
     * least one second. It is not persisted, so it only holds within this instance.
     */
    boolean requeueingDueToError = false;
    /**
     * True when the last execute received at least one update. It makes
     * shouldRequeueAfterExecution return true and prepareForRequeue use a zero delay, so polling
     * repeats at once until a call returns nothing.
     */
    boolean maybeMoreToGet = false;

    /**
     * A no-argument constructor is also what ORMLite needs to rebuild rows; it gives a one-shot,
     * non-recurring poll.
     */
    public PollAction()
    {
        this(false);
    }

    public PollAction(boolean recurring)
    {
        // Every poll starts at background priority, whichever constructor is used.
        setDeclaredPriority(QueuedJob.PRIORITY_BACKGROUND);
        this.recurring = recurring;
    }

    @Override
    public void onPreExecute(QueueContext qctx) throws ISException
    {
        super.onPreExecute(qctx);
        InformerClient client = qctx.getInformerClient();
        try
        {
            Dao<QueuedJob, Long> queueDao = client.getNotificationDao(QueuedJob.class);
            // The redundancy check comes first and returns early, so a duplicate poll never
            // reaches the long-polling or refresh checks.
            QueuedJob redundantTask = identifyRedundancy(qctx);
            if(redundantTask != null)
            {
                if(actionLogger.isDebugEnabled())
                {
                    actionLogger.debug("Job \"{}\" has observed Job \"{}\", recognizes its own redundancy, and is cancelling itself.", getQueuedJob().getDescription(), redundantTask.getDescription());
                }
                getQueuedJob().setStatus(QueuedJob.STATUS_CANCELLED);
                return;
            }
            Configuration configuration = Configuration.getInstance(qctx.getContext());
            // A positive polling timeout means a long-polling thread is fetching updates, so this
            // queued poll stands down; that thread ends once push is registered.
            if(configuration.getPollingTimeout() > 0 && !qctx.getContext().getSharedPreferences("informer", Context.MODE_PRIVATE).getBoolean("GCM_token_registered", false))
            {
                actionLogger.info("The Client is configured to perform long-polling. This {} ({}) is cancelling itself because it will conflict with the long-polling daemon thread.", getName(), this.getClass());
                getQueuedJob().setStatus(QueuedJob.STATUS_CANCELLED);
                return;
            }

            // The or(2) groups the two status tests, and and(4) joins that group with the refresh,
            // due-date and type tests. The result is the latest-dated job that is queued or
            // executing, marked refresh, already due, and not a PollAction.
            QueuedJob refreshInProgressCheck = queueDao.queryBuilder().orderBy("queuedate", false).where().eq("status", QueuedJob.STATUS_QUEUED).eq("status", QueuedJob.STATUS_EXECUTING).or(2).eq("refresh", true).le("queuedate", new Date()).ne("type", PollAction.class.getName()).and(4).queryForFirst();
            if(refreshInProgressCheck != null)
            {
                if(actionLogger.isDebugEnabled())
                {
                    actionLogger.debug("Job \"{}\" has observed Job \"{}\" and is delaying its own execution until this job completes.", getQueuedJob().getDescription(), refreshInProgressCheck.getDescription());
                }
                QueuedJob job = getQueuedJob();
                // Slightly delay this job so it runs after the pending refresh.
                job.setQueuedDate(new Date(refreshInProgressCheck.getQueuedDate().getTime() + 1));
                // Takes the smaller of the refresh job's priority value and the background value,
                // so the poll never ends up with a larger value than background.
                job.setPriority(Math.min(refreshInProgressCheck.getPriority(), QueuedJob.PRIORITY_BACKGROUND));
            }
        }
        catch(SQLException e)
        {
            throw new SqlPersistenceException(e);
        }
    }

    /**
     * Joins queue rows with PollAction rows that have the same recurring flag but a different id,
     * and keeps only queued or executing jobs. It returns the one with the latest queue date, or
     * null when there is none. onPreExecute, shouldRequeueAfterExecution and onCancel all decide
     * on this result.
     */
    protected QueuedJob identifyRedundancy(QueueContext qctx) throws ISException, SQLException
    {
        InformerClient client = qctx.getInformerClient();
        Dao<QueuedJob, Long> queueDao = client.getNotificationDao(QueuedJob.class);
        QueryBuilder<PollAction, Long> duplicatesBuilder = client.getNotificationDao(PollAction.class).queryBuilder();
        duplicatesBuilder.where().eq("recurringpoll", recurring).ne("id", getId()).and(2);
        QueryBuilder<QueuedJob, Long> queuedJobBuilder = queueDao.queryBuilder();
        queuedJobBuilder.where().eq("status", QueuedJob.STATUS_QUEUED).eq("status", QueuedJob.STATUS_EXECUTING).or(2);
        queuedJobBuilder.join(duplicatesBuilder).orderBy("queuedate", false);
        return queueDao.queryForFirst(queuedJobBuilder.prepare());
    }

    @Override
    public boolean execute(QueueContext qctx) throws ISException
    {
        actionLogger.debug("Registering for notifications");
        InformerClient client = qctx.getInformerClient();
        Collection<String> notifiableProfiles = client.getNotificationsToMonitor();
        timeOfPoll = new Date();

        ArrayList<Notification> updates = qctx.getMaximoClientOrThrow().registerForNotifications(notifiableProfiles, 0);
        if (actionLogger.isDebugEnabled())
        {
            String update = updates.size() == 0 ? "no updates found." : (updates.size() == 1 ? (updates.size() + " update found.") : updates.size() + " updates found.");
            actionLogger.debug("Register for Notifications call complete, " + update);
        }
        // Any non-empty reply counts as a possible sign that more updates are waiting.
        this.maybeMoreToGet = updates.size() > 0;
        try
        {
            processUpdates(qctx, updates);
        }
        catch(SQLException e)
        {
            // A persistence failure is thrown before the sync timestamp below is written, so
            // ISINF_LAST_NOTIFY_SYNC only advances after every update has been handled.
            throw new ISPersistenceException("Failure while processing notification of updates from server", e);
        }
        Context ctx = qctx.getContext();
        SharedPreferences prefs = ctx.getSharedPreferences("informer", Context.MODE_PRIVATE);
        // Records the completion time as an ISO 8601 string in the same "informer" preferences
        // file used for the push-token flag.
        prefs.edit().putString("ISINF_LAST_NOTIFY_SYNC",  Util.getDateAsISO8601String(new Date())).apply();
        return true;
    }

    @Override
    public void onPostExecute(QueueContext qctx) throws ISException
    {
        super.onPostExecute(qctx);
        InformerClient client = qctx.getInformerClient();
        try
        {
            // Deletes queue rows of type PollAction, other than this action, whose queue date is
            // before timeOfPoll. Those polls were covered by this poll's server call.
            DeleteBuilder<QueuedJob, Long> duplicatesDeleteBuilder = client.getNotificationDao(QueuedJob.class).deleteBuilder();
            duplicatesDeleteBuilder.where().eq("type", PollAction.class.getName())
            .ne("actionid", getId())
            .lt("queuedate", timeOfPoll).and(3);
            duplicatesDeleteBuilder.delete();
        }
        catch (SQLException e)
        {
            // A cleanup failure is only logged, so a poll that succeeded is not turned into a
            // failure.
            actionLogger.warn("Failed to clean up duplicate tasks of type {}", PollAction.class, e);
        }
    }

    /**
     * Each notification is handled by the first flag that matches, in this order: screenshot,
     * instrumentation, log, catalog, and otherwise a notification refresh. For example, a
     * notification that asks for both a screenshot and a log only queues the screenshot.
     */
    private void processUpdates(QueueContext qctx, Collection<Notification> updates) throws ISException, SQLException
    {
        InformerClient client = qctx.getInformerClient();
        for(Notification update : updates)
        {
            if (update.serverRequestScreenShot)
            {
                // A screenshot needs the current activity held by the application object. When the
                // context is not an InformerApplication, or no activity is set, the request is
                // logged as an error and the loop continues.
                Context rawContext = qctx.getContext().getApplicationContext().getApplicationContext();
                if(rawContext instanceof InformerApplication)
                {
                    InformerApplication application = (InformerApplication) rawContext;
                    if (application.currentActivity != null)
                    {
                        client.queueSendScreenShot(application.currentActivity);
                    }
                    else
                    {
                        actionLogger.error("Unable to take a screenshot: No current Activity.");
                    }
                }
                else
                {
                    actionLogger.error("Unable to take a screenshot: Unable to obtain a reference to the InformerApplication.");
                }
            }
            else if (update.serverRequestsInstrumentation)
            {
                client.queueRecordInstrumentation();
            }
            else if (update.serverRequestsLog)
            {
                client.queueSendLog();
            }
            else if (update.isCatalog())
            {
                // We've got an update that has arrived from Maximo indicating a Catalog is out of date and must be refreshed before use.
                // If a task already exists for this catalog, do not queue it!
                QueryBuilder<QueuedJob, Long> catalogRefreshQueue = client.getNotificationDao(QueuedJob.class).queryBuilder();
                // Looks for existing catalog refresh jobs in queued or error status, so a running
                // or finished refresh does not stop a new one from being queued.
                catalogRefreshQueue.where().eq("type", CatalogRefreshAction.class.getName()).in("status", QueuedJob.STATUS_QUEUED, QueuedJob.STATUS_ERROR).and(2);

                QueryBuilder<CatalogRefreshAction, Long> actionWhere = client.getNotificationDao(CatalogRefreshAction.class).queryBuilder();
                Where<CatalogRefreshAction, Long> aw = actionWhere.where().eq("profilename", new SelectArg(update.getProfileName())).eq("catalogname", new SelectArg(update.getCatalogName()));
                // A null partition needs IS NULL, because an SQL equality test against NULL never
                // matches. The values go in as SelectArg so they are bound as query arguments.
                if (update.getCatalogPartition() == null) aw.isNull("partitionname"); else aw.eq("partitionname", new SelectArg(update.getCatalogPartition()));
                aw.and(3);
                catalogRefreshQueue.join(actionWhere);

                List<QueuedJob> catalogRefreshJobs = catalogRefreshQueue.query();
                if (catalogRefreshJobs.isEmpty())
                {
                    actionLogger.debug("Queuing catalog refresh for {}:{}", update.getProfileName(), update.getCatalogName());
                    client.queueAction(new CatalogRefreshAction(update.getProfileName(), update.getCatalogName(), update.getCatalogPartition()));
                }
                else
                {
                    // When the matching jobs include none in error status, a queued job already
                    // exists and the notification is ignored.
                    Collection<QueuedJob> erroredJobs = CollectionUtils.filter(catalogRefreshJobs, job -> job != null && job.getStatus() == QueuedJob.STATUS_ERROR);
                    if (erroredJobs.isEmpty())
                    {
                        // Job already queued ~ ready & not failed
                        actionLogger.debug("Ignoring notification of catalog refresh need for {}:{} ~ already queued", update.getProfileName(), update.getCatalogName());
                    }
                    else
                    {
                        // Errored refresh jobs exist for this catalog; release them for retry instead of queueing new ones.
                        actionLogger.info("Retrying catalog refresh jobs for {}:{}", update.getProfileName(), update.getCatalogName());
                        for (QueuedJob errorJob : erroredJobs)
                        {
                            // Errored jobs are released in place of queueing a new refresh; queued
                            // matches are left as they are.
                            qctx.getActionQueueOrThrow().release(errorJob);
                        }
                    }
                }
            }
            else
            {
                actionLogger.debug("Queuing notification refresh for {}", update.getProfileName());
                // Any notification not matched above becomes its own NotificationRefreshAction.
                client.queueAction(new NotificationRefreshAction(update));
                actionLogger.debug("Queued notification refresh for {}", update.getProfileName());
            }
        }
    }

    @Override
    public boolean shouldRequeueAfterExecution(QueueContext qctx) throws ISException
    {
        // Checked before the recurring flag, so even a one-shot poll is requeued while updates
        // keep arriving.
        if (maybeMoreToGet)
        {
            return true;
        }
        else if (recurring)
        {
            Context ctx = qctx.getContext();
            SharedPreferences prefs = ctx.getSharedPreferences("informer", Context.MODE_PRIVATE);
            boolean pushProcessingSupported = Configuration.getInstance(ctx).getGCMSupported();
            boolean pushProcessingActive = prefs.getBoolean("GCM_token_registered", false);
            // Recurring polling stops only when push is both supported by configuration and
            // registered in preferences.
            if (pushProcessingSupported && pushProcessingActive)
            {
                // With push active, polling is not requeued.
                return false;
            }

            // Holds the answer returned: true keeps this poll in the queue. It becomes false only
            // when identifyRedundancy finds another matching poll.
            boolean discardIfRedundant = true;
            try
            {
                QueuedJob redundantTask = identifyRedundancy(qctx);
                if(redundantTask != null)
                {
                    if(actionLogger.isDebugEnabled())
                    {
                        actionLogger.debug("Job \"{}\" has observed Job \"{}\", recognizes its own redundancy, and is cancelling itself.", getQueuedJob().getDescription(), redundantTask.getDescription());
                    }
                    discardIfRedundant = false;
                }
            }
            catch(ISException | SQLException e)
            {
                // When the check fails, the value stays true, so the poll keeps recurring.
                actionLogger.warn("Failed to check for redundancies. The only safe assumption is to assume to retain this Action, \"{}\", as relevant.", this);
            }
            return discardIfRedundant;
        }
        else
        {
            return false;
        }
    }

    @Override
    public boolean shouldRequeueAfterError(QueueContext qctx, Throwable e) throws ISException
    {
        // A recurring poll is requeued after any error; a one-shot poll is requeued only after a
        // connectivity or source exception.
        requeueingDueToError = recurring || e instanceof ISConnectivityException ||  e instanceof SourceException;
        return requeueingDueToError;
    }

    @Override
    public void prepareForRequeue(QueueContext qctx) throws ISException
    {
        super.prepareForRequeue(qctx);
        Context ctx = qctx.getContext();
        int pollingInterval = Configuration.getInstance(ctx).getPollingInterval();
        // Converts the interval from minutes to milliseconds, for example 15 minutes gives 900000
        // ms.
        long maxDelay = TimeUnit.MILLISECONDS.convert(pollingInterval, TimeUnit.MINUTES);
        if(requeueingDueToError)
        {
            // After an error the delay is at least 1000 ms. For example, an interval of 0 still
            // waits one second, and 15 minutes stays 900000 ms.
            maxDelay = Math.max(maxDelay, 1000);// Minimum of 1 second.
        }
        else {
            if(maybeMoreToGet)
            {
                // More updates may be waiting; poll again immediately.
                maxDelay = 0;
            }
        }
        Date requeueTime = new Date(System.currentTimeMillis() + maxDelay);
        getQueuedJob().setQueuedDate(requeueTime);
        // Resets the priority to background, undoing any priority borrowed from a refresh job in
        // onPreExecute.
        getQueuedJob().setPriority(QueuedJob.PRIORITY_BACKGROUND);
    }

    /**
     * For a recurring poll, when no other matching poll is queued or executing, marks its own job
     * cancelled, saves it, and puts a new recurring PollAction in the queue so recurring polling
     * does not stop. When another poll exists, nothing more is done. An SQL failure is logged and
     * rethrown as an ISException.
     */
    @Override
    public void onCancel(QueueContext qctx) throws ISException
    {
        super.onCancel(qctx);
        if(recurring)
        {
            try
            {
                QueuedJob redundantTask = identifyRedundancy(qctx);
                if(redundantTask == null)
                {
                    QueuedJob queuedJob = getQueuedJob();
                    queuedJob.setStatus(QueuedJob.STATUS_CANCELLED);
                    Dao<QueuedJob, Long> queueDao = qctx.getInformerClient().getNotificationDao(QueuedJob.class);
                    queueDao.update(queuedJob);
                    qctx.getActionQueueOrThrow().queue(new PollAction(true));
                }
            }
            catch(SQLException e)
            {
                actionLogger.error("Failed to reinject self ({}) upon cancel.", this);
                throw new ISException(e);
            }
        }
    }

    @Override
    public boolean isRefresh()
    {
        // Reports this poll as a refresh action; the base class returns false.
        return true;
    }

    @Override
    public String getName()
    {
        return "POLL";
    }
}
