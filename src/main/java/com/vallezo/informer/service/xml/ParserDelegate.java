/*
 * Callbacks a catalog sync parser invokes as it reads data, each given the shared
 * CatalogSyncContext. They cover each attribute value; the start, completion and deletion of an
 * object keyed by dbid; the initial sync; and each page. Any of them may abort by throwing
 * ISException.
 */
package com.vallezo.informer.service.xml;

import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.service.xml.catalog.CatalogSyncContext;

public interface ParserDelegate {
	public void handleAttribute(CatalogSyncContext context, AttrValue value) throws ISException;
	
	public void onObjectStart(CatalogSyncContext context, long dbid) throws ISException;
	
	public void onObjectComplete(CatalogSyncContext context, long dbid) throws ISException;
	
	public void onInitialSyncStart(CatalogSyncContext context) throws ISException;
	
	public void onInitialSyncComplete(CatalogSyncContext context) throws ISException;
	
	public void onObjectDelete(CatalogSyncContext context, long dbid) throws ISException;
	
	public void onPageStart(CatalogSyncContext context) throws ISException;
	
	public void onPageComplete(CatalogSyncContext context) throws ISException;
}
