/*
 * Carries one attached-document change between components: the doc-link id, the former and current
 * web URL and local file, the change date, an error and byte progress, all as public fields. As a
 * Parcelable it is written by writeToParcel and rebuilt through CREATOR by the private Parcel
 * constructor, and both must handle the fields in the same order.
 */
package com.vallezo.informer.event;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.Date;

/**
 * Event object for when an attached document is added or replaced
 */
public class AttachedDocumentEvent implements Parcelable, Cloneable {
    public String formerWebURL = null;
    public String webURL = null;
    public File formerLocalFile = null;
    public File localFile = null;
    public long doclinkId = -1;
    public Date changeDate = null;
    public Throwable error = null;
    /**
     * Both default to -1; the parcel holds byteIndex before byteLength, the reverse of this
     * declaration order.
     */
    public long byteLength = -1, byteIndex = -1;

    public AttachedDocumentEvent() {
    }

    private AttachedDocumentEvent(Parcel in) {
        this.doclinkId = in.readLong();
        this.formerWebURL = in.readString();
        this.webURL = in.readString();
        this.formerLocalFile = (File) in.readSerializable();
        this.localFile = (File) in.readSerializable();
        long changeDateTime = in.readLong();
        // Only a value above -1 becomes a Date, so the -1 that writeToParcel writes for a null
        // date reads back as null.
        this.changeDate = (changeDateTime > -1) ? new Date(changeDateTime) : null;
        this.error = (Throwable) in.readSerializable();
        this.byteIndex = in.readLong();
        this.byteLength = in.readLong();
    }

    public static final Parcelable.Creator<AttachedDocumentEvent> CREATOR = new Parcelable.Creator<AttachedDocumentEvent>() {

        public AttachedDocumentEvent createFromParcel(Parcel in) {
            return new AttachedDocumentEvent(in);
        }

        public AttachedDocumentEvent[] newArray(int size) {
            return new AttachedDocumentEvent[size];
        }
    };

    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.doclinkId);
        out.writeString(this.formerWebURL);
        out.writeString(this.webURL);
        out.writeSerializable(this.formerLocalFile);
        out.writeSerializable(this.localFile);
        out.writeLong((this.changeDate != null) ? this.changeDate.getTime() : -1);
        out.writeSerializable(this.error);
        out.writeLong(this.byteIndex);
        out.writeLong(this.byteLength);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
