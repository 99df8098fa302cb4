/*
 * Stores assignment records in the SQLite table assignmentcatalog through Room and exposes them as
 * an observable list ordered by wonum. The constructor builds one insertion adapter and one
 * deletion adapter over the shared RoomDatabase. Each insert and delete method wraps its adapter
 * call in a transaction, so an exception part way through a list or array rolls back every row.
 * fetchAll returns LiveData whose query reruns on the database's query executor whenever Room
 * reports a change to assignmentcatalog, so writes made through this class reach active observers
 * as a fresh list.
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

import com.vallezo.informer.workmanagement.data.catalog.model.AssignmentCommandResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssignmentCommandResponseDao_Impl implements AssignmentCommandResponseDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert: the SQL from createQuery is
  // compiled and each object is filled in through bind.
  private final EntityInsertionAdapter __insertionAdapterOfAssignmentCommandResponse;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAssignmentCommandResponse;

  public AssignmentCommandResponseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssignmentCommandResponse = new EntityInsertionAdapter<AssignmentCommandResponse>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique or primary key overwrite the stored one
        // instead of failing. nullif turns a localId of 0 into NULL, so an unsaved object does not
        // write the literal key 0; if localid is an INTEGER PRIMARY KEY, SQLite then assigns the
        // id.
        return "INSERT OR REPLACE INTO `assignmentcatalog`(`wonum`,`taskid`,`status`,`laborcode`,`skilllevel`,`craft`,`amcrew`,`wolocalid`,`localid`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssignmentCommandResponse value) {
        // bindString does not take null, so each nullable field is sent as an explicit SQL NULL;
        // placeholders are filled in the column order of the INSERT.
        if (value.getWonum() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWonum());
        }
        if (value.getTaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatus());
        }
        if (value.getLaborCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLaborCode());
        }
        if (value.getSkillLevel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSkillLevel());
        }
        if (value.getCraft() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCraft());
        }
        if (value.getAmCrew() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAmCrew());
        }
        if (value.getWoLocalId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getWoLocalId());
        }
        // localId is a primitive and is always bound; 0 reaches nullif above, while any other
        // value targets that exact row.
        stmt.bindLong(9, value.getLocalId());
      }
    };
    this.__deletionAdapterOfAssignmentCommandResponse = new EntityDeletionOrUpdateAdapter<AssignmentCommandResponse>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by localid alone, so the other fields of the passed objects are
        // ignored, and an object whose localId is not stored deletes nothing.
        return "DELETE FROM `assignmentcatalog` WHERE `localid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssignmentCommandResponse value) {
        stmt.bindLong(1, value.getLocalId());
      }
    };
  }

  @Override
  public long insert(AssignmentCommandResponse assignmentCommandResponse) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row, for example the newly assigned id when
      // localId was 0.
      long _result = __insertionAdapterOfAssignmentCommandResponse.insertAndReturnId(assignmentCommandResponse);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends AssignmentCommandResponse> assignmentCommandResponse) {
    // All rows share one transaction, so one failing element undoes the whole list; an empty list
    // commits without changes.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssignmentCommandResponse.insert(assignmentCommandResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(AssignmentCommandResponse... assignmentCommandResponse) {
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the DELETE once per element; an empty array deletes nothing.
      __deletionAdapterOfAssignmentCommandResponse.handleMultiple(assignmentCommandResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<AssignmentCommandResponse>> fetchAll() {
    // SQLite sorts NULL first in ascending order, so assignments without a wonum lead the list.
    final String _sql = "SELECT * FROM  assignmentcatalog ORDER BY wonum";
    // Kept for the lifetime of the LiveData because every recompute reuses it; finalize below
    // releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<AssignmentCommandResponse>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<AssignmentCommandResponse> compute() {
        // Created on the first compute only, so later recomputes do not register duplicate
        // observers.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("assignmentcatalog") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // The tracker holds only a weak reference; the _observer field keeps it alive for as
          // long as this object lives.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfWonum = _cursor.getColumnIndexOrThrow("wonum");
          final int _cursorIndexOfTaskId = _cursor.getColumnIndexOrThrow("taskid");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfLaborCode = _cursor.getColumnIndexOrThrow("laborcode");
          final int _cursorIndexOfSkillLevel = _cursor.getColumnIndexOrThrow("skilllevel");
          final int _cursorIndexOfCraft = _cursor.getColumnIndexOrThrow("craft");
          final int _cursorIndexOfAmCrew = _cursor.getColumnIndexOrThrow("amcrew");
          final int _cursorIndexOfWoLocalId = _cursor.getColumnIndexOrThrow("wolocalid");
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localid");
          final List<AssignmentCommandResponse> _result = new ArrayList<AssignmentCommandResponse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssignmentCommandResponse _item;
            final String _tmpWonum;
            _tmpWonum = _cursor.getString(_cursorIndexOfWonum);
            final String _tmpTaskId;
            _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpLaborCode;
            _tmpLaborCode = _cursor.getString(_cursorIndexOfLaborCode);
            final String _tmpSkillLevel;
            _tmpSkillLevel = _cursor.getString(_cursorIndexOfSkillLevel);
            final String _tmpCraft;
            _tmpCraft = _cursor.getString(_cursorIndexOfCraft);
            final String _tmpAmCrew;
            _tmpAmCrew = _cursor.getString(_cursorIndexOfAmCrew);
            final Long _tmpWoLocalId;
            // getLong cannot report NULL, so isNull is checked first to keep a missing work order
            // link as null rather than 0.
            if (_cursor.isNull(_cursorIndexOfWoLocalId)) {
              _tmpWoLocalId = null;
            } else {
              _tmpWoLocalId = _cursor.getLong(_cursorIndexOfWoLocalId);
            }
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            _item = new AssignmentCommandResponse(_tmpWonum,_tmpTaskId,_tmpStatus,_tmpLaborCode,_tmpSkillLevel,_tmpCraft,_tmpAmCrew,_tmpWoLocalId,_tmpLocalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including a thrown exception, while the statement
          // stays open for the next compute.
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
