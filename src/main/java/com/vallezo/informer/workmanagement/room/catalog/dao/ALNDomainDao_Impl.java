/*
 * Stores and reads ALNDomain objects in the alndomain table of a Room database, turning each
 * object into one row and each row back into an object. Write paths use adapters or shared
 * statements built once in the constructor, and each call runs in its own transaction that commits
 * only after setTransactionSuccessful is reached. Reads come in two forms: LiveData lists that
 * re-run their query on the database's query executor whenever the alndomain table is invalidated,
 * and one-shot lookups that run on the caller's thread. Every read path uses the same
 * column-to-field mapping, rebuilding the embedded CatalogIdentifier from the catalogid and
 * recordid columns.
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

import com.vallezo.informer.workmanagement.data.catalog.model.ALNDomain;
import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The adapter fields are declared with raw types, so calls on them would otherwise raise unchecked
 * warnings.
 */
@SuppressWarnings("unchecked")
public final class ALNDomainDao_Impl implements ALNDomainDao {
  /**
   * Every statement, query and transaction in this class runs against this database, and the
   * adapters and shared statements below are bound to it as well.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting an object whose id matches an existing row replaces that
   * row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfALNDomain;

  /**
   * Deletes by primary key alone; no other field of the passed object affects which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfALNDomain;

  /**
   * One statement is reused across calls, so each use must acquire it and release it again
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRecordId;

  private final SharedSQLiteStatement __preparedStmtOfClearCatalogById;

  public ALNDomainDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfALNDomain = new EntityInsertionAdapter<ALNDomain>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `alndomain`(`id`,`domainid`,`description`,`value`,`orgid`,`siteid`,`catalogid`,`recordid`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ALNDomain value) {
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
          stmt.bindString(4, value.getValue());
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
        // The embedded CatalogIdentifier is flattened into columns 7 and 8. When the whole
        // identifier is null, both columns are written as NULL, and the read paths map that pair
        // back to a null identifier.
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
    this.__deletionAdapterOfALNDomain = new EntityDeletionOrUpdateAdapter<ALNDomain>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `alndomain` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ALNDomain value) {
        // A null id binds NULL, and `id` = NULL is never true in SQL, so such an object deletes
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
        // SQLite matches column names without regard to case, so catalogId and recordId here refer
        // to the catalogid and recordid columns.
        final String _query = "DELETE FROM alndomain WHERE ? = catalogId AND ? = recordId";
        return _query;
      }
    };
    this.__preparedStmtOfClearCatalogById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM alndomain WHERE catalogId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ALNDomain catalog) {
    // The returned value is the row id reported by insertAndReturnId for the inserted or replaced
    // row.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfALNDomain.insertAndReturnId(catalog);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends ALNDomain> catalogs) {
    // The whole list is written in one transaction, so if any insert throws, endTransaction rolls
    // back and none of the rows are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfALNDomain.insert(catalogs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ALNDomain... args) {
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once per argument, all inside this transaction;
      // an empty array deletes nothing.
      __deletionAdapterOfALNDomain.handleMultiple(args);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByRecordId(final long catalogId, final long recordId) {
    // The statement is acquired before the transaction opens and is released in the finally block,
    // so it goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRecordId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Placeholder 1 takes catalogId and placeholder 2 takes recordId, matching their order in
      // the query text.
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

  @Override
  public void clearCatalogById(final long catalogId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCatalogById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Removes every row that carries this catalogId, whatever its recordId.
      _stmt.bindLong(_argIndex, catalogId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCatalogById.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ALNDomain>> fetchAllALNDomains() {
    // Rows come back sorted by domainid.
    final String _sql = "SELECT * FROM alndomain ORDER BY domainid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute on the query executor when the LiveData becomes active, and
    // again after each invalidate call.
    return new ComputableLiveData<List<ALNDomain>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ALNDomain> compute() {
        // The observer is created and registered only on the first compute. It is added as a weak
        // observer, so the tracker does not keep this LiveData alive on its own.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("alndomain") {
              @Override
              public void onInvalidated(Set<String> tables) {
                // Any change to the alndomain table marks the data stale, and the query re-runs to
                // deliver a fresh list.
                invalidate();
              }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same statement is queried on every recompute, which is why it is released only in
        // finalize and not after each read.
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
          // An empty table gives an empty list, never null.
          final List<ALNDomain> _result = new ArrayList<ALNDomain>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ALNDomain _item;
            final Integer _tmpId;
            // A NULL id column becomes a null Integer; other values are read with getInt.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpDomainId;
            // getString yields null for a NULL column, so the string fields need no separate null
            // check.
            _tmpDomainId = _cursor.getString(_cursorIndexOfDomainId);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final String _tmpOrganization;
            _tmpOrganization = _cursor.getString(_cursorIndexOfOrganization);
            final String _tmpSite;
            _tmpSite = _cursor.getString(_cursorIndexOfSite);
            final CatalogIdentifier _tmpCatalogIdentifier;
            // The identifier is null only when both columns are NULL. If just one is set, the
            // identifier is still built with the other part null; for example catalogid 5 and
            // recordid NULL give CatalogIdentifier(5, null).
            if (_cursor.isNull(_cursorIndexOfCatalogId) && _cursor.isNull(_cursorIndexOfRecordId)) {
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
            _item = new ALNDomain(_tmpId,_tmpDomainId,_tmpDescription,_tmpValue,_tmpOrganization,_tmpSite,_tmpCatalogIdentifier);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query to Room's pool once this ComputableLiveData is garbage collected, since
      // the statement must stay bound for every recompute until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<ALNDomain>> findALNDomainValuesForDomainId(final String domainId) {
    // With no ORDER BY, the order of the returned rows is not fixed.
    final String _sql = "SELECT * FROM alndomain WHERE ? = domainid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once, before the LiveData exists, so every recompute reuses the same
    // domainId. A null domainId binds NULL, and "? = domainid" is never true for NULL, so the list
    // stays empty.
    if (domainId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, domainId);
    }
    return new ComputableLiveData<List<ALNDomain>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ALNDomain> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("alndomain") {
              @Override
              public void onInvalidated(Set<String> tables) {
                invalidate();
              }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each recompute runs the query again and maps rows exactly as fetchAllALNDomains does.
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
          final List<ALNDomain> _result = new ArrayList<ALNDomain>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ALNDomain _item;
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
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final String _tmpOrganization;
            _tmpOrganization = _cursor.getString(_cursorIndexOfOrganization);
            final String _tmpSite;
            _tmpSite = _cursor.getString(_cursorIndexOfSite);
            final CatalogIdentifier _tmpCatalogIdentifier;
            // As in the other read paths, the identifier is null only when both columns are NULL.
            if (_cursor.isNull(_cursorIndexOfCatalogId) && _cursor.isNull(_cursorIndexOfRecordId)) {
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
            _item = new ALNDomain(_tmpId,_tmpDomainId,_tmpDescription,_tmpValue,_tmpOrganization,_tmpSite,_tmpCatalogIdentifier);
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
  public ALNDomain findExistingCatalogEntry(final long catalogId, final long recordId) {
    // Runs synchronously on the caller's thread and returns a plain object instead of LiveData, so
    // it sees the table as it is at the moment of the call.
    final String _sql = "SELECT * FROM alndomain WHERE ? = catalogId AND ? = recordId";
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
      final ALNDomain _result;
      // Only the first matching row is used. If several rows share this catalogId and recordId
      // pair, the others are ignored, and if no row matches the method returns null.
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
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final String _tmpOrganization;
        _tmpOrganization = _cursor.getString(_cursorIndexOfOrganization);
        final String _tmpSite;
        _tmpSite = _cursor.getString(_cursorIndexOfSite);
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
          final Long _tmpRecordId;
          if (_cursor.isNull(_cursorIndexOfRecordId)) {
            _tmpRecordId = null;
          } else {
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
          }
          _tmpCatalogIdentifier = new CatalogIdentifier(_tmpCatalogId,_tmpRecordId);
        }
        _result = new ALNDomain(_tmpId,_tmpDomainId,_tmpDescription,_tmpValue,_tmpOrganization,_tmpSite,_tmpCatalogIdentifier);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement serves this single call only, so it is released together with the cursor.
      _statement.release();
    }
  }

  @Override
  public List<Long> getExistingCatalogIds() {
    // DISTINCT removes repeated catalog ids. Rows whose catalogid is NULL collapse into one null
    // element in the list.
    final String _sql = "SELECT DISTINCT catalogid FROM alndomain";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each row carries one column, read at index 0; an empty table gives an empty list.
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
  public int queryCountById(final long catalogId) {
    // count(*) without GROUP BY returns one row even when nothing matches. For an unknown
    // catalogId the result is therefore 0, which the else branch also returns if no row is
    // present.
    final String _sql = "select count(*) from alndomain  where catalogid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catalogId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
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
