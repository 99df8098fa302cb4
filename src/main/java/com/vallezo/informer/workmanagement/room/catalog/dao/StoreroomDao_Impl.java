/*
 * Stores, deletes and reads storeroom rows in a Room database and maps each row to a Storeroom
 * with an optional CatalogIdentifier. Writes go through three reusable statement holders built
 * once in the constructor, and each write is wrapped in its own database transaction. Reads bind
 * their arguments into a RoomSQLiteQuery and then take one of three paths: a blocking cursor read,
 * a LiveData that re-runs the query whenever the storeroom table changes, or a paging factory that
 * loads the result in LIMIT/OFFSET slices. Every read path turns a row into a Storeroom with the
 * same column-by-column mapping.
 */
package com.vallezo.informer.workmanagement.room.catalog.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vallezo.informer.workmanagement.data.catalog.model.Storeroom;
import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The adapters below are held as raw types, so their generic calls would otherwise raise unchecked
 * warnings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreroomDao_Impl implements StoreroomDao {
  // Database that every statement, transaction, cursor query and invalidation observer in this
  // class goes through.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement used by both insert overloads.
  private final EntityInsertionAdapter __insertionAdapterOfStoreroom;

  // Deletes one row per entity, matched only on id; the other fields of the entity are ignored.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfStoreroom;

  // Compiled once and handed out through acquire/release, so repeated calls to deleteByRecordId
  // reuse the same statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRecordId;

  // Reusable delete statement for clearCatalogById; it is shared the same way as the one above.
  private final SharedSQLiteStatement __preparedStmtOfClearCatalogById;

  // Only builds the statement holders; the SQL in them is compiled lazily by Room when a statement
  // is first acquired or executed.
  public StoreroomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoreroom = new EntityInsertionAdapter<Storeroom>(__db) {
      @Override
      public String createQuery() {
        // Because of OR REPLACE, a new row that clashes with an existing row on a unique or
        // primary key deletes the old row instead of failing. The placeholder order here must
        // match the bind indexes 1 to 7 below.
        return "INSERT OR REPLACE INTO `storeroom`(`id`,`description`,`location`,`orgId`,`siteId`,`catalogid`,`recordid`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Storeroom value) {
        // Each nullable field is bound as SQL NULL when absent, because the binder does not accept
        // a null value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocation());
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrgId());
        }
        if (value.getSiteId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSiteId());
        }
        // The embedded identifier is split into two columns, catalogid and recordid, rather than
        // being stored as one value.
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
          // A missing identifier is stored as two NULLs. The readers turn two NULLs back into a
          // null identifier, so an identifier whose two fields are both null does not survive a
          // write and read; it comes back as null.
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
      }
    };
    this.__deletionAdapterOfStoreroom = new EntityDeletionOrUpdateAdapter<Storeroom>(__db) {
      @Override
      public String createQuery() {
        // A null id is bound as NULL, and `id = NULL` never matches in SQL, so deleting an entity
        // without an id removes nothing.
        return "DELETE FROM `storeroom` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Storeroom value) {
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
        // The placeholders are on the left of the comparisons, but equality is symmetric, so this
        // matches rows whose catalogId equals the first argument and whose recordId equals the
        // second.
        final String _query = "DELETE FROM storeroom WHERE ? = catalogId AND ? = recordId";
        return _query;
      }
    };
    this.__preparedStmtOfClearCatalogById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row that belongs to the catalog, whatever its recordid.
        final String _query = "DELETE FROM storeroom WHERE catalogId = ?";
        return _query;
      }
    };
  }

  // Returns the SQLite rowid of the inserted or replacing row. The transaction is committed only
  // if setTransactionSuccessful runs, so an exception rolls the insert back.
  @Override
  public long insert(final Storeroom storeroom) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfStoreroom.insertAndReturnId(storeroom);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All rows go in inside one transaction, so either the whole list is stored or, if any insert
  // throws, none of it is.
  @Override
  public void insert(final List<? extends Storeroom> storeroom) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoreroom.insert(storeroom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each entity is deleted by its id inside one transaction; the count of deleted rows that
  // handleMultiple returns is dropped.
  @Override
  public void delete(final Storeroom... storerooms) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfStoreroom.handleMultiple(storerooms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row or rows matching both ids in one transaction and reports no count.
  @Override
  public void deleteByRecordId(final long catalogId, final long recordId) {
    // The statement is acquired before the transaction begins and released in the finally block
    // after the transaction ends, so it goes back to the holder even when the update throws.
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

  // Clears a whole catalog in one transaction. Unlike deleteByRecordId, it does not filter on
  // recordid.
  @Override
  public void clearCatalogById(final long catalogId) {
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

  // A null siteId is bound as NULL, and `siteId = NULL` is never true, so the LiveData then always
  // holds an empty list.
  @Override
  public LiveData<List<Storeroom>> fetchStoreroomsBySiteId(String siteId) {
    final String _sql = "SELECT * FROM storeroom WHERE siteId = ? ORDER BY location ASC";
    // The bound query stays alive for as long as the LiveData does, because every recompute runs
    // it again; it is released in finalize below, not after the first read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (siteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteId);
    }
    // ComputableLiveData runs compute on Room's query executor, off the calling thread, and runs
    // it again after each invalidate().
    return new ComputableLiveData<List<Storeroom>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Storeroom> compute() {
        // The observer is registered lazily on the first compute, so building the LiveData alone
        // touches no database state. It is held as a weak observer so that it does not keep this
        // LiveData reachable once the caller drops it.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("storeroom") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to the storeroom table, including one made through this class, marks the
              // result stale and schedules a fresh compute.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor is closed in finally even if the row mapping throws, for example when
        // getColumnIndexOrThrow cannot find a column.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
          final int _cursorIndexOfSiteId = _cursor.getColumnIndexOrThrow("siteId");
          final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
          final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
          // getCount is only a capacity hint for the list; the loop below still moves through
          // every row.
          final List<Storeroom> _result = new ArrayList<Storeroom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Storeroom _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            final String _tmpOrgId;
            _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            final String _tmpSiteId;
            _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
            final CatalogIdentifier _tmpCatalogIdentifier;
            // The identifier is null only when both columns are NULL. If only one is set, an
            // identifier is built with the other field null; for example catalogid=5 and
            // recordid=NULL gives CatalogIdentifier(5, null).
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
            _item = new Storeroom(_tmpId,_tmpDescription,_tmpLocation,_tmpOrgId,_tmpSiteId,_tmpCatalogIdentifier);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query to RoomSQLiteQuery's cache once the garbage collector finalizes
      // this LiveData source.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Builds a paging source factory for a substring search within one site, with results ordered by
  // location.
  @Override
  public DataSource.Factory<Integer, Storeroom> searchStoreroomsBySiteIdPaged(String siteId,
      String searchText) {
    // The search text is concatenated between two wildcards, so searchText "bay" matches any
    // location or description that contains "bay". A NULL argument makes the concatenation NULL,
    // so a null searchText matches no rows at all.
    final String _sql = "SELECT * FROM storeroom WHERE siteId = ? and (location like '%'||?||'%' or description like '%'||?||'%') ORDER BY location ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (siteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteId);
    }
    _argIndex = 2;
    // The same search text is bound twice, because the SQL has one placeholder for the location
    // test and one for the description test.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 3;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // Every DataSource the factory creates reuses this one bound statement; the arguments are
    // fixed when the method is called.
    return new DataSource.Factory<Integer, Storeroom>() {
      @Override
      public LimitOffsetDataSource<Storeroom> create() {
        // LimitOffsetDataSource wraps the query to count the rows and to read slices of them with
        // LIMIT and OFFSET. It invalidates itself when the storeroom table changes, and the paging
        // library then asks this factory for a new source.
        return new LimitOffsetDataSource<Storeroom>(__db, _statement, false, "storeroom") {
          @Override
          protected List<Storeroom> convertRows(Cursor _cursor) {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
            final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
            final int _cursorIndexOfSiteId = _cursor.getColumnIndexOrThrow("siteId");
            final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
            final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
            final List<Storeroom> _result = new ArrayList<Storeroom>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Storeroom _item;
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final String _tmpLocation;
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              final String _tmpOrgId;
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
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
                final Long _tmpRecordId;
                if (_cursor.isNull(_cursorIndexOfRecordId)) {
                  _tmpRecordId = null;
                } else {
                  _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
                }
                _tmpCatalogIdentifier = new CatalogIdentifier(_tmpCatalogId,_tmpRecordId);
              }
              _item = new Storeroom(_tmpId,_tmpDescription,_tmpLocation,_tmpOrgId,_tmpSiteId,_tmpCatalogIdentifier);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // The IN list is built at call time, so location must not be null. Its size sets how many
  // placeholders the SQL has.
  @Override
  public LiveData<List<Storeroom>> fetchStoreroomsByLocationAndSiteId(List<String> location,
      String siteId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM storeroom WHERE siteId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND location IN (");
    // appendPlaceholders writes one comma-separated `?` per element; for example, two locations
    // give `location IN (?,?)`.
    final int _inputSize = location.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY location ASC");
    final String _sql = _stringBuilder.toString();
    // The argument count is the size of the list plus one for siteId; for example, two locations
    // give 3 arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 1);
    int _argIndex = 1;
    if (siteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteId);
    }
    // The location values fill indexes 2 onward in list order. A null element is bound as NULL and
    // matches no row in the IN test.
    _argIndex = 2;
    for (String _item : location) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // It observes and recomputes in the same way as fetchStoreroomsBySiteId; only the bound
    // statement is different.
    return new ComputableLiveData<List<Storeroom>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Storeroom> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("storeroom") {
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
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
          final int _cursorIndexOfSiteId = _cursor.getColumnIndexOrThrow("siteId");
          final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
          final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
          final List<Storeroom> _result = new ArrayList<Storeroom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Storeroom _item_1;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            final String _tmpOrgId;
            _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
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
              final Long _tmpRecordId;
              if (_cursor.isNull(_cursorIndexOfRecordId)) {
                _tmpRecordId = null;
              } else {
                _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
              }
              _tmpCatalogIdentifier = new CatalogIdentifier(_tmpCatalogId,_tmpRecordId);
            }
            _item_1 = new Storeroom(_tmpId,_tmpDescription,_tmpLocation,_tmpOrgId,_tmpSiteId,_tmpCatalogIdentifier);
            _result.add(_item_1);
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

  // This combines the site filter, the location IN list and the substring search; all three must
  // match for a row to be returned.
  @Override
  public DataSource.Factory<Integer, Storeroom> searchStoreroomsByLocationAndSiteIdPaged(
      List<String> location, String siteId, String searchText) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM storeroom WHERE siteId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND location IN (");
    final int _inputSize = location.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and (location like '%'||");
    _stringBuilder.append("?");
    _stringBuilder.append("||'%' or description like '%'||");
    _stringBuilder.append("?");
    _stringBuilder.append("||'%') ORDER BY location ASC");
    final String _sql = _stringBuilder.toString();
    // The argument count is the list size plus 3: one for siteId and two for the search text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 3);
    int _argIndex = 1;
    if (siteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteId);
    }
    _argIndex = 2;
    for (String _item : location) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The search arguments follow the location block. With two locations, siteId is at 1, the
    // locations are at 2 and 3, and the search text is at 4 and 5.
    _argIndex = 2 + _inputSize;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // The second copy of the search text is for the description test; 3 + _inputSize is the last
    // index and equals the count passed to acquire.
    _argIndex = 3 + _inputSize;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    return new DataSource.Factory<Integer, Storeroom>() {
      @Override
      public LimitOffsetDataSource<Storeroom> create() {
        // This source is invalidated in the same way as the paged site search, and each page is
        // mapped with the same row rules.
        return new LimitOffsetDataSource<Storeroom>(__db, _statement, false, "storeroom") {
          @Override
          protected List<Storeroom> convertRows(Cursor _cursor) {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
            final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
            final int _cursorIndexOfSiteId = _cursor.getColumnIndexOrThrow("siteId");
            final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
            final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
            final List<Storeroom> _result = new ArrayList<Storeroom>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Storeroom _item_1;
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final String _tmpLocation;
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              final String _tmpOrgId;
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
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
                final Long _tmpRecordId;
                if (_cursor.isNull(_cursorIndexOfRecordId)) {
                  _tmpRecordId = null;
                } else {
                  _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
                }
                _tmpCatalogIdentifier = new CatalogIdentifier(_tmpCatalogId,_tmpRecordId);
              }
              _item_1 = new Storeroom(_tmpId,_tmpDescription,_tmpLocation,_tmpOrgId,_tmpSiteId,_tmpCatalogIdentifier);
              _result.add(_item_1);
            }
            return _result;
          }
        };
      }
    };
  }

  // Reads the row for a catalog and record pair and returns null when none exists. Only the first
  // row is mapped, so any further matches are ignored.
  @Override
  public Storeroom findExistingCatalogEntry(long catalogId, long recordId) {
    final String _sql = "SELECT * FROM storeroom WHERE ? = catalogId AND ? = recordId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catalogId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, recordId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
      final int _cursorIndexOfSiteId = _cursor.getColumnIndexOrThrow("siteId");
      final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
      final Storeroom _result;
      // Unlike the list readers, this reads only the first row and leaves the rest of the cursor
      // untouched.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpOrgId;
        _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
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
          final Long _tmpRecordId;
          if (_cursor.isNull(_cursorIndexOfRecordId)) {
            _tmpRecordId = null;
          } else {
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
          }
          _tmpCatalogIdentifier = new CatalogIdentifier(_tmpCatalogId,_tmpRecordId);
        }
        _result = new Storeroom(_tmpId,_tmpDescription,_tmpLocation,_tmpOrgId,_tmpSiteId,_tmpCatalogIdentifier);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // A one-shot query: the cursor and the pooled statement are both released here, unlike in
      // the LiveData readers, which keep the statement.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists each catalogid value stored in storeroom once. If any row has a NULL catalogid, the list
  // holds a single null entry for it.
  @Override
  public List<Long> getExistingCatalogIds() {
    final String _sql = "SELECT DISTINCT catalogid FROM storeroom";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // Column 0 is the only column selected; NULL comes back as a null Long instead of 0.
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

  // Counts the rows in one catalog. A count(*) query with no GROUP BY returns one row, so the 0
  // fallback below only covers an empty cursor.
  @Override
  public int queryCountById(long catalogId) {
    final String _sql = "select count(*) from storeroom  where catalogid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catalogId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // If no rows match, the query still returns one row holding 0, so callers get 0 and never a
      // missing result.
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

  // Looks a row up by its id and returns null when there is no such row. It blocks the calling
  // thread for the query.
  @Override
  public Storeroom loadById(int id) {
    final String _sql = "select * from storeroom where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to a long, because SQLite integer binding only takes longs.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
      final int _cursorIndexOfSiteId = _cursor.getColumnIndexOrThrow("siteId");
      final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
      final Storeroom _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpOrgId;
        _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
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
          final Long _tmpRecordId;
          if (_cursor.isNull(_cursorIndexOfRecordId)) {
            _tmpRecordId = null;
          } else {
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
          }
          _tmpCatalogIdentifier = new CatalogIdentifier(_tmpCatalogId,_tmpRecordId);
        }
        _result = new Storeroom(_tmpId,_tmpDescription,_tmpLocation,_tmpOrgId,_tmpSiteId,_tmpCatalogIdentifier);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
