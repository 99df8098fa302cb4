/*
 * Plain holder for a catalog event: profile and catalog name, an item position and total, received
 * and total byte counts, and an optional exception; the convenience constructors all end in the
 * five-argument one.
 */
package com.vallezo.informer.event;

/**
 * Encapsulates data about a Catalog-related event 
 *
 */
public class CatalogEvent {
	public String profileName, catalogName;
	public Exception e = null;
	public int position = 0, total = 0;
	public long received = 0, totalSize = 0;

	public CatalogEvent(String profileName, String catalogName, int position, int total, Exception e){
		this.profileName = profileName;
		this.catalogName = catalogName;
		this.position = position;
		this.total = total;
		// add an exception for errors in download
		this.e = e;
	}
	public CatalogEvent(String profileName, String catalogName){
		this(profileName, catalogName, 0, 0, null);
	}
	public CatalogEvent(String profileName, String catalogName, int position, int total){
		this(profileName, catalogName, position, total, null);
	}
	/**
	 * Chosen over the int overload only when long arguments are passed: (p, c, 3L, 10L) sets
	 * received 3 and totalSize 10, while (p, c, 3, 10) sets position and total instead.
	 */
	public CatalogEvent(String profileName, String catalogName, long received, long totalSize){
		this(profileName, catalogName);
		this.received = received;
		this.totalSize = totalSize;
	}
	/**
	 * Error form: position and total stay 0.
	 */
	public CatalogEvent(String profileName, String catalogName, Exception e){
		this(profileName, catalogName, 0, 0, e);
	}

	public String getProfileName() {
		return profileName;
	}

	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}

	public String getCatalogName() {
		return catalogName;
	}

	public void setCatalogName(String catalogName) {
		this.catalogName = catalogName;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}
}
