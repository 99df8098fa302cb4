/*
 * Manages the per-application SQLite catalog database through OrmLite: it registers the platform's
 * model tables, hands out cached DAOs for catalog entry classes, and builds or migrates the
 * schema. The version given to the open helper is the app's schema version plus the platform's, so
 * raising either one leads to onUpgrade, which then compares each part on its own against the
 * values stored in the KVP table and runs only the parts that are behind. Creation and upgrade
 * both end with index and uniqueness steps that run a SQLite integrity check before and after
 * changing the schema, and throw if the check does not report ok.
 */
package com.vallezo.informer.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.vallezo.informer.Configuration;
import com.vallezo.informer.Constants;
import com.vallezo.informer.model.AttachedDocument;
import com.vallezo.informer.model.Catalog;
import com.vallezo.informer.model.CatalogEntry;
import com.vallezo.informer.model.CatalogSyncOperation;
import com.vallezo.informer.model.InformerProperty;
import com.vallezo.informer.model.NotificationMetaData;
import com.vallezo.informer.service.InformerClientService;
import com.vallezo.informer.service.xml.ConvertableText;
import com.vallezo.informer.util.DatabaseUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTable;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;

public class CatalogHelper extends InformerHelper {
	private static Logger clientLogger = Constants.INFORMER_CLIENT_LOGGER;
	
    private static Logger logger = Constants.INFORMER_DATA_LOGGER;
	
	/**
	 * Keys under which the platform and app schema versions are stored in the KVP table; onUpgrade
	 * reads them back to decide which upgrade parts to run.
	 */
	public static final String KEY_DBVERSION_INFORMER = "platformVersion";
	public static final String KEY_DBVERSION_APP = "appVersion";
    /**
     * Target versions for the two separately tracked schema parts; onCreate stores them and
     * onUpgrade migrates the stored values towards them.
     */
    protected final int dbVersionInformer;
    protected final int dbVersionApp;
   
	private InformerClientService client;
	
	/**
	 * DAOs keyed by notification + ":" + catalog; every access goes through the synchronized
	 * getCatalog or clearCache.
	 */
	private HashMap<String, Dao<?, Long>> cachedCatalogs = new HashMap<>();
	
	public CatalogHelper(InformerClientService client) {
		
		// The version passed on is the sum of both schema versions, e.g. app version 3 plus
		// platform version 21 gives 24; an increase in either part raises the sum and so triggers
		// onUpgrade.
		super(client, client.getApplicationName() + "_catalogs", client.getDBVersion() + Constants.DB_VERSION, client.getORMConfigStreamOrDieTrying());
		
		this.client = client;
		
		// The platform classes are registered before the subclass hooks run, so they come first in
		// the insertion-ordered managed set and are created first by createTables.
		registerManagedClass(Catalog.class);
		registerManagedClass(CatalogSyncOperation.class);
		registerManagedClass(CatalogEntry.class);
		registerManagedClass(InformerProperty.class);
        registerManagedClass(AttachedDocument.class);
        registerManagedClass(NotificationMetaData.class);
		
		// Both hooks run before dbVersionInformer and dbVersionApp are assigned, so an override
		// that reads those fields sees 0.
		registerCatalogs();
		registerManagedClasses();
        
        // platform-defined schema version; the app-defined one comes from the client
        dbVersionInformer = Constants.DB_VERSION;
        dbVersionApp = client.getDBVersion();
	}
	
	
	/**
	 * Empty here; subclasses can override it to call registerCatalog, and it runs from the
	 * constructor.
	 */
	public void registerCatalogs() {
		
	}
	
	/**
	 * Only adds the entry class as a managed table; the notification and catalog names are not
	 * used here, and the DAO key is formed later by getCatalog.
	 */
	public void registerCatalog(String notification, String catalog, Class<?> catalogEntryClass) {
		registerManagedClass(catalogEntryClass);
	}
	
	/**
	 * Returns the DAO for a catalog entry class, reusing the cached one for a notification/catalog
	 * pair seen before. Example: notification "Patients" and catalog "Census" use the key
	 * "Patients:Census"; the class is not part of the key, so later calls with that key get the
	 * first DAO cached under it. A first IllegalArgumentException from getDao is retried once; a
	 * second one propagates and nothing is cached.
	 */
	@SuppressWarnings("unchecked")
	public synchronized <T> Dao<T, Long> getCatalog(String notification, String catalog, Class<T> catalogEntryClass) throws SQLException {
		Dao<T, Long> dao = (Dao<T, Long>) cachedCatalogs.get(notification + ":" + catalog);
		
		if(dao != null) {
			return dao;
		}
		
		
		if(clientLogger.isDebugEnabled()) {
			clientLogger.debug("Getting catalog for notification " + notification + " : " + catalog 
					+ " with class type " + catalogEntryClass.getName());
		}
			
		try {
			dao = getDao(catalogEntryClass);
		} catch (IllegalArgumentException e) {
			// retry once
			dao = getDao(catalogEntryClass);
		}
		
		cachedCatalogs.put(notification + ":" + catalog, dao);
		
		return dao;
	}
	
	/**
	 * Drops only the DAO cache; tables and data are untouched and the next getCatalog asks OrmLite
	 * again.
	 */
	public synchronized void clearCache() {
		this.cachedCatalogs.clear();
	}
	
	/**
	 * Runs on a fresh database: the base class creates every managed table first, which the index
	 * step needs because it throws for a missing table. addPartitionInfo adds its column only when
	 * absent, so here it mainly creates the unique triple index. Storing both current versions in
	 * the KVP table means a later onUpgrade starts from these values instead of re-running older
	 * migrations.
	 */
	@Override
	public final void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
		super.onCreate(db, connectionSource);
		onAppCatalogCreate(db);
		//create indexes
		defineCatalogEntryLookupIndexes(db);
        addPartitionInfo(db);
        KVPManager cfg = KVPManager.forDb(db);
        cfg.putValue(KEY_DBVERSION_INFORMER, dbVersionInformer);
        cfg.putValue(KEY_DBVERSION_APP, dbVersionApp);
        client.getConfiguration().setCatalogDBVersion(dbVersionInformer);
        client.getConfiguration().save();
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {

        // defer governance of the catalogDbVersion to our KVP table
        // verify that KVP table exists first -- version 20 was the last
        // version before this representation was introduced
        //      (keep in mind that upgrade operations may be used many releases
        //      after initial DB creation during database setup, or perhaps
        //      no db already exists -- so we need to be prepared to very
        //      carefully establish the various possible baseline conditions
        //      without assuming a pre-init state)
        Configuration config = client.getConfiguration();
        config.load();
        int dbVersionCurrentInformer;
        KVPManager cfg = KVPManager.forDb(db);
        ConvertableText configDBVer = cfg.getValue(KEY_DBVERSION_INFORMER);
        // verify KVP internals are initialized/updated correctly
        // this only does something if OLD version is not
        // consistent with the new expected schema
        if(configDBVer.asInteger(0) < 20)
        {
            // A stored platform version below 20, including the 0 fallback when nothing usable is
            // stored, rebuilds the KVP table before its values are read again.
            KVPManager.rebuildTable(db);
        }

        // refresh if rebuild has occurred
        dbVersionCurrentInformer = cfg.getValue(KEY_DBVERSION_INFORMER).asInteger(0);
        // If no value is stored after the rebuild, both versions read as 0 and every platform and
        // app upgrade step below runs.
        int dbVersionCurrentApp = cfg.getValue(KEY_DBVERSION_APP).asInteger(0);

		if (dbVersionCurrentInformer < dbVersionInformer) {
			logger.info("Performing upgrade of Platform-defined portion of Catalog database from {} to {}", dbVersionCurrentInformer, dbVersionInformer);

			// The new version is written inside the same savepoint, after the upgrade step; if
			// that step throws, neither the version write nor setSuccessful is reached, so a
			// failed upgrade never records the new platform version.
			try (DatabaseUtils.ClosableSavepoint sp = DatabaseUtils.savepoint(db, "catalog_platform_upgrade")) {
				onPlatformCatalogUpgrade(db, connectionSource, config, dbVersionCurrentInformer, dbVersionInformer);
				KVPManager.forDb(db).putValue(KEY_DBVERSION_INFORMER, dbVersionInformer);
				sp.setSuccessful(true);
			}
			
			// The Configuration copy of the platform version is updated only after the savepoint
			// block has completed.
			config.setCatalogDBVersion(dbVersionInformer);
			config.save();
		}
        if (dbVersionCurrentApp < dbVersionApp) {
            logger.info("Performing upgrade of App-defined portion of Catalog database from {} to {}", dbVersionCurrentApp, dbVersionApp);

            // App migrations get the same savepoint handling as the platform part but do not touch
            // the Configuration.
            try (DatabaseUtils.ClosableSavepoint sp = DatabaseUtils.savepoint(db, "catalog_app_upgrade")) {
                onAppCatalogUpgrade(db, connectionSource, dbVersionCurrentApp, dbVersionApp);
                KVPManager.forDb(db).putValue(KEY_DBVERSION_APP, dbVersionApp);
                sp.setSuccessful(true);
            }
        }
		
		//create or upgrade any tables
		try {
			// Creates tables for any managed class added since the last version; existing tables
			// are left as they are.
			createTables();
		} catch (SQLException e) {
			throw new android.database.SQLException("Failed to ensure definition of configured tables", e);
		}
        // Uses the stored version read before this upgrade ran, e.g. a stored 15 gets the cascade
        // change above and the lookup indexes here; indexes come after createTables because
        // defining them throws for a table that does not exist yet.
        if (dbVersionCurrentInformer < 17) {
            defineCatalogEntryLookupIndexes(db);
        }
        
        logger.info("Completed platform upgrade of catalog database.");
	}
	
	/**
	 * Steps apply cumulatively by stored version: from 18 only the partition step runs; from 10
	 * the sync-operation and cascade steps run, then the partition step.
	 */
	private void onPlatformCatalogUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, Configuration config, int oldVersion, int newVersion) {
		// < 16:
		//		sync operation table and its reference from the catalog table;
		//		catalog entries cascade on deletion of their catalog
		// < 21:
		//		partition name on catalog registrations
		if(oldVersion < 16) {
			addSyncOperation(db, connectionSource);
			defineCatalogEntryCascade(db);
		}
        if (oldVersion < 21) {
            addPartitionInfo(db);
        }

	}
	
	/**
	 * Can be repeated: the table is created only if missing and the column is added only if
	 * absent.
	 */
	private void addSyncOperation(SQLiteDatabase db, ConnectionSource source) {
		try {
			TableUtils.createTableIfNotExists(source, CatalogSyncOperation.class);
		} catch (SQLException e) {
			throw new android.database.SQLException("Table creation failed.", e);
		}
		if (!DatabaseUtils.columnExists(db, "catalog", "syncOperation_id")) {
			db.execSQL("ALTER TABLE catalog ADD COLUMN syncOperation_id INTEGER");
		}
	}

	/**
	 * Replaces the dynamically determined catalog_id column definitions with
	 * exactly defined ones that include {@code ON DELETE CASCADE}.  This prevents
	 * failures when catalog entries are purged directly, and also avoids manual
	 * cascade logic within Java.
	 */
	private void defineCatalogEntryCascade(SQLiteDatabase db) throws android.database.SQLException {
		confirmIntegrityOrThrow(db, 
				"Upgrade failed; Defensive integrity check preceding DDL modification indicated that DB integrity is already compromised. Refusing to proceed.");
		// Group 1 is the catalog_id column definition up to the first whitespace followed by a
		// comma or closing parenthesis; group 2 keeps that separator. E.g. "`catalog_id` INTEGER ,
		// `recordid`" becomes "`catalog_id` INTEGER NOT NULL REFERENCES catalog(id) ON DELETE
		// CASCADE , `recordid`".
		final Pattern p = Pattern.compile("(`catalog_id`.*?)(\\s+[,)])");
		// writable_schema allows the stored CREATE TABLE text in sqlite_master to be edited
		// directly; it is switched off afterwards only when this method was the one to switch it
		// on.
		final boolean writableSchemaAlreadyOn = DatabaseUtils.queryForInt(db, "PRAGMA writable_schema;") == 1;
		/*
		 * TODO: Determine if there is a compatibility issue with editing the sqlite_master table
		 * directly that could warrant the db.enableWriteAheadLogging() that the documentation
		 * seems to suggest.
		 */
		
		if (!writableSchemaAlreadyOn) {
			db.execSQL("PRAGMA writable_schema=ON");
		}
		// Only CatalogEntry subclasses that have a @DatabaseTable annotation and an existing table
		// in sqlite_master are rewritten; all others are skipped.
		for (Class<?> ceClass : managedClasses) {
			if (CatalogEntry.class.isAssignableFrom(ceClass)) {
				DatabaseTable table = ceClass.getAnnotation(DatabaseTable.class);
				if (table == null) {
					continue;
				}
				
				String tableName = table.tableName();
				String sql = DatabaseUtils.queryForString(db, "SELECT sql FROM sqlite_master WHERE type = ? AND name = ?;", "table", tableName);
				if (sql == null) {
					continue;
				}

				// scrub records unlinked to their parent catalog IDs;
				// these would otherwise prevent this upgrade from functioning
				final int deleted = db.delete(tableName, "catalog_id IS NULL OR catalog_id NOT IN (SELECT id FROM catalog)", null);
				logger.info("{} existing orphaned records were deleted from table `{}`", deleted, tableName);
				
				Matcher m = p.matcher(sql);
				// With no match the table keeps its old definition and only a warning is logged.
				if (!m.find()) {
					//TODO: Are there instances in which this should cause an exception
					// instead of just a warning?
					logger.warn(tableName + " was not found to have the expected column definition of " 
						+ p + ". Column definition update will not occur.");
					continue;
				}
				String newSql = m.replaceAll("`catalog_id` INTEGER NOT NULL REFERENCES catalog(id) ON DELETE CASCADE" + m.group(2));
				
				ContentValues values = new ContentValues();
				values.put("sql", newSql);
				// The update rewrites only the stored schema text; zero rows updated means the
				// table's entry was not found, and the upgrade aborts with an exception.
				final int count = db.update("sqlite_master", values, "type = ? AND name = ?", new String[] {"table", tableName});
				if(count < 1) {
					throw new android.database.SQLException("Upgrade failed; Table DDL info could not be located to be updated");
				}
			}
		}
		
		if (!writableSchemaAlreadyOn) {
			db.execSQL("PRAGMA writable_schema=OFF;");
		}
		// A failed check after the rewrite throws, so the savepoint in onUpgrade is never marked
		// successful.
		confirmIntegrityOrThrow(db, 
				"Upgrade failed; Catalog ID foreign cascade could not be applied. Integrity check "
				+ "failed following updates. Rejecting changes.");
	}

    /**
     * Adds the partition column when absent, removes every registration whose (notification, name,
     * partition) triple occurs more than once, then enforces the triple with a unique index.
     * Example: two rows for Patients:Census:null are both deleted, not just one, and tables whose
     * catalog_id carries ON DELETE CASCADE lose their matching entries too.
     */
    private void addPartitionInfo(SQLiteDatabase db) throws android.database.SQLException {
        confirmIntegrityOrThrow(db, "Upgrade failed; Defensive integrity check preceding DDL modification indicated that DB integrity is already compromised. Refusing to proceed.");

        if (!DatabaseUtils.columnExists(db, "catalog", "partitionname")) {
            db.execSQL("ALTER TABLE catalog ADD COLUMN partitionname VARCHAR");
        }

        // GROUP BY puts all NULL partitions in one group, so duplicates that have no partition are
        // found as well.
        List<CatalogTriple> redundantRegistrations = DatabaseUtils.query(db, "SELECT notification, name, partitionname FROM catalog GROUP BY notification, name, partitionname "
                + "HAVING COUNT(*) > 1;", null, (Cursor c) -> {
                    List<CatalogTriple> triples = new ArrayList<>();
                    final int notificationIdx = c.getColumnIndexOrThrow("notification");
                    final int nameIdx = c.getColumnIndexOrThrow("name");
                    final int partitionIdx = c.getColumnIndexOrThrow("partitionname");
                    while (c.moveToNext()) {
                        triples.add(new CatalogTriple(c.getString(notificationIdx), c.getString(nameIdx), c.getString(partitionIdx)));
                    }

                    return triples;
        });

        if (!redundantRegistrations.isEmpty()) {
            for (CatalogTriple ct : redundantRegistrations) {
                logger.warn("Catalog registration {}:{}:{} has redundant entries. This is a data integrity issue made "
                        + "possible by a lack of unique index on this unique triple. This record and its children will be "
                        + "cleared in order to define the required unique index and protect against future occurrences.",
                        ct.notification, ct.name, ct.partitionname);
                // a null partition cannot be bound as an argument
                if (ct.partitionname == null) {
                    db.delete("catalog", "notification = ? AND name = ? AND partitionname IS NULL", new String[]{ct.notification, ct.name});
                } else {
                    db.delete("catalog", "notification = ? AND name = ? AND partitionname = ?", new String[]{ct.notification, ct.name, ct.partitionname});
                }
            }
        }

        // Index creation would fail if any non-null duplicate were still present, which is why the
        // deletion comes first; SQLite treats NULLs as distinct in a unique index, so rows with a
        // null partition are not constrained by it.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS catalog_uniquetriple_idx ON catalog (notification, name, partitionname)");

        confirmIntegrityOrThrow(db, "Upgrade failed; Catalog registration uniqueness could not be enforced. Integrity check failed following updates. Rejecting changes.");

    }
	
	/**
	 * Requires every managed CatalogEntry table to exist and throws otherwise. The unique index
	 * allows one row per (catalog_id, recordid) pair, so a second entry with the same record id in
	 * one catalog is rejected; the plain catalog_id index serves lookups by catalog alone.
	 */
	public void defineCatalogEntryLookupIndexes(SQLiteDatabase db) throws android.database.SQLException {
		confirmIntegrityOrThrow(db, 
				"Upgrade failed; Defensive integrity check preceding DDL modification indicated that DB integrity is already compromised. Refusing to proceed.");
		
		for (Class<?> ceClass : managedClasses) {
			if (CatalogEntry.class.isAssignableFrom(ceClass)) {
				DatabaseTable table = ceClass.getAnnotation(DatabaseTable.class);
				if (table == null) {
					continue;
				}
				
				String tableName = table.tableName();
				if(!DatabaseUtils.tableExists(db, tableName)) {
					throw new android.database.SQLException(String.format("Cannot define an index on table %1$s before table %1$s has been defined."
							, tableName));
				}
				String indexName1 = tableName + "_lookup_idx";
				db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `" + indexName1 + "` ON `" + tableName + "` (`catalog_id`, `recordid`)");
				
				String indexName2 = tableName + "_catalog_idx";
				db.execSQL("CREATE INDEX IF NOT EXISTS `" + indexName2 + "` ON `" + tableName + "` (`catalog_id`)");
			}
		}
		
		confirmIntegrityOrThrow(db, "Upgrade failed; Catalog ID foreign cascade could not be applied. Integrity check "
				                  + "failed following updates. Rejecting changes.");
	}
	
	private void confirmIntegrityOrThrow(SQLiteDatabase db, String msg) throws android.database.SQLException {
		String result = DatabaseUtils.queryForString(db, "PRAGMA integrity_check;");
		if (!"ok".equals(result)) {
			throw new android.database.SQLException(msg + "\n" +
					"Integrity check result: " + result);
		}
	}
	
	/**
	 * Empty here; the platform classes are registered directly in the constructor.
	 */
	@Override
	public void registerManagedClasses() {
	}
	
	/**
	 * Runs once on a fresh database, after the managed tables exist and before the lookup indexes
	 * are defined.
	 */
	protected void onAppCatalogCreate(SQLiteDatabase db)
    {
    }

    /**
     * Receives the stored and target app versions; it runs inside a savepoint, and the new app
     * version is stored only if it returns without throwing.
     */
    protected void onAppCatalogUpgrade(SQLiteDatabase db, ConnectionSource connectionSource,
                                                 int upgradeFrom, int upgradeTo)
    {
    }

    /**
     * One duplicated catalog registration read from the GROUP BY query; partitionname may be null.
     */
    private static class CatalogTriple {
        final String notification;
        final String name;
        final String partitionname;

        public CatalogTriple(String n, String nam, String p) {
            notification = n;
            name = nam;
            partitionname = p;
        }
    }

}
