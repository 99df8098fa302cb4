/*
 * Stores and reads Person rows in the person table through Room, all against the one RoomDatabase
 * handed to the constructor. Each write method wraps its own transaction around either an adapter
 * or a shared prepared statement built in the constructor. Each read binds its arguments into a
 * pooled RoomSQLiteQuery, walks the cursor and rebuilds Person objects column by column, folding
 * catalogid and recordid into one CatalogIdentifier. The plain reads run on the caller's thread
 * and release their query at once. The LiveData reads rerun on the database's query executor
 * whenever the invalidation tracker reports a change to person, and the paged searches hand their
 * bound query to LimitOffsetDataSource to read a page at a time.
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

import com.vallezo.informer.workmanagement.data.catalog.model.Person;
import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class PersonDao_Impl implements PersonDao {
  /**
   * Database behind every transaction, statement and query here; it also supplies the query
   * executor and invalidation tracker that the LiveData reads depend on.
   */
  private final RoomDatabase __db;

  /**
   * Writes every Person column, including both halves of its CatalogIdentifier, through one
   * reusable INSERT OR REPLACE statement.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPerson;

  /**
   * Deletes by the id column alone; every other field of the Person passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPerson;

  /**
   * Shared statement reused across calls; each use must pair acquire with release, as
   * deleteByRecordId does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRecordId;

  /**
   * Shared statement for wiping a whole catalog; it follows the same acquire and release pairing
   * as the one above.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearCatalogById;

  /**
   * Only builds the adapters and statements; their SQL is compiled when a statement is first
   * acquired, so constructing this object touches no table.
   */
  public PersonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPerson = new EntityInsertionAdapter<Person>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder numbers 1 to 16 used by bind below, so a column
        // added or moved must change both together. With OR REPLACE, a row that clashes with an
        // existing key is removed and the new one written, so inserting the same Person twice
        // leaves one row, not an error.
        return "INSERT OR REPLACE INTO `person`(`id`,`crewId`,`displayName`,`firstName`,`laborCode`,`lastName`,`longDescription`,`name`,`organization`,`personId`,`primaryEmail`,`primaryPhone`,`site`,`supervisor`,`catalogid`,`recordid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Person value) {
        // Every nullable field is checked first because bindString and bindLong take plain values;
        // an absent field goes in as SQL NULL. The boxed id is unboxed only on the non-null
        // branch.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCrewId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCrewId());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLaborCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLaborCode());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastName());
        }
        if (value.getLongDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLongDescription());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getOrganization() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOrganization());
        }
        if (value.getPersonId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPersonId());
        }
        if (value.getPrimaryEmail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPrimaryEmail());
        }
        if (value.getPrimaryPhone() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPrimaryPhone());
        }
        if (value.getSite() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSite());
        }
        if (value.getSupervisor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSupervisor());
        }
        // The identifier is flattened into two columns. A missing identifier writes NULL to both,
        // and the readers below turn two NULLs back into a null identifier, so such a Person
        // round-trips unchanged. An identifier of (7, null) writes 7 and NULL and reads back as
        // CatalogIdentifier(7, null).
        final CatalogIdentifier _tmpCatalogIdentifier = value.getCatalogIdentifier();
        if (_tmpCatalogIdentifier != null) {
          if (_tmpCatalogIdentifier.getCatalogId() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpCatalogIdentifier.getCatalogId());
          }
          if (_tmpCatalogIdentifier.getRecordId() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpCatalogIdentifier.getRecordId());
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
    this.__deletionAdapterOfPerson = new EntityDeletionOrUpdateAdapter<Person>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only, so two Persons that differ in every other field but share an id
        // delete the same row.
        return "DELETE FROM `person` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Person value) {
        // A null id binds NULL, and id = NULL is never true in SQL, so a Person that was never
        // given an id deletes nothing.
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
        // The first placeholder takes the catalog id and the second the record id;
        // deleteByRecordId binds them in that order. SQLite compares column names without regard
        // to case, so catalogId and recordId here reach the catalogid and recordid columns.
        final String _query = "DELETE FROM person WHERE ? = catalogId AND ? = recordId";
        return _query;
      }
    };
    this.__preparedStmtOfClearCatalogById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of one catalog; rows whose catalogid is NULL never match, whatever is
        // passed.
        final String _query = "DELETE FROM person WHERE catalogId = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the row id SQLite assigns to the written row. The work runs in its own transaction,
   * committed only if setTransactionSuccessful is reached; an exception skips that call, and
   * endTransaction then rolls back.
   */
  @Override
  public long insert(final Person person) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPerson.insertAndReturnId(person);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends Person> objList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPerson.insert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Person... persons) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPerson.handleMultiple(persons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByRecordId(final long catalogId, final long recordId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRecordId.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, catalogId);
      _stmt.bindLong(2, recordId);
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
      _stmt.bindLong(1, catalogId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCatalogById.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Person>> fetchAllPersons() {
    final String _sql = "SELECT * FROM person ORDER BY personId";
    // Bound once with no arguments and kept for the whole life of the returned LiveData; every
    // recompute reuses it, and it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Person>>(__db.getQueryExecutor()) {
      // The tracker keeps observers only weakly, so this field is the strong reference that keeps
      // the observer alive. Without it the observer could be collected and the LiveData would stop
      // updating.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Person> compute() {
        // Registered lazily, on the first compute only, so later recomputes do not stack up
        // duplicate observers.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("person") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change to the person table, from this class or elsewhere, schedules a fresh
              // compute, which is how writes reach observers of the list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per compute, before the row loop;
          // getColumnIndexOrThrow fails fast if the table lacks one of these columns.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCrewId = _cursor.getColumnIndexOrThrow("crewId");
          final int _cursorIndexOfDisplayName = _cursor.getColumnIndexOrThrow("displayName");
          final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
          final int _cursorIndexOfLaborCode = _cursor.getColumnIndexOrThrow("laborCode");
          final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastName");
          final int _cursorIndexOfLongDescription = _cursor.getColumnIndexOrThrow("longDescription");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfOrganization = _cursor.getColumnIndexOrThrow("organization");
          final int _cursorIndexOfPersonId = _cursor.getColumnIndexOrThrow("personId");
          final int _cursorIndexOfPrimaryEmail = _cursor.getColumnIndexOrThrow("primaryEmail");
          final int _cursorIndexOfPrimaryPhone = _cursor.getColumnIndexOrThrow("primaryPhone");
          final int _cursorIndexOfSite = _cursor.getColumnIndexOrThrow("site");
          final int _cursorIndexOfSupervisor = _cursor.getColumnIndexOrThrow("supervisor");
          final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
          final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
          // Sized to the cursor's row count so the list need not grow while rows are added; an
          // empty table yields an empty list, never null.
          final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Person _item;
            final Integer _tmpId;
            // The isNull check keeps a NULL id as null in the Integer rather than turning it into
            // a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpCrewId;
            // String columns need no isNull guard because getString already yields null for a NULL
            // value.
            _tmpCrewId = _cursor.getString(_cursorIndexOfCrewId);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpLaborCode;
            _tmpLaborCode = _cursor.getString(_cursorIndexOfLaborCode);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpLongDescription;
            _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpOrganization;
            _tmpOrganization = _cursor.getString(_cursorIndexOfOrganization);
            final String _tmpPersonId;
            _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
            final String _tmpPrimaryEmail;
            _tmpPrimaryEmail = _cursor.getString(_cursorIndexOfPrimaryEmail);
            final String _tmpPrimaryPhone;
            _tmpPrimaryPhone = _cursor.getString(_cursorIndexOfPrimaryPhone);
            final String _tmpSite;
            _tmpSite = _cursor.getString(_cursorIndexOfSite);
            final String _tmpSupervisor;
            _tmpSupervisor = _cursor.getString(_cursorIndexOfSupervisor);
            final CatalogIdentifier _tmpCatalogIdentifier;
            // The identifier is null only when both columns are NULL; if just one is NULL, an
            // identifier is still built with that half null. Catalogid 5 with recordid NULL gives
            // CatalogIdentifier(5, null).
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
            // Arguments follow the Person constructor's order, which differs from the order in
            // which the columns were read; a change to that constructor must be mirrored here and
            // in the other readers.
            _item = new Person(_tmpId,_tmpCrewId,_tmpDisplayName,_tmpFirstName,_tmpLaborCode,_tmpLastName,_tmpLongDescription,_tmpName,_tmpOrganization,_tmpPersonId,_tmpPrimaryEmail,_tmpPrimaryPhone,_tmpSite,_tmpSupervisor,_tmpCatalogIdentifier);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a mapping failure cannot leak the cursor; the query itself is not
          // released here because the next compute reuses it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is handed back only when this object is finalized, since each recompute
        // needs it bound and ready.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public Person findExistingCatalogEntry(final long catalogId, final long recordId) {
    final String _sql = "SELECT * FROM person WHERE ? = catalogId AND ? = recordId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catalogId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, recordId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCrewId = _cursor.getColumnIndexOrThrow("crewId");
      final int _cursorIndexOfDisplayName = _cursor.getColumnIndexOrThrow("displayName");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
      final int _cursorIndexOfLaborCode = _cursor.getColumnIndexOrThrow("laborCode");
      final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastName");
      final int _cursorIndexOfLongDescription = _cursor.getColumnIndexOrThrow("longDescription");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfOrganization = _cursor.getColumnIndexOrThrow("organization");
      final int _cursorIndexOfPersonId = _cursor.getColumnIndexOrThrow("personId");
      final int _cursorIndexOfPrimaryEmail = _cursor.getColumnIndexOrThrow("primaryEmail");
      final int _cursorIndexOfPrimaryPhone = _cursor.getColumnIndexOrThrow("primaryPhone");
      final int _cursorIndexOfSite = _cursor.getColumnIndexOrThrow("site");
      final int _cursorIndexOfSupervisor = _cursor.getColumnIndexOrThrow("supervisor");
      final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
      final Person _result;
      // Only the first matching row is read; if several rows share the pair, the rest are ignored,
      // and no rows gives null.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpCrewId;
        _tmpCrewId = _cursor.getString(_cursorIndexOfCrewId);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLaborCode;
        _tmpLaborCode = _cursor.getString(_cursorIndexOfLaborCode);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpLongDescription;
        _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOrganization;
        _tmpOrganization = _cursor.getString(_cursorIndexOfOrganization);
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        final String _tmpPrimaryEmail;
        _tmpPrimaryEmail = _cursor.getString(_cursorIndexOfPrimaryEmail);
        final String _tmpPrimaryPhone;
        _tmpPrimaryPhone = _cursor.getString(_cursorIndexOfPrimaryPhone);
        final String _tmpSite;
        _tmpSite = _cursor.getString(_cursorIndexOfSite);
        final String _tmpSupervisor;
        _tmpSupervisor = _cursor.getString(_cursorIndexOfSupervisor);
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
        // Same assembly as the list readers: a row with both catalog columns NULL yields a Person
        // with no identifier.
        _result = new Person(_tmpId,_tmpCrewId,_tmpDisplayName,_tmpFirstName,_tmpLaborCode,_tmpLastName,_tmpLongDescription,_tmpName,_tmpOrganization,_tmpPersonId,_tmpPrimaryEmail,_tmpPrimaryPhone,_tmpSite,_tmpSupervisor,_tmpCatalogIdentifier);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor closes so the pooled query is returned whether mapping succeeds
      // or throws.
      _statement.release();
    }
  }

  @Override
  public Person findPerson(final String id) {
    final String _sql = "SELECT * FROM person WHERE ? = personId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCrewId = _cursor.getColumnIndexOrThrow("crewId");
      final int _cursorIndexOfDisplayName = _cursor.getColumnIndexOrThrow("displayName");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
      final int _cursorIndexOfLaborCode = _cursor.getColumnIndexOrThrow("laborCode");
      final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastName");
      final int _cursorIndexOfLongDescription = _cursor.getColumnIndexOrThrow("longDescription");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfOrganization = _cursor.getColumnIndexOrThrow("organization");
      final int _cursorIndexOfPersonId = _cursor.getColumnIndexOrThrow("personId");
      final int _cursorIndexOfPrimaryEmail = _cursor.getColumnIndexOrThrow("primaryEmail");
      final int _cursorIndexOfPrimaryPhone = _cursor.getColumnIndexOrThrow("primaryPhone");
      final int _cursorIndexOfSite = _cursor.getColumnIndexOrThrow("site");
      final int _cursorIndexOfSupervisor = _cursor.getColumnIndexOrThrow("supervisor");
      final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
      final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
      final Person _result;
      // Only the first row matching personId is used; no match returns null.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpCrewId;
        _tmpCrewId = _cursor.getString(_cursorIndexOfCrewId);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLaborCode;
        _tmpLaborCode = _cursor.getString(_cursorIndexOfLaborCode);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpLongDescription;
        _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOrganization;
        _tmpOrganization = _cursor.getString(_cursorIndexOfOrganization);
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        final String _tmpPrimaryEmail;
        _tmpPrimaryEmail = _cursor.getString(_cursorIndexOfPrimaryEmail);
        final String _tmpPrimaryPhone;
        _tmpPrimaryPhone = _cursor.getString(_cursorIndexOfPrimaryPhone);
        final String _tmpSite;
        _tmpSite = _cursor.getString(_cursorIndexOfSite);
        final String _tmpSupervisor;
        _tmpSupervisor = _cursor.getString(_cursorIndexOfSupervisor);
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
        _result = new Person(_tmpId,_tmpCrewId,_tmpDisplayName,_tmpFirstName,_tmpLaborCode,_tmpLastName,_tmpLongDescription,_tmpName,_tmpOrganization,_tmpPersonId,_tmpPrimaryEmail,_tmpPrimaryPhone,_tmpSite,_tmpSupervisor,_tmpCatalogIdentifier);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor first, then the pooled query, both in finally, so an exception during mapping still
      // frees both.
      _statement.release();
    }
  }

  @Override
  public LiveData<Person> findPersonLD(final String id) {
    final String _sql = "SELECT * FROM person WHERE ? = personId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return new ComputableLiveData<Person>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Person compute() {
        if (_observer == null) {
          // Watches the whole person table, so a change to any row, not only the one with this
          // personId, triggers a recompute.
          _observer = new InvalidationTracker.Observer("person") {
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
          final int _cursorIndexOfCrewId = _cursor.getColumnIndexOrThrow("crewId");
          final int _cursorIndexOfDisplayName = _cursor.getColumnIndexOrThrow("displayName");
          final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
          final int _cursorIndexOfLaborCode = _cursor.getColumnIndexOrThrow("laborCode");
          final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastName");
          final int _cursorIndexOfLongDescription = _cursor.getColumnIndexOrThrow("longDescription");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfOrganization = _cursor.getColumnIndexOrThrow("organization");
          final int _cursorIndexOfPersonId = _cursor.getColumnIndexOrThrow("personId");
          final int _cursorIndexOfPrimaryEmail = _cursor.getColumnIndexOrThrow("primaryEmail");
          final int _cursorIndexOfPrimaryPhone = _cursor.getColumnIndexOrThrow("primaryPhone");
          final int _cursorIndexOfSite = _cursor.getColumnIndexOrThrow("site");
          final int _cursorIndexOfSupervisor = _cursor.getColumnIndexOrThrow("supervisor");
          final int _cursorIndexOfCatalogId = _cursor.getColumnIndexOrThrow("catalogid");
          final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordid");
          final Person _result;
          // Only the first row is turned into a Person; when the table has no such personId the
          // emitted value is null.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpCrewId;
            _tmpCrewId = _cursor.getString(_cursorIndexOfCrewId);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpLaborCode;
            _tmpLaborCode = _cursor.getString(_cursorIndexOfLaborCode);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpLongDescription;
            _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpOrganization;
            _tmpOrganization = _cursor.getString(_cursorIndexOfOrganization);
            final String _tmpPersonId;
            _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
            final String _tmpPrimaryEmail;
            _tmpPrimaryEmail = _cursor.getString(_cursorIndexOfPrimaryEmail);
            final String _tmpPrimaryPhone;
            _tmpPrimaryPhone = _cursor.getString(_cursorIndexOfPrimaryPhone);
            final String _tmpSite;
            _tmpSite = _cursor.getString(_cursorIndexOfSite);
            final String _tmpSupervisor;
            _tmpSupervisor = _cursor.getString(_cursorIndexOfSupervisor);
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
            _result = new Person(_tmpId,_tmpCrewId,_tmpDisplayName,_tmpFirstName,_tmpLaborCode,_tmpLastName,_tmpLongDescription,_tmpName,_tmpOrganization,_tmpPersonId,_tmpPrimaryEmail,_tmpPrimaryPhone,_tmpSite,_tmpSupervisor,_tmpCatalogIdentifier);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The query is not released here; it stays bound for the next recompute and is freed in
          // finalize.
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
    final String _sql = "SELECT DISTINCT catalogid FROM person";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // Index 0 is the only column the query selects.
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
  public DataSource.Factory<Integer, Person> searchPersons(final String searchKeyword) {
    // Each placeholder becomes a substring pattern: the keyword "ann" becomes '%ann%' and matches
    // personId, firstName or lastName values such as "Joanne". SQLite's LIKE ignores ASCII case,
    // and any % or _ in the keyword act as wildcards. A null keyword makes every pattern NULL, so
    // nothing matches; an empty keyword gives '%%', which matches any row where at least one of
    // the three columns is non-null.
    final String _sql = "SELECT * FROM PERSON WHERE (personId LIKE '%'||?||'%' OR \n        firstName LIKE '%'||?||'%' OR lastName LIKE '%'||?||'%') ORDER BY personId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (searchKeyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKeyword);
    }
    _argIndex = 2;
    if (searchKeyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKeyword);
    }
    _argIndex = 3;
    if (searchKeyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKeyword);
    }
    // Each create call wraps the same bound query in a new data source, which is how paging gets
    // fresh data after the table changes.
    return new DataSource.Factory<Integer, Person>() {
      @Override
      public LimitOffsetDataSource<Person> create() {
        // The last argument names the table whose changes invalidate this data source; SQLite
        // table names ignore case, so PERSON is the person table.
        return new LimitOffsetDataSource<Person>(__db, _statement, false, "PERSON") {
          @Override
          protected List<Person> convertRows(Cursor cursor) {
            // Gets the cursor for one page only and leaves closing it to the data source; this
            // mapping repeats the one in fetchAllPersons.
            final int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfCrewId = cursor.getColumnIndexOrThrow("crewId");
            final int _cursorIndexOfDisplayName = cursor.getColumnIndexOrThrow("displayName");
            final int _cursorIndexOfFirstName = cursor.getColumnIndexOrThrow("firstName");
            final int _cursorIndexOfLaborCode = cursor.getColumnIndexOrThrow("laborCode");
            final int _cursorIndexOfLastName = cursor.getColumnIndexOrThrow("lastName");
            final int _cursorIndexOfLongDescription = cursor.getColumnIndexOrThrow("longDescription");
            final int _cursorIndexOfName = cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfOrganization = cursor.getColumnIndexOrThrow("organization");
            final int _cursorIndexOfPersonId = cursor.getColumnIndexOrThrow("personId");
            final int _cursorIndexOfPrimaryEmail = cursor.getColumnIndexOrThrow("primaryEmail");
            final int _cursorIndexOfPrimaryPhone = cursor.getColumnIndexOrThrow("primaryPhone");
            final int _cursorIndexOfSite = cursor.getColumnIndexOrThrow("site");
            final int _cursorIndexOfSupervisor = cursor.getColumnIndexOrThrow("supervisor");
            final int _cursorIndexOfCatalogId = cursor.getColumnIndexOrThrow("catalogid");
            final int _cursorIndexOfRecordId = cursor.getColumnIndexOrThrow("recordid");
            final List<Person> _result = new ArrayList<Person>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Person _item;
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpCrewId;
              _tmpCrewId = cursor.getString(_cursorIndexOfCrewId);
              final String _tmpDisplayName;
              _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
              final String _tmpFirstName;
              _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLaborCode;
              _tmpLaborCode = cursor.getString(_cursorIndexOfLaborCode);
              final String _tmpLastName;
              _tmpLastName = cursor.getString(_cursorIndexOfLastName);
              final String _tmpLongDescription;
              _tmpLongDescription = cursor.getString(_cursorIndexOfLongDescription);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              final String _tmpOrganization;
              _tmpOrganization = cursor.getString(_cursorIndexOfOrganization);
              final String _tmpPersonId;
              _tmpPersonId = cursor.getString(_cursorIndexOfPersonId);
              final String _tmpPrimaryEmail;
              _tmpPrimaryEmail = cursor.getString(_cursorIndexOfPrimaryEmail);
              final String _tmpPrimaryPhone;
              _tmpPrimaryPhone = cursor.getString(_cursorIndexOfPrimaryPhone);
              final String _tmpSite;
              _tmpSite = cursor.getString(_cursorIndexOfSite);
              final String _tmpSupervisor;
              _tmpSupervisor = cursor.getString(_cursorIndexOfSupervisor);
              final CatalogIdentifier _tmpCatalogIdentifier;
              // A Person keeps a null identifier only when both catalog columns are NULL in this
              // page's row.
              if (cursor.isNull(_cursorIndexOfCatalogId) && cursor.isNull(_cursorIndexOfRecordId)) {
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
              // Each row becomes one Person, in the order the cursor returns them, which the query
              // sorts by personId.
              _item = new Person(_tmpId,_tmpCrewId,_tmpDisplayName,_tmpFirstName,_tmpLaborCode,_tmpLastName,_tmpLongDescription,_tmpName,_tmpOrganization,_tmpPersonId,_tmpPrimaryEmail,_tmpPrimaryPhone,_tmpSite,_tmpSupervisor,_tmpCatalogIdentifier);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Person> searchPersonsWithLaborcode(
      final String searchKeyword) {
    // Only people with a labor code are returned. The parentheses make that test guard all three
    // LIKE tests; without them AND would bind tighter than OR, and names matched by firstName or
    // lastName would slip through without a labor code.
    final String _sql = "SELECT * FROM PERSON WHERE laborcode is not null and (personId LIKE '%'||?||'%' OR \n        firstName LIKE '%'||?||'%' OR lastName LIKE '%'||?||'%') ORDER BY personId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (searchKeyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKeyword);
    }
    _argIndex = 2;
    if (searchKeyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKeyword);
    }
    _argIndex = 3;
    if (searchKeyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKeyword);
    }
    return new DataSource.Factory<Integer, Person>() {
      @Override
      public LimitOffsetDataSource<Person> create() {
        // Watches the same table as searchPersons, so a write to person refreshes both searches.
        return new LimitOffsetDataSource<Person>(__db, _statement, false, "PERSON") {
          @Override
          protected List<Person> convertRows(Cursor cursor) {
            // Column positions are taken from the page's cursor; laborCode is always non-null here
            // because the WHERE clause filters out NULL labor codes.
            final int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfCrewId = cursor.getColumnIndexOrThrow("crewId");
            final int _cursorIndexOfDisplayName = cursor.getColumnIndexOrThrow("displayName");
            final int _cursorIndexOfFirstName = cursor.getColumnIndexOrThrow("firstName");
            final int _cursorIndexOfLaborCode = cursor.getColumnIndexOrThrow("laborCode");
            final int _cursorIndexOfLastName = cursor.getColumnIndexOrThrow("lastName");
            final int _cursorIndexOfLongDescription = cursor.getColumnIndexOrThrow("longDescription");
            final int _cursorIndexOfName = cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfOrganization = cursor.getColumnIndexOrThrow("organization");
            final int _cursorIndexOfPersonId = cursor.getColumnIndexOrThrow("personId");
            final int _cursorIndexOfPrimaryEmail = cursor.getColumnIndexOrThrow("primaryEmail");
            final int _cursorIndexOfPrimaryPhone = cursor.getColumnIndexOrThrow("primaryPhone");
            final int _cursorIndexOfSite = cursor.getColumnIndexOrThrow("site");
            final int _cursorIndexOfSupervisor = cursor.getColumnIndexOrThrow("supervisor");
            final int _cursorIndexOfCatalogId = cursor.getColumnIndexOrThrow("catalogid");
            final int _cursorIndexOfRecordId = cursor.getColumnIndexOrThrow("recordid");
            final List<Person> _result = new ArrayList<Person>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Person _item;
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpCrewId;
              _tmpCrewId = cursor.getString(_cursorIndexOfCrewId);
              final String _tmpDisplayName;
              _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
              final String _tmpFirstName;
              _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLaborCode;
              _tmpLaborCode = cursor.getString(_cursorIndexOfLaborCode);
              final String _tmpLastName;
              _tmpLastName = cursor.getString(_cursorIndexOfLastName);
              final String _tmpLongDescription;
              _tmpLongDescription = cursor.getString(_cursorIndexOfLongDescription);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              final String _tmpOrganization;
              _tmpOrganization = cursor.getString(_cursorIndexOfOrganization);
              final String _tmpPersonId;
              _tmpPersonId = cursor.getString(_cursorIndexOfPersonId);
              final String _tmpPrimaryEmail;
              _tmpPrimaryEmail = cursor.getString(_cursorIndexOfPrimaryEmail);
              final String _tmpPrimaryPhone;
              _tmpPrimaryPhone = cursor.getString(_cursorIndexOfPrimaryPhone);
              final String _tmpSite;
              _tmpSite = cursor.getString(_cursorIndexOfSite);
              final String _tmpSupervisor;
              _tmpSupervisor = cursor.getString(_cursorIndexOfSupervisor);
              final CatalogIdentifier _tmpCatalogIdentifier;
              // Same identifier rule as the other readers: both NULL gives null, otherwise a
              // possibly half-null CatalogIdentifier.
              if (cursor.isNull(_cursorIndexOfCatalogId) && cursor.isNull(_cursorIndexOfRecordId)) {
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
              // Rows arrive sorted by personId ascending, and each page keeps that order.
              _item = new Person(_tmpId,_tmpCrewId,_tmpDisplayName,_tmpFirstName,_tmpLaborCode,_tmpLastName,_tmpLongDescription,_tmpName,_tmpOrganization,_tmpPersonId,_tmpPrimaryEmail,_tmpPrimaryPhone,_tmpSite,_tmpSupervisor,_tmpCatalogIdentifier);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public int queryCountById(final long catalogId) {
    final String _sql = "select count(*) from person  where catalogid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catalogId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) always yields exactly one row, so the query itself returns 0 for an empty
      // catalog; the else branch is only a fallback.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor closed before the pooled query is released, both in finally so a failure still
      // frees them.
      _statement.release();
    }
  }
}
