package com.vallezo.informer.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A row of the ISPROPERTIES catalog: a server property name and its value.
 */
@DatabaseTable(tableName = "informerproperty")
public class InformerProperty extends CatalogEntry {

	@DatabaseField(columnName = "propname")
	private String name;

	@DatabaseField(columnName = "propvalue")
	private String value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
