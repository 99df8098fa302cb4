/*
 * Stores and reads group rows in the `allstoregroups` table, each holding an id, a group name and
 * a catalog/record id pair flattened into two columns. Writes go through one insertion adapter,
 * one delete-by-id adapter or two reusable delete statements, and each write runs in its own
 * transaction on the shared database. Reads bind their arguments, walk a cursor and rebuild at
 * most one entity, a list of ids or a count. The keyword lookup instead returns LiveData that
 * reruns the same bound query whenever the invalidation tracker reports a change to the table.
 */
package com.vallezo.informer.workmanagement.room.catalog.dao;

import android.database.Cursor;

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

import com.vallezo.informer.workmanagement.data.catalog.model.AllLocAuthGroups;
import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AllLocAuthGroupsDao_Impl implements AllLocAuthGroupsDao {
  // Every method uses this one database for its transactions and queries, and the LiveData lookup
  // also uses it for its executor and invalidation tracker.
  private final RoomDatabase db;

  // Built once and reused by both insert overloads; with INSERT OR REPLACE, a row that clashes
  // with a unique or primary key constraint is replaced rather than raising an error.
  private final EntityInsertionAdapter __insertionAdapterOfAllLocAuthGroups;

  // Matches rows on `id` alone, so the group name and catalog columns of the passed entity play no
  // part in which row is deleted.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAllLocAuthGroups;

  // Reusable statement that the record-scoped delete acquires and releases on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRecordId;

  // Reusable statement that the catalog-wide delete acquires and releases on every call.
  private final SharedSQLiteStatement __preparedStmtOfClearCatalogById;

  // Wires the adapters and shared statements to the given database; the methods only acquire and
  // reuse them, so the SQL text is fixed here.
  public AllLocAuthGroupsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfAllLocAuthGroups = new EntityInsertionAdapter<AllLocAuthGroups>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `allstoregroups`(`id`,`groupName`,`catalogid`,`recordid`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AllLocAuthGroups value) {
        // A null id is written as SQL NULL rather than unboxed, so it cannot throw here.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupName());
        }

        // The identifier is split across columns 3 and 4, and each half is bound as NULL when
        // absent.
        CatalogIdentifier catalogIdentifier = value.getCatalogIdentifier();
        if (catalogIdentifier != null) {
          if (catalogIdentifier.getCatalogId() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindLong(3, catalogIdentifier.getCatalogId());
          }

          if (catalogIdentifier.getRecordId() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, catalogIdentifier.getRecordId());
          }

        }
        else {
          // A missing identifier becomes NULL in both columns; the read paths turn two NULLs back
          // into a null identifier, so this case round-trips.
          stmt.bindNull(3);
          stmt.bindNull(4);
        }
      }
    };
    this.__deletionAdapterOfAllLocAuthGroups = new EntityDeletionOrUpdateAdapter<AllLocAuthGroups>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `allstoregroups` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AllLocAuthGroups value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteByRecordId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is compared with catalogId and the second with recordId, so
        // callers bind catalogId before recordId.
        final String _query = "DELETE FROM allstoregroups WHERE ? = catalogId AND ? = recordId";
        return _query;
      }
    };
    this.__preparedStmtOfClearCatalogById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM allstoregroups WHERE catalogId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(AllLocAuthGroups keyword) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    db.beginTransaction();
    try {
      // Returns the row id that SQLite reports for the inserted or replacing row.
      long _result = __insertionAdapterOfAllLocAuthGroups.insertAndReturnId(keyword);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends AllLocAuthGroups> list) {
    db.beginTransaction();
    try {
      // The whole list goes into one transaction, so a failure on any element rolls back all of
      // them.
      __insertionAdapterOfAllLocAuthGroups.insert(list);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(AllLocAuthGroups... keyword) {
    db.beginTransaction();
    try {
      // Deletes each entity by its id; the number of rows removed is discarded, so ids that match
      // nothing pass silently.
      __deletionAdapterOfAllLocAuthGroups.handleMultiple(keyword);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteByRecordId(long catalogId, long recordId) {
    // The statement is acquired before the transaction and released in the finally block after it
    // ends, so it goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRecordId.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, catalogId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, recordId);
      // If no row has this catalog/record pair, nothing is deleted and no error is raised.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteByRecordId.release(_stmt);
    }
  }

  @Override
  public void clearCatalogById(long catalogId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCatalogById.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, catalogId);
      // Removes every row whose catalogId equals the argument, in one transaction.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfClearCatalogById.release(_stmt);
    }
  }

  @Override
  public LiveData<AllLocAuthGroups> fetchFirstGroupContainedIn(List<String> keywordList) {
    // Placeholders are sized to the list, so for ["a","b",null] the SQL becomes `... IN (?,?,?)
    // LIMIT 1` with three bound arguments.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM allstoregroups WHERE groupname IN (");
    final int _inputSize = keywordList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") LIMIT 1");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : keywordList) {
      // A null keyword is bound as NULL, and under SQL IN semantics it can never match a row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The list is bound once here, so changing keywordList after this call does not alter the
    // query the LiveData reruns.
    return new ComputableLiveData<AllLocAuthGroups>(db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected AllLocAuthGroups compute() {
        // The observer is created on the first compute only, so each later recompute does not
        // register another one.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("allstoregroups") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // Added as a weak observer, so the tracker does not keep this LiveData alive; any change
          // to the table calls invalidate(), which schedules compute again.
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same bound statement is executed on every recompute and is only released in
        // finalize.
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
          final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
          final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
          final AllLocAuthGroups _result;
          if(_cursor.moveToFirst()) {
            final CatalogIdentifier _tmpCatIden;
            // The identifier is null only when both columns are NULL; if only one is NULL, it
            // holds that half as null.
            if (!(_cursor.isNull(_cursorIndexOfCatalogId) && _cursor.isNull(_cursorIndexOfRecordId))) {
              final Long _tmpCatalogId;
              if (_cursor.isNull(_cursorIndexOfCatalogId)) {
                _tmpCatalogId = null;
              } else {
                _tmpCatalogId = _cursor.getLong(_cursorIndexOfCatalogId);
              }
              final Long _tmpRecordId;
              if (_cursor.isNull(_cursorIndexOfRecordId)) {
                _tmpRecordId = null;
              } else {
                _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
              }
              _tmpCatIden = new CatalogIdentifier(_tmpCatalogId,_tmpRecordId);
            }
            else {
              _tmpCatIden = null;
            }
            _result = new AllLocAuthGroups();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            _result.setGroupName(_tmpGroupName);
            _result.setCatalogIdentifier(_tmpCatIden);
          }
          else {
            // No matching row yields null, and the LiveData emits that as its value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing in finalize ties the statement's lifetime to garbage collection of this object
        // rather than to any explicit call.
        _statement.release();
      }
    }.getLiveData();
  }

  // Runs synchronously on the calling thread and returns the first matching row, or null when none
  // matches; any further matching rows are ignored.
  @Override
  public AllLocAuthGroups findExistingCatalogEntry(long catalogId, long recordId) {
    final String _sql = "SELECT * FROM allstoregroups WHERE ? = catalogId AND ? = recordId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catalogId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, recordId);

    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
      final AllLocAuthGroups _result;
      if(_cursor.moveToFirst()) {
        final CatalogIdentifier _tmpCatIden;
        if (!(_cursor.isNull(_cursorIndexOfCatalogId) && _cursor.isNull(_cursorIndexOfRecordId))) {
          final Long _tmpCatalogId;
          if (_cursor.isNull(_cursorIndexOfCatalogId)) {
            _tmpCatalogId = null;
          } else {
            _tmpCatalogId = _cursor.getLong(_cursorIndexOfCatalogId);
          }
          final Long _tmpRecordId;
          if (_cursor.isNull(_cursorIndexOfRecordId)) {
            _tmpRecordId = null;
          } else {
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
          }
          _tmpCatIden = new CatalogIdentifier(_tmpCatalogId,_tmpRecordId);
        }
        else {
          _tmpCatIden = null;
        }
        _result = new AllLocAuthGroups();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        _result.setGroupName(_tmpGroupName);
        _result.setCatalogIdentifier(_tmpCatIden);
      }
      else {
        _result = null;
      }

      return _result;
    } finally {
      _cursor.close();
      // The statement is released only after the cursor is closed, and both happen even if mapping
      // throws.
      _statement.release();
    }
  }

  @Override
  public List<Long> getExistingCatalogIds() {
    // DISTINCT keeps each catalog id once, and rows with a NULL catalogid contribute a single null
    // element to the list.
    final String _sql = "SELECT DISTINCT catalogid FROM allstoregroups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    final Cursor _cursor = db.query(_statement);
    try {
      // The list is presized to the cursor's row count, so it never has to grow while being
      // filled.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        if(_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }

      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int queryCountById(long catalogId) {
    final String _sql = "select count(*) from allstoregroups  where catalogid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catalogId);

    final Cursor _cursor = db.query(_statement);
    try {
      int _result;
      // count(*) always returns exactly one row, so a catalog with no rows yields 0 through
      // getInt, not through the fallback branch.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }

      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }

  }
}
