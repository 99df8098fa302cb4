/*
 * Callbacks for saves and deletions of notifications and their content; save callbacks also get
 * ORMLite's status telling whether a row was created or updated.
 */
package com.vallezo.informer.event;

import com.vallezo.informer.model.Notification;
import com.vallezo.informer.model.NotificationContent;
import com.j256.ormlite.dao.Dao;

public interface NotificationMapperEventListener {

	void savedNotification(Notification n, Dao.CreateOrUpdateStatus xStatus);

	void deletedNotification(Notification n);

	void savedNotificationContent(NotificationContent nc, Dao.CreateOrUpdateStatus xStatus);

	void deletedNotificationContent(NotificationContent nc);

}
