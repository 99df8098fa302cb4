/*
 * Holds one user notification of a profile. ORMLite stores it in the notification table, keyed by
 * the user notification id, alongside in-memory state: its command list, content, catalog
 * reference and server request flags. setCommands and updateFrom refill the existing command list
 * in place. setContent links the content tree back to this notification. Equality and hashing
 * branch on the catalog flag: catalog notifications are matched by catalog record and the rest by
 * user notification id.
 */
package com.vallezo.informer.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * A user notification of a profile, with its commands and content.
 *
 * @see NotificationCommand
 * @see NotificationContent
 */
@DatabaseTable(tableName = "notification")
public class Notification {

	@DatabaseField(columnName = "profilename")
	private String profileName = null;
	
	/**
	 * Primary key column; getId returns this same value.
	 */
	@DatabaseField(columnName="usernotificationid", id=true)
	private long userNotificationId;
	
	@DatabaseField(columnName = "active", canBeNull = false)
	private boolean active = true;
	
	@DatabaseField(columnName = "updatedate", canBeNull = false)
	private Date updateDate;

	@DatabaseField(columnName = "updatesequence", canBeNull = false)
	private long updateSequence;
	
	@DatabaseField(columnName = "queuedcommandcount", canBeNull = false)
	private int queuedCommandCount = 0;
	private ArrayList<NotificationCommand> commands = new ArrayList<>();
	
	
	private NotificationContent content = null;
	private boolean isCatalog = false;
	private long catalogRecordId;
	private String catalogName = null;
	private String catalogPartition = null;
	

	
	boolean isLoaded = false;
	
	
	
	public boolean serverRequestsLog = false;
	public boolean serverRequestScreenShot = false;
	public boolean serverRequestsInstrumentation = false;
	
	
	
	public Notification()
	{
	}
	
	public Notification(String notificationProfileName, long userNotificationId)
	{
		this.profileName = notificationProfileName;
		this.userNotificationId = userNotificationId;
	}
	
	public long getUserNotificationId() {
		return userNotificationId;
	}
	
	public void setUserNotificationId(long userNotificationId) {
		this.userNotificationId = userNotificationId;
	}
	
	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public long getUpdateSequence() {
		return updateSequence;
	}

	public void setUpdateSequence(long updateSequence) {
		this.updateSequence = updateSequence;
	}

	public String getProfileName() {
		return profileName;
	}

	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}
	
	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean isLoaded() {
		return isLoaded;
	}

	public void setIsLoaded(boolean isLoaded) {
		this.isLoaded = isLoaded;
	}


	public List<NotificationCommand> getCommands()
	{
		return this.commands;
	}
	
	/**
	 * Copies the given commands into the existing list instead of adopting the caller's list, so a
	 * reference obtained earlier from getCommands sees the new contents.
	 */
	public void setCommands( List<NotificationCommand> nCommands)
	{
		this.commands.clear();
		this.commands.addAll(nCommands);
	}
	
	public void addCommand( NotificationCommand command)
	{
		// Guards against a null list even though the field starts as an empty ArrayList.
		if ( this.commands == null )
			this.commands = new ArrayList<NotificationCommand>();
		
		this.commands.add(command);
	}
	
	/**
	 * Get this notification's content.
	 */
	public NotificationContent getContent() {
		return content;
	}
	public void setContent(NotificationContent content) {
		this.content = content;
		// Sets the back-link, and NotificationContent.setNotification passes it on to every child
		// already attached, so the whole content tree points here.
		content.setNotification(this);
	}
	
	public int getQueuedCommandCount() {
		return queuedCommandCount;
	}

	public void setQueuedCommandCount(int queuedCommandCount) {
		this.queuedCommandCount = queuedCommandCount;
	}
	
	public NotificationCommand getCommand( String commandName )
	{
		// Scans the commands in list order and returns the first whose name equals commandName, or
		// null when none matches.
		if ( this.commands != null )
		{
			Iterator<NotificationCommand> iterator = this.commands.iterator();
			while ( iterator.hasNext() )
			{
				NotificationCommand command = iterator.next();
				if ( commandName.equals( command.getName() ) )
				{
					return command;
				}
			}
		}
		
		return null;
	}

	/**
	 * Does it reference a catalog record?
	 */
	public boolean isCatalog() {
		return isCatalog;
	}

	public void setCatalog(boolean isCatalog) {
		this.isCatalog = isCatalog;
	}

	public long getCatalogRecordId() {
		return catalogRecordId;
	}

	public void setCatalogRecordId(long catalogRecordId) {
		this.catalogRecordId = catalogRecordId;
	}

	public String getCatalogName() {
		return catalogName;
	}

	public void setCatalogName(String catalogName) {
		this.catalogName = catalogName;
	}

	public String getCatalogPartition() {
		return catalogPartition;
	}

	public void setCatalogPartition(String catalogPartition) {
		this.catalogPartition = catalogPartition;
	}

	public long getId() {
		return userNotificationId;
	}

	/**
	 * Copies only the sync state: update date, sequence, queued command count and commands.
	 * Profile name, id, active flag, content and catalog fields keep their current values.
	 */
	public void updateFrom(Notification ni) {
		setUpdateDate(ni.getUpdateDate());
		setUpdateSequence(ni.getUpdateSequence());
		setQueuedCommandCount(ni.getQueuedCommandCount());
		setCommands(ni.getCommands());
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if ( obj instanceof Notification )
		{
			Notification ni = (Notification)obj;
			
			// A catalog and a non-catalog notification never compare equal, even if their ids
			// match.
			if ( ni.isCatalog() != isCatalog )
				return false;
			
			// Catalog notifications match on catalog name and profile name, both compared ignoring
			// case, plus catalog record id, and the user notification id is not compared. Other
			// notifications match on profile name ignoring case plus user notification id.
			if ( ni.getProfileName() != null)
			{
				if ( ni.isCatalog() )
				{
					if ( ni.getCatalogName() == null )
						return false;
					
					if ( ni.getCatalogName().equalsIgnoreCase(catalogName) && ni.getProfileName().equalsIgnoreCase(profileName) && catalogRecordId == ni.getCatalogRecordId() )
					{
						return true;
					}
					else
					{
						return false;
					}
				}
				else if ( ni.getProfileName().equalsIgnoreCase(profileName) && ni.getUserNotificationId() == userNotificationId )
				{
					return true;
				}
			}
			
		}
		
		return false;
	}

	/**
	 * Consistent with equals(): uses only the record id that equals() compares.
	 */
	@Override
	public int hashCode()
	{
		// Example: a non-catalog notification with user id 5 hashes to 17 + 5 = 22, and a catalog
		// one with record id 5 hashes to 31 + 5 = 36. The shift and XOR fold the high 32 bits of
		// the long into the int.
		long key = isCatalog ? catalogRecordId : userNotificationId;
		return (isCatalog ? 31 : 17) + (int)(key ^ (key >>> 32));
	}
}
