package com.vallezo.informer.service.xml.catalog;

import com.vallezo.informer.exc.ISException;

/**
 * Handles the stream-based re-synchronization/catalog-sync pattern.
 * Receives the events of the sync algorithm during re-sync.
 * 
 * <p />Sync Algo Description:
 * 
 * <pre>
 * catalogDataHandler.onInitialSyncStart(INITIAL_LOAD);
 * boolean moreToSync = true;
 * while(moreToSync) {
 * 	catalogDataHandler.onPageStart(INITIAL_LOAD);
 * 	catalogDataHandler.onObjectStart(INITIAL_LOAD, assetId);
 * 
 * 	//For the sake of this example, item is an iteration over the items in an 
 *      // object element.
 * 	catalogDataHandler.handleAttribute(INITIAL_LOAD, item.getKey(), item.getValue());
 * 
 * 	catalogDataHandler.onObjectComplete(INITIAL_LOAD, assetId);
 * 	 catalogDataHandler.onPageComplete(INITIAL_LOAD);
 * }
 * catalogDataHandler.onInitialSyncComplete(INITIAL_LOAD);
 * </pre>
 * 
 * <p />{@link #onObjectStart(CatalogSyncContext, long)} must be called before {@link 
 * #handleAttribute(CatalogSyncContext, CatalogAttrValue)}.
 * 
 */
public interface CatalogDataHandler {

	/**
	 * Called once before any page. Events follow the order in the class comment: page, then
	 * object, then its attributes, then object complete, then page complete.
	 */
	void onInitialSyncStart(CatalogSyncContext context) throws ISException;
	
	void onPageStart(CatalogSyncContext context) throws ISException;
	
	void onObjectStart(CatalogSyncContext context, long objId) throws ISException;
	
	/**
	 * Only valid between onObjectStart and onObjectComplete for the same object.
	 */
	void handleAttribute(CatalogSyncContext context, CatalogAttrValue value) throws ISException;
	
	/**
	 * Not shown in the algorithm above. It handles an object removed on the server, identified by
	 * objId.
	 */
	void onObjectDelete(CatalogSyncContext context, long objId) throws ISException;

	void onObjectComplete(CatalogSyncContext context, long objId) throws ISException;
	
	void onPageComplete(CatalogSyncContext context) throws ISException;
	
	void onInitialSyncComplete(CatalogSyncContext context) throws ISException;
	
}
