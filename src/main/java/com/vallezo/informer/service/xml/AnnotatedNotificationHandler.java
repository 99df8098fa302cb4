/*
 * Builds NotificationContent objects from parsed XML, driven by an AnnotatedContentConfig.
 * createNewObject looks up the object's configuration and instantiates its class, setAttribute
 * copies each element's text into the matching public field, and completeObject links the finished
 * object to its parent. When a client is set, values of retained attributes and the local id are
 * copied from the record already stored under the same id, so a fresh parse does not erase them.
 * Children are built by a new handler per relationship from getDelegateForRelationship, and each
 * finished child is passed to a single-argument add method on the current object. The
 * currentObject and aco fields carry state between these calls, so createNewObject must run first
 * for each object.
 */
package com.vallezo.informer.service.xml;

import com.vallezo.informer.Constants;
import com.vallezo.informer.exc.ConfigurationException;
import com.vallezo.informer.model.NotificationContent;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.slf4j.Logger;

/**
 * This is where the magic is happening as far as retaining information and setting back to the parent data. Using the
 * annotations it can attach related objects.
 */
public class AnnotatedNotificationHandler extends NotificationContentHandlerDelegate
{
	private static Logger logger = Constants.INFORMER_XML_LOGGER;

	/**
	 * Configuration of the object now being built; it is replaced on each createNewObject call and
	 * is null after a failed lookup.
	 */
	AnnotatedContentObject aco;
	/**
	 * Null selects a top-level lookup by object name; otherwise lookups are scoped to this
	 * relationship.
	 */
	String relationshipName = null;
	ArrayList<String> retainedFields = new ArrayList<String>();
	
	AnnotatedContentConfig config;
	
	public AnnotatedNotificationHandler(AnnotatedContentConfig config) throws ConfigurationException {
		super();
		if(config == null) throw new ConfigurationException("AnnotatedContentConfig is required and cannot be null.");
		this.config = config;
	}
	
	public AnnotatedNotificationHandler(AnnotatedContentConfig config, String relationshipName) throws ConfigurationException {
		super();
		if(config == null) throw new ConfigurationException("AnnotatedContentConfig is required and cannot be null.");
		if(relationshipName == null) logger.warn("A relationship name should have been provided but is null, this may cause issues in later operations.");
		this.config = config;
		this.relationshipName = relationshipName;
	}

	@Override
	public void createNewObject(String objectName, long localid) {
		// A delegate created for a relationship resolves the object name within that relationship,
		// so the same element name can map to different configurations under different parents.
		if(relationshipName == null){
			aco = config.getNotificationObject(objectName);			
		} else {
			aco = config.getNotification(objectName, relationshipName);
		}
		
		if(aco == null) {
			logger.error("Unable to find annotated configuration for " + objectName + " further processing of this object will "
					+ "be skipped.");
			return;
		}
		
		try {
			Class ex = Class.forName(aco.className);
			// An object that is already present is kept, so its id is not overwritten by localid.
			if(currentObject == null) {
				currentObject = (NotificationContent)ex.newInstance();
				currentObject.setId(localid);
			}
			
			if(client != null) {
				ArrayList<AnnotatedContentAttribute> items = aco.attributes;
				NotificationContent old = null;
				// The stored record is looked up on the first retained attribute and then reused.
				// While it stays null, the query repeats for each later retained attribute:
				// retained A and C with no stored row give two lookups and copy nothing.
				for(AnnotatedContentAttribute aca : items) {
					if(aca.isRetained){
						
						if(old == null) {
							logger.debug(aca.name + " is retained, looking up record for " + localid);
							old = (NotificationContent)client.getNotificationDao(ex).queryForId(localid);
						}
						
						if(old == null) {
							continue;
						}
						
						if(logger.isDebugEnabled()) {
							logger.debug("An existing object was found, now setting values.");
						}
						try{
							// getField finds only public fields, including inherited ones; a
							// missing field is logged and the loop moves on to the next attribute.
							Field f = ex.getField(aca.field);
							if(logger.isDebugEnabled()) logger.debug("Setting " + aca.field + " to " + f.get(old));
							f.setAccessible(true);
							f.set(currentObject, f.get(old));
						} catch (NoSuchFieldException e) {
							logger.warn(e.getMessage(), e);
						} catch (IllegalArgumentException e) {
							logger.warn(e.getMessage(), e);
						} catch (IllegalAccessException e) {
							logger.warn(e.getMessage(), e);
						}
					}
					
					
				}
				
				// Finally if it wasn't set above we want to get a copy.
				if(old == null) {
					// Runs when no attribute is retained or no retained lookup found a row, so the
					// local id below can still be carried over.
					old = (NotificationContent)client.getNotificationDao(ex).queryForId(localid);
				}
				
				// We want to preserve these local ids
				if(currentObject != null && old != null && old.localid > 0 && currentObject.localid == 0){
					// Only a positive stored localid replaces an unset one (0). For example,
					// stored 42 and new 0 gives 42, while a new non-zero value is left as it is.
					currentObject.localid = old.localid;
				}
			} else {
				logger.debug("No client was set so not retaining values.");
			}
			
		} catch (Exception e) {
			// Any failure here, such as an unknown class name or a failed query, leaves the
			// current object as it was, possibly still null, in which case the guards in the other
			// methods skip it.
			logger.error("An error occurred creating a new object for " + objectName + " with implementation class " + aco.className + ", "
					+ "further processing of this object will be skipped.", e);
		}

	}

	@Override
	public void setAttribute(String attributeName) {
		if(currentObject == null) return;
		try {
			AnnotatedContentAttribute f = aco.getAttribute(attributeName);
			if(f == null) {
				if(logger.isDebugEnabled()) logger.debug("Could not find attribute configuration for " + attributeName);
				return;
			}
			
			// Fields are matched by the configured field name among public fields only.
			Field[] fields = currentObject.getClass().getFields();
			for(Field field : fields) {
				if(field.getName().equals(f.field)) {
					field.setAccessible(true);
					// The first true type flag picks the converter, checked in the order string,
					// boolean, date, double, integer, long; with no flag set, nothing is written.
					if(f.isString)  field.set(currentObject, getCurrentText());
					else if(f.isBoolean) field.set(currentObject, getCurrentBoolean());
					else if(f.isDate) field.set(currentObject, getCurrentDate());
					else if(f.isDouble) field.set(currentObject, getCurrentDouble());
					else if(f.isInteger) field.set(currentObject, getCurrentInteger());
					else if(f.isLong) field.set(currentObject, getCurrentLong());	
				}
			}
		} catch (IllegalArgumentException e) {
			logger.error("Error setting field value: " + attributeName + " = " + getCurrentText(), e);
		} catch (IllegalAccessException e) {
			logger.error("Error setting field value: " + attributeName + " = " + getCurrentText(), e);
		}

	}

	@Override
	public void completeObject() {
		if(currentObject == null) return;
		try {
			NotificationContent parent = this.getParentObject();
			if(parent != null) {
				Field[] fields = currentObject.getClass().getFields();
	
				for(Field f : fields) {
					// The field type must equal the parent's exact runtime class, so a field
					// declared as a superclass or interface of the parent is not filled; every
					// matching field gets the parent.
					if(f.getType() == parent.getClass()) {
						f.setAccessible(true);
						f.set(currentObject, parent);
					}
				}
			}
		} catch (IllegalArgumentException e) {
			logger.error("Error completing obejct and adding it to the parent object.", e);
		} catch (IllegalAccessException e) {
			logger.error("Error completing obejct and adding it to the parent object.", e);
		}
	}

	@Override
	public NotificationContentHandlerDelegate getDelegateForRelationship(String relationship) {
		try {
			// The new delegate shares this configuration and starts with no current object. config
			// was checked non-null when this instance was built, so the catch path can only follow
			// from that same check.
			return new AnnotatedNotificationHandler(config, relationship);
		} catch (ConfigurationException e) {
			logger.error("Error getting content handler for object " + aco.name + " and relationship " + relationship 
					+ " returning null, which will probably cause a cascade of errors.", e);
		}
		return null;
	}

	@Override
	public void relationshipComplete(String relationship) {
		
	}

	@Override
	public void addObjectToRelationship(Object relatedObject, String relationship) {
		if(currentObject == null) return;
		// The related object must be a NotificationContent or this cast throws ClassCastException;
		// its parent is set before it is added.
		NotificationContent nc = (NotificationContent)relatedObject;
		nc.setParent(currentObject);
		
		Method[] methods = currentObject.getClass().getMethods();
		for(Method m : methods){
			
			// Picks the first public method whose name starts with add and that takes exactly one
			// parameter of the child's exact runtime class. A failed invocation is logged and the
			// search continues with the next candidate; if none match, the child is linked only
			// through its parent reference.
			if(!m.getName().startsWith("add")) continue;
			
			Class[] paramTypes = m.getParameterTypes();
			
			if(paramTypes.length != 1) continue;
			
			for(Class ct : paramTypes){
				if(ct == nc.getClass()){
					
					try {
						m.invoke(currentObject, nc);
						return;
					} catch (IllegalArgumentException e) {
						logger.error("Error adding obejct for the relationship " + relationship, e);
					} catch (IllegalAccessException e) {
						logger.error("Error adding obejct for the relationship " + relationship, e);
					} catch (InvocationTargetException e) {
						logger.error("Error adding obejct for the relationship " + relationship, e);
					}
				}
			}
		}
	}
	
}
