/*
 * Reads and writes the balance table through Room, mapping each row to a Balance whose catalogid
 * and recordid columns are held in an embedded CatalogIdentifier. The constructor builds the
 * insert, delete and two shared delete statements once, all tied to the same RoomDatabase; each
 * write method runs its statement inside a transaction and commits only if it completes without
 * throwing. The lookups by record id, by catalog and record id, and by local id all map the first
 * cursor row the same way and return null when nothing matches. fetchBalancesForItem instead
 * returns LiveData that re-runs its query on the database's query executor whenever the balance or
 * maxvars tables change.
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

import com.vallezo.informer.workmanagement.data.catalog.model.Balance;
import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements BalanceDao against one RoomDatabase; every statement and query below runs on that
 * database, so the tables it reads and writes must exist in its schema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BalanceDao_Impl implements BalanceDao {
  // Shared by all adapters, statements and queries here; the adapters and shared statements
  // receive it in the constructor and compile their SQL against it.
  private final RoomDatabase __db;

  // Writes a whole Balance row with INSERT OR REPLACE, so a row that clashes on a unique or
  // primary key is replaced, not rejected.
  private final EntityInsertionAdapter<Balance> __insertionAdapterOfBalance;

  // Deletes rows by their id column only; every other field of the Balance passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<Balance> __deletionAdapterOfBalance;

  // Reusable compiled statement that removes the row matching a catalog id and record id pair.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRecordId;

  // Reusable compiled statement that removes every row of one catalog id.
  private final SharedSQLiteStatement __preparedStmtOfClearCatalogById;

  // Creates the adapters and statements once. Their SQL is taken from createQuery when they first
  // need a compiled statement, so building this object runs no query.
  public BalanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBalance = new EntityInsertionAdapter<Balance>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes used below: index 1 is id, 4 is curBal, and
        // 13 and 14 are the catalogid and recordid columns taken from the embedded identifier.
        return "INSERT OR REPLACE INTO `balance`(`id`,`binNum`,`conditionCode`,`curBal`,`inventoryId`,`itemId`,`itemNum`,`itemSetId`,`location`,`lotNum`,`orgId`,`siteId`,`catalogid`,`recordid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Balance value) {
        // Each nullable field binds SQL NULL when absent, because bindLong, bindString and
        // bindDouble take non-null values. A Balance with no id is therefore inserted with a NULL
        // id.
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
        if (value.getCurBal() == null) {
          stmt.bindNull(4);
        } else {
          // curBal is stored as a REAL through bindDouble, so a balance of 12.5 is written as 12.5
          // and not rounded.
          stmt.bindDouble(4, value.getCurBal());
        }
        if (value.getInventoryId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getInventoryId());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getItemId());
        }
        if (value.getItemNum() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItemNum());
        }
        if (value.getItemSetId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getItemSetId());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocation());
        }
        if (value.getLotNum() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLotNum());
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOrgId());
        }
        if (value.getSiteId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSiteId());
        }
        // A missing CatalogIdentifier writes NULL into both catalogid and recordid. When the rows
        // are read back, this pair of NULLs turns into a null identifier again.
        final CatalogIdentifier _tmpCatalogIdentifier = value.getCatalogIdentifier();
        if (_tmpCatalogIdentifier != null) {
          if (_tmpCatalogIdentifier.getCatalogId() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpCatalogIdentifier.getCatalogId());
          }
          if (_tmpCatalogIdentifier.getRecordId() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpCatalogIdentifier.getRecordId());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
      }
    };
    this.__deletionAdapterOfBalance = new EntityDeletionOrUpdateAdapter<Balance>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so a Balance whose id is null binds NULL here; since NULL never
        // equals anything in SQL, that delete affects no row.
        return "DELETE FROM `balance` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Balance value) {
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
        // The catalog id is bound first and the record id second, so callers of deleteByRecordId
        // must keep that argument order.
        final String _query = "DELETE FROM balance WHERE ? = catalogId AND ? = recordId";
        return _query;
      }
    };
    this.__preparedStmtOfClearCatalogById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose catalogId equals the bound value; if none match, nothing changes
        // and no error is raised.
        final String _query = "DELETE FROM balance WHERE catalogId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Balance balance) {
    __db.beginTransaction();
    try {
      // Because the insert is INSERT OR REPLACE, a clash on a key replaces the old row and the id
      // returned is that of the new row.
      long _result = __insertionAdapterOfBalance.insertAndReturnId(balance);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All rows of the list go in within one transaction: if any insert throws,
  // setTransactionSuccessful is skipped and none of them are kept. An empty list commits an empty
  // transaction.
  @Override
  public void insert(final List<? extends Balance> balances) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBalance.insert(balances);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the delete-by-id statement once for each Balance. Ids that match no row
  // are skipped silently, and an empty argument list deletes nothing.
  @Override
  public void delete(final Balance... balances) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfBalance.handleMultiple(balances);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row or rows matching both ids. It does not check whether any row matched.
  @Override
  public void deleteByRecordId(final long catalogId, final long recordId) {
    // The shared statement is acquired before the transaction starts. It must be released after
    // endTransaction so other callers can reuse the same compiled statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRecordId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, catalogId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, recordId);
      // executeUpdateDelete runs the DELETE; its count of affected rows is not used here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in finally so the statement is returned even when binding or execution
      // throws.
      __preparedStmtOfDeleteByRecordId.release(_stmt);
    }
  }

  // Deletes all balance rows of one catalog inside a transaction, using the same acquire, run and
  // release sequence as deleteByRecordId.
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

  // Matches on recordId alone, without a catalog id. If several rows share that recordId, only the
  // first one the cursor returns is mapped and returned.
  @Override
  public Balance fetchBalance(final long recordId) {
    final String _sql = "SELECT * FROM balance WHERE recordId = ?";
    // The query object is drawn from a pool sized for one argument; it must be released after the
    // cursor is closed, which happens in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once before reading. getColumnIndexOrThrow throws if
      // the result lacks a named column, so the table must keep all fourteen columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfBinNum = _cursor.getColumnIndexOrThrow("binNum");
      final int _cursorIndexOfConditionCode = _cursor.getColumnIndexOrThrow("conditionCode");
      final int _cursorIndexOfCurBal = _cursor.getColumnIndexOrThrow("curBal");
      final int _cursorIndexOfInventoryId = _cursor.getColumnIndexOrThrow("inventoryId");
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
      final int _cursorIndexOfItemNum = _cursor.getColumnIndexOrThrow("itemNum");
      final int _cursorIndexOfItemSetId = _cursor.getColumnIndexOrThrow("itemSetId");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfLotNum = _cursor.getColumnIndexOrThrow("lotNum");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
      final int _cursorIndexOfSiteId = _cursor.getColumnIndexOrThrow("siteId");
      final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
      final Balance _result;
      // moveToFirst returns false for an empty result, which makes the method return null instead
      // of throwing.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        // The id column is read with getInt into an Integer, while inventoryId and itemId are read
        // with getLong into Longs.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpBinNum;
        // getString returns null for a NULL column, so the text columns need no separate isNull
        // check.
        _tmpBinNum = _cursor.getString(_cursorIndexOfBinNum);
        final String _tmpConditionCode;
        _tmpConditionCode = _cursor.getString(_cursorIndexOfConditionCode);
        final Double _tmpCurBal;
        if (_cursor.isNull(_cursorIndexOfCurBal)) {
          _tmpCurBal = null;
        } else {
          _tmpCurBal = _cursor.getDouble(_cursorIndexOfCurBal);
        }
        final Long _tmpInventoryId;
        if (_cursor.isNull(_cursorIndexOfInventoryId)) {
          _tmpInventoryId = null;
        } else {
          _tmpInventoryId = _cursor.getLong(_cursorIndexOfInventoryId);
        }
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
        final String _tmpLotNum;
        _tmpLotNum = _cursor.getString(_cursorIndexOfLotNum);
        final String _tmpOrgId;
        _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
        final String _tmpSiteId;
        _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
        final CatalogIdentifier _tmpCatalogIdentifier;
        // An identifier is built unless both columns are NULL. For example, catalogid 5 with
        // recordid NULL still gives CatalogIdentifier(5, null), while NULL in both gives a null
        // identifier.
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
        // The constructor arguments follow the same field order used for binding in the insert
        // adapter, with the identifier last.
        _result = new Balance(_tmpId,_tmpBinNum,_tmpConditionCode,_tmpCurBal,_tmpInventoryId,_tmpItemId,_tmpItemNum,_tmpItemSetId,_tmpLocation,_tmpLotNum,_tmpOrgId,_tmpSiteId,_tmpCatalogIdentifier);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to its pool, whether mapping succeeded
      // or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns live balances for one item at one location and site. orgId decides, through maxvars,
  // whether balances of zero or below are included.
  @Override
  public LiveData<List<Balance>> fetchBalancesForItem(final String location, final String siteId,
      final String orgId, final String itemNum) {
    // When maxvars holds a NEGATIVECURBAL row with value ALLOW for this orgId, the THEN branch
    // keeps every matching row. Otherwise only rows with curBal above 0 pass. For example, curBal
    // -2 is returned only when ALLOW is set, while curBal 0 and NULL never pass the ELSE branch.
    final String _sql = "SELECT * from balance \n"
            + "        WHERE CASE WHEN EXISTS (SELECT * FROM maxvars WHERE orgId=? AND varName='NEGATIVECURBAL' AND varValue='ALLOW') \n"
            + "        THEN location=? AND siteId=? AND itemNum=? \n"
            + "        ELSE curBal > 0 AND location=? AND siteId=? AND itemNum=? END";
    // Seven arguments: orgId once for the EXISTS subquery, then location, siteId and itemNum
    // twice, once for each branch of the CASE.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    // A null argument binds NULL. Since column = NULL is never true, a null location, siteId or
    // itemNum matches no rows, and a null orgId makes EXISTS false, so the ELSE branch is used.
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
    if (itemNum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemNum);
    }
    _argIndex = 5;
    if (location == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, location);
    }
    _argIndex = 6;
    if (siteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteId);
    }
    _argIndex = 7;
    if (itemNum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemNum);
    }
    // ComputableLiveData runs compute on the database query executor when the LiveData becomes
    // active, and again after each invalidate.
    return new ComputableLiveData<List<Balance>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Balance> compute() {
        // The observer is created only on the first compute. The field keeps a strong reference to
        // it, which the weak registration alone would not do.
        if (_observer == null) {
          // It watches maxvars as well as balance, because a change to the NEGATIVECURBAL setting
          // can switch the query to the other CASE branch without any balance row changing.
          _observer = new InvalidationTracker.Observer("balance","maxvars") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate marks the data stale so compute runs again and posts a fresh list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same bound _statement is run on every recomputation, so the arguments are fixed for
        // the whole life of this LiveData.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfBinNum = _cursor.getColumnIndexOrThrow("binNum");
          final int _cursorIndexOfConditionCode = _cursor.getColumnIndexOrThrow("conditionCode");
          final int _cursorIndexOfCurBal = _cursor.getColumnIndexOrThrow("curBal");
          final int _cursorIndexOfInventoryId = _cursor.getColumnIndexOrThrow("inventoryId");
          final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
          final int _cursorIndexOfItemNum = _cursor.getColumnIndexOrThrow("itemNum");
          final int _cursorIndexOfItemSetId = _cursor.getColumnIndexOrThrow("itemSetId");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfLotNum = _cursor.getColumnIndexOrThrow("lotNum");
          final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
          final int _cursorIndexOfSiteId = _cursor.getColumnIndexOrThrow("siteId");
          final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
          final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
          // getCount is used to size the list up front. A query with no matches yields an empty
          // list, never null.
          final List<Balance> _result = new ArrayList<Balance>(_cursor.getCount());
          // moveToNext starts from before the first row, so every row is visited once, in the
          // order the query returns them.
          while(_cursor.moveToNext()) {
            final Balance _item;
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
            final Double _tmpCurBal;
            if (_cursor.isNull(_cursorIndexOfCurBal)) {
              _tmpCurBal = null;
            } else {
              _tmpCurBal = _cursor.getDouble(_cursorIndexOfCurBal);
            }
            final Long _tmpInventoryId;
            if (_cursor.isNull(_cursorIndexOfInventoryId)) {
              _tmpInventoryId = null;
            } else {
              _tmpInventoryId = _cursor.getLong(_cursorIndexOfInventoryId);
            }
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
            final String _tmpLotNum;
            _tmpLotNum = _cursor.getString(_cursorIndexOfLotNum);
            final String _tmpOrgId;
            _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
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
            _item = new Balance(_tmpId,_tmpBinNum,_tmpConditionCode,_tmpCurBal,_tmpInventoryId,_tmpItemId,_tmpItemNum,_tmpItemSetId,_tmpLocation,_tmpLotNum,_tmpOrgId,_tmpSiteId,_tmpCatalogIdentifier);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement cannot be released after each compute because every recomputation reuses it.
      // It goes back to the pool only when this object is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Looks up a row by both the catalog id and the record id. It returns the first match, or null
  // if there is none.
  @Override
  public Balance findExistingCatalogEntry(final long catalogId, final long recordId) {
    // The catalog id is bound at index 1 and the record id at index 2, matching the order of the
    // placeholders.
    final String _sql = "SELECT * FROM balance WHERE ? = catalogId AND ? = recordId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catalogId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, recordId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfBinNum = _cursor.getColumnIndexOrThrow("binNum");
      final int _cursorIndexOfConditionCode = _cursor.getColumnIndexOrThrow("conditionCode");
      final int _cursorIndexOfCurBal = _cursor.getColumnIndexOrThrow("curBal");
      final int _cursorIndexOfInventoryId = _cursor.getColumnIndexOrThrow("inventoryId");
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
      final int _cursorIndexOfItemNum = _cursor.getColumnIndexOrThrow("itemNum");
      final int _cursorIndexOfItemSetId = _cursor.getColumnIndexOrThrow("itemSetId");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfLotNum = _cursor.getColumnIndexOrThrow("lotNum");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
      final int _cursorIndexOfSiteId = _cursor.getColumnIndexOrThrow("siteId");
      final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
      final Balance _result;
      // The mapping is the same as in fetchBalance: an empty cursor returns null, and the
      // identifier is null only when both id columns are NULL.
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
        final Double _tmpCurBal;
        if (_cursor.isNull(_cursorIndexOfCurBal)) {
          _tmpCurBal = null;
        } else {
          _tmpCurBal = _cursor.getDouble(_cursorIndexOfCurBal);
        }
        final Long _tmpInventoryId;
        if (_cursor.isNull(_cursorIndexOfInventoryId)) {
          _tmpInventoryId = null;
        } else {
          _tmpInventoryId = _cursor.getLong(_cursorIndexOfInventoryId);
        }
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
        final String _tmpLotNum;
        _tmpLotNum = _cursor.getString(_cursorIndexOfLotNum);
        final String _tmpOrgId;
        _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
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
        _result = new Balance(_tmpId,_tmpBinNum,_tmpConditionCode,_tmpCurBal,_tmpInventoryId,_tmpItemId,_tmpItemNum,_tmpItemSetId,_tmpLocation,_tmpLotNum,_tmpOrgId,_tmpSiteId,_tmpCatalogIdentifier);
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
    final String _sql = "SELECT DISTINCT catalogid FROM balance";
    // The query takes no arguments, so the statement is acquired with a count of zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // Only one column is selected, so it is read at index 0; a NULL catalogid is kept in the
        // list as a null element.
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
    final String _sql = "select count(*) from balance  where catalogid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catalogId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) always returns exactly one row, so the fallback to 0 only applies if the cursor
      // is unexpectedly empty.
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
  public Balance loadByLocalId(final int localId) {
    final String _sql = "select * from balance where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding, so any int value, negative ones included, is
    // bound unchanged.
    _statement.bindLong(_argIndex, localId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfBinNum = _cursor.getColumnIndexOrThrow("binNum");
      final int _cursorIndexOfConditionCode = _cursor.getColumnIndexOrThrow("conditionCode");
      final int _cursorIndexOfCurBal = _cursor.getColumnIndexOrThrow("curBal");
      final int _cursorIndexOfInventoryId = _cursor.getColumnIndexOrThrow("inventoryId");
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
      final int _cursorIndexOfItemNum = _cursor.getColumnIndexOrThrow("itemNum");
      final int _cursorIndexOfItemSetId = _cursor.getColumnIndexOrThrow("itemSetId");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfLotNum = _cursor.getColumnIndexOrThrow("lotNum");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
      final int _cursorIndexOfSiteId = _cursor.getColumnIndexOrThrow("siteId");
      final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
      final Balance _result;
      // The mapping is the same as in the other single-row lookups: only the first row is read,
      // and if there is none the result is null.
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
        final Double _tmpCurBal;
        if (_cursor.isNull(_cursorIndexOfCurBal)) {
          _tmpCurBal = null;
        } else {
          _tmpCurBal = _cursor.getDouble(_cursorIndexOfCurBal);
        }
        final Long _tmpInventoryId;
        if (_cursor.isNull(_cursorIndexOfInventoryId)) {
          _tmpInventoryId = null;
        } else {
          _tmpInventoryId = _cursor.getLong(_cursorIndexOfInventoryId);
        }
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
        final String _tmpLotNum;
        _tmpLotNum = _cursor.getString(_cursorIndexOfLotNum);
        final String _tmpOrgId;
        _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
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
        _result = new Balance(_tmpId,_tmpBinNum,_tmpConditionCode,_tmpCurBal,_tmpInventoryId,_tmpItemId,_tmpItemNum,_tmpItemSetId,_tmpLocation,_tmpLotNum,_tmpOrgId,_tmpSiteId,_tmpCatalogIdentifier);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement is released even if mapping throws, as in
      // the other lookups.
      _cursor.close();
      _statement.release();
    }
  }
}
