/*
 * User profile row holding display, site, language, locale, calendar and timezone settings, plus
 * the groups and options that point back to it. Every string field starts null. Both child
 * collections start as empty lists, so a new profile can gather children before it is saved.
 */
package com.vallezo.informer.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Collection;

@DatabaseTable(tableName = "userprofile")
public class UserProfile {
    public static final String CONTENT_NAME = "userprofile";

    /**
     * Generated by the database on insert.
     */
    @DatabaseField(columnName = "id", generatedId = true)
    public long id;

    @DatabaseField(columnName = "displayname")
    public String displayName = null;

    @DatabaseField(columnName = "personid")
    public String personId = null;

    @DatabaseField(columnName = "laborcode")
    public String laborCode = null;

    @DatabaseField(columnName = "userid")
    public String userId = null;

    @DatabaseField(columnName = "defsite")
    public String defSite = null;

    @DatabaseField(columnName = "storesite")
    public String storeSite = null;

    @DatabaseField(columnName = "deflang")
    public String language = null;

    @DatabaseField(columnName = "deflocale")
    public String locale = null;

    @DatabaseField(columnName = "calendartype")
    public String calendarType = null;

    @DatabaseField(columnName = "deftimezone")
    public String timezone = null;

    /**
     * When a profile is read, ORMLite replaces these with foreign collections of child rows that
     * refer to this profile, such as options through UserOption's userprofile column; until then
     * they are plain lists.
     */
    @ForeignCollectionField(columnName = "usergroups")
    public Collection<UserGroup> userGroups = new ArrayList<>();

    @ForeignCollectionField(columnName = "useroptions")
    public Collection<UserOption> userOptions = new ArrayList<>();

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getLaborCode() {
        return laborCode;
    }

    public void setLaborCode(String laborCode) {
        this.laborCode = laborCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDefSite() {
        return defSite;
    }

    public void setDefSite(String defSite) {
        this.defSite = defSite;
    }

    public String getStoreSite() {
        return storeSite;
    }

    public void setStoreSite(String storeSite) {
        this.storeSite = storeSite;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getCalendarType() {
        return calendarType;
    }

    public void setCalendarType(String calendarType) {
        this.calendarType = calendarType;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public Collection<UserGroup> getUserGroups() {
        return userGroups;
    }

    /**
     * Accepts null, which is why addUserGroup recreates the list before adding.
     */
    public void setUserGroups(Collection<UserGroup> userGroups) {
        this.userGroups = userGroups;
    }

    /**
     * Creates a new list if a setter left the field null.
     */
    public void addUserGroup(UserGroup group) {
        if(userGroups == null) {
            userGroups = new ArrayList<>();
        }

        userGroups.add(group);
    }

    public Collection<UserOption> getUserOptions() {
        return userOptions;
    }

    public void setUserOptions(Collection<UserOption> userOptions) {
        this.userOptions = userOptions;
    }

    /**
     * Same null guard as addUserGroup; the option's own userprofile field is not set here, so
     * callers must link it themselves.
     */
    public void addUserOption(UserOption userOption) {
        if(userOptions == null) {
            userOptions = new ArrayList<>();
        }

        userOptions.add(userOption);
    }
}
