/*
 * Stores and reads rows of the SQLite table asset through a RoomDatabase, converting each row to
 * and from an Asset whose catalog id and record id travel together as one CatalogIdentifier.
 * Writes use two entity adapters and two reusable delete statements built once in the constructor,
 * and each write runs inside a database transaction that commits only if no exception escapes.
 * Reads take a pooled RoomSQLiteQuery, bind arguments by position, and build Asset objects column
 * by column; one-shot reads close the cursor and release the query before returning. Live and
 * paged reads instead hand the bound query to a LiveData or a paging data source that runs it
 * again when the asset table changes.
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

import com.vallezo.informer.workmanagement.data.catalog.model.Asset;
import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements AssetDao against the single database passed to the constructor; all fields are final
 * and set once there, so an instance holds no per-call state apart from the statements it lends
 * out.
 */
public final class AssetDao_Impl implements AssetDao {
  /**
   * Database that owns every transaction, cursor, statement pool and invalidation tracker used
   * below; no method here opens a connection of its own.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Asset rows with INSERT OR REPLACE, so a unique-constraint conflict, such as an id
   * that already exists, deletes the old row and writes the new one instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAsset;

  /**
   * Deletes by the id column alone; the other fields of the Asset passed in play no part in
   * choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAsset;

  /**
   * Compiled delete that is reused across calls; every acquire must be matched by a release so
   * that the next caller can get the statement back.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRecordId;

  /**
   * Reusable delete for a whole catalog, with the same acquire-and-release rule as the statement
   * above.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearCatalogById;

  /**
   * Runs no SQL itself; each adapter or statement compiles its query from createQuery only when it
   * is first acquired.
   */
  public AssetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAsset = new EntityInsertionAdapter<Asset>(__db) {
      @Override
      public String createQuery() {
        // The 17 placeholders follow this column list in order, and bind below must fill positions
        // 1 to 17 in exactly the same order; adding or moving a column means changing the list,
        // the placeholders and the bind positions together.
        return "INSERT OR REPLACE INTO `asset`(`id`,`assetNum`,`binNum`,`conditionCode`,`description`,`failureCode`,`itemId`,`itemNum`,`itemSetId`,`isRunning`,`location`,`locationsId`,`orgId`,`serialNumber`,`siteId`,`catalogid`,`recordid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Asset value) {
        // Every nullable field is checked first and bound as SQL NULL when absent, because the
        // statement's bindString and bindLong take non-null values.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAssetNum() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAssetNum());
        }
        if (value.getBinNum() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBinNum());
        }
        if (value.getConditionCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getConditionCode());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getFailureCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFailureCode());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getItemId());
        }
        if (value.getItemNum() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getItemNum());
        }
        if (value.getItemSetId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getItemSetId());
        }
        // The nullable Boolean is stored as an integer: true becomes 1, false becomes 0 and null
        // stays NULL. The readers below reverse this with a != 0 test.
        final Integer _tmp;
        if (value.isRunning() == null) {
          _tmp = null;
        } else {
          _tmp = value.isRunning() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        if (value.getLocation() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocation());
        }
        if (value.getLocationsId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getLocationsId());
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOrgId());
        }
        if (value.getSerialNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSerialNumber());
        }
        if (value.getSiteId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSiteId());
        }
        // catalogid and recordid both come from the one embedded CatalogIdentifier. A missing
        // identifier stores NULL in both columns, while a present identifier can still carry a
        // null in either id on its own.
        final CatalogIdentifier _tmpCatalogIdentifier = value.getCatalogIdentifier();
        if (_tmpCatalogIdentifier != null) {
          if (_tmpCatalogIdentifier.getCatalogId() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpCatalogIdentifier.getCatalogId());
          }
          if (_tmpCatalogIdentifier.getRecordId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmpCatalogIdentifier.getRecordId());
          }
        } else {
          // Both columns must be bound even without an identifier; otherwise positions 16 and 17
          // would keep no value from this row.
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
      }
    };
    this.__deletionAdapterOfAsset = new EntityDeletionOrUpdateAdapter<Asset>(__db) {
      @Override
      public String createQuery() {
        // Only id picks the row. An Asset with a null id binds NULL, and because id = NULL is
        // never true in SQL, no row is deleted for it.
        return "DELETE FROM `asset` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Asset value) {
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
        // Bound in the order catalogId, then recordId. SQLite matches column names without regard
        // to case, so catalogId and recordId here refer to the catalogid and recordid columns
        // written by the insert adapter.
        final String _query = "DELETE FROM asset WHERE ? = catalogId AND ? = recordId";
        return _query;
      }
    };
    this.__preparedStmtOfClearCatalogById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every asset of one catalog in a single statement, whatever their record ids.
        final String _query = "DELETE FROM asset WHERE catalogId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Asset entity) {
    // The transaction makes the single insert atomic; if insertAndReturnId throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite gives the written row; when an existing row is replaced, this is
      // the id of the new row.
      long _result = __insertionAdapterOfAsset.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends Asset> values) {
    // All elements are written in one transaction, so either every Asset lands or, if one insert
    // throws, none of them stay; an empty list commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAsset.insert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Asset... values) {
    __db.beginTransaction();
    try {
      // Each Asset is deleted by its own id inside the one transaction; an empty array deletes
      // nothing and still commits.
      __deletionAdapterOfAsset.handleMultiple(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByRecordId(final long catalogId, final long recordId) {
    // The shared statement is acquired before the transaction begins and released in finally after
    // endTransaction, so it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRecordId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // For example, deleteByRecordId(3, 42) binds 3 to catalogId and 42 to recordId, so only rows
      // holding that exact pair are removed.
      _stmt.bindLong(_argIndex, catalogId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, recordId);
      // The count of deleted rows is ignored, so deleting a pair that is not stored is not an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByRecordId.release(_stmt);
    }
  }

  @Override
  public void clearCatalogById(final long id) {
    // Acquired before the transaction and released in finally after it ends, the same pairing as
    // deleteByRecordId.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCatalogById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // For example, clearCatalogById(7) removes every row whose catalogid is 7; rows with a NULL
      // catalogid never match.
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCatalogById.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Asset>> fetchAssetsBy(final String siteId, final String location,
      final long itemId, final String binNum) {
    // binNum is compared null-safely: with binNum "B-12" the first branch matches rows whose
    // binNum is "B-12"; with binNum null, binNum = NULL is never true, so the second branch
    // matches exactly the rows whose binNum is NULL. Results come back sorted by assetNum.
    final String _sql = "SELECT * FROM asset \n"
            + "        WHERE asset.siteId=? AND location=? AND itemId=? AND \n"
            + "        (binNum = ? or (binNum is null and ? is null)) ORDER BY assetNum ASC";
    // Five slots for four parameters, because binNum is bound twice, once in each branch of the
    // bin test.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // A null siteId or location binds NULL, and a column = NULL test is never true, so such a call
    // yields an empty list; itemId is a primitive long and is always bound as a value.
    if (siteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteId);
    }
    _argIndex = 2;
    if (location == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, location);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, itemId);
    _argIndex = 4;
    // Slot 4 feeds binNum = ?; slot 5 feeds the ? is null test, which is true only when the caller
    // passed null.
    if (binNum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, binNum);
    }
    _argIndex = 5;
    // Both slots must get the same value; binding only one would leave the other branch comparing
    // against a missing value.
    if (binNum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, binNum);
    }
    // The query does not run here. ComputableLiveData calls compute on the database's query
    // executor when the LiveData becomes active and again after each invalidate, reusing this same
    // bound _statement every time.
    return new ComputableLiveData<List<Asset>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Asset> compute() {
        // The table observer is created and registered only on the first compute, so later runs do
        // not register it again; it watches the asset table and is held by the tracker only
        // weakly.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("asset") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change to the asset table, including the inserts and deletes in this class,
              // marks the result stale, so compute runs again and the LiveData receives the new
              // list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the bound query on the executor thread; each recompute opens a fresh cursor over
        // the same statement.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query, not per row;
          // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from the
          // result set.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfAssetNum = _cursor.getColumnIndexOrThrow("assetNum");
          final int _cursorIndexOfBinNum = _cursor.getColumnIndexOrThrow("binNum");
          final int _cursorIndexOfConditionCode = _cursor.getColumnIndexOrThrow("conditionCode");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfFailureCode = _cursor.getColumnIndexOrThrow("failureCode");
          final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
          final int _cursorIndexOfItemNum = _cursor.getColumnIndexOrThrow("itemNum");
          final int _cursorIndexOfItemSetId = _cursor.getColumnIndexOrThrow("itemSetId");
          final int _cursorIndexOfIsRunning = _cursor.getColumnIndexOrThrow("isRunning");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfLocationsId = _cursor.getColumnIndexOrThrow("locationsId");
          final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
          final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
          final int _cursorIndexOfSiteId = _cursor.getColumnIndexOrThrow("siteId");
          final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
          final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
          // Sized to the row count so the list does not grow while filling; no rows yields an
          // empty list, never null.
          final List<Asset> _result = new ArrayList<Asset>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Asset _item;
            final Integer _tmpId;
            // Numeric columns that may hold NULL are tested with isNull first, because getInt and
            // getLong return primitives that cannot express a missing value.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpAssetNum;
            // String columns are read without a null test and passed on as getString returns them.
            _tmpAssetNum = _cursor.getString(_cursorIndexOfAssetNum);
            final String _tmpBinNum;
            _tmpBinNum = _cursor.getString(_cursorIndexOfBinNum);
            final String _tmpConditionCode;
            _tmpConditionCode = _cursor.getString(_cursorIndexOfConditionCode);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpFailureCode;
            _tmpFailureCode = _cursor.getString(_cursorIndexOfFailureCode);
            final Long _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
            }
            final String _tmpItemNum;
            _tmpItemNum = _cursor.getString(_cursorIndexOfItemNum);
            final String _tmpItemSetId;
            _tmpItemSetId = _cursor.getString(_cursorIndexOfItemSetId);
            // Reverses the stored flag: 1 reads as true, 0 as false, NULL as null, and any other
            // non-zero number, such as 2, also reads as true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsRunning)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsRunning);
            }
            final Boolean _tmpIsRunning;
            if (_tmp == null) {
              _tmpIsRunning = null;
            } else {
              _tmpIsRunning = _tmp != 0;
            }
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            final Long _tmpLocationsId;
            if (_cursor.isNull(_cursorIndexOfLocationsId)) {
              _tmpLocationsId = null;
            } else {
              _tmpLocationsId = _cursor.getLong(_cursorIndexOfLocationsId);
            }
            final String _tmpOrgId;
            _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            final String _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            final String _tmpSiteId;
            _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
            final CatalogIdentifier _tmpCatalogIdentifier;
            // An identifier is built when at least one of the two columns is non-null and left
            // null only when both are NULL. So an Asset saved with an identifier whose two ids are
            // both null reads back with no identifier, while stored values (5, NULL) read back as
            // an identifier with catalog id 5 and a null record id.
            if (! (_cursor.isNull(_cursorIndexOfCatalogId) && _cursor.isNull(_cursorIndexOfRecordId))) {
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
            } else {
              _tmpCatalogIdentifier = null;
            }
            // Sixteen arguments: the fifteen plain columns in table order, then the rebuilt
            // identifier. Several neighbouring arguments are Strings, so swapping two of them
            // would still compile but put values into the wrong fields.
            _item = new Asset(_tmpId,_tmpAssetNum,_tmpBinNum,_tmpConditionCode,_tmpDescription,_tmpFailureCode,_tmpItemId,_tmpItemNum,_tmpItemSetId,_tmpIsRunning,_tmpLocation,_tmpLocationsId,_tmpOrgId,_tmpSerialNumber,_tmpSiteId,_tmpCatalogIdentifier);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if mapping throws; the query is not
          // released here because later recomputes reuse it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back only when this ComputableLiveData object is finalized, since
        // any later compute may still need the bound statement until then.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<Asset> fetchAssetsByLocationId(final long locationsId) {
    // Runs at once on the calling thread and returns a plain list that does not follow later
    // changes; there is no ORDER BY, so row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM asset where locationsId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // locationsId is a primitive long and is never bound as NULL, so assets whose locationsId is
    // NULL are never returned.
    _statement.bindLong(_argIndex, locationsId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAssetNum = _cursor.getColumnIndexOrThrow("assetNum");
      final int _cursorIndexOfBinNum = _cursor.getColumnIndexOrThrow("binNum");
      final int _cursorIndexOfConditionCode = _cursor.getColumnIndexOrThrow("conditionCode");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfFailureCode = _cursor.getColumnIndexOrThrow("failureCode");
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
      final int _cursorIndexOfItemNum = _cursor.getColumnIndexOrThrow("itemNum");
      final int _cursorIndexOfItemSetId = _cursor.getColumnIndexOrThrow("itemSetId");
      final int _cursorIndexOfIsRunning = _cursor.getColumnIndexOrThrow("isRunning");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfLocationsId = _cursor.getColumnIndexOrThrow("locationsId");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfSiteId = _cursor.getColumnIndexOrThrow("siteId");
      final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
      // Each row is mapped with the same column-to-field rules as fetchAssetsBy, including the
      // null-safe numeric reads and the identifier rebuilt from its two columns.
      final List<Asset> _result = new ArrayList<Asset>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Asset _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpAssetNum;
        _tmpAssetNum = _cursor.getString(_cursorIndexOfAssetNum);
        final String _tmpBinNum;
        _tmpBinNum = _cursor.getString(_cursorIndexOfBinNum);
        final String _tmpConditionCode;
        _tmpConditionCode = _cursor.getString(_cursorIndexOfConditionCode);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpFailureCode;
        _tmpFailureCode = _cursor.getString(_cursorIndexOfFailureCode);
        final Long _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
        }
        final String _tmpItemNum;
        _tmpItemNum = _cursor.getString(_cursorIndexOfItemNum);
        final String _tmpItemSetId;
        _tmpItemSetId = _cursor.getString(_cursorIndexOfItemSetId);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsRunning)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsRunning);
        }
        final Boolean _tmpIsRunning;
        if (_tmp == null) {
          _tmpIsRunning = null;
        } else {
          _tmpIsRunning = _tmp != 0;
        }
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final Long _tmpLocationsId;
        if (_cursor.isNull(_cursorIndexOfLocationsId)) {
          _tmpLocationsId = null;
        } else {
          _tmpLocationsId = _cursor.getLong(_cursorIndexOfLocationsId);
        }
        final String _tmpOrgId;
        _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        final String _tmpSiteId;
        _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
        final CatalogIdentifier _tmpCatalogIdentifier;
        if (! (_cursor.isNull(_cursorIndexOfCatalogId) && _cursor.isNull(_cursorIndexOfRecordId))) {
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
        } else {
          _tmpCatalogIdentifier = null;
        }
        _item = new Asset(_tmpId,_tmpAssetNum,_tmpBinNum,_tmpConditionCode,_tmpDescription,_tmpFailureCode,_tmpItemId,_tmpItemNum,_tmpItemSetId,_tmpIsRunning,_tmpLocation,_tmpLocationsId,_tmpOrgId,_tmpSerialNumber,_tmpSiteId,_tmpCatalogIdentifier);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are freed in finally, the cursor first, so an
      // exception during mapping still returns the query to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Asset findExistingCatalogEntry(final long id, final long recordNumber) {
    // Looks up the same catalogId and recordId pair that deleteByRecordId removes; id binds to
    // catalogId and recordNumber to recordId.
    final String _sql = "SELECT * FROM asset WHERE ? = catalogId AND ? = recordId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, recordNumber);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAssetNum = _cursor.getColumnIndexOrThrow("assetNum");
      final int _cursorIndexOfBinNum = _cursor.getColumnIndexOrThrow("binNum");
      final int _cursorIndexOfConditionCode = _cursor.getColumnIndexOrThrow("conditionCode");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfFailureCode = _cursor.getColumnIndexOrThrow("failureCode");
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
      final int _cursorIndexOfItemNum = _cursor.getColumnIndexOrThrow("itemNum");
      final int _cursorIndexOfItemSetId = _cursor.getColumnIndexOrThrow("itemSetId");
      final int _cursorIndexOfIsRunning = _cursor.getColumnIndexOrThrow("isRunning");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfLocationsId = _cursor.getColumnIndexOrThrow("locationsId");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfSiteId = _cursor.getColumnIndexOrThrow("siteId");
      final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
      final Asset _result;
      // Only the first row is mapped. The query has no ORDER BY, so if several rows share the
      // pair, which one comes back is not fixed.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpAssetNum;
        _tmpAssetNum = _cursor.getString(_cursorIndexOfAssetNum);
        final String _tmpBinNum;
        _tmpBinNum = _cursor.getString(_cursorIndexOfBinNum);
        final String _tmpConditionCode;
        _tmpConditionCode = _cursor.getString(_cursorIndexOfConditionCode);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpFailureCode;
        _tmpFailureCode = _cursor.getString(_cursorIndexOfFailureCode);
        final Long _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
        }
        final String _tmpItemNum;
        _tmpItemNum = _cursor.getString(_cursorIndexOfItemNum);
        final String _tmpItemSetId;
        _tmpItemSetId = _cursor.getString(_cursorIndexOfItemSetId);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsRunning)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsRunning);
        }
        final Boolean _tmpIsRunning;
        if (_tmp == null) {
          _tmpIsRunning = null;
        } else {
          _tmpIsRunning = _tmp != 0;
        }
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final Long _tmpLocationsId;
        if (_cursor.isNull(_cursorIndexOfLocationsId)) {
          _tmpLocationsId = null;
        } else {
          _tmpLocationsId = _cursor.getLong(_cursorIndexOfLocationsId);
        }
        final String _tmpOrgId;
        _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        final String _tmpSiteId;
        _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
        final CatalogIdentifier _tmpCatalogIdentifier;
        if (! (_cursor.isNull(_cursorIndexOfCatalogId) && _cursor.isNull(_cursorIndexOfRecordId))) {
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
        } else {
          _tmpCatalogIdentifier = null;
        }
        _result = new Asset(_tmpId,_tmpAssetNum,_tmpBinNum,_tmpConditionCode,_tmpDescription,_tmpFailureCode,_tmpItemId,_tmpItemNum,_tmpItemSetId,_tmpIsRunning,_tmpLocation,_tmpLocationsId,_tmpOrgId,_tmpSerialNumber,_tmpSiteId,_tmpCatalogIdentifier);
      } else {
        // No matching row gives null, so callers must test the result before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, Asset> searchBySitePaged(final String siteId,
      final String keyword) {
    // Each keyword slot is wrapped in % on both sides, so keyword "pump" becomes the pattern
    // %pump% and matches "PUMP-07" as well, since SQLite LIKE ignores ASCII letter case by
    // default. A % or _ inside the keyword acts as a wildcard. A null keyword makes the pattern
    // NULL, so neither LIKE is true and no rows match.
    final String _sql = "select * from asset where siteid = ? and (assetNum like '%'||?||'%' or description like '%'||?||'%') order by assetNum";
    // Three slots for two parameters, because keyword is bound once for assetNum and once for
    // description.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null siteId binds NULL, and siteid = NULL is never true, so the search then finds nothing.
    if (siteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteId);
    }
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 3;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // Only binding happens now; the query runs when a data source loads a page. Each create call
    // builds a new data source over this same bound statement, and the paging library calls create
    // again after a source has been invalidated.
    return new DataSource.Factory<Integer, Asset>() {
      @Override
      public LimitOffsetDataSource<Asset> create() {
        // false means the count and page queries are not wrapped in a transaction; "asset" names
        // the table whose changes invalidate this source, which in turn makes the factory produce
        // a fresh one.
        return new LimitOffsetDataSource<Asset>(__db, _statement, false, "asset") {
          @Override
          protected List<Asset> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfAssetNum = cursor.getColumnIndexOrThrow("assetNum");
            final int _cursorIndexOfBinNum = cursor.getColumnIndexOrThrow("binNum");
            final int _cursorIndexOfConditionCode = cursor.getColumnIndexOrThrow("conditionCode");
            final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfFailureCode = cursor.getColumnIndexOrThrow("failureCode");
            final int _cursorIndexOfItemId = cursor.getColumnIndexOrThrow("itemId");
            final int _cursorIndexOfItemNum = cursor.getColumnIndexOrThrow("itemNum");
            final int _cursorIndexOfItemSetId = cursor.getColumnIndexOrThrow("itemSetId");
            final int _cursorIndexOfIsRunning = cursor.getColumnIndexOrThrow("isRunning");
            final int _cursorIndexOfLocation = cursor.getColumnIndexOrThrow("location");
            final int _cursorIndexOfLocationsId = cursor.getColumnIndexOrThrow("locationsId");
            final int _cursorIndexOfOrgId = cursor.getColumnIndexOrThrow("orgId");
            final int _cursorIndexOfSerialNumber = cursor.getColumnIndexOrThrow("serialNumber");
            final int _cursorIndexOfSiteId = cursor.getColumnIndexOrThrow("siteId");
            final int _cursorIndexOfCatalogId = cursor.getColumnIndexOrThrow("catalogid");
            final int _cursorIndexOfRecordId = cursor.getColumnIndexOrThrow("recordid");
            // Sized to the rows of the current page only, not to the whole result.
            final List<Asset> _result = new ArrayList<Asset>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Asset _item;
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpAssetNum;
              _tmpAssetNum = cursor.getString(_cursorIndexOfAssetNum);
              final String _tmpBinNum;
              _tmpBinNum = cursor.getString(_cursorIndexOfBinNum);
              final String _tmpConditionCode;
              _tmpConditionCode = cursor.getString(_cursorIndexOfConditionCode);
              final String _tmpDescription;
              _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              final String _tmpFailureCode;
              _tmpFailureCode = cursor.getString(_cursorIndexOfFailureCode);
              final Long _tmpItemId;
              if (cursor.isNull(_cursorIndexOfItemId)) {
                _tmpItemId = null;
              } else {
                _tmpItemId = cursor.getLong(_cursorIndexOfItemId);
              }
              final String _tmpItemNum;
              _tmpItemNum = cursor.getString(_cursorIndexOfItemNum);
              final String _tmpItemSetId;
              _tmpItemSetId = cursor.getString(_cursorIndexOfItemSetId);
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfIsRunning)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfIsRunning);
              }
              final Boolean _tmpIsRunning;
              if (_tmp == null) {
                _tmpIsRunning = null;
              } else {
                _tmpIsRunning = _tmp != 0;
              }
              final String _tmpLocation;
              _tmpLocation = cursor.getString(_cursorIndexOfLocation);
              final Long _tmpLocationsId;
              if (cursor.isNull(_cursorIndexOfLocationsId)) {
                _tmpLocationsId = null;
              } else {
                _tmpLocationsId = cursor.getLong(_cursorIndexOfLocationsId);
              }
              final String _tmpOrgId;
              _tmpOrgId = cursor.getString(_cursorIndexOfOrgId);
              final String _tmpSerialNumber;
              _tmpSerialNumber = cursor.getString(_cursorIndexOfSerialNumber);
              final String _tmpSiteId;
              _tmpSiteId = cursor.getString(_cursorIndexOfSiteId);
              final CatalogIdentifier _tmpCatalogIdentifier;
              // As in the other readers, an identifier is dropped only when both of its columns
              // are NULL.
              if (! (cursor.isNull(_cursorIndexOfCatalogId) && cursor.isNull(_cursorIndexOfRecordId))) {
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
              } else {
                _tmpCatalogIdentifier = null;
              }
              _item = new Asset(_tmpId,_tmpAssetNum,_tmpBinNum,_tmpConditionCode,_tmpDescription,_tmpFailureCode,_tmpItemId,_tmpItemNum,_tmpItemSetId,_tmpIsRunning,_tmpLocation,_tmpLocationsId,_tmpOrgId,_tmpSerialNumber,_tmpSiteId,_tmpCatalogIdentifier);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Asset> searchBySiteLocationPaged(final String siteId,
      final String location, final String keyword) {
    // Same search as searchBySitePaged with an added exact location match; for example siteId
    // "S1", location "L2", keyword "valve" returns assets of site S1 at location L2 whose assetNum
    // or description contains "valve", sorted by assetNum.
    final String _sql = "select * from asset where siteId = ? and location = ? and (assetNum like '%'||?||'%' or description like '%'||?||'%') order by assetNum";
    // Four slots: siteId, location, then keyword twice for the two LIKE tests.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (siteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteId);
    }
    _argIndex = 2;
    // A null location binds NULL, and location = NULL is never true, so no rows match regardless
    // of the keyword.
    if (location == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, location);
    }
    _argIndex = 3;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 4;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    return new DataSource.Factory<Integer, Asset>() {
      @Override
      public LimitOffsetDataSource<Asset> create() {
        // Invalidated by changes to the asset table in the same way as the site-only search, so
        // both paged lists refresh after inserts and deletes.
        return new LimitOffsetDataSource<Asset>(__db, _statement, false, "asset") {
          @Override
          protected List<Asset> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfAssetNum = cursor.getColumnIndexOrThrow("assetNum");
            final int _cursorIndexOfBinNum = cursor.getColumnIndexOrThrow("binNum");
            final int _cursorIndexOfConditionCode = cursor.getColumnIndexOrThrow("conditionCode");
            final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfFailureCode = cursor.getColumnIndexOrThrow("failureCode");
            final int _cursorIndexOfItemId = cursor.getColumnIndexOrThrow("itemId");
            final int _cursorIndexOfItemNum = cursor.getColumnIndexOrThrow("itemNum");
            final int _cursorIndexOfItemSetId = cursor.getColumnIndexOrThrow("itemSetId");
            final int _cursorIndexOfIsRunning = cursor.getColumnIndexOrThrow("isRunning");
            final int _cursorIndexOfLocation = cursor.getColumnIndexOrThrow("location");
            final int _cursorIndexOfLocationsId = cursor.getColumnIndexOrThrow("locationsId");
            final int _cursorIndexOfOrgId = cursor.getColumnIndexOrThrow("orgId");
            final int _cursorIndexOfSerialNumber = cursor.getColumnIndexOrThrow("serialNumber");
            final int _cursorIndexOfSiteId = cursor.getColumnIndexOrThrow("siteId");
            final int _cursorIndexOfCatalogId = cursor.getColumnIndexOrThrow("catalogid");
            final int _cursorIndexOfRecordId = cursor.getColumnIndexOrThrow("recordid");
            // The list holds one page; the paging library joins pages, not this method.
            final List<Asset> _result = new ArrayList<Asset>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Asset _item;
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpAssetNum;
              _tmpAssetNum = cursor.getString(_cursorIndexOfAssetNum);
              final String _tmpBinNum;
              _tmpBinNum = cursor.getString(_cursorIndexOfBinNum);
              final String _tmpConditionCode;
              _tmpConditionCode = cursor.getString(_cursorIndexOfConditionCode);
              final String _tmpDescription;
              _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              final String _tmpFailureCode;
              _tmpFailureCode = cursor.getString(_cursorIndexOfFailureCode);
              final Long _tmpItemId;
              if (cursor.isNull(_cursorIndexOfItemId)) {
                _tmpItemId = null;
              } else {
                _tmpItemId = cursor.getLong(_cursorIndexOfItemId);
              }
              final String _tmpItemNum;
              _tmpItemNum = cursor.getString(_cursorIndexOfItemNum);
              final String _tmpItemSetId;
              _tmpItemSetId = cursor.getString(_cursorIndexOfItemSetId);
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfIsRunning)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfIsRunning);
              }
              final Boolean _tmpIsRunning;
              if (_tmp == null) {
                _tmpIsRunning = null;
              } else {
                _tmpIsRunning = _tmp != 0;
              }
              final String _tmpLocation;
              _tmpLocation = cursor.getString(_cursorIndexOfLocation);
              final Long _tmpLocationsId;
              if (cursor.isNull(_cursorIndexOfLocationsId)) {
                _tmpLocationsId = null;
              } else {
                _tmpLocationsId = cursor.getLong(_cursorIndexOfLocationsId);
              }
              final String _tmpOrgId;
              _tmpOrgId = cursor.getString(_cursorIndexOfOrgId);
              final String _tmpSerialNumber;
              _tmpSerialNumber = cursor.getString(_cursorIndexOfSerialNumber);
              final String _tmpSiteId;
              _tmpSiteId = cursor.getString(_cursorIndexOfSiteId);
              final CatalogIdentifier _tmpCatalogIdentifier;
              if (! (cursor.isNull(_cursorIndexOfCatalogId) && cursor.isNull(_cursorIndexOfRecordId))) {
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
              } else {
                _tmpCatalogIdentifier = null;
              }
              _item = new Asset(_tmpId,_tmpAssetNum,_tmpBinNum,_tmpConditionCode,_tmpDescription,_tmpFailureCode,_tmpItemId,_tmpItemNum,_tmpItemSetId,_tmpIsRunning,_tmpLocation,_tmpLocationsId,_tmpOrgId,_tmpSerialNumber,_tmpSiteId,_tmpCatalogIdentifier);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public Asset loadAsset(final String assetnum, final String siteId) {
    // Finds an asset by number within a site; assetnum and siteid resolve to the assetNum and
    // siteId columns because SQLite ignores case in column names.
    final String _sql = "select * from asset where assetnum = ? and siteid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null assetnum or siteId binds NULL, which matches no row, so the method then returns null.
    if (assetnum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetnum);
    }
    _argIndex = 2;
    if (siteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAssetNum = _cursor.getColumnIndexOrThrow("assetNum");
      final int _cursorIndexOfBinNum = _cursor.getColumnIndexOrThrow("binNum");
      final int _cursorIndexOfConditionCode = _cursor.getColumnIndexOrThrow("conditionCode");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfFailureCode = _cursor.getColumnIndexOrThrow("failureCode");
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
      final int _cursorIndexOfItemNum = _cursor.getColumnIndexOrThrow("itemNum");
      final int _cursorIndexOfItemSetId = _cursor.getColumnIndexOrThrow("itemSetId");
      final int _cursorIndexOfIsRunning = _cursor.getColumnIndexOrThrow("isRunning");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfLocationsId = _cursor.getColumnIndexOrThrow("locationsId");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfSiteId = _cursor.getColumnIndexOrThrow("siteId");
      final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
      final Asset _result;
      // Only the first matching row is mapped; with no ORDER BY, if two rows share the number and
      // site, which one is returned is not fixed.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpAssetNum;
        _tmpAssetNum = _cursor.getString(_cursorIndexOfAssetNum);
        final String _tmpBinNum;
        _tmpBinNum = _cursor.getString(_cursorIndexOfBinNum);
        final String _tmpConditionCode;
        _tmpConditionCode = _cursor.getString(_cursorIndexOfConditionCode);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpFailureCode;
        _tmpFailureCode = _cursor.getString(_cursorIndexOfFailureCode);
        final Long _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
        }
        final String _tmpItemNum;
        _tmpItemNum = _cursor.getString(_cursorIndexOfItemNum);
        final String _tmpItemSetId;
        _tmpItemSetId = _cursor.getString(_cursorIndexOfItemSetId);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsRunning)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsRunning);
        }
        final Boolean _tmpIsRunning;
        if (_tmp == null) {
          _tmpIsRunning = null;
        } else {
          _tmpIsRunning = _tmp != 0;
        }
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final Long _tmpLocationsId;
        if (_cursor.isNull(_cursorIndexOfLocationsId)) {
          _tmpLocationsId = null;
        } else {
          _tmpLocationsId = _cursor.getLong(_cursorIndexOfLocationsId);
        }
        final String _tmpOrgId;
        _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        final String _tmpSiteId;
        _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
        final CatalogIdentifier _tmpCatalogIdentifier;
        if (! (_cursor.isNull(_cursorIndexOfCatalogId) && _cursor.isNull(_cursorIndexOfRecordId))) {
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
        } else {
          _tmpCatalogIdentifier = null;
        }
        _result = new Asset(_tmpId,_tmpAssetNum,_tmpBinNum,_tmpConditionCode,_tmpDescription,_tmpFailureCode,_tmpItemId,_tmpItemNum,_tmpItemSetId,_tmpIsRunning,_tmpLocation,_tmpLocationsId,_tmpOrgId,_tmpSerialNumber,_tmpSiteId,_tmpCatalogIdentifier);
      } else {
        // No match yields null rather than an exception.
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
    // Lists each catalog id present in the table once; with no ORDER BY, the order of the ids is
    // not fixed.
    final String _sql = "SELECT DISTINCT catalogid FROM asset";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // An empty table yields an empty list.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // A NULL catalogid becomes a null element, so stored values 3, 3, 7 and NULL give a list
        // holding 3, 7 and null; callers unboxing the elements must allow for it.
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
    // Counts the rows of one catalog; for example, three assets with catalogid 4 give
    // queryCountById(4) == 3, and an unknown id gives 0.
    final String _sql = "select count(*) from asset  where catalogid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) always yields exactly one row, so the else branch only guards against a cursor
      // with no rows.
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

  @Override
  public Asset loadById(final int assetId) {
    // Looks up a single row by its id; the int argument is widened to long when bound.
    final String _sql = "select * from asset where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assetId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAssetNum = _cursor.getColumnIndexOrThrow("assetNum");
      final int _cursorIndexOfBinNum = _cursor.getColumnIndexOrThrow("binNum");
      final int _cursorIndexOfConditionCode = _cursor.getColumnIndexOrThrow("conditionCode");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfFailureCode = _cursor.getColumnIndexOrThrow("failureCode");
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
      final int _cursorIndexOfItemNum = _cursor.getColumnIndexOrThrow("itemNum");
      final int _cursorIndexOfItemSetId = _cursor.getColumnIndexOrThrow("itemSetId");
      final int _cursorIndexOfIsRunning = _cursor.getColumnIndexOrThrow("isRunning");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfLocationsId = _cursor.getColumnIndexOrThrow("locationsId");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfSiteId = _cursor.getColumnIndexOrThrow("siteId");
      final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
      final Asset _result;
      // The id column holds at most one match when it is the table key; no row gives null.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpAssetNum;
        _tmpAssetNum = _cursor.getString(_cursorIndexOfAssetNum);
        final String _tmpBinNum;
        _tmpBinNum = _cursor.getString(_cursorIndexOfBinNum);
        final String _tmpConditionCode;
        _tmpConditionCode = _cursor.getString(_cursorIndexOfConditionCode);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpFailureCode;
        _tmpFailureCode = _cursor.getString(_cursorIndexOfFailureCode);
        final Long _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
        }
        final String _tmpItemNum;
        _tmpItemNum = _cursor.getString(_cursorIndexOfItemNum);
        final String _tmpItemSetId;
        _tmpItemSetId = _cursor.getString(_cursorIndexOfItemSetId);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsRunning)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsRunning);
        }
        final Boolean _tmpIsRunning;
        if (_tmp == null) {
          _tmpIsRunning = null;
        } else {
          _tmpIsRunning = _tmp != 0;
        }
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final Long _tmpLocationsId;
        if (_cursor.isNull(_cursorIndexOfLocationsId)) {
          _tmpLocationsId = null;
        } else {
          _tmpLocationsId = _cursor.getLong(_cursorIndexOfLocationsId);
        }
        final String _tmpOrgId;
        _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        final String _tmpSiteId;
        _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
        final CatalogIdentifier _tmpCatalogIdentifier;
        if (! (_cursor.isNull(_cursorIndexOfCatalogId) && _cursor.isNull(_cursorIndexOfRecordId))) {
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
        } else {
          _tmpCatalogIdentifier = null;
        }
        // Built with the same argument order as in the other single-row readers, so a change to
        // Asset's constructor must be made in every reader of this class.
        _result = new Asset(_tmpId,_tmpAssetNum,_tmpBinNum,_tmpConditionCode,_tmpDescription,_tmpFailureCode,_tmpItemId,_tmpItemNum,_tmpItemSetId,_tmpIsRunning,_tmpLocation,_tmpLocationsId,_tmpOrgId,_tmpSerialNumber,_tmpSiteId,_tmpCatalogIdentifier);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws, so repeated
      // lookups do not hold on to statements.
      _cursor.close();
      _statement.release();
    }
  }
}
