package com.vallezo.informer.model;

import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.service.QueueContext;

/**
 * A {@link NotificationCommand} represents a change that needs to occur. It contains
 * persisted data as well as the runtime interface to execute or clean up the command's actions.
 */
public interface NotificationCommand {
	
	/**
	 * Save the state of a NotificationCommand in an implementation
	 * independent way.
	 * @param context
	 * @return XML containing command description and persisted state
	 * @throws ISException 
	 */
	public String getPersistenceXml(QueueContext context) throws ISException;
	
	/**
	 * Take the state/meta data of a NotificationCommand from a previously saved session and
	 * remap that data into the current NotificationCommand.
	 * @param context
	 * @param persistenceXml The XML that was placed there when the NotificationCommand was saved.
	 * @throws ISException 
	 */
	public void setPersistenceXml(QueueContext context, String persistenceXml) throws ISException;
	
	/**
	 * Called when the notification command has been updated.
	 * @param context 
	 */
	public void updated(QueueContext context);
	
	/**
	 * Retrieve a XML snapshot of the current intent of this NotificationCommand.
	 * @param queueContext
	 * @throws ISException 
	 */
	public String getExecutionXml(QueueContext queueContext) throws ISException;

	
	/**
	 * Return the short description of this NotificationCommand.
	 */
	public String getDescription();
	
	/**
	 * Return an internally identifiable name for this NotificationCommand, which allows
	 * other commands in the queue to identify it.
	 */
	public String getName();
	
	
	/**
	 * Return the id of the queued job this Notification Command is related to.
	 */
	public long getQueueId();
	
	/**
	 * Set the id of the queued job this Notification Command is related to.
	 */
	public void setQueueId(long queuedJobId);

	/**
	 * Local identifier, kept apart from getQueueId() and getGUID().
	 */
	public long getLocalId();
	public void setLocalId(long localId);
	
	/**
	 * Find a queued job this Notification Command depends on, if any.
	 * 
	 * @param context
	 * @throws ISException
	 */
	public QueuedJob findDependency(QueueContext context) throws ISException;
	
	/**
	 * Does the NotificationCommand require local execution?
	 */
	public boolean requiresLocalExecution();
	
	/**
	 * Named differently from requiresLocalExecution(). Check an implementation before assuming
	 * that one reports what this sets.
	 */
	public void setRequiresExecution(boolean requires);
	
	/**
	 * The Service is ready to execute the command.
	 */
	@Deprecated
	public void onPreExecute(QueueContext queueContext);
	
	/**
	 * Do the work you want to do with local resources
	 * 
	 * @throws ISException
	 */
	public void executeLocally(QueueContext queueContext) throws ISException;
	
	/**
	 * Called before the server execution of the command.
	 * @throws ISException
	 */
	public void onPreServerExecution(QueueContext queueContext) throws ISException;
	
	/**
	 * Called after the server execution of the command.
	 * 
	 * @param queueContext
	 */
	public void onPostServerExecution(QueueContext queueContext);
	
	/**
	 * Provide an opportunity to apply dependency data after a dependency has completed.
	 * @throws ISException 
	 */
	public boolean onDependencyCompleted(QueueContext qContext, QueuedJob triggeringJob, QueuedJob completedJob) throws ISException;
	
	/**
	 * Rollback any changes made by the Notification Command.
	 * 
	 * @param queueContext
	 * @throws ISException
	 */
	public void rollback(QueueContext queueContext) throws ISException;
	
	/**
	 * Called when a command throws an error.
	 * 
	 * @param te The problem that occurred executing this command
	 * @param queueContext
	 */
	public void onError(Exception te, QueueContext queueContext);


	/**
	 * Return the GUID string identifying this command.
	 */
	public String getGUID();
	
	/**
	 * Inform command of updated notification identifier.
	 * 
	 * @param notificationId
	 */
	public void setNotificationId(long notificationId);
	
	/**
	 * Name the profile associated to this command.
	 * @param profileName
	 */
	public void setProfileName(String profileName);
	
	/**
	 * Return the profile associated to this command.
	 */
	public String getProfileName();
	
	/**
	 * Return the notification identifier associated to this command.
	 */
	public long getNotificationId();
	
	/**
	 * Assign a new GUID to the command. 
	 * @param guid
	 */
	public void setGUID(String guid);
}
