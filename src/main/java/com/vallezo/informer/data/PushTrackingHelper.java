/*
 * Opens a SQLite file named by DATABASE_NAME at schema version 1 and, when the file is first
 * created, makes a tracking table with an autoincrement id plus a tracking id and a push
 * timestamp, both required.
 */
package com.vallezo.informer.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PushTrackingHelper extends SQLiteOpenHelper {
	public static final String DATABASE_NAME = "push_tracking.db";
	
	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_CREATE = "create table tracking " +
			"( id integer primary key autoincrement, trackingid integer not null, pushtimestamp integer not null);";
	
	public PushTrackingHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(DATABASE_CREATE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
}
