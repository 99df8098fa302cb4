package com.vallezo.informer.service.xml.catalog;

import com.vallezo.informer.exc.ConfigurationException;
import com.vallezo.informer.exc.ISContentException;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.model.CatalogEntry;
import com.vallezo.informer.service.xml.AnnotatedContentAttribute;
import com.vallezo.informer.service.xml.AnnotatedContentConfig;
import com.vallezo.informer.service.xml.AnnotatedContentObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Simple implementation of a {@link CatalogDataHandler} that reads annotations
 * from content classes in order to handle parsing.
 * 
 *
 */
public class AnnotatedCatalogDataHandler<T extends CatalogEntry> extends OrmLiteCatalogDataHandler<T> {

	/**
	 * Pairs each configured attribute with its reflected Field, so the field is looked up once per
	 * handler, not once per attribute.
	 */
	private class AnnotatedFieldRef {
		AnnotatedContentAttribute annoCfg;
		Field field;
		AnnotatedFieldRef(AnnotatedContentAttribute annoCfg, Field field) {
			this.annoCfg = annoCfg;
			this.field = field;
		}
	}
	
	/**The content class*/
	private final Class<T> clazz;
	/**
	 * Map of server field name to field annotation object
	 */
	private final Map<String, AnnotatedFieldRef> fieldMap;
	/**
	 * Transient list of annotation map keys, populated per object during sync.
	 */
	private final Collection<String> attrsEncountered;

	/**
	 * @param catalogSource source of the Catalog, used in error messages.
	 * @param catalogName target Catalog
	 * @throws ConfigurationException when the annotation-based configuration has a problem;
	 * this is not expected and should be handled as a low-level issue; this represents a
	 * build-time problem that should be caught in testing.
	 */
	@SuppressWarnings("unchecked")
	public AnnotatedCatalogDataHandler(String catalogSource, String catalogName) throws ConfigurationException {
		AnnotatedContentObject contentObject = AnnotatedContentConfig.getInstance().getCatalogObject(catalogName);
		if (contentObject == null) {
			throw new ConfigurationException(String.format(
				"No annotation-based configuration was found for %s:%s. Annotations are evaluated at compile time. Has annotation evaluation been run since the last class change?",
				catalogSource, catalogName));
		}
		try {
			// clazz must be set before formFieldMap runs, because that method reads it through
			// getModelClass().
			this.clazz = (Class<T>) Class.forName(contentObject.className);
		} catch (ClassNotFoundException | ClassCastException e) {
			throw new ConfigurationException(String.format(
				"Annotation-based information for Catalog %s:%s was found, but the configured Class, %s, could not be found. Annotations are evaluated at compile time. Has annotation evaluation been run since the last class change?",
				catalogSource, catalogName, contentObject.className), e);
		}
		fieldMap = formFieldMap(contentObject);
		// Sized to the number of configured fields, the most a complete object should add.
		attrsEncountered = new ArrayList<>(fieldMap.size());
	}
	
	/**
	 * Alternative constructor where the content class is already known
	 * rather than loaded from configuration.
	 * 
	 * @throws ConfigurationException when the annotation-based configuration has a problem;
	 * this is not expected and should be handled as a low-level issue; this represents a
	 * build-time problem that should be caught in testing.
	 */
	public AnnotatedCatalogDataHandler(Class<T> modelClass) throws ConfigurationException {
		// Set first for the same reason: formFieldMap reads it through getModelClass().
		this.clazz = modelClass;
		
		//Take a look at the config
		AnnotatedContentObject contentObject = null;
		// There is no break, so if several configured objects name this class, the last one wins.
		for (AnnotatedContentObject obj : AnnotatedContentConfig.getInstance().getObjects().values()) {
			if (obj.className.equals(modelClass.getName())) {
				contentObject = obj;
			}
		}
		if (contentObject == null) {
			throw new ConfigurationException(String.format(
				"No annotation-based configuration was found for %s. Annotations are evaluated at compile time. Has annotation evaluation been run since the last class change?",
				modelClass));
		}
		fieldMap = formFieldMap(contentObject);
		attrsEncountered = new ArrayList<>(fieldMap.size());
	}
	
	/**
	 * Forms a map of annotation information, keyed on internal attribute name.
	 * 
	 * @return the map
	 * @throws ConfigurationException 
	 */
	private Map<String, AnnotatedFieldRef> formFieldMap(AnnotatedContentObject contentObject) throws ConfigurationException {
		Map<String, AnnotatedFieldRef> map = new HashMap<>();
		
		//Process annotations and configure the classes
		for (AnnotatedContentAttribute anno : contentObject.attributes) {
			Field field;
			try {
				// getField finds only public fields, including inherited ones.
				field = getModelClass().getField(anno.field);
			} catch (NoSuchFieldException e) {
				throw new ConfigurationException(String.format(
						"Annotation-based object %s was found, but the configuration references attribute %s, which was not found in this class. Annotations are evaluated at compile time. Has annotation evaluation been run since the last class change?",
						this.clazz, anno.field), e);
			}
			//Disallow primitives
			if (field.getType().isPrimitive()) {
				throw new ConfigurationException(String.format(
						"Rejecting configured annotated attribute \"%s\" of \"%s\" (representing object \"%s\").\n"
						+ "Primitives are not supported for use with Catalog annotations. This is because a \"null\" value form the server is a legitimate "
						+ "case with no reasonable universal default in the case of primitives.\n"
						+ "To use magical annotation-based handling of this attribute, use a boxed type and be prepared to handle the \"null\" case. "
						+ "If the \"null\" case is not appropriate or not acceptable, extend the this %s and handle such a condition on that attribute manually.", 
					anno.field, clazz, anno.name, AnnotatedCatalogDataHandler.class));
			}
			field.setAccessible(true);
			//Note the ref
			map.put(anno.name, new AnnotatedFieldRef(anno, field));
		}
		
		return map;
	}

	@Override
	final protected Class<T> getModelClass() {
		return clazz;
	}

	/**
	 * Reset annotation/attribute tracker.
	 */
	@Override
	protected void onObjectStart(CatalogSyncContext context, CatalogTransaction<T> transaction, T obj) throws ISException {
		attrsEncountered.clear();
	}
	
	@Override
	protected void handleAttribute(CatalogSyncContext context, T obj, CatalogAttrValue value) throws ISException {
		
		LOGGER.debug("Handling attribute {}: {}", value.getAttrName(), value.getRaw());
		
		String name = value.getAttrName();

		// Recorded before the lookup, so unconfigured names are tracked too. They are harmless,
		// because the completion step only removes names from the configured key set.
		attrsEncountered.add(name);
		
		try {
			//Get the annotated field
			AnnotatedFieldRef fieldRef = fieldMap.get(name);
			if (fieldRef == null) {
				LOGGER.warn("Could not find attribute configuration for {}#{}; This attribute will not be persisted.", getModelClass(), name);
				return;
			}
			AnnotatedContentAttribute anno = fieldRef.annoCfg;
			Field field = fieldRef.field;
			// Only the first true type flag in this order (string, boolean, date, double, integer,
			// long) is used.
			if (anno.isString) {
				field.set(obj, value.asString());
			}
			else if (anno.isBoolean) {
				field.set(obj, value.asBoolean());
			}
			else if (anno.isDate) {
				field.set(obj, value.asDate());
			}
			else if (anno.isDouble) {
				field.set(obj, value.asDouble());
			}
			else if (anno.isInteger) {
				field.set(obj, value.asInteger());
			}
			else if (anno.isLong) {
				field.set(obj, value.asLong());
			}
			else {
				LOGGER.warn("Attribute configuration for {}#{} has an unrecognized type; This attribute will not be persisted.", getModelClass(), name);
			}
		} catch (IllegalArgumentException | IllegalAccessException e) {
			// Reflection failures become content errors that carry the raw value.
			throw new ISContentException(String.format("Error setting the field value of %s#%s to %s", getModelClass(), name, value.getRaw()), e);
		}
	}

	/**
	 * Nulls out any configured values that did not occur in the response.
	 */
	@Override
	protected void beforeObjectComplete(CatalogSyncContext context, CatalogTransaction<T> transaction, T obj) throws ISException {
		//Trigger the superclass tracker
		super.beforeObjectComplete(context, transaction, obj);
		
		//The fieldMap minus the ones we encountered is what we did not get from the server.
		//Go through and null out those values.
		Set<String> collection = new HashSet<String>(fieldMap.keySet());
		collection.removeAll(attrsEncountered);
		
		//Null out the missing fields
		for (String key : collection) {
			// Allowed for every configured field, since primitives are rejected when the map is
			// built.
			try {
				fieldMap.get(key).field.set(obj, null);
			} catch (IllegalArgumentException | IllegalAccessException e) {
				throw new ISContentException(String.format("Error setting the field value of %s#%s to %s", getModelClass(), key, null), e);
			}
		}
		
		//Reset the tracker
		attrsEncountered.clear();
	}
	
	/**
	 * NOP.
	 */
	@Override
	protected void onPageStart(CatalogSyncContext context, CatalogTransaction<T> transaction) throws ISException {}
	
}
