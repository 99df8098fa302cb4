/*
 * Stores and reads catalog items in the `item` table of a Room database, and answers item queries
 * that check the sparepart, balance and maxvars tables. Writes go through an insertion adapter, a
 * deletion adapter or one of two shared prepared statements. Each write runs inside a transaction
 * that commits only if setTransactionSuccessful is reached before endTransaction. Reads bind their
 * arguments into a pooled RoomSQLiteQuery, look up columns by name, and rebuild an Item, including
 * its nested CatalogIdentifier taken from the catalogid and recordid columns. The two balance
 * queries return LiveData that re-runs its query whenever a table it watches changes.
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

import com.vallezo.informer.workmanagement.data.catalog.model.Item;
import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The adapter and statement fields are declared with raw types, so calls that pass Item values are
 * unchecked; this suppresses those warnings across the whole class.
 */
@SuppressWarnings("unchecked")
public final class ItemDao_Impl implements ItemDao {
  /**
   * Every query, transaction and invalidation observer in this class goes through this one
   * database, and the constructor passes the same instance to every adapter and shared statement.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert overloads; its SQL uses INSERT OR
   * REPLACE, so inserting a row that clashes with an existing key replaces that row instead of
   * failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfItem;

  /**
   * Deletes rows by the `id` column only; no other field of the Item affects which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfItem;

  /**
   * Reusable compiled statement that deleteByRecordId takes with acquire and must give back with
   * release after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRecordId;

  /**
   * Reusable compiled statement that clearCatalogById takes with acquire and gives back with
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearCatalogById;

  /**
   * The statements are only created here; their SQL is compiled lazily, when acquire or an adapter
   * call first needs it.
   */
  public ItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItem = new EntityInsertionAdapter<Item>(__db) {
      public String createQuery() {
        // The column order fixes the bind indices used below: id is 1 and recordid is 12. The last
        // two columns come from the nested CatalogIdentifier, not from Item itself.
        return "INSERT OR REPLACE INTO `item`(`id`,`conditionEnabled`,`description`,`imgLibId`,`issueUnit`,`itemNum`,`itemSetId`,`longDescription`,`lotType`,`rotating`,`catalogid`,`recordid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // A null getter value binds SQL NULL. A non-null value binds as a long or a string,
      // depending on the field's type.
      public void bind(SupportSQLiteStatement stmt, Item value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }

        // SQLite has no boolean type, so the flag is stored as an integer: TRUE becomes 1, FALSE
        // becomes 0, and null stays NULL.
        final Integer _tmp;
        if (value.getConditionEnabled() == null) {
          _tmp = null;
        } else {
          _tmp = value.getConditionEnabled() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }

        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }

        if (value.getImgLibId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getImgLibId());
        }

        if (value.getIssueUnit() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIssueUnit());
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

        if (value.getLongDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLongDescription());
        }

        if (value.getLotType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLotType());
        }

        // The rotating flag uses the same 1/0/NULL encoding as conditionEnabled.
        final Integer _tmp_1;
        if (value.getRotating() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getRotating() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }

        // A null identifier writes NULL to both catalogid and recordid. A non-null identifier can
        // still have one null part; for example, catalog 7 with no record id binds 7 and NULL.
        CatalogIdentifier recordIdentifier = value.getCatalogIdentifier();
        if (recordIdentifier != null) {
          if (recordIdentifier.getCatalogId() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, recordIdentifier.getCatalogId());
          }

          if (recordIdentifier.getRecordId() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, recordIdentifier.getRecordId());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    this.__deletionAdapterOfItem = new EntityDeletionOrUpdateAdapter<Item>(__db) {
      public String createQuery() {
        // Deletes by primary id. An Item with a null id binds NULL, and `id = NULL` is never true
        // in SQL, so no row is removed for it.
        return "DELETE FROM `item` WHERE `id` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, Item value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteByRecordId = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // The placeholders sit on the left of each comparison; that matches the same rows as
        // `catalogId = ?`. Argument 1 is the catalog id and argument 2 is the record id. SQLite
        // matches column names case-insensitively, so catalogId matches catalogid.
        final String _query = "DELETE FROM item WHERE ? = catalogId AND ? = recordId";
        return _query;
      }
    };
    this.__preparedStmtOfClearCatalogById = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "DELETE FROM item WHERE catalogId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(Item item) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfItem.insertAndReturnId(item);
      // This must come after the insert: if the insert throws, this line is skipped and
      // endTransaction rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends Item> items) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Item... items) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByRecordId(long catalogId, long recordId) {
    // The statement is acquired before the transaction starts. It is released in the finally
    // block, after endTransaction, so the next caller can reuse it even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRecordId.acquire();
    __db.beginTransaction();
    try {
      // The bind order has to follow the placeholder order of the shared SQL: catalog id first,
      // then record id.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, catalogId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, recordId);
      // The count of deleted rows is not used. Deleting a pair that has no rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByRecordId.release(_stmt);
    }
  }

  @Override
  public void clearCatalogById(long id) {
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
  public Item findItemByItemNum(String itemnum) {
    final String _sql = "SELECT * FROM item WHERE itemNum = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and `itemNum = NULL` matches nothing, so a null itemnum always
    // yields null.
    if (itemnum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemnum);
    }
    // Runs synchronously on the calling thread and returns a cursor that must be closed.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once per query. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks a column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfConditionEnabled = _cursor.getColumnIndexOrThrow("conditionEnabled");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfImgLibId = _cursor.getColumnIndexOrThrow("imgLibId");
      final int _cursorIndexOfIssueUnit = _cursor.getColumnIndexOrThrow("issueUnit");
      final int _cursorIndexOfItemNum = _cursor.getColumnIndexOrThrow("itemNum");
      final int _cursorIndexOfItemSetId = _cursor.getColumnIndexOrThrow("itemSetId");
      final int _cursorIndexOfLongDescription = _cursor.getColumnIndexOrThrow("longDescription");
      final int _cursorIndexOfLotType = _cursor.getColumnIndexOrThrow("lotType");
      final int _cursorIndexOfRotating = _cursor.getColumnIndexOrThrow("rotating");
      final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
      final Item _result;
      // moveToFirst returns false on an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Boolean _tmpConditionEnabled;
        final Integer _tmp;
        // A stored integer decodes to a Boolean by comparing it with zero, so 0 gives false and 1
        // or 2 give true; NULL stays null.
        if (_cursor.isNull(_cursorIndexOfConditionEnabled)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfConditionEnabled);
        }
        if (_tmp == null) {
          _tmpConditionEnabled = null;
        } else {
          _tmpConditionEnabled = _tmp != 0;
        }
        final String _tmpDescription;
        // For string columns, Cursor.getString returns null for a NULL value, so no explicit null
        // check is needed.
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final Long _tmpImgLibId;
        if (_cursor.isNull(_cursorIndexOfImgLibId)) {
          _tmpImgLibId = null;
        } else {
          _tmpImgLibId = _cursor.getLong(_cursorIndexOfImgLibId);
        }
        final String _tmpIssueUnit;
        _tmpIssueUnit = _cursor.getString(_cursorIndexOfIssueUnit);
        final String _tmpItemNum;
        _tmpItemNum = _cursor.getString(_cursorIndexOfItemNum);
        final String _tmpItemSetId;
        _tmpItemSetId = _cursor.getString(_cursorIndexOfItemSetId);
        final String _tmpLongDescription;
        _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
        final String _tmpLotType;
        _tmpLotType = _cursor.getString(_cursorIndexOfLotType);
        final Boolean _tmpRotating;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRotating)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfRotating);
        }
        if (_tmp_1 == null) {
          _tmpRotating = null;
        } else {
          _tmpRotating = _tmp_1 != 0;
        }
        final CatalogIdentifier _tmpCatalogIdentifier;
        // The identifier is null only when both columns are NULL. For example, catalogid 5 with a
        // NULL recordid gives CatalogIdentifier(5, null). This mirrors the write side, where a
        // null identifier writes NULL to both columns.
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
        } else {
          _tmpCatalogIdentifier = null;
        }
        // The argument order must match the Item constructor; the identifier is passed as a single
        // object rather than as two columns.
        _result = new Item(_tmpId,_tmpConditionEnabled,_tmpDescription,_tmpImgLibId,_tmpIssueUnit,_tmpItemNum,_tmpItemSetId,_tmpLongDescription,_tmpLotType,_tmpRotating,_tmpCatalogIdentifier);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the shared pool in finally, so both happen
      // even if building the Item throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Item>> fetchSparePartItemsWithExistingBalance(String assetNum, String siteId, String location) {
        // The inner join keeps items that have a sparepart row for the given asset and site.
        // EXISTS then keeps those with a balance row at the given location and site, and rows are
        // sorted by description. An item that joins to several matching sparepart rows appears
        // once per row.
        final String _sql = "SELECT item.*, sparepart.assetNum, sparepart.itemId, sparepart.site FROM item \n" +
        "        INNER JOIN sparepart AS sparepart ON item.recordId = sparepart.itemId AND sparepart.assetNum = ? AND sparepart.site = ? \n" +
        "        WHERE EXISTS (SELECT * FROM balance WHERE balance.location=? AND balance.siteId=? AND balance.itemId = item.recordId)\n" +
        "        order by item.description";
        // There are four placeholders but only three arguments: siteId is bound twice, at
        // positions 2 and 4, once for the sparepart site and once for the balance site.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (assetNum == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, assetNum);
        }
        _argIndex = 2;
        if (siteId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, siteId);
        }
        _argIndex = 3;
        if (location == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, location);
        }
        _argIndex = 4;
        if (siteId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, siteId);
        }
    // ComputableLiveData runs compute on Room's query executor when the LiveData becomes active,
    // and again after each invalidate.
    return new ComputableLiveData<List<Item>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Item> compute() {
        // The observer is created and registered only on the first compute, because later computes
        // find the field set. The tracker holds it weakly, so it stays alive only while this
        // object keeps it in the field.
        if (_observer == null) {
          // A write to any of the three listed tables triggers invalidate and a fresh query, even
          // when the changed rows would not affect this result.
          _observer = new InvalidationTracker.Observer("item", "sparepart", "balance") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each recompute reuses the same bound statement and reads a new cursor from it.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfConditionEnabled = _cursor.getColumnIndexOrThrow("conditionEnabled");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfImgLibId = _cursor.getColumnIndexOrThrow("imgLibId");
          final int _cursorIndexOfIssueUnit = _cursor.getColumnIndexOrThrow("issueUnit");
          final int _cursorIndexOfItemNum = _cursor.getColumnIndexOrThrow("itemNum");
          final int _cursorIndexOfItemSetId = _cursor.getColumnIndexOrThrow("itemSetId");
          final int _cursorIndexOfLongDescription = _cursor.getColumnIndexOrThrow("longDescription");
          final int _cursorIndexOfLotType = _cursor.getColumnIndexOrThrow("lotType");
          final int _cursorIndexOfRotating = _cursor.getColumnIndexOrThrow("rotating");
          final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
          final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
          // The list is sized from the row count. A query with no matches returns an empty list,
          // never null.
          final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Item _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Boolean _tmpConditionEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfConditionEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfConditionEnabled);
            }
            if (_tmp == null) {
              _tmpConditionEnabled = null;
            } else {
              _tmpConditionEnabled = _tmp != 0;
            }
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final Long _tmpImgLibId;
            if (_cursor.isNull(_cursorIndexOfImgLibId)) {
              _tmpImgLibId = null;
            } else {
              _tmpImgLibId = _cursor.getLong(_cursorIndexOfImgLibId);
            }
            final String _tmpIssueUnit;
            _tmpIssueUnit = _cursor.getString(_cursorIndexOfIssueUnit);
            final String _tmpItemNum;
            _tmpItemNum = _cursor.getString(_cursorIndexOfItemNum);
            final String _tmpItemSetId;
            _tmpItemSetId = _cursor.getString(_cursorIndexOfItemSetId);
            final String _tmpLongDescription;
            _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            final String _tmpLotType;
            _tmpLotType = _cursor.getString(_cursorIndexOfLotType);
            final Boolean _tmpRotating;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRotating)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRotating);
            }
            if (_tmp_1 == null) {
              _tmpRotating = null;
            } else {
              _tmpRotating = _tmp_1 != 0;
            }
            final CatalogIdentifier _tmpCatalogIdentifier;
            // Same rule as in the single-row readers: a CatalogIdentifier exists unless both
            // catalogid and recordid are NULL.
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
            } else {
              _tmpCatalogIdentifier = null;
            }
            // One Item is added per result row, in the SQL's description order.
            _item = new Item(_tmpId,_tmpConditionEnabled,_tmpDescription,_tmpImgLibId,_tmpIssueUnit,_tmpItemNum,_tmpItemSetId,_tmpLongDescription,_tmpLotType,_tmpRotating,_tmpCatalogIdentifier);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must stay bound for later recomputes, so
          // it is released in finalize instead.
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
  public Item findExistingCatalogEntry(long catalogId, long recordId) {
    final String _sql = "SELECT * FROM item WHERE ? = catalogId AND ? = recordId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both arguments are primitive longs, so unlike the string queries there is no null branch.
    _statement.bindLong(_argIndex, catalogId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, recordId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfConditionEnabled = _cursor.getColumnIndexOrThrow("conditionEnabled");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfImgLibId = _cursor.getColumnIndexOrThrow("imgLibId");
      final int _cursorIndexOfIssueUnit = _cursor.getColumnIndexOrThrow("issueUnit");
      final int _cursorIndexOfItemNum = _cursor.getColumnIndexOrThrow("itemNum");
      final int _cursorIndexOfItemSetId = _cursor.getColumnIndexOrThrow("itemSetId");
      final int _cursorIndexOfLongDescription = _cursor.getColumnIndexOrThrow("longDescription");
      final int _cursorIndexOfLotType = _cursor.getColumnIndexOrThrow("lotType");
      final int _cursorIndexOfRotating = _cursor.getColumnIndexOrThrow("rotating");
      final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
      final Item _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Boolean _tmpConditionEnabled;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfConditionEnabled)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfConditionEnabled);
        }
        if (_tmp == null) {
          _tmpConditionEnabled = null;
        } else {
          _tmpConditionEnabled = _tmp != 0;
        }
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final Long _tmpImgLibId;
        if (_cursor.isNull(_cursorIndexOfImgLibId)) {
          _tmpImgLibId = null;
        } else {
          _tmpImgLibId = _cursor.getLong(_cursorIndexOfImgLibId);
        }
        final String _tmpIssueUnit;
        _tmpIssueUnit = _cursor.getString(_cursorIndexOfIssueUnit);
        final String _tmpItemNum;
        _tmpItemNum = _cursor.getString(_cursorIndexOfItemNum);
        final String _tmpItemSetId;
        _tmpItemSetId = _cursor.getString(_cursorIndexOfItemSetId);
        final String _tmpLongDescription;
        _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
        final String _tmpLotType;
        _tmpLotType = _cursor.getString(_cursorIndexOfLotType);
        final Boolean _tmpRotating;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRotating)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfRotating);
        }
        if (_tmp_1 == null) {
          _tmpRotating = null;
        } else {
          _tmpRotating = _tmp_1 != 0;
        }
        final CatalogIdentifier _tmpCatalogIdentifier;
        // A row with either part present produces a CatalogIdentifier; only both parts NULL gives
        // null.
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
        } else {
          _tmpCatalogIdentifier = null;
        }
        _result = new Item(_tmpId,_tmpConditionEnabled,_tmpDescription,_tmpImgLibId,_tmpIssueUnit,_tmpItemNum,_tmpItemSetId,_tmpLongDescription,_tmpLotType,_tmpRotating,_tmpCatalogIdentifier);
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
  public LiveData<List<Item>> fetchItemsWithExistingBalance(String siteId, String location, String orgId) {
        // The CASE picks which EXISTS test applies. If maxvars has a row for the org with varName
        // 'NEGATIVECURBAL' and varValue 'ALLOW', any balance row at the location and site
        // qualifies. Otherwise the balance needs curBal > 0. For example, an item whose only
        // balance has curBal 0 is listed in the first case and hidden in the second.
        final String _sql = "SELECT * FROM item \n" +
        "        WHERE CASE WHEN EXISTS (SELECT * FROM maxvars WHERE orgId=? AND varName='NEGATIVECURBAL' AND varValue='ALLOW') \n" +
        "        THEN EXISTS (SELECT * FROM balance WHERE balance.location=? AND balance.siteId=? AND balance.itemId = item.recordId) \n" +
        "        ELSE EXISTS (SELECT * FROM balance WHERE balance.curBal > 0 AND balance.location=? AND balance.siteId=? AND balance.itemId = item.recordId) \n" +
        "        END order by description";
        // The five placeholders follow their order in the SQL, not the method's parameter order:
        // orgId, location, siteId, location, siteId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        if (orgId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, orgId);
        }
        _argIndex = 2;
        if (location == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, location);
        }
        _argIndex = 3;
        if (siteId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, siteId);
        }
        _argIndex = 4;
        if (location == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, location);
        }
        _argIndex = 5;
        if (siteId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, siteId);
        }
    return new ComputableLiveData<List<Item>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Item> compute() {
        if (_observer == null) {
          // maxvars is watched too, so changing the flag row switches the filter on the next
          // recompute without a new LiveData.
          _observer = new InvalidationTracker.Observer("item", "maxvars", "balance") {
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
          final int _cursorIndexOfConditionEnabled = _cursor.getColumnIndexOrThrow("conditionEnabled");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfImgLibId = _cursor.getColumnIndexOrThrow("imgLibId");
          final int _cursorIndexOfIssueUnit = _cursor.getColumnIndexOrThrow("issueUnit");
          final int _cursorIndexOfItemNum = _cursor.getColumnIndexOrThrow("itemNum");
          final int _cursorIndexOfItemSetId = _cursor.getColumnIndexOrThrow("itemSetId");
          final int _cursorIndexOfLongDescription = _cursor.getColumnIndexOrThrow("longDescription");
          final int _cursorIndexOfLotType = _cursor.getColumnIndexOrThrow("lotType");
          final int _cursorIndexOfRotating = _cursor.getColumnIndexOrThrow("rotating");
          final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
          final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
          // An empty result yields an empty list rather than null.
          final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Item _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Boolean _tmpConditionEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfConditionEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfConditionEnabled);
            }
            if (_tmp == null) {
              _tmpConditionEnabled = null;
            } else {
              _tmpConditionEnabled = _tmp != 0;
            }
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final Long _tmpImgLibId;
            if (_cursor.isNull(_cursorIndexOfImgLibId)) {
              _tmpImgLibId = null;
            } else {
              _tmpImgLibId = _cursor.getLong(_cursorIndexOfImgLibId);
            }
            final String _tmpIssueUnit;
            _tmpIssueUnit = _cursor.getString(_cursorIndexOfIssueUnit);
            final String _tmpItemNum;
            _tmpItemNum = _cursor.getString(_cursorIndexOfItemNum);
            final String _tmpItemSetId;
            _tmpItemSetId = _cursor.getString(_cursorIndexOfItemSetId);
            final String _tmpLongDescription;
            _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            final String _tmpLotType;
            _tmpLotType = _cursor.getString(_cursorIndexOfLotType);
            final Boolean _tmpRotating;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRotating)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRotating);
            }
            if (_tmp_1 == null) {
              _tmpRotating = null;
            } else {
              _tmpRotating = _tmp_1 != 0;
            }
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
            } else {
              _tmpCatalogIdentifier = null;
            }
            _item = new Item(_tmpId,_tmpConditionEnabled,_tmpDescription,_tmpImgLibId,_tmpIssueUnit,_tmpItemNum,_tmpItemSetId,_tmpLongDescription,_tmpLotType,_tmpRotating,_tmpCatalogIdentifier);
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
  public List<Long> getExistingCatalogIds() {
    final String _sql = "SELECT DISTINCT catalogid FROM item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // Index 0 is the only selected column, so no name lookup is needed.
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
    final String _sql = "select count(*) from item " +
    " where catalogid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catalogId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) always produces exactly one row, so a catalog with no items reads 0 from that
      // row; the else branch only guards against an empty cursor.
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
  public Item loadItemById(int id) {
    final String _sql = "select * from item where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfConditionEnabled = _cursor.getColumnIndexOrThrow("conditionEnabled");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfImgLibId = _cursor.getColumnIndexOrThrow("imgLibId");
      final int _cursorIndexOfIssueUnit = _cursor.getColumnIndexOrThrow("issueUnit");
      final int _cursorIndexOfItemNum = _cursor.getColumnIndexOrThrow("itemNum");
      final int _cursorIndexOfItemSetId = _cursor.getColumnIndexOrThrow("itemSetId");
      final int _cursorIndexOfLongDescription = _cursor.getColumnIndexOrThrow("longDescription");
      final int _cursorIndexOfLotType = _cursor.getColumnIndexOrThrow("lotType");
      final int _cursorIndexOfRotating = _cursor.getColumnIndexOrThrow("rotating");
      final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
      final Item _result;
      // Because id is the lookup key, at most the first matching row is turned into an Item.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Boolean _tmpConditionEnabled;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfConditionEnabled)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfConditionEnabled);
        }
        if (_tmp == null) {
          _tmpConditionEnabled = null;
        } else {
          _tmpConditionEnabled = _tmp != 0;
        }
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final Long _tmpImgLibId;
        if (_cursor.isNull(_cursorIndexOfImgLibId)) {
          _tmpImgLibId = null;
        } else {
          _tmpImgLibId = _cursor.getLong(_cursorIndexOfImgLibId);
        }
        final String _tmpIssueUnit;
        _tmpIssueUnit = _cursor.getString(_cursorIndexOfIssueUnit);
        final String _tmpItemNum;
        _tmpItemNum = _cursor.getString(_cursorIndexOfItemNum);
        final String _tmpItemSetId;
        _tmpItemSetId = _cursor.getString(_cursorIndexOfItemSetId);
        final String _tmpLongDescription;
        _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
        final String _tmpLotType;
        _tmpLotType = _cursor.getString(_cursorIndexOfLotType);
        final Boolean _tmpRotating;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRotating)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfRotating);
        }
        if (_tmp_1 == null) {
          _tmpRotating = null;
        } else {
          _tmpRotating = _tmp_1 != 0;
        }
        final CatalogIdentifier _tmpCatalogIdentifier;
        // Same null rule for the identifier as in the other readers: it is omitted only when both
        // columns are NULL.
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
        } else {
          _tmpCatalogIdentifier = null;
        }
        _result = new Item(_tmpId,_tmpConditionEnabled,_tmpDescription,_tmpImgLibId,_tmpIssueUnit,_tmpItemNum,_tmpItemSetId,_tmpLongDescription,_tmpLotType,_tmpRotating,_tmpCatalogIdentifier);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released in finally, whether or not a row was
      // found.
      _cursor.close();
      _statement.release();
    }
  }
}
