/*
 * Stores and reads spare part rows in the sparepart table through the RoomDatabase given to the
 * constructor. The constructor prepares an INSERT OR REPLACE for all eight columns, a delete by id
 * and two parameterised deletes by catalog. Each write runs inside a transaction that commits only
 * when setTransactionSuccessful is reached, so a thrown exception leaves the table unchanged.
 * Every read runs synchronously on the caller's thread, binds a RoomSQLiteQuery, maps cursor rows
 * back into SparePart objects with a nested CatalogIdentifier, then closes the cursor and releases
 * the query.
 */
package com.vallezo.informer.workmanagement.room.catalog.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vallezo.informer.workmanagement.data.catalog.model.SparePart;
import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SparePartDao_Impl implements SparePartDao {
  private final RoomDatabase __db;

  /**
   * Because the insert is INSERT OR REPLACE, a row whose key already exists is overwritten rather
   * than rejected.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSparePart;

  /**
   * Deletes by id only; the rest of the passed SparePart is not consulted.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSparePart;

  /**
   * Compiled once and lent out through acquire and release, so repeated deletes reuse the same
   * statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRecordId;

  private final SharedSQLiteStatement __preparedStmtOfClearCatalogById;

  public SparePartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSparePart = new EntityInsertionAdapter<SparePart>(__db) {
      @Override
      public String createQuery() {
        // Bind indexes follow this column order: id 1, assetNum 2, description 3, site 4,
        // organization 5, itemId 6, catalogid 7, recordid 8.
        return "INSERT OR REPLACE INTO `sparepart`(`id`,`assetNum`,`description`,`site`,`organization`,`itemId`,`catalogid`,`recordid`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SparePart value) {
        // Each null field binds NULL rather than being skipped, keeping all eight placeholders
        // aligned with their columns.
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
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getSite() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSite());
        }
        if (value.getOrganization() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrganization());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getItemId());
        }
        // The identifier is flattened into columns 7 and 8, with both set to NULL when it is null.
        // On read, a row with both NULL gives back a null identifier, so an identifier holding two
        // null ids does not survive a round trip.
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
    this.__deletionAdapterOfSparePart = new EntityDeletionOrUpdateAdapter<SparePart>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sparepart` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SparePart value) {
        // A null id binds NULL, and id = NULL matches no row in SQL, so that entity deletes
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
        // catalogId binds to placeholder 1 and recordId to placeholder 2, the order used in
        // deleteByRecordId.
        final String _query = "DELETE FROM sparepart WHERE ? = catalogId AND ? = recordId";
        return _query;
      }
    };
    this.__preparedStmtOfClearCatalogById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sparepart WHERE catalogId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(SparePart entryModel) {
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row once the transaction is marked
      // successful.
      long _result = __insertionAdapterOfSparePart.insertAndReturnId(entryModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends SparePart> entries) {
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so one failing row rolls back every row in
      // the call.
      __insertionAdapterOfSparePart.insert(entries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(SparePart... entries) {
    __db.beginTransaction();
    try {
      // One delete runs per entry, all within this single transaction.
      __deletionAdapterOfSparePart.handleMultiple(entries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByRecordId(long catalogId, long recordId) {
    // The finally block ends the transaction before releasing the statement, so the statement goes
    // back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRecordId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, catalogId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, recordId);
      // The count of removed rows is ignored, so deleting a missing pair succeeds silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByRecordId.release(_stmt);
    }
  }

  @Override
  public void clearCatalogById(long catalogId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCatalogById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Every row with this catalogId is removed, whatever its recordId.
      _stmt.bindLong(_argIndex, catalogId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCatalogById.release(_stmt);
    }
  }

  @Override
  public SparePart findExistingCatalogEntry(long catalogId, long recordId) {
    final String _sql = "SELECT * FROM sparepart WHERE ? = catalogId AND ? = recordId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catalogId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, recordId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAssetNum = _cursor.getColumnIndexOrThrow("assetNum");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfSite = _cursor.getColumnIndexOrThrow("site");
      final int _cursorIndexOfOrganization = _cursor.getColumnIndexOrThrow("organization");
      // Column indexes are looked up once per query; getColumnIndexOrThrow throws if a column is
      // absent from the result.
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
      final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
      final SparePart _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpAssetNum;
        _tmpAssetNum = _cursor.getString(_cursorIndexOfAssetNum);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpSite;
        _tmpSite = _cursor.getString(_cursorIndexOfSite);
        final String _tmpOrganization;
        _tmpOrganization = _cursor.getString(_cursorIndexOfOrganization);
        final Long _tmpItemId;
        // itemId is kept as a nullable Long, so a NULL column reads as null instead of 0.
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
        }
        final CatalogIdentifier _tmpCatalogIdentifier;
        // Both ids NULL gives a null identifier; if only one is NULL, the identifier is built with
        // that field null, so catalogid 4 with recordid NULL gives CatalogIdentifier(4, null).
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
        }  else  {
          _tmpCatalogIdentifier = null;
        }
        _result = new SparePart(_tmpId,_tmpAssetNum,_tmpDescription,_tmpSite,_tmpOrganization,_tmpItemId,_tmpCatalogIdentifier);
      } else {
        // No matching row yields null; when several rows match, only the first is mapped.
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
    final String _sql = "SELECT DISTINCT catalogid FROM sparepart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each distinct catalogid appears once, and a NULL catalogid in any row adds a null element
      // to the list.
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
  public int queryCountById(long catalogId) {
    final String _sql = "select count(*) from sparepart  where catalogid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catalogId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) always returns one row, so the zero branch only guards an empty cursor.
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
