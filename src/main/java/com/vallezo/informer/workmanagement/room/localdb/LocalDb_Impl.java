/*
 * Defines the single-table SQLite schema behind LocalDb: woartifact rows keyed by an autoincrement
 * id, with a required localid and optional siteid, serverid and wonum. The RoomOpenHelper delegate
 * creates the table and notifies callbacks. After a migration, it checks that the table still has
 * exactly these columns, with no foreign keys and no indices. clearAllTables and the lazily built
 * WoArtifactDao both work through the same open helper.
 */
package com.vallezo.informer.workmanagement.room.localdb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.vallezo.informer.workmanagement.room.localdb.dao.WoArtifactDao;
import com.vallezo.informer.workmanagement.room.localdb.dao.WoArtifactDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class LocalDb_Impl extends LocalDb {
  /**
   * Null until woArtifactDao first runs; volatile so the unlocked read there sees a fully built
   * instance.
   */
  private volatile WoArtifactDao _woArtifactDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // localid is NOT NULL with no default, so every insert must supply it; the table declares
        // no foreign keys, so onOpen leaves enforcement off.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `woartifact` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `localid` INTEGER NOT NULL, `siteid` TEXT, `serverid` INTEGER, `wonum` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored here must equal the first string passed to RoomOpenHelper below, so the
        // two change together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"7c5243e89046d5518efce7edbbac18cd\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `woartifact`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker starts on it and before callbacks see it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected layout: id is NOT NULL at primary key position 1, and localid is NOT NULL but
        // outside the key. The empty sets mean that a migrated table with any foreign key or index
        // fails the check.
        final HashMap<String, TableInfo.Column> _columnsWoartifact = new HashMap<String, TableInfo.Column>(5);
        _columnsWoartifact.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWoartifact.put("localid", new TableInfo.Column("localid", "INTEGER", true, 0));
        _columnsWoartifact.put("siteid", new TableInfo.Column("siteid", "TEXT", false, 0));
        _columnsWoartifact.put("serverid", new TableInfo.Column("serverid", "INTEGER", false, 0));
        _columnsWoartifact.put("wonum", new TableInfo.Column("wonum", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWoartifact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWoartifact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWoartifact = new TableInfo("woartifact", _columnsWoartifact, _foreignKeysWoartifact, _indicesWoartifact);
        final TableInfo _existingWoartifact = TableInfo.read(_db, "woartifact");
        if (! _infoWoartifact.equals(_existingWoartifact)) {
          throw new IllegalStateException("Migration didn't properly handle woartifact(com.vallezo.informer.workmanagement.data.catalog.WoArtifact).\n"
                  + " Expected:\n" + _infoWoartifact + "\n"
                  + " Found:\n" + _existingWoartifact);
        }
      }
    }, "7c5243e89046d5518efce7edbbac18cd", "d6754b601a4a2ddac92ad82ffacc1828");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "woartifact");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // If setTransactionSuccessful is not reached, endTransaction rolls the delete back.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `woartifact`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run only after the transaction closes; VACUUM is skipped when
      // the caller still holds an outer transaction, where it would fail.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public WoArtifactDao woArtifactDao() {
    // Double-checked lazy creation: at most one WoArtifactDao_Impl is built, even under concurrent
    // first calls.
    if (_woArtifactDao != null) {
      return _woArtifactDao;
    } else {
      synchronized(this) {
        if(_woArtifactDao == null) {
          _woArtifactDao = new WoArtifactDao_Impl(this);
        }
        return _woArtifactDao;
      }
    }
  }
}
