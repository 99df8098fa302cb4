package com.vallezo.informer.model;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vallezo.informer.Constants;
import com.vallezo.informer.Util;
import com.vallezo.informer.data.ObjectMapper;
import com.vallezo.informer.event.EventUtils;
import com.vallezo.informer.event.MimeTypes;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.ISReadyStateException;
import com.vallezo.informer.exc.persist.SqlPersistenceException;
import com.vallezo.informer.service.InformerClient;
import com.vallezo.informer.service.QueueContext;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.Date;

import org.slf4j.Logger;

/**
 * Queued action that refreshes a single local notification, or removes it
 * locally when it is no longer active.
 */
@DatabaseTable(tableName = "notificationrefreshaction")
public class NotificationRefreshAction extends BaseQueueableAction {

	/**
	 * Returned by getName(); keep it unique among action names.
	 */
	public static final String NOTIFICATION_REFRESH_ACTION_NAME = "NOTIFICATION_REFRESH";
	
	/**
	 * Kept in step by setNotification(), which also copies the id, profile name and active flag
	 * from it.
	 */
	@DatabaseField(foreign = true)
	private Notification notification;
	
	@DatabaseField(columnName="usernotificationid")
	private long userNotificationId;
	
	@DatabaseField(columnName = "profilename")
	private String profileName = null;
	
	@DatabaseField(columnName = "active")
	private boolean isActive = true;
	
	/**
	 * Same logger as Constants.INFORMER_ACTION_LOGGER, which execute() also uses directly.
	 */
	public static final Logger LOGGER = Constants.INFORMER_ACTION_LOGGER;
	
	/**
     * Default constructor. Sets the priority to a refresh level.
     */
    public NotificationRefreshAction() {
        
    	// Every constructor sets the same declared priority. Change all three together.
    	super(null);
    	setDeclaredPriority(QueuedJob.PRIORITY_BACKGROUND);
    }
    
    /**
     * Construct action based on a notification. Sets the priority to
     * a refresh level.
     * @param notification
     */
    public NotificationRefreshAction(Notification notification) {
        
    	// No explicit super call here, unlike the other two constructors.
    	setDeclaredPriority(QueuedJob.PRIORITY_BACKGROUND);
        setNotification(notification);
    }

	public NotificationRefreshAction(QueuedJob job) {

		super(job);
		setDeclaredPriority(QueuedJob.PRIORITY_BACKGROUND);
	}
	
	/**
	 * Execute the notification refresh action. The notification is populated
	 * from the server and saved, or deleted when no longer active, and
	 * broadcast intents are sent to report the change.
	 * @param queueContext
	 */
	@Override
    public boolean execute(QueueContext queueContext) throws ISException {
		
		boolean status = true;
		
		// Without a profile name and a positive id nothing is refreshed, but the last-sync time
		// below is still written.
		if ( this.profileName != null && userNotificationId > 0 )
        {
        	// A fresh instance built from the stored id and profile, so only server data fills it,
        	// not the linked notification field.
        	Notification notification = new Notification( this.profileName, userNotificationId );
        	LOGGER.debug("Refresh Notification: {}, {}", notification.getProfileName(), notification.getUserNotificationId());
        	ObjectMapper mapper = queueContext.getInformerClient().getObjectMapper(notification.getProfileName());
        	
        	int eventCode;
        	String notficationEventAction; 
        	// The action's own active flag chooses between save and delete. The server is not
        	// asked.
        	if ( isActive() )
        	{
        		queueContext.getMaximoClientOrThrow().populateNotification(notification);
        		
        		Dao.CreateOrUpdateStatus cous = mapper.save(notification);
        		
        		if ( cous == null )
        		{
        			// Early exit when save reports no status: no event, no broadcasts, and the
        			// last-sync time is not written.
        			return status;        			        			        			
        		}
        		else 
        		{
        			// 17 = created, 18 = updated
        			eventCode = cous.isCreated() ? 17 : 18;
        			notficationEventAction = cous.isCreated() ? "vnd.com.vallezo.informer.CREATED" : "vnd.com.vallezo.informer.UPDATED";
        		}
        	}
        	else
        	{
        		Constants.INFORMER_ACTION_LOGGER.debug("Notification no longer active");
        		// Removed locally. The event and broadcasts below still fire with the REMOVED
        		// action.
        		mapper.delete(notification);
        		// 19 = removed
        		eventCode = 19;
        		notficationEventAction = "vnd.com.vallezo.informer.REMOVED";
        	}

        	// Order is the event, then the item broadcast, then the list broadcast. Both
        	// broadcasts carry the profile, and the item one also carries the id.
        	EventUtils.fireEvent(eventCode, notification);
        	
        	/**
        	 * Broadcast the change of the notification item.
        	 */
			LocalBroadcastManager.getInstance(queueContext.getContext()).sendBroadcast(
					new Intent()
							.setType(MimeTypes.forAnyNotificationItem())
							.setAction(notficationEventAction)
							.putExtra("isinf_profile", notification.getProfileName())
							.putExtra("isinf_id", notification.getId()));            	
        	
			/**
			 * Broadcast an update of the notification list.
			 */
        	LocalBroadcastManager.getInstance(queueContext.getContext()).sendBroadcast( 
        			new Intent()
        				.setType(MimeTypes.forAnyNotificationDir())
        				.setAction("vnd.com.vallezo.informer.UPDATED")
        				.putExtra("isinf_profile", notification.getProfileName())
        	); 	        	        	        	        	
        }

		/**
		 * Save the time of the last notification sync.
		 */
		queueContext.getContext().getSharedPreferences("informer", Context.MODE_PRIVATE).edit()
				.putString("ISINF_LAST_NOTIFY_SYNC", Util.getDateAsISO8601String(new Date()))
				.apply();
		
		// Always true; a failure surfaces only as a thrown ISException.
		return status; 
	}

	/**
	 * Delete the notification refresh action
	 */
	@Override
	public void delete(QueueContext queueContext) throws ISException {
		
		// Fails fast with a ready-state error instead of a NullPointerException when no client is
		// set.
		if ( queueContext.getInformerClient() == null )
			throw new ISReadyStateException("No " + InformerClient.class.getName() + " provided.");
		
		try {
			queueContext.getInformerClient().getNotificationDao(NotificationRefreshAction.class).delete(this);
		}catch (SQLException sqle) {
			throw new SqlPersistenceException("An error occurred deleting the notification refresh action.", sqle);
		}
	}

    

	/**
	 * Get the notification id associated to this action.
	 */
	public long getUserNotificationId() 
	{
		return userNotificationId;
	}

	/**
	 * Set the notification id for this action.
	 */
	public void setUserNotificationId(long notificationId) {
		this.userNotificationId = notificationId;
	}

	/**
	 * Get the profile name associated with this action.
	 */
	public String getProfileName() {
		return profileName;
	}

	/**
	 * Set the profile name associated with this action.
	 */
	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}

	/**
	 * If this action is related to a notification then report if it is active or not.
	 */
	public boolean isActive() {
		return isActive;
	}

	public void setActive(boolean isActive) {
		this.isActive = isActive;
	}

    public Notification getNotification() {
		return notification;
	}


	/**
	 * A null notification clears the link but leaves the id, profile name and active flag as they
	 * were.
	 */
	public void setNotification(Notification notification) {
		if ( notification != null )
		{
			// getId() is the user notification id, so this matches the Notification primary key.
			this.userNotificationId = notification.getId();
			this.profileName = notification.getProfileName();
			this.isActive = notification.isActive();
		}
		this.notification = notification;

	}

	@Override
    public String getName() {
        return NOTIFICATION_REFRESH_ACTION_NAME;
    }
    
    /**
     * Always true for this action type.
     */
    @Override
    public boolean isRefresh() {
        return true;
    }
}
