/*
 * Stores and reads `NumericDomain` rows in the `numericDomain` SQLite table through Room,
 * flattening each entity's `CatalogIdentifier` into the `catalogid` and `recordid` columns. The
 * constructor compiles one insertion adapter, one deletion adapter and two reusable delete
 * statements on the shared `RoomDatabase`, and the write methods wrap each use of them in a
 * transaction. Two query methods return `LiveData` lists that re-run their SELECT whenever the
 * table changes. The other queries run synchronously on the calling thread. Every row-reading path
 * maps columns by name into the same seven-argument `NumericDomain` constructor.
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

import com.vallezo.informer.workmanagement.data.catalog.model.NumericDomain;
import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class NumericDomainDao_Impl implements NumericDomainDao {
  /**
   * Database shared by every method here: it supplies transactions, the query executor for the
   * `LiveData` queries and the invalidation tracker that signals table changes.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by both `insert` overloads, so the INSERT is compiled only once per DAO
   * instance.
   */
  private final EntityInsertionAdapter<NumericDomain> __insertionAdapterOfNumericDomain;

  /**
   * Deletes by the `id` column alone; the other fields of the passed entities play no part.
   */
  private final EntityDeletionOrUpdateAdapter<NumericDomain> __deletionAdapterOfNumericDomain;

  /**
   * Shared statements are acquired for one call and must be released afterwards so the compiled
   * statement can be reused by the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRecordId;

  private final SharedSQLiteStatement __preparedStmtOfClearCatalogById;

  public NumericDomainDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNumericDomain = new EntityInsertionAdapter<NumericDomain>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order fixes the bind indices used below: 1 id, 2 domainid, 3 description, 4
        // value, 5 orgid, 6 siteid, 7 catalogid, 8 recordid. OR REPLACE makes an insert that
        // conflicts with a unique constraint overwrite the existing row rather than fail.
        return "INSERT OR REPLACE INTO `numericDomain`(`id`,`domainid`,`description`,`value`,`orgid`,`siteid`,`catalogid`,`recordid`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NumericDomain value) {
        // Each boxed or string field binds SQL NULL when null and its value otherwise; for example
        // an id of 5 binds 5 at index 1, while a null id leaves the key for SQLite to assign if
        // `id` is an integer primary key.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDomainId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDomainId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getValue());
        }
        if (value.getOrganization() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrganization());
        }
        if (value.getSite() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSite());
        }
        // The embedded identifier spreads over two columns; when the whole identifier is null both
        // columns are written as NULL, and when it exists each half is bound or nulled on its own.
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
    this.__deletionAdapterOfNumericDomain = new EntityDeletionOrUpdateAdapter<NumericDomain>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `numericDomain` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NumericDomain value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so that entity deletes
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
        // Parameters sit on the left of each comparison; the first binds the catalog id and the
        // second the record id, matching the two binds in `deleteByRecordId`.
        final String _query = "DELETE FROM numericDomain WHERE ? = catalogId AND ? = recordId";
        return _query;
      }
    };
    this.__preparedStmtOfClearCatalogById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of one catalog, whatever its record id.
        final String _query = "DELETE FROM numericDomain WHERE catalogId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(NumericDomain domain) {
    // `setTransactionSuccessful` is reached only if the insert returns normally, so
    // `endTransaction` commits on success and rolls back if the adapter throws.
    __db.beginTransaction();
    try {
      // The returned value is the SQLite row id of the inserted or replacing row.
      long _result = __insertionAdapterOfNumericDomain.insertAndReturnId(domain);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends NumericDomain> domains) {
    __db.beginTransaction();
    try {
      // All entities are written in one transaction, so either every row lands or, on an
      // exception, none does; an empty list leaves the table unchanged.
      __insertionAdapterOfNumericDomain.insert(domains);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(NumericDomain... domains) {
    __db.beginTransaction();
    try {
      // Runs the id-based DELETE once per entity inside one transaction; an empty varargs call
      // deletes nothing.
      __deletionAdapterOfNumericDomain.handleMultiple(domains);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByRecordId(long catalogId, long recordId) {
    // The statement is acquired before the transaction begins and released in `finally` after it
    // ends, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRecordId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, catalogId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, recordId);
      // The number of deleted rows that `executeUpdateDelete` reports is discarded; deleting zero
      // rows is not treated as an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByRecordId.release(_stmt);
    }
  }

  @Override
  public void clearCatalogById(long catalogId) {
    // Same acquire, transaction, release order as `deleteByRecordId`, with one bound argument.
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
  public LiveData<List<NumericDomain>> fetchAllNumericDomains() {
    // Ordering by `domainid` gives observers a stable list order between recomputations.
    final String _sql = "SELECT * FROM numericDomain ORDER BY domainid";
    // The pooled query stays bound to this `LiveData` for its lifetime, because `compute` runs it
    // again on each invalidation; it is released only in `finalize`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // `ComputableLiveData` runs `compute` on Room's query executor rather than the caller's
    // thread, and runs it again after each `invalidate`.
    return new ComputableLiveData<List<NumericDomain>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<NumericDomain> compute() {
        // The observer is created and registered only on the first computation; a weak
        // registration lets the tracker drop it once this `LiveData` is no longer referenced.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("numericDomain") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any committed change to `numericDomain` marks the current list stale, which
              // schedules a fresh query and a new list for observers.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name, so the column order of `SELECT *` does not matter; a
          // missing column makes `getColumnIndexOrThrow` throw instead of reading the wrong data.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDomainId = _cursor.getColumnIndexOrThrow("domainid");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final int _cursorIndexOfOrganization = _cursor.getColumnIndexOrThrow("orgid");
          final int _cursorIndexOfSite = _cursor.getColumnIndexOrThrow("siteid");
          final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
          final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
          // Capacity is presized from the cursor's row count so the list does not need to grow
          // while it is filled.
          final List<NumericDomain> _result = new ArrayList<NumericDomain>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _tmpId;
            // The explicit null check keeps a NULL id as null, since `getInt` on a NULL column
            // gives 0, which would look like a real id.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpDomainId;
            // `getString` already yields null for a NULL column, so string fields need no separate
            // check.
            _tmpDomainId = _cursor.getString(_cursorIndexOfDomainId);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final Double _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            }
            final String _tmpOrganization;
            _tmpOrganization = _cursor.getString(_cursorIndexOfOrganization);
            final String _tmpSite;
            _tmpSite = _cursor.getString(_cursorIndexOfSite);
            final CatalogIdentifier _tmpCatalogIdentifier;
            // The identifier is null only when both columns are NULL; if only one is set it is
            // still built with the other half null, for example catalogid 3 and recordid NULL
            // gives `CatalogIdentifier(3, null)`.
            if (((_cursor.isNull(_cursorIndexOfCatalogId)) && (_cursor.isNull(_cursorIndexOfRecordId)))) {
              _tmpCatalogIdentifier = null;
            } else {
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
            }
            final NumericDomain _item = new NumericDomain(_tmpId,_tmpDomainId,_tmpDescription,_tmpValue,_tmpOrganization,_tmpSite,_tmpCatalogIdentifier);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in `finally` frees the cursor even if a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<NumericDomain>> findNumericDomainValuesForDomainId(String domainId) {
    // A null `domainId` binds NULL, and `NULL = domainid` never matches, so the list comes back
    // empty.
    final String _sql = "SELECT * FROM numericDomain WHERE ? = domainid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (domainId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, domainId);
    }
    // Works like `fetchAllNumericDomains` but keeps only one domain's rows; without ORDER BY the
    // row order is whatever SQLite returns.
    return new ComputableLiveData<List<NumericDomain>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<NumericDomain> compute() {
        // Registered once per returned `LiveData`, so a caller that requests the same domain twice
        // gets two independent observers and queries.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("numericDomain") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDomainId = _cursor.getColumnIndexOrThrow("domainid");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final int _cursorIndexOfOrganization = _cursor.getColumnIndexOrThrow("orgid");
          final int _cursorIndexOfSite = _cursor.getColumnIndexOrThrow("siteid");
          final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
          final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
          final List<NumericDomain> _result = new ArrayList<NumericDomain>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpDomainId;
            _tmpDomainId = _cursor.getString(_cursorIndexOfDomainId);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final Double _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            }
            final String _tmpOrganization;
            _tmpOrganization = _cursor.getString(_cursorIndexOfOrganization);
            final String _tmpSite;
            _tmpSite = _cursor.getString(_cursorIndexOfSite);
            final CatalogIdentifier _tmpCatalogIdentifier;
            if (((_cursor.isNull(_cursorIndexOfCatalogId)) && (_cursor.isNull(_cursorIndexOfRecordId)))) {
              _tmpCatalogIdentifier = null;
            } else {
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
            }
            final NumericDomain _item = new NumericDomain(_tmpId,_tmpDomainId,_tmpDescription,_tmpValue,_tmpOrganization,_tmpSite,_tmpCatalogIdentifier);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public NumericDomain findExistingCatalogEntry(long catalogId, long recordId) {
    // Runs synchronously on the calling thread and releases its pooled query before returning,
    // unlike the `LiveData` queries.
    final String _sql = "SELECT * FROM numericDomain WHERE ? = catalogId AND ? = recordId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catalogId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, recordId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDomainId = _cursor.getColumnIndexOrThrow("domainid");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfOrganization = _cursor.getColumnIndexOrThrow("orgid");
      final int _cursorIndexOfSite = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
      final NumericDomain _result;
      // Only the first matching row is mapped; if several rows share the catalog and record id the
      // rest are ignored, and no match returns null.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpDomainId;
        _tmpDomainId = _cursor.getString(_cursorIndexOfDomainId);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        final String _tmpOrganization;
        _tmpOrganization = _cursor.getString(_cursorIndexOfOrganization);
        final String _tmpSite;
        _tmpSite = _cursor.getString(_cursorIndexOfSite);
        final CatalogIdentifier _tmpCatalogIdentifier;
        if (((_cursor.isNull(_cursorIndexOfCatalogId)) && (_cursor.isNull(_cursorIndexOfRecordId)))) {
          _tmpCatalogIdentifier = null;
        } else {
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
        }
        _result = new NumericDomain(_tmpId,_tmpDomainId,_tmpDescription,_tmpValue,_tmpOrganization,_tmpSite,_tmpCatalogIdentifier);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in `finally` on every path, including a
      // thrown column lookup.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getExistingCatalogIds() {
    // DISTINCT yields one entry per catalog id; rows with a NULL `catalogid` add a single null
    // element to the list.
    final String _sql = "SELECT DISTINCT catalogid FROM numericDomain";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // The only selected column is at index 0; a NULL value stays null instead of reading as 0.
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
    // `count(*)` always yields exactly one row, so the `else` branch returning 0 is taken only if
    // the cursor unexpectedly has no rows; rows with NULL `catalogid` are never counted.
    final String _sql = "select count(*) from numericDomain  where catalogid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catalogId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Read as an int, so the count is returned as the query's first and only value.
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
