/*
 * Defines the SQLite schema behind InMemoryDb: a parent workorder table and three catalog tables
 * (failurecatalog, worklogcatalog, assignmentcatalog), whose wolocalid column points at
 * workorder.localid with ON DELETE CASCADE. createOpenHelper builds a RoomOpenHelper delegate that
 * creates the tables on first use and turns foreign keys on for every open. After a migration, the
 * same delegate checks that each table's columns, keys and indices still match this layout. The
 * DAO getters each lazily build one DAO bound to this database. clearAllTables empties all four
 * tables in one transaction, then checkpoints and vacuums the file.
 */
package com.vallezo.informer.workmanagement.room.localdb;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.vallezo.informer.workmanagement.room.localdb.dao.AssignmentCommandResponseDao;
import com.vallezo.informer.workmanagement.room.localdb.dao.AssignmentCommandResponseDao_Impl;
import com.vallezo.informer.workmanagement.room.localdb.dao.FailureReportCommandResponseDao;
import com.vallezo.informer.workmanagement.room.localdb.dao.FailureReportCommandResponseDao_Impl;
import com.vallezo.informer.workmanagement.room.localdb.dao.WorkLogCommandResponseDao;
import com.vallezo.informer.workmanagement.room.localdb.dao.WorkLogCommandResponseDao_Impl;
import com.vallezo.informer.workmanagement.room.localdb.dao.WorkOrderCommandResponseDao;
import com.vallezo.informer.workmanagement.room.localdb.dao.WorkOrderCommandResponseDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class InMemoryDb_Impl extends InMemoryDb {
  /**
   * Each DAO field starts null and is set at most once by its getter; volatile lets the getter's
   * unlocked first read see an instance that another thread has fully built.
   */
  private volatile WorkOrderCommandResponseDao _workOrderCommandResponseDao;

  private volatile WorkLogCommandResponseDao _workLogCommandResponseDao;

  private volatile FailureReportCommandResponseDao _failureReportCommandResponseDao;

  private volatile AssignmentCommandResponseDao _assignmentCommandResponseDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1 goes to RoomOpenHelper; the first trailing string must equal the
    // identity_hash that createAllTables writes into room_master_table, so the two have to change
    // together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // localid is the autoincrement key that the three catalog tables point at; workorderid is
        // the only other NOT NULL column, so an insert without it fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `workorder` (`siteid` TEXT, `orgid` TEXT, `wonum` TEXT, `description` TEXT, `location` TEXT, `locationdescription` TEXT, `status` TEXT, `statusDate` INTEGER, `reportedBy` TEXT, `failureCode` TEXT, `failureCode_description` TEXT, `problemCode` TEXT, `lead` TEXT, `woPriority` TEXT, `calcPriority` TEXT, `workType` TEXT, `reportdate` INTEGER, `assetDescription` TEXT, `assetNum` TEXT, `assetRunning` INTEGER, `actualstartdate` INTEGER, `actualfinishdate` INTEGER, `longdescription` TEXT, `type` TEXT, `workorderid` INTEGER NOT NULL, `localid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // These three indices must be listed in validateMigration with the same names and columns,
        // or a migrated database fails the check.
        _db.execSQL("CREATE  INDEX `index_workorder_location` ON `workorder` (`location`)");
        _db.execSQL("CREATE  INDEX `index_workorder_assetNum` ON `workorder` (`assetNum`)");
        _db.execSQL("CREATE  INDEX `index_workorder_assetRunning` ON `workorder` (`assetRunning`)");
        // Deleting a workorder row cascades here: removing localid 5 deletes every failurecatalog
        // row whose wolocalid is 5, but only while foreign keys are on, which onOpen ensures. A
        // null wolocalid is not checked, so such rows belong to no work order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `failurecatalog` (`type` TEXT, `description` TEXT, `failureCode` TEXT, `wolocalid` INTEGER, `localid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`wolocalid`) REFERENCES `workorder`(`localid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The index on wolocalid lets each cascade delete find child rows without scanning the
        // whole table.
        _db.execSQL("CREATE  INDEX `index_failurecatalog_wolocalid` ON `failurecatalog` (`wolocalid`)");
        // Same nullable wolocalid and cascade rule as failurecatalog.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `worklogcatalog` (`createdate` INTEGER, `createby` TEXT, `description` TEXT, `longDescription` TEXT, `wolocalid` INTEGER, `localid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`wolocalid`) REFERENCES `workorder`(`localid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_worklogcatalog_wolocalid` ON `worklogcatalog` (`wolocalid`)");
        // Same cascade rule again; deleting one work order clears its rows from all three catalog
        // tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `assignmentcatalog` (`wonum` TEXT, `taskid` TEXT, `status` TEXT, `laborcode` TEXT, `skilllevel` TEXT, `craft` TEXT, `amcrew` TEXT, `wolocalid` INTEGER, `localid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`wolocalid`) REFERENCES `workorder`(`localid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_assignmentcatalog_wolocalid` ON `assignmentcatalog` (`wolocalid`)");
        // room_master_table holds a single row with id 42; INSERT OR REPLACE keeps it at one row
        // if creation runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"88f61b712bfcf19f870ad56d715d963c\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four data tables are dropped; room_master_table stays in place.
        _db.execSQL("DROP TABLE IF EXISTS `workorder`");
        _db.execSQL("DROP TABLE IF EXISTS `failurecatalog`");
        _db.execSQL("DROP TABLE IF EXISTS `worklogcatalog`");
        _db.execSQL("DROP TABLE IF EXISTS `assignmentcatalog`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null; when it is set, each callback is told in list order that the
        // database was just created.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open connection is stored first so that the tracker setup below and later queries
        // can use it.
        mDatabase = _db;
        // SQLite leaves foreign key enforcement off on each new connection, so it is turned on at
        // every open; without it the ON DELETE CASCADE rules would not fire.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Starts invalidation tracking on this connection, so writes to the tables named in
        // createInvalidationTracker reach observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected layout of each table and compares it with what TableInfo.read finds
        // in the migrated file, one table at a time; the first mismatch throws and stops the open.
        // Capacity 26 matches the number of columns put below.
        final HashMap<String, TableInfo.Column> _columnsWorkorder = new HashMap<String, TableInfo.Column>(26);
        _columnsWorkorder.put("siteid", new TableInfo.Column("siteid", "TEXT", false, 0));
        _columnsWorkorder.put("orgid", new TableInfo.Column("orgid", "TEXT", false, 0));
        _columnsWorkorder.put("wonum", new TableInfo.Column("wonum", "TEXT", false, 0));
        _columnsWorkorder.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsWorkorder.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsWorkorder.put("locationdescription", new TableInfo.Column("locationdescription", "TEXT", false, 0));
        _columnsWorkorder.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsWorkorder.put("statusDate", new TableInfo.Column("statusDate", "INTEGER", false, 0));
        _columnsWorkorder.put("reportedBy", new TableInfo.Column("reportedBy", "TEXT", false, 0));
        _columnsWorkorder.put("failureCode", new TableInfo.Column("failureCode", "TEXT", false, 0));
        _columnsWorkorder.put("failureCode_description", new TableInfo.Column("failureCode_description", "TEXT", false, 0));
        _columnsWorkorder.put("problemCode", new TableInfo.Column("problemCode", "TEXT", false, 0));
        _columnsWorkorder.put("lead", new TableInfo.Column("lead", "TEXT", false, 0));
        _columnsWorkorder.put("woPriority", new TableInfo.Column("woPriority", "TEXT", false, 0));
        _columnsWorkorder.put("calcPriority", new TableInfo.Column("calcPriority", "TEXT", false, 0));
        _columnsWorkorder.put("workType", new TableInfo.Column("workType", "TEXT", false, 0));
        _columnsWorkorder.put("reportdate", new TableInfo.Column("reportdate", "INTEGER", false, 0));
        _columnsWorkorder.put("assetDescription", new TableInfo.Column("assetDescription", "TEXT", false, 0));
        _columnsWorkorder.put("assetNum", new TableInfo.Column("assetNum", "TEXT", false, 0));
        _columnsWorkorder.put("assetRunning", new TableInfo.Column("assetRunning", "INTEGER", false, 0));
        _columnsWorkorder.put("actualstartdate", new TableInfo.Column("actualstartdate", "INTEGER", false, 0));
        _columnsWorkorder.put("actualfinishdate", new TableInfo.Column("actualfinishdate", "INTEGER", false, 0));
        _columnsWorkorder.put("longdescription", new TableInfo.Column("longdescription", "TEXT", false, 0));
        _columnsWorkorder.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsWorkorder.put("workorderid", new TableInfo.Column("workorderid", "INTEGER", true, 0));
        // The last argument is the position in the primary key: 1 marks localid as the only key
        // column, and 0 means not part of it. The boolean is the NOT NULL flag, which is true here
        // and for workorderid only.
        _columnsWorkorder.put("localid", new TableInfo.Column("localid", "INTEGER", true, 1));
        // workorder references no other table, so its expected foreign key set is empty, and a
        // migration that adds one fails the check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkorder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkorder = new HashSet<TableInfo.Index>(3);
        _indicesWorkorder.add(new TableInfo.Index("index_workorder_location", false, Arrays.asList("location")));
        _indicesWorkorder.add(new TableInfo.Index("index_workorder_assetNum", false, Arrays.asList("assetNum")));
        _indicesWorkorder.add(new TableInfo.Index("index_workorder_assetRunning", false, Arrays.asList("assetRunning")));
        final TableInfo _infoWorkorder = new TableInfo("workorder", _columnsWorkorder, _foreignKeysWorkorder, _indicesWorkorder);
        final TableInfo _existingWorkorder = TableInfo.read(_db, "workorder");
        // The comparison covers columns (type, nullability, key position), foreign keys and
        // indices, so any drift ends up in this exception, whose message prints both layouts.
        if (! _infoWorkorder.equals(_existingWorkorder)) {
          throw new IllegalStateException("Migration didn't properly handle workorder(com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse).\n"
                  + " Expected:\n" + _infoWorkorder + "\n"
                  + " Found:\n" + _existingWorkorder);
        }
        final HashMap<String, TableInfo.Column> _columnsFailurecatalog = new HashMap<String, TableInfo.Column>(5);
        _columnsFailurecatalog.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsFailurecatalog.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsFailurecatalog.put("failureCode", new TableInfo.Column("failureCode", "TEXT", false, 0));
        _columnsFailurecatalog.put("wolocalid", new TableInfo.Column("wolocalid", "INTEGER", false, 0));
        _columnsFailurecatalog.put("localid", new TableInfo.Column("localid", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFailurecatalog = new HashSet<TableInfo.ForeignKey>(1);
        // Argument order is referenced table, ON DELETE action, ON UPDATE action, local columns,
        // referenced columns, mirroring the FOREIGN KEY clause in createAllTables.
        _foreignKeysFailurecatalog.add(new TableInfo.ForeignKey("workorder", "CASCADE", "NO ACTION", Arrays.asList("wolocalid"), Arrays.asList("localid")));
        final HashSet<TableInfo.Index> _indicesFailurecatalog = new HashSet<TableInfo.Index>(1);
        _indicesFailurecatalog.add(new TableInfo.Index("index_failurecatalog_wolocalid", false, Arrays.asList("wolocalid")));
        final TableInfo _infoFailurecatalog = new TableInfo("failurecatalog", _columnsFailurecatalog, _foreignKeysFailurecatalog, _indicesFailurecatalog);
        final TableInfo _existingFailurecatalog = TableInfo.read(_db, "failurecatalog");
        if (! _infoFailurecatalog.equals(_existingFailurecatalog)) {
          throw new IllegalStateException("Migration didn't properly handle failurecatalog(com.vallezo.informer.workmanagement.data.catalog.model.FailureReportCommandResponse).\n"
                  + " Expected:\n" + _infoFailurecatalog + "\n"
                  + " Found:\n" + _existingFailurecatalog);
        }
        final HashMap<String, TableInfo.Column> _columnsWorklogcatalog = new HashMap<String, TableInfo.Column>(6);
        _columnsWorklogcatalog.put("createdate", new TableInfo.Column("createdate", "INTEGER", false, 0));
        _columnsWorklogcatalog.put("createby", new TableInfo.Column("createby", "TEXT", false, 0));
        _columnsWorklogcatalog.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsWorklogcatalog.put("longDescription", new TableInfo.Column("longDescription", "TEXT", false, 0));
        _columnsWorklogcatalog.put("wolocalid", new TableInfo.Column("wolocalid", "INTEGER", false, 0));
        _columnsWorklogcatalog.put("localid", new TableInfo.Column("localid", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorklogcatalog = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWorklogcatalog.add(new TableInfo.ForeignKey("workorder", "CASCADE", "NO ACTION", Arrays.asList("wolocalid"), Arrays.asList("localid")));
        final HashSet<TableInfo.Index> _indicesWorklogcatalog = new HashSet<TableInfo.Index>(1);
        _indicesWorklogcatalog.add(new TableInfo.Index("index_worklogcatalog_wolocalid", false, Arrays.asList("wolocalid")));
        final TableInfo _infoWorklogcatalog = new TableInfo("worklogcatalog", _columnsWorklogcatalog, _foreignKeysWorklogcatalog, _indicesWorklogcatalog);
        final TableInfo _existingWorklogcatalog = TableInfo.read(_db, "worklogcatalog");
        if (! _infoWorklogcatalog.equals(_existingWorklogcatalog)) {
          throw new IllegalStateException("Migration didn't properly handle worklogcatalog(com.vallezo.informer.workmanagement.data.catalog.model.WorkLogCommandResponse).\n"
                  + " Expected:\n" + _infoWorklogcatalog + "\n"
                  + " Found:\n" + _existingWorklogcatalog);
        }
        final HashMap<String, TableInfo.Column> _columnsAssignmentcatalog = new HashMap<String, TableInfo.Column>(9);
        _columnsAssignmentcatalog.put("wonum", new TableInfo.Column("wonum", "TEXT", false, 0));
        _columnsAssignmentcatalog.put("taskid", new TableInfo.Column("taskid", "TEXT", false, 0));
        _columnsAssignmentcatalog.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsAssignmentcatalog.put("laborcode", new TableInfo.Column("laborcode", "TEXT", false, 0));
        _columnsAssignmentcatalog.put("skilllevel", new TableInfo.Column("skilllevel", "TEXT", false, 0));
        _columnsAssignmentcatalog.put("craft", new TableInfo.Column("craft", "TEXT", false, 0));
        _columnsAssignmentcatalog.put("amcrew", new TableInfo.Column("amcrew", "TEXT", false, 0));
        _columnsAssignmentcatalog.put("wolocalid", new TableInfo.Column("wolocalid", "INTEGER", false, 0));
        _columnsAssignmentcatalog.put("localid", new TableInfo.Column("localid", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssignmentcatalog = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAssignmentcatalog.add(new TableInfo.ForeignKey("workorder", "CASCADE", "NO ACTION", Arrays.asList("wolocalid"), Arrays.asList("localid")));
        final HashSet<TableInfo.Index> _indicesAssignmentcatalog = new HashSet<TableInfo.Index>(1);
        _indicesAssignmentcatalog.add(new TableInfo.Index("index_assignmentcatalog_wolocalid", false, Arrays.asList("wolocalid")));
        final TableInfo _infoAssignmentcatalog = new TableInfo("assignmentcatalog", _columnsAssignmentcatalog, _foreignKeysAssignmentcatalog, _indicesAssignmentcatalog);
        final TableInfo _existingAssignmentcatalog = TableInfo.read(_db, "assignmentcatalog");
        if (! _infoAssignmentcatalog.equals(_existingAssignmentcatalog)) {
          throw new IllegalStateException("Migration didn't properly handle assignmentcatalog(com.vallezo.informer.workmanagement.data.catalog.model.AssignmentCommandResponse).\n"
                  + " Expected:\n" + _infoAssignmentcatalog + "\n"
                  + " Found:\n" + _existingAssignmentcatalog);
        }
      }
    }, "88f61b712bfcf19f870ad56d715d963c", "ce02363ff35e85ea33d5cec5281666a2");
    // The configured name goes to the SQLite helper; when it is null, the helper opens an
    // in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory taken from the configuration decides how the database is actually opened; the
    // callback above drives creation, migration checks and open.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These names must match the tables created above; the tracker reports writes to any of them
    // to observers of this database.
    return new InvalidationTracker(this, "workorder","failurecatalog","worklogcatalog","assignmentcatalog");
  }

  @Override
  public void clearAllTables() {
    // The deletes, checkpoint and VACUUM below do blocking disk work, so a call from the main
    // thread throws.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Older SQLite versions lack defer_foreign_keys, so foreign keys are switched off instead
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      // foreign_keys cannot be changed inside a transaction, so it is switched off before
      // beginTransaction and restored only after endTransaction.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // defer_foreign_keys resets when each transaction ends, so it is set after
        // beginTransaction; checks wait until commit, when all four tables are already empty.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Deleting workorder first also cascades to its child rows; the next three deletes remove
      // what is left, including rows with a null wolocalid.
      _db.execSQL("DELETE FROM `workorder`");
      _db.execSQL("DELETE FROM `failurecatalog`");
      _db.execSQL("DELETE FROM `worklogcatalog`");
      _db.execSQL("DELETE FROM `assignmentcatalog`");
      super.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful was not reached, endTransaction rolls back, so a failed delete
      // leaves every table unchanged.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full WAL checkpoint copies the log into the main file before VACUUM; the cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when the caller still holds an outer
      // transaction around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public WorkOrderCommandResponseDao woDao() {
    // Fast path with no lock once the DAO exists; the lock and the second null check below make
    // concurrent first callers share one instance.
    if (_workOrderCommandResponseDao != null) {
      return _workOrderCommandResponseDao;
    } else {
      synchronized(this) {
        if(_workOrderCommandResponseDao == null) {
          _workOrderCommandResponseDao = new WorkOrderCommandResponseDao_Impl(this);
        }
        return _workOrderCommandResponseDao;
      }
    }
  }

  @Override
  public WorkLogCommandResponseDao workLogDao() {
    // Same double-checked lazy creation as woDao.
    if (_workLogCommandResponseDao != null) {
      return _workLogCommandResponseDao;
    } else {
      synchronized(this) {
        if(_workLogCommandResponseDao == null) {
          _workLogCommandResponseDao = new WorkLogCommandResponseDao_Impl(this);
        }
        return _workLogCommandResponseDao;
      }
    }
  }

  @Override
  public FailureReportCommandResponseDao failureDao() {
    // Same double-checked lazy creation as woDao.
    if (_failureReportCommandResponseDao != null) {
      return _failureReportCommandResponseDao;
    } else {
      synchronized(this) {
        if(_failureReportCommandResponseDao == null) {
          _failureReportCommandResponseDao = new FailureReportCommandResponseDao_Impl(this);
        }
        return _failureReportCommandResponseDao;
      }
    }
  }

  @Override
  public AssignmentCommandResponseDao assignmentDao() {
    // Same double-checked lazy creation as woDao.
    if (_assignmentCommandResponseDao != null) {
      return _assignmentCommandResponseDao;
    } else {
      synchronized(this) {
        if(_assignmentCommandResponseDao == null) {
          _assignmentCommandResponseDao = new AssignmentCommandResponseDao_Impl(this);
        }
        return _assignmentCommandResponseDao;
      }
    }
  }
}
