/*
 * A queued action run in response to a push. execute puts a one-shot PollAction in the queue
 * unless a PollAction job is already in queued status. onPostExecute then deletes every other
 * PushResponseAction queue row, so a burst of pushes collapses into the one that ran. The stored
 * profile name is not read by these methods.
 */
package com.vallezo.informer.model;

import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.persist.SqlPersistenceException;
import com.vallezo.informer.service.QueueContext;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;

/**
 * Responds to a push by making sure a PollAction is queued.
 */
@DatabaseTable(tableName = "pushresponseaction")
public class PushResponseAction extends BaseQueueableAction
{
    public static final String PUSH_RESPONSE_ACTION_NAME = "PUSH_RESPONSE";

    @DatabaseField(columnName = "profilename")
    private String profileName = null;

    /**
     * ORMLite rebuilds persisted rows through this constructor, leaving profileName null until the
     * column is loaded.
     */
    public PushResponseAction()
    {
        // Necessary for ORMlite
    }

    public PushResponseAction(String profileName)
    {
        this.profileName = profileName;
    }

    @Override
    public boolean execute(QueueContext qctx) throws ISException
    {
        try
        {
            // in() is given only the queued status, so a poll that is currently executing does not
            // stop a new one from being queued.
            QueuedJob pollAction = qctx.getInformerClient().getNotificationDao(QueuedJob.class).queryBuilder().where().eq("type", PollAction.class.getName()).in("status", QueuedJob.STATUS_QUEUED).and(2).queryForFirst();
            if(pollAction == null)
            {
                // No poll is pending; queue one.
                qctx.getInformerClient().queueAction(new PollAction());
            }
        }
        catch(SQLException e)
        {
            throw new SqlPersistenceException(e);
        }
        return true;
    }

    @Override
    public void onPostExecute(QueueContext qctx) throws ISException
    {
        super.onPostExecute(qctx);
        try
        {
            Dao<QueuedJob, Long> dao = qctx.getInformerClient().getNotificationDao(QueuedJob.class);
            DeleteBuilder<QueuedJob, Long> deleteOutdatedTasksBuilder = dao.deleteBuilder();
            // Removes every other PushResponseAction job, whatever its status, keyed on the action
            // id.
            deleteOutdatedTasksBuilder.where().eq("type", PushResponseAction.class.getName()).ne("actionid", getId()).and(2);
            deleteOutdatedTasksBuilder.delete();
        }
        catch(SQLException e)
        {
            // Unlike PollAction's cleanup, a delete failure here is rethrown.
            throw new SqlPersistenceException(e);
        }
    }

    @Override
    public String getName()
    {
        return PUSH_RESPONSE_ACTION_NAME;
    }

    public String getProfileName()
    {
        return profileName;
    }

    public void setProfileName(String profileName)
    {
        this.profileName = profileName;
    }
}
