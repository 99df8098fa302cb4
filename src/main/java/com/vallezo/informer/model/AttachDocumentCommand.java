/*
 * Notification command that carries the object name, record id, document id, document type, app
 * and client id for a document attachment. It keeps its own notification id instead of the base
 * class's. It builds both execution and persistence XML with a fresh AttachDocumentCommandHandler
 * rather than the base handler lookup.
 */
package com.vallezo.informer.model;

import com.vallezo.informer.service.QueueContext;
import com.vallezo.informer.service.xml.AttachDocumentCommandHandler;

public class AttachDocumentCommand extends AbstractNotificationCommand {

	/**
	 * Separate from the base class's notification id; the two overrides below read and write only
	 * this field.
	 */
	private long notificationId = -1;
	private String objectName = null;
	private long recordId = -1;
	private long documentId = -1;
	/**
	 * Numeric ids default to -1 and addFolderToType to true until set.
	 */
	private boolean addFolderToType = true;
	private String doctype = null;
	private String app = null;
	private String clientid = null;

	@Override
	public long getNotificationId() {
		return this.notificationId;
	}

	@Override
	public void setNotificationId(long id) {
		this.notificationId = id;

	}

	@Override
	public String getName() {
		return AttachDocumentCommandHandler.COMMAND_NAME;
	}

	@Override
	public String getExecutionXml(QueueContext helper) {
		
		// Bypasses the inherited handler lookup and its debug logging; the helper argument is not
		// used.
		return new AttachDocumentCommandHandler().getExecutionXml(this);
	}

	@Override
	public String getPersistenceXml(QueueContext helper) {
		// Persistence XML is the same document as execution XML, so reloading goes through the
		// inherited setPersistenceXml and its handler lookup.
		return getExecutionXml(helper);

	}

	

	public String getObjectName() {
		return objectName;
	}

	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}

	public long getRecordId() {
		return recordId;
	}

	public void setRecordId(long recordId) {
		this.recordId = recordId;
	}

	public long getDocumentId() {
		return documentId;
	}

	public void setDocumentId(long documentId) {
		this.documentId = documentId;
	}

	public boolean isAddFolderToType() {
		return addFolderToType;
	}

	public void setAddFolderToType(boolean addFolderToType) {
		this.addFolderToType = addFolderToType;
	}

	public String getDoctype() {
		return doctype;
	}

	public void setDoctype(String doctype) {
		this.doctype = doctype;
	}

	public String getApp() {
		return app;
	}

	public void setApp(String app) {
		this.app = app;
	}

	public String getClientid() {
		return clientid;
	}

	public void setClientid(String clientid) {
		this.clientid = clientid;
	}

	@Override
	public String getDescription() {
		// TODO: Implement
		return "";
	}

}
