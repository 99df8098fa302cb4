/*
 * Table row naming one option for a profile, linked by foreign key to its owning UserProfile.
 */
package com.vallezo.informer.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "useroption")
public class UserOption {
    public static final String CONTENT_NAME = "useroption";

    /**
     * Generated by the database on insert; it stays 0 on a new object until it is saved.
     */
    @DatabaseField(columnName = "id", generatedId = true)
    private long id;
    @DatabaseField(columnName = "profilename")
    public String profilename;
    @DatabaseField(columnName = "optionname")
    public String optionname;
    /**
     * foreignAutoRefresh makes ORMLite load the full UserProfile when an option is read, not just
     * its id.
     */
    @DatabaseField(columnName = "userprofile", foreign = true, foreignAutoRefresh = true)
    public UserProfile userprofile;

    public UserOption() {

    }

    /**
     * Sets the three data fields and leaves id for the database.
     */
    public UserOption(UserProfile userprofile, String profilename, String optionname) {
        this.userprofile = userprofile;
        this.profilename = profilename;
        this.optionname = optionname;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getProfilename() {
        return profilename;
    }

    public void setProfilename(String profilename) {
        this.profilename = profilename;
    }

    public String getOptionname() {
        return optionname;
    }

    public void setOptionname(String optionname) {
        this.optionname = optionname;
    }

    public UserProfile getUserprofile() {
        return userprofile;
    }

    public void setUserprofile(UserProfile userprofile) {
        this.userprofile = userprofile;
    }
}
