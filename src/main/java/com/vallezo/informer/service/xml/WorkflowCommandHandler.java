/*
 * Reads and writes the WORKFLOW notification command. During a SAX parse, a command element named
 * WORKFLOW opens a WorkflowCommand, and each action inside actions opens a WorkflowCommandAction.
 * The action's sequence, description and positiveAction children fill it, and the action is
 * appended when its element closes. When the command element closes, the record moves to the
 * inherited command field. getExecutionXml goes the other way and writes a WorkflowCommand's
 * actions with the same element-name constants.
 */
package com.vallezo.informer.service.xml;

import com.vallezo.informer.model.NotificationCommand;
import com.vallezo.informer.model.WorkflowCommand;
import com.vallezo.informer.model.WorkflowCommandAction;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class WorkflowCommandHandler extends NotificationCommandHandler {
	
	public static final String COMMAND_NAME = "WORKFLOW";
	private static final String DESCRIPTION = "description";
	private static final String POSITIVEACTION = "positiveAction";
	private static final String ACTION = "action";
	private static final String ACTIONS = "actions";
	private static final String SEQUENCE = "sequence";
	/**
	 * Can be preset through setCurrentRecord; a non-null record is then filled in place, because
	 * startElement only creates one when this is null.
	 */
	private WorkflowCommand currentRecord = null;
	private WorkflowCommandAction currentAction = null;
	private boolean inActions = false;
	
	/**
	 * @param currentRecord the currentRecord to set
	 */
	public void setCurrentRecord(WorkflowCommand currentRecord) {
		this.currentRecord = currentRecord;
	}

	/* (non-Javadoc)
	 * @see org.xml.sax.helpers.DefaultHandler#startElement(java.
	 * lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
	 */
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);
		
		// The tag name and the name attribute are both compared ignoring case, so name="workflow"
		// also starts a record.
		if(localName.equalsIgnoreCase("command")
				&& COMMAND_NAME.equalsIgnoreCase(attributes.getValue("name"))
				&& currentRecord == null) {
			currentRecord = new WorkflowCommand();
			this.inActions = false;
			this.currentAction = null;
			
		} else if(localName.equalsIgnoreCase(ACTIONS)) {
			this.inActions = true;
		} else if(inActions && localName.equalsIgnoreCase(ACTION)) {
			this.currentAction = new WorkflowCommandAction();
		}
	}

	/* (non-Javadoc)
	 * @see org.xml.sax.helpers.DefaultHandler#endElement(java.lang.
	 * String, java.lang.String, java.lang.String)
	 */
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		super.endElement(uri, localName, qName);
		
		// Every command end tag publishes currentRecord and clears it, and this runs before the
		// currentRecord check below; a command that never opened a record leaves null in command.
		if(localName.equalsIgnoreCase("command")) {
			command = currentRecord;
			currentRecord = null;
		} else if(currentRecord != null) {
			if(inActions && localName.equalsIgnoreCase(ACTION)) {
				//Finish up the workflow action
				currentRecord.getActions().add(currentAction);
				this.currentAction = null;
			} else if(localName.equalsIgnoreCase("notificationId")) {
				// Long.parseLong throws NumberFormatException on empty or non-numeric text.
				currentRecord.setNotificationId(Long.parseLong(getCurrentText()));
			} else if(currentAction != null){
				// Action fields are only set between an action's start and end tags, while
				// currentAction is non-null.
				if(localName.equalsIgnoreCase(SEQUENCE)) {
					currentAction.setSequence(Integer.parseInt(getCurrentText()));
				} else if(localName.equalsIgnoreCase(DESCRIPTION) ) {
					currentAction.setDescription(getCurrentText());
				} else if(localName.equalsIgnoreCase(POSITIVEACTION)) {
					// Boolean.parseBoolean gives true only for "true" in any case; any other text,
					// including empty text, gives false.
					currentAction.setPositiveAction(Boolean.parseBoolean(getCurrentText()));
				}
			}
		}
	}
	
	@Override
	public String getExecutionXml(NotificationCommand command) {
		if(command == null) {
			throw new RuntimeException("Command cannot be null when attempting " +
					"serialize to XML.");
		} else if(!(command instanceof WorkflowCommand)) {
			throw new RuntimeException(command.getClass().getName() +
					" is not supported by the WorkFlowCommandHanlder.");
		}
		CommandSerializer serializer;
		try {
			WorkflowCommand cmd = (WorkflowCommand)command;
			serializer = new CommandSerializer(command);
			serializer.startTag(ACTIONS);
			// Actions are written in list order, each with its sequence, description and
			// positiveAction tags; any serializer failure is rethrown wrapped in a
			// RuntimeException.
			for(WorkflowCommandAction action : cmd.getActions()) {
				serializer.startTag(ACTION);
				serializer.writeTag(SEQUENCE, action.getSequence());
				serializer.writeTag(DESCRIPTION, action.getDescription());
				serializer.writeTag(POSITIVEACTION, action.isPositiveAction());
				serializer.endTag(ACTION);
			}
			serializer.endTag(ACTIONS);
			serializer.finish();
			return serializer.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
		
	}

	/**
	 * @return the commandName
	 */
	@Override
	public String getCommandName() {
		// startElement compares this value with the command element's name attribute.
		return COMMAND_NAME;
	}

	/* (non-Javadoc)
	 * @see com.vallezo.informer.service.xml.NotificationCommandHandler
	 * #getCommandInstance()
	 */
	@Override
	public NotificationCommand getCommandInstance() {
		return new WorkflowCommand();
	}

}
