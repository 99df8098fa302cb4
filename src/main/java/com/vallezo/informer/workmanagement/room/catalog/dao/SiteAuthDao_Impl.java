/*
 * Stores and reads site authorization rows in the siteauth table through the RoomDatabase given to
 * the constructor. The constructor builds reusable insert, delete-by-id and two parameterised
 * delete statements. Each write method runs its statement inside a transaction that commits only
 * once setTransactionSuccessful is reached, so an exception rolls the write back. Reads bind a
 * RoomSQLiteQuery, walk the cursor and rebuild SiteAuth objects, folding the catalogid and
 * recordid columns back into a nested CatalogIdentifier. fetchSiteAuthByGroup returns LiveData
 * that re-runs its query whenever the siteauth table changes; the other reads return their result
 * directly to the caller.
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

import com.vallezo.informer.workmanagement.data.catalog.model.SiteAuth;
import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class SiteAuthDao_Impl implements SiteAuthDao {
  /**
   * Every statement and query here runs against this database, which also supplies the transaction
   * calls, the query executor and the invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE means a row whose key already exists is overwritten instead of making the
   * insert fail.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSiteAuth;

  /**
   * Matches rows on id alone; the other fields of the passed SiteAuth play no part in the delete.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSiteAuth;

  /**
   * Compiled once and lent out through acquire and release, so repeated calls reuse one statement
   * instead of preparing new SQL each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRecordId;

  private final SharedSQLiteStatement __preparedStmtOfClearCatalogById;

  public SiteAuthDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSiteAuth = new EntityInsertionAdapter<SiteAuth>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes used below: id 1, groupName 2, siteId 3,
        // catalogid 4, recordid 5.
        return "INSERT OR REPLACE INTO `siteauth`(`id`,`groupName`,`siteId`,`catalogid`,`recordid`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SiteAuth value) {
        // Null fields are bound as NULL rather than skipped, so the five placeholders stay aligned
        // with their columns.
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
        if (value.getSiteId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSiteId());
        }
        // The nested identifier is flattened into columns 4 and 5. A null identifier writes NULL
        // to both, and reading a row where both are NULL yields a null identifier, so an
        // identifier whose two ids are both null comes back as null.
        final CatalogIdentifier _tmpCatalogIdentifier = value.getCatalogIdentifier();
        if (_tmpCatalogIdentifier != null) {
          if (_tmpCatalogIdentifier.getCatalogId() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmpCatalogIdentifier.getCatalogId());
          }
          if (_tmpCatalogIdentifier.getRecordId() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmpCatalogIdentifier.getRecordId());
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
      }
    };
    this.__deletionAdapterOfSiteAuth = new EntityDeletionOrUpdateAdapter<SiteAuth>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `siteauth` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SiteAuth value) {
        // A null id binds NULL, and id = NULL is never true in SQL, so such an entity deletes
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
        // catalogId is placeholder 1 and recordId placeholder 2; deleteByRecordId binds them in
        // that order.
        final String _query = "DELETE FROM siteauth WHERE ? = catalogId AND ? = recordId";
        return _query;
      }
    };
    this.__preparedStmtOfClearCatalogById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM siteauth WHERE catalogId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(SiteAuth entryModel) {
    __db.beginTransaction();
    try {
      // The returned value is the row id of the inserted or replacing row, passed back only after
      // the transaction is marked successful.
      long _result = __insertionAdapterOfSiteAuth.insertAndReturnId(entryModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends SiteAuth> entries) {
    __db.beginTransaction();
    try {
      // All entries share one transaction, so either every row is written or, if one insert
      // throws, none of them are.
      __insertionAdapterOfSiteAuth.insert(entries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(SiteAuth... entries) {
    __db.beginTransaction();
    try {
      // One delete is bound and run per entry, all inside this transaction.
      __deletionAdapterOfSiteAuth.handleMultiple(entries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByRecordId(long catalogId, long recordId) {
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction, so it is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRecordId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, catalogId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, recordId);
      // The number of deleted rows is discarded; a pair that matches nothing is not treated as an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByRecordId.release(_stmt);
    }
  }

  @Override
  public void clearCatalogById(long catalogId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCatalogById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Removes every row of the catalog, whatever its recordId.
      _stmt.bindLong(_argIndex, catalogId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCatalogById.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SiteAuth>> fetchSiteAuthByGroup(List<String> groupNameList) {
    // The IN list gets one placeholder per name: for ["A", "B", "C"] the SQL becomes "... IN
    // (?,?,?)" and the names bind to indexes 1 to 3 in list order.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM siteauth WHERE groupname IN (");
    final int _inputSize = groupNameList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders appended above, so both come from
    // the same list size.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
    int _argIndex = 1;
    for (String _item : groupNameList) {
      // A null name binds NULL, which SQL's IN never matches, so it adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The query is bound once here and reused by every compute run, which executes on the
    // database's query executor rather than the caller's thread.
    return new ComputableLiveData<List<SiteAuth>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SiteAuth> compute() {
        // The observer is registered on the first compute only. The tracker holds it weakly, so
        // this field keeps it reachable for as long as this object lives.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("siteauth") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to siteauth marks the data stale, which makes compute run again and the
              // LiveData publish the fresh list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
          final int _cursorIndexOfSiteId = _cursor.getColumnIndexOrThrow("siteId");
          final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
          final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
          final List<SiteAuth> _result = new ArrayList<SiteAuth>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SiteAuth _item_1;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            final String _tmpSiteId;
            _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
            final CatalogIdentifier _tmpCatalogIdentifier;
            // The identifier is rebuilt unless both columns are NULL; catalogid 7 with recordid
            // NULL gives CatalogIdentifier(7, null), while both NULL gives a null identifier.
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
              _tmpCatalogIdentifier = new CatalogIdentifier(_tmpCatalogId,_tmpRecordId);
            }  else  {
              _tmpCatalogIdentifier = null;
            }
            _item_1 = new SiteAuth(_tmpId,_tmpGroupName,_tmpSiteId,_tmpCatalogIdentifier);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays bound for the next
          // recompute.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Because every recompute reuses the statement, it is released only when this object is
        // finalized.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public SiteAuth findExistingCatalogEntry(long catalogId, long recordId) {
    final String _sql = "SELECT * FROM siteauth WHERE ? = catalogId AND ? = recordId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catalogId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, recordId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfSiteId = _cursor.getColumnIndexOrThrow("siteId");
      final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
      final SiteAuth _result;
      // Only the first matching row is used; null is returned when the pair matches no row.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        final String _tmpSiteId;
        _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
        final CatalogIdentifier _tmpCatalogIdentifier;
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
          _tmpCatalogIdentifier = new CatalogIdentifier(_tmpCatalogId,_tmpRecordId);
        }  else  {
          _tmpCatalogIdentifier = null;
        }
        _result = new SiteAuth(_tmpId,_tmpGroupName,_tmpSiteId,_tmpCatalogIdentifier);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed first, and then the statement is released.
      _statement.release();
    }
  }

  @Override
  public List<Long> getExistingCatalogIds() {
    // Each catalog id appears once. A NULL catalogid in any row becomes a null element, and
    // without ORDER BY the order is not fixed.
    final String _sql = "SELECT DISTINCT catalogid FROM siteauth";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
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
  public int queryCountById(long catalogId) {
    final String _sql = "select count(*) from siteauth  where catalogid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catalogId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) always produces exactly one row, so the zero branch only guards an empty cursor.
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
