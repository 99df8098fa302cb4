/*
 * One workflow choice (sequence, description, positive flag) that can be passed between Android
 * components as a Parcel.
 */
package com.vallezo.informer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkflowCommandAction implements Parcelable {
    private int sequence;
    private String description;
    private boolean positiveAction;

    public WorkflowCommandAction() { }

    /**
     * Reads fields in the order writeToParcel writes them: int, string, then an int where 1 means
     * true. Changing either side requires changing the other.
     */
    public WorkflowCommandAction(Parcel p) {
        sequence = p.readInt();
        description = p.readString();
        positiveAction = p.readInt() == 1;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getDescription() { return description; }

    public void setDescription(String description) { this.description = description; }

    public boolean isPositiveAction() {
        return positiveAction;
    }

    public void setPositiveAction(boolean positiveAction) {
        this.positiveAction = positiveAction;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(sequence);
        parcel.writeString(description);
        // The flag is written as 1 or 0 because the reader compares the int to 1.
        parcel.writeInt((positiveAction) ? 1 : 0);
    }

    public static final Creator<WorkflowCommandAction> CREATOR = new Creator<WorkflowCommandAction>() {
        @Override
        public WorkflowCommandAction createFromParcel(Parcel parcel) {
            return new WorkflowCommandAction(parcel);
        }

        @Override
        public WorkflowCommandAction[] newArray(int i) {
            return new WorkflowCommandAction[i];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns null when no description was set.
     */
    public String toString() {
        return description;
    }
}
