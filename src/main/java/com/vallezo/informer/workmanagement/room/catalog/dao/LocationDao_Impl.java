/*
 * Maps Location objects to and from the `location` SQLite table through Room. Writes use an
 * insertion adapter, a deletion adapter or one of two shared delete statements, and each write
 * runs inside a transaction that is begun and ended on __db. Reads bind their arguments to a
 * pooled RoomSQLiteQuery, walk the cursor, and rebuild each Location with its nested
 * CatalogIdentifier from the catalogid and recordid columns. Two reads are observable: a LiveData
 * of distinct site ids that recomputes when the table changes, and a paged search factory. The
 * only shared state is the database plus the write helpers, which the constructor builds once and
 * reuses.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vallezo.informer.workmanagement.data.catalog.model.Location;
import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The adapters and statements are held in raw-typed fields, so their generic calls would raise
 * unchecked warnings.
 */
@SuppressWarnings("unchecked")
public final class LocationDao_Impl implements LocationDao {
  /**
   * Every statement in this class runs against this database, and its transaction and invalidation
   * tracker coordinate the writes with the observable reads.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row that conflicts with an existing key replaces that row instead
   * of making the insert fail.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLocation;

  /**
   * Matches rows by the `id` column only; none of the other Location fields affect which row is
   * deleted.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLocation;

  /**
   * Built once and reused; each use must pair acquire() with release() so the statement goes back
   * to this holder.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRecordId;

  /**
   * Same acquire/release rule as the statement above, bound with only a catalog id.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearCatalogById;

  /**
   * Builds the four write helpers once, so repeated writes reuse them instead of creating new
   * helpers on every call.
   */
  public LocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocation = new EntityInsertionAdapter<Location>(__db) {
      @Override
      public String createQuery() {
        // The column list order fixes the bind indices used below: 1 id, 2 description, 3
        // location, 4 orgId, 5 and 6 the coordinates, 7 siteId, 8 catalogid, 9 recordid.
        return "INSERT OR REPLACE INTO `location`(`id`,`description`,`location`,`orgId`,`serviceAddressLat`,`serviceAddressLong`,`siteId`,`catalogid`,`recordid`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Location value) {
        // Each nullable field is checked first and bound as SQL NULL, because unboxing a null
        // Integer, Double or Long into bindLong or bindDouble would throw.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // The Integer id is widened to long, since SQLite binds all integers as 64-bit values.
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
        if (value.getServiceAddressLat() == null) {
          stmt.bindNull(5);
        } else {
          // The coordinates are Double objects bound as REAL; a missing coordinate is stored as
          // NULL, not 0.0.
          stmt.bindDouble(5, value.getServiceAddressLat());
        }
        if (value.getServiceAddressLong() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getServiceAddressLong());
        }
        if (value.getSiteId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSiteId());
        }
        // CatalogIdentifier is stored flat in columns 8 and 9; a null identifier writes NULL to
        // both, and the readers below turn that pair back into a null identifier.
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
    // handleMultiple binds each entity's id and runs the delete once per entity; a null id binds
    // NULL, and `id = NULL` matches no row, so that entity deletes nothing.
    this.__deletionAdapterOfLocation = new EntityDeletionOrUpdateAdapter<Location>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `location` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Location value) {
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
        // The parameter sits on the left of each `=`, which compares the same way as `catalogId =
        // ?`; the first placeholder takes the catalog id and the second the record id.
        final String _sql = "DELETE FROM location WHERE ? = catalogId AND ? = recordId";
        return _sql;
      }
    };
    this.__preparedStmtOfClearCatalogById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of one catalog in a single statement, whatever their record ids.
        final String _sql = "DELETE FROM location WHERE catalogId = ?";
        return _sql;
      }
    };
  }

  /**
   * Returns the rowid that insertAndReturnId reports for the written row; if the adapter throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the insert back.
   */
  @Override
  public long insert(final Location Location) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfLocation.insertAndReturnId(Location);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written in one transaction, so one failing row rolls back the rows written
   * before it; an empty list commits an empty transaction.
   */
  @Override
  public void insert(final List<? extends Location> Locations) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocation.insert(Locations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All given entities are deleted in one transaction; an empty varargs array changes nothing.
   */
  @Override
  public void delete(final Location... Locations) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfLocation.handleMultiple(Locations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes rows matching both keys; for example, deleteByRecordId(3, 17) removes rows whose
   * catalogid is 3 and recordid is 17, leaving record 17 of any other catalog in place.
   */
  @Override
  public void deleteByRecordId(final long catalogIds, final long recordIds) {
    // The statement is acquired before the transaction begins and released in finally after
    // endTransaction, so it returns to its holder even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRecordId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, catalogIds);
      // Index 2 is the second `?`, the record id, matching the order in the SQL text.
      _argIndex = 2;
      _stmt.bindLong(_argIndex, recordIds);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByRecordId.release(_stmt);
    }
  }

  /**
   * Follows the same acquire, transaction and release order as deleteByRecordId, with a single
   * bound argument.
   */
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

  /**
   * Matches on recordid alone, across all catalogs; if several rows share the record id, the first
   * row of an unordered result is returned, and an empty result gives null.
   */
  @Override
  public Location fetchLocationByRecordId(final long recordId) {
    final String _sql = "SELECT * FROM location WHERE recordid = ?";
    // The query object comes from Room's pool sized for one argument, and the finally block
    // releases it back after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before reading rows; getColumnIndexOrThrow
      // throws IllegalArgumentException if a column is absent from the result.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
      final int _cursorIndexOfServiceAddressLat = _cursor.getColumnIndexOrThrow("serviceAddressLat");
      final int _cursorIndexOfServiceAddressLong = _cursor.getColumnIndexOrThrow("serviceAddressLong");
      final int _cursorIndexOfSiteId = _cursor.getColumnIndexOrThrow("siteId");
      final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
      final Location _result;
      if (_cursor.moveToFirst()) {
        // The isNull check keeps a stored NULL id distinct from 0, which getInt alone would return
        // for NULL.
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpDescription;
        // Strings need no null check, since the cursor returns null for a NULL text column.
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpOrgId;
        _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
        final Double _tmpServiceAddressLat;
        if (_cursor.isNull(_cursorIndexOfServiceAddressLat)) {
          _tmpServiceAddressLat = null;
        } else {
          _tmpServiceAddressLat = _cursor.getDouble(_cursorIndexOfServiceAddressLat);
        }
        final Double _tmpServiceAddressLong;
        if (_cursor.isNull(_cursorIndexOfServiceAddressLong)) {
          _tmpServiceAddressLong = null;
        } else {
          _tmpServiceAddressLong = _cursor.getDouble(_cursorIndexOfServiceAddressLong);
        }
        final String _tmpSiteId;
        _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
        final CatalogIdentifier _tmpCatalogIdentifier;
        // The identifier is null only when both columns are NULL; if one is set, it is built with
        // null in the other, e.g. catalogid 5 and recordid NULL gives CatalogIdentifier(5, null).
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
        // Arguments follow the Location constructor's parameter order, so reordering Location's
        // constructor means changing this call in every reader here.
        _result = new Location(_tmpId,_tmpDescription,_tmpLocation,_tmpOrgId,_tmpServiceAddressLat,_tmpServiceAddressLong,_tmpSiteId,_tmpCatalogIdentifier);
      } else {
        // No matching row yields null instead of throwing, so callers must handle a missing entry.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up the row stored under one catalog and record pair, using the same placeholder order as
   * deleteByRecordId; returns null when no such row exists.
   */
  @Override
  public Location findExistingCatalogEntry(final long catalogIds, final long recordIds) {
    final String _sql = "SELECT * FROM location WHERE ? = catalogId AND ? = recordId";
    // The pool slot is sized for two arguments, matching the two placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catalogIds);
    _argIndex = 2;
    _statement.bindLong(_argIndex, recordIds);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
      final int _cursorIndexOfServiceAddressLat = _cursor.getColumnIndexOrThrow("serviceAddressLat");
      final int _cursorIndexOfServiceAddressLong = _cursor.getColumnIndexOrThrow("serviceAddressLong");
      final int _cursorIndexOfSiteId = _cursor.getColumnIndexOrThrow("siteId");
      final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
      final Location _result;
      if (_cursor.moveToFirst()) {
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
        final Double _tmpServiceAddressLat;
        if (_cursor.isNull(_cursorIndexOfServiceAddressLat)) {
          _tmpServiceAddressLat = null;
        } else {
          _tmpServiceAddressLat = _cursor.getDouble(_cursorIndexOfServiceAddressLat);
        }
        final Double _tmpServiceAddressLong;
        if (_cursor.isNull(_cursorIndexOfServiceAddressLong)) {
          _tmpServiceAddressLong = null;
        } else {
          _tmpServiceAddressLong = _cursor.getDouble(_cursorIndexOfServiceAddressLong);
        }
        final String _tmpSiteId;
        _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
        final CatalogIdentifier _tmpCatalogIdentifier;
        // Uses the same null rule as the other readers: a CatalogIdentifier is dropped only when
        // both key columns are NULL.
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
        _result = new Location(_tmpId,_tmpDescription,_tmpLocation,_tmpOrgId,_tmpServiceAddressLat,_tmpServiceAddressLong,_tmpSiteId,_tmpCatalogIdentifier);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The query object is acquired once, outside compute, and reused on every recompute; it is
   * released only when the ComputableLiveData is finalized.
   */
  @Override
  public LiveData<List<String>> loadAllSitesLiveData() {
    final String _sql = "select distinct siteid from location";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<String>>(__db.getQueryExecutor()) {
      // Kept in a field because the tracker holds the observer only weakly, so without this strong
      // reference it could be collected and updates would stop.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<String> compute() {
        // The observer is registered on the first compute only, so later recomputes do not add a
        // second registration.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("location") {
            @Override
            public void onInvalidated(@androidx.annotation.NonNull Set<String> tables) {
              // Any change to the location table marks the data stale, and ComputableLiveData then
              // recomputes on the query executor.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // DISTINCT groups NULLs together, so rows with no siteid contribute one null entry to
          // the list.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // The select returns a single column, so index 0 is read directly without a name
            // lookup.
            _item = _cursor.getString(0);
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

  /**
   * Arguments are bound once, here, and every data source the factory creates reuses the same
   * bound query.
   */
  @Override
  public DataSource.Factory<Integer, Location> searchBySitePaged(final String siteid,
      final String locQuery) {
    // The search text is wrapped in % on both sides, so locQuery "12" matches "B12" in location or
    // description; SQLite LIKE ignores case for ASCII letters by default.
    final String _sql = "select * from location where siteid = ? and (location like '%'||?||'%' or description like '%'||?||'%') order by location";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null siteid binds NULL, and `siteid = NULL` is never true, so the search then returns no
    // rows.
    if (siteid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteid);
    }
    // locQuery is bound twice, to placeholders 2 and 3, because the same text is matched against
    // both the location and the description columns.
    _argIndex = 2;
    if (locQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locQuery);
    }
    _argIndex = 3;
    // A null locQuery makes both LIKE tests NULL, so no row matches unless both are bound.
    if (locQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locQuery);
    }
    // Each create() returns a new LimitOffsetDataSource, which the paging library requests again
    // after the old one is invalidated.
    return new DataSource.Factory<Integer, Location>() {
      @Override
      public LimitOffsetDataSource<Location> create() {
        // The data source pages the query with LIMIT and OFFSET, outside a transaction (false),
        // and watches the "location" table so that edits invalidate it.
        return new LimitOffsetDataSource<Location>(__db, _statement, false, "location") {
          @Override
          protected List<Location> convertRows(Cursor cursor) {
            // Column positions are looked up for each page, because each page arrives as its own
            // cursor.
            final int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfLocation = cursor.getColumnIndexOrThrow("location");
            final int _cursorIndexOfOrgId = cursor.getColumnIndexOrThrow("orgId");
            final int _cursorIndexOfServiceAddressLat = cursor.getColumnIndexOrThrow("serviceAddressLat");
            final int _cursorIndexOfServiceAddressLong = cursor.getColumnIndexOrThrow("serviceAddressLong");
            final int _cursorIndexOfSiteId = cursor.getColumnIndexOrThrow("siteId");
            final int _cursorIndexOfCatalogId = cursor.getColumnIndexOrThrow("catalogid");
            final int _cursorIndexOfRecordId = cursor.getColumnIndexOrThrow("recordid");
            // Sized from the page cursor's row count, so the list holds exactly one page of rows.
            final List<Location> _result = new ArrayList<Location>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Location _item;
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpDescription;
              _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              final String _tmpLocation;
              _tmpLocation = cursor.getString(_cursorIndexOfLocation);
              final String _tmpOrgId;
              _tmpOrgId = cursor.getString(_cursorIndexOfOrgId);
              final Double _tmpServiceAddressLat;
              if (cursor.isNull(_cursorIndexOfServiceAddressLat)) {
                _tmpServiceAddressLat = null;
              } else {
                _tmpServiceAddressLat = cursor.getDouble(_cursorIndexOfServiceAddressLat);
              }
              final Double _tmpServiceAddressLong;
              if (cursor.isNull(_cursorIndexOfServiceAddressLong)) {
                _tmpServiceAddressLong = null;
              } else {
                _tmpServiceAddressLong = cursor.getDouble(_cursorIndexOfServiceAddressLong);
              }
              final String _tmpSiteId;
              _tmpSiteId = cursor.getString(_cursorIndexOfSiteId);
              final CatalogIdentifier _tmpCatalogIdentifier;
              // Uses the same identifier rule as the single-row readers: both key columns must be
              // NULL for the identifier to be null.
              if (((cursor.isNull(_cursorIndexOfCatalogId)) && (cursor.isNull(_cursorIndexOfRecordId)))) {
                _tmpCatalogIdentifier = null;
              } else {
                final Long _tmpCatalogId;
                if (cursor.isNull(_cursorIndexOfCatalogId)) {
                  _tmpCatalogId = null;
                } else {
                  _tmpCatalogId = cursor.getLong(_cursorIndexOfCatalogId);
                }
                final Long _tmpRecordId;
                if (cursor.isNull(_cursorIndexOfRecordId)) {
                  _tmpRecordId = null;
                } else {
                  _tmpRecordId = cursor.getLong(_cursorIndexOfRecordId);
                }
                _tmpCatalogIdentifier = new CatalogIdentifier(_tmpCatalogId,_tmpRecordId);
              }
              _item = new Location(_tmpId,_tmpDescription,_tmpLocation,_tmpOrgId,_tmpServiceAddressLat,_tmpServiceAddressLong,_tmpSiteId,_tmpCatalogIdentifier);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Finds the row with an exact location string at a given site; a null argument binds NULL, which
   * matches nothing, so the result is null.
   */
  @Override
  public Location loadLocation(final String locString, final String siteid) {
    final String _sql = "select * from location where location = ? and siteid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (locString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locString);
    }
    // Placeholder 2 takes siteid, in the same order the WHERE clause names the columns.
    _argIndex = 2;
    if (siteid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
      final int _cursorIndexOfServiceAddressLat = _cursor.getColumnIndexOrThrow("serviceAddressLat");
      final int _cursorIndexOfServiceAddressLong = _cursor.getColumnIndexOrThrow("serviceAddressLong");
      final int _cursorIndexOfSiteId = _cursor.getColumnIndexOrThrow("siteId");
      final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
      final Location _result;
      // Only the first matching row is read; if several rows share the same location and siteid,
      // which one comes back is not fixed by the query.
      if (_cursor.moveToFirst()) {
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
        final Double _tmpServiceAddressLat;
        if (_cursor.isNull(_cursorIndexOfServiceAddressLat)) {
          _tmpServiceAddressLat = null;
        } else {
          _tmpServiceAddressLat = _cursor.getDouble(_cursorIndexOfServiceAddressLat);
        }
        final Double _tmpServiceAddressLong;
        if (_cursor.isNull(_cursorIndexOfServiceAddressLong)) {
          _tmpServiceAddressLong = null;
        } else {
          _tmpServiceAddressLong = _cursor.getDouble(_cursorIndexOfServiceAddressLong);
        }
        final String _tmpSiteId;
        _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
        final CatalogIdentifier _tmpCatalogIdentifier;
        // Uses the same rule as the other readers for rebuilding the CatalogIdentifier from the
        // two nullable key columns.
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
        _result = new Location(_tmpId,_tmpDescription,_tmpLocation,_tmpOrgId,_tmpServiceAddressLat,_tmpServiceAddressLong,_tmpSiteId,_tmpCatalogIdentifier);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists each distinct catalog id present in the table; rows with a NULL catalogid add one null
   * element, so callers unboxing the list must allow for it.
   */
  @Override
  public List<Long> getExistingCatalogIds() {
    final String _sql = "SELECT DISTINCT catalogid FROM location";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // The isNull check keeps NULL as a null Long instead of getLong's 0, so a catalog with id
        // 0 stays distinguishable.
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
   * Counts the rows of one catalog; e.g. three rows with catalogid 4 make queryCountById(4) return
   * 3.
   */
  @Override
  public int queryCountById(final long catalogId) {
    final String _sql = "select count(*) from location  where catalogid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catalogId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 branch only guards against an empty cursor.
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

  /**
   * Reads by the local `id` column, the same column the deletion adapter matches on; the int
   * argument is bound as a long.
   */
  @Override
  public Location loadByLocalId(final int id) {
    final String _sql = "select * from location where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
      final int _cursorIndexOfServiceAddressLat = _cursor.getColumnIndexOrThrow("serviceAddressLat");
      final int _cursorIndexOfServiceAddressLong = _cursor.getColumnIndexOrThrow("serviceAddressLong");
      final int _cursorIndexOfSiteId = _cursor.getColumnIndexOrThrow("siteId");
      final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
      final Location _result;
      if (_cursor.moveToFirst()) {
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
        final Double _tmpServiceAddressLat;
        if (_cursor.isNull(_cursorIndexOfServiceAddressLat)) {
          _tmpServiceAddressLat = null;
        } else {
          _tmpServiceAddressLat = _cursor.getDouble(_cursorIndexOfServiceAddressLat);
        }
        final Double _tmpServiceAddressLong;
        if (_cursor.isNull(_cursorIndexOfServiceAddressLong)) {
          _tmpServiceAddressLong = null;
        } else {
          _tmpServiceAddressLong = _cursor.getDouble(_cursorIndexOfServiceAddressLong);
        }
        final String _tmpSiteId;
        _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
        final CatalogIdentifier _tmpCatalogIdentifier;
        // Follows the same null rule as the other readers, so a row written with a null
        // CatalogIdentifier reads back with a null one.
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
        _result = new Location(_tmpId,_tmpDescription,_tmpLocation,_tmpOrgId,_tmpServiceAddressLat,_tmpServiceAddressLong,_tmpSiteId,_tmpCatalogIdentifier);
      } else {
        // An unknown id returns null instead of throwing.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
