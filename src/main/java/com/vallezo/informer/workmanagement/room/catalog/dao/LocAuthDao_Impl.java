/*
 * Stores, removes and looks up location-authorization rows in the `locauth` table through a Room
 * database, mapping each row to a `LocAuth` whose catalog id and record id are grouped in a nested
 * `CatalogIdentifier`. Writes run in their own transactions and so commit or roll back whole; rows
 * are addressed by `id`, by the (`catalogid`, `recordid`) pair or by `catalogid` alone. One query,
 * filtering by a list of group names, is observable: it returns LiveData that reruns on a
 * background executor whenever the table changes. The other reads return their result at once and
 * free their cursor and query before returning.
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

import com.vallezo.informer.workmanagement.data.catalog.model.LocAuth;
import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class LocAuthDao_Impl implements LocAuthDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and shared by both `insert` overloads; its `bind` fills the
   * seven placeholders from one `LocAuth`.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLocAuth;

  /**
   * Deletes by `id` only, one statement run per entity.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLocAuth;

  /**
   * Compiled DELETE reused across calls; it must be acquired and then released in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRecordId;

  private final SharedSQLiteStatement __preparedStmtOfClearCatalogById;

  public LocAuthDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocAuth = new EntityInsertionAdapter<LocAuth>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing unique or primary key replaces
        // that row instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `locauth`(`id`,`groupName`,`location`,`orgid`,`siteId`,`catalogid`,`recordid`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocAuth value) {
        // Boxed and String fields are checked for null first, since the bind calls take non-null
        // values and unboxing a null would throw.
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
        if (value.getLocation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocation());
        }
        if (value.getOrgid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrgid());
        }
        if (value.getSiteId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSiteId());
        }
        // The nested identifier becomes columns 6 and 7; a null identifier stores both as NULL,
        // which the read paths map back to a null identifier.
        final CatalogIdentifier _tmpCatalogIdentifier = value.getCatalogIdentifier();
        if (_tmpCatalogIdentifier != null) {
          if (_tmpCatalogIdentifier.getCatalogId() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, _tmpCatalogIdentifier.getCatalogId());
          }
          if (_tmpCatalogIdentifier.getRecordId() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmpCatalogIdentifier.getRecordId());
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
      }
    };
    this.__deletionAdapterOfLocAuth = new EntityDeletionOrUpdateAdapter<LocAuth>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `locauth` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocAuth value) {
        // A null id binds NULL, and `id = NULL` matches no row, so deleting an unsaved entity does
        // nothing.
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
        // Placeholder 1 is compared with the catalog column and placeholder 2 with the record
        // column; SQLite ignores case in column names, so `catalogId` is the `catalogid` column
        // written above.
        final String _query = "DELETE FROM locauth WHERE ? = catalogId AND ? = recordId";
        return _query;
      }
    };
    this.__preparedStmtOfClearCatalogById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM locauth WHERE catalogId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final LocAuth locAuth) {
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row; after a replace this is the new row's rowid.
      long _result = __insertionAdapterOfLocAuth.insertAndReturnId(locAuth);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends LocAuth> locAuths) {
    __db.beginTransaction();
    try {
      // All rows are written in one transaction, so an exception on any of them rolls back the
      // whole batch.
      __insertionAdapterOfLocAuth.insert(locAuths);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocAuth... locAuths) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfLocAuth.handleMultiple(locAuths);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByRecordId(final long catalogId, final long locId) {
    // Acquired before the transaction and released after `endTransaction` in the finally block, so
    // the shared statement is returned even if binding or executing fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRecordId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // catalogId goes to the catalog column and locId to the record column; (3, 15) deletes the
      // row with catalogid 3 and recordid 15.
      _stmt.bindLong(_argIndex, catalogId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, locId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByRecordId.release(_stmt);
    }
  }

  @Override
  public void clearCatalogById(final long catalogId) {
    // Same acquire, transaction and release order as the record delete, with one argument.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCatalogById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, catalogId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCatalogById.release(_stmt);
    }
  }

  @Override
  public LiveData<List<LocAuth>> fetchLocAuthByGroup(final List<String> configEntryArgs) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built with one placeholder per requested group, so the SQL text changes with
    // the list size: three names give `IN (?,?,?)`.
    _stringBuilder.append("SELECT * FROM locauth WHERE groupname IN (");
    final int _inputSize = configEntryArgs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Values are bound in list order starting at 1. A null name binds NULL, and `groupname IN
    // (NULL)` never matches, so null entries add no rows.
    for (String _item : configEntryArgs) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The query is bound once here and run again on the database's query executor each time the
    // LiveData recomputes, so later changes to the caller's list do not change what is queried.
    return new ComputableLiveData<List<LocAuth>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LocAuth> compute() {
        // The observer is created on the first compute only, so recomputes never register a second
        // one; each change reported for `locauth` calls `invalidate()`, which queues another
        // compute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("locauth") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // Registered as a weak observer, so the tracker does not keep this object alive on its
          // own.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // A fresh cursor is opened on every compute and closed in the finally block, while the
        // bound statement stays open for the next run.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfOrgid = _cursor.getColumnIndexOrThrow("orgid");
          final int _cursorIndexOfSiteId = _cursor.getColumnIndexOrThrow("siteId");
          final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
          final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
          // Every matching row becomes one `LocAuth` in cursor order; no match gives an empty
          // list, not null.
          final List<LocAuth> _result = new ArrayList<LocAuth>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocAuth _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            final String _tmpOrgid;
            _tmpOrgid = _cursor.getString(_cursorIndexOfOrgid);
            final String _tmpSiteId;
            _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
            final CatalogIdentifier _tmpCatalogIdentifier;
            // The identifier is null only when both columns are NULL; a row with catalogid 3 and
            // recordid NULL gets an identifier (3, null).
            if (_cursor.isNull(_cursorIndexOfCatalogId) && _cursor.isNull(_cursorIndexOfRecordId)) {
              _tmpCatalogIdentifier = null;
            } else {
              final Long _tmpCatalogId;
              if (_cursor.isNull(_cursorIndexOfCatalogId)) {
                _tmpCatalogId = null;
              } else {
                _tmpCatalogId = _cursor.getLong(_cursorIndexOfCatalogId);
              }
              final Long _tmpLocid;
              if (_cursor.isNull(_cursorIndexOfRecordId)) {
                _tmpLocid = null;
              } else {
                _tmpLocid = _cursor.getLong(_cursorIndexOfRecordId);
              }
              _tmpCatalogIdentifier = new CatalogIdentifier(_tmpCatalogId,_tmpLocid);
            }
            _item = new LocAuth(_tmpId,_tmpGroupName,_tmpLocation,_tmpOrgid,_tmpSiteId,_tmpCatalogIdentifier);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is released only when this object is finalized, because every
        // recompute needs it until then.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LocAuth findExistingCatalogEntry(final long catalogId, final long recordid) {
    // Same lookup as the record delete above, but mapping the row instead of removing it.
    final String _sql = "SELECT * FROM locauth WHERE ? = catalogId AND ? = recordId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catalogId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, recordid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfOrgid = _cursor.getColumnIndexOrThrow("orgid");
      final int _cursorIndexOfSiteId = _cursor.getColumnIndexOrThrow("siteId");
      final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
      final LocAuth _result;
      // Only the first match is used and no match returns null, so callers must handle a null
      // result.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpOrgid;
        _tmpOrgid = _cursor.getString(_cursorIndexOfOrgid);
        final String _tmpSiteId;
        _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
        final CatalogIdentifier _tmpCatalogIdentifier;
        if (_cursor.isNull(_cursorIndexOfCatalogId) && _cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpCatalogIdentifier = null;
        } else {
          final Long _tmpCatalogId;
          if (_cursor.isNull(_cursorIndexOfCatalogId)) {
            _tmpCatalogId = null;
          } else {
            _tmpCatalogId = _cursor.getLong(_cursorIndexOfCatalogId);
          }
          final Long _tmpLocid;
          if (_cursor.isNull(_cursorIndexOfRecordId)) {
            _tmpLocid = null;
          } else {
            _tmpLocid = _cursor.getLong(_cursorIndexOfRecordId);
          }
          _tmpCatalogIdentifier = new CatalogIdentifier(_tmpCatalogId,_tmpLocid);
        }
        _result = new LocAuth(_tmpId,_tmpGroupName,_tmpLocation,_tmpOrgid,_tmpSiteId,_tmpCatalogIdentifier);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getExistingCatalogIds() {
    // Each distinct catalog id appears once; rows with a NULL catalogid contribute a single null
    // element.
    final String _sql = "SELECT DISTINCT catalogid FROM locauth";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The row count is used only as the initial capacity; the loop still reads every row.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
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
  public int queryCountById(final long id) {
    // Counts the rows stored for one catalog; a catalog with no rows gives 0.
    final String _sql = "select count(*) from locauth  where catalogid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) returns exactly one row, so the zero fallback applies only to a cursor with no
      // rows.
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
