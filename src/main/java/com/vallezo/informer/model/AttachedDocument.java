/*
 * ORMLite entity for the "attacheddocument" table that maps a document's web URL, the primary key,
 * to its local file path and change date. It also derives a thumbnail path from the local path.
 */
package com.vallezo.informer.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(tableName = "attacheddocument")
public class AttachedDocument {

    @DatabaseField(columnName="localpath")
    public String localPath = null;

    @DatabaseField(columnName="weburl", id=true)
    public String webURL = null;

    @DatabaseField(columnName="changedate")
    public Date changeDate = null;

    /**
     * No-arg constructor needed by ORMLite when materialising rows.
     */
    public AttachedDocument() {
    }

    public AttachedDocument(String webURL, Date changeDate, String localPath) {
        this.localPath = localPath;
        this.webURL = webURL;
        this.changeDate = changeDate;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getWebURL() {
        return webURL;
    }

    public void setWebURL(String webURL) {
        this.webURL = webURL;
    }

    public Date getChangeDate() {
        return changeDate;
    }

    public void setChangeDate(Date changeDate) {
        this.changeDate = changeDate;
    }
    
    /**
     * Inserts "_tn" before the last dot, e.g. "/docs/a.pdf" becomes "/docs/a_tn.pdf". The path
     * must contain a '.', since otherwise lastIndexOf returns -1 and substring throws.
     */
    public String getThumbnailPath(){
    	if(this.localPath == null)
    		return null;
    	
    	return this.localPath.substring(0, this.localPath.lastIndexOf(".")) + "_tn" + this.localPath.substring(this.localPath.lastIndexOf("."));
    }
}
