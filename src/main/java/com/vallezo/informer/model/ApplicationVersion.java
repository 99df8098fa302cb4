/*
 * ORMLite entity for the "appversion" table that stores one application version per profile name,
 * the primary key. It converts from ApplicationVersionInfo into strings and a number, and back
 * again.
 */
package com.vallezo.informer.model;

import com.vallezo.informer.exc.ISContentException;
import com.vallezo.informer.service.ApplicationVersionInfo;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = ApplicationVersion.CONTENT_NAME)
public class ApplicationVersion {
	public final static String CONTENT_NAME = "appversion";
	@DatabaseField(columnName = "profilename", id = true)
	String profilename;
	@DatabaseField(columnName = "version")
	String version;
	@DatabaseField(columnName = "appurl")
	String appurl;
	@DatabaseField(columnName = "versionnumber")
	int versionnumber;
	/**
	 * No-arg constructor needed by ORMLite to build rows read from the database.
	 */
	public ApplicationVersion() {}
	
	/**
	 * The semantic version and app URL are stored as their toString() forms. Both must be non-null
	 * on the given info, or the toString call throws a NullPointerException.
	 */
	public ApplicationVersion(String profilename, ApplicationVersionInfo version) {
		this.profilename = profilename;
		this.version =  version.getSemanticVersion().toString();
		this.appurl = version.getAppURL().toString();
		this.versionnumber = version.getVersion();
	}
	
	public int getVersion() {
		return versionnumber;
	}
	
	public String getAppUrl(){
		return appurl;
	}
	
	/**
	 * Builds a new info object from the stored strings each call, so parsing problems surface here
	 * as ISContentException.
	 */
	public ApplicationVersionInfo getInfo() throws ISContentException {
		return new ApplicationVersionInfo(version,versionnumber, appurl);
	}
}
