package com.vallezo.informer.service.xml;

import com.vallezo.informer.model.NotificationContent;

/**
 * Builds one object of a notification's content from the events of a
 * {@link DelegatingNotificationContentHandler}. The object's attribute text is collected as by
 * any {@link BodyHandler}; a child object is built by a delegate of its own.
 */
public abstract class NotificationContentHandlerDelegate extends BodyHandler {

	protected NotificationContent currentObject;

	private NotificationContent parentObject;

	public abstract void createNewObject(String objectName, long dbid);

	/**
	 * Sets the named attribute from the current text.
	 */
	public abstract void setAttribute(String attributeName);

	public abstract void completeObject();

	public abstract NotificationContentHandlerDelegate getDelegateForRelationship(String relationshipName);

	public abstract void relationshipComplete(String relationshipName);

	public abstract void addObjectToRelationship(Object relatedObject, String relationshipName);

	public NotificationContent getCurrentObject() {
		return currentObject;
	}

	public NotificationContent getParentObject() {
		return parentObject;
	}

	public void setParentObject(NotificationContent parentObject) {
		this.parentObject = parentObject;
	}
}
