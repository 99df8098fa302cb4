package com.vallezo.informer.model;

import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.persist.SqlPersistenceException;
import com.vallezo.informer.service.QueueContext;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;

/**
 * Action to load notification meta data for informer.
 */
@DatabaseTable(tableName="notificationmetadata")
public class NotificationMetaDataAction extends BaseQueueableAction {

	/**
	 * Returned by getName(); keep it unique among action names.
	 */
	public static final String NOTIFICATION_METADATA_ACTION_NAME = "NOTIFICATION_METADATA";
	
	@DatabaseField(columnName="profilename")
	private String profileName = null;
	
	public NotificationMetaDataAction()
	{
		
	}
	
	
	/**
	 * Construct new meta data action.
	 * @param profileName Name of the profile.
	 */
	public NotificationMetaDataAction(String profileName)
	{
		this.profileName = profileName;
	}
	
	/**
	 * Execute the meta data action by requesting the profile meta data.
	 */
	@Override
	public boolean execute(QueueContext queueContext) throws ISException {
		
		// The returned meta data is not kept here, and the action reports success whenever the
		// call does not throw.
		queueContext.getInformerClient().getProfileMetaData(profileName);
		
		return true;
	}

	@Override
	public String getDescription(QueueContext context) {
		return "Get notification meta data.";
	}

	@Override
	public String getName() {
		return NOTIFICATION_METADATA_ACTION_NAME;
	}
	
	/**
	 * Delete this meta data action.
	 */
	@Override
	public void delete(QueueContext queueContext) throws ISException {
		
		// SQLException is wrapped so callers only handle ISException types.
		try {
			queueContext.getInformerClient().getNotificationDao(NotificationMetaDataAction.class).delete(this);
		}catch (SQLException sqle) {
			throw new SqlPersistenceException("An error occurred deleting the notification meta data action.", sqle);
		}		
	}
}
