/*
 * Describes a move of an attached document: the doc-link id, the web URL before and after, and the
 * change date. It can be built through the public constructor or rebuilt from a Parcel through
 * CREATOR, and its fields can be changed with the setters or directly, since they are public.
 */
package com.vallezo.informer.event;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Event object for when an attached document object is moved
 */
public class AttachedDocumentMoveEvent implements Parcelable {
    public String oldWebURL = null;
    public String newWebURL = null;
    public long doclinkId = -1;
    public Date changeDate = null;

    /**
     * Reads in exactly the order writeToParcel writes: id, old URL, new URL, then the date in
     * milliseconds.
     */
    private AttachedDocumentMoveEvent(Parcel in) {
        this.doclinkId = in.readLong();
        this.oldWebURL = in.readString();
        this.newWebURL = in.readString();
        long changeDateTime = in.readLong();
        // The -1 that writeToParcel writes for a null date becomes null again here.
        this.changeDate = (changeDateTime > -1) ? new Date(changeDateTime) : null;
    }

    public static final Parcelable.Creator<AttachedDocumentMoveEvent> CREATOR = new Parcelable.Creator<AttachedDocumentMoveEvent>() {

        public AttachedDocumentMoveEvent createFromParcel(Parcel in) {
            return new AttachedDocumentMoveEvent(in);
        }

        public AttachedDocumentMoveEvent[] newArray(int size) {
            return new AttachedDocumentMoveEvent[size];
        }
    };

    /**
     * Values are stored as given; the Date is kept by reference, so later changes to that Date
     * object show in this event.
     */
    public AttachedDocumentMoveEvent(String oldWebURL, String newWebURL, Date changeDate, long doclinkId) {
        super();
        this.oldWebURL = oldWebURL;
        this.newWebURL = newWebURL;
        this.changeDate = changeDate;
        this.doclinkId = doclinkId;
    }

    public String getOldWebURL() {
        return oldWebURL;
    }

    public void setOldWebURL(String oldWebURL) {
        this.oldWebURL = oldWebURL;
    }

    public String getNewWebURL() {
        return newWebURL;
    }

    public void setNewWebURL(String newWebURL) {
        this.newWebURL = newWebURL;
    }

    public long getDoclinkId() {
        return doclinkId;
    }

    public void setDoclinkId(long doclinkId) {
        this.doclinkId = doclinkId;
    }

    public Date getChangeDate() {
        return changeDate;
    }

    public void setChangeDate(Date changeDate) {
        this.changeDate = changeDate;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.doclinkId);
        out.writeString(this.oldWebURL);
        out.writeString(this.newWebURL);
        // A null date is written as -1, the marker the Parcel constructor checks for.
        out.writeLong((this.changeDate != null) ? this.changeDate.getTime() : -1);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
