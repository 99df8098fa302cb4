package com.vallezo.informer.service.xml.catalog;

import com.vallezo.informer.exc.ISException;

/**
 * <p>
 * This class is intended as a convenience base class for handling catalogs that map to domain
 * entities. Instead of managing the catalog entry as a field like typical handlers will,
 * subtypes simply use the generic type when handling the attributes; the entry being populated
 * is passed to the handling methods.
 *
 *
 */
public abstract class ModelBasedCatalogDataHandler<T> implements CatalogDataHandler{

	// The current catalog entry that's being populated.
	private T catalogEntry;

	/**
	 * Creates a new catalog entry of the generic type. Generated entries should have the catalog
	 * and record ID set already, but not the catalog item attributes.
	 *
	 * @throws ISException Thrown if the entry cannot be created. This is used to bubble up checked
	 *                     exceptions but should be rare in practice.
	 */
	protected abstract T newInstance(CatalogSyncContext syncContext, long recordId) throws ISException;

	/**
	 * Returns the catalog entry with the given record id
	 * @throws ISException Thrown if the entry cannot be obtained. This is used to bubble up checked
	 *                     exceptions but should be rare in practice.
	 */
	protected abstract T getInstance(CatalogSyncContext syncContext, long recordId) throws ISException;

	/**
	 * Indicates that a new object is starting to be handled.
	 *
	 * @param catalogEntry The new catalog entry that is beginning to be handled.
	 * @throws ISException Thrown for any checked Exception thrown while handling this object.
	 */
	protected abstract void onObjectStart(CatalogSyncContext syncContext, T catalogEntry) throws ISException;

	/**
	 * Given a catalog entry and an attribute with it's value set, update the entry.
	 *
	 * @param catalogEntry The catalog entry currently being acted upon.
	 * @param attr The individual attribute value being received.
	 * @throws ISException Thrown if the attribute cannot be updated.
	 */
	protected abstract void handleAttribute(CatalogSyncContext syncContext, T catalogEntry, CatalogAttrValue attr) throws ISException;

	/**
	 * Indicates that an object has been completed loading and is ready to be persisted
	 *
	 * @param catalogEntry The catalogentry that is ready to be persisted
	 * @throws ISException Thrown for any checked Exception thrown while handling this object.
	 */
	protected abstract void onObjectComplete(CatalogSyncContext syncContext, T catalogEntry) throws ISException;

	/**
	 * An initial load always builds a fresh entry. Other syncs look up the stored record first.
	 * The entry is held until onObjectComplete or onObjectDelete clears it.
	 */
	public final void onObjectStart(CatalogSyncContext syncContext, long recordId) throws ISException {
		catalogEntry = syncContext.isInitialLoad() ? newInstance(syncContext, recordId) : getInstance(syncContext, recordId);
		onObjectStart(syncContext, catalogEntry);
	}

	/**
	 * Depends on onObjectStart having run for this record. Without that, the subtype receives a
	 * null entry.
	 */
	public final void handleAttribute(CatalogSyncContext syncContext, CatalogAttrValue attr) throws ISException {
		handleAttribute(syncContext, catalogEntry, attr);
	}

	@Override
	public void onObjectDelete(CatalogSyncContext syncContext, long recordId) throws ISException {
		// Drops the entry held since onObjectStart without completing it, so a deleted record is
		// never passed to onObjectComplete.
		this.catalogEntry = null; // Clear the instance.
	}

	public final void onObjectComplete(CatalogSyncContext syncContext, long recordId) throws ISException {
		onObjectComplete(syncContext, catalogEntry);
		// Cleared after the subtype hook runs. An attribute arriving before the next onObjectStart
		// then sees null rather than the previous record.
		this.catalogEntry = null; // Clear the reference to the catalog entry.
	}

}
