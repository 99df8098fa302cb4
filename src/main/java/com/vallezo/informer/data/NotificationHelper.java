package com.vallezo.informer.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.vallezo.informer.Constants;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.model.AttachedDocumentDownloadAction;
import com.vallezo.informer.model.CatalogRefreshAction;
import com.vallezo.informer.model.CommandAction;
import com.vallezo.informer.model.DeviceAttributesAction;
import com.vallezo.informer.model.FileDownloadAction;
import com.vallezo.informer.model.FileTransferAction;
import com.vallezo.informer.model.GCMPulseCheck;
import com.vallezo.informer.model.InstrumentReading;
import com.vallezo.informer.model.InstrumentationResponseAction;
import com.vallezo.informer.model.LogLevelResponseAction;
import com.vallezo.informer.model.LogRequestResponseAction;
import com.vallezo.informer.model.Notification;
import com.vallezo.informer.model.NotificationContent;
import com.vallezo.informer.model.NotificationMetaDataAction;
import com.vallezo.informer.model.NotificationRefreshAction;
import com.vallezo.informer.model.PollAction;
import com.vallezo.informer.model.ProfileResource;
import com.vallezo.informer.model.PushResponseAction;
import com.vallezo.informer.model.PushTrackingResponseAction;
import com.vallezo.informer.model.QueuedJob;
import com.vallezo.informer.model.RegisterForPushAction;
import com.vallezo.informer.model.RequestTestPushAction;
import com.vallezo.informer.model.ScreenshotRequestResponseAction;
import com.vallezo.informer.model.SyncNotificationsAction;
import com.vallezo.informer.model.UnregisterForPushAction;
import com.vallezo.informer.service.InformerClient;
import com.vallezo.informer.service.InformerClientService;
import com.vallezo.informer.service.docs.PaginatedDocumentDownloadAction;
import com.vallezo.informer.service.xml.AnnotatedContentConfig;
import com.vallezo.informer.service.xml.AnnotatedContentObject;
import com.vallezo.informer.util.DatabaseUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;

import java.io.InputStream;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;

import org.slf4j.Logger;

/**
 * Notification Helper database. 
 */
public abstract class NotificationHelper extends InformerHelper {
  /**
   * Key for storing the platform version in the keystore
   */
  public static final String KEY_DBVERSION_INFORMER = "platformVersion";
  /**
   * Key for storing the app version in the keystore
   */
  public static final String KEY_DBVERSION_APP = "appVersion";

	private static Logger clientLogger = Constants.INFORMER_CLIENT_LOGGER;

	/**
	 * Handed to every NotificationDao from getDao, so localid allocation is serialized across all
	 * notification tables of this helper.
	 */
	public Object syncLock = new Object();

	private HashMap<String, Class<?>> notificationTypes = new HashMap<>();
	/**
	 * DAOs are cached by Java class name, one per class.
	 */
	private HashMap<String, Dao<?, Long>> cachedNotifications = new HashMap<>();

  /**
   * Application context
   */
  protected final Context context;
	/**
   * Application name
   */
  protected final String appName;
	/**
	 * Informer user name
	 */
	protected final String userName;
	/**
	 * Platform update revision.
	 *
	 * Changes to the platform database should be made at this level, and will only occur once per schema update to Informer.
	 */
	protected final int dbVersionInformer;
	/**
	 * Application-specific update revision.
	 *
	 * Used for updates that only apply to this database.
	 */
	protected final int dbVersionApp;

	/**
	 * The database name is appName_userName, for example "myapp_user1". The SQLite version is
	 * platform plus app revision: 21 + 5 = 26.
	 */
	@Deprecated
	public NotificationHelper(
			Context ctx,
			String appName,
			String userName,
			int dbVersionInformer,
			int dbVersionApp,
			InputStream ormConfigStream
	) {
		super(
				ctx,
				String.format("%s_%s", appName, userName),
				dbVersionInformer + dbVersionApp,
				ormConfigStream
		);
		context = ctx;
		this.appName = appName;
		this.userName = userName;
		this.dbVersionInformer = dbVersionInformer;
		this.dbVersionApp = dbVersionApp;

    // Platform classes are registered first, then the subclass's notifications, then its own
    // managed classes, then annotated content classes.
    registerManagedClass(Notification.class);
    registerManagedClass(QueuedJob.class);
    registerManagedClass(PollAction.class);
    registerManagedClass(CatalogRefreshAction.class);
    registerManagedClass(SyncNotificationsAction.class);
    registerManagedClass(NotificationRefreshAction.class);
    registerManagedClass(CommandAction.class);
    registerManagedClass(FileTransferAction.class);
    registerManagedClass(PushResponseAction.class);
    registerManagedClass(GCMPulseCheck.class);
    registerManagedClass(FileDownloadAction.class);
    registerManagedClass(AttachedDocumentDownloadAction.class);
    registerManagedClass(PaginatedDocumentDownloadAction.class);
    registerManagedClass(InstrumentationResponseAction.class);
    registerManagedClass(LogRequestResponseAction.class);
    registerManagedClass(LogLevelResponseAction.class);
    registerManagedClass(InstrumentReading.class);
    registerManagedClass(UnregisterForPushAction.class);
    registerManagedClass(RegisterForPushAction.class);
    registerManagedClass(ScreenshotRequestResponseAction.class);
    registerManagedClass(NotificationMetaDataAction.class);
	  registerManagedClass(PushTrackingResponseAction.class);
	  registerManagedClass(DeviceAttributesAction.class);
	  registerManagedClass(ProfileResource.class);
	  registerManagedClass(RequestTestPushAction.class);

		// This abstract method runs inside the superclass constructor, before the subclass's own
		// field initializers. Implementations must not rely on those fields.
		registerNotifications();
    registerManagedClasses();

		AnnotatedContentConfig config = AnnotatedContentConfig.getInstance();
        
        
         if(config != null) {
        	HashMap<String, AnnotatedContentObject> acobjects = config.getObjects();
        	
        	if(acobjects != null) {
        		Iterator<String> aciter = acobjects.keySet().iterator();
        		AnnotatedContentObject aco;
        		
        		while(aciter.hasNext()) {
        			aco = acobjects.get(aciter.next());
        			
        			try {
        				// Catalog objects are skipped, and already registered classes are not
        				// added twice. A class that cannot be loaded is logged and the remaining
        				// objects are still processed.
        				if (!aco.isCatalog && !managedClasses.contains(Class.forName(aco.className))) {
        					registerManagedClass(Class.forName(aco.className));
        				}
        			} catch (ClassNotFoundException e) {
        				clientLogger.warn("Unable to register managed class " + aco.className, e); 
        			}
        		}
        	}  
         }
        
    
       
	}

	/**
	 * Construct a database helper
	 * @param ctx Android context
	 * @param userName User name that's being used for the database
	 */
	public NotificationHelper(Context ctx, String userName) throws ISException {
		this(ctx, InformerClient.getInstanceOrThrow(ctx), userName);
	}

	/**
	 * Construct a database helper
	 * @param ctx Android context
	 * @param infClient Informer client
	 * @param userName User name that's being used for the database
	 */
	public NotificationHelper(Context ctx, InformerClient infClient, String userName) {
		// The platform revision is fixed at 21 and must match the 21 subtracted in onUpgrade.
		this(
				ctx,
				infClient.getApplicationName(),
				userName,
				Constants.DB_VERSION,
				infClient.getDBVersion(),
				((InformerClientService)infClient).getORMConfigStreamOrDieTrying()
		);
	}

	/**
	 * Register all notification classes
	 */
	public abstract void registerNotifications();

	/**
	 * Register a single notification class
	 * @param className Class name as seen on server
	 * @param clazz Class object in app
	 */
	public void registerNotification(String className, Class<?> clazz) {
		// Registering a notification also makes its table managed.
		notificationTypes.put(className, clazz);
		registerManagedClass(clazz);
	}

	/**
	 * Get a DAO for a notification
	 * @param className Class name as seen on server
	 * @param clazz Class object in app
	 * @return A notification DAO for the provided class
	 * @throws SQLException On error creating a DAO or querying the database
	 */
	@SuppressWarnings("unchecked")
	public <T> Dao<T, Long> getNotification(String className, Class<T> clazz) throws SQLException {
		// The first call creates the DAO through getDao, and later calls return that same
		// instance.
		Dao<T, Long> tdao = (Dao<T, Long>) cachedNotifications.get(clazz.getName());
		if(tdao != null) return tdao;
		
		tdao = getDao(clazz);
		cachedNotifications.put(clazz.getName(), tdao);
		
		return tdao;
	}

	/**
	 * Called when a new database is being setup
	 */
	@Override
	public void onCreate(SQLiteDatabase db, ConnectionSource conSource) {
	  // The keystore is seeded with the current revisions, so a later onUpgrade compares against
	  // them. informer_sequence is created without IF NOT EXISTS, so it must not already exist
	  // here.
	  super.onCreate(db, conSource);

		db.execSQL("create table informer_sequence(tablename varchar primary key, sequence bigint)");

		KVPManager kvpManager = KVPManager.forDb(db);
		kvpManager.putValue("appName", appName);
		kvpManager.putValue("userName", userName);
		kvpManager.putValue(KEY_DBVERSION_INFORMER, dbVersionInformer);
		kvpManager.putValue(KEY_DBVERSION_APP, dbVersionApp);
	}

	/**
	 * Called when upgrading the database
	 * @param itsDb Database being upgraded
	 * @param conSource Connection source
	 * @param oldVersion Old version of database
	 * @param newVersion New version of database
	 */
	@Override
	public void onUpgrade(SQLiteDatabase itsDb, ConnectionSource conSource, int oldVersion, int newVersion) {
		KVPManager kvpManager = KVPManager.forDb(itsDb);
		// A missing or unreadable platform version counts as 0 and triggers the rebuild. The
		// versions are read again afterwards from the rebuilt table.
		if (kvpManager.getValue(KEY_DBVERSION_INFORMER).asInteger(0) < 20){
			// Keystores from platform versions before 20 are rebuilt.
			KVPManager.rebuildTable(itsDb);
		}
		// The versions stored in the keystore, not oldVersion, decide which upgrades run. Each
		// part writes its new version only inside a successful savepoint, so a failed part runs
		// again on the next upgrade.
		int testDbVInformer = kvpManager.getValue(KEY_DBVERSION_INFORMER).asInteger(0);
		int testDbVApp = kvpManager.getValue(KEY_DBVERSION_APP).asInteger(0);

		/* Update Informer-controlled code stored in the Notification Helper class */
		if (testDbVInformer < dbVersionInformer){
			try (DatabaseUtils.ClosableSavepoint _savepoint = DatabaseUtils.savepoint(itsDb, "notification_platform_upgrade")) {
				onNotificationUpgrade(itsDb, testDbVInformer, dbVersionInformer);
				kvpManager.putValue(KEY_DBVERSION_INFORMER, dbVersionInformer);
				_savepoint.setSuccessful(true);
			}
		}

		if (testDbVApp < dbVersionApp){
			try (DatabaseUtils.ClosableSavepoint _savepoint = DatabaseUtils.savepoint(itsDb, "notification_platform_upgrade")) {
				// takes the raw values we fed to the constructor and converts to internal representation
				int oldAppVersion = testDbVApp;
				int newAppVersion = newVersion - Constants.DB_VERSION;
				onAppUpgrade(itsDb, conSource, oldAppVersion, newAppVersion);
				kvpManager.putValue(KEY_DBVERSION_APP, dbVersionApp);
				_savepoint.setSuccessful(true);
			}
		}
	}

	/**
	 * Proxied call to modify Informer-controlled behavior stored in the NotificationHelper.
	 * Apps should not use this method and leave it alone.
	 */
	private void onNotificationUpgrade(SQLiteDatabase itsDb, int oldVersion, int newVersion) {
		Constants.INFORMER_DATA_LOGGER.info("Performing platform upgrade of notification database from " + oldVersion + " to " + newVersion);
		// Each "<" step runs only for databases older than that revision. Once the keystore
		// version is updated, it does not run again.
		if(oldVersion < 2) {
			itsDb.execSQL("alter table command add column guid VARCHAR");
		}
		
		if(oldVersion < 3) {
			itsDb.execSQL("alter table command add column localid BIGINT");
		}
		
		if(oldVersion < 5) {
			if(!DatabaseUtils.tableExists(itsDb, "pushtrackingresponse")) {
				itsDb.execSQL("drop table if exists pushtrackingresponse");
				itsDb.execSQL("create table pushtrackingresponse (trackingids VARCHAR, pushtimestamps VARCHAR, queue_id BIGINT, id INTEGER PRIMARY KEY AUTOINCREMENT)");		
			}
		}
		
		if(oldVersion < 8) {
			if(!DatabaseUtils.tableExists(itsDb, "deviceattribtuesaction")) {
				itsDb.execSQL("create table deviceattribtuesaction (profile VARCHAR, attributes VARCHAR, id INTEGER PRIMARY KEY AUTOINCREMENT , queue_id BIGINT)");
			}
		}
		
		if(oldVersion < 19) {
			// The existence checks let these steps run again without failing on duplicate columns
			// or tables.
			if (!DatabaseUtils.columnExists(itsDb, "filetransfer", "chunksize")) {
				itsDb.execSQL("ALTER TABLE filetransfer ADD COLUMN chunksize INTEGER DEFAULT 131072");
			}

			if (!DatabaseUtils.columnExists(itsDb, "filetransfer", "complete")) {
				itsDb.execSQL("ALTER TABLE filetransfer ADD COLUMN complete SMALLINT DEFAULT 0");
			}

            if(!DatabaseUtils.tableExists(itsDb, "requesttestpush")) {
               itsDb.execSQL("create table requesttestpush (profile VARCHAR, id INTEGER PRIMARY KEY AUTOINCREMENT , queue_id BIGINT)");
            }
		}

		// Runs on every platform upgrade. The column check keeps it repeatable.
		if (!DatabaseUtils.columnExists(itsDb, "catalogrefresh", "partitionname")) {
			itsDb.execSQL("ALTER TABLE catalogrefresh ADD COLUMN partitionname VARCHAR");
		}
		Constants.INFORMER_DATA_LOGGER.info("Completed platform upgrade of notification database.");
	}

	@Override
	public <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) throws SQLException {
		if(NotificationContent.class.isAssignableFrom(clazz)) {
			// Every call builds a new NotificationDao that shares syncLock. Only getNotification
			// caches the result.
			return (D)new NotificationDao(this.getConnectionSource(), clazz, syncLock);
		} else {
			return super.getDao(clazz);
		}
	}

	/**
	 * An empty hook for the child class to make updates to the app-owned tables.
	 * @param _db Connection to the database
	 * @param _connectionSource Connection source
	 * @param oldAppVersion Old version of app
	 * @param newAppVersion New version of app
	 */
	public void onAppUpgrade(SQLiteDatabase _db, ConnectionSource _connectionSource, int oldAppVersion, int newAppVersion) { }
}
