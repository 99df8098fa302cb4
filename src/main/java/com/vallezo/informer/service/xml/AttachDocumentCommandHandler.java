/*
 * Reads and writes the attach-document command. While parsing, a command element whose name
 * attribute is ATTACHDOCUMENT (in any case) starts an AttachDocumentCommand, and each child end
 * tag copies its text into the matching property. The closing command tag hands the record to the
 * inherited command field. getExecutionXml goes the other way, writing a command through
 * CommandSerializer.
 */
package com.vallezo.informer.service.xml;

import com.vallezo.informer.model.AttachDocumentCommand;
import com.vallezo.informer.model.NotificationCommand;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AttachDocumentCommandHandler extends NotificationCommandHandler
{

	public static String COMMAND_NAME = "ATTACHDOCUMENT";

	private static final String ADD_FOLDER_TO_TYPE = "addFolderToType";
	private static final String APP = "app";
	private static final String DOCTYPE = "doctype";
	private static final String DOCUMENT_ID = "documentId";
	private static final String OBJECT_NAME = "objectName";
	private static final String RECORD_ID = "recordId";
	private AttachDocumentCommand currentRecord = null;

	/**
	 * A record set here before parsing is filled in place instead of a new one being created.
	 */
	public void setCurrentRecord(AttachDocumentCommand record) {
		this.currentRecord = record;
	}

	public AttachDocumentCommandHandler() {

	}

	@Override
	public void startElement(String namespaceURI, String localName, String qName, Attributes attr) throws SAXException {
		super.startElement(namespaceURI, localName, qName, attr);

		if(localName.equalsIgnoreCase("command")) {
			// A command with another name creates no record, so unless a record was set beforehand
			// its children are ignored and the closing tag stores null as the command.
			if(COMMAND_NAME.equalsIgnoreCase(attr.getValue("name"))) {
				if(currentRecord == null) {
					currentRecord = new AttachDocumentCommand();
				}
			}
		}

	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		super.endElement(uri, localName, qName);

		// Tag names are compared ignoring case, and clearing the record after storing it lets a
		// later command element start fresh.
		if(localName.equalsIgnoreCase("command")) {
			this.command = currentRecord;
			currentRecord = null;
		} else if(currentRecord != null) {
			if(localName.equalsIgnoreCase("notificationId")) {
				// Long.parseLong throws NumberFormatException on empty or non-numeric text, while
				// the other numeric tags go through getCurrentLong.
				currentRecord.setNotificationId(Long.parseLong(getCurrentText()));
			} else if(localName.equalsIgnoreCase(ADD_FOLDER_TO_TYPE)) {
				currentRecord.setAddFolderToType(getCurrentBoolean());
			} else if(localName.equalsIgnoreCase(APP)) {
				currentRecord.setApp(getCurrentText());
			} else if(localName.equalsIgnoreCase(DOCTYPE)) {
				currentRecord.setDoctype(getCurrentText());
			} else if(localName.equalsIgnoreCase(DOCUMENT_ID)) {
				currentRecord.setDocumentId(getCurrentLong());
			} else if(localName.equalsIgnoreCase(OBJECT_NAME)) {
				currentRecord.setObjectName(getCurrentText());
			} else if(localName.equalsIgnoreCase(RECORD_ID)) {
				currentRecord.setRecordId(getCurrentLong());
			} 
		}

	}

	@Override
	public String getCommandName() {
		return COMMAND_NAME;
	}

	@Override
	public NotificationCommand getCommandInstance() {
		return new AttachDocumentCommand();
	}

	@Override
	public String getExecutionXml(NotificationCommand record)
	{
		// Both checks throw unchecked exceptions because the method declares none.
		if(record == null) throw new RuntimeException("Command cannot be null when attempting serialize to XML.");
		if(!(record instanceof AttachDocumentCommand)) throw new RuntimeException(record.getClass().getName() + " is not supported by the AttachedDocumentCommandHanlder.");

		AttachDocumentCommand command = (AttachDocumentCommand)record;

		try {
			CommandSerializer serializer = new CommandSerializer(record);
			// These tags follow the header written by the CommandSerializer constructor, which
			// already opened the command element with its name, notification id and guid.
			serializer.writeTag(OBJECT_NAME, command.getObjectName());
			serializer.writeTag(RECORD_ID, command.getRecordId());
			serializer.writeTag(DOCUMENT_ID, command.getDocumentId());
			// Optional values are written only when set: addFolderToType only when true, and the
			// strings only when non-null. The clientid tag is not read back by endElement.
			if(command.isAddFolderToType()) serializer.writeTag(ADD_FOLDER_TO_TYPE, command.isAddFolderToType());
			if(command.getDoctype() != null) serializer.writeTag(DOCTYPE, command.getDoctype());
			if(command.getApp() != null) serializer.writeTag(APP, command.getApp());
			if(command.getClientid() != null) serializer.writeTag("clientid", command.getClientid());

			serializer.finish();

			return serializer.toString();

		} catch(Exception e) {
			// Serializer failures are rethrown unchecked, with the cause kept.
			throw new RuntimeException(e);
		}

	}

}
