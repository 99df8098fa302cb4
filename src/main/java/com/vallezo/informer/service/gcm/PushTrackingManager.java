package com.vallezo.informer.service.gcm;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.vallezo.informer.data.PushTrackingHelper;

/**
 * Manages the reading/writing of push tracking id's to the database. The
 * GCM push tracking table acts as a queue of tracking id's that the
 * Informer client will upload to the Informer server when there is
 * connectivity.
 * This object is thread-safe. It is also managed via a singleton pattern. To
 * get an instance of this manager, first obtain a reference to
 * {@link #getInstance(Context)} before calling any methods. <b>IMPORTANT:</b>
 * be sure to call {@link #close()} after you're done using the manager.
 */
public class PushTrackingManager {
    private static PushTrackingManager singleton;
    private PushTrackingHelper dbHelper = null;
    private SQLiteDatabase db = null;
    private final Object syncLock = new Object();

    private PushTrackingManager(Context ctx) {
        dbHelper = new PushTrackingHelper(ctx);
        db = dbHelper.getWritableDatabase();
    }
    /**
     * Returns a reference to the singleton instance of this manager
     */
    public static PushTrackingManager getInstance(Context ctx) {
        if (singleton == null) {
            singleton = new PushTrackingManager(ctx);
        }

        return singleton;
    }

    /**
     * Closes a singleton instance. If {@link #getInstance(Context)}
     * was called prior to this call, then the instance is closed.
     */
    public static void close() {
        if (singleton != null) {
            singleton.closeDatabase();
        }
        singleton = null;
    }

    private void closeDatabase() {
        db.close();
    }

    /**
     * Adds the tracking id
     * @param trackingId	The trackingid to queue
     */
    public void add(long trackingId, long timestamp) {
        synchronized (syncLock) {
            db.execSQL("insert into tracking (trackingid, pushtimestamp) values(?,?);",
                    new Object[] {trackingId, timestamp});
        }
    }

    /**
     * Gets the tracking id to process, or null if there are no id's to process.
     */
    public PushTracking get() {
        PushTracking pt;
        synchronized (syncLock) {
            Cursor c = db.query("tracking", new String[] {"trackingid, pushtimestamp"}, null, null, null, null, null);
            try {
                if (!c.moveToFirst()) {
                    return null; // nothing to process
                } else {
                    pt = new PushTracking();
                    pt.trackingId = c.getLong(0);
                    pt.timestamp = c.getLong(1);
                }
            } finally {
                c.close();
            }
        }

        return pt;
    }

    /**
     * Removes a tracking id from the list (call when successfully processed)
     */
    public void remove(long trackingId) {
        synchronized (syncLock) {
            db.execSQL("delete from tracking where trackingid = ?;", new Object[] {trackingId});
        }
    }
}
