/*
 * Stores, removes and looks up inventory rows in the `inventory` table through a Room database,
 * mapping each row to an `Inventory` whose catalog id and record id are carried together in a
 * nested `CatalogIdentifier`. Every write method wraps its statement in its own database
 * transaction, so it either commits fully or rolls back. Rows belong to a catalog through the
 * `catalogid` column, and a single row within a catalog is addressed by the (`catalogid`,
 * `recordid`) pair, which drives the targeted delete, the lookup and the per-catalog clear and
 * count. The reads return plain values, null or lists right away rather than observable results.
 */
package com.vallezo.informer.workmanagement.room.catalog.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vallezo.informer.workmanagement.data.catalog.model.Inventory;
import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier;

import java.util.ArrayList;
import java.util.List;

public final class InventoryDao_Impl implements InventoryDao {
  private final RoomDatabase __db;

  /**
   * Prepared once here and reused by both `insert` overloads; its `bind` turns one `Inventory`
   * into the twelve placeholders of the insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfInventory;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfInventory;

  /**
   * Reusable compiled DELETE for one (catalog, record) pair; callers must acquire it and release
   * it after use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRecordId;

  private final SharedSQLiteStatement __preparedStmtOfClearCatalogById;

  public InventoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInventory = new EntityInsertionAdapter<Inventory>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row clashing on a unique or primary key is deleted and the new one
        // written in its place, so re-inserting the same entry overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `inventory`(`id`,`binNum`,`conditionCode`,`issueUnit`,`itemId`,`itemNum`,`itemSetId`,`location`,`orgId`,`siteId`,`catalogid`,`recordid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Inventory value) {
        // Each boxed field is checked before binding because `bindLong` and `bindString` take
        // non-null values, and unboxing a null `Integer` or `Long` would throw a
        // NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getBinNum() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBinNum());
        }
        if (value.getConditionCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConditionCode());
        }
        if (value.getIssueUnit() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIssueUnit());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getItemId());
        }
        if (value.getItemNum() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItemNum());
        }
        if (value.getItemSetId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItemSetId());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocation());
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOrgId());
        }
        if (value.getSiteId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSiteId());
        }
        // The nested identifier is flattened into the last two columns, catalog id into
        // placeholder 11 and record id into 12.
        final CatalogIdentifier _tmpCatalogIdentifier = value.getCatalogIdentifier();
        if (_tmpCatalogIdentifier != null) {
          if (_tmpCatalogIdentifier.getCatalogId() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpCatalogIdentifier.getCatalogId());
          }
          if (_tmpCatalogIdentifier.getRecordId() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpCatalogIdentifier.getRecordId());
          }
        } else {
          // A missing identifier stores both columns as NULL, and the read path turns a row with
          // both NULL back into a null identifier, so the value survives a round trip.
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    // Deletion matches on `id` alone; no other field of the passed entity is used.
    this.__deletionAdapterOfInventory = new EntityDeletionOrUpdateAdapter<Inventory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `inventory` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Inventory value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so such an entity deletes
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
        // The first ? is compared with `catalogId` and the second with `recordId`. SQLite column
        // names ignore case, so these refer to the `catalogid` and `recordid` columns written by
        // the insert.
        final String _query = "DELETE FROM inventory WHERE ? = catalogId AND ? = recordId";
        return _query;
      }
    };
    this.__preparedStmtOfClearCatalogById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM inventory WHERE catalogId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Inventory inventory) {
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the row written, which for a replaced entry is the rowid of
      // the new row.
      long _result = __insertionAdapterOfInventory.insertAndReturnId(inventory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends Inventory> inventories) {
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so a failure partway leaves none of the rows
      // inserted.
      __insertionAdapterOfInventory.insert(inventories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Inventory... inventories) {
    __db.beginTransaction();
    try {
      // Runs the id-based DELETE once per entity inside the same transaction; an empty argument
      // list runs nothing.
      __deletionAdapterOfInventory.handleMultiple(inventories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByRecordId(final long catalogId, final long locId) {
    // The shared statement is taken before the transaction begins and handed back in the finally
    // block after it ends, so it is released even when binding or executing throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRecordId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Argument order matters: catalogId binds the catalog column and locId the record column,
      // e.g. (7, 42) removes the row with catalogid 7 and recordid 42.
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
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCatalogById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, catalogId);
      // Removes every row of that catalog in one statement; a catalog with no rows is not an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCatalogById.release(_stmt);
    }
  }

  @Override
  public Inventory findExistingCatalogEntry(final long catalogId, final long recordid) {
    final String _sql = "SELECT * FROM inventory WHERE ? = catalogId AND ? = recordId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catalogId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, recordid);
    // Runs without an explicit transaction; the cursor and pooled query are freed in the finally
    // block below.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once; a missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfBinNum = _cursor.getColumnIndexOrThrow("binNum");
      final int _cursorIndexOfConditionCode = _cursor.getColumnIndexOrThrow("conditionCode");
      final int _cursorIndexOfIssueUnit = _cursor.getColumnIndexOrThrow("issueUnit");
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
      final int _cursorIndexOfItemNum = _cursor.getColumnIndexOrThrow("itemNum");
      final int _cursorIndexOfItemSetId = _cursor.getColumnIndexOrThrow("itemSetId");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
      final int _cursorIndexOfSiteId = _cursor.getColumnIndexOrThrow("siteId");
      final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
      final Inventory _result;
      // Only the first matching row is mapped, and no match gives null, so callers must null-check
      // the result.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpBinNum;
        _tmpBinNum = _cursor.getString(_cursorIndexOfBinNum);
        final String _tmpConditionCode;
        _tmpConditionCode = _cursor.getString(_cursorIndexOfConditionCode);
        final String _tmpIssueUnit;
        _tmpIssueUnit = _cursor.getString(_cursorIndexOfIssueUnit);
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
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpOrgId;
        _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
        final String _tmpSiteId;
        _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
        final CatalogIdentifier _tmpCatalogIdentifier;
        // The identifier is null only when both columns are NULL; if just one is NULL, e.g.
        // catalogid 7 with recordid NULL, an identifier (7, null) is built.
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
        _result = new Inventory(_tmpId,_tmpBinNum,_tmpConditionCode,_tmpIssueUnit,_tmpItemId,_tmpItemNum,_tmpItemSetId,_tmpLocation,_tmpOrgId,_tmpSiteId,_tmpCatalogIdentifier);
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
    // DISTINCT gives each catalog id once, and rows without a catalog add one null entry to the
    // list.
    final String _sql = "SELECT DISTINCT catalogid FROM inventory";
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
  public int queryCountById(final long id) {
    final String _sql = "select count(*) from inventory  where catalogid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) always yields exactly one row, so the zero branch covers only a cursor with no
      // rows at all.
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
