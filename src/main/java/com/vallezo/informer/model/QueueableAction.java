/*
 * The base type for persisted queue actions. Each instance is an ORMLite row that refers to a
 * QueuedJob row through a column declared with ON DELETE CASCADE, and it carries a declared
 * priority. Subclasses supply the lifecycle hooks: onPreExecute, execute, onPostExecute, the two
 * requeue decisions and prepareForRequeue. This class itself handles dependency blocking through
 * findDependency. onPreQueue blocks a queued job whose dependency has not executed, and
 * onDependencyStateChange re-evaluates a blocked job once its dependency executes. It also reads
 * its own annotations by reflection to find its table name and id field.
 */
package com.vallezo.informer.model;

import android.text.TextUtils;

import com.vallezo.informer.Constants;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.persist.SqlPersistenceException;
import com.vallezo.informer.service.QueueContext;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.lang.reflect.Field;
import java.sql.SQLException;

import org.slf4j.Logger;

public abstract class QueueableAction
{
    protected Logger actionLogger = Constants.INFORMER_ACTION_LOGGER;

    @DatabaseField(generatedId = true)
    private long id;

    /**
     * The column definition makes the database delete this action when its actionqueue row is
     * deleted.
     */
    @DatabaseField(columnDefinition = "INTEGER REFERENCES actionqueue(id) ON DELETE CASCADE", foreign = true)
    private QueuedJob queue;

    /**
     * Not persisted, so a description set here is lost when the row is reloaded.
     */
    private String description = null;

    /**
     * Lazily filled reflection caches; neither is persisted.
     */
    private String dbTableName;
    private String dbTableIdColumn;

    /**
     * Defaults to normal priority; PollAction lowers this to background.
     */
    @DatabaseField(columnName = "priority_declared")
    private int declaredPriority = QueuedJob.PRIORITY_NORMAL;

    public int getDeclaredPriority() {
        return declaredPriority;
    }

    public void setDeclaredPriority(int declaredPriority) {
        this.declaredPriority = declaredPriority;
    }

    public QueueableAction()
    {
    }

    public QueueableAction(final QueuedJob queue)
    {
        this.queue = queue;
    }

    public QueueableAction(final QueuedJob queue, final String description)
    {
        this.queue = queue;
        this.description = description;
    }

    public long getId()
    {
        return id;
    }

    public void setId(final long id)
    {
        this.id = id;
    }

    public QueuedJob getQueuedJob()
    {
        return queue;
    }

    public void setQueue(final QueuedJob queue)
    {
        this.queue = queue;
    }

    /**
     * Returns the in-memory description; the context argument is not used here.
     */
    public String getDescription(final QueueContext qctx)
    {
        return description;
    }
    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getDbTableName()
    {
        if(dbTableName == null) {
            DatabaseTable dbTable = getClass().getAnnotation(DatabaseTable.class);
            if(dbTable != null)
            {
                dbTableName = dbTable.tableName();
            }
        }
        return dbTableName;
    }

    public String getDbTableIdColumn() {
        if(dbTableIdColumn == null) {
            // getFields returns only public fields, including inherited ones. The Java field name
            // is returned, not its column name, and the first match wins.
            Field[] fields = getClass().getFields();
            for (Field f : fields)
            {
                DatabaseField dbField = f.getAnnotation(DatabaseField.class);
                if (dbField != null)
                {
                    // A field counts as the id if it is a plain id, a generated id, or has a
                    // non-empty generated-id sequence.
                    boolean isId = dbField.id() || dbField.generatedId() || (!TextUtils.isEmpty(dbField.generatedIdSequence()));
                    if(isId)
                    {
                        dbTableIdColumn = f.getName();
                        break;
                    }
                }
            }
        }
        return dbTableIdColumn;
    }

    /**
     * Uses the job's existing dependency, or asks findDependency when there is none. If the
     * dependency row no longer exists in the database, it is treated as absent, though qJob keeps
     * the reference. Returns true only when it moves a queued job to blocked. For example, a
     * dependency still queued blocks a queued job and returns true. An executed dependency, or a
     * job not in queued status, returns false with nothing changed.
     */
    public boolean onPreQueue(QueueContext qctx, QueuedJob qJob) throws ISException {
        QueuedJob dependsOn = qJob.getDependsOn();
        if(dependsOn == null)
        {
            dependsOn = findDependency(qctx);
            if(dependsOn != null)
            {
                qJob.setDependentUpon(dependsOn);
            }
        }
        if(dependsOn != null)
        {
            // Make sure the dependency still exists and has current state.
            try
            {
                Dao<QueuedJob, Long> dao = qctx.getInformerClient().getNotificationDao(QueuedJob.class);
                boolean isAttached = dao.queryForId(dependsOn.getId()) != null;
                if(isAttached)
                {
                    // Reloads the dependency so the status check below sees the value stored in
                    // the database, not the one held in memory.
                    dao.refresh(dependsOn);
                }
                else
                {
                    // The dependency no longer exists.
                    dependsOn = null;
                }
            }
            catch(SQLException e)
            {
                throw new SqlPersistenceException(e);
            }
        }
        if(dependsOn != null && dependsOn.getStatus() != QueuedJob.STATUS_EXECUTED)
        {
            if(qJob.getStatus() == QueuedJob.STATUS_QUEUED)
            {
                qJob.setStatus(QueuedJob.STATUS_BLOCKED);
                return true;
            }
        }
        return false;
    }

    /**
     * Acts only when the preceding job has executed and this job is blocked; otherwise it returns
     * false and changes nothing. It asks findDependency again. If the answer is the job that just
     * finished, it warns and unblocks. If it is another job, it blocks on that job. If there is
     * none, it unblocks. Returns true whenever it acted.
     */
    public boolean onDependencyStateChange(QueueContext qctx, QueuedJob preceding, QueuedJob queuedJob) throws ISException
    {
        if(preceding.getStatus() == QueuedJob.STATUS_EXECUTED && queuedJob.getStatus() == QueuedJob.STATUS_BLOCKED)
        {
            QueuedJob freshDependency = findDependency(qctx);
            if(freshDependency!= null && freshDependency.getId() == preceding.getId())
            {
                actionLogger.warn("{} declared as its dependency the same Job which has just completed ({}). The implementation should recognize the status of the Jobs it evaluates, and not consider a Job in a \"Completed\" status to be a blocker.", this, preceding);
                queuedJob.setDependentUpon(null);
                queuedJob.setStatus(QueuedJob.STATUS_QUEUED);
            }
            else if(freshDependency != null)
            {
                queuedJob.setDependentUpon(freshDependency);
                queuedJob.setStatus(QueuedJob.STATUS_BLOCKED);
            }
            else
            {
                queuedJob.setDependentUpon(null);
                queuedJob.setStatus(QueuedJob.STATUS_QUEUED);
           }
            return true;
        }
        return false;
    }

    /**
     * No-op by default; PollAction overrides it to put a new recurring poll in the queue.
     */
    public void onCancel(QueueContext qctx) throws ISException
    {

    }

    /**
     * The behaviour to be taken based on the action queued.
     * @return true on success
     * @throws ISException  if processing fails
     */
    public abstract boolean execute(final QueueContext qctx) throws ISException;

    /**
     * An opportunity to clean up or perform post-execution business.
     */
    public abstract void onPostExecute(final QueueContext qctx) throws ISException;

    /**
     *
     * @param qctx The QueueContext the action should use for resources required to fullfill it's requirements
     * @return true if this action should be requeued for processing at a later time
     */
    public abstract boolean shouldRequeueAfterExecution(QueueContext qctx) throws ISException;

    /**
     *
     * @param qctx The QueueContext the action should use for resources required to fullfill it's requirements
     * @return true if this action should be requeued for processing at a later time
     */
    public abstract boolean shouldRequeueAfterError(QueueContext qctx, Throwable t) throws ISException;

    /**
     * Prepares the action for requeueing.
     *
     * @param qctx The QueueContext the action should use for resources required to fullfill it's requirements while prepping for requeue
     */
    public abstract void prepareForRequeue(QueueContext qctx) throws ISException;

    public abstract void onPreExecute(QueueContext qctx) throws ISException;

    /**
     * A null result means no dependency; onPreQueue and onDependencyStateChange both rely on this.
     */
    abstract QueuedJob findDependency(QueueContext qctx) throws ISException;

    public abstract String getName();

    /**
     * @return true if this action refreshes data
     */
    public boolean isRefresh()
    {
        return false;
    }


    /**
     * No-op by default; PushTrackingResponseAction overrides it to delete its own row.
     */
    public void delete(QueueContext qctx) throws ISException
    {

    }
}
