/*
 * Keeps the persistent queue of QueuedJob rows that wrap QueueableAction records, and moves each
 * job through its statuses. add stores the action and its job, blocking the job if its dependency
 * still exists. next picks the job to run, start and release switch it between executing and
 * queued, and complete, markInError, cancel and forceCancel finish it. Every mutation holds the
 * write side of the lock shared with QueuedActionProcessor, next holds the read side, status
 * changes are passed on to the job's dependents, and the processor is woken after changes.
 * Construction also finishes or resets jobs left flagged for cancellation, executing or executed.
 */
package com.vallezo.informer.service;

import com.vallezo.informer.Constants;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.ISPersistenceException;
import com.vallezo.informer.exc.ISReadyStateException;
import com.vallezo.informer.model.QueueableAction;
import com.vallezo.informer.model.QueuedJob;
import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.dao.CloseableWrappedIterable;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.stmt.PreparedQuery;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.slf4j.Logger;

// Job status codes: 4 queued, 5 executing, 6 finished, 7 error, 8 flagged for cancellation,
// 42 waiting on a dependency.
class QueuedActionManager {
	public static final Logger LOGGER = Constants.INFORMER_ACTION_LOGGER;
	
    private final EventTool eventTool = new EventTool();
    private Logger actionLogger = Constants.INFORMER_ACTION_LOGGER;

    private final InformerClientService service;
    private final QueuedActionProcessor processor;
    private final QueueContext qCtx;
    private final PreparedQuery<QueuedJob> query;
    /**
     * Taken from the processor, so this manager and QueuedActionProcessor serialize against the
     * same lock.
     */
    private final ReentrantReadWriteLock aQueueLock;
    
    QueuedActionManager(InformerClientService client, QueuedActionProcessor processor) throws SQLException, ISReadyStateException {
    	// The service is passed both as the Android Context and as the InformerClient, with its
    	// source as the Maximo client.
    	qCtx = new QueueContext(client, client, client.source);
        this.service = client;
        this.processor = processor;
        aQueueLock = this.processor.aQueueLock;
        // Selects at most one job that is queued or flagged for cancellation and whose queuedate
        // is earlier than the cutoff. The lowest priority number comes first, then the oldest
        // queuedate. Of jobs with priority 1 and 5, the priority 1 job is returned, and of two
        // priority 1 jobs, the older one is returned.
        query = getQueueDao()
                .queryBuilder()
                .orderBy("priority", true)
                .orderBy("queuedate", true)
                .limit(1L)
                .where()
                .in("status", QueuedJob.STATUS_QUEUED, QueuedJob.STATUS_CANCELLED)
                .and()
                .lt("queuedate", new Date())
                .prepare();
        // Runs once per construction, before the manager is handed out; errors in it are logged,
        // not thrown.
        cleanupQueue();
    }
    
    /**
     * Three independent passes, each in its own try, so a failure in one pass does not stop the
     * next. Within a pass, a failing job is logged and the loop moves on. Each iterator is closed
     * in finally to release the underlying query resources.
     */
    private void cleanupQueue() throws ISReadyStateException {
        try {
            CloseableIterator<QueuedJob> cancelJobIt = getQueueDao()
                    .queryBuilder()
                    .where()
                    .eq("status", QueuedJob.STATUS_CANCELLED).iterator();
            try {
                // Jobs flagged for cancellation go through cancel, which also cancels their
                // dependents and deletes the rows.
                for (QueuedJob finishedJob = cancelJobIt.first(); finishedJob != null; finishedJob = cancelJobIt.nextThrow()) {
                    try {
                        cancel(finishedJob);
                    }
                    catch (ISException e) {
                        actionLogger.error("Action {}, flagged for cancellation, could not be cancelled.", finishedJob, e);
                    }
                    catch (SQLException e) {
                        actionLogger.error("Action {}, flagged for cancellation, could not be cancelled.", finishedJob, e);
                    }
                }
            }
            finally {
                cancelJobIt.close();
            }
        }
        catch (SQLException sqe) {
            actionLogger.error("Failure attempting to clean up cancelled jobs.", sqe);
        }
        catch (RuntimeException sqre) {
            actionLogger.error("Failure attempting to clean up cancelled jobs.", sqre);
        }
        
        try {
            CloseableIterator<QueuedJob> unreleasedIt = getQueueDao()
                    .queryBuilder()
                    .where()
                    .eq("status", QueuedJob.STATUS_EXECUTING).iterator();
            int totalUnreleased=0, unreleasedFixed=0;

            try {
                // Jobs still marked executing are put back to queued through release, which also
                // notifies their dependents. totalUnreleased counts attempts and unreleasedFixed
                // counts successes, for the warning below.
                for (QueuedJob cJob = unreleasedIt.nextThrow(); cJob != null; cJob = unreleasedIt.nextThrow()) {
                    totalUnreleased++;
                    try {
                        release(cJob);
                        unreleasedFixed++;
                    }
                    catch (ISException e) {
                        actionLogger.error("Error during queue cleanup; Failed to release job " + cJob, e);
                    }
                    catch (SQLException e) {
                        actionLogger.error("Error during queue cleanup; Failed to release job " + cJob, e);
                    }
                    catch (RuntimeException re) {
                        actionLogger.error("Error during queue cleanup; Failed to release job " + cJob, re);
                    }
                }
            }
            finally {
                unreleasedIt.close();
            }
            
            if (totalUnreleased > 0) {
                actionLogger.warn("{} of {} unreleased jobs left in \"Executing\" status have been successfully released to \"Queued\" status", unreleasedFixed, totalUnreleased);
            }
        }
        catch (SQLException sqe) {
            actionLogger.error("Failure attempting to clean up unreleased jobs.", sqe);
        }
        catch (RuntimeException sqre) {
            actionLogger.error("Failure attempting to clean up unreleased jobs.", sqre);
        }
        
        try {
            CloseableIterator<QueuedJob> unfinalizedIt = getQueueDao()
                    .queryBuilder()
                    .where()
                    .eq("status", QueuedJob.STATUS_EXECUTED).iterator();
            int totalFinished=0, finishedFixed = 0;

            try {
                // Jobs already marked executed are passed to complete, which requeues them or
                // deletes them, as their action decides.
                for (QueuedJob finishedJob = unfinalizedIt.nextThrow(); finishedJob != null; finishedJob = unfinalizedIt.nextThrow()) {
                    totalFinished++;
                    try {
                        complete(finishedJob);
                        finishedFixed++;
                    }
                    catch (ISException ise) {
                        actionLogger.error("Error during queue cleanup; Failed to finalize completed job " + finishedJob, ise);
                    }
                    catch (SQLException sqle) {
                        actionLogger.error("Error during queue cleanup; Failed to finalize completed job " + finishedJob, sqle);
                    }
                    catch (RuntimeException re) {
                        actionLogger.error("Error during queue cleanup; Failed to finalize completed job " + finishedJob, re);
                    }
                }
            }
            finally {
                unfinalizedIt.close();
            }
           
            if (finishedFixed > 0) {
                actionLogger.warn("{} of {} unfinalized jobs left in \"Executing\" status have been successfully released to \"Queued\" status", finishedFixed, totalFinished);
            }
        }
        catch (SQLException sqe) {
            actionLogger.error("Failure attempting to clean up finished jobs.", sqe);
        }
        catch (RuntimeException sqre) {
            actionLogger.error("Failure attempting to clean up finished jobs.", sqre);
        }
    }

    /**
     * Cancels dependents first, depth-first, then runs the action's onCancel hook, deletes the
     * action, fires the cancelled event and deletes the job. Any exception stops the walk and
     * propagates. The write lock is reentrant, so the recursive calls can take it again.
     */
    void cancel(QueuedJob job) throws SQLException, ISException {
        aQueueLock.writeLock().lock();
        try {
            ForeignCollection<QueuedJob> dependents = job.getDependents();
            if (dependents != null) {
                CloseableWrappedIterable<QueuedJob> dependentsIt = dependents.getWrappedIterable();
                try {
                    for (QueuedJob dependent : dependentsIt) {
                        cancel(dependent);
                    }
                }
                finally {
                    dependentsIt.close();
                }
            }
            QueueableAction act = job.getAction(qCtx);
            if (act != null) {
                act.onCancel(qCtx);
                act.delete(qCtx);
                eventTool.actionCancelled(qCtx, act);
            }
            getQueueDao().delete(job);
            wakeProcessor();
        }
        finally {
            aQueueLock.writeLock().unlock();
        }
    }
    
    /**
     * Like cancel, but a dependent that fails is deleted directly, and a failing onCancel or
     * action delete is only logged, so the job row is still deleted. The final delete can still
     * throw, and no cancelled event is fired here.
     */
    void forceCancel(QueuedJob job) throws SQLException, ISException {
        aQueueLock.writeLock().lock();
        try {
            ForeignCollection<QueuedJob> dependents = job.getDependents();
            if (dependents != null) {
                CloseableWrappedIterable<QueuedJob> dependentsIt = dependents.getWrappedIterable();
                try {
                    for (QueuedJob dependent : dependentsIt) {
                        try {
                            forceCancel(dependent);
                        }
                        catch (Throwable t) {
                            actionLogger.error("An error occurred while attempting to cancel a Job, but deletion is being " +
                                            "forced. Bypassing triggers to delete job \"{}\".", dependent.getDescription(), t);
                            try {
                                getQueueDao().delete(dependent);
                            }
                            catch (Throwable et) {
                                actionLogger.error("Forced deletion of job \"{}\" failed.", dependent.getDescription(), et);
                            }
                        }
                    }
                }
                finally {
                    dependentsIt.close();
                }
            }
            try {
                QueueableAction act = job.getAction(qCtx);
                if (act != null) {
                    act.onCancel(qCtx);
                    act.delete(qCtx);
                }
            }
            catch (Throwable t) {
                actionLogger.error("An error occurred while attempting to cancel a Job, but deletion is being " +
                        "forced. Bypassing triggers to delete job \"{}\".", job.getDescription(), t);
            }
            getQueueDao().delete(job);
            wakeProcessor();
        }
        finally {
            aQueueLock.writeLock().unlock();
        }
    }
    
    /**
     * Sets argument 0 of the prepared query to the current time and runs it under the read lock;
     * returns null when no job qualifies.
     */
    QueuedJob next() throws SQLException, ISReadyStateException, ISPersistenceException {
        aQueueLock.readLock().lock();
        try {
            query.setArgumentHolderValue(0, new Date());
            return getQueueDao().queryForFirst(query);
        }
        finally {
            aQueueLock.readLock().unlock();
        }
    }

    /**
     * start and release only choose the status; setStatus does the locking, the save and the
     * notification of dependents.
     */
    void start(QueuedJob job) throws SQLException, ISException {
        setStatus(job, QueuedJob.STATUS_EXECUTING);
    }

    void release(QueuedJob job) throws SQLException, ISException {
        setStatus(job, QueuedJob.STATUS_QUEUED);
    }
    
    /**
     * Throws SQLException when the update touches no row. Dependents whose onDependencyStateChange
     * returns true are collected while iterating, and they are saved only after the iterator is
     * closed.
     */
    private void setStatus(QueuedJob job, int status) throws SQLException, ISException {
        aQueueLock.writeLock().lock();
        try {
            job.setStatus(status);
            int updated = getQueueDao().update(job);
            if (updated < 1) {
                throw new SQLException("Record could not be updated. Presumably not found. (" + job + ")");
            }
            else {
                Collection<QueuedJob> rewakeDependents = new ArrayList<QueuedJob>();
                ForeignCollection<QueuedJob> dependents = job.getDependents();
                if (dependents != null) {
                    CloseableWrappedIterable<QueuedJob> dependentsIt = dependents.getWrappedIterable();
                    try {
                        for (QueuedJob dependent : dependentsIt) {
                            if (dependent.onDependencyStateChange(qCtx, job)) {
                                rewakeDependents.add(dependent);
                            }
                        }
                    }
                    finally {
                        dependentsIt.close();
                    }
                }
                
                Dao<QueuedJob, Long> queuedJobDao = getQueueDao();
                for (QueuedJob cur : rewakeDependents) {
                    try {
                        queuedJobDao.update(cur);
                    }
                    catch (SQLException e) {
                    	LOGGER.error("Failed to update action (type {}, id {}) after dependency action (type {}, id {}) completed.", cur.getType(), cur.getId(), job.getType(), job.getId(), e);
                        cur.setStatus(QueuedJob.STATUS_ERROR);
                        // For example, a save failing with SQLException "locked" stores "Failed to
                        // update after dependency action completed: class java.sql.SQLException:
                        // locked".
                        cur.setErrorMessage(String.format("Failed to update after dependency action completed: %s: %s", e.getClass(), e.getMessage()));
                        try {
                            queuedJobDao.update(cur);
                        }
                        catch (SQLException se) {
                            // best effort; the original failure has already been logged
                        }
                    }
                }
                wakeProcessor();
            }
        }
        finally {
            aQueueLock.writeLock().unlock();
        }
    }

    /**
     * Asks the action whether to requeue. If asking throws, the job is marked in error and nothing
     * else happens, since either outcome could be wrong. Otherwise the job is requeued and an
     * updated event fires, or the job is set to executed and its action and job rows are deleted.
     * A job with no action is simply set to executed and deleted.
     */
    void complete(QueuedJob job) throws SQLException, ISException {
        aQueueLock.writeLock().lock();
        try {
            Constants.INFORMER_DATA_LOGGER.debug("Marking action {} with id {} complete and cleaning up.", job.getDescription(), job.getId());
            QueueableAction action = job.getAction(qCtx);
            if (action != null) {
                boolean requeue;
                try {
                    requeue = action.shouldRequeueAfterExecution(qCtx);
                }
                catch (ISException ise) {
                    actionLogger.error("Failed when asking Action to evaluate whether to requeue following an unexceptional " +
                                    "execution. Requeueing may be an essential part of the operation to either occur or NOT " +
                                    "occur, so we cannot make presumptions. The job will be marked in error.", ise);
                    markInError(job, ise.getMessage());
                    return;
                }
                catch (RuntimeException re) {
                    actionLogger.error("Failed when asking Action to evaluate whether to requeue following an unexceptional " +
                                    "execution. Requeueing may be an essential part of the operation to either occur or NOT " +
                                    "occur, so we cannot make presumptions. The job will be marked in error.", re);
                    markInError(job, re.getMessage());
                    return;
                }
                if (requeue) {
                    requeue(job, action);
                    eventTool.actionUpdated(qCtx, action);
                }
                else {
                    // The executed status is saved before deletion, so dependents are notified of
                    // completion while the job row still exists.
                    setStatus(job, QueuedJob.STATUS_EXECUTED);
                    action.delete(qCtx);
                    getQueueDao().delete(job);
                }
            }
            else {
                setStatus(job, QueuedJob.STATUS_EXECUTED);
                getQueueDao().delete(job);
            }
        }
        finally {
            aQueueLock.writeLock().unlock();
        }
    }
    
    /**
     * Takes no lock itself; complete calls it while holding the write lock. Resetting the queue
     * date to now puts the job behind older jobs of the same priority in next's ordering. The job
     * is then saved, and the action is saved through the DAO for its class.
     */
    void requeue(QueuedJob job, QueueableAction action) throws ISException, SQLException {
        job.setStatus(QueuedJob.STATUS_QUEUED);
        job.setQueuedDate(new Date());
        action.prepareForRequeue(qCtx);
        this.getQueueDao().update(job);
        ((Dao) this.service.getNotificationDao(action.getClass())).update(action);
    }

    QueuedJob add(QueueableAction action) throws SQLException, ISException {
        return add(action, action.getDeclaredPriority());
    }
    
    /**
     * The action is saved first, and then the job is built from it.
     */
    QueuedJob add(QueueableAction action, int priority) throws SQLException, ISException {
        aQueueLock.writeLock().lock();
        QueuedJob job;
        try {
            @SuppressWarnings({ "unchecked", "rawtypes" })
            Dao<QueueableAction, ?> qaDao = this.service.getNotificationDao((Class) action.getClass());
            qaDao.createOrUpdate(action);

            job = new QueuedJob(action, action.getDescription(qCtx));
            job.setPriority(priority);
            // The dependency is reloaded by id. If its row still exists, the new job waits in
            // blocked status. If the row is gone, the dependency is taken as finished and the job
            // is queued at once.
            QueuedJob blocker = job.getDependsOn();
            if (blocker != null) {
                blocker = getQueueDao().queryForId(blocker.getId());
                if (blocker != null) {
                    job.setStatus(QueuedJob.STATUS_BLOCKED);
                }
                else {
                    LOGGER.info("Action \"{}\" declared a dependency on action \"{}\", but the dependency action was not found. Progressing under the presumption that this mean that the earlier action completed successfully.", job.getDescription(), job.getDependsOn().getId());
                    job.setStatus(QueuedJob.STATUS_QUEUED);
                }
            }
            else {
                job.setStatus(QueuedJob.STATUS_QUEUED);
            }
            
            // The description is read again after onPreQueue, and the action is saved again, so
            // whatever the hook sets is stored together with the job.
            action.onPreQueue(qCtx, job);
            job.setDescription(action.getDescription(qCtx));
            getQueueDao().createOrUpdate(job);
            qaDao.update(action);
            wakeProcessor();
        }
        finally {
            aQueueLock.writeLock().unlock();
        }
        // The queued event and a second wake run after the lock has been released.
        eventTool.actionQueued(qCtx, action);
        processor.wake();
        return job;
    }
    
    /**
     * The lock is reentrant, so holding it here and again in setStatus is allowed. The message is
     * set on the job before setStatus saves it, so both are written in one update.
     */
    void markInError(QueuedJob job, String errorString) throws SQLException, ISException {
        aQueueLock.writeLock().lock();
        try {
            job.setErrorMessage(errorString);
            setStatus(job, QueuedJob.STATUS_ERROR);
        }
        finally {
            aQueueLock.writeLock().unlock();
        }
    }
    
    /**
     * True when at least one job with the refresh flag is queued or executing and has a queuedate
     * no later than now. or(2) joins the two status tests, and and(3) joins that result with the
     * flag and date tests. A refresh job queued for a later time does not count.
     */
    protected boolean hasRefreshPending() throws SQLException, ISReadyStateException {
        PreparedQuery<QueuedJob> pendingRqQuery = getQueueDao()
            .queryBuilder()
            .where()
            .eq("status", QueuedJob.STATUS_QUEUED)
            .eq("status", QueuedJob.STATUS_EXECUTING)
            .or(2)
            .eq("refresh", true)
            .le("queuedate", new Date())
            .and(3)
            .prepare();
        List<QueuedJob> refreshPending = getQueueDao().query(pendingRqQuery);
        return (refreshPending != null && refreshPending.size() > 0) ? true : false;
    }

    void wakeProcessor() {
        processor.wake();
    }
    
    /**
     * Looked up from the service on every call rather than cached.
     */
    private Dao<QueuedJob, Long> getQueueDao() throws SQLException, ISReadyStateException {
        return this.service.getNotificationDao(QueuedJob.class);
    }
}
