/*
 * Persists a NotificationCommand as a queue job row that holds its runtime class name, GUID, local
 * id, profile and persistence XML, and rebuilds the command from that row when the queue needs it.
 * Every queue callback here gets its command through reconstituteCommand, which returns the
 * originating command, a cached instance or a fresh instance made by reflection. Before queuing,
 * the command may run locally and its XML is snapshotted, with rollback on failure. At execution
 * its execution XML goes to the server via executeCommand. Pre/post execution, cancellation,
 * errors and completed dependencies are forwarded to the command.
 */
package com.vallezo.informer.model;

import android.content.Context;

import com.vallezo.informer.exc.ISCommandStillExecutingException;
import com.vallezo.informer.exc.ISContentException;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.ISReadyStateException;
import com.vallezo.informer.exc.persist.SqlPersistenceException;
import com.vallezo.informer.service.InformerClient;
import com.vallezo.informer.service.QueueContext;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Represents a Maximo Notification 'Command' that needs to be (but isn't yet) executed.
 *
 */
@DatabaseTable(tableName = "command")
public class CommandAction extends BaseQueueableAction
{
    @DatabaseField(columnName = "notificationid") private long notificationId;
    @DatabaseField(columnName = "name") private String name;
    @DatabaseField(columnName = "profilename") private String profileName;
    @DatabaseField(columnName = "guid") private String guid;
    @DatabaseField(columnName = "commandclass") private String commandClass;
    @DatabaseField(columnName = "xml") private String xml;
    @DatabaseField(columnName = "localid") private long localid;

    /**
     * Set only by the constructors that take a command, and null for rows loaded through the
     * no-argument constructor; when set, reconstituteCommand returns it directly and ignores the
     * stored XML.
     */
    private final NotificationCommand mOriginatingCommand;
    /**
     * Filled by the first reconstituteCommand on a loaded row and reused from then on, so later
     * setXml calls do not rebuild it.
     */
    private NotificationCommand mCachedCommandInstance;
    /**
     * Holds the Class resolved from commandClass, so a later attempt after a failed instantiation
     * skips the Class.forName lookup.
     */
    private Class<?> mCommandClass;

    /**
     * Used when rows are loaded from the command table; it sets the same user priority as the
     * constructor that takes a command.
     */
    public CommandAction()
    {
        mOriginatingCommand = null;
        setDeclaredPriority(QueuedJob.PRIORITY_USER);
    }

    public CommandAction(NotificationCommand originCommand) throws ISReadyStateException
    {
        this(null, null, originCommand);
    }

    public CommandAction(Context context, InformerClient client, NotificationCommand Command) throws ISReadyStateException
    {
        setDeclaredPriority(QueuedJob.PRIORITY_USER);
        mOriginatingCommand = Command;
        notificationId = Command.getNotificationId();
        name = Command.getName();
        profileName = Command.getProfileName();
        // A null or empty profile aborts construction with ISReadyStateException, so every
        // constructed action carries the profile name that execute later passes to the server.
        if (profileName == null || profileName.isEmpty())
            throw new ISReadyStateException(String.format("An Informer Profile has not been specified for this %s", Command.getClass()));
        guid = Command.getGUID();
        // The runtime class name is stored so that reconstituteCommand can rebuild the command by
        // reflection once only the row exists.
        commandClass = Command.getClass().getName();
        localid = Command.getLocalId();
        setDescription(Command.getDescription());
    }

    @Override
    public boolean execute(QueueContext context) throws ISException
    {
        // For a rebuilt command, the execution XML comes from the persistence XML restored in
        // reconstituteCommand; a server failure surfaces as an exception, never as a false result.
        NotificationCommand command = reconstituteCommand(context);
        context.getMaximoClientOrThrow().executeCommand(command.getName(), notificationId, profileName, command.getExecutionXml(context));
        return true;
    }



    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public QueuedJob findDependency(QueueContext context) throws ISException
    {
        // A dependency declared by the command itself wins, and the base class lookup is only the
        // fallback when the command returns null.
        QueuedJob dep = reconstituteCommand(context).findDependency(context);
        return (dep != null) ? dep : super.findDependency(context);
    }

    /**
     * Fire {@link NotificationCommand#executeLocally(QueueContext)} if required and store the command's persistence XML.
     * On failure, the local changes are rolled back and the exception is rethrown.
     */
    @Override
    public boolean onPreQueue(QueueContext context, QueuedJob queuedJob) throws ISException
    {
        NotificationCommand command = reconstituteCommand(context);
        try
        {
            // Local execution happens once, before queuing; clearing the flag records that it ran,
            // and the rollback path below sets it back to true.
            if (command.requiresLocalExecution())
            {
                command.executeLocally(context);
                command.setRequiresExecution(false);
            }

            // XML is captured after local execution so the snapshot includes its effects; setXml
            // rejects null or empty XML, and that IllegalArgumentException also takes the rollback
            // path below.
            setXml(command.getPersistenceXml(context));
        }
        catch (Throwable z)
        {
            actionLogger.error("Caught an exception while executing locally. Attempting to roll back any changes");

            try
            {
                command.rollback(context);
                command.setRequiresExecution(true);
            }
            catch (Throwable thr)
            {
                actionLogger.error("Caught an exception while trying to roll back a local " + command.getName() + " command execution, due to another exception thrown during local execution in the command hierarchy.", thr);
            }
            // The original failure is rethrown even if the rollback itself failed, so base
            // onPreQueue is skipped and the method never returns true.
            throw z;
        }
        super.onPreQueue(context, queuedJob);

        return true;
    }

    @Override
    public void onCancel(QueueContext context) throws ISException
    {
        // Base cancellation runs first, and then any changes the command made locally during
        // onPreQueue are rolled back.
        super.onCancel(context);
        reconstituteCommand(context).rollback(context);
    }

    @Override
    public boolean shouldRequeueAfterError(QueueContext context, Throwable error) throws ISException
    {
        // A still-executing command is always requeued, which bypasses both the command's onError
        // callback and the base retry policy.
        if (error instanceof ISCommandStillExecutingException)
        {
            actionLogger.warn("The {} Command with GUID {} did not finish executing within the timeout. This does not necessarily mean that the operation has failed, nor will fail. The Command will be reattempted after a delay, to check for asynchronous results.", name, guid);
            return true;
        }
        else
        {
            // Only Exceptions reach the command's onError, while other Throwables go straight to
            // the base decision; a failing callback is logged and does not change the outcome.
            if (error instanceof Exception)
            {
                try
                {
                    reconstituteCommand(context).onError((Exception) error, context);
                }
                catch (Throwable z)
                {
                    actionLogger.error("Error occurred during Command error callback. This will not interrupt handling and normal queue behavior.", z);
                }
            }

        }
        return super.shouldRequeueAfterError(context, error);
    }

    @Override
    public void prepareForRequeue(QueueContext context) throws ISException
    {
        super.prepareForRequeue(context);
        // 10 seconds converts to 10000 ms, so a requeue at time T sets the queued date to T +
        // 10000 ms rather than making the job due at once.
        final long offsetTime = TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS);
        final Date requeueDate = new Date(System.currentTimeMillis() + offsetTime);
        getQueuedJob().setQueuedDate(requeueDate);
    }


    public String getGuid()
    {
        return guid;
    }

    /**
     * Deserialize the serialized Command information and return an instance of the class.
     */
    public NotificationCommand getCommand(QueueContext context) throws ISException
    {
        // Stored XML is required here even when an originating command is held, so getCommand
        // throws for an action whose XML was never set.
        if (xml == null) throw new ISContentException("No XML stored for this " + commandClass + ". Aborting deserialization.");
        else
        {
            NotificationCommand command = reconstituteCommand(context);
            // The returned command, which may be the originating or cached instance, is stamped
            // with this action's queue id.
            command.setQueueId(this.getId());
            return command;
        }
    }

    public long getLocalId()
    {
        return localid;
    }

    public void setLocalId(long localId)
    {
        this.localid = localId;
    }

    /**
     * Get the XML which has been saved for execution.
     * Note: this will be a snapshot of the XML at the time of its {@link NotificationCommand#getPersistenceXml(QueueContext)} call.
     * If any updates take place to the XML after this call is made, it will not be persisted.
     */
    public String getXml()
    {
        return xml;
    }

    /**
     * Set the stored command XML. This value should be the result of an invocation of {@link NotificationCommand#getPersistenceXml(QueueContext)}
     * and should be updated whenever the contents of the Command change to match the changes.
     */
    public void setXml(String xml)
    {
        // Null or empty XML is rejected rather than stored, so the previous value stays when a
        // command yields no XML.
        if (xml == null || xml.isEmpty()) throw new IllegalArgumentException("Invalid XML: " + xml);
        this.xml = xml;
    }

    /**
     * Returns, in order of preference, the command this action was built from, the cached rebuilt
     * instance, or a new instance of commandClass restored from the stored GUID, XML and local id.
     */
    protected NotificationCommand reconstituteCommand(QueueContext context) throws ISException
    {
        if (mOriginatingCommand != null)
        {
            return mOriginatingCommand;
        }
        else if (mCachedCommandInstance != null)
        {
            return mCachedCommandInstance;
        }
        else
        {
            NotificationCommand command;

            // The Class lookup is repeated only until it succeeds once; a class that cannot be
            // found becomes ISContentException.
            if (mCommandClass == null)
            {
                try
                {
                    mCommandClass = Class.forName(commandClass);
                }
                catch (ClassNotFoundException e)
                {
                    throw new ISContentException("Failure instantiating Command of specified class name \"" + commandClass + "\"", e);
                }
            }

            try
            {
                // newInstance needs an accessible no-argument constructor on the command class,
                // and both reflective failures are wrapped in ISContentException.
                command = (NotificationCommand) mCommandClass.newInstance();
            }
            catch (InstantiationException e)
            {
                throw new ISContentException("Failure instantiating Command of specified class name \"" + commandClass + "\"", e);
            }
            catch (IllegalAccessException e)
            {
                throw new ISContentException("Failure instantiating Command of specified class name \"" + commandClass + "\"", e);
            }

            // GUID, XML and local id are restored before caching, so later calls get the fully
            // restored command.
            command.setGUID(guid);
            command.setPersistenceXml(context, xml);
            command.setLocalId(localid);

            mCachedCommandInstance = command;
            return command;
        }
    }

    @Override
    public boolean onDependencyStateChange(QueueContext context, QueuedJob job, QueuedJob satisfiedDependency) throws ISException
    {
        super.onDependencyStateChange(context, job, satisfiedDependency);
        // Only a job in executed status is passed to the command; in other states the method
        // returns false once the base handler has run.
        if (job.getStatus() == QueuedJob.STATUS_EXECUTED)
        {
            NotificationCommand cmd = reconstituteCommand(context);
            // When the command reports a change, its new XML is snapshotted and this row is
            // updated through the DAO for this class. True is returned only on that path, and an
            // SQL failure becomes SqlPersistenceException.
            if (cmd.onDependencyCompleted(context, job, satisfiedDependency))
            {
                setXml(cmd.getPersistenceXml(context));
                try
                {
                    ((com.j256.ormlite.dao.Dao) context.getInformerClient().getNotificationDao(this.getClass())).update(this);
                    return true;
                }
                catch (SQLException e)
                {
                    throw new SqlPersistenceException(e);
                }
            }
        }

        return false;
    }

    @Override
    public void onPreExecute(QueueContext context) throws ISException
    {
        super.onPreExecute(context);
        // The base hook runs before the command's pre-server-execution hook; onPostExecute below
        // keeps the same order.
        reconstituteCommand(context).onPreServerExecution(context);
    }

    @Override
    public void onPostExecute(QueueContext context) throws ISException
    {
        super.onPostExecute(context);
        reconstituteCommand(context).onPostServerExecution(context);
    }

}
