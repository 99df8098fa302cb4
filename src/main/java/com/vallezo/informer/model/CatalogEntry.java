package com.vallezo.informer.model;

import com.j256.ormlite.field.DatabaseField;

/**
 * Base of the rows of a catalog: each row belongs to one catalog registration and carries the
 * server's record id.
 */
public class CatalogEntry {

	@DatabaseField(columnName = "id", generatedId = true)
	private long id;

	@DatabaseField(columnName = "catalog_id", foreign = true)
	private Catalog catalog;

	@DatabaseField(columnName = "recordid")
	private long recordId;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public Catalog getCatalog() {
		return catalog;
	}

	public void setCatalog(Catalog catalog) {
		this.catalog = catalog;
	}

	public long getRecordId() {
		return recordId;
	}

	public void setRecordId(long recordId) {
		this.recordId = recordId;
	}
}
