/*
 * An ORMLite-mapped row of the "profileresource" table. Each row describes one resource of a
 * profile, with its type, path, language code, and both the server version and the locally held
 * version.
 */
package com.vallezo.informer.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(tableName = "profileresource")
public class ProfileResource
{
    /**
     * The primary key is supplied by the caller, not generated.
     */
    @DatabaseField(columnName = "id", id = true)
    public long resourceId;
    @DatabaseField(columnName = "profile")
    public String profile;
    @DatabaseField(columnName = "name")
    public String name;
    @DatabaseField(columnName = "description")
    public String description;
    @DatabaseField(columnName = "version")
    public int version;
    @DatabaseField(columnName = "localversion")
    public int localVersion;
    @DatabaseField(columnName = "createdate")
    public Date createDate;
    @DatabaseField(columnName = "resourcetype")
    public String type;
    @DatabaseField(columnName = "path")
    public String resourcePath;
    @DatabaseField(columnName = "langcode")
    public String langcode;

    /**
     * True only when the server version is strictly greater. For example, version 3 with
     * localVersion 2 gives true, and equal versions give false.
     */
    public boolean localIsOutdated()
    {
        return localVersion < version;
    }
}
