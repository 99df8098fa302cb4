/*
 * Holds the state shared by the steps of one catalog sync: the Android context, client and catalog
 * it works on, whether this is an initial load, the count so far, and whether more pages remain.
 * The count target and last processed page number live on the catalog's syncOperation instead.
 * Their getters return -1 when that operation is null, but their setters throw
 * ISReadyStateException, so the operation must exist before those setters are called.
 */
package com.vallezo.informer.service.xml.catalog;

import android.content.Context;

import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.ISReadyStateException;
import com.vallezo.informer.model.Catalog;
import com.vallezo.informer.service.InformerClient;

public class CatalogSyncContext {

	/**
	 * Stays false until setInitialLoad is called.
	 */
	private boolean isInitialLoad;
	
	private int countSoFar = 0;
	private boolean moreToFetch = false;
	
	public final Context androidContext;
	public final InformerClient informerClient;
	public final Catalog catalog;
	
	public CatalogSyncContext(Context androidContext, InformerClient informerClient, Catalog catalog) {
		this.androidContext = androidContext;
		this.informerClient = informerClient;
		this.catalog = catalog;
	}
	
	public boolean isInitialLoad() {
		return isInitialLoad;
	}
	
	public void setInitialLoad(boolean initialLoad) {
		this.isInitialLoad = initialLoad;
	}
	
	public int getCountSoFar() {
		return countSoFar;
	}
	
	public void setCountSoFar(int countSoFar) {
		this.countSoFar = countSoFar;
	}
	
	public int getCountTarget() {
		if (catalog.syncOperation != null) {
			return catalog.syncOperation.declaredCount;
		} else {
			return -1;
		}
	}
	
	public void setCountTarget(int countTarget) throws ISException {
		if (catalog.syncOperation != null) {
			catalog.syncOperation.declaredCount = countTarget;
		} else {
			throw new ISReadyStateException("Synchronization state for " + catalog + " has not been initialized for a Catalog baseline.");
		}
	}
	
	public boolean isMoreToFetch() {
		return moreToFetch;
	}
	
	public void setMoreToFetch(boolean moreToFetch) {
		this.moreToFetch = moreToFetch;
	}
	
	public int getLastProcessedBaselinePageNum() {
		if (catalog.syncOperation != null) {
			return catalog.syncOperation.lastPageNumber;
		} else {
			return -1;
		}
	}
	
	public void setLastProcessedBaselinePageNum(int lastPageNumber) throws ISException {
		if (catalog.syncOperation != null) {
			catalog.syncOperation.lastPageNumber = lastPageNumber;
		} else {
			throw new ISReadyStateException("Synchronization state for " + catalog + " has not been initialized for a Catalog baseline.");
		}
	}
	
	public boolean hasBaseline() {
		// A device id of 1 or more counts as a baseline; 0 or any negative id does not.
		return Long.valueOf(this.catalog.getDeviceId()) >= 1;
	}
	
}
