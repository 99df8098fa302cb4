/*
 * Stores and reads SynonymDomain rows in the synonymdomain table of a Room database. Each row has
 * nine columns, and the catalog and record ids in the last two sit in a nested CatalogIdentifier
 * on the object. Writes go through adapters and shared statements built once in the constructor,
 * and each write runs inside its own begin, setTransactionSuccessful, endTransaction block, so a
 * thrown exception rolls the whole call back. Reads either query once on the calling thread and
 * return a plain value, or return LiveData whose query reruns on the database's query executor
 * whenever the invalidation tracker reports a change to the table.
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

import com.vallezo.informer.workmanagement.data.catalog.model.SynonymDomain;
import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SynonymDomainDao_Impl implements SynonymDomainDao {
  /**
   * Database whose transactions, cursors, query executor and invalidation tracker every method
   * here uses.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter using INSERT OR REPLACE, so a row that clashes with an existing key replaces
   * the old row instead of failing the insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSynonymDomain;

  /**
   * Delete adapter that matches rows by id alone; every other field of the passed entity is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSynonymDomain;

  /**
   * Shared statement compiled on first acquire and handed out again on later calls; each acquire
   * must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRecordId;

  /**
   * Shared statement that removes every row of one catalog; it follows the same acquire and
   * release pairing as the one above.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearCatalogById;

  public SynonymDomainDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSynonymDomain = new EntityInsertionAdapter<SynonymDomain>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 9 in bind below, so adding or moving a
        // column means changing both in step.
        return "INSERT OR REPLACE INTO `synonymdomain`(`id`,`domainid`,`description`,`value`,`maxvalue`,`orgid`,`siteid`,`catalogid`,`recordid`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SynonymDomain value) {
        // A null boxed id is bound as SQL NULL rather than unboxed, which would throw
        // NullPointerException; non-null values are widened to long for bindLong.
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
        if (value.getMaxValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMaxValue());
        }
        if (value.getOrganization() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrganization());
        }
        if (value.getSite() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSite());
        }
        // Columns 8 and 9 come from the nested identifier. When the identifier itself is null both
        // are stored as NULL, exactly as when both of its fields are null, so the two cases cannot
        // be told apart on read.
        final CatalogIdentifier _tmpCatalogIdentifier = value.getCatalogIdentifier();
        if (_tmpCatalogIdentifier != null) {
          if (_tmpCatalogIdentifier.getCatalogId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmpCatalogIdentifier.getCatalogId());
          }
          if (_tmpCatalogIdentifier.getRecordId() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmpCatalogIdentifier.getRecordId());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
      }
    };
    this.__deletionAdapterOfSynonymDomain = new EntityDeletionOrUpdateAdapter<SynonymDomain>(__db) {
      @Override
      public String createQuery() {
        // With a null id, `id` = NULL is never true in SQL, so deleting such an entity removes
        // nothing.
        return "DELETE FROM `synonymdomain` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SynonymDomain value) {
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
        // The first ? is compared with catalogId and the second with recordId, which is the order
        // deleteByRecordId binds them in.
        final String _query = "DELETE FROM synonymdomain WHERE ? = catalogId AND ? = recordId";
        return _query;
      }
    };
    this.__preparedStmtOfClearCatalogById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM synonymdomain WHERE catalogId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final SynonymDomain synonymDomain) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSynonymDomain.insertAndReturnId(synonymDomain);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends SynonymDomain> synonymDomains) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSynonymDomain.insert(synonymDomains);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SynonymDomain... domains) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfSynonymDomain.handleMultiple(domains);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByRecordId(final long catalogId, final long recordId) {
    // The statement is acquired before the transaction starts and released in finally after
    // endTransaction, so it goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRecordId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Both ids are bound as plain longs, so there is no null case; the binding order must follow
      // the placeholder order in the statement's SQL.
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
  public void clearCatalogById(final long id) {
    // Removes every row whose catalogid equals id, whatever its recordid; an id with no rows
    // deletes nothing and does not fail.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCatalogById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCatalogById.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SynonymDomain>> fetchAllSynonymDomains() {
    // Rows are ordered by domainid only; rows that share a domainid come back in no defined order.
    final String _sql = "SELECT * FROM synonymdomain ORDER BY domainid";
    // The query takes no arguments. It stays acquired for as long as the LiveData lives, because
    // each recompute reruns it, and it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<SynonymDomain>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SynonymDomain> compute() {
        // The observer is created on the first compute and then reused, so it is registered with
        // the tracker exactly once for each LiveData.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("synonymdomain") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change to synonymdomain marks the data stale; invalidate schedules a new
              // compute that reruns the same query and posts the fresh list.
              invalidate();
            }
          };
          // The tracker holds only a weak reference, so the _observer field is what keeps the
          // observer alive while this ComputableLiveData is reachable.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs on the query executor thread, not the caller's thread.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per compute; getColumnIndexOrThrow throws
          // IllegalArgumentException if the result lacks a column, for example after a schema
          // change.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDomainId = _cursor.getColumnIndexOrThrow("domainid");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final int _cursorIndexOfMaxValue = _cursor.getColumnIndexOrThrow("maxvalue");
          final int _cursorIndexOfOrganization = _cursor.getColumnIndexOrThrow("orgid");
          final int _cursorIndexOfSite = _cursor.getColumnIndexOrThrow("siteid");
          final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
          final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
          // The list is presized from the row count, so an empty table yields an empty list, not
          // null.
          final List<SynonymDomain> _result = new ArrayList<SynonymDomain>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SynonymDomain _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              // The id is read with getInt into an Integer; a NULL id stays null instead of
              // becoming 0.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpDomainId;
            // On an Android SQLite cursor, getString returns null for a NULL column, so these
            // string fields may be null.
            _tmpDomainId = _cursor.getString(_cursorIndexOfDomainId);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final String _tmpMaxValue;
            _tmpMaxValue = _cursor.getString(_cursorIndexOfMaxValue);
            final String _tmpOrganization;
            _tmpOrganization = _cursor.getString(_cursorIndexOfOrganization);
            final String _tmpSite;
            _tmpSite = _cursor.getString(_cursorIndexOfSite);
            final CatalogIdentifier _tmpCatalogIdentifier;
            // The identifier is null only when both columns are NULL. For example, catalogid 7
            // with recordid NULL gives CatalogIdentifier(7, null), and both NULL gives no
            // identifier at all.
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
            _item = new SynonymDomain(_tmpId,_tmpDomainId,_tmpDescription,_tmpValue,_tmpMaxValue,_tmpOrganization,_tmpSite,_tmpCatalogIdentifier);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when this object is finalized, since compute may run many
        // times against the same bound query.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<SynonymDomain>> findSynonymDomainValuesForDomainId(final String domainId) {
    // If domainId is null it is bound as NULL, and NULL = domainid is never true, so that LiveData
    // always emits an empty list.
    final String _sql = "SELECT * FROM synonymdomain WHERE ? = domainid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (domainId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, domainId);
    }
    // The argument is bound once above, so every recompute reruns the query with the domainId
    // passed to this call.
    return new ComputableLiveData<List<SynonymDomain>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SynonymDomain> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("synonymdomain") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // The observer is registered for the synonymdomain table only, so changes to other
              // tables never trigger a recompute.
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
          final int _cursorIndexOfMaxValue = _cursor.getColumnIndexOrThrow("maxvalue");
          final int _cursorIndexOfOrganization = _cursor.getColumnIndexOrThrow("orgid");
          final int _cursorIndexOfSite = _cursor.getColumnIndexOrThrow("siteid");
          final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
          final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
          final List<SynonymDomain> _result = new ArrayList<SynonymDomain>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SynonymDomain _item;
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
            final String _tmpMaxValue;
            _tmpMaxValue = _cursor.getString(_cursorIndexOfMaxValue);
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
            _item = new SynonymDomain(_tmpId,_tmpDomainId,_tmpDescription,_tmpValue,_tmpMaxValue,_tmpOrganization,_tmpSite,_tmpCatalogIdentifier);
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
  public LiveData<List<SynonymDomain>> findSynonymDomainValuesForDomainIdAndMaxValueLD(
      final String domainId, final List<String> maxValues) {
    // The SQL is built at call time because the IN list needs one placeholder per element. For
    // example, maxValues of A, B, C gives maxvalue in (?,?,?) with four arguments: domainId at
    // index 1 and the three values at indexes 2 to 4.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM synonymdomain WHERE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = domainid and maxvalue in (");
    // A null maxValues throws NullPointerException here. The size is read once, so the number of
    // placeholders is fixed for the life of the returned LiveData.
    final int _inputSize = maxValues.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (domainId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, domainId);
    }
    _argIndex = 2;
    // Values are bound in list order starting at index 2, after the domainId slot. A null element
    // binds NULL, and NULL never equals any maxvalue in the IN test.
    for (String _item : maxValues) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Because the arguments were bound before this point, changing the maxValues list after the
    // call has no effect on later recomputes.
    return new ComputableLiveData<List<SynonymDomain>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SynonymDomain> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("synonymdomain") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to synonymdomain reruns the IN query with the arguments bound at
              // creation.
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
          final int _cursorIndexOfMaxValue = _cursor.getColumnIndexOrThrow("maxvalue");
          final int _cursorIndexOfOrganization = _cursor.getColumnIndexOrThrow("orgid");
          final int _cursorIndexOfSite = _cursor.getColumnIndexOrThrow("siteid");
          final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
          final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
          final List<SynonymDomain> _result = new ArrayList<SynonymDomain>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Named _item_1 because _item is already in scope from the binding loop above; the
            // mapping is the same as in the other readers.
            final SynonymDomain _item_1;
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
            final String _tmpMaxValue;
            _tmpMaxValue = _cursor.getString(_cursorIndexOfMaxValue);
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
            _item_1 = new SynonymDomain(_tmpId,_tmpDomainId,_tmpDescription,_tmpValue,_tmpMaxValue,_tmpOrganization,_tmpSite,_tmpCatalogIdentifier);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query with its 1 + n arguments when the LiveData object is
        // finalized.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<SynonymDomain> findSynonymDomainValuesForDomainIdAndMaxValue(final String domainId,
      final List<String> maxValues) {
    // Same SQL and binding as the LiveData variant, but it runs once on the calling thread,
    // outside any transaction, and returns a new list straight away.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM synonymdomain WHERE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = domainid and maxvalue in (");
    final int _inputSize = maxValues.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (domainId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, domainId);
    }
    _argIndex = 2;
    for (String _item : maxValues) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The query executes on the caller's thread, so calling this from the Android main thread
    // blocks it for the length of the query.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDomainId = _cursor.getColumnIndexOrThrow("domainid");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfMaxValue = _cursor.getColumnIndexOrThrow("maxvalue");
      final int _cursorIndexOfOrganization = _cursor.getColumnIndexOrThrow("orgid");
      final int _cursorIndexOfSite = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
      final List<SynonymDomain> _result = new ArrayList<SynonymDomain>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SynonymDomain _item_1;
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
        final String _tmpMaxValue;
        _tmpMaxValue = _cursor.getString(_cursorIndexOfMaxValue);
        final String _tmpOrganization;
        _tmpOrganization = _cursor.getString(_cursorIndexOfOrganization);
        final String _tmpSite;
        _tmpSite = _cursor.getString(_cursorIndexOfSite);
        final CatalogIdentifier _tmpCatalogIdentifier;
        // As in the other readers, the identifier is null only when both catalogid and recordid
        // are NULL.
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
        _item_1 = new SynonymDomain(_tmpId,_tmpDomainId,_tmpDescription,_tmpValue,_tmpMaxValue,_tmpOrganization,_tmpSite,_tmpCatalogIdentifier);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query goes back to the pool only after the cursor is closed; it must not be used again
      // after this point.
      _statement.release();
    }
  }

  @Override
  public SynonymDomain findExistingCatalogEntry(final long catalogId, final long recordId) {
    final String _sql = "SELECT * FROM synonymdomain WHERE ? = catalogId AND ? = recordId";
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
      final int _cursorIndexOfMaxValue = _cursor.getColumnIndexOrThrow("maxvalue");
      final int _cursorIndexOfOrganization = _cursor.getColumnIndexOrThrow("orgid");
      final int _cursorIndexOfSite = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
      final SynonymDomain _result;
      // moveToFirst is false for an empty result, and that leads to the null return below.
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
        final String _tmpMaxValue;
        _tmpMaxValue = _cursor.getString(_cursorIndexOfMaxValue);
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
        _result = new SynonymDomain(_tmpId,_tmpDomainId,_tmpDescription,_tmpValue,_tmpMaxValue,_tmpOrganization,_tmpSite,_tmpCatalogIdentifier);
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
    // DISTINCT folds repeated catalog ids into one entry. Rows with a NULL catalogid come back as
    // a single null element in the list.
    final String _sql = "SELECT DISTINCT catalogid FROM synonymdomain";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // Only one column is selected, so it is read by position 0 instead of by name.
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
    // count(*) returns one row even when nothing matches, so an unknown id yields 0 from the count
    // itself. The else branch below only covers a cursor with no rows.
    final String _sql = "select count(*) from synonymdomain  where catalogid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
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
      // Released in finally, after the cursor is closed, so the pooled query returns to the pool
      // even if reading the count throws.
      _statement.release();
    }
  }
}
