/*
 * Stores work log entries in the SQLite table worklogcatalog through Room and exposes them as
 * observable LiveData. A single Converters instance is shared by the insertion adapter and the
 * query: it turns createdate from a Date into a long on write and back into a Date on read.
 * Inserts and deletes each run in a transaction, with deletes matched by localid. fetchAll reruns
 * its query on the query executor whenever Room reports a change to worklogcatalog.
 */
package com.vallezo.informer.workmanagement.room.localdb.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vallezo.informer.workmanagement.data.catalog.model.WorkLogCommandResponse;
import com.vallezo.informer.workmanagement.room.catalog.Converters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkLogCommandResponseDao_Impl implements WorkLogCommandResponseDao {
  private final RoomDatabase __db;

  // One instance serves both directions, so asTimeLong and asDate must stay inverses for a stored
  // date to read back unchanged.
  private final Converters __converters = new Converters();

  private final EntityInsertionAdapter __insertionAdapterOfWorkLogCommandResponse;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfWorkLogCommandResponse;

  public WorkLogCommandResponseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkLogCommandResponse = new EntityInsertionAdapter<WorkLogCommandResponse>(__db) {
      @Override
      public String createQuery() {
        // Six columns and six placeholders; a localid of 0 is written as NULL through nullif, and
        // a clash on a key replaces the stored row.
        return "INSERT OR REPLACE INTO `worklogcatalog`(`createdate`,`createby`,`description`,`longDescription`,`wolocalid`,`localid`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkLogCommandResponse value) {
        // The converter's result is bound as a long with no null branch, unlike the string fields
        // below.
        stmt.bindLong(1, __converters.asTimeLong(value.getCreatedate()));
        if (value.getCreateby() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreateby());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getLongDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLongDescription());
        }
        if (value.getWoLocalId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getWoLocalId());
        }
        // localid is always bound; 0 becomes NULL through nullif.
        stmt.bindLong(6, value.getLocalid());
      }
    };
    this.__deletionAdapterOfWorkLogCommandResponse = new EntityDeletionOrUpdateAdapter<WorkLogCommandResponse>(__db) {
      @Override
      public String createQuery() {
        // Deletes by localid only; the other fields of the passed objects are ignored.
        return "DELETE FROM `worklogcatalog` WHERE `localid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkLogCommandResponse value) {
        stmt.bindLong(1, value.getLocalid());
      }
    };
  }

  @Override
  public long insert(WorkLogCommandResponse workLogCommandResponse) {
    __db.beginTransaction();
    try {
      // Returns the new row id; an exception before setTransactionSuccessful rolls back in the
      // finally block.
      long _result = __insertionAdapterOfWorkLogCommandResponse.insertAndReturnId(workLogCommandResponse);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends WorkLogCommandResponse> workLogCommandResponses) {
    // The whole list shares one transaction, so one failing element undoes every row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkLogCommandResponse.insert(workLogCommandResponses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(WorkLogCommandResponse... workLogCommandResponses) {
    __db.beginTransaction();
    try {
      // The DELETE runs once per element; an empty array changes nothing.
      __deletionAdapterOfWorkLogCommandResponse.handleMultiple(workLogCommandResponses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<WorkLogCommandResponse>> fetchAll() {
    // No ORDER BY, so callers cannot rely on any row order.
    final String _sql = "SELECT * FROM  worklogcatalog";
    // Kept for the life of the LiveData because each recompute reuses it; finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<WorkLogCommandResponse>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<WorkLogCommandResponse> compute() {
        // Registered on the first compute only, so recomputes do not add duplicate observers.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("worklogcatalog") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // The tracker holds only a weak reference; the _observer field keeps the observer alive
          // as long as this object.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCreatedate = _cursor.getColumnIndexOrThrow("createdate");
          final int _cursorIndexOfCreateby = _cursor.getColumnIndexOrThrow("createby");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfLongDescription = _cursor.getColumnIndexOrThrow("longDescription");
          final int _cursorIndexOfWoLocalId = _cursor.getColumnIndexOrThrow("wolocalid");
          final int _cursorIndexOfLocalid = _cursor.getColumnIndexOrThrow("localid");
          // Sized to the row count so the list never grows while rows are added.
          final List<WorkLogCommandResponse> _result = new ArrayList<WorkLogCommandResponse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkLogCommandResponse _item;
            final Date _tmpCreatedate;
            // Read as a long and passed to asDate, reversing the conversion done in bind.
            _tmpCreatedate = __converters.asDate(_cursor.getLong(_cursorIndexOfCreatedate));
            final String _tmpCreateby;
            _tmpCreateby = _cursor.getString(_cursorIndexOfCreateby);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpLongDescription;
            _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            final Long _tmpWoLocalId;
            // isNull is checked first because getLong cannot report NULL, so an unlinked entry
            // keeps null rather than 0.
            if (_cursor.isNull(_cursorIndexOfWoLocalId)) {
              _tmpWoLocalId = null;
            } else {
              _tmpWoLocalId = _cursor.getLong(_cursorIndexOfWoLocalId);
            }
            final long _tmpLocalid;
            _tmpLocalid = _cursor.getLong(_cursorIndexOfLocalid);
            // Constructor arguments follow the same order as the INSERT column list.
            _item = new WorkLogCommandResponse(_tmpCreatedate,_tmpCreateby,_tmpDescription,_tmpLongDescription,_tmpWoLocalId,_tmpLocalid);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, while the statement stays open for the next
          // recompute.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
