package com.vallezo.informer.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.ArrayMap;

import com.vallezo.informer.service.xml.ConvertableText;
import com.vallezo.informer.util.DatabaseUtils;

import java.util.Map;

/**
 * Key/value store kept in one table, one row per key, with every value stored as text.
 */
class KVPManager {

  protected static final String TABLE_KEYSTORE = "informer_keystore";

  private final SQLiteDatabase mDb;

  private KVPManager(SQLiteDatabase db) {
    mDb = db;
  }

  /**
   * The table is created before the manager is handed out, so reads and writes never meet a
   * missing table.
   */
  public static KVPManager forDb(SQLiteDatabase db) {
    KVPManager kvpManager = new KVPManager(db);
    makeTableIfNotExists(db);
    return kvpManager;
  }

  protected static void makeTableIfNotExists(SQLiteDatabase db) {
    if (!DatabaseUtils.tableExists(db, TABLE_KEYSTORE)) {
      String createTableSql = "CREATE TABLE IF NOT EXISTS `" + TABLE_KEYSTORE + "` "
          + "(`key` TEXT PRIMARY KEY, `value` TEXT NOT NULL)";
      db.execSQL(createTableSql);
    }
  }

  /**
   * Copies the rows out, drops the table, recreates it with the key/value schema and reinserts
   * them. The savepoint is marked successful only after every row is back.
   */
  protected static void rebuildTable(SQLiteDatabase db) {
    if (DatabaseUtils.tableExists(db, TABLE_KEYSTORE)) {
      try (DatabaseUtils.ClosableSavepoint savepoint = DatabaseUtils.savepoint(db, "keystore_rebuild")) {
        // The existing table may lack the proper structure:
        // * `key` TEXT PRIMARY KEY
        // * `value` TEXT NOT NULL
        // We need to migrate values from the old table to the new table.

        // Pull all of the data out of the existing table in the order it was inserted.
        // Rows with a null value are skipped.
        Map<String, String> existingData = new ArrayMap<>();
        try (Cursor cur = db.rawQuery("SELECT `key`, `value` FROM `" + TABLE_KEYSTORE
            + "` ORDER BY `rowid` ASC", new String[0])) {
          int keyIdx = cur.getColumnIndexOrThrow("key");
          int valueIdx = cur.getColumnIndexOrThrow("value");
          while (cur.moveToNext()) {
            if (!cur.isNull(valueIdx)) {
              // We are ignoring the actual data type of the old `value` column by calling `getString`
              String key = cur.getString(keyIdx);
              String value = cur.getString(valueIdx);
              // A key repeated in the old table keeps only its value from the highest rowid,
              // because later puts overwrite earlier ones.
              existingData.put(key, value);
            }
          }
        }

        // Drop the existing table and make a new one
        db.execSQL("DROP TABLE `" + TABLE_KEYSTORE + "`");
        makeTableIfNotExists(db);

        // Reinsert the data
        for (Map.Entry<String, String> row : existingData.entrySet()) {
          setKeyValue(db, row.getKey(), row.getValue());
        }
        savepoint.setSuccessful(true);
      }
    }
  }

  private static void setKeyValue(SQLiteDatabase db, String key, String value) {
    ContentValues values = new ContentValues(2);
    values.put("key", key);
    values.put("value", value);
    // Writing an existing key replaces its row instead of failing on the primary key.
    db.insertWithOnConflict(TABLE_KEYSTORE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
  }

  private static String getKeyValue(SQLiteDatabase db, String key) {
    return getKeyValue(db, key, null);
  }

  /**
   * Returns the value of the first matching row, or defaultValue when the key has no row.
   */
  private static String getKeyValue(SQLiteDatabase db, String key, String defaultValue) {
    Cursor cursor = db.query(TABLE_KEYSTORE, new String[]{"value"}, "key = ?", new String[]{key},
        null, null, null);
    try {
      if (cursor.moveToFirst()) {
        return cursor.getString(cursor.getColumnIndexOrThrow("value"));
      }
    } finally {
      cursor.close();
    }
    return defaultValue;
  }

  public void putValue(String key, String value) {
    setKeyValue(mDb, key, value);
  }

  public void putValue(String key, Integer value) {
    // A null value throws a NullPointerException here.
    putValue(key, value.toString());
  }

  public ConvertableText getValue(String key) {
    // A missing key gives text built from "" rather than null.
    return new ConvertableText(getKeyValue(mDb, key, ""));
  }
}
