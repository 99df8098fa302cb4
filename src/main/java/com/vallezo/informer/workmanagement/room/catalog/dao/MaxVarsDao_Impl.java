/*
 * Stores and reads MaxVars rows in the maxvars SQLite table through a Room database. The
 * constructor builds an insert-or-replace adapter, a delete-by-id adapter and two reusable delete
 * statements, all bound to the same database. Each write method runs inside a transaction that
 * commits only if setTransactionSuccessful is reached before endTransaction; otherwise the work is
 * rolled back. Reads bind a RoomSQLiteQuery, map cursor rows into MaxVars or plain values, and
 * close the cursor in finally blocks. The negative-balance check returns LiveData that runs its
 * query again whenever the maxvars table changes.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vallezo.informer.workmanagement.data.catalog.model.MaxVars;
import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class MaxVarsDao_Impl implements MaxVarsDao {
  /**
   * Database that every adapter and statement is bound to; it also supplies the transactions, the
   * query executor and the invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row that conflicts with an existing one on a unique key replaces
   * it instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMaxVars;

  /**
   * Matches rows only by id, so every other field of the MaxVars passed in is ignored when
   * deleting.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMaxVars;

  /**
   * Shared compiled statement; each acquire must be paired with a release so the statement can be
   * handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRecordId;

  private final SharedSQLiteStatement __preparedStmtOfClearCatalogById;

  public MaxVarsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMaxVars = new EntityInsertionAdapter<MaxVars>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `maxvars`(`id`,`orgId`,`siteId`,`varName`,`varType`,`varValue`,`catalogid`,`recordid`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaxVars value) {
        // Ids are boxed, and bindLong takes a primitive, so a null id is bound as NULL explicitly
        // rather than unboxed, which would throw.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrgId());
        }
        if (value.getSiteId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSiteId());
        }
        if (value.getVarName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVarName());
        }
        if (value.getVarType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVarType());
        }
        if (value.getVarValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVarValue());
        }
        // The embedded CatalogIdentifier is spread over the catalogid and recordid columns. A null
        // identifier writes NULL into both, and the readers rebuild a null identifier only when
        // both columns are NULL.
        final CatalogIdentifier _tmpCatalogIdentifier = value.getCatalogIdentifier();
        if (_tmpCatalogIdentifier != null) {
          if (_tmpCatalogIdentifier.getCatalogId() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmpCatalogIdentifier.getCatalogId());
          }
          if (_tmpCatalogIdentifier.getRecordId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmpCatalogIdentifier.getRecordId());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
      }
    };
    this.__deletionAdapterOfMaxVars = new EntityDeletionOrUpdateAdapter<MaxVars>(__db) {
      @Override
      public String createQuery() {
        // handleMultiple binds each entity's id to this query and runs it once per entity.
        return "DELETE FROM `maxvars` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaxVars value) {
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
        // The first placeholder is the catalog id and the second the record id, and
        // deleteByRecordId binds them in that order. SQLite column names ignore case, so catalogId
        // matches the catalogid column.
        final String _query = "DELETE FROM maxvars WHERE ? = catalogId AND ? = recordId";
        return _query;
      }
    };
    this.__preparedStmtOfClearCatalogById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM maxvars WHERE catalogId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(MaxVars maxVar) {
    __db.beginTransaction();
    try {
      // Returns the rowid that SQLite reports for the inserted or replacing row.
      long _result = __insertionAdapterOfMaxVars.insertAndReturnId(maxVar);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written in one transaction, so an exception partway through rolls back every
   * row of this call.
   */
  @Override
  public void insert(List<? extends MaxVars> maxVars) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMaxVars.insert(maxVars);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * An empty array deletes nothing but still opens and commits a transaction.
   */
  @Override
  public void delete(MaxVars... tickets) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfMaxVars.handleMultiple(tickets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByRecordId(long catalogId, long recordId) {
    // The statement is acquired before the transaction and released after endTransaction in the
    // finally block, so it goes back to the shared pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRecordId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, catalogId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, recordId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByRecordId.release(_stmt);
    }
  }

  /**
   * Removes every row of one catalog: clearCatalogById(5) deletes all rows whose catalogid is 5,
   * whatever their recordid.
   */
  @Override
  public void clearCatalogById(long catalogId) {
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

  /**
   * The LiveData holds a row for the organisation whose varName is NEGATIVECURBAL and varValue is
   * ALLOW, or null when no such row exists.
   */
  @Override
  public LiveData<MaxVars> isAllowedNegativeBalance(final String organizationId) {
    final String _sql = "SELECT * FROM maxvars WHERE orgId=? AND varName='NEGATIVECURBAL' AND varValue='ALLOW'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // orgId=NULL is never true in SQL, so a null organisation id always makes the LiveData yield
    // null.
    if (organizationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, organizationId);
    }
    // compute runs on the database's query executor, not on the thread that called this method.
    return new ComputableLiveData<MaxVars>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected MaxVars compute() {
        // The observer is registered only once, on the first compute. Any change to maxvars calls
        // invalidate, which makes compute run again and publish a fresh value. The weak
        // registration keeps the tracker from holding this LiveData alive.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("maxvars") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Every recompute reuses the same bound _statement, so it cannot be released here after
        // each query.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
          final int _cursorIndexOfSiteId = _cursor.getColumnIndexOrThrow("siteId");
          final int _cursorIndexOfVarName = _cursor.getColumnIndexOrThrow("varName");
          final int _cursorIndexOfVarType = _cursor.getColumnIndexOrThrow("varType");
          final int _cursorIndexOfVarValue = _cursor.getColumnIndexOrThrow("varValue");
          final int _cursorIndexOfCatalogIdentifierCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
          final int _cursorIndexOfCatalogIdentifierRecordId = _cursor.getColumnIndexOrThrow("recordid");
          final MaxVars _result;
          // Only the first row is read. Without ORDER BY, which of several matching rows that is
          // remains unspecified.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpOrgId;
            _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            final String _tmpSiteId;
            _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
            final String _tmpVarName;
            _tmpVarName = _cursor.getString(_cursorIndexOfVarName);
            final String _tmpVarType;
            _tmpVarType = _cursor.getString(_cursorIndexOfVarType);
            final String _tmpVarValue;
            _tmpVarValue = _cursor.getString(_cursorIndexOfVarValue);
            final CatalogIdentifier _tmpCatalogIdentifier;
            // An identifier is built when at least one of the two columns is non-null: catalogid 3
            // with recordid NULL gives CatalogIdentifier(3, null).
            if (! (_cursor.isNull(_cursorIndexOfCatalogIdentifierCatalogId) && _cursor.isNull(_cursorIndexOfCatalogIdentifierRecordId))) {
              final Long _tmpCatalogId;
              if (_cursor.isNull(_cursorIndexOfCatalogIdentifierCatalogId)) {
                _tmpCatalogId = null;
              } else {
                _tmpCatalogId = _cursor.getLong(_cursorIndexOfCatalogIdentifierCatalogId);
              }
              final Long _tmpRecordId;
              if (_cursor.isNull(_cursorIndexOfCatalogIdentifierRecordId)) {
                _tmpRecordId = null;
              } else {
                _tmpRecordId = _cursor.getLong(_cursorIndexOfCatalogIdentifierRecordId);
              }
              _tmpCatalogIdentifier = new CatalogIdentifier(_tmpCatalogId,_tmpRecordId);
            }  else  {
              _tmpCatalogIdentifier = null;
            }
            _result = new MaxVars(_tmpId,_tmpOrgId,_tmpSiteId,_tmpVarName,_tmpVarType,_tmpVarValue,_tmpCatalogIdentifier);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query is released only when this object is finalized, because compute may need
      // it on any invalidation until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Runs on the calling thread. It returns the first row matching both ids, or null when none
   * matches.
   */
  @Override
  public MaxVars findExistingCatalogEntry(long catalogId, long recordId) {
    final String _sql = "SELECT * FROM maxvars WHERE ? = catalogId AND ? = recordId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bound in placeholder order, with the catalog id first and the record id second, as in the
    // SQL text.
    _statement.bindLong(_argIndex, catalogId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, recordId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
      final int _cursorIndexOfSiteId = _cursor.getColumnIndexOrThrow("siteId");
      final int _cursorIndexOfVarName = _cursor.getColumnIndexOrThrow("varName");
      final int _cursorIndexOfVarType = _cursor.getColumnIndexOrThrow("varType");
      final int _cursorIndexOfVarValue = _cursor.getColumnIndexOrThrow("varValue");
      final int _cursorIndexOfCatalogIdentifierCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
      final int _cursorIndexOfCatalogIdentifierRecordId = _cursor.getColumnIndexOrThrow("recordid");
      final MaxVars _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpOrgId;
        _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
        final String _tmpSiteId;
        _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
        final String _tmpVarName;
        _tmpVarName = _cursor.getString(_cursorIndexOfVarName);
        final String _tmpVarType;
        _tmpVarType = _cursor.getString(_cursorIndexOfVarType);
        final String _tmpVarValue;
        _tmpVarValue = _cursor.getString(_cursorIndexOfVarValue);
        final CatalogIdentifier _tmpCatalogIdentifier;
        if (! (_cursor.isNull(_cursorIndexOfCatalogIdentifierCatalogId) && _cursor.isNull(_cursorIndexOfCatalogIdentifierRecordId))) {
          final Long _tmpCatalogId;
          if (_cursor.isNull(_cursorIndexOfCatalogIdentifierCatalogId)) {
            _tmpCatalogId = null;
          } else {
            _tmpCatalogId = _cursor.getLong(_cursorIndexOfCatalogIdentifierCatalogId);
          }
          final Long _tmpRecordId;
          if (_cursor.isNull(_cursorIndexOfCatalogIdentifierRecordId)) {
            _tmpRecordId = null;
          } else {
            _tmpRecordId = _cursor.getLong(_cursorIndexOfCatalogIdentifierRecordId);
          }
          _tmpCatalogIdentifier = new CatalogIdentifier(_tmpCatalogId,_tmpRecordId);
        }  else  {
          _tmpCatalogIdentifier = null;
        }
        _result = new MaxVars(_tmpId,_tmpOrgId,_tmpSiteId,_tmpVarName,_tmpVarType,_tmpVarValue,_tmpCatalogIdentifier);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query object to the shared pool, so it must not be touched after
      // this point.
      _statement.release();
    }
  }

  @Override
  public List<Long> getExistingCatalogIds() {
    // DISTINCT collapses repeated catalog ids, and all rows with a NULL catalogid together add a
    // single null entry to the list.
    final String _sql = "SELECT DISTINCT catalogid FROM maxvars";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The list is sized from the cursor's row count, so it does not grow while rows are added.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // Column 0 is the only selected column. Checking isNull keeps a NULL catalogid as null
        // instead of turning it into 0.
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

  /**
   * The id argument is compared against catalogid and not against the id column, so this counts
   * the rows of a catalog.
   */
  @Override
  public int queryCountById(long id) {
    final String _sql = "select count(*) from maxvars  where catalogid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) always yields one row, so a catalog with no rows gives 0 from the query itself.
      // The else branch covers only an empty cursor.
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
