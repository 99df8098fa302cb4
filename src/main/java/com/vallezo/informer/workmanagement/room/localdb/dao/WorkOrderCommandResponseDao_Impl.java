/*
 * Keeps work-order rows in the Room `workorder` table and reads them back, alone or together with
 * their work logs, failure reports and assignments. Writes use one insert-or-replace adapter, one
 * delete-by-localid adapter and two pooled bulk-delete statements, and each write runs in its own
 * transaction. Reads bind their arguments to a RoomSQLiteQuery and map each cursor row, column by
 * column, into a WorkOrderCommandResponse, converting dates, the work-order type and the
 * asset-running flag through one shared Converters instance. The list and detail reads return
 * LiveData that re-runs the query on the database's query executor whenever a watched table
 * changes. The detail read first gathers the work order's localid as a key and then fills the
 * three child lists with IN queries split into batches; loadByLocalId is the only read that runs
 * on the caller's thread.
 */
package com.vallezo.informer.workmanagement.room.localdb.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vallezo.informer.workmanagement.data.catalog.model.AssignmentCommandResponse;
import com.vallezo.informer.workmanagement.data.catalog.model.FailureReportCommandResponse;
import com.vallezo.informer.workmanagement.data.catalog.model.WoCommandResponseWithExtras;
import com.vallezo.informer.workmanagement.data.catalog.model.WorkLogCommandResponse;
import com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse;
import com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderType;
import com.vallezo.informer.workmanagement.room.catalog.Converters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkOrderCommandResponseDao_Impl implements WorkOrderCommandResponseDao {
  // Database that every adapter, shared statement and query in this class is built on;
  // transactions, cursors and invalidation tracking all go through it.
  private final RoomDatabase __db;

  // Raw-typed holder for the insert-or-replace adapter built in the constructor; both insert
  // overloads use it, so its column list and bind order fix how every written row looks.
  private final EntityInsertionAdapter __insertionAdapterOfWorkOrderCommandResponse;

  // Deletes rows by matching only `localid`, so an object passed to delete needs a correct localid
  // and nothing else.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfWorkOrderCommandResponse;

  // Pooled statement that deletes every row of one work-order type; it is acquired and released
  // around each call so one compiled statement is reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldFetch;

  // Pooled statement that empties the `workorder` table, acquired and released per call like the
  // type-based delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Single converter shared by the bind and read paths: Dates go to and from longs, and
  // WorkOrderType goes to and from strings, so both directions must stay symmetric or rows will
  // not read back as written.
  private final Converters __converters = new Converters();

  // Builds all four write helpers against the given database; no SQL runs here, since each helper
  // compiles its statement only when first used.
  public WorkOrderCommandResponseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkOrderCommandResponse = new EntityInsertionAdapter<WorkOrderCommandResponse>(__db) {
      @Override
      public String createQuery() {
        // The 26 column names must stay in the same order as the bind indices below; `nullif(?,
        // 0)` turns a localid of 0 into NULL, so an object whose localid is still 0 is written
        // without its own key value and the table's key handling supplies one.
        return "INSERT OR REPLACE INTO `workorder`(`siteid`,`orgid`,`wonum`,`description`,`location`,`locationdescription`,`status`,`statusDate`,`reportedBy`,`failureCode`,`failureCode_description`,`problemCode`,`lead`,`woPriority`,`calcPriority`,`workType`,`reportdate`,`assetDescription`,`assetNum`,`assetRunning`,`actualstartdate`,`actualfinishdate`,`longdescription`,`type`,`workorderid`,`localid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkOrderCommandResponse value) {
        // Each nullable string column follows the same pattern: a null getter result binds SQL
        // NULL, otherwise the text is bound at the column's index.
        if (value.getSiteid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSiteid());
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrgId());
        }
        if (value.getWonum() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWonum());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocation());
        }
        if (value.getLocationDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocationDescription());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        // statusDate is converted by asTimeLong and bound with bindLong, so it is always stored as
        // a number; the read paths rely on this and read it back with getLong and asDate.
        stmt.bindLong(8, __converters.asTimeLong(value.getStatusDate()));
        if (value.getReportedBy() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReportedBy());
        }
        if (value.getFailureCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFailureCode());
        }
        if (value.getFailureCodeDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFailureCodeDescription());
        }
        if (value.getProblemCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProblemCode());
        }
        if (value.getLead() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLead());
        }
        if (value.getWoPriority() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getWoPriority());
        }
        if (value.getCalcPriority() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCalcPriority());
        }
        if (value.getWorkType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getWorkType());
        }
        // reportDate uses the same Date-to-long conversion as statusDate and sits at index 17 to
        // match the column list.
        stmt.bindLong(17, __converters.asTimeLong(value.getReportDate()));
        if (value.getAssetDescription() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAssetDescription());
        }
        if (value.getAssetNum() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAssetNum());
        }
        // Keeps the three states of the Boolean: true binds 1, false binds 0, and null binds SQL
        // NULL; the read paths reverse this with isNull and a non-zero test.
        final Integer _tmp_2;
        if (value.getAssetRunning() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getAssetRunning() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_2);
        }
        // Both actual start and finish dates are bound as numbers through asTimeLong at indices 21
        // and 22.
        stmt.bindLong(21, __converters.asTimeLong(value.getActualStartDate()));
        stmt.bindLong(22, __converters.asTimeLong(value.getActualFinishDate()));
        if (value.getLongDescription() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLongDescription());
        }
        final String _tmp_5;
        // The work-order type is stored as the converter's string form; a null result binds NULL,
        // and the same string form is what the type filters in deleteOldFetch and the queries
        // compare against.
        _tmp_5 = __converters.asString(value.getWorkorderType());
        if (_tmp_5 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_5);
        }
        // workorderid is a primitive long, so it is always bound as a number and never NULL.
        stmt.bindLong(25, value.getWorkorderId());
        // localid feeds the `nullif(?, 0)` placeholder at position 26; for example a localid of 0
        // becomes NULL while 42 is written as 42 and replaces any row already stored under 42.
        stmt.bindLong(26, value.getLocalId());
      }
    };
    // The deletion adapter ignores every field except localid; an object whose localid matches no
    // row deletes nothing and raises no error.
    this.__deletionAdapterOfWorkOrderCommandResponse = new EntityDeletionOrUpdateAdapter<WorkOrderCommandResponse>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `workorder` WHERE `localid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkOrderCommandResponse value) {
        stmt.bindLong(1, value.getLocalId());
      }
    };
    // The `?` is the converted work-order type string, bound fresh on each call to deleteOldFetch.
    this.__preparedStmtOfDeleteOldFetch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from workorder where type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from workorder";
        return _query;
      }
    };
  }

  // Inserts or replaces one row and returns the new row id reported by insertAndReturnId, all
  // inside a transaction opened here.
  @Override
  public long insert(WorkOrderCommandResponse woCr) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfWorkOrderCommandResponse.insertAndReturnId(woCr);
      // Marking success before endTransaction commits the insert; if insertAndReturnId throws,
      // this line is skipped and endTransaction in the finally block rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction, so either every row is stored or, on a failure, none
  // are; a later item whose key matches an earlier one replaces it.
  @Override
  public void insert(List<? extends WorkOrderCommandResponse> wo) {
    __db.beginTransaction();
    try {
      // The adapter reuses one compiled statement for every element of the list, rebinding all 26
      // values per row.
      __insertionAdapterOfWorkOrderCommandResponse.insert(wo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each given object by its localid inside one transaction; an empty varargs array simply
  // commits an empty transaction.
  @Override
  public void delete(WorkOrderCommandResponse... wo) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfWorkOrderCommandResponse.handleMultiple(wo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row of one work-order type, typically before the same type is fetched and stored
  // again.
  @Override
  public void deleteOldFetch(WorkOrderType woType) {
    // The pooled statement is acquired before the transaction starts and released in the finally
    // block, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldFetch.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final String _tmp;
      // If the converter yields null for this type, NULL is bound and `type = NULL` is never true
      // in SQL, so no rows are deleted.
      _tmp = __converters.asString(woType);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp);
      }
      // executeUpdateDelete runs the DELETE; its affected-row count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must follow endTransaction so the statement stays valid for the whole transaction
      // and is then handed back for reuse.
      __preparedStmtOfDeleteOldFetch.release(_stmt);
    }
  }

  // Empties the whole table in a single transaction using the pooled statement, which is released
  // in the finally block.
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns observable rows of one type, ordered by wonum descending, that refresh whenever the
  // `workorder` table changes.
  @Override
  public LiveData<List<WorkOrderCommandResponse>> queryByType(WorkOrderType workOrderTypeFetch) {
    final String _sql = "select * from workorder where type = ? order by wonum desc";
    // The query is acquired once with one argument slot and kept for the life of the LiveData,
    // because every recompute reuses the same bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    // A type that converts to null binds NULL, and the `type = ?` filter then matches nothing, so
    // the LiveData emits an empty list.
    _tmp = __converters.asString(workOrderTypeFetch);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // ComputableLiveData calls compute on the query executor when it becomes active and again
    // after each invalidate, so the database is never read on the thread that builds the LiveData.
    return new ComputableLiveData<List<WorkOrderCommandResponse>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<WorkOrderCommandResponse> compute() {
        // The observer is created on the first compute only; it is kept in a field because the
        // tracker holds it weakly, and without this strong reference it could be collected and
        // updates would stop.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("workorder") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to `workorder` marks the data stale and schedules another compute, which
              // re-runs the whole query.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each compute opens a new cursor on the shared statement; the finally block closes it
        // whether mapping succeeds or throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are resolved once per compute by name; getColumnIndexOrThrow throws
          // if the table lacks a column, for example after a schema change that drops it.
          final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
          final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgid");
          final int _cursorIndexOfWonum = _cursor.getColumnIndexOrThrow("wonum");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfLocationDescription = _cursor.getColumnIndexOrThrow("locationdescription");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfStatusDate = _cursor.getColumnIndexOrThrow("statusDate");
          final int _cursorIndexOfReportedBy = _cursor.getColumnIndexOrThrow("reportedBy");
          final int _cursorIndexOfFailureCode = _cursor.getColumnIndexOrThrow("failureCode");
          final int _cursorIndexOfFailureCodeDescription = _cursor.getColumnIndexOrThrow("failureCode_description");
          final int _cursorIndexOfProblemCode = _cursor.getColumnIndexOrThrow("problemCode");
          final int _cursorIndexOfLead = _cursor.getColumnIndexOrThrow("lead");
          final int _cursorIndexOfWoPriority = _cursor.getColumnIndexOrThrow("woPriority");
          final int _cursorIndexOfCalcPriority = _cursor.getColumnIndexOrThrow("calcPriority");
          final int _cursorIndexOfWorkType = _cursor.getColumnIndexOrThrow("workType");
          final int _cursorIndexOfReportDate = _cursor.getColumnIndexOrThrow("reportdate");
          final int _cursorIndexOfAssetDescription = _cursor.getColumnIndexOrThrow("assetDescription");
          final int _cursorIndexOfAssetNum = _cursor.getColumnIndexOrThrow("assetNum");
          final int _cursorIndexOfAssetRunning = _cursor.getColumnIndexOrThrow("assetRunning");
          final int _cursorIndexOfActualStartDate = _cursor.getColumnIndexOrThrow("actualstartdate");
          final int _cursorIndexOfActualFinishDate = _cursor.getColumnIndexOrThrow("actualfinishdate");
          final int _cursorIndexOfLongDescription = _cursor.getColumnIndexOrThrow("longdescription");
          final int _cursorIndexOfWorkorderType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfWorkorderId = _cursor.getColumnIndexOrThrow("workorderid");
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localid");
          // The list is pre-sized with the cursor's row count, so an empty result yields an empty
          // list rather than null.
          final List<WorkOrderCommandResponse> _result = new ArrayList<WorkOrderCommandResponse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkOrderCommandResponse _item;
            final String _tmpSiteid;
            // String columns are read directly, so SQL NULL comes back as a null field on the
            // object.
            _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
            final String _tmpOrgId;
            _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            final String _tmpWonum;
            _tmpWonum = _cursor.getString(_cursorIndexOfWonum);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            final String _tmpLocationDescription;
            _tmpLocationDescription = _cursor.getString(_cursorIndexOfLocationDescription);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final Date _tmpStatusDate;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfStatusDate);
            // The stored number is turned back into a Date with the same converter that wrote it.
            _tmpStatusDate = __converters.asDate(_tmp);
            final String _tmpReportedBy;
            _tmpReportedBy = _cursor.getString(_cursorIndexOfReportedBy);
            final String _tmpFailureCode;
            _tmpFailureCode = _cursor.getString(_cursorIndexOfFailureCode);
            final String _tmpFailureCodeDescription;
            _tmpFailureCodeDescription = _cursor.getString(_cursorIndexOfFailureCodeDescription);
            final String _tmpProblemCode;
            _tmpProblemCode = _cursor.getString(_cursorIndexOfProblemCode);
            final String _tmpLead;
            _tmpLead = _cursor.getString(_cursorIndexOfLead);
            final String _tmpWoPriority;
            _tmpWoPriority = _cursor.getString(_cursorIndexOfWoPriority);
            final String _tmpCalcPriority;
            _tmpCalcPriority = _cursor.getString(_cursorIndexOfCalcPriority);
            final String _tmpWorkType;
            _tmpWorkType = _cursor.getString(_cursorIndexOfWorkType);
            final Date _tmpReportDate;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfReportDate);
            _tmpReportDate = __converters.asDate(_tmp_1);
            final String _tmpAssetDescription;
            _tmpAssetDescription = _cursor.getString(_cursorIndexOfAssetDescription);
            final String _tmpAssetNum;
            _tmpAssetNum = _cursor.getString(_cursorIndexOfAssetNum);
            final Boolean _tmpAssetRunning;
            final Integer _tmp_2;
            // NULL stays null, and any stored integer becomes true unless it is 0; for example 1
            // gives true and 0 gives false.
            if (_cursor.isNull(_cursorIndexOfAssetRunning)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAssetRunning);
            }
            _tmpAssetRunning = _tmp_2 == null ? null : _tmp_2 != 0;
            final Date _tmpActualStartDate;
            final long _tmp_3;
            _tmp_3 = _cursor.getLong(_cursorIndexOfActualStartDate);
            _tmpActualStartDate = __converters.asDate(_tmp_3);
            final Date _tmpActualFinishDate;
            final long _tmp_4;
            _tmp_4 = _cursor.getLong(_cursorIndexOfActualFinishDate);
            _tmpActualFinishDate = __converters.asDate(_tmp_4);
            final String _tmpLongDescription;
            _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            final WorkOrderType _tmpWorkorderType;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfWorkorderType);
            // The stored type string is mapped back to WorkOrderType by the converter, the reverse
            // of the bind step.
            _tmpWorkorderType = __converters.asWorkOrderType(_tmp_5);
            final long _tmpWorkorderId;
            _tmpWorkorderId = _cursor.getLong(_cursorIndexOfWorkorderId);
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            // Argument order must match the constructor of WorkOrderCommandResponse exactly, since
            // every value here is passed by position.
            _item = new WorkOrderCommandResponse(_tmpSiteid,_tmpOrgId,_tmpWonum,_tmpDescription,_tmpLocation,_tmpLocationDescription,_tmpStatus,_tmpStatusDate,_tmpReportedBy,_tmpFailureCode,_tmpFailureCodeDescription,_tmpProblemCode,_tmpLead,_tmpWoPriority,_tmpCalcPriority,_tmpWorkType,_tmpReportDate,_tmpAssetDescription,_tmpAssetNum,_tmpAssetRunning,_tmpActualStartDate,_tmpActualFinishDate,_tmpLongDescription,_tmpWorkorderType,_tmpWorkorderId,_tmpLocalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing the statement only when this LiveData object is finalized keeps it bound and
      // reusable for every recompute until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Identical to queryByType except for the sort: rows come back with the largest stored
  // statusDate value first.
  @Override
  public LiveData<List<WorkOrderCommandResponse>> queryByTypeByStatusDate(
      WorkOrderType workOrderTypeFetch) {
    // SQLite column names are case-insensitive, so `statusdate` here refers to the `statusDate`
    // column that the insert writes.
    final String _sql = "select * from workorder where type = ? order by statusdate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    // The same null handling as queryByType applies: a type that converts to null yields an empty
    // list.
    _tmp = __converters.asString(workOrderTypeFetch);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return new ComputableLiveData<List<WorkOrderCommandResponse>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<WorkOrderCommandResponse> compute() {
        // The observer is created lazily and held in a field for the same reason as in
        // queryByType, and it watches only `workorder`.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("workorder") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // A new cursor is opened on each recompute and closed in the finally block.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
          final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgid");
          final int _cursorIndexOfWonum = _cursor.getColumnIndexOrThrow("wonum");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfLocationDescription = _cursor.getColumnIndexOrThrow("locationdescription");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfStatusDate = _cursor.getColumnIndexOrThrow("statusDate");
          final int _cursorIndexOfReportedBy = _cursor.getColumnIndexOrThrow("reportedBy");
          final int _cursorIndexOfFailureCode = _cursor.getColumnIndexOrThrow("failureCode");
          final int _cursorIndexOfFailureCodeDescription = _cursor.getColumnIndexOrThrow("failureCode_description");
          final int _cursorIndexOfProblemCode = _cursor.getColumnIndexOrThrow("problemCode");
          final int _cursorIndexOfLead = _cursor.getColumnIndexOrThrow("lead");
          final int _cursorIndexOfWoPriority = _cursor.getColumnIndexOrThrow("woPriority");
          final int _cursorIndexOfCalcPriority = _cursor.getColumnIndexOrThrow("calcPriority");
          final int _cursorIndexOfWorkType = _cursor.getColumnIndexOrThrow("workType");
          final int _cursorIndexOfReportDate = _cursor.getColumnIndexOrThrow("reportdate");
          final int _cursorIndexOfAssetDescription = _cursor.getColumnIndexOrThrow("assetDescription");
          final int _cursorIndexOfAssetNum = _cursor.getColumnIndexOrThrow("assetNum");
          final int _cursorIndexOfAssetRunning = _cursor.getColumnIndexOrThrow("assetRunning");
          final int _cursorIndexOfActualStartDate = _cursor.getColumnIndexOrThrow("actualstartdate");
          final int _cursorIndexOfActualFinishDate = _cursor.getColumnIndexOrThrow("actualfinishdate");
          final int _cursorIndexOfLongDescription = _cursor.getColumnIndexOrThrow("longdescription");
          final int _cursorIndexOfWorkorderType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfWorkorderId = _cursor.getColumnIndexOrThrow("workorderid");
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localid");
          // Sized by the row count; the loop below maps every row with the same conversions as
          // queryByType.
          final List<WorkOrderCommandResponse> _result = new ArrayList<WorkOrderCommandResponse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkOrderCommandResponse _item;
            final String _tmpSiteid;
            _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
            final String _tmpOrgId;
            _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            final String _tmpWonum;
            _tmpWonum = _cursor.getString(_cursorIndexOfWonum);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            final String _tmpLocationDescription;
            _tmpLocationDescription = _cursor.getString(_cursorIndexOfLocationDescription);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final Date _tmpStatusDate;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfStatusDate);
            _tmpStatusDate = __converters.asDate(_tmp);
            final String _tmpReportedBy;
            _tmpReportedBy = _cursor.getString(_cursorIndexOfReportedBy);
            final String _tmpFailureCode;
            _tmpFailureCode = _cursor.getString(_cursorIndexOfFailureCode);
            final String _tmpFailureCodeDescription;
            _tmpFailureCodeDescription = _cursor.getString(_cursorIndexOfFailureCodeDescription);
            final String _tmpProblemCode;
            _tmpProblemCode = _cursor.getString(_cursorIndexOfProblemCode);
            final String _tmpLead;
            _tmpLead = _cursor.getString(_cursorIndexOfLead);
            final String _tmpWoPriority;
            _tmpWoPriority = _cursor.getString(_cursorIndexOfWoPriority);
            final String _tmpCalcPriority;
            _tmpCalcPriority = _cursor.getString(_cursorIndexOfCalcPriority);
            final String _tmpWorkType;
            _tmpWorkType = _cursor.getString(_cursorIndexOfWorkType);
            final Date _tmpReportDate;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfReportDate);
            _tmpReportDate = __converters.asDate(_tmp_1);
            final String _tmpAssetDescription;
            _tmpAssetDescription = _cursor.getString(_cursorIndexOfAssetDescription);
            final String _tmpAssetNum;
            _tmpAssetNum = _cursor.getString(_cursorIndexOfAssetNum);
            final Boolean _tmpAssetRunning;
            final Integer _tmp_2;
            // The three-state assetRunning mapping is the same as the other read paths: NULL to
            // null, 0 to false, anything else to true.
            if (_cursor.isNull(_cursorIndexOfAssetRunning)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAssetRunning);
            }
            _tmpAssetRunning = _tmp_2 == null ? null : _tmp_2 != 0;
            final Date _tmpActualStartDate;
            final long _tmp_3;
            _tmp_3 = _cursor.getLong(_cursorIndexOfActualStartDate);
            _tmpActualStartDate = __converters.asDate(_tmp_3);
            final Date _tmpActualFinishDate;
            final long _tmp_4;
            _tmp_4 = _cursor.getLong(_cursorIndexOfActualFinishDate);
            _tmpActualFinishDate = __converters.asDate(_tmp_4);
            final String _tmpLongDescription;
            _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            final WorkOrderType _tmpWorkorderType;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfWorkorderType);
            _tmpWorkorderType = __converters.asWorkOrderType(_tmp_5);
            final long _tmpWorkorderId;
            _tmpWorkorderId = _cursor.getLong(_cursorIndexOfWorkorderId);
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            // Values are passed by position, so this call must track any change to the
            // WorkOrderCommandResponse constructor.
            _item = new WorkOrderCommandResponse(_tmpSiteid,_tmpOrgId,_tmpWonum,_tmpDescription,_tmpLocation,_tmpLocationDescription,_tmpStatus,_tmpStatusDate,_tmpReportedBy,_tmpFailureCode,_tmpFailureCodeDescription,_tmpProblemCode,_tmpLead,_tmpWoPriority,_tmpCalcPriority,_tmpWorkType,_tmpReportDate,_tmpAssetDescription,_tmpAssetNum,_tmpAssetRunning,_tmpActualStartDate,_tmpActualFinishDate,_tmpLongDescription,_tmpWorkorderType,_tmpWorkorderId,_tmpLocalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement lives as long as this LiveData and is returned to the pool only on
      // finalization.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Returns observable data for one work order plus its work logs, failure reports and
  // assignments, looked up by the work order's localid.
  @Override
  public LiveData<WoCommandResponseWithExtras> findByLocalIdWithExtras(long woLocalId) {
    final String _sql = "select * from workorder where localid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The localid is bound as a number, so no conversion or null case applies to the argument.
    _statement.bindLong(_argIndex, woLocalId);
    return new ComputableLiveData<WoCommandResponseWithExtras>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected WoCommandResponseWithExtras compute() {
        if (_observer == null) {
          // Watching all four tables means a change to any child table, not only to `workorder`,
          // triggers a recompute of the whole result.
          _observer = new InvalidationTracker.Observer("worklogcatalog","failurecatalog","assignmentcatalog","workorder") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Each map goes from a work-order localid to the list that its matching child rows will
          // be added to; the lists are created during the row step and filled by the fetch helpers
          // afterwards.
          final ArrayMap<Long, ArrayList<WorkLogCommandResponse>> _collectionWorkLogs = new ArrayMap<Long, ArrayList<WorkLogCommandResponse>>();
          final ArrayMap<Long, ArrayList<FailureReportCommandResponse>> _collectionFailureReports = new ArrayMap<Long, ArrayList<FailureReportCommandResponse>>();
          final ArrayMap<Long, ArrayList<AssignmentCommandResponse>> _collectionAssignments = new ArrayMap<Long, ArrayList<AssignmentCommandResponse>>();
          // The same 26 column positions as the list queries are resolved once, before the first
          // row is read.
          final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
          final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgid");
          final int _cursorIndexOfWonum = _cursor.getColumnIndexOrThrow("wonum");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfLocationDescription = _cursor.getColumnIndexOrThrow("locationdescription");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfStatusDate = _cursor.getColumnIndexOrThrow("statusDate");
          final int _cursorIndexOfReportedBy = _cursor.getColumnIndexOrThrow("reportedBy");
          final int _cursorIndexOfFailureCode = _cursor.getColumnIndexOrThrow("failureCode");
          final int _cursorIndexOfFailureCodeDescription = _cursor.getColumnIndexOrThrow("failureCode_description");
          final int _cursorIndexOfProblemCode = _cursor.getColumnIndexOrThrow("problemCode");
          final int _cursorIndexOfLead = _cursor.getColumnIndexOrThrow("lead");
          final int _cursorIndexOfWoPriority = _cursor.getColumnIndexOrThrow("woPriority");
          final int _cursorIndexOfCalcPriority = _cursor.getColumnIndexOrThrow("calcPriority");
          final int _cursorIndexOfWorkType = _cursor.getColumnIndexOrThrow("workType");
          final int _cursorIndexOfReportDate = _cursor.getColumnIndexOrThrow("reportdate");
          final int _cursorIndexOfAssetDescription = _cursor.getColumnIndexOrThrow("assetDescription");
          final int _cursorIndexOfAssetNum = _cursor.getColumnIndexOrThrow("assetNum");
          final int _cursorIndexOfAssetRunning = _cursor.getColumnIndexOrThrow("assetRunning");
          final int _cursorIndexOfActualStartDate = _cursor.getColumnIndexOrThrow("actualstartdate");
          final int _cursorIndexOfActualFinishDate = _cursor.getColumnIndexOrThrow("actualfinishdate");
          final int _cursorIndexOfLongDescription = _cursor.getColumnIndexOrThrow("longdescription");
          final int _cursorIndexOfWorkorderType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfWorkorderId = _cursor.getColumnIndexOrThrow("workorderid");
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localid");
          final WoCommandResponseWithExtras _result;
          // Only the first row is read; when no row matches the localid the result is null and the
          // three maps stay empty, so each fetch helper returns at once.
          if(_cursor.moveToFirst()) {
            final WorkOrderCommandResponse _tmpWo;
            // The work order is left null only when every one of its 26 columns is NULL; a single
            // non-null column, such as localid alone, is enough to build the object.
            if (! (_cursor.isNull(_cursorIndexOfSiteid) && _cursor.isNull(_cursorIndexOfOrgId) && _cursor.isNull(_cursorIndexOfWonum) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfLocationDescription) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusDate) && _cursor.isNull(_cursorIndexOfReportedBy) && _cursor.isNull(_cursorIndexOfFailureCode) && _cursor.isNull(_cursorIndexOfFailureCodeDescription) && _cursor.isNull(_cursorIndexOfProblemCode) && _cursor.isNull(_cursorIndexOfLead) && _cursor.isNull(_cursorIndexOfWoPriority) && _cursor.isNull(_cursorIndexOfCalcPriority) && _cursor.isNull(_cursorIndexOfWorkType) && _cursor.isNull(_cursorIndexOfReportDate) && _cursor.isNull(_cursorIndexOfAssetDescription) && _cursor.isNull(_cursorIndexOfAssetNum) && _cursor.isNull(_cursorIndexOfAssetRunning) && _cursor.isNull(_cursorIndexOfActualStartDate) && _cursor.isNull(_cursorIndexOfActualFinishDate) && _cursor.isNull(_cursorIndexOfLongDescription) && _cursor.isNull(_cursorIndexOfWorkorderType) && _cursor.isNull(_cursorIndexOfWorkorderId) && _cursor.isNull(_cursorIndexOfLocalId))) {
              final String _tmpSiteid;
              _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
              final String _tmpOrgId;
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
              final String _tmpWonum;
              _tmpWonum = _cursor.getString(_cursorIndexOfWonum);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final String _tmpLocation;
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              final String _tmpLocationDescription;
              _tmpLocationDescription = _cursor.getString(_cursorIndexOfLocationDescription);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              final Date _tmpStatusDate;
              final long _tmp;
              _tmp = _cursor.getLong(_cursorIndexOfStatusDate);
              _tmpStatusDate = __converters.asDate(_tmp);
              final String _tmpReportedBy;
              _tmpReportedBy = _cursor.getString(_cursorIndexOfReportedBy);
              final String _tmpFailureCode;
              _tmpFailureCode = _cursor.getString(_cursorIndexOfFailureCode);
              final String _tmpFailureCodeDescription;
              _tmpFailureCodeDescription = _cursor.getString(_cursorIndexOfFailureCodeDescription);
              final String _tmpProblemCode;
              _tmpProblemCode = _cursor.getString(_cursorIndexOfProblemCode);
              final String _tmpLead;
              _tmpLead = _cursor.getString(_cursorIndexOfLead);
              final String _tmpWoPriority;
              _tmpWoPriority = _cursor.getString(_cursorIndexOfWoPriority);
              final String _tmpCalcPriority;
              _tmpCalcPriority = _cursor.getString(_cursorIndexOfCalcPriority);
              final String _tmpWorkType;
              _tmpWorkType = _cursor.getString(_cursorIndexOfWorkType);
              final Date _tmpReportDate;
              final long _tmp_1;
              _tmp_1 = _cursor.getLong(_cursorIndexOfReportDate);
              _tmpReportDate = __converters.asDate(_tmp_1);
              final String _tmpAssetDescription;
              _tmpAssetDescription = _cursor.getString(_cursorIndexOfAssetDescription);
              final String _tmpAssetNum;
              _tmpAssetNum = _cursor.getString(_cursorIndexOfAssetNum);
              final Boolean _tmpAssetRunning;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAssetRunning)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfAssetRunning);
              }
              _tmpAssetRunning = _tmp_2 == null ? null : _tmp_2 != 0;
              final Date _tmpActualStartDate;
              final long _tmp_3;
              _tmp_3 = _cursor.getLong(_cursorIndexOfActualStartDate);
              _tmpActualStartDate = __converters.asDate(_tmp_3);
              final Date _tmpActualFinishDate;
              final long _tmp_4;
              _tmp_4 = _cursor.getLong(_cursorIndexOfActualFinishDate);
              _tmpActualFinishDate = __converters.asDate(_tmp_4);
              final String _tmpLongDescription;
              _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
              final WorkOrderType _tmpWorkorderType;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfWorkorderType);
              _tmpWorkorderType = __converters.asWorkOrderType(_tmp_5);
              final long _tmpWorkorderId;
              _tmpWorkorderId = _cursor.getLong(_cursorIndexOfWorkorderId);
              final long _tmpLocalId;
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
              // Built with the same positional constructor call as the list queries.
              _tmpWo = new WorkOrderCommandResponse(_tmpSiteid,_tmpOrgId,_tmpWonum,_tmpDescription,_tmpLocation,_tmpLocationDescription,_tmpStatus,_tmpStatusDate,_tmpReportedBy,_tmpFailureCode,_tmpFailureCodeDescription,_tmpProblemCode,_tmpLead,_tmpWoPriority,_tmpCalcPriority,_tmpWorkType,_tmpReportDate,_tmpAssetDescription,_tmpAssetNum,_tmpAssetRunning,_tmpActualStartDate,_tmpActualFinishDate,_tmpLongDescription,_tmpWorkorderType,_tmpWorkorderId,_tmpLocalId);
            }  else  {
              _tmpWo = null;
            }
            // The wrapper is created even when the work order itself is null, so child lists can
            // still be attached to it.
            _result = new WoCommandResponseWithExtras();
            ArrayList<WorkLogCommandResponse> _tmpWorkLogsCollection;
            // When localid is present, an empty list is stored in the map and the same list object
            // is set on the result; the later fetch appends to that object, so the result sees the
            // child rows without a second assignment.
            if (! _cursor.isNull(_cursorIndexOfLocalId)) {
              final Long _tmpKey = _cursor.getLong(_cursorIndexOfLocalId);
              _tmpWorkLogsCollection = _collectionWorkLogs.get(_tmpKey);
              if (_tmpWorkLogsCollection == null) {
                _tmpWorkLogsCollection = new ArrayList<WorkLogCommandResponse>();
                _collectionWorkLogs.put(_tmpKey, _tmpWorkLogsCollection);
              }
              _result.setWorkLogs(_tmpWorkLogsCollection);
            }
            ArrayList<FailureReportCommandResponse> _tmpFailureReportsCollection;
            // The failure-report list follows the same rule: one shared list per localid, set on
            // the result now and filled later.
            if (! _cursor.isNull(_cursorIndexOfLocalId)) {
              final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocalId);
              _tmpFailureReportsCollection = _collectionFailureReports.get(_tmpKey_1);
              if (_tmpFailureReportsCollection == null) {
                _tmpFailureReportsCollection = new ArrayList<FailureReportCommandResponse>();
                _collectionFailureReports.put(_tmpKey_1, _tmpFailureReportsCollection);
              }
              _result.setFailureReports(_tmpFailureReportsCollection);
            }
            ArrayList<AssignmentCommandResponse> _tmpAssignmentsCollection;
            // Assignments use the same pattern, and all three lists for this work order share one
            // localid key.
            if (! _cursor.isNull(_cursorIndexOfLocalId)) {
              final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfLocalId);
              _tmpAssignmentsCollection = _collectionAssignments.get(_tmpKey_2);
              if (_tmpAssignmentsCollection == null) {
                _tmpAssignmentsCollection = new ArrayList<AssignmentCommandResponse>();
                _collectionAssignments.put(_tmpKey_2, _tmpAssignmentsCollection);
              }
              _result.setAssignments(_tmpAssignmentsCollection);
            }
            // The work order is attached last, after all three child lists are in place.
            _result.setWo(_tmpWo);
          } else {
            _result = null;
          }
          // The children are fetched after the main row has been read but inside the try block, so
          // each helper's IN query runs before the main cursor is closed and before the result is
          // returned.
          __fetchRelationshipworklogcatalogAscomVallezoInformerWorkmanagementDataCatalogModelWorkLogCommandResponse(_collectionWorkLogs);
          __fetchRelationshipfailurecatalogAscomVallezoInformerWorkmanagementDataCatalogModelFailureReportCommandResponse(_collectionFailureReports);
          __fetchRelationshipassignmentcatalogAscomVallezoInformerWorkmanagementDataCatalogModelAssignmentCommandResponse(_collectionAssignments);
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The main statement is held for the LiveData's lifetime and released only when the object
      // is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Reads one work order by localid synchronously on the caller's thread, returning null when no
  // row matches; child lists are not loaded.
  @Override
  public WorkOrderCommandResponse loadByLocalId(long woLocalId) {
    final String _sql = "select * from workorder where localid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, woLocalId);
    // Unlike the LiveData reads, this statement is used once, so it is released in the finally
    // block together with the cursor.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgid");
      final int _cursorIndexOfWonum = _cursor.getColumnIndexOrThrow("wonum");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfLocationDescription = _cursor.getColumnIndexOrThrow("locationdescription");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfStatusDate = _cursor.getColumnIndexOrThrow("statusDate");
      final int _cursorIndexOfReportedBy = _cursor.getColumnIndexOrThrow("reportedBy");
      final int _cursorIndexOfFailureCode = _cursor.getColumnIndexOrThrow("failureCode");
      final int _cursorIndexOfFailureCodeDescription = _cursor.getColumnIndexOrThrow("failureCode_description");
      final int _cursorIndexOfProblemCode = _cursor.getColumnIndexOrThrow("problemCode");
      final int _cursorIndexOfLead = _cursor.getColumnIndexOrThrow("lead");
      final int _cursorIndexOfWoPriority = _cursor.getColumnIndexOrThrow("woPriority");
      final int _cursorIndexOfCalcPriority = _cursor.getColumnIndexOrThrow("calcPriority");
      final int _cursorIndexOfWorkType = _cursor.getColumnIndexOrThrow("workType");
      final int _cursorIndexOfReportDate = _cursor.getColumnIndexOrThrow("reportdate");
      final int _cursorIndexOfAssetDescription = _cursor.getColumnIndexOrThrow("assetDescription");
      final int _cursorIndexOfAssetNum = _cursor.getColumnIndexOrThrow("assetNum");
      final int _cursorIndexOfAssetRunning = _cursor.getColumnIndexOrThrow("assetRunning");
      final int _cursorIndexOfActualStartDate = _cursor.getColumnIndexOrThrow("actualstartdate");
      final int _cursorIndexOfActualFinishDate = _cursor.getColumnIndexOrThrow("actualfinishdate");
      final int _cursorIndexOfLongDescription = _cursor.getColumnIndexOrThrow("longdescription");
      final int _cursorIndexOfWorkorderType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfWorkorderId = _cursor.getColumnIndexOrThrow("workorderid");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localid");
      final WorkOrderCommandResponse _result;
      // Only the first row is mapped; with no matching row the result is null.
      if(_cursor.moveToFirst()) {
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        final String _tmpOrgId;
        _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
        final String _tmpWonum;
        _tmpWonum = _cursor.getString(_cursorIndexOfWonum);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpLocationDescription;
        _tmpLocationDescription = _cursor.getString(_cursorIndexOfLocationDescription);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final Date _tmpStatusDate;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfStatusDate);
        _tmpStatusDate = __converters.asDate(_tmp);
        final String _tmpReportedBy;
        _tmpReportedBy = _cursor.getString(_cursorIndexOfReportedBy);
        final String _tmpFailureCode;
        _tmpFailureCode = _cursor.getString(_cursorIndexOfFailureCode);
        final String _tmpFailureCodeDescription;
        _tmpFailureCodeDescription = _cursor.getString(_cursorIndexOfFailureCodeDescription);
        final String _tmpProblemCode;
        _tmpProblemCode = _cursor.getString(_cursorIndexOfProblemCode);
        final String _tmpLead;
        _tmpLead = _cursor.getString(_cursorIndexOfLead);
        final String _tmpWoPriority;
        _tmpWoPriority = _cursor.getString(_cursorIndexOfWoPriority);
        final String _tmpCalcPriority;
        _tmpCalcPriority = _cursor.getString(_cursorIndexOfCalcPriority);
        final String _tmpWorkType;
        _tmpWorkType = _cursor.getString(_cursorIndexOfWorkType);
        final Date _tmpReportDate;
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfReportDate);
        _tmpReportDate = __converters.asDate(_tmp_1);
        final String _tmpAssetDescription;
        _tmpAssetDescription = _cursor.getString(_cursorIndexOfAssetDescription);
        final String _tmpAssetNum;
        _tmpAssetNum = _cursor.getString(_cursorIndexOfAssetNum);
        final Boolean _tmpAssetRunning;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAssetRunning)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfAssetRunning);
        }
        // The flag uses the same NULL, 0 and non-zero mapping as the other read paths.
        _tmpAssetRunning = _tmp_2 == null ? null : _tmp_2 != 0;
        final Date _tmpActualStartDate;
        final long _tmp_3;
        _tmp_3 = _cursor.getLong(_cursorIndexOfActualStartDate);
        _tmpActualStartDate = __converters.asDate(_tmp_3);
        final Date _tmpActualFinishDate;
        final long _tmp_4;
        _tmp_4 = _cursor.getLong(_cursorIndexOfActualFinishDate);
        _tmpActualFinishDate = __converters.asDate(_tmp_4);
        final String _tmpLongDescription;
        _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
        final WorkOrderType _tmpWorkorderType;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfWorkorderType);
        _tmpWorkorderType = __converters.asWorkOrderType(_tmp_5);
        final long _tmpWorkorderId;
        _tmpWorkorderId = _cursor.getLong(_cursorIndexOfWorkorderId);
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        // Values are passed by position to the same constructor used by every other read.
        _result = new WorkOrderCommandResponse(_tmpSiteid,_tmpOrgId,_tmpWonum,_tmpDescription,_tmpLocation,_tmpLocationDescription,_tmpStatus,_tmpStatusDate,_tmpReportedBy,_tmpFailureCode,_tmpFailureCodeDescription,_tmpProblemCode,_tmpLead,_tmpWoPriority,_tmpCalcPriority,_tmpWorkType,_tmpReportDate,_tmpAssetDescription,_tmpAssetNum,_tmpAssetRunning,_tmpActualStartDate,_tmpActualFinishDate,_tmpLongDescription,_tmpWorkorderType,_tmpWorkorderId,_tmpLocalId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fills the lists in the given map with work-log rows whose `wolocalid` equals the list's key,
  // using one IN query per batch of keys.
  private void __fetchRelationshipworklogcatalogAscomVallezoInformerWorkmanagementDataCatalogModelWorkLogCommandResponse(
      ArrayMap<Long, ArrayList<WorkLogCommandResponse>> _map) {
    final Set<Long> _keys = _map.keySet();
    // With no keys there is nothing to look up, so no query is run.
    if (_keys.isEmpty()) {
      return;
    }
    // split into batches when the keys exceed the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each inner map shares its list objects with the outer map, so rows added during a batched
      // call land in the lists the caller already holds.
      ArrayMap<Long, ArrayList<WorkLogCommandResponse>> _tmpInnerMap = new ArrayMap<Long, ArrayList<WorkLogCommandResponse>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Entries are copied by index in the map's own order; for example, with a limit L and 2L+5
        // keys this makes two full calls of L keys and a final call of 5.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipworklogcatalogAscomVallezoInformerWorkmanagementDataCatalogModelWorkLogCommandResponse(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<WorkLogCommandResponse>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch, which is smaller than the limit; when the key count is an
      // exact multiple of the limit, this is skipped because the counter was just reset to 0.
      if(_tmpIndex > 0) {
        __fetchRelationshipworklogcatalogAscomVallezoInformerWorkmanagementDataCatalogModelWorkLogCommandResponse(_tmpInnerMap);
      }
      return;
    }
    // Builds the IN clause with one placeholder per key; for example 3 keys give `IN (?,?,?)`, and
    // the count always stays at or under the bind limit because larger maps were split above.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `createdate`,`createby`,`description`,`longDescription`,`wolocalid`,`localid` FROM `worklogcatalog` WHERE `wolocalid` IN (");
    final int _inputSize = _keys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key-set order; order does not matter for an IN test, only that the count
    // matches the placeholders.
    for (Long _item : _keys) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // index of the relation key column; -1 if the cursor lacks it
      final int _cursorIndexOfWoLocalId2 = _cursor.getColumnIndex("wolocalid");
      // Without the key column there is no way to match rows to lists, so the method returns and
      // the lists stay empty.
      if (_cursorIndexOfWoLocalId2 == -1) {
        return;
      }
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createdate");
      final int _cursorIndexOfCreateBy = _cursor.getColumnIndexOrThrow("createby");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfLongDescription = _cursor.getColumnIndexOrThrow("longDescription");
      final int _cursorIndexOfWoLocalId = _cursor.getColumnIndexOrThrow("wolocalid");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localid");
      while(_cursor.moveToNext()) {
        // Rows with a NULL key are skipped, as are rows whose key has no list in this map.
        if (! _cursor.isNull(_cursorIndexOfWoLocalId2)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfWoLocalId2);
          ArrayList<WorkLogCommandResponse> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final WorkLogCommandResponse _item_1;
            final Date _tmpCreateDate;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
            _tmpCreateDate = __converters.asDate(_tmp);
            final String _tmpCreateBy;
            _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpLongDescription;
            _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            final Long _tmpWoLocalId;
            // woLocalId is a nullable Long on the work-log object, so a NULL column is kept as
            // null rather than read as a number.
            if (_cursor.isNull(_cursorIndexOfWoLocalId)) {
              _tmpWoLocalId = null;
            } else {
              _tmpWoLocalId = _cursor.getLong(_cursorIndexOfWoLocalId);
            }
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            // Each matching row becomes a new work-log object that is appended to the list shared
            // with the caller's result.
            _item_1 = new WorkLogCommandResponse(_tmpCreateDate,_tmpCreateBy,_tmpDescription,_tmpLongDescription,_tmpWoLocalId,_tmpLocalId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same batching and IN lookup as the work-log fetch, but against `failurecatalog`, appending
  // failure reports to each key's list.
  private void __fetchRelationshipfailurecatalogAscomVallezoInformerWorkmanagementDataCatalogModelFailureReportCommandResponse(
      ArrayMap<Long, ArrayList<FailureReportCommandResponse>> _map) {
    final Set<Long> _keys = _map.keySet();
    if (_keys.isEmpty()) {
      return;
    }
    // split into batches when the keys exceed the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Inner maps reuse the outer lists, so filling them during a batch call fills the caller's
      // lists too.
      ArrayMap<Long, ArrayList<FailureReportCommandResponse>> _tmpInnerMap = new ArrayMap<Long, ArrayList<FailureReportCommandResponse>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys are copied by index and sent in batches of exactly the bind limit, with any
        // remainder handled after the loop.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipfailurecatalogAscomVallezoInformerWorkmanagementDataCatalogModelFailureReportCommandResponse(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<FailureReportCommandResponse>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the remainder batch; an exact multiple of the limit leaves nothing here.
      if(_tmpIndex > 0) {
        __fetchRelationshipfailurecatalogAscomVallezoInformerWorkmanagementDataCatalogModelFailureReportCommandResponse(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder is appended per key, so the number of bound arguments always equals the
    // number of keys.
    _stringBuilder.append("SELECT `type`,`description`,`failureCode`,`wolocalid`,`localid` FROM `failurecatalog` WHERE `wolocalid` IN (");
    final int _inputSize = _keys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : _keys) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // index of the relation key column; -1 if the cursor lacks it
      final int _cursorIndexOfWoLocalId2 = _cursor.getColumnIndex("wolocalid");
      // A cursor without the key column leaves every list empty.
      if (_cursorIndexOfWoLocalId2 == -1) {
        return;
      }
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfFailureCode = _cursor.getColumnIndexOrThrow("failureCode");
      final int _cursorIndexOfWoLocalId = _cursor.getColumnIndexOrThrow("wolocalid");
      final int _cursorIndexOfLocalid = _cursor.getColumnIndexOrThrow("localid");
      while(_cursor.moveToNext()) {
        // Only rows with a non-null key that matches a list in this map are turned into objects.
        if (! _cursor.isNull(_cursorIndexOfWoLocalId2)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfWoLocalId2);
          ArrayList<FailureReportCommandResponse> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final FailureReportCommandResponse _item_1;
            // Failure reports are built with a no-argument constructor and filled through setters,
            // one column at a time, rather than by a positional constructor.
            _item_1 = new FailureReportCommandResponse();
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item_1.setType(_tmpType);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item_1.setDescription(_tmpDescription);
            final String _tmpFailureCode;
            _tmpFailureCode = _cursor.getString(_cursorIndexOfFailureCode);
            _item_1.setFailureCode(_tmpFailureCode);
            final Long _tmpWoLocalId;
            // The stored work-order key is kept nullable, matching the Long field on the
            // failure-report object.
            if (_cursor.isNull(_cursorIndexOfWoLocalId)) {
              _tmpWoLocalId = null;
            } else {
              _tmpWoLocalId = _cursor.getLong(_cursorIndexOfWoLocalId);
            }
            _item_1.setWoLocalId(_tmpWoLocalId);
            final long _tmpLocalid;
            _tmpLocalid = _cursor.getLong(_cursorIndexOfLocalid);
            _item_1.setLocalid(_tmpLocalid);
            // Appending here updates the list already set on the caller's result.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same batching and IN lookup again, this time against `assignmentcatalog`, appending
  // assignments to each key's list.
  private void __fetchRelationshipassignmentcatalogAscomVallezoInformerWorkmanagementDataCatalogModelAssignmentCommandResponse(
      ArrayMap<Long, ArrayList<AssignmentCommandResponse>> _map) {
    final Set<Long> _keys = _map.keySet();
    if (_keys.isEmpty()) {
      return;
    }
    // split into batches when the keys exceed the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batches share list objects with the outer map, so results added during recursion reach the
      // caller.
      ArrayMap<Long, ArrayList<AssignmentCommandResponse>> _tmpInnerMap = new ArrayMap<Long, ArrayList<AssignmentCommandResponse>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Copies one entry per step; a full batch triggers a call and then a fresh inner map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipassignmentcatalogAscomVallezoInformerWorkmanagementDataCatalogModelAssignmentCommandResponse(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<AssignmentCommandResponse>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends whatever keys are left after the last full batch.
      if(_tmpIndex > 0) {
        __fetchRelationshipassignmentcatalogAscomVallezoInformerWorkmanagementDataCatalogModelAssignmentCommandResponse(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The selected columns line up with the constructor arguments used below, and the IN list gets
    // one placeholder per key.
    _stringBuilder.append("SELECT `wonum`,`taskid`,`status`,`laborcode`,`skilllevel`,`craft`,`amcrew`,`wolocalid`,`localid` FROM `assignmentcatalog` WHERE `wolocalid` IN (");
    final int _inputSize = _keys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : _keys) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // index of the relation key column; -1 if the cursor lacks it
      final int _cursorIndexOfWoLocalId2 = _cursor.getColumnIndex("wolocalid");
      // Returns without touching the lists when the cursor lacks the key column.
      if (_cursorIndexOfWoLocalId2 == -1) {
        return;
      }
      final int _cursorIndexOfWonum = _cursor.getColumnIndexOrThrow("wonum");
      final int _cursorIndexOfTaskid = _cursor.getColumnIndexOrThrow("taskid");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfLaborcode = _cursor.getColumnIndexOrThrow("laborcode");
      final int _cursorIndexOfSkilllevel = _cursor.getColumnIndexOrThrow("skilllevel");
      final int _cursorIndexOfCraft = _cursor.getColumnIndexOrThrow("craft");
      final int _cursorIndexOfAmcrew = _cursor.getColumnIndexOrThrow("amcrew");
      final int _cursorIndexOfWoLocalId = _cursor.getColumnIndexOrThrow("wolocalid");
      final int _cursorIndexOfLocalid = _cursor.getColumnIndexOrThrow("localid");
      while(_cursor.moveToNext()) {
        // Rows with no key, or with a key that has no list in this map, are ignored.
        if (! _cursor.isNull(_cursorIndexOfWoLocalId2)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfWoLocalId2);
          ArrayList<AssignmentCommandResponse> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final AssignmentCommandResponse _item_1;
            final String _tmpWonum;
            _tmpWonum = _cursor.getString(_cursorIndexOfWonum);
            final String _tmpTaskid;
            _tmpTaskid = _cursor.getString(_cursorIndexOfTaskid);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpLaborcode;
            _tmpLaborcode = _cursor.getString(_cursorIndexOfLaborcode);
            final String _tmpSkilllevel;
            _tmpSkilllevel = _cursor.getString(_cursorIndexOfSkilllevel);
            final String _tmpCraft;
            _tmpCraft = _cursor.getString(_cursorIndexOfCraft);
            final String _tmpAmcrew;
            _tmpAmcrew = _cursor.getString(_cursorIndexOfAmcrew);
            final Long _tmpWoLocalId;
            // wolocalid is read into a nullable Long, keeping NULL as null.
            if (_cursor.isNull(_cursorIndexOfWoLocalId)) {
              _tmpWoLocalId = null;
            } else {
              _tmpWoLocalId = _cursor.getLong(_cursorIndexOfWoLocalId);
            }
            final long _tmpLocalid;
            _tmpLocalid = _cursor.getLong(_cursorIndexOfLocalid);
            // Arguments are positional and must match the AssignmentCommandResponse constructor
            // order.
            _item_1 = new AssignmentCommandResponse(_tmpWonum,_tmpTaskid,_tmpStatus,_tmpLaborcode,_tmpSkilllevel,_tmpCraft,_tmpAmcrew,_tmpWoLocalId,_tmpLocalid);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed in every case, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }
}
