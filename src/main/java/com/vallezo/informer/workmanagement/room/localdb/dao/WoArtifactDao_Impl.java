/*
 * Stores work-order artifacts in the SQLite table woartifact through Room and finds one by its
 * local id. Unlike the other tables here, the column passed through nullif and used for deletes is
 * id, while localid is an ordinary bound column. Inserts and deletes each run in their own
 * transaction. findByLocalId is a one-shot blocking query that acquires a pooled statement, reads
 * at most one row and releases the statement before returning.
 */
package com.vallezo.informer.workmanagement.room.localdb.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vallezo.informer.workmanagement.data.catalog.WoArtifact;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WoArtifactDao_Impl implements WoArtifactDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfWoArtifact;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfWoArtifact;

  public WoArtifactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWoArtifact = new EntityInsertionAdapter<WoArtifact>(__db) {
      @Override
      public String createQuery() {
        // nullif applies to id here: an artifact with id 0 is written with NULL, so SQLite picks a
        // fresh key if id is an INTEGER PRIMARY KEY, while a localid of 0 is stored as plain 0.
        return "INSERT OR REPLACE INTO `woartifact`(`id`,`localid`,`siteid`,`serverid`,`wonum`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WoArtifact value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLocalId());
        if (value.getSiteId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSiteId());
        }
        // serverId is a boxed Long, and null is stored as NULL rather than 0.
        if (value.getServerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getServerId());
        }
        if (value.getWonum() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWonum());
        }
      }
    };
    this.__deletionAdapterOfWoArtifact = new EntityDeletionOrUpdateAdapter<WoArtifact>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id, not localid, so an object must carry its stored id to remove its
        // row.
        return "DELETE FROM `woartifact` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WoArtifact value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public long insert(WoArtifact woArtifact) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfWoArtifact.insertAndReturnId(woArtifact);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends WoArtifact> woArtifact) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfWoArtifact.insert(woArtifact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(WoArtifact... woArtifact) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfWoArtifact.handleMultiple(woArtifact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public WoArtifact findByLocalId(long localId) {
    final String _sql = "select * from woartifact where localId = ?";
    // Taken from Room's statement pool with one argument slot, and released in the finally block
    // because this query runs only once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    // Runs synchronously and blocks the calling thread until the cursor is ready.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localid");
      final int _cursorIndexOfSiteId = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverid");
      final int _cursorIndexOfWonum = _cursor.getColumnIndexOrThrow("wonum");
      final WoArtifact _result;
      // Only the first row is read; with no ORDER BY, which of several rows sharing a localId
      // comes first is not fixed. No match returns null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpSiteId;
        _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
        final Long _tmpServerId;
        // isNull keeps a missing server id as null, since getLong alone would read it as 0.
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        }
        final String _tmpWonum;
        _tmpWonum = _cursor.getString(_cursorIndexOfWonum);
        _result = new WoArtifact(_tmpId,_tmpLocalId,_tmpSiteId,_tmpServerId,_tmpWonum);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both are released on every path, and the statement goes back to the pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }
}
