/*
 * Base implementation of NotificationCommand that holds the command's local, queue and
 * notification ids, profile name, GUID and local-execution flag, and leaves the lifecycle hooks as
 * no-ops for subclasses to override. Execution XML, persistence XML and parsing of persisted XML
 * all go through one handler lookup keyed by getName(). That lookup tries the client's
 * notification handler factory first and then an annotation-based handler. onPreServerExecution
 * forwards to the deprecated onPreExecute, so a subclass overriding onPreExecute still runs before
 * server execution.
 */
package com.vallezo.informer.model;

import com.vallezo.informer.Constants;
import com.vallezo.informer.exc.ConfigurationException;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.ISReadyStateException;
import com.vallezo.informer.service.QueueContext;
import com.vallezo.informer.service.xml.AnnotatedContentConfig;
import com.vallezo.informer.service.xml.AnnotatedNotificationCommandHandler;
import com.vallezo.informer.service.xml.NotificationCommandHandler;

import java.util.UUID;

import org.slf4j.Logger;

public abstract class AbstractNotificationCommand implements
		NotificationCommand {
	private static Logger xmlLogger = Constants.INFORMER_XML_LOGGER;
	private long localid;
	private long queueid;
	/**
	 * Starts at -1 until a caller sets it.
	 */
	private long notificationId = -1;
	private String profileName = null;
	private boolean requiresExecution = true;
	/**
	 * Stays null until setGUID is called or getGUID first generates one.
	 */
	private String guid = null;

	@Override
	public void onPreServerExecution(QueueContext helper) throws ISException {
		this.onPreExecute(helper);

	}

	@Override
	public long getLocalId() {

		return this.localid;
	}

	@Override
	public void setLocalId(long id) {
		this.localid = id;

	}

	@Override
	public long getQueueId() {
		return queueid;
	}

	@Override
	public void setQueueId(long id) {
		this.queueid = id;

	}

	@Override
	public long getNotificationId() {
		return notificationId;
	}

	@Override
	public void setNotificationId(long id) {
		this.notificationId = id;

	}

	@Override
	public String getProfileName() {
		return this.profileName;
	}

	@Override
	public void updated(QueueContext helper) {
		// Nothing to do

	}

	@Override
	public void onError(Exception ex, QueueContext helper) {

		// Nothing to do
	}

	@Override
	public void onPostServerExecution(QueueContext helper) {
		// Nothing to do

	}

	@Override
	@Deprecated
	public void onPreExecute(QueueContext helper) {
		// Nothing to do

	}

	@Override
	public void executeLocally(QueueContext helper) throws ISException {

		// Nothing to do
	}

	@Override
	public void rollback(QueueContext helper) throws ISException {
		// Nothing to do

	}

	@Override
	public void setProfileName(String name) {
		this.profileName = name;

	}

	@Override
	public String getGUID() {
		// Generated lazily, once: later reads return the same value until setGUID replaces it.
		// After setGUID(null), the next read generates a fresh random UUID.
		if (this.guid==null)
			this.guid=UUID.randomUUID().toString();
		return guid;
	}

	@Override
	public void setGUID(String guid) {
		this.guid = guid;
	}

	@Override
	public QueuedJob findDependency(QueueContext helper) throws ISException {
		return null;
	}

	@Override
	public boolean onDependencyCompleted(QueueContext helper,
			QueuedJob completedJob, QueuedJob queuedJob) throws ISException {
		return false;
	}

	@Override
	public String getExecutionXml(QueueContext helper) throws ISException {
		String xml = this.getHandler(helper).getExecutionXml(this);
		// The guard keeps the possibly large concatenated message from being built when debug
		// logging is off.
		if (xmlLogger.isDebugEnabled()) {
			String msg = "Got execution XML:\n" + xml;
			xmlLogger.debug(msg);
		}
		return xml;
	}

	@Override
	public String getPersistenceXml(QueueContext helper) throws ISException {
		String xml = this.getHandler(helper).getPersistenceXml(this);
		if (xmlLogger.isDebugEnabled()) {
			String msg = "Got persistence XML:\n" + xml;
			xmlLogger.debug(msg);
		}
		return xml;
	}

	@Override
	public void setPersistenceXml(QueueContext helper, String xml) throws ISException {
		// Fills this command's fields from previously persisted XML, using the same handler that
		// produced it.
		this.getHandler(helper).parseTo(this, xml);
	}

	/**
	 * Resolution order is the factory-registered handler for getName(), then a new
	 * annotation-driven handler. Both failure cases surface as unchecked RuntimeExceptions rather
	 * than ISException.
	 */
	private NotificationCommandHandler getHandler(QueueContext helper)
			throws ISReadyStateException {
		NotificationCommandHandler handler = helper.getInformerClient()
				.getNotificationHandlerFactory().getCommandHandler(this
				.getName());
		// With no annotation config loaded there is no fallback, so the lookup fails immediately.
		if (handler == null) {
			//Attempt to find an annotation-based handler or just fail
			if (AnnotatedContentConfig.getInstance()==null)
					throw new RuntimeException(
							"Failed to identify an appropriate Handler for " + this.getName());
			try {
				handler = new AnnotatedNotificationCommandHandler(AnnotatedContentConfig.getInstance(), this.getName());
			} catch (ConfigurationException e) {
				throw new RuntimeException(
					"Failed to create an annotation-defined Handler for " + this.getName(),e);
			}
		}
		return handler;
	}

	@Override
	public boolean requiresLocalExecution() {
		// Defaults to true until setRequiresExecution changes it.
		return this.requiresExecution;

	}

	@Override
	public void setRequiresExecution(boolean execute) {

		this.requiresExecution = execute;
	}

}
