/*
 * Persisted name/value pair for one instrument reading, owned by an InstrumentationResponseAction
 * through a foreign key. Every value is stored as text, whatever its numeric type.
 */
package com.vallezo.informer.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName="instrumentationreading")
public class InstrumentReading {
	
	/**
	 * Parameter names used as paramname values, covering battery level, position, altitude,
	 * accuracy, speed, heading and time.
	 */
	public static final String BATTERY_LEVEL = "batterylevel";
	public static final String SPEED = "speed";
	public static final String LATITUDE = "latitude";
	public static final String LONGITUDE = "longitude";
	public static final String ALTITUDE = "altitude";
	public static final String HACCURACY = "haccuracy";
	public static final String VACCURACY = "vaccuracy";
	public static final String TIMESTAMP = "timestamp";
	public static final String HEADING = "heading";

	/**
	 * Generated by the database on insert.
	 */
	@DatabaseField(columnName = "id", generatedId = true)
	public long id;

	@DatabaseField(columnName = "paramname")
	public String paramname=null;
	
	@DatabaseField(columnName = "value")
	public String value=null;
	
	/**
	 * Foreign key back to the action whose storedReadings collection holds this row.
	 */
	@DatabaseField(columnName = "owner", foreign=true)
	public InstrumentationResponseAction owner=null;
	
	public InstrumentReading() {
		// no-arg constructor required by ORMLite
	}
	
	public InstrumentReading(String paramname, String value) {
		this.paramname = paramname;
		this.value = value;
	}
	
	/**
	 * Numeric overloads convert with String.valueOf, so 12.5 becomes "12.5" and a long 42 becomes
	 * "42".
	 */
	public InstrumentReading(String paramname, double value) {
		this(paramname, String.valueOf(value));
	}
	
	public InstrumentReading(String paramname, float value) {
		this(paramname, String.valueOf(value));
	}
	
	public InstrumentReading(String paramname, long value) {
		this(paramname, String.valueOf(value));
	}

	public String getParamname() {
		return paramname;
	}

	public void setParamname(String paramname) {
		this.paramname = paramname;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public InstrumentationResponseAction getOwner() {
		return owner;
	}

	public void setOwner(InstrumentationResponseAction owner) {
		this.owner = owner;
	}
}
