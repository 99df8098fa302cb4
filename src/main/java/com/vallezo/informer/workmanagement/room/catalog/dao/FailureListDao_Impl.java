/*
 * Reads and writes rows of the SQLite table failurelist through a RoomDatabase, turning each row
 * into a FailureList and back. The write methods are insert, entity delete, and two bulk deletes
 * keyed on catalog id and record id. Each runs in its own transaction, which commits only when the
 * statement finishes without throwing. Each read builds a fresh query, walks the cursor on the
 * calling thread, copies the columns into new FailureList objects, and then closes the cursor and
 * releases the query. Rows form a hierarchy through the parent column: rows with a null parent are
 * read as top-level codes, and other rows are found by their parent's value. The optional
 * catalogid and recordid columns travel together as one CatalogIdentifier.
 */
package com.vallezo.informer.workmanagement.room.catalog.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vallezo.informer.workmanagement.data.catalog.model.FailureList;
import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FailureListDao_Impl implements FailureListDao {
  // Database that owns every transaction, query and shared statement used below; all adapters and
  // statements are tied to it in the constructor.
  private final RoomDatabase __db;

  // Binds a FailureList into the eight-column INSERT OR REPLACE statement; both insert overloads
  // share it.
  private final EntityInsertionAdapter __insertionAdapterOfFailureList;

  // Deletes one row per entity, matched only on the entity's id.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFailureList;

  // Reusable compiled DELETE keyed on catalog id and record id; it is acquired before each use and
  // released after it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRecordId;

  // Reusable compiled DELETE that removes every row of one catalog id.
  private final SharedSQLiteStatement __preparedStmtOfClearCatalogById;

  // Only creates the statement holders; the SQL texts below are used when a write method asks a
  // holder for its statement.
  public FailureListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFailureList = new EntityInsertionAdapter<FailureList>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with a uniqueness constraint of the table is removed
        // and the new values are written, so re-inserting an entry with an existing key overwrites
        // it instead of failing. The order of the column list fixes the 1-based parameter indexes
        // used in bind below.
        return "INSERT OR REPLACE INTO `failurelist`(`id`,`description`,`failureCode`,`type`,`parent`,`orgId`,`catalogid`,`recordid`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FailureList value) {
        // Each nullable boxed field is checked first, because bindLong and bindString take the
        // plain value and unboxing a null Integer or Long would throw a NullPointerException.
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
        if (value.getFailureCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFailureCode());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getParent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getParent());
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrgId());
        }
        // The embedded CatalogIdentifier is flattened into parameters 7 and 8. A null identifier
        // writes NULL into both, which the read methods turn back into a null identifier, so an
        // identifier whose two fields are both null also reads back as null rather than as an
        // empty object.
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
    this.__deletionAdapterOfFailureList = new EntityDeletionOrUpdateAdapter<FailureList>(__db) {
      @Override
      public String createQuery() {
        // Matches only on id, so the other values of the passed entity play no part in which row
        // is removed.
        return "DELETE FROM `failurelist` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FailureList value) {
        // A null id binds NULL, and since NULL = NULL is not true in SQL, no row is deleted for
        // such an entity.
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
        // Removes rows matching both ids; parameter 1 is the catalog id and parameter 2 the record
        // id, the order deleteByRecordId binds them in. The mixed spellings catalogId and
        // catalogid across queries refer to the same column because SQLite column names are
        // case-insensitive.
        final String _query = "DELETE FROM failurelist WHERE ? = catalogId AND ? = recordId";
        return _query;
      }
    };
    this.__preparedStmtOfClearCatalogById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of one catalog whatever its record id.
        final String _query = "DELETE FROM failurelist WHERE catalogId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final FailureList entity) {
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in the
    // finally block rolls the write back.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row; when OR REPLACE resolves a clash, this is
      // the row id of the replacing row.
      long _result = __insertionAdapterOfFailureList.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends FailureList> entity) {
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any element fails, none of the earlier
      // rows from this call remain; an empty list commits nothing.
      __insertionAdapterOfFailureList.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FailureList... entity) {
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the DELETE once per entity, all inside this one transaction;
      // the deleted-row count it returns is discarded, and calling with no arguments deletes
      // nothing.
      __deletionAdapterOfFailureList.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByRecordId(final long catalogId, final long recordId) {
    // Acquired before the transaction and released after it ends, in the finally block, so the
    // compiled statement goes back to its holder even when execution throws; that lets later calls
    // reuse it instead of compiling a new one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRecordId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, catalogId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, recordId);
      // The number of deleted rows is not passed back to the caller, and zero matches is not
      // treated as an error.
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
      // Same acquire, bind, execute and release pattern as deleteByRecordId with a single
      // parameter; for example, catalogId 7 deletes all rows whose catalogid is 7.
      _stmt.bindLong(_argIndex, catalogId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCatalogById.release(_stmt);
    }
  }

  @Override
  public List<FailureList> fetchFailureCodes() {
    // Selects only rows without a parent, sorted by description; ISNULL is SQLite's postfix form
    // of IS NULL.
    final String _sql = "SELECT * FROM failurelist WHERE parent ISNULL ORDER BY description";
    // The second argument is the number of bind parameters, zero here; release in the finally
    // block hands the query object back to RoomSQLiteQuery's shared pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are looked up by name once before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException when the result lacks a column, so a schema mismatch surfaces
      // before any row is mapped.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfFailureCode = _cursor.getColumnIndexOrThrow("failureCode");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfParent = _cursor.getColumnIndexOrThrow("parent");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
      final int _cursorIndexOfCatalogid = _cursor.getColumnIndexOrThrow("catalogid");
      final int _cursorIndexOfRecordid = _cursor.getColumnIndexOrThrow("recordid");
      // Sized to the row count up front; an empty result yields an empty list, never null.
      final List<FailureList> _result = new ArrayList<FailureList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FailureList _item;
        final Integer _tmpId;
        // Numeric columns are checked with isNull first because getInt and getLong give 0 for a
        // NULL value, which could not be told apart from a stored 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpFailureCode;
        _tmpFailureCode = _cursor.getString(_cursorIndexOfFailureCode);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final Long _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        }
        final String _tmpOrgId;
        _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
        final CatalogIdentifier _tmpCatalogIdentifier;
        // A CatalogIdentifier is built when at least one of the two columns holds a value; for
        // example, catalogid 12 with recordid NULL gives CatalogIdentifier(12, null), while two
        // NULLs give a null identifier.
        if (! (_cursor.isNull(_cursorIndexOfCatalogid) && _cursor.isNull(_cursorIndexOfRecordid))) {
          final Long _tmpCatalogId;
          if (_cursor.isNull(_cursorIndexOfCatalogid)) {
            _tmpCatalogId = null;
          } else {
            _tmpCatalogId = _cursor.getLong(_cursorIndexOfCatalogid);
          }
          final Long _tmpRecordId;
          if (_cursor.isNull(_cursorIndexOfRecordid)) {
            _tmpRecordId = null;
          } else {
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordid);
          }
          _tmpCatalogIdentifier = new CatalogIdentifier(_tmpCatalogId,_tmpRecordId);
        }  else  {
          _tmpCatalogIdentifier = null;
        }
        _item = new FailureList(_tmpId,_tmpDescription,_tmpFailureCode,_tmpType,_tmpParent,_tmpOrgId,_tmpCatalogIdentifier);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws; after release the
      // query object belongs to the pool again and must not be touched.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FailureList> fetchFailureCodesWithParent(final long failureCodeId) {
    // Returns the direct children of the row whose id is failureCodeId, matched through the parent
    // column; with no ORDER BY, rows come back in whatever order SQLite produces them.
    final String _sql = "SELECT * FROM failurelist WHERE ? = parent";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The primitive long cannot be null, so this method needs no null branch, unlike the String
    // parameters of the lookup methods below.
    _statement.bindLong(_argIndex, failureCodeId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfFailureCode = _cursor.getColumnIndexOrThrow("failureCode");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfParent = _cursor.getColumnIndexOrThrow("parent");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
      final int _cursorIndexOfCatalogid = _cursor.getColumnIndexOrThrow("catalogid");
      final int _cursorIndexOfRecordid = _cursor.getColumnIndexOrThrow("recordid");
      final List<FailureList> _result = new ArrayList<FailureList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FailureList _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpFailureCode;
        _tmpFailureCode = _cursor.getString(_cursorIndexOfFailureCode);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final Long _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        }
        final String _tmpOrgId;
        _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
        final CatalogIdentifier _tmpCatalogIdentifier;
        if (! (_cursor.isNull(_cursorIndexOfCatalogid) && _cursor.isNull(_cursorIndexOfRecordid))) {
          final Long _tmpCatalogId;
          if (_cursor.isNull(_cursorIndexOfCatalogid)) {
            _tmpCatalogId = null;
          } else {
            _tmpCatalogId = _cursor.getLong(_cursorIndexOfCatalogid);
          }
          final Long _tmpRecordId;
          if (_cursor.isNull(_cursorIndexOfRecordid)) {
            _tmpRecordId = null;
          } else {
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordid);
          }
          _tmpCatalogIdentifier = new CatalogIdentifier(_tmpCatalogId,_tmpRecordId);
        }  else  {
          _tmpCatalogIdentifier = null;
        }
        _item = new FailureList(_tmpId,_tmpDescription,_tmpFailureCode,_tmpType,_tmpParent,_tmpOrgId,_tmpCatalogIdentifier);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FailureList lookupFailureClass(final String failureCode) {
    // Finds a top-level row by code: the parent ISNULL condition excludes children that share the
    // same failureCode. Only the first matching row is mapped, and without ORDER BY which one
    // comes first, when several top-level rows share a code, is not defined.
    final String _sql = "SELECT * FROM failurelist WHERE ? = failureCode and parent ISNULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and ? = failureCode is then never true, so the method returns null
    // rather than matching rows whose code is null.
    if (failureCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, failureCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfFailureCode = _cursor.getColumnIndexOrThrow("failureCode");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfParent = _cursor.getColumnIndexOrThrow("parent");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
      final int _cursorIndexOfCatalogid = _cursor.getColumnIndexOrThrow("catalogid");
      final int _cursorIndexOfRecordid = _cursor.getColumnIndexOrThrow("recordid");
      final FailureList _result;
      // moveToFirst is false on an empty result, so a code that is not present yields null instead
      // of an exception.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpFailureCode;
        _tmpFailureCode = _cursor.getString(_cursorIndexOfFailureCode);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final Long _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        }
        final String _tmpOrgId;
        _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
        final CatalogIdentifier _tmpCatalogIdentifier;
        if (! (_cursor.isNull(_cursorIndexOfCatalogid) && _cursor.isNull(_cursorIndexOfRecordid))) {
          final Long _tmpCatalogId;
          if (_cursor.isNull(_cursorIndexOfCatalogid)) {
            _tmpCatalogId = null;
          } else {
            _tmpCatalogId = _cursor.getLong(_cursorIndexOfCatalogid);
          }
          final Long _tmpRecordId;
          if (_cursor.isNull(_cursorIndexOfRecordid)) {
            _tmpRecordId = null;
          } else {
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordid);
          }
          _tmpCatalogIdentifier = new CatalogIdentifier(_tmpCatalogId,_tmpRecordId);
        }  else  {
          _tmpCatalogIdentifier = null;
        }
        _result = new FailureList(_tmpId,_tmpDescription,_tmpFailureCode,_tmpType,_tmpParent,_tmpOrgId,_tmpCatalogIdentifier);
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
  public FailureList lookupFailurePCR(final String failureCode, final Long parentId) {
    // Finds a code under a given parent, and both conditions must hold; for example, failureCode
    // "X" with parentId 4 matches only a row coded "X" whose parent is 4, never a top-level "X".
    final String _sql = "SELECT * FROM failurelist WHERE ? = failureCode and ? = parent";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (failureCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, failureCode);
    }
    _argIndex = 2;
    // A null parentId binds NULL, and NULL = parent is never true, so this cannot reach top-level
    // rows; those are found through lookupFailureClass.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfFailureCode = _cursor.getColumnIndexOrThrow("failureCode");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfParent = _cursor.getColumnIndexOrThrow("parent");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
      final int _cursorIndexOfCatalogid = _cursor.getColumnIndexOrThrow("catalogid");
      final int _cursorIndexOfRecordid = _cursor.getColumnIndexOrThrow("recordid");
      final FailureList _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpFailureCode;
        _tmpFailureCode = _cursor.getString(_cursorIndexOfFailureCode);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final Long _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        }
        final String _tmpOrgId;
        _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
        final CatalogIdentifier _tmpCatalogIdentifier;
        if (! (_cursor.isNull(_cursorIndexOfCatalogid) && _cursor.isNull(_cursorIndexOfRecordid))) {
          final Long _tmpCatalogId;
          if (_cursor.isNull(_cursorIndexOfCatalogid)) {
            _tmpCatalogId = null;
          } else {
            _tmpCatalogId = _cursor.getLong(_cursorIndexOfCatalogid);
          }
          final Long _tmpRecordId;
          if (_cursor.isNull(_cursorIndexOfRecordid)) {
            _tmpRecordId = null;
          } else {
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordid);
          }
          _tmpCatalogIdentifier = new CatalogIdentifier(_tmpCatalogId,_tmpRecordId);
        }  else  {
          _tmpCatalogIdentifier = null;
        }
        _result = new FailureList(_tmpId,_tmpDescription,_tmpFailureCode,_tmpType,_tmpParent,_tmpOrgId,_tmpCatalogIdentifier);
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
  public FailureList findFailureCode(final String failureCode) {
    // Unlike lookupFailureClass, the parent is not constrained, so either a top-level row or a
    // child with this code may be returned, whichever SQLite yields first.
    final String _sql = "SELECT * FROM failurelist WHERE ? = failureCode ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (failureCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, failureCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfFailureCode = _cursor.getColumnIndexOrThrow("failureCode");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfParent = _cursor.getColumnIndexOrThrow("parent");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
      final int _cursorIndexOfCatalogid = _cursor.getColumnIndexOrThrow("catalogid");
      final int _cursorIndexOfRecordid = _cursor.getColumnIndexOrThrow("recordid");
      final FailureList _result;
      // Only the first row is read; any further matches are ignored.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpFailureCode;
        _tmpFailureCode = _cursor.getString(_cursorIndexOfFailureCode);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final Long _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        }
        final String _tmpOrgId;
        _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
        final CatalogIdentifier _tmpCatalogIdentifier;
        if (! (_cursor.isNull(_cursorIndexOfCatalogid) && _cursor.isNull(_cursorIndexOfRecordid))) {
          final Long _tmpCatalogId;
          if (_cursor.isNull(_cursorIndexOfCatalogid)) {
            _tmpCatalogId = null;
          } else {
            _tmpCatalogId = _cursor.getLong(_cursorIndexOfCatalogid);
          }
          final Long _tmpRecordId;
          if (_cursor.isNull(_cursorIndexOfRecordid)) {
            _tmpRecordId = null;
          } else {
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordid);
          }
          _tmpCatalogIdentifier = new CatalogIdentifier(_tmpCatalogId,_tmpRecordId);
        }  else  {
          _tmpCatalogIdentifier = null;
        }
        _result = new FailureList(_tmpId,_tmpDescription,_tmpFailureCode,_tmpType,_tmpParent,_tmpOrgId,_tmpCatalogIdentifier);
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
  public FailureList findExistingCatalogEntry(final long catalogId, final long recordId) {
    // Selects whole rows, but the mapping below reads only id, catalogid and recordid.
    final String _sql = "SELECT * FROM failurelist WHERE ? = catalogId AND ? = recordId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catalogId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, recordId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCatalogid = _cursor.getColumnIndexOrThrow("catalogid");
      final int _cursorIndexOfRecordid = _cursor.getColumnIndexOrThrow("recordid");
      final FailureList _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final CatalogIdentifier _tmpCatalogIdentifier;
        if (! (_cursor.isNull(_cursorIndexOfCatalogid) && _cursor.isNull(_cursorIndexOfRecordid))) {
          final Long _tmpCatalogId;
          if (_cursor.isNull(_cursorIndexOfCatalogid)) {
            _tmpCatalogId = null;
          } else {
            _tmpCatalogId = _cursor.getLong(_cursorIndexOfCatalogid);
          }
          final Long _tmpRecordId;
          if (_cursor.isNull(_cursorIndexOfRecordid)) {
            _tmpRecordId = null;
          } else {
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordid);
          }
          _tmpCatalogIdentifier = new CatalogIdentifier(_tmpCatalogId,_tmpRecordId);
        }  else  {
          _tmpCatalogIdentifier = null;
        }
        // The returned entity carries only its id and CatalogIdentifier, with description,
        // failureCode, type, parent and orgId left null, so it tells which local row sits at a
        // catalog and record position rather than giving the full entry; null means no row
        // matches.
        _result = new FailureList(_tmpId,null,null,null,null,null,_tmpCatalogIdentifier);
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
    // DISTINCT collapses repeated catalog ids, and any rows with a NULL catalogid become a single
    // null element of the list; with no ORDER BY, the order of the ids is not defined.
    final String _sql = "SELECT DISTINCT catalogid FROM failurelist";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // The query selects a single column, so it is read by position 0 instead of by name.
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
    // count(*) without GROUP BY returns exactly one row even when nothing matches, and its value
    // is then 0.
    final String _sql = "select count(*) from failurelist  where catalogid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catalogId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // The else branch gives 0 if the cursor has no row at all; otherwise the count is read from
      // the first and only column.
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
  public FailureList loadByLocalId(final int localId) {
    // Looks a row up by its id column; localId is bound as a long, which SQLite compares
    // numerically with the stored integer.
    final String _sql = "select * from failurelist where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfFailureCode = _cursor.getColumnIndexOrThrow("failureCode");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfParent = _cursor.getColumnIndexOrThrow("parent");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
      final int _cursorIndexOfCatalogid = _cursor.getColumnIndexOrThrow("catalogid");
      final int _cursorIndexOfRecordid = _cursor.getColumnIndexOrThrow("recordid");
      final FailureList _result;
      // Null when no row has this id; otherwise the full row is mapped just as in the list
      // queries, including the CatalogIdentifier rule.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpFailureCode;
        _tmpFailureCode = _cursor.getString(_cursorIndexOfFailureCode);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final Long _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        }
        final String _tmpOrgId;
        _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
        final CatalogIdentifier _tmpCatalogIdentifier;
        if (! (_cursor.isNull(_cursorIndexOfCatalogid) && _cursor.isNull(_cursorIndexOfRecordid))) {
          final Long _tmpCatalogId;
          if (_cursor.isNull(_cursorIndexOfCatalogid)) {
            _tmpCatalogId = null;
          } else {
            _tmpCatalogId = _cursor.getLong(_cursorIndexOfCatalogid);
          }
          final Long _tmpRecordId;
          if (_cursor.isNull(_cursorIndexOfRecordid)) {
            _tmpRecordId = null;
          } else {
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordid);
          }
          _tmpCatalogIdentifier = new CatalogIdentifier(_tmpCatalogId,_tmpRecordId);
        }  else  {
          _tmpCatalogIdentifier = null;
        }
        _result = new FailureList(_tmpId,_tmpDescription,_tmpFailureCode,_tmpType,_tmpParent,_tmpOrgId,_tmpCatalogIdentifier);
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
