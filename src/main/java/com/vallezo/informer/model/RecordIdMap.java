/*
 * Holds a list of RecordIdMapEntry values that is created on the first addEntry; until then, or
 * after setEntries(null), getEntries returns null.
 */
package com.vallezo.informer.model;

import java.util.ArrayList;

public class RecordIdMap {

	private ArrayList<RecordIdMapEntry> entries;

	public ArrayList<RecordIdMapEntry> getEntries() {
		return entries;
    }

	public void setEntries(ArrayList<RecordIdMapEntry> entries) {
		this.entries = entries;
    }

	public void addEntry(RecordIdMapEntry entry) {
		if (entries == null) {
			entries = new ArrayList<RecordIdMapEntry>();
		}
		entries.add(entry);
	}

}
