package com.vallezo.informer.service.xml;

import com.vallezo.informer.model.NotificationContent;

/**
 * Reads the content element of a notification into its root object.
 */
public abstract class NotificationContentHandler extends BodyHandler {

	public abstract NotificationContent getNotificationContent();
}
