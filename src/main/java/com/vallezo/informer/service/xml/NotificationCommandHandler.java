package com.vallezo.informer.service.xml;

import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.model.NotificationCommand;

/**
 * Writes one kind of command as XML and reads it back. A parse publishes the command read in
 * {@link #command}; a command handed to {@link #parseTo} before the parse is the one filled by
 * handlers that fill a given command.
 */
public abstract class NotificationCommandHandler extends BodyHandler {

	protected NotificationCommand command;

	public abstract String getCommandName();

	public abstract NotificationCommand getCommandInstance();

	public abstract String getExecutionXml(NotificationCommand command) throws ISException;

	/**
	 * The XML kept with a queued command; the execution XML unless a handler keeps more.
	 */
	public String getPersistenceXml(NotificationCommand command) throws ISException {
		return getExecutionXml(command);
	}

	public NotificationCommand getNotificationCommand() {
		return command;
	}

	/**
	 * Fills the given command from its persistence XML.
	 */
	public void parseTo(NotificationCommand command, String xml) throws ISException {
		this.command = command;
		XmlUtils.parse(xml, this);
	}
}
