/*
 * Defines the SQLite schema for the catalog database through Room and serves seventeen lazily
 * built DAO implementations over it. createOpenHelper wires a RoomOpenHelper delegate that creates
 * the tables at schema version 1 on a fresh file, drops them, checks an existing file against the
 * expected columns, indexes and foreign keys, and starts invalidation tracking on each open. The
 * same seventeen table names are repeated in createAllTables, dropAllTables, validateMigration,
 * createInvalidationTracker and clearAllTables, so a table that is added, renamed or reshaped must
 * be changed in every one of these places at once. Each DAO getter caches its object in a volatile
 * field and uses this database as its lock, so all callers of one getter share a single instance.
 */
package com.vallezo.informer.workmanagement.room.catalog;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.vallezo.informer.workmanagement.room.catalog.dao.ALNDomainDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.ALNDomainDao_Impl;
import com.vallezo.informer.workmanagement.room.catalog.dao.AllLocAuthGroupsDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.AllLocAuthGroupsDao_Impl;
import com.vallezo.informer.workmanagement.room.catalog.dao.AllSiteAuthGroupsDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.AllSiteAuthGroupsDao_Impl;
import com.vallezo.informer.workmanagement.room.catalog.dao.AssetDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.AssetDao_Impl;
import com.vallezo.informer.workmanagement.room.catalog.dao.BalanceDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.BalanceDao_Impl;
import com.vallezo.informer.workmanagement.room.catalog.dao.FailureListDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.FailureListDao_Impl;
import com.vallezo.informer.workmanagement.room.catalog.dao.InventoryDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.InventoryDao_Impl;
import com.vallezo.informer.workmanagement.room.catalog.dao.ItemDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.ItemDao_Impl;
import com.vallezo.informer.workmanagement.room.catalog.dao.LocAuthDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.LocAuthDao_Impl;
import com.vallezo.informer.workmanagement.room.catalog.dao.LocationDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.LocationDao_Impl;
import com.vallezo.informer.workmanagement.room.catalog.dao.MaxVarsDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.MaxVarsDao_Impl;
import com.vallezo.informer.workmanagement.room.catalog.dao.NumericDomainDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.NumericDomainDao_Impl;
import com.vallezo.informer.workmanagement.room.catalog.dao.PersonDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.PersonDao_Impl;
import com.vallezo.informer.workmanagement.room.catalog.dao.SiteAuthDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.SiteAuthDao_Impl;
import com.vallezo.informer.workmanagement.room.catalog.dao.SparePartDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.SparePartDao_Impl;
import com.vallezo.informer.workmanagement.room.catalog.dao.StoreroomDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.StoreroomDao_Impl;
import com.vallezo.informer.workmanagement.room.catalog.dao.SynonymDomainDao;
import com.vallezo.informer.workmanagement.room.catalog.dao.SynonymDomainDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Extends CatalogDatabase and overrides its open-helper, invalidation-tracker, table-clearing and
 * DAO-getter methods. The state here is the seventeen cached DAO references; the open database
 * itself is held by the base class through mDatabase.
 */
public final class CatalogDatabase_Impl extends CatalogDatabase {
  /**
   * Stays null until allLocAuthGroupsDao first runs. It is volatile so a thread that reads it
   * outside the lock sees either null or a fully constructed object, never a half-built one stored
   * by another thread.
   */
  private volatile AllLocAuthGroupsDao _allLocAuthGroupsDao;

  /**
   * Cached by allSiteAuthGroupsDao under the same null-then-lock scheme as the field above.
   */
  private volatile AllSiteAuthGroupsDao _allSiteAuthGroupsDao;

  /**
   * Cached by assetDao; once it is set it is never reset, so the DAO lives as long as this
   * database object.
   */
  private volatile AssetDao _assetDao;

  /**
   * Cached by balanceDao under the same scheme.
   */
  private volatile BalanceDao _balanceDao;

  /**
   * Cached by failureListDao under the same scheme.
   */
  private volatile FailureListDao _failureListDao;

  /**
   * Field is spelled _aLNDomainDao while its getter is alnDomainDao, so a search for one name will
   * not find the other.
   */
  private volatile ALNDomainDao _aLNDomainDao;

  /**
   * Cached by inventoryDao under the same scheme.
   */
  private volatile InventoryDao _inventoryDao;

  /**
   * Cached by itemDao under the same scheme.
   */
  private volatile ItemDao _itemDao;

  /**
   * Cached by locationDao under the same scheme.
   */
  private volatile LocationDao _locationDao;

  /**
   * Cached by locAuthDao under the same scheme.
   */
  private volatile LocAuthDao _locAuthDao;

  /**
   * Cached by maxVarsDao under the same scheme.
   */
  private volatile MaxVarsDao _maxVarsDao;

  /**
   * Cached by personDao under the same scheme.
   */
  private volatile PersonDao _personDao;

  /**
   * Cached by siteAuthDao under the same scheme.
   */
  private volatile SiteAuthDao _siteAuthDao;

  /**
   * Cached by sparePartDao under the same scheme.
   */
  private volatile SparePartDao _sparePartDao;

  /**
   * Cached by storeroomDao under the same scheme.
   */
  private volatile StoreroomDao _storeroomDao;

  /**
   * Cached by numericDomainDao under the same scheme.
   */
  private volatile NumericDomainDao _numericDomainDao;

  /**
   * Cached by synonymDomainDao under the same scheme.
   */
  private volatile SynonymDomainDao _synonymDomainDao;

  /**
   * Room's base class calls this while it initialises, passing the builder's configuration. The
   * helper it returns only opens the file when a database is first requested, and the delegate
   * callbacks below run at that point.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to the delegate is the schema version. RoomOpenHelper compares it with the
    // version stored in the file and chooses among createAllTables plus onCreate, migrations plus
    // validateMigration, or a plain open. The first string after the delegate has to match the
    // hash that createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Builds the full schema on an empty file. Each index is created right after its table,
      // because an index can only be created on a table that already exists.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This table is named allstoregroups, but validateMigration links it to the
        // AllLocAuthGroups model, so the table name and the model name do not match. Its composite
        // index puts recordid first, so SQLite can use it for lookups on recordid alone or on
        // recordid with catalogid, but not for catalogid alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `allstoregroups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `groupName` TEXT, `catalogid` INTEGER, `recordid` INTEGER)");
        _db.execSQL("CREATE  INDEX `index_allstoregroups_recordid_catalogid` ON `allstoregroups` (`recordid`, `catalogid`)");
        // Laid out exactly like allstoregroups, with groupName plus the catalogid and recordid
        // pair that every table in this schema carries.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `allsitegroups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `groupName` TEXT, `catalogid` INTEGER, `recordid` INTEGER)");
        _db.execSQL("CREATE  INDEX `index_allsitegroups_recordid_catalogid` ON `allsitegroups` (`recordid`, `catalogid`)");
        // Asset has three plain, non-unique indexes: one by record, one by locationsId, and one by
        // assetNum then siteId. Duplicate assetNum and siteId pairs are therefore allowed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `asset` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `assetNum` TEXT, `binNum` TEXT, `conditionCode` TEXT, `description` TEXT, `failureCode` TEXT, `itemId` INTEGER, `itemNum` TEXT, `itemSetId` TEXT, `isRunning` INTEGER, `location` TEXT, `locationsId` INTEGER, `orgId` TEXT, `serialNumber` TEXT, `siteId` TEXT, `catalogid` INTEGER, `recordid` INTEGER)");
        _db.execSQL("CREATE  INDEX `index_asset_recordid_catalogid` ON `asset` (`recordid`, `catalogid`)");
        _db.execSQL("CREATE  INDEX `index_asset_locationsId` ON `asset` (`locationsId`)");
        _db.execSQL("CREATE  INDEX `index_asset_assetNum_siteId` ON `asset` (`assetNum`, `siteId`)");
        // curBal is REAL, so balances are stored as floating-point values and not as integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `balance` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `binNum` TEXT, `conditionCode` TEXT, `curBal` REAL, `inventoryId` INTEGER, `itemId` INTEGER, `itemNum` TEXT, `itemSetId` TEXT, `location` TEXT, `lotNum` TEXT, `orgId` TEXT, `siteId` TEXT, `catalogid` INTEGER, `recordid` INTEGER)");
        _db.execSQL("CREATE  INDEX `index_balance_recordid_catalogid` ON `balance` (`recordid`, `catalogid`)");
        // Failurelist has no index, so a lookup on any column other than id scans the whole table.
        // parent is an INTEGER column with no foreign-key constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `failurelist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `description` TEXT, `failureCode` TEXT, `type` TEXT, `parent` INTEGER, `orgId` TEXT, `catalogid` INTEGER, `recordid` INTEGER)");
        // Inventory has only the recordid and catalogid index. itemNum and location have no index
        // of their own.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `inventory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `binNum` TEXT, `conditionCode` TEXT, `issueUnit` TEXT, `itemId` INTEGER, `itemNum` TEXT, `itemSetId` TEXT, `location` TEXT, `orgId` TEXT, `siteId` TEXT, `catalogid` INTEGER, `recordid` INTEGER)");
        _db.execSQL("CREATE  INDEX `index_inventory_recordid_catalogid` ON `inventory` (`recordid`, `catalogid`)");
        // rotating and conditionEnabled are INTEGER columns, which is how SQLite stores
        // boolean-like values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `conditionEnabled` INTEGER, `description` TEXT, `imgLibId` INTEGER, `issueUnit` TEXT, `itemNum` TEXT, `itemSetId` TEXT, `longDescription` TEXT, `lotType` TEXT, `rotating` INTEGER, `catalogid` INTEGER, `recordid` INTEGER)");
        _db.execSQL("CREATE  INDEX `index_item_recordid_catalogid` ON `item` (`recordid`, `catalogid`)");
        // serviceAddressLat and serviceAddressLong are REAL. This table has both a recordid-only
        // index and a recordid-plus-catalogid index, and validateMigration expects all three of
        // its indexes to be present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `description` TEXT, `location` TEXT, `orgId` TEXT, `serviceAddressLat` REAL, `serviceAddressLong` REAL, `siteId` TEXT, `catalogid` INTEGER, `recordid` INTEGER)");
        _db.execSQL("CREATE  INDEX `index_location_recordid_catalogid` ON `location` (`recordid`, `catalogid`)");
        _db.execSQL("CREATE  INDEX `index_location_recordid` ON `location` (`recordid`)");
        _db.execSQL("CREATE  INDEX `index_location_location_siteId` ON `location` (`location`, `siteId`)");
        // The organisation column here is spelled orgid in lower case, while asset, balance and
        // location use orgId. Queries have to use the exact spelling for each table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `locauth` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `groupName` TEXT, `location` TEXT, `orgid` TEXT, `siteId` TEXT, `catalogid` INTEGER, `recordid` INTEGER)");
        _db.execSQL("CREATE  INDEX `index_locauth_recordid_catalogid` ON `locauth` (`recordid`, `catalogid`)");
        // varName, varType and varValue are all TEXT, so every value is kept as a string whatever
        // its varType says.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `maxvars` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `orgId` TEXT, `siteId` TEXT, `varName` TEXT, `varType` TEXT, `varValue` TEXT, `catalogid` INTEGER, `recordid` INTEGER)");
        _db.execSQL("CREATE  INDEX `index_maxvars_recordid_catalogid` ON `maxvars` (`recordid`, `catalogid`)");
        // Person has no index apart from the id primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `person` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `crewId` TEXT, `displayName` TEXT, `firstName` TEXT, `laborCode` TEXT, `lastName` TEXT, `longDescription` TEXT, `name` TEXT, `organization` TEXT, `personId` TEXT, `primaryEmail` TEXT, `primaryPhone` TEXT, `site` TEXT, `supervisor` TEXT, `catalogid` INTEGER, `recordid` INTEGER)");
        // Siteauth keeps only a groupName and siteId pair beside the shared catalogid and recordid
        // columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `siteauth` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `groupName` TEXT, `siteId` TEXT, `catalogid` INTEGER, `recordid` INTEGER)");
        _db.execSQL("CREATE  INDEX `index_siteauth_recordid_catalogid` ON `siteauth` (`recordid`, `catalogid`)");
        // Sparepart uses site and organization as column names, not siteId and orgId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sparepart` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `assetNum` TEXT, `description` TEXT, `site` TEXT, `organization` TEXT, `itemId` INTEGER, `catalogid` INTEGER, `recordid` INTEGER)");
        _db.execSQL("CREATE  INDEX `index_sparepart_recordid_catalogid` ON `sparepart` (`recordid`, `catalogid`)");
        // Storeroom has the same location, orgId and siteId columns as location but no
        // coordinates.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `storeroom` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `description` TEXT, `location` TEXT, `orgId` TEXT, `siteId` TEXT, `catalogid` INTEGER, `recordid` INTEGER)");
        _db.execSQL("CREATE  INDEX `index_storeroom_recordid_catalogid` ON `storeroom` (`recordid`, `catalogid`)");
        // The three domain tables share domainid, description, orgid and siteid. value is TEXT
        // here, REAL in numericDomain, and TEXT again in synonymdomain, which also adds maxvalue.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `alndomain` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `domainid` TEXT, `description` TEXT, `value` TEXT, `orgid` TEXT, `siteid` TEXT, `catalogid` INTEGER, `recordid` INTEGER)");
        // This table name is camel-cased, numericDomain, and the same spelling is used in
        // dropAllTables, validateMigration, the invalidation tracker and clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `numericDomain` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `domainid` TEXT, `description` TEXT, `value` REAL, `orgid` TEXT, `siteid` TEXT, `catalogid` INTEGER, `recordid` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `synonymdomain` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `domainid` TEXT, `description` TEXT, `value` TEXT, `maxvalue` TEXT, `orgid` TEXT, `siteid` TEXT, `catalogid` INTEGER, `recordid` INTEGER)");
        // Room's bookkeeping table. It is not listed in dropAllTables, the invalidation tracker or
        // clearAllTables, so it outlives destructive rebuilds and table clearing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row id 42 keeps a single hash row even if createAllTables
        // runs again after a destructive rebuild. RoomOpenHelper reads this row on open and
        // compares it with the expected hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"98f7c3388cddccda13d3c9e22bb5052b\")");
      }

      // Drops every data table. SQLite removes a table's indexes along with it, so no DROP INDEX
      // is needed, and IF EXISTS lets this run on a file where only some tables were ever created.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `allstoregroups`");
        _db.execSQL("DROP TABLE IF EXISTS `allsitegroups`");
        _db.execSQL("DROP TABLE IF EXISTS `asset`");
        _db.execSQL("DROP TABLE IF EXISTS `balance`");
        _db.execSQL("DROP TABLE IF EXISTS `failurelist`");
        _db.execSQL("DROP TABLE IF EXISTS `inventory`");
        _db.execSQL("DROP TABLE IF EXISTS `item`");
        _db.execSQL("DROP TABLE IF EXISTS `location`");
        _db.execSQL("DROP TABLE IF EXISTS `locauth`");
        _db.execSQL("DROP TABLE IF EXISTS `maxvars`");
        _db.execSQL("DROP TABLE IF EXISTS `person`");
        _db.execSQL("DROP TABLE IF EXISTS `siteauth`");
        _db.execSQL("DROP TABLE IF EXISTS `sparepart`");
        _db.execSQL("DROP TABLE IF EXISTS `storeroom`");
        _db.execSQL("DROP TABLE IF EXISTS `alndomain`");
        _db.execSQL("DROP TABLE IF EXISTS `numericDomain`");
        _db.execSQL("DROP TABLE IF EXISTS `synonymdomain`");
      }

      // Runs once, right after createAllTables on a new file. It forwards the event to the
      // RoomDatabase callbacks registered with the builder, in list order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks comes from the base class and is checked for null before the loop, so a
        // database built without callbacks skips this step.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration step, so the schema is already final by
      // the time it executes.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase has to be assigned before the tracker is initialised and before user callbacks
        // run, because both can work through the base class's database reference.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection so that later writes to the
        // seventeen tracked tables can be reported to observers.
        internalInitInvalidationTracker(_db);
        // User callbacks run last, so they see a database whose invalidation tracking is already
        // set up.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations on an existing file. For each table it builds the expected
      // TableInfo, reads the live layout with TableInfo.read, and throws IllegalStateException on
      // the first table that differs. A throw stops the open, so no DAO gets a database with a
      // wrong schema. The tables are checked in the same order as createAllTables.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The map's initial capacity equals the column count, which is 4 here. The capacity only
        // affects sizing, but the map itself must list exactly the columns in the CREATE TABLE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsAllstoregroups = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are the name, the declared type, the not-null flag and the primary-key
        // position. id is position 1 and every other column is 0. Every column in this schema is
        // expected to be nullable, id included.
        _columnsAllstoregroups.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsAllstoregroups.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0));
        _columnsAllstoregroups.put("catalogid", new TableInfo.Column("catalogid", "INTEGER", false, 0));
        _columnsAllstoregroups.put("recordid", new TableInfo.Column("recordid", "INTEGER", false, 0));
        // An empty set means that any foreign key found on the live table makes the comparison
        // fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAllstoregroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAllstoregroups = new HashSet<TableInfo.Index>(1);
        // The false marks the index as non-unique. The column list is ordered, so an index on
        // (catalogid, recordid) would not match this one.
        _indicesAllstoregroups.add(new TableInfo.Index("index_allstoregroups_recordid_catalogid", false, Arrays.asList("recordid", "catalogid")));
        final TableInfo _infoAllstoregroups = new TableInfo("allstoregroups", _columnsAllstoregroups, _foreignKeysAllstoregroups, _indicesAllstoregroups);
        // Reads the actual columns, foreign keys and indexes of allstoregroups from the open file.
        final TableInfo _existingAllstoregroups = TableInfo.read(_db, "allstoregroups");
        // equals compares the table name, the columns and the foreign keys, and also the indexes
        // when both sides carry them. A missing column, a changed type or a dropped index all lead
        // to the throw below.
        if (! _infoAllstoregroups.equals(_existingAllstoregroups)) {
          // The message prints both layouts. Comparing Expected with Found is the quickest way to
          // see which migration step left the table wrong.
          throw new IllegalStateException("Migration didn't properly handle allstoregroups(com.vallezo.informer.workmanagement.data.catalog.model.AllLocAuthGroups).\n"
                  + " Expected:\n" + _infoAllstoregroups + "\n"
                  + " Found:\n" + _existingAllstoregroups);
        }
        // Same four-column check as above, this time for allsitegroups.
        final HashMap<String, TableInfo.Column> _columnsAllsitegroups = new HashMap<String, TableInfo.Column>(4);
        _columnsAllsitegroups.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsAllsitegroups.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0));
        _columnsAllsitegroups.put("catalogid", new TableInfo.Column("catalogid", "INTEGER", false, 0));
        _columnsAllsitegroups.put("recordid", new TableInfo.Column("recordid", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAllsitegroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAllsitegroups = new HashSet<TableInfo.Index>(1);
        _indicesAllsitegroups.add(new TableInfo.Index("index_allsitegroups_recordid_catalogid", false, Arrays.asList("recordid", "catalogid")));
        final TableInfo _infoAllsitegroups = new TableInfo("allsitegroups", _columnsAllsitegroups, _foreignKeysAllsitegroups, _indicesAllsitegroups);
        final TableInfo _existingAllsitegroups = TableInfo.read(_db, "allsitegroups");
        if (! _infoAllsitegroups.equals(_existingAllsitegroups)) {
          throw new IllegalStateException("Migration didn't properly handle allsitegroups(com.vallezo.informer.workmanagement.data.catalog.model.AllSiteAuthGroups).\n"
                  + " Expected:\n" + _infoAllsitegroups + "\n"
                  + " Found:\n" + _existingAllsitegroups);
        }
        // Seventeen columns and three indexes for asset. If an index is added to createAllTables
        // without a matching entry here, migrated files will be rejected.
        final HashMap<String, TableInfo.Column> _columnsAsset = new HashMap<String, TableInfo.Column>(17);
        _columnsAsset.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsAsset.put("assetNum", new TableInfo.Column("assetNum", "TEXT", false, 0));
        _columnsAsset.put("binNum", new TableInfo.Column("binNum", "TEXT", false, 0));
        _columnsAsset.put("conditionCode", new TableInfo.Column("conditionCode", "TEXT", false, 0));
        _columnsAsset.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsAsset.put("failureCode", new TableInfo.Column("failureCode", "TEXT", false, 0));
        _columnsAsset.put("itemId", new TableInfo.Column("itemId", "INTEGER", false, 0));
        _columnsAsset.put("itemNum", new TableInfo.Column("itemNum", "TEXT", false, 0));
        _columnsAsset.put("itemSetId", new TableInfo.Column("itemSetId", "TEXT", false, 0));
        _columnsAsset.put("isRunning", new TableInfo.Column("isRunning", "INTEGER", false, 0));
        _columnsAsset.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsAsset.put("locationsId", new TableInfo.Column("locationsId", "INTEGER", false, 0));
        _columnsAsset.put("orgId", new TableInfo.Column("orgId", "TEXT", false, 0));
        _columnsAsset.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", false, 0));
        _columnsAsset.put("siteId", new TableInfo.Column("siteId", "TEXT", false, 0));
        _columnsAsset.put("catalogid", new TableInfo.Column("catalogid", "INTEGER", false, 0));
        _columnsAsset.put("recordid", new TableInfo.Column("recordid", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAsset = new HashSet<TableInfo.ForeignKey>(0);
        // The capacity of 3 matches the three asset indexes created in createAllTables.
        final HashSet<TableInfo.Index> _indicesAsset = new HashSet<TableInfo.Index>(3);
        _indicesAsset.add(new TableInfo.Index("index_asset_recordid_catalogid", false, Arrays.asList("recordid", "catalogid")));
        _indicesAsset.add(new TableInfo.Index("index_asset_locationsId", false, Arrays.asList("locationsId")));
        _indicesAsset.add(new TableInfo.Index("index_asset_assetNum_siteId", false, Arrays.asList("assetNum", "siteId")));
        final TableInfo _infoAsset = new TableInfo("asset", _columnsAsset, _foreignKeysAsset, _indicesAsset);
        final TableInfo _existingAsset = TableInfo.read(_db, "asset");
        if (! _infoAsset.equals(_existingAsset)) {
          throw new IllegalStateException("Migration didn't properly handle asset(com.vallezo.informer.workmanagement.data.catalog.model.Asset).\n"
                  + " Expected:\n" + _infoAsset + "\n"
                  + " Found:\n" + _existingAsset);
        }
        // Balance check; curBal must read back as REAL for the comparison to pass.
        final HashMap<String, TableInfo.Column> _columnsBalance = new HashMap<String, TableInfo.Column>(14);
        _columnsBalance.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsBalance.put("binNum", new TableInfo.Column("binNum", "TEXT", false, 0));
        _columnsBalance.put("conditionCode", new TableInfo.Column("conditionCode", "TEXT", false, 0));
        _columnsBalance.put("curBal", new TableInfo.Column("curBal", "REAL", false, 0));
        _columnsBalance.put("inventoryId", new TableInfo.Column("inventoryId", "INTEGER", false, 0));
        _columnsBalance.put("itemId", new TableInfo.Column("itemId", "INTEGER", false, 0));
        _columnsBalance.put("itemNum", new TableInfo.Column("itemNum", "TEXT", false, 0));
        _columnsBalance.put("itemSetId", new TableInfo.Column("itemSetId", "TEXT", false, 0));
        _columnsBalance.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsBalance.put("lotNum", new TableInfo.Column("lotNum", "TEXT", false, 0));
        _columnsBalance.put("orgId", new TableInfo.Column("orgId", "TEXT", false, 0));
        _columnsBalance.put("siteId", new TableInfo.Column("siteId", "TEXT", false, 0));
        _columnsBalance.put("catalogid", new TableInfo.Column("catalogid", "INTEGER", false, 0));
        _columnsBalance.put("recordid", new TableInfo.Column("recordid", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBalance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBalance = new HashSet<TableInfo.Index>(1);
        _indicesBalance.add(new TableInfo.Index("index_balance_recordid_catalogid", false, Arrays.asList("recordid", "catalogid")));
        final TableInfo _infoBalance = new TableInfo("balance", _columnsBalance, _foreignKeysBalance, _indicesBalance);
        final TableInfo _existingBalance = TableInfo.read(_db, "balance");
        if (! _infoBalance.equals(_existingBalance)) {
          throw new IllegalStateException("Migration didn't properly handle balance(com.vallezo.informer.workmanagement.data.catalog.model.Balance).\n"
                  + " Expected:\n" + _infoBalance + "\n"
                  + " Found:\n" + _existingBalance);
        }
        // Failurelist gets an empty index set because createAllTables creates no index for it.
        final HashMap<String, TableInfo.Column> _columnsFailurelist = new HashMap<String, TableInfo.Column>(8);
        _columnsFailurelist.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsFailurelist.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsFailurelist.put("failureCode", new TableInfo.Column("failureCode", "TEXT", false, 0));
        _columnsFailurelist.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsFailurelist.put("parent", new TableInfo.Column("parent", "INTEGER", false, 0));
        _columnsFailurelist.put("orgId", new TableInfo.Column("orgId", "TEXT", false, 0));
        _columnsFailurelist.put("catalogid", new TableInfo.Column("catalogid", "INTEGER", false, 0));
        _columnsFailurelist.put("recordid", new TableInfo.Column("recordid", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFailurelist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFailurelist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFailurelist = new TableInfo("failurelist", _columnsFailurelist, _foreignKeysFailurelist, _indicesFailurelist);
        final TableInfo _existingFailurelist = TableInfo.read(_db, "failurelist");
        if (! _infoFailurelist.equals(_existingFailurelist)) {
          throw new IllegalStateException("Migration didn't properly handle failurelist(com.vallezo.informer.workmanagement.data.catalog.model.FailureList).\n"
                  + " Expected:\n" + _infoFailurelist + "\n"
                  + " Found:\n" + _existingFailurelist);
        }
        // Inventory check with twelve columns and the single record index.
        final HashMap<String, TableInfo.Column> _columnsInventory = new HashMap<String, TableInfo.Column>(12);
        _columnsInventory.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsInventory.put("binNum", new TableInfo.Column("binNum", "TEXT", false, 0));
        _columnsInventory.put("conditionCode", new TableInfo.Column("conditionCode", "TEXT", false, 0));
        _columnsInventory.put("issueUnit", new TableInfo.Column("issueUnit", "TEXT", false, 0));
        _columnsInventory.put("itemId", new TableInfo.Column("itemId", "INTEGER", false, 0));
        _columnsInventory.put("itemNum", new TableInfo.Column("itemNum", "TEXT", false, 0));
        _columnsInventory.put("itemSetId", new TableInfo.Column("itemSetId", "TEXT", false, 0));
        _columnsInventory.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsInventory.put("orgId", new TableInfo.Column("orgId", "TEXT", false, 0));
        _columnsInventory.put("siteId", new TableInfo.Column("siteId", "TEXT", false, 0));
        _columnsInventory.put("catalogid", new TableInfo.Column("catalogid", "INTEGER", false, 0));
        _columnsInventory.put("recordid", new TableInfo.Column("recordid", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInventory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInventory = new HashSet<TableInfo.Index>(1);
        _indicesInventory.add(new TableInfo.Index("index_inventory_recordid_catalogid", false, Arrays.asList("recordid", "catalogid")));
        final TableInfo _infoInventory = new TableInfo("inventory", _columnsInventory, _foreignKeysInventory, _indicesInventory);
        final TableInfo _existingInventory = TableInfo.read(_db, "inventory");
        if (! _infoInventory.equals(_existingInventory)) {
          throw new IllegalStateException("Migration didn't properly handle inventory(com.vallezo.informer.workmanagement.data.catalog.model.Inventory).\n"
                  + " Expected:\n" + _infoInventory + "\n"
                  + " Found:\n" + _existingInventory);
        }
        // Item check with twelve columns; longDescription and lotType are nullable TEXT like every
        // other text column.
        final HashMap<String, TableInfo.Column> _columnsItem = new HashMap<String, TableInfo.Column>(12);
        _columnsItem.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsItem.put("conditionEnabled", new TableInfo.Column("conditionEnabled", "INTEGER", false, 0));
        _columnsItem.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsItem.put("imgLibId", new TableInfo.Column("imgLibId", "INTEGER", false, 0));
        _columnsItem.put("issueUnit", new TableInfo.Column("issueUnit", "TEXT", false, 0));
        _columnsItem.put("itemNum", new TableInfo.Column("itemNum", "TEXT", false, 0));
        _columnsItem.put("itemSetId", new TableInfo.Column("itemSetId", "TEXT", false, 0));
        _columnsItem.put("longDescription", new TableInfo.Column("longDescription", "TEXT", false, 0));
        _columnsItem.put("lotType", new TableInfo.Column("lotType", "TEXT", false, 0));
        _columnsItem.put("rotating", new TableInfo.Column("rotating", "INTEGER", false, 0));
        _columnsItem.put("catalogid", new TableInfo.Column("catalogid", "INTEGER", false, 0));
        _columnsItem.put("recordid", new TableInfo.Column("recordid", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItem = new HashSet<TableInfo.Index>(1);
        _indicesItem.add(new TableInfo.Index("index_item_recordid_catalogid", false, Arrays.asList("recordid", "catalogid")));
        final TableInfo _infoItem = new TableInfo("item", _columnsItem, _foreignKeysItem, _indicesItem);
        final TableInfo _existingItem = TableInfo.read(_db, "item");
        if (! _infoItem.equals(_existingItem)) {
          throw new IllegalStateException("Migration didn't properly handle item(com.vallezo.informer.workmanagement.data.catalog.model.Item).\n"
                  + " Expected:\n" + _infoItem + "\n"
                  + " Found:\n" + _existingItem);
        }
        // Location check. All three indexes from createAllTables, including the recordid-only one,
        // must exist on a migrated file.
        final HashMap<String, TableInfo.Column> _columnsLocation = new HashMap<String, TableInfo.Column>(9);
        _columnsLocation.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsLocation.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsLocation.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsLocation.put("orgId", new TableInfo.Column("orgId", "TEXT", false, 0));
        _columnsLocation.put("serviceAddressLat", new TableInfo.Column("serviceAddressLat", "REAL", false, 0));
        _columnsLocation.put("serviceAddressLong", new TableInfo.Column("serviceAddressLong", "REAL", false, 0));
        _columnsLocation.put("siteId", new TableInfo.Column("siteId", "TEXT", false, 0));
        _columnsLocation.put("catalogid", new TableInfo.Column("catalogid", "INTEGER", false, 0));
        _columnsLocation.put("recordid", new TableInfo.Column("recordid", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocation = new HashSet<TableInfo.Index>(3);
        _indicesLocation.add(new TableInfo.Index("index_location_recordid_catalogid", false, Arrays.asList("recordid", "catalogid")));
        _indicesLocation.add(new TableInfo.Index("index_location_recordid", false, Arrays.asList("recordid")));
        _indicesLocation.add(new TableInfo.Index("index_location_location_siteId", false, Arrays.asList("location", "siteId")));
        final TableInfo _infoLocation = new TableInfo("location", _columnsLocation, _foreignKeysLocation, _indicesLocation);
        final TableInfo _existingLocation = TableInfo.read(_db, "location");
        if (! _infoLocation.equals(_existingLocation)) {
          throw new IllegalStateException("Migration didn't properly handle location(com.vallezo.informer.workmanagement.data.catalog.model.Location).\n"
                  + " Expected:\n" + _infoLocation + "\n"
                  + " Found:\n" + _existingLocation);
        }
        // Locauth check; the key is orgid in lower case, matching its CREATE TABLE statement.
        final HashMap<String, TableInfo.Column> _columnsLocauth = new HashMap<String, TableInfo.Column>(7);
        _columnsLocauth.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsLocauth.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0));
        _columnsLocauth.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsLocauth.put("orgid", new TableInfo.Column("orgid", "TEXT", false, 0));
        _columnsLocauth.put("siteId", new TableInfo.Column("siteId", "TEXT", false, 0));
        _columnsLocauth.put("catalogid", new TableInfo.Column("catalogid", "INTEGER", false, 0));
        _columnsLocauth.put("recordid", new TableInfo.Column("recordid", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocauth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocauth = new HashSet<TableInfo.Index>(1);
        _indicesLocauth.add(new TableInfo.Index("index_locauth_recordid_catalogid", false, Arrays.asList("recordid", "catalogid")));
        final TableInfo _infoLocauth = new TableInfo("locauth", _columnsLocauth, _foreignKeysLocauth, _indicesLocauth);
        final TableInfo _existingLocauth = TableInfo.read(_db, "locauth");
        if (! _infoLocauth.equals(_existingLocauth)) {
          throw new IllegalStateException("Migration didn't properly handle locauth(com.vallezo.informer.workmanagement.data.catalog.model.LocAuth).\n"
                  + " Expected:\n" + _infoLocauth + "\n"
                  + " Found:\n" + _existingLocauth);
        }
        // Maxvars check with eight columns and one index.
        final HashMap<String, TableInfo.Column> _columnsMaxvars = new HashMap<String, TableInfo.Column>(8);
        _columnsMaxvars.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsMaxvars.put("orgId", new TableInfo.Column("orgId", "TEXT", false, 0));
        _columnsMaxvars.put("siteId", new TableInfo.Column("siteId", "TEXT", false, 0));
        _columnsMaxvars.put("varName", new TableInfo.Column("varName", "TEXT", false, 0));
        _columnsMaxvars.put("varType", new TableInfo.Column("varType", "TEXT", false, 0));
        _columnsMaxvars.put("varValue", new TableInfo.Column("varValue", "TEXT", false, 0));
        _columnsMaxvars.put("catalogid", new TableInfo.Column("catalogid", "INTEGER", false, 0));
        _columnsMaxvars.put("recordid", new TableInfo.Column("recordid", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaxvars = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaxvars = new HashSet<TableInfo.Index>(1);
        _indicesMaxvars.add(new TableInfo.Index("index_maxvars_recordid_catalogid", false, Arrays.asList("recordid", "catalogid")));
        final TableInfo _infoMaxvars = new TableInfo("maxvars", _columnsMaxvars, _foreignKeysMaxvars, _indicesMaxvars);
        final TableInfo _existingMaxvars = TableInfo.read(_db, "maxvars");
        if (! _infoMaxvars.equals(_existingMaxvars)) {
          throw new IllegalStateException("Migration didn't properly handle maxvars(com.vallezo.informer.workmanagement.data.catalog.model.MaxVars).\n"
                  + " Expected:\n" + _infoMaxvars + "\n"
                  + " Found:\n" + _existingMaxvars);
        }
        // Person check with sixteen columns and an empty index set.
        final HashMap<String, TableInfo.Column> _columnsPerson = new HashMap<String, TableInfo.Column>(16);
        _columnsPerson.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsPerson.put("crewId", new TableInfo.Column("crewId", "TEXT", false, 0));
        _columnsPerson.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0));
        _columnsPerson.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0));
        _columnsPerson.put("laborCode", new TableInfo.Column("laborCode", "TEXT", false, 0));
        _columnsPerson.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0));
        _columnsPerson.put("longDescription", new TableInfo.Column("longDescription", "TEXT", false, 0));
        _columnsPerson.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPerson.put("organization", new TableInfo.Column("organization", "TEXT", false, 0));
        _columnsPerson.put("personId", new TableInfo.Column("personId", "TEXT", false, 0));
        _columnsPerson.put("primaryEmail", new TableInfo.Column("primaryEmail", "TEXT", false, 0));
        _columnsPerson.put("primaryPhone", new TableInfo.Column("primaryPhone", "TEXT", false, 0));
        _columnsPerson.put("site", new TableInfo.Column("site", "TEXT", false, 0));
        _columnsPerson.put("supervisor", new TableInfo.Column("supervisor", "TEXT", false, 0));
        _columnsPerson.put("catalogid", new TableInfo.Column("catalogid", "INTEGER", false, 0));
        _columnsPerson.put("recordid", new TableInfo.Column("recordid", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPerson = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPerson = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPerson = new TableInfo("person", _columnsPerson, _foreignKeysPerson, _indicesPerson);
        final TableInfo _existingPerson = TableInfo.read(_db, "person");
        if (! _infoPerson.equals(_existingPerson)) {
          throw new IllegalStateException("Migration didn't properly handle person(com.vallezo.informer.workmanagement.data.catalog.model.Person).\n"
                  + " Expected:\n" + _infoPerson + "\n"
                  + " Found:\n" + _existingPerson);
        }
        // Siteauth check with five columns and one index.
        final HashMap<String, TableInfo.Column> _columnsSiteauth = new HashMap<String, TableInfo.Column>(5);
        _columnsSiteauth.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsSiteauth.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0));
        _columnsSiteauth.put("siteId", new TableInfo.Column("siteId", "TEXT", false, 0));
        _columnsSiteauth.put("catalogid", new TableInfo.Column("catalogid", "INTEGER", false, 0));
        _columnsSiteauth.put("recordid", new TableInfo.Column("recordid", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSiteauth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSiteauth = new HashSet<TableInfo.Index>(1);
        _indicesSiteauth.add(new TableInfo.Index("index_siteauth_recordid_catalogid", false, Arrays.asList("recordid", "catalogid")));
        final TableInfo _infoSiteauth = new TableInfo("siteauth", _columnsSiteauth, _foreignKeysSiteauth, _indicesSiteauth);
        final TableInfo _existingSiteauth = TableInfo.read(_db, "siteauth");
        if (! _infoSiteauth.equals(_existingSiteauth)) {
          throw new IllegalStateException("Migration didn't properly handle siteauth(com.vallezo.informer.workmanagement.data.catalog.model.SiteAuth).\n"
                  + " Expected:\n" + _infoSiteauth + "\n"
                  + " Found:\n" + _existingSiteauth);
        }
        // Sparepart check; the site and organization names must match exactly, because column
        // names are compared as keys.
        final HashMap<String, TableInfo.Column> _columnsSparepart = new HashMap<String, TableInfo.Column>(8);
        _columnsSparepart.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsSparepart.put("assetNum", new TableInfo.Column("assetNum", "TEXT", false, 0));
        _columnsSparepart.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsSparepart.put("site", new TableInfo.Column("site", "TEXT", false, 0));
        _columnsSparepart.put("organization", new TableInfo.Column("organization", "TEXT", false, 0));
        _columnsSparepart.put("itemId", new TableInfo.Column("itemId", "INTEGER", false, 0));
        _columnsSparepart.put("catalogid", new TableInfo.Column("catalogid", "INTEGER", false, 0));
        _columnsSparepart.put("recordid", new TableInfo.Column("recordid", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSparepart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSparepart = new HashSet<TableInfo.Index>(1);
        _indicesSparepart.add(new TableInfo.Index("index_sparepart_recordid_catalogid", false, Arrays.asList("recordid", "catalogid")));
        final TableInfo _infoSparepart = new TableInfo("sparepart", _columnsSparepart, _foreignKeysSparepart, _indicesSparepart);
        final TableInfo _existingSparepart = TableInfo.read(_db, "sparepart");
        if (! _infoSparepart.equals(_existingSparepart)) {
          throw new IllegalStateException("Migration didn't properly handle sparepart(com.vallezo.informer.workmanagement.data.catalog.model.SparePart).\n"
                  + " Expected:\n" + _infoSparepart + "\n"
                  + " Found:\n" + _existingSparepart);
        }
        // Storeroom check with seven columns and one index.
        final HashMap<String, TableInfo.Column> _columnsStoreroom = new HashMap<String, TableInfo.Column>(7);
        _columnsStoreroom.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsStoreroom.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsStoreroom.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsStoreroom.put("orgId", new TableInfo.Column("orgId", "TEXT", false, 0));
        _columnsStoreroom.put("siteId", new TableInfo.Column("siteId", "TEXT", false, 0));
        _columnsStoreroom.put("catalogid", new TableInfo.Column("catalogid", "INTEGER", false, 0));
        _columnsStoreroom.put("recordid", new TableInfo.Column("recordid", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreroom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreroom = new HashSet<TableInfo.Index>(1);
        _indicesStoreroom.add(new TableInfo.Index("index_storeroom_recordid_catalogid", false, Arrays.asList("recordid", "catalogid")));
        final TableInfo _infoStoreroom = new TableInfo("storeroom", _columnsStoreroom, _foreignKeysStoreroom, _indicesStoreroom);
        final TableInfo _existingStoreroom = TableInfo.read(_db, "storeroom");
        if (! _infoStoreroom.equals(_existingStoreroom)) {
          throw new IllegalStateException("Migration didn't properly handle storeroom(com.vallezo.informer.workmanagement.data.catalog.model.Storeroom).\n"
                  + " Expected:\n" + _infoStoreroom + "\n"
                  + " Found:\n" + _existingStoreroom);
        }
        // Alndomain check with value typed as TEXT and no indexes.
        final HashMap<String, TableInfo.Column> _columnsAlndomain = new HashMap<String, TableInfo.Column>(8);
        _columnsAlndomain.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsAlndomain.put("domainid", new TableInfo.Column("domainid", "TEXT", false, 0));
        _columnsAlndomain.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsAlndomain.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        _columnsAlndomain.put("orgid", new TableInfo.Column("orgid", "TEXT", false, 0));
        _columnsAlndomain.put("siteid", new TableInfo.Column("siteid", "TEXT", false, 0));
        _columnsAlndomain.put("catalogid", new TableInfo.Column("catalogid", "INTEGER", false, 0));
        _columnsAlndomain.put("recordid", new TableInfo.Column("recordid", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlndomain = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlndomain = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlndomain = new TableInfo("alndomain", _columnsAlndomain, _foreignKeysAlndomain, _indicesAlndomain);
        final TableInfo _existingAlndomain = TableInfo.read(_db, "alndomain");
        if (! _infoAlndomain.equals(_existingAlndomain)) {
          throw new IllegalStateException("Migration didn't properly handle alndomain(com.vallezo.informer.workmanagement.data.catalog.model.ALNDomain).\n"
                  + " Expected:\n" + _infoAlndomain + "\n"
                  + " Found:\n" + _existingAlndomain);
        }
        // NumericDomain check. value is REAL here, so a migration that leaves it as TEXT fails
        // even though the column name matches.
        final HashMap<String, TableInfo.Column> _columnsNumericDomain = new HashMap<String, TableInfo.Column>(8);
        _columnsNumericDomain.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsNumericDomain.put("domainid", new TableInfo.Column("domainid", "TEXT", false, 0));
        _columnsNumericDomain.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsNumericDomain.put("value", new TableInfo.Column("value", "REAL", false, 0));
        _columnsNumericDomain.put("orgid", new TableInfo.Column("orgid", "TEXT", false, 0));
        _columnsNumericDomain.put("siteid", new TableInfo.Column("siteid", "TEXT", false, 0));
        _columnsNumericDomain.put("catalogid", new TableInfo.Column("catalogid", "INTEGER", false, 0));
        _columnsNumericDomain.put("recordid", new TableInfo.Column("recordid", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNumericDomain = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNumericDomain = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNumericDomain = new TableInfo("numericDomain", _columnsNumericDomain, _foreignKeysNumericDomain, _indicesNumericDomain);
        final TableInfo _existingNumericDomain = TableInfo.read(_db, "numericDomain");
        if (! _infoNumericDomain.equals(_existingNumericDomain)) {
          throw new IllegalStateException("Migration didn't properly handle numericDomain(com.vallezo.informer.workmanagement.data.catalog.model.NumericDomain).\n"
                  + " Expected:\n" + _infoNumericDomain + "\n"
                  + " Found:\n" + _existingNumericDomain);
        }
        // Synonymdomain check; it is the only domain table with a maxvalue column, making nine
        // columns in all.
        final HashMap<String, TableInfo.Column> _columnsSynonymdomain = new HashMap<String, TableInfo.Column>(9);
        _columnsSynonymdomain.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsSynonymdomain.put("domainid", new TableInfo.Column("domainid", "TEXT", false, 0));
        _columnsSynonymdomain.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsSynonymdomain.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        _columnsSynonymdomain.put("maxvalue", new TableInfo.Column("maxvalue", "TEXT", false, 0));
        _columnsSynonymdomain.put("orgid", new TableInfo.Column("orgid", "TEXT", false, 0));
        _columnsSynonymdomain.put("siteid", new TableInfo.Column("siteid", "TEXT", false, 0));
        _columnsSynonymdomain.put("catalogid", new TableInfo.Column("catalogid", "INTEGER", false, 0));
        _columnsSynonymdomain.put("recordid", new TableInfo.Column("recordid", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSynonymdomain = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSynonymdomain = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSynonymdomain = new TableInfo("synonymdomain", _columnsSynonymdomain, _foreignKeysSynonymdomain, _indicesSynonymdomain);
        final TableInfo _existingSynonymdomain = TableInfo.read(_db, "synonymdomain");
        if (! _infoSynonymdomain.equals(_existingSynonymdomain)) {
          throw new IllegalStateException("Migration didn't properly handle synonymdomain(com.vallezo.informer.workmanagement.data.catalog.model.SynonymDomain).\n"
                  + " Expected:\n" + _infoSynonymdomain + "\n"
                  + " Found:\n" + _existingSynonymdomain);
        }
      }
    }, "98f7c3388cddccda13d3c9e22bb5052b", "eb33ec38445918d5fed56b6b9bc83c89");
    // Only the context, the file name and the callback are passed on; the rest of the builder's
    // configuration stays with the base class.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder decides which SQLite helper implementation backs the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Names the tables whose changes are reported to observers. A table left out of this list would
   * still work for reads and writes, but observers would not be told when it changes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "allstoregroups","allsitegroups","asset","balance","failurelist","inventory","item","location","locauth","maxvars","person","siteauth","sparepart","storeroom","alndomain","numericDomain","synonymdomain");
  }

  /**
   * Empties every data table in one transaction and then reclaims disk space. The schema and
   * room_master_table are left in place. DELETE does not reset AUTOINCREMENT counters, so if asset
   * ids reached 50 before clearing, the next inserted asset gets id 51.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM below can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through the base class rather than on _db directly, so Room's
      // own transaction handling takes part in it.
      super.beginTransaction();
      // There are no foreign keys, so the order of these deletes does not matter. If any delete
      // fails, setTransactionSuccessful is skipped and endTransaction rolls all of them back.
      _db.execSQL("DELETE FROM `allstoregroups`");
      _db.execSQL("DELETE FROM `allsitegroups`");
      _db.execSQL("DELETE FROM `asset`");
      _db.execSQL("DELETE FROM `balance`");
      _db.execSQL("DELETE FROM `failurelist`");
      _db.execSQL("DELETE FROM `inventory`");
      _db.execSQL("DELETE FROM `item`");
      _db.execSQL("DELETE FROM `location`");
      _db.execSQL("DELETE FROM `locauth`");
      _db.execSQL("DELETE FROM `maxvars`");
      _db.execSQL("DELETE FROM `person`");
      _db.execSQL("DELETE FROM `siteauth`");
      _db.execSQL("DELETE FROM `sparepart`");
      _db.execSQL("DELETE FROM `storeroom`");
      _db.execSQL("DELETE FROM `alndomain`");
      _db.execSQL("DELETE FROM `numericDomain`");
      _db.execSQL("DELETE FROM `synonymdomain`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so the transaction is always closed even when a delete
      // throws.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint. The result rows are not read, and the cursor is
      // closed at once so it is not left open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When clearAllTables is called within an outer
      // transaction, that transaction is still open here and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * The first check runs without a lock, so once the DAO exists callers pay no synchronisation
   * cost. Two threads that both see null serialise on this, and the second re-checks and returns
   * the object the first one created.
   */
  @Override
  public AllLocAuthGroupsDao allLocAuthGroupsDao() {
    if (_allLocAuthGroupsDao != null) {
      return _allLocAuthGroupsDao;
    } else {
      synchronized(this) {
        if(_allLocAuthGroupsDao == null) {
          // The DAO receives this database and works through it.
          _allLocAuthGroupsDao = new AllLocAuthGroupsDao_Impl(this);
        }
        return _allLocAuthGroupsDao;
      }
    }
  }

  /**
   * Same double-checked creation as allLocAuthGroupsDao, for the allsitegroups side.
   */
  @Override
  public AllSiteAuthGroupsDao allSiteAuthGroupsDao() {
    if (_allSiteAuthGroupsDao != null) {
      return _allSiteAuthGroupsDao;
    } else {
      synchronized(this) {
        if(_allSiteAuthGroupsDao == null) {
          _allSiteAuthGroupsDao = new AllSiteAuthGroupsDao_Impl(this);
        }
        return _allSiteAuthGroupsDao;
      }
    }
  }

  /**
   * Returns the one AssetDao for this database; every getter locks on this same object, so
   * creating one DAO briefly blocks the creation of another.
   */
  @Override
  public AssetDao assetDao() {
    if (_assetDao != null) {
      return _assetDao;
    } else {
      synchronized(this) {
        if(_assetDao == null) {
          _assetDao = new AssetDao_Impl(this);
        }
        return _assetDao;
      }
    }
  }

  /**
   * Double-checked creation of the single BalanceDao.
   */
  @Override
  public BalanceDao balanceDao() {
    if (_balanceDao != null) {
      return _balanceDao;
    } else {
      synchronized(this) {
        if(_balanceDao == null) {
          _balanceDao = new BalanceDao_Impl(this);
        }
        return _balanceDao;
      }
    }
  }

  /**
   * Double-checked creation of the single FailureListDao.
   */
  @Override
  public FailureListDao failureListDao() {
    if (_failureListDao != null) {
      return _failureListDao;
    } else {
      synchronized(this) {
        if(_failureListDao == null) {
          _failureListDao = new FailureListDao_Impl(this);
        }
        return _failureListDao;
      }
    }
  }

  /**
   * Reads and writes the field spelled _aLNDomainDao under the usual double check.
   */
  @Override
  public ALNDomainDao alnDomainDao() {
    if (_aLNDomainDao != null) {
      return _aLNDomainDao;
    } else {
      synchronized(this) {
        if(_aLNDomainDao == null) {
          _aLNDomainDao = new ALNDomainDao_Impl(this);
        }
        return _aLNDomainDao;
      }
    }
  }

  /**
   * Double-checked creation of the single InventoryDao.
   */
  @Override
  public InventoryDao inventoryDao() {
    if (_inventoryDao != null) {
      return _inventoryDao;
    } else {
      synchronized(this) {
        if(_inventoryDao == null) {
          _inventoryDao = new InventoryDao_Impl(this);
        }
        return _inventoryDao;
      }
    }
  }

  /**
   * Double-checked creation of the single ItemDao.
   */
  @Override
  public ItemDao itemDao() {
    if (_itemDao != null) {
      return _itemDao;
    } else {
      synchronized(this) {
        if(_itemDao == null) {
          _itemDao = new ItemDao_Impl(this);
        }
        return _itemDao;
      }
    }
  }

  /**
   * Double-checked creation of the single LocationDao.
   */
  @Override
  public LocationDao locationDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }

  /**
   * Double-checked creation of the single LocAuthDao.
   */
  @Override
  public LocAuthDao locAuthDao() {
    if (_locAuthDao != null) {
      return _locAuthDao;
    } else {
      synchronized(this) {
        if(_locAuthDao == null) {
          _locAuthDao = new LocAuthDao_Impl(this);
        }
        return _locAuthDao;
      }
    }
  }

  /**
   * Double-checked creation of the single MaxVarsDao.
   */
  @Override
  public MaxVarsDao maxVarsDao() {
    if (_maxVarsDao != null) {
      return _maxVarsDao;
    } else {
      synchronized(this) {
        if(_maxVarsDao == null) {
          _maxVarsDao = new MaxVarsDao_Impl(this);
        }
        return _maxVarsDao;
      }
    }
  }

  /**
   * Double-checked creation of the single PersonDao.
   */
  @Override
  public PersonDao personDao() {
    if (_personDao != null) {
      return _personDao;
    } else {
      synchronized(this) {
        if(_personDao == null) {
          _personDao = new PersonDao_Impl(this);
        }
        return _personDao;
      }
    }
  }

  /**
   * Double-checked creation of the single SiteAuthDao.
   */
  @Override
  public SiteAuthDao siteAuthDao() {
    if (_siteAuthDao != null) {
      return _siteAuthDao;
    } else {
      synchronized(this) {
        if(_siteAuthDao == null) {
          _siteAuthDao = new SiteAuthDao_Impl(this);
        }
        return _siteAuthDao;
      }
    }
  }

  /**
   * Double-checked creation of the single SparePartDao.
   */
  @Override
  public SparePartDao sparePartDao() {
    if (_sparePartDao != null) {
      return _sparePartDao;
    } else {
      synchronized(this) {
        if(_sparePartDao == null) {
          _sparePartDao = new SparePartDao_Impl(this);
        }
        return _sparePartDao;
      }
    }
  }

  /**
   * Double-checked creation of the single StoreroomDao.
   */
  @Override
  public StoreroomDao storeroomDao() {
    if (_storeroomDao != null) {
      return _storeroomDao;
    } else {
      synchronized(this) {
        if(_storeroomDao == null) {
          _storeroomDao = new StoreroomDao_Impl(this);
        }
        return _storeroomDao;
      }
    }
  }

  /**
   * Double-checked creation of the single NumericDomainDao.
   */
  @Override
  public NumericDomainDao numericDomainDao() {
    if (_numericDomainDao != null) {
      return _numericDomainDao;
    } else {
      synchronized(this) {
        if(_numericDomainDao == null) {
          _numericDomainDao = new NumericDomainDao_Impl(this);
        }
        return _numericDomainDao;
      }
    }
  }

  /**
   * Double-checked creation of the single SynonymDomainDao; it follows the same pattern as the
   * other sixteen getters.
   */
  @Override
  public SynonymDomainDao synonymDomainDao() {
    if (_synonymDomainDao != null) {
      return _synonymDomainDao;
    } else {
      synchronized(this) {
        if(_synonymDomainDao == null) {
          _synonymDomainDao = new SynonymDomainDao_Impl(this);
        }
        return _synonymDomainDao;
      }
    }
  }
}
