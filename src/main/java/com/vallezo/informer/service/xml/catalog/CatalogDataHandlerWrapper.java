/*
 * Forwards each CatalogDataHandler event, with the same arguments, to the handler given at
 * construction. A subclass can override only the events it needs to change and inherit plain
 * delegation for the rest.
 */
package com.vallezo.informer.service.xml.catalog;

import com.vallezo.informer.exc.ISException;

/**
 * Delegates all {@link CatalogDataHandler} events to a wrapped handler.
 * 
 */
class CatalogDataHandlerWrapper implements CatalogDataHandler {

	/**
	 * This is the target of every forwarded call; if it is null, each event throws
	 * NullPointerException.
	 */
	protected CatalogDataHandler eventHandler;
	
	public CatalogDataHandlerWrapper(CatalogDataHandler eventHandler) {
		this.eventHandler = eventHandler;
	}
	
	@Override
	public void onInitialSyncStart(CatalogSyncContext context) throws ISException {
		this.eventHandler.onInitialSyncStart(context);
	}

	@Override
	public void onPageStart(CatalogSyncContext context) throws ISException {
		this.eventHandler.onPageStart(context);
	}

	@Override
	public void onObjectComplete(CatalogSyncContext context, long objId) throws ISException {
		this.eventHandler.onObjectComplete(context, objId);
	}

	@Override
	public void onPageComplete(CatalogSyncContext context) throws ISException {
		this.eventHandler.onPageComplete(context);
	}

	@Override
	public void onInitialSyncComplete(CatalogSyncContext context) throws ISException {
		this.eventHandler.onInitialSyncComplete(context);
	}

	@Override
	public void handleAttribute(CatalogSyncContext context, CatalogAttrValue value) throws ISException {
		this.eventHandler.handleAttribute(context, value);
	}

	@Override
	public void onObjectStart(CatalogSyncContext context, long objId) throws ISException {
		this.eventHandler.onObjectStart(context, objId);
	}

	@Override
	public void onObjectDelete(CatalogSyncContext context, long objId) throws ISException {
		this.eventHandler.onObjectDelete(context, objId);
	}

}
