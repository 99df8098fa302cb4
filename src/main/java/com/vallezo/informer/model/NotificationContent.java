/*
 * Stores a piece of notification content as an ORMLite row with a generated id, a foreign link to
 * its notification and an optional foreign parent, so rows can form a tree. The children
 * collection is kept only in memory. setNotification walks it recursively so a subtree shares one
 * notification, and setParent takes over the parent's notification. addChild only appends and sets
 * neither the child's parent nor its notification.
 */
package com.vallezo.informer.model;

import com.j256.ormlite.field.DatabaseField;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Content belonging to a {@link Notification}, optionally arranged as a tree of parent and child content.
 */
public class NotificationContent {

	
	/**
	 * Holds pointer to what notification this object resides in. 
	 */
	@DatabaseField(foreign=true)
	private Notification notification;
	
	/**
	 * The parent content, if any.
	 */
	@DatabaseField(canBeNull=true,  foreign=true)
	private NotificationContent parent = null;
	
	@DatabaseField(columnName="updatesequence", canBeNull=false)
	private long updateSequence = 0;
	
	
	/**
	 * With allowGeneratedIdInsert, a non-zero id set beforehand through the id constructor or
	 * setId is inserted as given. A zero id lets the database assign one.
	 */
	@DatabaseField(generatedId=true, allowGeneratedIdInsert=true, columnName="id")
	public long id;
	
	private Collection<NotificationContent> children = new ArrayList<NotificationContent>();
	
	@DatabaseField(columnName="title")
	private String title;
	
	@DatabaseField(columnName="summary")
	private String summary;
	
	@DatabaseField(index = true, columnName="localid")
	public long localid;
	
	public NotificationContent()
	{
	}
	
	public NotificationContent(long id)
	{
		this.id = id;
	}
	
	public NotificationContent(Notification notification)
	{
		this.notification = notification;
	}
	
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getSummary() {
		return summary;
	}
	public void setSummary(String summary) {
		this.summary = summary;
	}

	public Notification getNotification() {
		return notification;
	}

	public void setNotification(Notification notification) {
		this.notification = notification;
		// Recurses into each child, which in turn updates its own children. The null check covers
		// a null passed to setChildren.
		if ( children != null )
		{
			for(NotificationContent child : children)
			{
				child.setNotification(notification);
			}
		}
	}
	
	public Collection<? extends NotificationContent> getChildren()
	{
		return null;
	}
	
	public void setChildren(Collection<NotificationContent> children)
	{
		this.children = children;
	}

	public <T extends NotificationContent> T getParent() {
		return (T)parent;
	}

	public void setParent(NotificationContent parent) {
		// Copies the parent's notification as it is at call time; a later change to the parent's
		// notification is not followed.
		this.notification = parent.getNotification();
		this.parent = parent;
	}
	
	public void addChild(NotificationContent child)
	{
		// Recreates the collection if setChildren stored null.
		if ( this.children == null )
		{
			this.children = new ArrayList<NotificationContent>();
		}
		
		this.children.add(child);
	}

	public long getUpdateSequence() {
		return updateSequence;
	}

	public void setUpdateSequence(long updateSequence) {
		this.updateSequence = updateSequence;
	}
	
	
	public long getLocalId() {
		return localid;
	}

	public void setLocalId(long localid) {
		this.localid = localid;
	}

}
