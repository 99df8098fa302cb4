package com.vallezo.informer.service;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.app.Service;
import android.app.admin.DevicePolicyManager;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.AsyncTask;
import android.os.BatteryManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.Appender;
import ch.qos.logback.core.FileAppender;
import ch.qos.logback.core.rolling.FixedWindowRollingPolicy;
import ch.qos.logback.core.rolling.RollingFileAppender;
import ch.qos.logback.core.rolling.RollingPolicy;
import ch.qos.logback.core.rolling.helper.FileNamePattern;

import com.vallezo.informer.Configuration;
import com.vallezo.informer.Constants;
import com.vallezo.informer.InformerApplication;
import com.vallezo.informer.InformerConfigUtil;
import com.vallezo.informer.R;
import com.vallezo.informer.Util;
import com.vallezo.informer.data.CatalogHelper;
import com.vallezo.informer.data.CatalogInitializationNeededException;
import com.vallezo.informer.data.NotificationHelper;
import com.vallezo.informer.data.ObjectMapper;
import com.vallezo.informer.data.PlatformHelper;
import com.vallezo.informer.event.BroadcastReceiver2;
import com.vallezo.informer.event.EventConstants;
import com.vallezo.informer.event.EventUtils;
import com.vallezo.informer.event.InformerEvent;
import com.vallezo.informer.event.InformerEventListener;
import com.vallezo.informer.exc.ConfigurationException;
import com.vallezo.informer.exc.ISConnectivityException;
import com.vallezo.informer.exc.ISContentException;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.ISPersistenceException;
import com.vallezo.informer.exc.ISReadyStateException;
import com.vallezo.informer.exc.SourceException;
import com.vallezo.informer.exc.persist.FilePersistenceException;
import com.vallezo.informer.exc.persist.SqlPersistenceException;
import com.vallezo.informer.logging.LogManager;
import com.vallezo.informer.model.ApplicationVersion;
import com.vallezo.informer.model.AttachedDocumentDownloadAction;
import com.vallezo.informer.model.Catalog;
import com.vallezo.informer.model.CatalogRefreshAction;
import com.vallezo.informer.model.CatalogRegistration;
import com.vallezo.informer.model.CatalogRegistrationRepo;
import com.vallezo.informer.model.CommandAction;
import com.vallezo.informer.model.DeviceAttributesAction;
import com.vallezo.informer.model.DeviceCatalogResetAction;
import com.vallezo.informer.model.FileDownloadAction;
import com.vallezo.informer.model.FileTransferAction;
import com.vallezo.informer.model.FileTransferInfo;
import com.vallezo.informer.model.InformerProperty;
import com.vallezo.informer.model.InstrumentReading;
import com.vallezo.informer.model.InstrumentationResponseAction;
import com.vallezo.informer.model.LogLevelResponseAction;
import com.vallezo.informer.model.LogRequestResponseAction;
import com.vallezo.informer.model.Notification;
import com.vallezo.informer.model.NotificationCommand;
import com.vallezo.informer.model.NotificationContent;
import com.vallezo.informer.model.NotificationMetaData;
import com.vallezo.informer.model.NotificationMetaDataAction;
import com.vallezo.informer.model.NotificationRefreshAction;
import com.vallezo.informer.model.PollAction;
import com.vallezo.informer.model.PushResponseAction;
import com.vallezo.informer.model.PushTrackingResponseAction;
import com.vallezo.informer.model.QueueableAction;
import com.vallezo.informer.model.QueuedJob;
import com.vallezo.informer.model.RegisterForPushAction;
import com.vallezo.informer.model.RequestTestPushAction;
import com.vallezo.informer.model.ScreenshotRequestResponseAction;
import com.vallezo.informer.model.SyncNotificationsAction;
import com.vallezo.informer.model.UnregisterForPushAction;
import com.vallezo.informer.model.UserAccount;
import com.vallezo.informer.model.UserProfile;
import com.vallezo.informer.service.docs.AttachedDocumentLibrary2Paginating;
import com.vallezo.informer.service.gcm.PushTracking;
import com.vallezo.informer.service.gcm.PushTrackingManager;
import com.vallezo.informer.service.network.HttpUrlConnectionCaller;
import com.vallezo.informer.service.network.NetworkCaller;
import com.vallezo.informer.service.network.NetworkException;
import com.vallezo.informer.service.network.NetworkStatusMonitor;
import com.vallezo.informer.service.xml.AnnotatedContentConfig;
import com.vallezo.informer.service.xml.DefaultHandlerFactory;
import com.vallezo.informer.service.xml.HandlerFactory;
import com.vallezo.informer.service.xml.ServerRequest;
import com.vallezo.informer.util.LogLevel;
import com.vallezo.informer.util.PerformanceTimer;
import com.vallezo.informer.util.ResourceProvider;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.sql.SQLException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Informer client service. It binds together the pieces that implement the asynchronous
 * communication with the Informer server. Subclasses register the catalogs, resources and
 * notifications to monitor.
 */
public abstract class InformerClientService extends Service implements InformerClient {
    protected static final Logger LOGGER_GCM = Constants.INFORMER_GCM_LOGGER;
    protected static final SemanticVersion MINVER_NEW_CATALOG_API = new SemanticVersion(5, 5, 0); //When the baselined/incremental catalog API changes were introduced
    protected static final SemanticVersion MINVER_DEVATTRS = new SemanticVersion(5,1,0); //When the post device attributes API was introduced
    protected static final Logger CONN_LOGGER = Constants.INFORMER_CONNECTIVITY_LOGGER; //Dedicated connectivity logger

    /**
     * Receives session broadcasts. A blocked account logs out and locks the screen. Rejected
     * credentials or a failure log out. A wipe removes all accounts and app data, then
     * factory-resets the device when admin rights are recorded.
     */
    private class AuthListener extends BroadcastReceiver2 {

        @Override
        public IntentFilter getIntentFilter() throws IntentFilter.MalformedMimeTypeException {
            IntentFilter ret = new IntentFilter();
            // Because a data type is set, only intents that carry a type under this prefix match,
            // whatever their action.
            ret.addDataType("vnd.com.vallezo.informer.session/*");
            ret.addAction("vnd.com.vallezo.informer.AUTH_BLOCK");
            ret.addAction("vnd.com.vallezo.informer.AUTH_REJECTED");
            ret.addAction("vnd.com.vallezo.informer.DEVICE_WIPE");
            ret.addAction("vnd.com.vallezo.informer.FAIL");
            return ret;
        }

        @Override
        public void onReceive(Context context, Intent intent){
            try {
                switch (intent.getAction()) {
                    case "vnd.com.vallezo.informer.AUTH_BLOCK":
                        clientLogger.debug("Received account blocked event, clearing cached account details and logging out.");
                        // Credentials are cleared synchronously, before the asynchronous logout is
                        // queued, so the stored password is gone even if the logout task has not
                        // run yet.
                        clearCurrentUserLocalAuth();
                        logoutAsync();

                        if(hasDeviceAdmin()){
                            DevicePolicyManager dpm = getDevicePolicyManager();
                            if(dpm != null){
                                // lockNow() needs active device admin rights. The stored HasAdmin
                                // flag is only a precondition check.
                                dpm.lockNow();
                            }
                        }

                        break;
                    case "vnd.com.vallezo.informer.AUTH_REJECTED":
                    case "vnd.com.vallezo.informer.FAIL":
                        clientLogger.debug("Received credentials have become invalid event, clearing cached account details and logging out.");
                        clearCurrentUserLocalAuth();
                        logoutAsync();
                        break;
                    case "vnd.com.vallezo.informer.DEVICE_WIPE":
                        clientLogger.debug("Received device marked for wipe event, clearing cached account details and logging out.");
                        clearAllAccountInfo();
                        logoutAsync();

                        // App files and databases are deleted before the device wipe, so app data
                        // is removed even when no device admin rights are held. Both run after the
                        // logout (AsyncTask's serial executor), once no session reads them.
                        AsyncTask.execute(() -> {
                            wipeDevice();
                            if(hasDeviceAdmin()){
                                DevicePolicyManager dpm = getDevicePolicyManager();
                                if(dpm != null){
                                    // Flags 0 requests a factory reset without the optional WIPE_*
                                    // extras such as external storage.
                                    dpm.wipeData(0);
                                }
                            }
                        });

                        break;
                }
            } catch (ISPersistenceException e) {
                // A failure while clearing data skips the rest of its case, including the logout
                // and any lock or wipe.
                clientLogger.error("Failed to clear user information in response to a user rejection event.\nAction: {}\nType: {}", intent.getAction(), intent.getType());
            }
        }

        /**
         * Deletes every stored user account, not only the current one, and removes the last
         * username and password from the configuration.
         */
        private void clearAllAccountInfo() throws ISPersistenceException{
            Dao<UserAccount, Long> dao = getPlatformDao(UserAccount.class);
            try {
                DeleteBuilder<UserAccount, Long> b = dao.deleteBuilder();
                b.delete();
            } catch (SQLException e) {
                throw new SqlPersistenceException("Failed to clear user account info for device wipe", e);
            }

            Configuration config = InformerClientService.this.getConfiguration();
            if(config != null) {
                // Reloaded before editing, so the save starts from the stored values of the other
                // settings.
                config.load();
                config.setLastUsername(null);
                config.setPassword(null);
                config.save();
            }
        }

        /**
         * Only the password hashes of accounts matching the current user, compared
         * case-insensitively, are cleared; the rows remain. The configured password is cleared
         * even when no user is current.
         */
        private void clearCurrentUserLocalAuth() throws ISPersistenceException {
            String currentUserName = getCurrentUsername();
            if (currentUserName != null) {
                Dao<UserAccount, Long> dao = getPlatformDao(UserAccount.class);
                try {
                    List<UserAccount> userAccts = dao.queryForAll();
                    for (UserAccount a : userAccts) {
                        if (currentUserName.equalsIgnoreCase(a.getUsername())) {
                            a.clearPasswordHash();
                            dao.update(a);
                        }
                    }
                } catch (SQLException e) {
                    throw new SqlPersistenceException("Failed to clean up user account details", e);
                }
            }

            Configuration config = InformerClientService.this.getConfiguration();
            if(config != null) {
                config.load();
                config.setPassword(null);
                config.save();
            }
        }
    }

    /**
     * The generated ORMLite config file, set once generation succeeds and reused by later calls.
     * Guarded by ormConfigLock.
     */
    private volatile File ormConfigFile;
    private final Object ormConfigLock = new Object();

    /**
     * Binding to NetworkStatusMonitor. netMonitor is null before the binding completes and after a
     * disconnect.
     */
    private class NetStatMonServConnWrapper implements ServiceConnection {
        IMaximoNetworkMonitor netMonitor;

        /**
         * Report whether the Informer is reachable
         * @return True of Informer is reachable, else false
         */
        boolean isInformerReachable() {
            // Without a current connection the server counts as unreachable.
            if(currentConnectionConfig == null){
                return false;
            }

            if(netMonitor != null){
                try{
                    return netMonitor.hasConnectivity(currentConnectionConfig);
                } catch (RemoteException e) {
                    clientLogger.error("Could not determine the network availability status from the network monitor service.");
                }
            }

            // With no bound monitor, or a failed remote call, the server counts as reachable, so a
            // missing monitor never blocks processing.
            return true;
        }

        /**
         * Mark the currently active connection as available or unavailable
         * @param available Set to true to mark it available, or false to mark it unavailable
         */
        void markInformerAvailability(boolean available){
            markInformerAvailability(currentConnectionConfig, available);
        }

        /**
         * Mark a connection as available or unavailable
         * @param connectionCfg The connection to mark
         * @param available Set to true to mark it available, or false to mark it unavailable
         */
        void markInformerAvailability(ConnectionConfig connectionCfg, boolean available){
            // A null connection is ignored without logging.
            if(connectionCfg != null){
                if(netMonitor != null){
                    try {
                        netMonitor.notifyAvailability(connectionCfg, available);
                    } catch (RemoteException e) {
                        clientLogger.warn(new StringBuilder("Failed to notify ")
                                .append(netMonitor)
                                .append(" that ")
                                .append(connectionCfg.getInfoUrl())
                                .append(" is ")
                                .append(available ? "available" : "unavailable")
                                .append(":")
                                .toString(), e);
                    }
                } else {
                    clientLogger.warn(new StringBuilder("Failed to notify the network status monitor that ")
                            .append(connectionCfg.getInfoUrl())
                            .append(" is ")
                            .append(available ? "available" : "unavailable")
                            .append(": no service reference available")
                            .toString());
                }
            }
        }

        public void connect(){
            Intent intent = new Intent(InformerClientService.this, NetworkStatusMonitor.class);
            // BIND_AUTO_CREATE starts the monitor service if it is not running.
            bindService(intent, this, Service.BIND_AUTO_CREATE);
        }

        public void disconnect(){
            // Monitoring is stopped for the current connection before the reference is dropped and
            // the binding released.
            if(netMonitor != null){
                try {
                    netMonitor.stopMonitoring(currentConnectionConfig);
                } catch (RemoteException e) {
                    clientLogger.error("", e);
                }
                netMonitor = null;
                unbindService(this);
            }
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            netMonitor = IMaximoNetworkMonitor.Stub.asInterface(service);
            clientLogger.debug("Bound to {}, an {} instance", netMonitor, IMaximoNetworkMonitor.class);

            // Monitoring starts for whatever currentConnectionConfig holds when the binding
            // completes, not when connect() was called.
            try {
                //Now, start listening...
                netMonitor.beginMonitoring(currentConnectionConfig);
            } catch (RemoteException e) {
                clientLogger.error("Failed to register a listener with " + netMonitor + " for the connection to " + currentConnectionConfig.getInfoUrl() + ". The registration attempt threw and exception. The connection will not recover from any connection interruptiion. Shutting down down defensively.", e);
                // Without a listener the connection cannot recover from interruptions, so the user
                // is logged out.
                logoutAsync();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            netMonitor = null;
        }
    }

    final NetStatMonServConnWrapper networkMonitorServConn = new NetStatMonServConnWrapper();

    /**
     * Same wake-up rule as the worker's own listener: notifyAll on syncLock for events 6, 7 and
     * 30.
     */
    private final InformerEventListener lockListener = new InformerEventListener() {
        @Override
        public void handleEvent(InformerEvent event) {
            synchronized (syncLock) {
                syncLock.notifyAll();
            }
        }

        @Override
        public boolean handlesEvent(int eventId) {
            return eventId == EventConstants.ACTION_EXECUTED || eventId == EventConstants.ACTION_ERROR || eventId == EventConstants.ACTION_QUEUE_STOP;
        }
    };
    private final Object syncLock = new Object();
    /**
     * Null when no processing thread exists; read from other threads through isRunning().
     */
    private volatile ProcessThread workerThread;
    protected CompositeDisposable mDisposables;

    private static final String AUTOSTART_INTENT_KEY = "AutoStart";
    /**
     * Replaced in login() while holding the ACTIONQUEUE_RWLOCK write lock.
     */
    private volatile QueuedActionProcessor actionProcessor;
    private final Object catalogHelperSync = new Object();
    private final Object notificationHelperSync = new Object();
    private final Object platformHelperSync = new Object();
    private JobScheduler jobScheduler;
    private int schedulerJobId;

    private final IBinder binder = new LocalBinder();
    /**
     * Insertion order is kept, so catalogs are fetched in registration order. Registrations equal
     * to one already present are dropped.
     */
    private final Set<CatalogRegistration> catalogRegistrations = new LinkedHashSet<>();
    private final Set<ResourceRegistration> resourceRegistrations = new LinkedHashSet<>();

    private static final Logger clientLogger = Constants.INFORMER_CLIENT_LOGGER;
    private static final Logger dataLogger = Constants.INFORMER_DATA_LOGGER;
    private static final Logger actionLogger = Constants.INFORMER_ACTION_LOGGER;

    public MaximoInformerClient source;
    public volatile boolean isLoggedIn = false;
    public boolean isContinuousLocationRecording = false;
    public ConnectionConfig currentConnectionConfig = null;
    protected CatalogHelper catalogHelper = null;
    protected NotificationHelper notificationHelper = null;
    private HashMap<String, ObjectMapper> objectMappers = new HashMap<>();
    private ArrayList<String> notificationsToMonitor = new ArrayList<>();
    private HandlerFactory handlerFactory = null;
    private PlatformHelper platformHelper = null;
    private volatile boolean started = false;

    private InformerConnectionConfig informerConnectionConfig;
    protected ProcessingHandler bgHandler;

    /**
     * Writes static Constants, so a change applies to the whole process. CatalogPageSize is
     * matched case-insensitively, MaximoNamespace exactly. The current value is the default if the
     * key was removed.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener configChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            if ("CatalogPageSize".equalsIgnoreCase(key)) {
                Constants.CATALOG_PAGE_SIZE = sharedPreferences.getInt("CatalogPageSize", Constants.CATALOG_PAGE_SIZE);
            } else if ("MaximoNamespace".equals(key)) {
                Constants.SERVICE_NS = sharedPreferences.getString("MaximoNamespace", Constants.SERVICE_NS);
            }
        }
    };
    private BroadcastReceiver2 authListener = new AuthListener();

    public CatalogHelper createCatalogHelper() {
        return new CatalogHelper(this);
    }

    /**
     * The default helper uses only currentUsername; the other parameters are there for subclasses
     * that override this.
     */
    protected NotificationHelper createNotificationHelper(Context context, String applicationName, String currentUsername, int appCode, int dbVersion, InputStream ormStream) {
        return new NotificationHelper(this, this, currentUsername) {
            @Override
            public void registerManagedClasses() {
            }

            @Override
            public void registerNotifications() {

            }
        };
    }

    /**
     * Returns the GCM/C2DM sender ID
     * @return a {@link String} containing the sender ID
     */
    @Override
    public String getSenderId() {
        return getConfiguration().getGCMSenderID();
    }

    /**
     * Gets the polling interval.
     * @return an {@link Integer} polling interval or 0 if polling is deactivated
     */
    @Override
    public int getPollingInterval() {
        return getConfiguration().getPollingInterval();
    }

    /**
     * Modifies the polling interval.
     * @param pInterval an {@link Integer} polling interval or 0 if polling is deactivated
     */
    @Override
    public void setPollingInterval(int pInterval) {
        getConfiguration().setPollingInterval(pInterval);
    }

    /**
     * Determines whether the device was admin enabled
     * @return true if device admin was enabled, else false
     */
    @Override
    public boolean hasDeviceAdmin() {
        // Reflects the stored HasAdmin flag, false until written, not the current
        // DevicePolicyManager state.
        SharedPreferences sharedPref = getSharedPreferences("InformerAdmin", Context.MODE_PRIVATE);
        return sharedPref.getBoolean("HasAdmin", false);
    }

    @Override
    public DevicePolicyManager getDevicePolicyManager() {
        return (DevicePolicyManager) getSystemService(DEVICE_POLICY_SERVICE);
    }

    @Override
    public boolean requiresDeviceAdmin() {
        return false;
    }

    /**
     * Indicates whether the client supports registering for push notifications using GCM. This
     * method can be overridden by a subclass to disable GCM support, either for all users or
     * for specific users.
     *
     * @return  true if it supports GCM push notifications, otherwise false. Defaults to the configured GCM support.
     */
    public boolean usesGCM() {
        return getConfiguration().getGCMSupported();
    }

    /**
     * Returns an {@link boolean} indicating whether the initial catalog load is complete
     * @return boolean indicating whether the initial catalog load is complete
     */
    @Override
    public boolean initialLoadComplete() throws SqlPersistenceException {
        // True only when the configuration flag is set and every current registration has a
        // Catalog row. With no registrations it is true as soon as the flag is set.
        clientLogger.debug("Checking if the initial load has completed.");

        Configuration config = getConfiguration();
        // A null configuration skips the flag check.
        if(config != null && !config.isInitialCatalogLoadComplete())
            return false;

        clientLogger.debug("Catalog registration size is {}", catalogRegistrations.size());

        if(catalogRegistrations.size() == 0){
            clientLogger.warn("There are currently no catalog registrations. If this is unexpected, you are calling InformerClient#initialLoadComplete() too early (before login).");
        }

        // Iterates a copy, because the worker thread clears and refills the registration set.
        ArrayList<CatalogRegistration> registrations = new ArrayList<>(catalogRegistrations);
        for (CatalogRegistration registration : registrations) {
            clientLogger.debug("Checking if catalog registration for {} has received a device id from the server.", registration.getPrintableIdentifier());

            try{
                Catalog c = CatalogRegistrationRepo.lookupRegistration(getCatalogDao(Catalog.class), registration);
                if(c == null) {
                    clientLogger.debug("Found missing catalog registration for {},returning initialLoadComplete() false. {}", registration.getPrintableIdentifier(), Thread.currentThread().getId());
                    return false;
                }
            }catch(SQLException e){
                throw new SqlPersistenceException(e);
            }
        }

        clientLogger.debug("All registered catalogs were found, returning initialLoadComplete() true.");
        return true;
    }

    @Override
    public String getHost() {
        return getConfiguration().getMaximoHost();
    }

    /**
     * Gets the Data Access Object (dao) of a predefined Catalog entry.
     *
     * @param clazz     a {@link Class} of the catalogue usually a POJO class type representing a catalog entry
     * @return          a {@link Dao} instance
     * @throws SQLException
     */
    @Override
    public <T> Dao<T, Long> getCatalogDao(Class<T> clazz) throws SQLException {
        return getCatalogHelper().getDao(clazz);
    }

    /**
     * Gets the Data Access Object (dao) of a catalog entry.
     *
     * @param profileName   {@link String} name of the profile
     * @param catalogName   {@link String} name of the catalogue
     * @param clazz         {@link Class} of the catalogue usually a POJO class type representing a catalog entry
     * @return              a {@link Dao} instance
     * @throws SQLException
     */
    @Override
    public <T> Dao<T, Long> getCatalogEntryDao(String profileName, String catalogName, Class<T> clazz) throws SQLException {
        return getCatalogHelper().getCatalog(profileName, catalogName, clazz);
    }

    /**
     * Register the object mapper for a specific profile and catalog.
     * @param profile {@link String} profile name
     * @param catalogue {@link String} catalog name
     * @param om an {@link ObjectMapper} instance
     */
    public void addObjectMapper(String profile, String catalogue, ObjectMapper om){
        // Keys have the form "profile:catalog", so profile "WO" and catalog "STATUS" give
        // "WO:STATUS".
        addObjectMapper(profile + ":" + catalogue, om);
    }

    /**
     * Register an object mapper using a custom key. This is equivalent to the key used with
     * the {@link #registerNotificationToMonitor(String, ObjectMapper)} method.
     * @param key A pre-existing key
     * @param mapper The object mapper to associate with that key
     */
    @Override
    public void addObjectMapper(String key, ObjectMapper mapper){
        // Replaces any mapper already stored under the key.
        objectMappers.put(key, mapper);
    }

    public boolean removeObjectMapper(CatalogRegistration cr){
        return removeObjectMapper(cr.getProfileName(), cr.getCatalogName());
    }

    /**
     * Remove the object mapper associated with the specified profile and catalog.
     * @param profile {@link String} profile name
     * @param catalog {@link String} catalog name
     * @return {@link Boolean} true if removal, else false
     */
    public boolean removeObjectMapper(String profile, String catalog){
        return removeObjectMapper(profile + ":" + catalog);
    }

    /**
     * Remove an association between a key and an object mapper.
     * @param key The key for which an object mappr is registered
     * @return true if an object mapper was removed, else false
     */
    @Override
    public boolean removeObjectMapper(String key){
        return objectMappers.remove(key) != null;
    }

    /**
     * Get a mapper registered under a specified key.
     * @param key The key under which a mapper has been registered
     * @return null if no object mapper is registered under the given key, else the object mapper registered with the key
     */
    @Override
    public ObjectMapper getObjectMapper(String key) {
        return objectMappers.get(key);
    }

    /**
     * Gets the object mapper associated with a specified profile and catalog pair.
     * @param profile {@link String} profile name
     * @param catalog {@link String} catalog name
     * @return an {@link ObjectMapper} instance
     */
    public ObjectMapper getObjectMapper(String profile, String catalog) {
        return getObjectMapper(profile + ":" + catalog);
    }

    /**
     * Gets the list of all notifications associated with the specified profile
     * @param profile The name of the profile.
     * @return {@link List} of {@link Notification} objects
     * @throws SQLException Thrown if a database operation results in a failure.
     */
    @Override
    public List<Notification> getNotifications(String profile) throws SQLException, ISReadyStateException {
        return getNotificationDao().queryForEq("profilename", new SelectArg(profile));
    }

    /**
     * Gets the data access Object (dao) representing the type of notification content
     * associated with the specified profile.
     *
     * @param profile The name of the profile controlling the content.
     * @param contentClass The expected content type.
     * @param <T>          extends {@link NotificationContent}
     * @return a {@link Dao} instance
     * @throws SQLException
     */
    public <T extends NotificationContent> Dao<T, Long> getNotificationContentDao(String profile, Class<T> contentClass) throws ISReadyStateException, SQLException {
        return getNotificationHelper().getNotification(profile, contentClass);
    }

    /**
     * Gets the data access object of the notifications.
     *
     * @return a {@link Dao} instance
     * @throws SQLException
     */
    @Override
    public Dao<Notification, Long> getNotificationDao() throws SQLException, ISReadyStateException {
        return getNotificationDao(Notification.class);
    }

    @Override
    public <T> Dao<T, Long> getNotificationDao(Class<T> _t) throws SQLException, ISReadyStateException {
        return getNotificationHelper().getDao(_t);
    }

    /**
     * Returns null after logging when the DAO cannot be created; callers that chain calls must
     * handle null.
     */
    @Override
    public <T> Dao<T, Long> getPlatformDao(Class<T> _t){
        try {
            return getPlatformHelper().getDao(_t);
        } catch (SQLException e) {
            dataLogger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Register for a single notification. The Informer client will route content matching
     * the name to the object mapper registered using the given name. This is an alternative
     * to registering an object mapper and implementing the notificationsToMonitor feature
     * with the registerObjectMappers method.
     * @param notificationName The name of the notification
     * @param om An object mapper to route content to when the Informer client encounters the provided notification.
     */
    public void registerNotificationToMonitor(String notificationName, ObjectMapper om){
        if(!notificationsToMonitor.contains(notificationName)){
            notificationsToMonitor.add(notificationName);
        }

        // Stored under the bare notification name. Names containing ':' are removed by the next
        // synchronization pass together with the catalog mappers.
        objectMappers.put(notificationName, om);
    }

    /**
     * Register a catalog for local availability.
     *
     * @param profile Is the name of the {@link String} profile
     * @param catalog Is the name of the {@link String} catalogue
     */
    protected void addCatalogRegistration(String profile, String catalog, int minCatalogDownloadPriority) {
        addCatalogRegistration(new CatalogRegistration(profile, catalog, minCatalogDownloadPriority));
    }

    protected void addCatalogRegistration(String profile, String catalog, int minCatalogDownloadPriority, String partitionName) {
        addCatalogRegistration(new CatalogRegistration(profile, catalog, minCatalogDownloadPriority, partitionName));
    }

    /**
     * Enter client in a set of catalogs whose data
     * should be viewable on the client side.
     *
     * @param entry Is the {@link CatalogRegistration} entry
     */
    protected void addCatalogRegistration(CatalogRegistration entry) {
        catalogRegistrations.add(entry);
    }

    /**
     * Enter client in a set of resources that should be auto-downloaded
     * when the service starts.
     *
     * @param res Is the {@link ResourceRegistration} entry
     */
    protected void addResourceRegistration(ResourceRegistration res) {
        resourceRegistrations.add(res);
    }

    /**
     * Resets the catalog for the specified profile.
     *
     * @param profileName       A {@link String} value for the profile
     * @param forceExec true: Execute Server-side Catalog reset immediately, false: Place an action on the queue that will reset device catalogs
     *                          during the next notification processing sequence.
     * @throws ISException
     */
    @Override
    public void resetDeviceCatalogs(String profileName, boolean forceExec) throws ISException {
        ensureReady();

        // ensureReady() runs first, so a not-ready service throws even for a null profile.
        if (profileName == null) {
            clientLogger.warn("Did not perform a device catalog reset because the profile name is null");
            return;
        }

        if (!forceExec) {
            clientLogger.debug("Queuing device catalog reset for {}", profileName);
            queueAction(new DeviceCatalogResetAction(profileName));
        } else {
            clientLogger.debug("Performing immediate catalog reset for {}", profileName);
            source.resetDeviceCatalogs(profileName);
        }
    }

    @Override
    public final HandlerFactory getNotificationHandlerFactory(){
        // Created lazily on first use, without synchronization.
        if(handlerFactory == null){
            handlerFactory = createHandlerFactory();
        }

        return handlerFactory;
    }

    protected HandlerFactory createHandlerFactory(){
        return new DefaultHandlerFactory();
    }

    protected final NetworkCaller getNetworkCaller(URL url, CredProvider creds, int timeout, boolean compressUpstream){
        Configuration ic = Configuration.getInstance(this);
        // The maxauth setting of the configuration decides the useMaxAuth flag.
        boolean useMaxAuth = ic.getMaxauthEnabled();
        return getNetworkCaller(url, creds, timeout, compressUpstream, useMaxAuth);
    }

    /**
     * Returns a network caller that can interact with the Informer service.
     * @param url The URL of the NC servlet
     * @param creds A <em>non-null</em> {@link CredProvider} instance
     * @param timeout The operation timeout
     * @param compressUpstream True if the request body should be sent gzip-compressed, else false
     * @return The NC caller
     */
    @Override
    public NetworkCaller getNetworkCaller(URL url, CredProvider creds, int timeout, boolean compressUpstream, boolean useMaxAuth) {
        return new HttpUrlConnectionCaller(url, creds, timeout, compressUpstream, useMaxAuth);
    }

    /**
     * Synchronized on the service, like login() and logout(), so a soft login cannot overlap a
     * full one.
     */
    @Override
    public synchronized SoftLoginInterface softLogin(ConnectionConfig config) throws ISException {
        SoftLoginImpl impl = new SoftLoginImpl(config);
        impl.login();
        return impl;
    }

    /**
     * Authenticate the session
     * @param config A {@link ConnectionConfig} object holding credentials and connection details
     * @return true on login success, otherwise false
     * @throws ISException
     */
    @Override
    public synchronized boolean login(ConnectionConfig config) throws ISException {
        // Login steps in order: log out any existing session, replace the connection config,
        // broadcast START, create and start a new source, reload the monitored notifications,
        // authenticate, create tables, replace the action processor, start processing, then
        // broadcast SUCCESS. Any ISException after the source starts logs out and is rethrown.
        clientLogger.trace("Entering login(ConnectionConfig config)");
        boolean ret = true;
        if (config != null){
            // Missing host, Maximo username or password returns false without throwing. Nothing is
            // changed in that case.
            if (config.host != null && config.getCreds().hasMaxUsername() && config.getCreds().hasMaxPassword()){
                clientLogger.debug("Performing login for user: {} to: {} using SSL: {}", config.getUsername(),
                        config.getServiceUrl(), config.usingSSL);

                if (source != null) {
                    clientLogger.debug("User {} currently logged in and connected to {}, logging out.", source.getUserName(), source.serviceUrl);
                    // The existing session is torn down before the new config is installed,
                    // because logout() stops the worker and closes the per-user databases.
                    logout();
                    clientLogger.debug("Successfully logged out current user.");
                } else if (notificationHelper != null) {
                    // No session is left, but a screen still showing has reopened its user's database
                    // (getCurrentUsername() names that user until the config below): not the next user's.
                    logout();
                }

                InformerConnectionConfig icc = InformerConnectionConfig.replaceConfig(this, config);

                currentConnectionConfig = icc.asConnectionConfig();

                // An observer is added on every login. It starts processing when the server
                // becomes reachable and stops it when it becomes unavailable.
                icc.addConfigStateChangeObserver(ic -> {
                    clientLogger.debug("The Informer client service has detected an Informer availability event.");
                    // The value is also cached in informerAvailability.
                    InformerConnectionConfig.InformerAvailability availability = informerAvailability = ic.getAvailability();
                    switch (availability) {
                        case UNAUTHENTICATED:
                            clientLogger.info("The availability report was inconclusive because credentials" +
                                    "were required to query the server, but valid credentials were not available. " +
                                    "Triggering logout to prompt the user to provide creds.");
                            // The logout runs later on another thread. Meanwhile the cached
                            // availability is set to UNKNOWN and the case falls through to start
                            // processing anyway.
                            logoutAsync();
                            informerAvailability = InformerConnectionConfig.InformerAvailability.UNKNOWN;
                            //falls through
                        case UNKNOWN:
                            clientLogger.info("The availability report was inconclusive. Attempting to start up anyway.");
                        // UNKNOWN also falls through into this case.
                        case AVAILABLE:
                            clientLogger.debug("The Informer client service detected that Maximo has connected, requesting start of service processing.");
                            bgHandler.asyncStart();
                            break;
                        case UNAVAILABLE:
                            clientLogger.debug("The Informer client service detected that Maximo has disconnected, requesting stop of service processing.");
                            bgHandler.asyncStop();
                            break;
                    }
                });

                clientLogger.debug("Performing login for user: {} to: {} using SSL: {}", config.getUsername(),
                        config.getServiceUrl(), config.usingSSL);

                EventUtils.fireEvent(EventConstants.LOGGING_IN, config);

                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent()
                        .setType("vnd.com.vallezo.informer.session/local")
                        .setAction("vnd.com.vallezo.informer.START")
                        .putExtra("isinf_username", config.getUsername())
                        .putExtra("isinf_host", Uri.parse(config.getServiceUrl()).getHost())
                );

                // A static value, shared by every MaximoInformerClient created after this point,
                // including soft-login clients.
                MaximoInformerClient.REGISTER_TRANSPORT_TIMEOUT = getConfiguration().getPollingTimeout();

                MaximoInformerClient newSource = new MaximoInformerClient(this, config, getNotificationHandlerFactory());
                newSource.start();

                clientLogger.debug("Clearing notifications to monitor");
                // Cleared and refilled by the subclass before authentication, so SecurityManager
                // and the worker see this login's notifications.
                notificationsToMonitor.clear();
                clientLogger.debug("Registering notifications to monitor");
                registerNotificationsToMonitor();
                clientLogger.debug("Registered {} notifications to monitor", notificationsToMonitor != null ? notificationsToMonitor.size() : "0");

                try {
                    final SecurityManager sm = new SecurityManager(this);
                    sm.login(newSource);

                    // Creates the per-user notification tables and the catalog tables before any
                    // processing starts.
                    prepareDataStack();

                    if(source != null){
                        source.stop();
                    }

                    source = newSource;

                    // The old processor is stopped and replaced while holding the
                    // ACTIONQUEUE_RWLOCK write lock, so no other holder of that lock runs during
                    // the swap.
                    ReentrantReadWriteLock.WriteLock wLock = QueuedActionProcessor.ACTIONQUEUE_RWLOCK.writeLock();
                    wLock.lock();
                    try {
                        if(actionProcessor != null){
                            actionProcessor.stop();
                        }

                        actionProcessor = new QueuedActionProcessor(this);
                    }finally {
                        wLock.unlock();
                    }

                    // UNKNOWN asks for a recheck and then falls through to start. UNAVAILABLE
                    // starts nothing here; the availability observer starts processing later.
                    switch(icc.getAvailability()){
                        case UNKNOWN:
                            requestInformerAvailabilityRecheck();
                        case UNAUTHENTICATED:
                        case AVAILABLE:
                            try {
                                // Blocks until start() has run on the handler thread. That means
                                // the worker thread has been started, not that synchronization is
                                // done. A stop submitted before the start runs cancels it, and
                                // login then fails.
                                bgHandler.asyncStart().get();
                            } catch (InterruptedException | ExecutionException | CancellationException e) {
                                throw new ISException("Failed to start processing threads", e);
                            }
                            break;
                    }

                    // isLoggedIn becomes true only after processing has started.
                    isLoggedIn = true;
                    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent()
                            .setType("vnd.com.vallezo.informer.session/local")
                            .setAction("vnd.com.vallezo.informer.SUCCESS")
                            .putExtra("isinf_username", source.getUserName())
                            );
                } catch (ISException e){
                    // isLoggedIn is still false here, so this logout stops the handler and closes
                    // the databases but sends no broadcasts.
                    logout();

                    if(e instanceof SourceException){
                        if(((SourceException) e).getCategory() == SourceException.ErrorCategory.LOGIN){
                            // Event 35 is fired only for failures in the LOGIN category; the
                            // exception is rethrown in every case.
                            EventUtils.fireEvent(EventConstants.LOGIN_FAILED, e);
                        }
                    }

                    throw e;
                }
            } else {
                ret = false;
                clientLogger.debug("Unable to login because ConnectionConfig is null or does not contain a service URL, username, and password");
            }
        } else {
            ret = false;
            clientLogger.debug("Unable to login because ConnectionConfig is null or does not contain a service URL, username, and password");
        }
        return ret;
    }

    @Override
    public boolean checkLocalAuthentication(String username, String password) throws ISException, SQLException {
        SecurityManager sm = new SecurityManager(this);

        return sm.loginLocally(username, password);
    }

    public boolean storeCredentials(){
        return false;
    }

    private void prepareDataStack() throws ISReadyStateException, ISPersistenceException {
        try {
            // Ensure tables exist
            getNotificationHelper().createTables();
            getCatalogHelper().createTables();
        } catch (SQLException e) {
            throw new SqlPersistenceException("Failed to create configured tables", e);
        }
    }

    /**
     * Rebuilds what the worker monitors: removes the "profile:catalog" mappers, clears catalog
     * registrations, then registers catalogs, properties catalogs and resources, and finally the
     * object mappers. Mappers stored under notification names without ':' survive.
     */
    private void registerDataToMonitor() throws ISException {
        source.ensureValidSession();
        clientLogger.debug("Clearing any previously registered object mappers and notifications and catalogs being monitored.");

        //Only remove the mappers registered under a "profile:catalog" key
        Set<String> toRemove = new HashSet<>();
        for(String key : objectMappers.keySet()){
            if(key.contains(":"))
                toRemove.add(key);
        }

        for(String key : toRemove){
            objectMappers.remove(key);
        }

        // Catalog registrations are rebuilt from scratch on every pass; resource registrations are
        // never cleared here.
        catalogRegistrations.clear();

        clientLogger.debug("Registering catalogs to monitor.");
        registerCatalogs();
        registerPropertiesCatalog();
        registerManagedResources();

        clientLogger.debug("Registering object mappers.");
        registerObjectMappers();
    }

    private void pollForServerRequests() throws ISException, SQLException, InterruptedException, ExecutionException {
        Collection<ServerRequest> requests = source.getServerRequests();

        // Any non-null answer, even an empty one, proves the server answered, so the server is
        // marked available.
        if (requests != null) {
            markInformerAvailability(InformerConnectionConfig.InformerAvailability.AVAILABLE);

            for (ServerRequest request : requests) {
                switch (request.getType()) {
                    case INSTRUMENTATION:
                        try {
                            LocationManager locationService = (LocationManager) getSystemService(LOCATION_SERVICE);
                            String[] providers = getLocationProviders();
                            // Location fixes are delivered on the main looper while this thread
                            // blocks for up to 10 seconds. Calling this from the main thread would
                            // block the delivery, so it would only ever end in a timeout.
                            LocationFuture locationListener = new LocationFuture();
                            if (providers != null) {
                                for (String provider : providers) {
                                    try {
                                        // One single-shot request per provider, all feeding the
                                        // same LocationFuture. The first fix to arrive completes
                                        // it.
                                        locationService.requestSingleUpdate(provider, locationListener, Looper.getMainLooper());
                                    } catch (SecurityException e) {
                                        clientLogger.warn("Unable to interact with location instrumentation, presumably due to missing permissions.");
                                    }
                                }

                                try {
                                    InstrumentationResponseAction action = formInstrumentationResponseAction(locationListener.get(10, TimeUnit.SECONDS));
                                    action.execute(new QueueContext(this, this, source));
                                } catch (TimeoutException e) {
                                    clientLogger.error("Unable to request instrumentation because location providers are not responding.", e);
                                }
                            } else
                                clientLogger.error("Unable to request instrumentation because there are no location providers available.");
                        } catch (ISException | SQLException | InterruptedException | ExecutionException e) {
                            clientLogger.error("Error honoring server's request for Instrumentation readings", e);
                        }

                        break;
                    case LOG:
                        LogRequestResponseAction action = new LogRequestResponseAction();
                        action.execute(new QueueContext(this, this, source));
                        break;
                    case SCREENSHOT:
                        // currentActivity may be null; ScreenshotTask then takes no screenshot and
                        // sends nothing.
                        Activity currentActivity = ((InformerApplication) getApplication()).currentActivity;
                        new ScreenshotTask(this, currentActivity).execute();
                        break;
                }
            }
        }
    }

    /**
     * Indicates whether the application supports SQLite.
     * @return Default implementation returns false
     */
    public boolean supportsSQLite(){
        return false;
    }

    @Override
    public synchronized Collection<ResourceRegistration> downloadInitialProfileResources(ConnectionConfig connectionConfig, Collection<ResourceRegistration> requiredResourceRegistrations, Collection<ResourceRegistration> optionalResourceRegistrations) throws ISException {
        // Only allowed while no full session is active. The temporary soft login is always logged
        // out, even when a download fails.
        if(isLoggedIn()){
            throw new LoginStateException("This call can only be made when there is no current logged-in user.");
        }

        SoftLoginImpl softLogin = new SoftLoginImpl(connectionConfig);
        softLogin.login();
        try {
            return softLogin.downloadResources(requiredResourceRegistrations, optionalResourceRegistrations);
        } finally{
            softLogin.logout();
        }
    }

    /**
     * Request a test push message from the server. This call is synchronous.
     * @throws ISException
     */
    @Override
    public void requestTestPushMessage(String profileName) throws ISException {
        ensureReady();
        // The pending flag is set before the request, so a push that arrives quickly already finds
        // it.
        setTestPushMessagePending();
        source.requestTestPushMessage(profileName);
    }

    @Override
    public void queueRequestTestPushMessage(String profileName) throws ISException {
        actionLogger.debug("Queuing test push message request");
        setTestPushMessagePending();
        queueAction(new RequestTestPushAction(profileName));
    }

    protected void setTestPushMessagePending(){
        SharedPreferences sharedPref = getSharedPreferences("informer", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        editor.putBoolean("push_test_pending", true);
        editor.apply();
    }

    @Override
    public boolean isTestPushMessagePending(){
        return getSharedPreferences("informer", Context.MODE_PRIVATE).getBoolean("push_test_pending", false);
    }

    @Override
    public void acknowledgeTestPushMessage(){
        SharedPreferences sharedPref = getSharedPreferences("informer", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        editor.putBoolean("push_test_pending", false);
        editor.apply();
    }

    @Deprecated
    protected boolean gcmIsRegistered(){
        return getSharedPreferences("informer", Context.MODE_PRIVATE).getBoolean("GCM_token_registered", false);
    }

    /**
     * Queues an asynchronous logout.
     */
    @Override
    public void logoutAsync(){
        // Runs logout() off the calling thread. Failures are only logged.
        new AsyncTask<Void, Void, Void>(){
            @Override
            protected Void doInBackground(Void... params) {
                try{
                    logout();
                }catch(ISException e){
                    clientLogger.error("Error during asynchronous logout");
                }
                return null;
            }
        }.execute();
    }

    /**
     * Terminate the session.
     */
    @Override
    public synchronized void logout() throws ISException {
        // Broadcasts INVALIDATING before teardown and INVALID after. Both, and events 48 and 49,
        // are sent only when a user was logged in at entry; otherwise userName and host stay null.
        String userName = null;
        String host = null;
        // Captured before teardown because isLoggedIn is cleared below.
        boolean mustStopService = this.isLoggedIn;
        // Cleared before the worker is stopped, which can take seconds: meanwhile the session is
        // ending and a sign-in screen must not read it as signed in.
        this.isLoggedIn = false;

        if(mustStopService){
            clientLogger.info("Logging out current user.");
            EventUtils.fireEvent(EventConstants.LOGGING_OUT, this);

            //Send invalidation broadcast
            userName = source.getUserName();
            host = Uri.parse(source.getServiceUrl()).getHost();
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent()
                            .setType("vnd.com.vallezo.informer.session/local")
                            .setAction("vnd.com.vallezo.informer.INVALIDATING")
                            .putExtra("isinf_username", userName)
                            .putExtra("isinf_host", host)
            );
        }

        // On API levels below 21 the network monitor binding is released here.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            networkMonitorServConn.disconnect();
        }

        // Waits for the worker to stop. An ExecutionException aborts the logout before the
        // databases are closed. An interrupt is logged and the teardown continues.
        try {
            bgHandler.asyncStop().get();
        } catch (ExecutionException e) {
            throw new ISException("Failed to stop processing threads", e);
        } catch (InterruptedException | CancellationException e){
            clientLogger.warn("Interrupted while waiting for shutdown to finish. Proceeding with startup.", e);
        }


        if (source != null){
            source.stop();
            source = null;
        }
        // A start that the availability observer asked for after the stop above found the source
        // still set; with the source gone, this stops the worker it left.
        bgHandler.asyncStop();

        // The user database is closed under its lock, so the next getNotificationHelper() opens a
        // fresh helper for the next user.
        synchronized (notificationHelperSync) {
            if (notificationHelper != null) {
                clientLogger.info("Closing User database.");
                notificationHelper.close();
                notificationHelper = null;
            }
        }

        synchronized (catalogHelperSync) {
            if (catalogHelper != null) {
                clientLogger.info("Closing Catalog database.");
                catalogHelper.close();
                catalogHelper = null;
            }
        }

        if(mustStopService) {
            clientLogger.info("Current user has been logged out.");
            EventUtils.fireEvent(EventConstants.LOGGED_OUT, currentConnectionConfig);

            //Send invalidation broadcast
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent()
                            .setType("vnd.com.vallezo.informer.session/local")
                            .setAction("vnd.com.vallezo.informer.INVALID")
                            .putExtra("isinf_username", userName)
                            .putExtra("isinf_host", host)
            );
        }
    }

    /**
     * Return the current logged in username, if logged in, or null, if not
     */
    @Override
    public String getCurrentUsername() {
        if(currentConnectionConfig != null) {
            clientLogger.debug("Getting current user name; the current connection configuration is valid, current user is: {}", currentConnectionConfig.getUsername());
            return currentConnectionConfig.getUsername();
        }  else {
            clientLogger.debug("Getting current user name; the current connection configuration is not valid, returning null.");
            return null;
        }
    }

    @Override
    public boolean isClientActive(){
        // source is read once into a local, so the null check and the call use the same reference.
        MaximoInformerClient client = source;
        return client != null && client.isActive();
    }

    @Override
    public boolean hasClientFor(String serviceUrl, String username, String password) throws ISException {
        MaximoInformerClient client = source;
        if (client != null) {
            boolean result = client.isForConfiguration(serviceUrl, username, password);
            clientLogger.debug("Determining if client is configured for service URL: {} and user name: {} result is {}", serviceUrl, username, result);
            return result;
        }

        return false;
    }

    @Override
    public boolean isStarted(){
        clientLogger.debug("Check if service has been started: {}", started);
        return started;
    }

    protected boolean isRunning(){
        boolean ret = workerThread != null && workerThread.isAlive();
        clientLogger.debug("Determining if client is running: {}", ret);
        return ret;
    }

    @Override
    public void clearAndroidNotifications() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            clientLogger.debug("Clearing all Android notifications.");
            notificationManager.cancelAll();
        }
    }

    public void registerPush(String appName, String devId, String gcmToken) throws ISException {
        ensureReady();
        actionLogger.debug("Queuing register for push action for the app: {} and device: {}", appName, devId);
        queueAction(new RegisterForPushAction(appName, devId, gcmToken));
    }

    public void unregisterPush(String appName, String token) throws ISException {
        ensureReady();
        queueAction(new UnregisterForPushAction(appName, token));
    }

    /**
     * Register for a list of notifications for the specified timeout period.
     * @param notificationsToMonitor Is an ArrayList of {@link String} notifications
     * @param timeOut Is a {@link Long} informer timeout
     * @throws ISException
     */
    public ArrayList<Notification> registerForNotifications(ArrayList<String> notificationsToMonitor, long timeOut) throws ISException {
        ensureReady();
        ArrayList<Notification> retnam = null;
        // A null list sends nothing and returns null.
        if (notificationsToMonitor != null) {
            if (clientLogger.isDebugEnabled()) {
                for (String monitor : notificationsToMonitor)
                    clientLogger.debug("Registering for notification: " + monitor + " with timeout of " + timeOut + "ms");
            }
            retnam = source.registerForNotifications(notificationsToMonitor, timeOut);
        }
        return retnam;
    }

    /**
     * Gets the last login user name
     * @return A {@link String} representing the last login user name
     */
    @Override
    public String getLastLoginUserName() throws SqlPersistenceException{
        try {
            clientLogger.debug("Getting the last login user name.");
            QueryBuilder<UserAccount, Long> qb = getPlatformDao(UserAccount.class).queryBuilder();
            // Newest lastlogin first; null when the account table is empty.
            qb.orderBy("lastlogin", false);
            UserAccount lastLoggedInUser = qb.queryForFirst();
            if (lastLoggedInUser != null) {
                clientLogger.debug("Found the last logged in user name: {}", lastLoggedInUser.getUsername());
                return lastLoggedInUser.getUsername();
            }

            clientLogger.debug("No user was found in the user account table, no last login user name available.");
            return null;
        } catch (SQLException e) {
            dataLogger.error("Unable to get last logged in user: " + e.getMessage(), e);
            throw new SqlPersistenceException(e);
        }
    }

    @Override
    public void queuePushResponse(String pushPayload) throws ISException {
        actionLogger.debug("Queuing the push response action.");
        queueAction(new PushResponseAction(pushPayload));
    }

    @Override
    public void queueNotificationRefresh(String notificationName) throws ISException {
        if(source == null){
            actionLogger.error("Unable to queue notification refresh action, source is not set.");
            return;
        }

        actionLogger.debug("Queuing notification refresh actions.");
        ArrayList<String> notificationNames = new ArrayList<>();
        notificationNames.add(notificationName);
        // A synchronous server call on the calling thread, made without ensureReady().
        ArrayList<Notification> notifications = source.registerForNotifications(notificationNames, 0, true);
        if (notifications.size() > 0) {
            for (Notification notification : notifications) {
                // Without an action processor nothing is queued; screenshot, instrumentation, log
                // and catalog entries are only logged.
                if(actionProcessor != null) {
                    if (notification.serverRequestScreenShot) {
                        actionLogger.debug("Unexpected screen shot action requested.");
                    } else if (notification.serverRequestsInstrumentation) {
                        actionLogger.debug("Unexpected instrumentation action requested.");
                    } else if (notification.serverRequestsLog) {
                        actionLogger.debug("Unexpected log action requested.");
                    } else if (notification.isCatalog()) {
                        actionLogger.debug("Unexpected catalog action requested.");
                    } else {
                        actionLogger.debug("Queuing notification refresh action for notification " + notification.getId());

                        queueAction(new NotificationRefreshAction(notification));
                    }
                }
            }
        } else {
            actionLogger.debug("No notifications require refresh.");
        }

        // The last-sync time is written even when nothing was queued.
        getSharedPreferences("informer", Context.MODE_PRIVATE).edit().putString("ISINF_LAST_NOTIFY_SYNC", Util.getDateAsISO8601String(new Date())).apply();
    }

    /**
     * Requests that a file be downloaded immediately from the server. Since this call is synchronous, it should
     * not be made from the UI thread.
     *
     * @param documentId The id of the document to download
     * @param targetFile The file to write the download to
     */
    @Override
    public void downloadFile(long documentId, File targetFile) throws ISException {
        ensureReady();
        source.getDocument(documentId, targetFile);
    }

    @Override
    public FileFragment downloadFileFragment(long documentId, int offset, int blockSize) throws ISException {
        ensureReady();
        return source.getDocumentFragment(documentId, offset, blockSize);
    }

    public ActionQueue getActionProcessor(){
        return actionProcessor;
    }

    @Override
    public QueuedJob queueAction(QueueableAction action) throws ISException {
        // Requires an action processor, else ServiceStateException, and a logged-in user, else
        // LoginStateException.
        if(actionProcessor != null){
            if(isLoggedIn()) {
                return actionProcessor.queue(action);
            } else {
                throw new LoginStateException("Cannot queue action: Not logged in.");
            }
        } else {
            throw new ServiceStateException("Cannot queue action: Processor has not been created.");
        }
    }

    @Override
    public void queueDirectFileDownload(String url, Date changeDate, long docId) throws ISException {
        queueFileDownload(url, changeDate, docId);
    }

    @Override
    public void queueFileDownload(String resource, Date filechangedate, long docId) throws ISException {
        actionLogger.debug("Queuing direct file download for url {} and change date {}, and doc info id {}", resource, filechangedate, docId);

        AttachedDocumentLibrary2 docLibrary2 = getAttachDocumentLibrary2();
        // The paginated path hands the download to the library directly, so queueAction's login
        // and processor checks do not apply to it.
        if(docLibrary2.supportsPaginatedDownload()) {
            //Use the last path segment of the resource as the file name
            String fileName = null;
            // "docs/a/report.pdf" gives "report.pdf". "docs/a/" has nothing after its last
            // separator, so the document id is used instead. Only File.separator splits the name.
            if(resource != null){
                int lastSlash = resource.lastIndexOf(File.separator);
                if(lastSlash > -1 && lastSlash < (resource.length() - 1)){
                    fileName = resource.substring(lastSlash + 1);
                }
            }
            //If we couldn't find it, use the document id in hex
            if(fileName == null)
                fileName = Long.toHexString(Math.abs(docId));

            // The fallback name is the hex of |docId|: 255 gives "ff". Math.abs(Long.MIN_VALUE)
            // stays negative and gives "8000000000000000".
            docLibrary2.downloadFilePaginated(docId, fileName, filechangedate, Constants.FILE_FRAGMENT_SIZE);
        } else {
            queueAction(new AttachedDocumentDownloadAction(resource, filechangedate, docId));
        }
    }

    private void ensureReady() throws ServiceStateException {
        // Checked in order: source, action processor, login state. The first missing one
        // determines the exception.
        if(source == null){
            throw new ServiceStateException("Source is not set.");
        }

        if(actionProcessor == null){
            throw new ServiceStateException("Processor has not been created.");
        }

        if(!isLoggedIn()){
            throw new LoginStateException("Not logged in.");
        }
    }

    /**
     * Queues a thread free download of a file.
     *
     * @param resource       is the server resource to get.
     * @param filechangedate is the latest known change date on the file
     * @throws ISException on Maximo host connection errors
     * @deprecated Use {@link #queueFileDownload(String, Date, long)}.
     */
    @Override
    @Deprecated
    public void queueFileDownload(String resource, Date filechangedate) throws ISException {
        actionLogger.debug("Queuing file download for url {} and change date {}", resource, filechangedate);
        queueAction(new FileDownloadAction(resource, filechangedate));
    }

    @Override
    public void queueRecordInstrumentation() throws SourceException {
        LocationManager locationService = (LocationManager) getSystemService(LOCATION_SERVICE);
        String[] providers = getLocationProviders();

        if (providers != null) {
            for (String provider : providers) {
                clientLogger.debug("Requesting single instrumentation update for the provider: {}", provider.getClass().getName());
                try {
                    // Fixes arrive on the main looper through locationListener, which queues the
                    // response from an AsyncTask.
                    locationService.requestSingleUpdate(provider, locationListener, Looper.getMainLooper());
                } catch (SecurityException e) {
                    clientLogger.warn("Unable to interact with location instrumentation, presumably due to missing permissions.");
                }
            }
        } else {
            clientLogger.warn("Unable to request instrumentation because no location providers are available.");
        }
    }

    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(final Location location) {
            // Runs off the main looper, because building the action writes to the database.
            new AsyncTask<Void, Void, Void>() {

                @Override
                protected Void doInBackground(Void... params) {
                    clientLogger.debug("Received on location changed event, submitting instrumentation response action.");
                    try {
                        queueAction(formInstrumentationResponseAction(location));
                    }catch(SQLException | ISException e){
                        clientLogger.error("Unable to report location information", e);
                    }

                    return (Void) null;
                }
            }.execute();
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }

    };

    /**
     * Creates and stores an instrumentation response action holding the readings of the given location,
     * the battery level and any additional readings.
     *
     * @param location The location data to wrap
     * @return The new action
     * @throws SQLException If storing the action or its readings fails; stored readings are then deleted
     * @throws ISException If the notification database is not ready
     */
    private InstrumentationResponseAction formInstrumentationResponseAction(Location location) throws SQLException, ISException {
        InstrumentationResponseAction irAction = new InstrumentationResponseAction();
        Dao<InstrumentationResponseAction, Long> notificationDao = getNotificationDao(InstrumentationResponseAction.class);

        try {
            // The action row is created before the readings are added to it.
            notificationDao.create(irAction);
            QueueContext qcntx = new QueueContext(InformerClientService.this, InformerClientService.this);
            irAction.addReading(qcntx, new InstrumentReading("altitude", location.getAltitude()));
            irAction.addReading(qcntx, new InstrumentReading("haccuracy", location.getAccuracy()));
            irAction.addReading(qcntx, new InstrumentReading("vaccuracy", location.getAccuracy()));
            irAction.addReading(qcntx, new InstrumentReading("heading", location.getBearing()));
            irAction.addReading(qcntx, new InstrumentReading("latitude", location.getLatitude()));
            irAction.addReading(qcntx, new InstrumentReading("longitude", location.getLongitude()));
            irAction.addReading(qcntx, new InstrumentReading("timestamp", Util.getDateAsISO8601String(new Date(location.getTime()))));

            // A null receiver returns the last sticky battery intent without registering anything.
            Intent batteryStatus = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            int level = -1;
            int scale = -1;
            if (batteryStatus != null) {
                level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            }
            // Level 45 with scale 100 gives 0.45, reported as 45.
            float batteryLevelPct = (float) level / (float) scale;

            int batteryLvlPctInt = Math.round(batteryLevelPct * 100);
            irAction.addReading(qcntx, new InstrumentReading("batterylevel", batteryLvlPctInt));

            HashMap<String, String> additionalReadings = getAdditionalInstrumentReadings();
            if(additionalReadings != null){
                for(Map.Entry<String, String> reading : additionalReadings.entrySet()){
                    irAction.addReading(qcntx, new InstrumentReading(reading.getKey(), reading.getValue()));
                }
            }

            return irAction;
        }catch (SQLException e) {
            // On a database failure, the readings already stored are deleted before the exception
            // is rethrown.
            if(irAction.storedReadings != null){
                Dao<InstrumentReading, Long> readingDao = getNotificationDao(InstrumentReading.class);
                CloseableIterator<InstrumentReading> readingIterator = irAction.storedReadings.closeableIterator();
                try {
                    while (readingIterator.hasNext()) {
                        InstrumentReading reading = readingIterator.next();
                        readingDao.delete(reading);
                    }
                } finally{
                    readingIterator.close();
                }
            }
            throw e;
        }
    }

    /**
     * Returns additional instrument readings a subclass would like to include
     * @return A map of reading names to values, or null if there are none.
     */
    @Override
    public HashMap<String, String> getAdditionalInstrumentReadings() {
        return null;
    }

    /**
     * Requests a log file be uploaded to the Informer server
     * @throws ISException
     */
    @Override
    public void sendLog() throws ISException {
        ensureReady();
        source.sendLogFile();
    }

    @Override
    public void requestTestMessage() throws ISException {
        ensureReady();
        source.requestTestMessage(getApplicationName());
    }

    /**
     * Initiates a synchronous sequence for obtaining the informer log level
     * @throws ISException
     */
    @Override
    public void getLogLevel() throws ISException {
        ensureReady();
        String logLvl = source.getLogLevel();
        if ( logLvl != null ) {
            LogManager.getInstance(this).setLogLevel(logLvl);
            source.confirmLogLevel();
        }
    }

    @Override
    public void queueGetLogLevel() throws ISException {
        actionLogger.debug("Queuing log level request response");
        queueAction(new LogLevelResponseAction());
    }

    @Override
    public void queuePushTracking(long trackingId, long timestamp) throws ISException {
        HashMap<Long, Long> tracking = new HashMap<>();
        tracking.put(trackingId, timestamp);
        queuePushTracking(tracking);
    }

    public void queuePushTracking(HashMap<Long, Long> pushTracking) throws ISException {
        if (pushTracking != null && pushTracking.size() > 0) {
            // Before a processor exists, tracking is kept in PushTrackingManager and sent later by
            // the worker's trackOfflinePushMessages(). Null or empty maps are ignored.
            if(actionProcessor == null){
                for(Map.Entry<Long, Long> entry : pushTracking.entrySet()){
                    PushTrackingManager.getInstance(this).add(entry.getKey(), entry.getValue());
                }
            } else{
                actionLogger.debug("Queuing push tracking request response");
                queueAction(new PushTrackingResponseAction(pushTracking));
            }
        }
    }

    @Override
    public void queueSendLog() throws ISException {
        ensureReady();
        actionLogger.debug("Queuing log request response");

        //Prevent duplicate log requests from backing up the queue
        ReentrantReadWriteLock.WriteLock qWriteLock = actionProcessor.aQueueLock.writeLock();
        // The duplicate check and the insert happen under the queue write lock, so two callers
        // cannot both find no pending log request.
        qWriteLock.lock();
        try{
            Dao<QueuedJob, Long> queueDao = getNotificationDao(QueuedJob.class);
            // Jobs are matched by the type column holding the action's class name.
            List<QueuedJob> extantActions = queueDao.queryForEq("type", LogRequestResponseAction.class.getName());

            if(extantActions == null || extantActions.isEmpty()){
                queueAction(new LogRequestResponseAction());
            }

            actionLogger.debug("Successfully queued log request response");
        }catch(SQLException e){
            throw new SqlPersistenceException(e);
        }finally{
            qWriteLock.unlock();
        }
    }

    /**
     * Saves the given screen shot and posts it to the informer server
     */
    @Override
    public void sendScreenShot(Bitmap screenshot) throws ISException {
        File shot;
        try {
            shot = saveScreenshotAsJpeg(screenshot);
        } catch (IOException e) {
            throw new FilePersistenceException(e);
        }
        source.sendScreenShot(shot);
    }

    @Override
    public void queueSendScreenShot(Activity activity) throws ISException {
        queueSendScreenShot(takeScreenShot(activity));
    }

    @Override
    public void queueSendScreenShot(Bitmap bitmap) throws ISException {
        try {
            // The screenshot is saved before the duplicate check, so it is written even when the
            // request is discarded.
            File screenshotFile = saveScreenshotAsJpeg(bitmap);

            ReentrantReadWriteLock.WriteLock qWriteLock = actionProcessor.aQueueLock.writeLock();
            qWriteLock.lock();
            try {
                actionLogger.debug("Queuing log request response");

                Dao<QueuedJob, Long> queueDao = getNotificationDao(QueuedJob.class);
                List<QueuedJob> extantActions = queueDao.queryForEq("type", ScreenshotRequestResponseAction.class.getName());

                if(extantActions != null && !extantActions.isEmpty()){
                    actionLogger.info("Screenshot response already queued; discarding");
                } else {
                    queueAction(new ScreenshotRequestResponseAction(screenshotFile.getPath()));
                }
            } catch(SQLException e){
                throw new SqlPersistenceException("Error queueing log request response", e);
            } finally {
                qWriteLock.unlock();
            }

            actionLogger.debug("Successfully queued log request response");
        }catch(IOException e){
            throw new FilePersistenceException(e);
        }
    }

    @Override
    public Bitmap takeScreenShot(Activity activity){
        View view = activity.getWindow().getDecorView();
        View rootView = view.getRootView();
        rootView.setDrawingCacheEnabled(true);
        // The cache bitmap is copied before the cache is disabled, because disabling it destroys
        // the cached bitmap.
        Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
        rootView.setDrawingCacheEnabled(false);
        return bitmap;
    }

    protected File saveScreenshotAsJpeg(Bitmap bitmap) throws IOException {
        // The name includes the current time in milliseconds, so repeated captures do not
        // overwrite each other.
        File output = new File(getFilesDir(), "screenshot_" + System.currentTimeMillis() + ".jpg");
        OutputStream out = null;
        try {
            out = new FileOutputStream(output);

            // JPEG quality 90 of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } finally{
            if(out != null){
                out.close();
            }
        }

        return output;
    }

    /**
     * Queue a force refresh of a catalog.
     *
     * @param profile The {@link String} profile.
     * @param catalog The {@link String} catalog to resync.
     */
    @Override
    public void queueCatalogRefresh(String profile, String catalog) throws ISException {
        clientLogger.debug("Queuing catalog refresh for {} : {}", profile, catalog);
        queueAction(new CatalogRefreshAction(profile, catalog, null));
    }

    /**
     * Returns the count of data elements associated with a given catalog type
     *
     * @param clazz a {@link Class} object, usually a POJO class type representing a catalog entry
     * @return the count of data elements
     */
    @Override
    public long getCatalogCount(Class<?> clazz) {
        long ret;
        try {
            ret = getCatalogDao(clazz).countOf();
            clientLogger.debug("Retrieved a catalog count of {} for class type {}", ret, clazz.getName());
        } catch (SQLException e) {
            dataLogger.error("Error getting catalog count for " + clazz.getName());
            // -1 signals a database error; a count is never negative otherwise.
            ret = -1;
        }
        return ret;
    }

    @Override
    public Configuration getConfiguration() {
        return Configuration.getInstance(this);
    }

    /**
     * Returns the user profile for the current user
     *
     * @return a {@link UserProfile} entry
     */
    @Override
    public UserProfile getCurrentUserProfile() {
        try {
            // Every failure, including exceptions, is logged and gives null. The first matching
            // profile wins.
            String userId = getCurrentUsername();
            if (userId != null){
                //Search for the profile whose userid matches the current username
                Dao<UserProfile,Long> upDao = getPlatformDao(UserProfile.class);
                if(upDao != null) {
                    List<UserProfile> userProfiles = upDao.queryForEq("userid", new SelectArg(userId));
                    if (!userProfiles.isEmpty()) {
                        clientLogger.debug("Returning user profile for the current user: {}", userId);
                        return userProfiles.get(0);
                    } else {
                        clientLogger.warn("A user profile entry was not found for the current user: {}", userId);
                    }
                } else {
                    clientLogger.warn("For some reason the DAO for the UserProfile object could not be found.");
                }
            } else {
                clientLogger.warn("The current user name cannot be found, unable to load the user profile.");
            }
        } catch (Exception e) {
            clientLogger.error(e.getMessage(), e);
        }

        return null;
    }

    /**
     * Returns the user profile for the current user or throws an error.
     *
     * @return a {@link UserProfile} entry
     */
    @Override
    public UserProfile getCurrentUserProfileOrDie() throws ISReadyStateException, ISPersistenceException {
        if (!isLoggedIn()) {
            throw new LoginStateException("Cannot fetch user profile; Not logged in.");
        }

        String userId = getCurrentUsername();
        if (userId == null) {
            throw new ISReadyStateException("Cannot fetch user profile; No user identified.");
        }

        Dao<UserProfile, Long> upDao = getPlatformDao(UserProfile.class);
        if(upDao == null){
            throw new ISReadyStateException("UserProfile DAO cannot be accessed. Are you calling this before the platform database has had a chance to initialize?");
        }

        try {
            SelectArg userIdVal = new SelectArg(userId);
            UserProfile currentProfile = upDao.queryBuilder().where().eq("userid", userIdVal).queryForFirst();
            if (currentProfile != null) {
                return currentProfile;
            } else {
                throw new ISReadyStateException("A user profile entry was not found for the current user: " + userId);
            }
        } catch (SQLException e) {
            throw new SqlPersistenceException("Failed to look up user profile for the current user (" + userId + ")", e);
        }
    }

    /**
     * Queues a refresh of the meta data for a profile
     *
     * @param profile
     * @throws ISException
     */
    @Override
    public void queueProfileMetaData(String profile) throws ISException {
        actionLogger.debug("Queuing the push response action.");
        queueAction(new NotificationMetaDataAction(profile));
    }

    /**
     * Refreshes the reference meta data table
     *
     * @param profile A {@link String} entry name
     */
    @Override
    public void getProfileMetaData(String profile) throws ISException {
        try {
            // The server is asked first, so a failed fetch leaves the stored metadata untouched.
            // After that every metadata row is deleted, not only this profile's.
            ArrayList<NotificationMetaData> metadata = source.getNotificationMetaData(profile);
            Dao notificationMetaData = getCatalogDao(NotificationMetaData.class);
            notificationMetaData.delete(notificationMetaData.deleteBuilder().prepare());

            for(NotificationMetaData data : metadata){
                notificationMetaData.create(data);
            }
        } catch (SQLException e) {
            throw new SqlPersistenceException(e);
        }
    }

    @Override
    public QueuedJob removeAction(long localJobId) throws ISException {
        QueuedJob ret = null;

        ensureReady();
        // Ids of 0 or below are ignored and give null, as does an id with no job.
        if (localJobId > 0 ) {
            try {
                Dao<QueuedJob, Long> qDao = getNotificationDao(QueuedJob.class);
                QueuedJob jobEntry = qDao.queryForId(localJobId);
                if(jobEntry != null){
                    actionProcessor.cancel(jobEntry);
                    ret = jobEntry;
                }
            } catch (SQLException e) {
                throw new SqlPersistenceException(e);
            }
        }

        return ret;
    }

    @Override
    public void removeCommand(NotificationCommand command) throws ISException {
        ensureReady();

        long cmdLocalId;
        // A local id of 0 means the command has no queued action.
        if (command == null || (cmdLocalId = command.getLocalId()) == 0)
            return;

        try {
            Dao<QueuedJob, Long> qDao = getNotificationDao(QueuedJob.class);
            QueryBuilder<QueuedJob, Long> statusQBuilder = qDao.queryBuilder();
            statusQBuilder.where().eq("status", QueuedJob.STATUS_ERROR);

            for(Class cActionClass : AnnotatedContentConfig.getInstance().getCommandActionClasses()){
                Dao<? extends CommandAction, Long>  aDao = getNotificationDao(cActionClass);

                QueryBuilder<? extends CommandAction, Long> cmdActQBuilder = aDao.queryBuilder();
                // In each command action class, the first action with this command's class name
                // and local id has its job cancelled.
                cmdActQBuilder.where().eq("commandclass", command.getClass().getName()).and().eq("localid", cmdLocalId);

                CommandAction drivenAction = cmdActQBuilder.queryForFirst();
                if(drivenAction != null){
                    actionProcessor.cancel(drivenAction.getQueuedJob());
                }
            }
        } catch(SQLException e){
            throw new SqlPersistenceException(e);
        }
    }

    @Override
    public boolean isActionPending(Class<? extends QueueableAction> action) throws ISReadyStateException, SqlPersistenceException{
        boolean ret = false;
        if(action != null){
            try{
                Dao<QueuedJob, Long> d = getNotificationDao(QueuedJob.class);
                QueryBuilder<QueuedJob, Long> b = d.queryBuilder();
                b.setCountOf(true);
                // Counts jobs whose type column equals the action's class name.
                ret = d.countOf(b.where().eq("type", action.getName()).prepare()) > 0;
            }catch(SQLException e){
                throw new SqlPersistenceException(e);
            }
        }
        return ret;
    }

    @Override
    public long getServerTimeOffset() {
        MaximoInformerClient client = source;
        if(client != null){
            return client.getServerTimeOffset();
        } else
            return 0;
    }

    @Override
    public QueuedJob executeCommand(NotificationCommand command) throws ISException {
        return queueAction(new CommandAction(command));
    }

    @Override
    public void wakeActionProcessor() {
        if (actionProcessor != null && actionProcessor.running) {
            clientLogger.debug("Informing Action Processor that it's dataset may have changed.");
            actionProcessor.dataSetChanged();
        } else {
            clientLogger.debug("The action processor is null or is not running and cannot be reached.");
        }
    }

    @Override
    public void queueDeviceAttributes() throws ISException {
        queueDeviceAttributes(getApplicationName());
    }

    @Override
    public void queueDeviceAttributes(String profileName) throws ISException {
        queueAction(new DeviceAttributesAction(profileName, getDeviceAttributes()));
    }

    @Override
    public void sendDeviceAttributes(Map<String, String> attributes) throws ISException {
        sendDeviceAttributes(getApplicationName(), attributes);
    }

    @Override
    public void sendDeviceAttributes(String profileName, Map<String, String> attributes) throws ISException {
        ensureReady();

        clientLogger.debug("Sending device attributes.");
        source.sendDeviceAttributes(profileName, attributes);
        clientLogger.debug("Sent device attributes.");
    }

    /**
     * Returns the device attributes as a HashMap of key,value pairs
     *
     * @return a {@link Map} instance
     */
    @Override
    public Map<String, String> getDeviceAttributes() {
        // Each source is read in its own try block, so one failure only drops its own attributes.
        // Empty phone and operator values are left out.
        Map<String, String> attrs = new HashMap<>();

        try {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            if (telephonyManager != null) {   //telephonyManager will be null on tablet (teleco related stuff below will not be set)
                // The phone number is read only when both READ_SMS and READ_PHONE_STATE are
                // granted.
                if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED)
                        && (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
                    String phone = telephonyManager.getLine1Number();
                    if (!TextUtils.isEmpty(phone)) {
                        attrs.put("PHONENUMBER", phone);
                    }
                }
                String networkOp = telephonyManager.getNetworkOperatorName();
                if (!TextUtils.isEmpty(networkOp)) {
                    attrs.put("NETWORKOPERATOR", networkOp);
                }
            }
        } catch (Throwable e) {
            clientLogger.warn("Cannot get telephone information for device: " + e.getMessage());
        }

        attrs.put("MANUFACTURER", Build.MANUFACTURER);
        attrs.put("BRAND", Build.BRAND);
        attrs.put("MODEL", Build.MODEL);
        attrs.put("PRODUCT", Build.PRODUCT);

        try {
            NfcManager nfcManager = (NfcManager) getSystemService(Context.NFC_SERVICE);
            NfcAdapter nfcAdapter = nfcManager.getDefaultAdapter();
            if (nfcAdapter == null || !nfcAdapter.isEnabled()) {
                attrs.put("NFCAVAILABLE", "FALSE");
            } else {
                attrs.put("NFCAVAILABLE", "TRUE");
            }
        } catch (Throwable e) {
            clientLogger.warn("Cannot get nfc information for device: " + e.getMessage());
        }

        try {
            Context appContext = getApplicationContext();
            WifiManager wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            int speed = wifiInfo.getLinkSpeed();
            attrs.put("LINKSPEED", String.valueOf(speed));
        } catch (Throwable e) {
            clientLogger.warn("Cannot get wifi information for device: " + e.getMessage());
        }

        try {
            final PackageManager pm = getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            attrs.put("VERSIONNAME", packageInfo.versionName);
            attrs.put("VERSIONCODE", String.valueOf(packageInfo.versionCode));
            long install = packageInfo.firstInstallTime;
            // Zero install or update times are left out.
            if (install > 0)
                attrs.put("INSTALLDATE", Util.getDateAsISO8601String(new Date(install)));
            long update = packageInfo.lastUpdateTime;
            if (update > 0)
                attrs.put("UPDATEDATE", Util.getDateAsISO8601String(new Date(update)));
        } catch (Throwable e) {
            clientLogger.warn("Cannot get package information for device: " + e.getMessage());
        }

        return attrs;
    }

    /**
     * Transfer the specified file by queuing a file transfer action.
     * @param fileinfo An object representing the file to transfer.
     */
    @Override
    public boolean sendFile(FileTransferInfo fileinfo) throws ISException {
        return sendFile(fileinfo, null, -1);
    }

    @Override
    public boolean sendFile(FileTransferInfo fileinfo, String attachObject, long attachRecordId) throws ISException {
        return sendFile(fileinfo, attachObject, attachRecordId, false, null);
    }


    @Override
    public boolean sendFile(FileTransferInfo fileinfo, String attachObject, long attachRecordId, boolean addFolderToType) throws ISException {
        return sendFile(fileinfo, attachObject, attachRecordId, false, null);
    }

    @Override
    public boolean sendFile(FileTransferInfo fileinfo, String attachObject, long attachRecordId, boolean addFolderToType, String attachDocType) throws ISException {
        return sendFile(fileinfo, attachObject, attachRecordId, false, attachDocType, getApplicationName());
    }

    @Override
    public boolean sendFile(FileTransferInfo fileinfo, String attachObject, long attachRecordId, boolean addFolderToType, String attachDocType, String attachApp) throws ISException {
        boolean ret = true;

        // A not-ready service returns false instead of throwing.
        try{
            ensureReady();
        }catch(ServiceStateException e){
            clientLogger.warn("Failed to send file. Client is not logged-in and in a ready state.");
            return false;
        }

        if (fileinfo.getFilePath() != null && fileinfo.getFileName() != null) {
            clientLogger.debug("Transfering file: {}", fileinfo.getFilePath());
            FileTransferAction fileTransferAction = new FileTransferAction(fileinfo);
            // Attachment after transfer needs an object to attach to and a record id above 0.
            if (attachObject != null && attachRecordId > 0) {
                clientLogger.debug("The object {} with id {} have been provided, will attach to object after transfer" , attachObject, attachRecordId);
                fileTransferAction.attachAfterTransfer(attachObject, attachRecordId, addFolderToType, attachDocType, attachApp);
            }

            clientLogger.debug("Send file has been queued for {}", fileinfo.getFilePath());
            fileTransferAction.setDeclaredPriority(QueuedJob.PRIORITY_USER);
            queueAction(fileTransferAction);

            clientLogger.debug("Queuing file transfer complete");
        } else {
            clientLogger.debug("The file path or name is null, returning false for sendFile()");
            ret = false;
        }

        return ret;
    }


    @Override
    public String getVersion() throws ISException {
        MaximoInformerClient tcpClient = source;
        if(tcpClient != null) {
            String retVal = tcpClient.getVersion();
            clientLogger.debug("Received version: {}", retVal);
            return retVal;
        } else{
            throw new ServiceStateException("Source is not set.");
        }
    }

    @Override
    public void executeCommandSynchronous(NotificationCommand command) throws ISException {
        ensureReady();

        // Fails fast when the server is marked unavailable, before waiting for the queue lock.
        if(!isInformerReachable() && source != null){
            throw new ISConnectivityException("Cannot execute command immediately: no server connection is available.");
        }

        clientLogger.debug("Waiting for Action Queue lock in order to execute {}", command.getName());
        long startWait = System.currentTimeMillis();
        // The command runs under the queue write lock, so it never overlaps queued actions; the
        // wait is logged.
        ReentrantReadWriteLock.WriteLock qWriteLock = actionProcessor.aQueueLock.writeLock();
        qWriteLock.lock();
        try {
            long endWait = System.currentTimeMillis();
            clientLogger.debug("Waited {}ms for Action Queue lock in order to execute {}", endWait - startWait, command.getName());
            QueueContext queueContext = new QueueContext(InformerClientService.this, InformerClientService.this, source);

            // An empty profile defaults to the application name.
            if(TextUtils.isEmpty(command.getProfileName())){
                command.setProfileName(getApplicationName()); //Defer to default profile
            }
            CommandAction batchAction = new CommandAction(command);
            clientLogger.debug("Executing command synchronously: {}", command.getName());
            final QueuedJob j = new QueuedJob(batchAction, batchAction.getDescription(queueContext));
            batchAction.setQueue(j);

            clientLogger.debug("Executing command locally {}", command.getName());
            // The job is built in memory only for this call; its status after onPreQueue decides
            // whether the remote phase runs.
            batchAction.onPreQueue(queueContext, j);
            clientLogger.debug("Executed command locally {}", command.getName());
            //Status 8: the local phase cancelled the job, so skip the remote phase
            if (j.getStatus() == QueuedJob.STATUS_CANCELLED) {
                clientLogger.info("Command {} cancelled", command.getName());
                return;
            }

            clientLogger.debug("Executing command remotely {}", command.getName());
            batchAction.onPreExecute(queueContext);

            batchAction.execute(queueContext);

            batchAction.onPostExecute(queueContext);
            clientLogger.debug("Executed command remotely {}", command.getName());
        } finally {
            qWriteLock.unlock();
        }
    }

    /**
     * Collects the GUIDs of the command jobs with status 7, asks the server which of them were resubmitted,
     * and releases the matching local jobs for processing.
     */
    @Override
    public void refreshCommandErrors() throws ISException {
        // Holds the queue write lock for the whole exchange, so the action processor cannot pick
        // up a job while its status is being changed.
        try {
            ensureReady();
            ReentrantReadWriteLock.WriteLock qwLock = actionProcessor.aQueueLock.writeLock();
            qwLock.lock();
            try {
                List<String> errorGUIDs = new ArrayList<>();

                Dao<QueuedJob, Long> qDao = getNotificationDao(QueuedJob.class);
                QueryBuilder<QueuedJob, Long> statusQBuilder = qDao.queryBuilder();
                statusQBuilder.where().eq("status", QueuedJob.STATUS_ERROR);

                for(Class cActionClass : AnnotatedContentConfig.getInstance().getCommandActionClasses()){
                    Dao<? extends CommandAction, Long>  aDao = getNotificationDao(cActionClass);

                    QueryBuilder<? extends CommandAction, Long> jobQBuilder = aDao.queryBuilder();
                    // Joins each command action table with the status-7 jobs and reads only the
                    // guid column. Each raw row holds the guid at index 0.
                    jobQBuilder.selectColumns("guid").join(statusQBuilder);
                    CloseableIterator<String[]> jobItr = jobQBuilder.queryRaw().closeableIterator();
                    try{
                        while(jobItr.hasNext()){
                            errorGUIDs.add(jobItr.next()[0]);
                        }
                    } finally{
                        jobItr.close();
                    }
                }

                if(!errorGUIDs.isEmpty()){
                    Dao<QueuedJob, Long> queueDao = getNotificationDao(QueuedJob.class);
                    Deque<Long> reprocess = new ArrayDeque<>();
                    // The server returns the subset of GUIDs it considers resubmitted. A null
                    // answer leaves nothing to release.
                    ArrayList<String> toReappend = source.getResubmittedErrors(errorGUIDs);
                    if(toReappend != null) {
                        // Copied because the matched GUIDs are removed from the list while
                        // iterating below.
                        toReappend = new ArrayList<>(toReappend);
                        for (Class cActionClass : AnnotatedContentConfig.getInstance().getCommandActionClasses()) {
                            Dao<? extends CommandAction, Long> aDao = getNotificationDao(cActionClass);
                            SelectArg guidSArg = new SelectArg();
                            QueryBuilder<? extends CommandAction, Long> cmdActQBuilder = aDao.queryBuilder();
                            cmdActQBuilder.selectColumns("queue_id");
                            cmdActQBuilder.where().eq("guid", guidSArg);
                            // A GUID that matches in one action class is removed, so later classes
                            // do not look it up again. GUIDs that match nowhere stay in the list
                            // and are ignored.
                            ListIterator<String> toReappendItr = toReappend.listIterator();
                            while(toReappendItr.hasNext()) {
                                guidSArg.setValue(toReappendItr.next());
                                QueueableAction qqa = cmdActQBuilder.queryForFirst();
                                if(qqa != null){
                                    reprocess.add(qqa.getQueuedJob().getId());
                                    toReappendItr.remove();
                                }
                            }
                        }
                    }
                    Long jobId;
                    // Released in reverse order of discovery: if jobs 4, 9 and 12 were matched in
                    // that order, 12 is released first and 4 last.
                    while((jobId = reprocess.pollLast()) != null){
                        try{
                            actionProcessor.release(queueDao.queryForId(jobId));
                        }catch(Exception e){
                            actionLogger.error("Job {} was identified as resolved server-side, but could not be locally re-processed.", jobId, e);
                        }
                    }
                }
            } finally {
                qwLock.unlock();
            }
        } catch (SQLException e) {
            throw new SqlPersistenceException(e);
        }
    }

    /**
     * Queue a data check request to be processed against a catalog with a force refresh.
     *
     * In certain situations, it is possible that the device catalog table will
     * become out of sync with respect to the server. This method will send a
     * request to the server to check the contents of the particular catalog and
     * get a list of changes.
     *
     * @param profile The {@link String} profile.
     * @param catalog The {@link String} catalog to resync.
     */
    @Override
    public void forceCatalogRefresh(String profile, String catalog) throws ISException {
        clientLogger.debug("Checking catalog {}:{}", profile, catalog);
        CatalogRefreshAction action = new CatalogRefreshAction(profile, catalog, null);
        // Declared priority 1; notification polls use 2, file transfers and notification syncs use
        // 3.
        action.setDeclaredPriority(QueuedJob.PRIORITY_CRITICAL);
        queueAction(action);
    }

    /**
     * Queues refresh actions for all registered catalogs.
     * @throws ISException
     */
    @Override
    public void forceCatalogRefreshAll() throws ISException {
        Iterator<CatalogRegistration> crItr = catalogRegistrations.iterator();
        while(crItr.hasNext()){
            CatalogRegistration crEntry = crItr.next();
            clientLogger.debug("Checking catalog {}", crEntry.getPrintableIdentifier());
            CatalogRefreshAction action = new CatalogRefreshAction(crEntry.getProfileName(), crEntry.getCatalogName(), crEntry.getPartitionName());
            action.setDeclaredPriority(QueuedJob.PRIORITY_CRITICAL);
            queueAction(action);
        }
    }

    @Override
    public void forceNotificationRefresh() throws ISException{
        PollAction poll = new PollAction();
        poll.setDeclaredPriority(2);
        queueAction(poll);
    }

    /**
     * Returns the local binder of this service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        clientLogger.debug("onCreate called for InformerClientService.");

        // Initialization order: disposables, logging, then the processing handler, which must
        // exist before the listener registration below can call asyncStop().
        mDisposables = new CompositeDisposable();

        LogManager.getInstance(this);   //Sync up the LogManager
        bgHandler = new ProcessingHandler();

        // Makes this instance available to PlatformHelper through a static reference.
        PlatformHelper.setClientService(this);

        // Keeps informerConnectionConfig current when the shared config object is replaced.
        InformerConnectionConfig.addConfigChangeObserver((o, config) -> {
            informerConnectionConfig = config;
        });
        informerConnectionConfig = InformerConnectionConfig.getInstance(this);

        clientLogger.debug("Setting up the attached document library.");
        adl = new AttachedDocumentLibraryImpl(this);

        SharedPreferences sp = getSharedPreferences("informer", Context.MODE_PRIVATE);
        sp.registerOnSharedPreferenceChangeListener(configChangeListener);
        getConfiguration();

        try {
            // Annotated content configuration is loaded before any listener can trigger
            // processing. A failure is only logged.
            AnnotatedContentConfig.getNewInstance(this, getInformerConfig());
        } catch (ConfigurationException e) {
            clientLogger.error("Unable to load Informer annotated configuration", e);
        }

        clientLogger.debug("Registering network and authentication listeners.");
        try {
            EventUtils.registerListener(this, authListener);
        } catch (IntentFilter.MalformedMimeTypeException e) {
            clientLogger.error("Failed to register one or more event listeners. This failure is fatal for the client service. Shutting down.", e);
            bgHandler.asyncStop();
        }

        // JobScheduler exists only from API 21; below that the field stays null.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            jobScheduler = (JobScheduler)getSystemService(Context.JOB_SCHEDULER_SERVICE);
        } else{
            jobScheduler = null;
        }
    }

    @Override
    public ComponentName getAdminComponentName(){
        Class<? extends AbstractInformerAdminReceiver> adminReceiver = getAdminReceiverClass();
        if(adminReceiver != null)
            return new ComponentName(this, adminReceiver);
        else
            return null;
    }

    public Class<? extends AbstractInformerAdminReceiver> getAdminReceiverClass(){
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        if (intent != null && "Register_GCM_Token".equals(intent.getAction())) {
            String app = intent.getStringExtra("gcm_appname");
            String device = intent.getStringExtra("gcm_deviceid");
            String token = intent.getStringExtra("gcm_token");
            RegisterForPushAction action = new RegisterForPushAction(app, device, token);
            Flowable<RegisterForPushAction> aFlowable;

            aFlowable = Flowable.just(action).observeOn(Schedulers.io());

            // Queued on an io thread. ServiceStateException is expected before login and only
            // logged; registration is then repeated during the synchronization pass.
            mDisposables.add(aFlowable.subscribe(this::queueAction, (exc) -> {
                if (exc instanceof ServiceStateException) {
                    LOGGER_GCM.info("Queueing GCM registration was unsuccessful, but we are presuming that this is " +
                            "because the service is not fully started, or the user is not logged in. In this case, " +
                            "the service expects that registration will happen anyway during login. This error is there " +
                            "presumed safe to ignore.", exc);
                } else {
                    LOGGER_GCM.error("Unrecognized error when attempting to queue GCM registration", exc);
                }
            }));
        } else if (intent != null && intent.getExtras() != null) {
            if (clientLogger.isDebugEnabled()) {
                clientLogger.debug("onStartCommand called.");
            }

            //This should not be active if push is available
            if (intent.getBooleanExtra(AUTOSTART_INTENT_KEY, false) && !getConfiguration().getGCMSupported() && storeCredentials()) {
                // Reached only with AutoStart true, GCM unsupported and storeCredentials() true.
                // The default storeCredentials() returns false, so the base class never logs in
                // here.
                if (clientLogger.isDebugEnabled())
                    clientLogger.debug("The system does not use C2DM or GCM and allows stored credentials, starting fallback push mechanism.");

                Configuration config = getConfiguration();

                if (config.isValidConfiguration()) {
                    ConnectionConfig connCfg = new ConnectionConfig();

                    connCfg.port = config.getPort();
                    connCfg.host = config.getMaximoHost();
                    connCfg.meawebPath = config.getMeawebPath();

                    String maxUsername = config.getLastUsername();
                    String plainPass;
                    plainPass = config.getPassword();
                    connCfg.setUsername(maxUsername);
                    connCfg.setPassword(plainPass);

                    String httpUsername = config.getHttpUsername();
                    // Without a separate HTTP username, the Maximo credentials are reused for HTTP
                    // authentication.
                    if (!TextUtils.isEmpty(httpUsername)) {
                        connCfg.setHttpUsername(httpUsername);
                        connCfg.setHttpPassword(config.getHttpPassword());
                    } else {
                        connCfg.setHttpUsername(maxUsername);
                        connCfg.setHttpPassword(plainPass);
                    }

                    boolean gzipSupported = config.getGzipRequestsSupported();
                    connCfg.setSupportsUpstreamGzip(gzipSupported);

                    try {
                        // No login happens if the current client already serves this URL and user.
                        if (!hasClientFor(connCfg.getServiceUrl(), config.getLastUsername(), config.getPassword()))
                            login(connCfg);
                    } catch (ISException e) {
                        clientLogger.error(e.getMessage(), e);
                    }
                }
            }
        }

        // START_STICKY lets the system restart the service with a null intent, which both branches
        // above skip.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mDisposables.dispose();

        try {
            // Logout closes the helpers and stops processing. The closes below cover the case
            // where logout threw before reaching them.
            logout();
        } catch (ISException e) {
            actionLogger.warn("Error trying to perform logout. This error occurred during Service destruction, " +
                    "so this might be safe to ignore.", e);
        }

        // Unregisters the receiver added in onCreate().
        EventUtils.removeListener(this, authListener);

        InformerConnectionConfig.addConfigChangeObserver((o, config) -> informerConnectionConfig = config);


        synchronized (notificationHelperSync) {
            if (notificationHelper != null) {
                notificationHelper.close();
                notificationHelper = null;
            }
        }

        synchronized (catalogHelperSync){
            if (catalogHelper != null) {
                catalogHelper.close();
                catalogHelper = null;
            }
        }
        if(getPlatformHelper() != null)
            OpenHelperManager.releaseHelper();

        adl = null;

        SharedPreferences sp = getSharedPreferences("informer", Context.MODE_PRIVATE);
        sp.unregisterOnSharedPreferenceChangeListener(configChangeListener);

        // PushTrackingManager.close() and the executor shutdown come last, after logout has
        // finished using them.
        PushTrackingManager.close();
        bgHandler.shutdown();
    }

    /**
     * Indicates whether the client responds to instrumentation requests from the server.
     */
    @Override
    public boolean respondsToInstrumentationRequest() {
        return true;
    }

    @Override
    public void reloadData() throws ISException {
        clientLogger.debug("Resetting the last update sequence and forcing a restart of the client service, causing a data reset.");
        // Resetting the sequence to 0 makes the next pass fetch from the start. Stop and start run
        // in order and block until each finishes.
        source.lastUpdateSequence = 0;

        try {
            bgHandler.asyncStop().get();
            bgHandler.asyncStart().get();
        } catch (InterruptedException | ExecutionException | CancellationException e) {
            throw new ISException("Failed to restart processing threads", e);
        }
    }

    @Override
    public Notification getNotification(long notifId) throws ISReadyStateException, SqlPersistenceException {
        try {
            Dao<Notification, Long> notificationDao = getNotificationDao(Notification.class);
            Notification ret = notificationDao.queryForId(notifId);
            if(ret != null){
                populateNotificationContent(ret);
                populateNotificationCommands(ret);
            }
            return ret;
        } catch (SQLException e) {
            throw new SqlPersistenceException(e);
        }
    }

    /**
     * Populate any derived content of the {@link Notification}. The default implementation does nothing.
     *
     * @param n The notification to populate
     */
    @Override
    public void populateNotificationContent(Notification n){

    }

    @Override
    public void populateNotificationCommands(Notification n) {

    }

    @Override
    public ArrayList<String> getNotificationsToMonitor() {
        return notificationsToMonitor;
    }

    /**
     * Returns a {@link Set} collection of catalogRegistrations
     *
     * @return a {@link Set} collection of catalogRegistrations
     */
    @Override
    public Collection<CatalogRegistration> getCatalogRegistrations() {
        return catalogRegistrations;
    }

    /**
     * Method to return a property in the form of a string value
     *
     * @param key (non-NULL)
     * @return a {@link String} value, the default if the property is not found, or null if the key is empty
     * @throws SqlPersistenceException
     */
    @Override
    public String getProperty(String key, String defaultVal) throws SqlPersistenceException {
        String retVal = null;
        // Null or blank keys give null, not the default. Keys are prefixed with "informer." unless
        // already prefixed: "pagesize" is looked up as "informer.pagesize".
        if (key != null && key.trim().length() != 0) {
            retVal = defaultVal;
            //Ensure it is a valid informer property
            String informerKey = (!key.startsWith("informer.")) ? "informer." + key : key;

            try {
                Dao<InformerProperty, Long> ifmProps = getCatalogDao(InformerProperty.class);
                QueryBuilder<InformerProperty, Long> qb = ifmProps.queryBuilder();
                qb.where().eq("propname", informerKey);
                InformerProperty prop = qb.queryForFirst();
                if (prop != null)
                    retVal = prop.getValue();
            } catch (SQLException e) {
                throw new SqlPersistenceException(e);
            }
        }
        return retVal;
    }

    private volatile InformerConnectionConfig.InformerAvailability informerAvailability
            = InformerConnectionConfig.InformerAvailability.UNKNOWN;
    @Override
    public final CatalogHelper getCatalogHelper() {
        synchronized (catalogHelperSync) {
            if (catalogHelper == null){
                catalogHelper = createCatalogHelper();
            }
        }

        return catalogHelper;
    }

    @Override
    public NotificationHelper getNotificationHelper() throws ISReadyStateException {
        synchronized (notificationHelperSync) {
            if (notificationHelper == null) {
                // The notification database is per user, so a current username is required to open
                // it.
                if(getCurrentUsername() == null){
                    throw new ISReadyStateException("The NotificationHelper cannot determine the current user name, " +
                            "call to getCurrentUsername() on the service returns null.");
                }
                // Builds a new ORMLite config stream for each new helper.
                notificationHelper = createNotificationHelper(this, getApplicationName(), getCurrentUsername(), Constants.DB_VERSION, getDBVersion(), getORMConfigStream());
            }
        }
        return notificationHelper;
    }

    @Override
    public void startContinuousLocationRecording() {
        LocationManager locationService = (LocationManager) getSystemService(LOCATION_SERVICE);
        String[] providers = getLocationProviders();
        if (providers != null) {
            for (String provider : providers) {
                try {
                    // With the default 0 ms and 0 m minimums, updates arrive as often as the
                    // provider delivers them.
                    locationService.requestLocationUpdates(provider, getMinimumLocationTimeInterval(), getMinimumLocationDistanceInterval(), locationListener);
                } catch (SecurityException e) {
                    clientLogger.warn("Unable to interact with location instrumentation, presumably due to missing permissions.");
                }
            }
        }
        isContinuousLocationRecording = true;
    }

    @Override
    public void stopContinuousLocationRecording() {
        LocationManager locationService = (LocationManager) getSystemService(LOCATION_SERVICE);
        try {
            locationService.removeUpdates(locationListener);
            isContinuousLocationRecording = false;
        } catch (SecurityException e) {
            clientLogger.warn("Unable to interact with location instrumentation, presumably due to missing permissions.");
        }
    }

    @Override
    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    @Override
    public boolean isContinuousLocationRecording() {
        return isContinuousLocationRecording;
    }

    @Override
    public String[] getLocationProviders() {
        LocationManager locationService = (LocationManager) getSystemService(LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        // Only the best enabled provider with fine accuracy is used. The result is an empty array,
        // never null, when none is available.
        String bestProvider = locationService.getBestProvider(criteria, true);
        if (TextUtils.isEmpty(bestProvider)) {
            return new String[0];
        }
        return new String[]{bestProvider};
    }

    @Override
    public ApplicationVersionInfo getApplicationVersion(String profile) throws ISException {
        ensureReady();
        ApplicationVersionInfo info = source.getApplicationVersion(profile);
        try {
            Dao<ApplicationVersion, Long> versionDao = getPlatformDao(ApplicationVersion.class);
            // A null answer deletes the cached version of the profile; otherwise the cached row is
            // created or replaced.
            if (info == null) {
                DeleteBuilder<ApplicationVersion, Long> deleteBuilder = versionDao.deleteBuilder();
                deleteBuilder.where().eq("profilename", profile);
                deleteBuilder.delete();
            } else {
                versionDao.createOrUpdate(new ApplicationVersion(profile, info));
            }
            return info;
        } catch (SQLException e) {
            throw new SqlPersistenceException("Failed to save fetched Application info", e);
        }
    }

    @Override
    public ApplicationVersionInfo getCachedApplicationVersion(String profile) throws SqlPersistenceException, ISContentException {
        try {
            ApplicationVersion version = getPlatformDao(ApplicationVersion.class).queryBuilder()
                    .where().eq("profilename", new SelectArg(profile)).queryForFirst();
            if (version != null) {
                return version.getInfo();
            }
            return null;
        } catch (SQLException e) {
            throw new SqlPersistenceException(e);
        }
    }

    @Override
    public String getDeviceUniqueID() {
        return getConfiguration().getSerialNumber();
    }

    @Override
    public String getDeviceName() {
        return getConfiguration().getDeviceName();
    }

    @Override
    public int getORMConfig() {
        return R.raw.ormlite_config;
    }

    public InputStream getORMConfigStream() throws ConfigurationException {
        // Each call returns a new stream that the caller must close. The generated file is reused
        // once it exists.
        synchronized(ormConfigLock){
            if(ormConfigFile != null){
                try {
                    return new FileInputStream(ormConfigFile);
                } catch (FileNotFoundException e) {
                    throw new ConfigurationException("Failed to open ORMLite config file", e);
                }
            }

            int ormConfig = getORMConfig();
            boolean isDefaultResource;
            try {
                isDefaultResource = AnnotatedContentConfig.isDefaultResource(this, ormConfig);
            } catch (IOException e) {
                throw new ConfigurationException("Failed to evaluate Informer config resource file", e);
            }

            try{
                // The default resource needs a config generated at runtime. Any other resource is
                // opened as it is.
                if(isDefaultResource) {
                    PerformanceTimer timer;
                    timer = new PerformanceTimer.Builder()
                            .setEndMsgWithDelta(LogLevel.INFO, TimeUnit.MILLISECONDS, "Runtime generation ORM config file took {}ms")
                            .build();
                    timer.start();

                    File configFile = new File(getFilesDir(), "ormlite_config.txt");
                    // The file is truncated, not appended to.
                    OutputStream os = new FileOutputStream(configFile, false);

                    try {
                        FutureTask<Void> ormConfigCreatorFuture = new FutureTask<Void>(new OrmLiteConfigEval(this, os));

                        Thread ormConfigCreatorThread = new Thread(ormConfigCreatorFuture, "InformerORMLiteConfigGenerator");
                        ormConfigCreatorThread.start();
                        // Generation runs on its own named thread while this thread blocks until
                        // it finishes. A failure leaves ormConfigFile unset, so the next call
                        // generates the file again.
                        ormConfigCreatorFuture.get();

                        ormConfigFile = configFile;
                    }finally {
                        try {
                            // OrmLiteConfigEval already closes the stream; closing it again here
                            // has no further effect.
                            os.close();
                        } catch (IOException e) {
                            clientLogger.error("Failed to close output stream", e);
                        }
                    }

                    timer.stop();

                    return new FileInputStream(configFile);
                } else {
                    InputStream is = getResources().openRawResource(ormConfig);
                    if (is == null) {
                        String errMsg = "Could not find object config file with id " + ormConfig;
                        clientLogger.error(errMsg);
                        throw new IllegalStateException(errMsg);
                    }

                    return is;
                }
            } catch(IOException | InterruptedException | ExecutionException e){
                throw new ConfigurationException("Failed to process annotation configuration", e);
            }
        }
    }

    public InputStream getORMConfigStreamOrDieTrying(){
        try {
            return getORMConfigStream();
        } catch (ConfigurationException e) {
            throw new IllegalStateException("Failed to obtain reference to the ORMLite configuration stream", e);
        }
    }

    @Override
    public int getInformerConfig() {
        return R.raw.informer_config;
    }

    protected void wipeDevice(){
        // Deletes every file in the app's databases directory and the whole files directory,
        // removes the stored push token, then drops the helper references.
        ContextWrapper cw = new ContextWrapper(this);

        final String DATABASES = "databases";

        //Wipe files
        File dbPath = null;
        File pkgPath = cw.getFilesDir().getParentFile();
        for(File pkgFile : pkgPath.listFiles()){
            if(pkgFile.isDirectory() && DATABASES.equals(pkgFile.getName())){
                dbPath = pkgFile;
                break;
            }
        }
        if(dbPath != null){
            for(File dbFile : dbPath.listFiles()){
                if (clientLogger.isDebugEnabled()) {
                    clientLogger.debug("Deleting existing database " + dbFile.getName());
                }
                dbFile.delete();
            }
        }

        // deleteDir also deletes the files directory itself.
        deleteDir(cw.getFilesDir()); //Force total clear

        SharedPreferences sp = getSharedPreferences("informer", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove("GCM_token_registered");
        editor.remove("GCM_token");
        editor.apply();

        //Shut down the DAO
        OpenHelperManager.releaseHelper();
        // The helpers are dropped without being closed; the next getter call creates new ones.
        catalogHelper = null;
        platformHelper = null;
        notificationHelper = null;
    }

    protected void resetDatabasesInternal() throws ISReadyStateException, ISPersistenceException {
        try {
            // Resets in this order: notification, catalog, platform. The notification helper needs
            // a current user, so without one nothing is reset.
            getNotificationHelper().resetDatabase();
            getCatalogHelper().resetDatabase();
            getPlatformHelper().resetDatabase();
        } catch (SQLException e) {
            throw new SqlPersistenceException(e);
        }
    }

    /**
     * Drops all tables in the ORMLite databases and re-creates empty tables.
     */
    @Override
    public void resetDatabases() throws ISPersistenceException {
        try {
            resetDatabasesInternal();
        } catch (ISReadyStateException e) {
            // With no current user nothing is reset and no exception reaches the caller.
            clientLogger.error("The client or a subsystem is not in a ready state. This method was invoked at the wrong time. Previously, this would have resulted in a NullPointerException. Until the external API is changed, this condition is simply ignored.");
        }
    }

    private void deleteDir(File dir){
        // Depth first: the contents of each subdirectory are deleted before the subdirectory, and
        // the directory itself last.
        for(File f : dir.listFiles()){
            if(f.isDirectory()){
                deleteDir(f);
            }
            f.delete();
        }
        dir.delete();
    }

    private PlatformHelper getPlatformHelper() {
        synchronized (platformHelperSync) {
            // OpenHelperManager counts references; the helper is released in onDestroy() and
            // wipeDevice().
            if (platformHelper == null)
                platformHelper = OpenHelperManager.getHelper(this, PlatformHelper.class);
        }
        return platformHelper;
    }

    @Override
    public List<File> identifyLogFiles() throws ConfigurationException {
        Logger rootLogger = LoggerFactory.getLogger("ROOT");
        if (rootLogger == null) {
            throw new ConfigurationException("No root slf4j logger could be found.");
        }

        // Needs logback behind slf4j and an appender named "Informer" that is a FileAppender;
        // otherwise ConfigurationException.
        Appender<ILoggingEvent> appender = ((ch.qos.logback.classic.Logger) rootLogger).getAppender("Informer");
        if (appender == null || !(appender instanceof FileAppender)) {
            throw new ConfigurationException(String.format("No \"%s\" %s could not be found.", "Informer", FileAppender.class.getSimpleName()));
        }

        FileAppender<ILoggingEvent> fileAppender = (FileAppender<ILoggingEvent>) appender;
        List<File> logFiles;
        if (fileAppender instanceof RollingFileAppender) {
            RollingPolicy rollingPolicy = ((RollingFileAppender<ILoggingEvent>) fileAppender).getRollingPolicy();
            if (rollingPolicy instanceof FixedWindowRollingPolicy) {
                FixedWindowRollingPolicy policy = (FixedWindowRollingPolicy) rollingPolicy;
                FileNamePattern pattern = new FileNamePattern(policy.getFileNamePattern(), policy.getContext());
                int minIndex = policy.getMinIndex();
                int maxIndex = policy.getMaxIndex();
                //Rolled files from the highest index down, then the active file
                ArrayList<File> rolledFiles = new ArrayList<>(maxIndex - minIndex + 1);
                // With min 1, max 3 and pattern "informer.%i.log", the list is informer.3.log,
                // informer.2.log, informer.1.log, then the active file. Listed files may not
                // exist.
                for (int index = maxIndex; index >= minIndex; index--) {
                    rolledFiles.add(new File(pattern.convertInt(index)));
                }
                rolledFiles.add(new File(policy.getActiveFileName()));
                rolledFiles.trimToSize();
                logFiles = rolledFiles;
            } else {
                // Other rolling policies report only the active file.
                logFiles = Collections.singletonList(new File(fileAppender.getFile()));
            }
        } else {
            logFiles = Collections.singletonList(new File(fileAppender.getFile()));
        }
        return logFiles;
    }

    @Override
    public float getMinimumLocationDistanceInterval() {
        return 0.0F;
    }

    @Override
    public long getMinimumLocationTimeInterval() {
        return 0L;
    }

    public ResourceProvider getResourceProvider() {
        return null;
    }

    private class ProcessThread extends Thread {

        private final Object workerThreadCompletionMonitor = new Object();
        /**
         * Wakes any thread waiting on syncLock when event 6, 7 or 30 fires. It is registered only
         * for the lifetime of run().
         */
        private final InformerEventListener lockListener = new InformerEventListener() {
            @Override
            public void handleEvent(InformerEvent event) {
                synchronized (syncLock) {
                    syncLock.notifyAll();
                }
            }

            @Override
            public boolean handlesEvent(int eventId) {
                return eventId == EventConstants.ACTION_EXECUTED || eventId == EventConstants.ACTION_ERROR || eventId == EventConstants.ACTION_QUEUE_STOP;
            }
        };

        public ProcessThread(){
            super("InformerClientProcessThread");
        }

        /**
         * Waits at most sdTimeout ms for the run loop to finish. Object.wait(0) waits with no
         * limit, so a timeout of 0 blocks until completion. Nothing is done if the thread is dead
         * or already shutting down.
         */
        public void shutDownBlocking(long sdTimeout) throws InterruptedException {
            synchronized (workerThreadCompletionMonitor) {
                if (isAlive() && !isShuttingDown()) {
                    shutDown();
                    workerThreadCompletionMonitor.wait(sdTimeout);
                }
            }
        }

        private volatile boolean shuttingDown = false;
        /**
         * The flag is set before the interrupt, so the run loop sees the shutdown when it handles
         * the InterruptedException.
         */
        public void shutDown(){
            shuttingDown = true;
            InformerClientService.ProcessThread.this.interrupt();
        }

        public boolean isShuttingDown(){
            return shuttingDown;
        }

        /**
         * Runs one synchronization pass, then hands work to the action processor. The whole loop
         * ends after a completed pass, a non-retryable error, a network error, a shutdown, or when
         * the server stops counting as reachable. A retryable SourceException, or an interrupt
         * that is not part of a shutdown, stops the action processor and starts the pass again
         * from the top.
         */
        @Override
        public void run() {
            // 10 is Process.THREAD_PRIORITY_BACKGROUND, so synchronization yields to the UI
            // thread.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

            boolean completedNormally = false;

            EventUtils.registerListener(lockListener);
            try {
                // The flag is reset at the start of every run, so gcmRegisterIfNecessary()
                // delivers the stored push token to the server again once per run.
                getSharedPreferences("informer", Context.MODE_PRIVATE).edit().putBoolean("GCM_token_registered", false).apply();

                InformerApplication app = (InformerApplication) getApplication();

                while (!completedNormally && !isShuttingDown() && isInformerReachable()) {
                    try {
                        // The write lock is held for the entire pass, from device attributes to
                        // push registration. Anything else that takes aQueueLock waits for the
                        // pass to finish, including queueSendLog, executeCommandSynchronous and
                        // refreshCommandErrors when called from outside.
                        ReentrantReadWriteLock.WriteLock lock = actionProcessor.aQueueLock.writeLock();
                        lock.lock();
                        try {
                            // Thread.interrupted() clears the interrupt flag when it reports true.
                            // From then on the thrown InterruptedException is the only signal, and
                            // the catch below uses isShuttingDown() to decide whether to retry or
                            // leave.
                            if (interrupted()) throw new InterruptedException();

                            clientLogger.debug("Queueing device information to send to the server.");
                            sendDeviceInformation();
                            clientLogger.debug("Queued device information to send to the server.");

                            //This will prevent any pre-queued actions from being processed until sync completes!
                            registerDataToMonitor();

                            if (interrupted()) throw new InterruptedException();

                            pollForServerRequests();

                            if (interrupted()) throw new InterruptedException();
                            clientLogger.debug("Refreshing available application versions with the server and checking for required upgrades.");
                            // Profiles here are the monitored notification names. One profile that
                            // requires an upgrade ends the run for all of them.
                            for(String profile : notificationsToMonitor){
                                ApplicationVersionInfo info = getApplicationVersion(profile);
                                if(info != null && app.upgradeRequired(info.getSemanticVersion())){
                                    clientLogger.info("Refreshed available application versions with the server. Upgrade is required. Shutting down.");
                                    // asyncStop() runs stop() on the handler's executor thread,
                                    // not here. stop() waits for this thread to die, which this
                                    // return allows.
                                    bgHandler.asyncStop();
                                    shutDown();

                                    // Returning here skips the completion notifyAll below. stop()
                                    // still notices the end because it rechecks isAlive() at least
                                    // once a second.
                                    return;
                                }

                                clientLogger.debug("Getting available resources for profile {}", profile);
                                source.getAvailableResources(profile);
                                clientLogger.debug("Got available resources for profile {}", profile);
                            }
                            clientLogger.debug("Refreshed available application versions with the server, no required upgrades.");


                            //Prioritize catalogs over notifications
                            if (interrupted()) throw new InterruptedException();
                            syncResources();

                            if (interrupted()) throw new InterruptedException();

                            syncCatalogs();

                            //Notifications are synchronized after catalogs
                            if (interrupted()) throw new InterruptedException();
                            syncNotifications();

                            if (interrupted()) throw new InterruptedException();
                            clientLogger.debug("Refreshing command errors with the server.");
                            refreshCommandErrors();
                            clientLogger.debug("Refreshed command errors with the server.");

                            if (interrupted()) throw new InterruptedException();
                            clientLogger.debug("Sending push tracking responses to the server.");
                            trackOfflinePushMessages();
                            clientLogger.debug("Completed sending push tracking responses to the server.");

                            if (interrupted()) throw new InterruptedException();
                            gcmRegisterIfNecessary();
                        } finally {
                            lock.unlock();
                        }

                        clientLogger.debug("(Re)Starting the queued action processor.");
                        // The processor is started only after the write lock is released, so
                        // queued actions never overlap the synchronization pass.
                        actionProcessor.start();
                        clientLogger.debug("(Re)Started the queued action processor.");

                        // An interval below 1 keeps this thread in the long-poll loop. Any other
                        // value hands polling to a queued PollAction, and the thread then ends.
                        if (getConfiguration().getPollingInterval() < 1) {
                            if (interrupted()) throw new InterruptedException();
                            pollForUpdates(app);
                        } else {
                            queueAction(new PollAction(true));
                        }

                        completedNormally = true;
                    } catch(SourceException e){
                        if(e.isRetryable()){
                            // 10000 ms is logged as 10 seconds. An interrupt during the sleep is
                            // swallowed, and the loop retries unless a shutdown has set the flag.
                            clientLogger.error("A retryable error occurred in the processing thread. Processing will pause for " + TimeUnit.MILLISECONDS.toSeconds(10000) + ".", e);
                            try {
                                Thread.sleep(10000);
                            } catch (InterruptedException ignore) { }
                            actionProcessor.stop();
                        } else {
                            clientLogger.error("A non-retryable error occurred in the processing thread. Processing halted.", e);
                            EventUtils.fireEvent(EventConstants.PROCESSING_THREAD_ERROR, e);
                            // Marking UNAVAILABLE makes isInformerReachable() false, so the loop
                            // condition and the worker stay down until availability changes again.
                            // The worker asks for its own stop: by the time the observer reads the
                            // change, availability may be AVAILABLE again, and its start would take
                            // this ended worker for a running one.
                            bgHandler.asyncStop();
                            markInformerAvailability(InformerConnectionConfig.InformerAvailability.UNAVAILABLE);
                            break;
                        }
                    } catch(NetworkException e){
                        clientLogger.error("A network error has occurred. Marking Informer unavailable. Processing will restart when connectivity is once again confirmed.", e);
                        markInformerAvailability(InformerConnectionConfig.InformerAvailability.UNAVAILABLE);
                        break;
                    } catch (InterruptedException e) {
                        // An interrupt that is not part of a shutdown stops the action processor
                        // and reruns the pass.
                        if(!isShuttingDown()){
                            actionProcessor.stop();
                        } else {
                            break;
                        }
                    } catch(ISException | SQLException | ExecutionException | RuntimeException e){
                        if(isShuttingDown()){
                            clientLogger.debug("An error occurred, but the service is already in the process of shutting down. " + e.getMessage(), e);
                        } else {
                            clientLogger.error("Unexpected error in processing thread has caused it to terminate.", e);
                        }
                        // Every other failure ends the thread after firing event 44. The error is
                        // logged at debug level only when a shutdown is already under way.
                        EventUtils.fireEvent(EventConstants.PROCESSING_THREAD_ERROR, e);
                        break;
                    }
                }
                clientLogger.debug("processThread notifying completion");
                if (!completedNormally) {
                    clientLogger.info("processThread is terminating before processing completed");
                }
                // Wakes shutDownBlocking() and ProcessingHandler.stop(), which wait on this
                // monitor with a timeout.
                synchronized (workerThreadCompletionMonitor) {
                    workerThreadCompletionMonitor.notifyAll();
                }

                clientLogger.debug("processThread exiting");
            } finally {
                EventUtils.removeListener(lockListener);
                // Runs on every exit path, including the early return for required upgrades.
                EventUtils.fireEvent(EventConstants.PROCESSING_THREAD_STOPPED, this);
            }
        }

        private void syncNotifications() throws ISException, SQLException, InterruptedException {
            SyncNotificationsAction action = new SyncNotificationsAction(notificationsToMonitor);

            // syncCatalogs() runs first and has already saved the initial-load flag as true. So
            // this check is false only if some registered catalog still lacks a Catalog row. In
            // that case the notifications sync runs right here on the worker thread; otherwise it
            // is queued at priority 3.
            if(!initialLoadComplete()){
                action.execute(new QueueContext(InformerClientService.this, InformerClientService.this, source));
            } else{
                action.setDeclaredPriority(QueuedJob.PRIORITY_USER);
                queueAction(action);
            }
        }

        private void syncCatalogs() throws ISException, InterruptedException{
            clientLogger.debug("Performing initial catalog processing.");

            //Evaluated once, before any catalog is processed
            boolean initialLoadComplete = initialLoadComplete();

            // A stored legacy flag forces the legacy API. Without it, the server version decides:
            // a 5.4.2 server is below 5.5.0 and uses the legacy calls, while 5.5.0 or later uses
            // baseline and updates.
            SharedPreferences sprefs = getSharedPreferences("informer", Context.MODE_PRIVATE);
            boolean isLegacyCatalog = sprefs.getBoolean("legacy_catalog_sync", false);
            if(!isLegacyCatalog){
                // MINVER_NEW_CATALOG_API is compared against the version reported by the current
                // source, so source must be set before this runs.
                isLegacyCatalog = source.getSemanticVersion().compareTo(MINVER_NEW_CATALOG_API) < 0;
            }

            ArrayList<CatalogRegistration> registrations = new ArrayList<>(catalogRegistrations);
            for (CatalogRegistration registration : registrations) {
                // isInterrupted() does not clear the flag, unlike the interrupted() checks in
                // run().
                if(isInterrupted()) throw new InterruptedException();

                // initialLoadComplete is read once before the loop. Every registration takes the
                // same branch even after earlier ones have been fetched.
                if(!initialLoadComplete) {
                    clientLogger.debug("Checking catalog {}", registration.getPrintableIdentifier());
                    if (isLegacyCatalog) {
                        source.getCatalogLegacy(registration.getProfileName(), registration.getCatalogName());
                    } else {
                        boolean hasCatalog;
                        try {
                            Catalog c = CatalogRegistrationRepo.lookupRegistration(getCatalogDao(Catalog.class), registration);
                            // A catalog counts as present only with a device id of 1 or more. A
                            // missing row, a null id or 0 all lead to a fresh baseline.
                            hasCatalog = (c != null && c.getDeviceId() != null && Long.valueOf(c.getDeviceId()) >= 1l);
                        }catch(SQLException e){
                            throw new SqlPersistenceException(e);
                        }

                        //Catalogs that already have a device id are skipped entirely
                        if(hasCatalog){
                            continue;
                        }
                        // The baseline call passes true here and false in the retry below; the
                        // second argument is the only difference between the two calls.
                        source.getCatalogBaseline(registration.getProfileName(), registration.getCatalogName(), registration.getPartitionName(), true);
                    }
                    //Fetch the remaining records right away, since pregenerated catalogs may not have returned all of them
                    clientLogger.debug("Initial load has completed, performing immediate remaining fetch of {}:{} since pregenerated catalogs may not have returned all records.", registration.getProfileName(), registration.getCatalogName());
                    if(isLegacyCatalog){
                        source.getCatalogLegacy(registration.getProfileName(), registration.getCatalogName());
                    } else {
                        try {
                            source.getCatalogUpdates(registration.getProfileName(), registration.getCatalogName(), registration.getPartitionName());
                        }catch(CatalogInitializationNeededException e){
                            // When the server reports that the catalog must be initialized, a
                            // baseline is fetched and the update fetch is tried once more. A
                            // second CatalogInitializationNeededException propagates.
                            source.getCatalogBaseline(registration.getProfileName(), registration.getCatalogName(), registration.getPartitionName(), false);
                            source.getCatalogUpdates(registration.getProfileName(), registration.getCatalogName(), registration.getPartitionName());
                        }
                    }
                }else{
                    // Once the initial load is done, catalogs are only queued for refresh and
                    // fetched later by the action processor.
                    CatalogRefreshAction action = new CatalogRefreshAction(registration.getProfileName(), registration.getCatalogName(), registration.getPartitionName());
                    queueAction(action);
                }
            }

            Configuration config = getConfiguration();
            if(config != null){
                // The flag is saved even when every registration was skipped, so the next pass
                // takes the queued-refresh path.
                config.setInitialCatalogLoadComplete(true);
                config.save();
            }

            clientLogger.debug("Initial catalog processing complete");
        }

        private void syncResources() throws ISException, InterruptedException {
            clientLogger.debug("Performing resource synchronization");
            // Uses the service's notification helper, so a current username is required or
            // ISReadyStateException is thrown.
            InformerResourceLibrary resLib = new InformerResourceLibrary(InformerClientService.this, source, getNotificationHelper());

            //A set, so each profile's available resources are refreshed only once
            Set<String> ppkgs = new HashSet<>();
            ArrayList<ResourceRegistration> registrations = new ArrayList<>(resourceRegistrations);
            // Each profile's resource list is refreshed once, before any downloads, however many
            // resources it registers.
            for(ResourceRegistration reg : registrations){
                ppkgs.add(reg.profileName);
            }
            for(String ppkg : ppkgs){
                if(isInterrupted()) throw new InterruptedException();
                resLib.refreshAvailableResources(ppkg);
            }

            for(ResourceRegistration reg : registrations){
                if(isInterrupted()) throw new InterruptedException();
                // A failed download is only logged and does not stop the remaining downloads or
                // the pass.
                if(resLib.downloadResource(reg.profileName, reg.resourceName)){
                    clientLogger.info("{}:{} is up-to-date", reg.profileName, reg.resourceName);
                } else{
                    clientLogger.warn("{}:{} could not be updated", reg.profileName, reg.resourceName);
                }
            }

            clientLogger.warn("Resource synchronization complete");
        }

        private void sendDeviceInformation() throws ISException {
            if(source == null){
                throw new ServiceStateException("Source is not set.");
            }

            SemanticVersion sv = source.getSemanticVersion();
            // Servers below 5.1.0 skip the upload. For example, 5.0.9 only logs an error and the
            // pass continues.
            if(sv.compareTo(MINVER_DEVATTRS) < 0){
                clientLogger.error("Unable to send device information because the server does not support this functionality.");
            }else{
                clientLogger.debug("Sending device attributes.");
                source.sendDeviceAttributes(getApplicationName(), getDeviceAttributes());
                clientLogger.debug("Sent device attributes.");
            }
        }

        private void trackOfflinePushMessages() throws ISException {
            PushTrackingManager ptMgr = PushTrackingManager.getInstance(InformerClientService.this);
            HashMap<Long, Long> pushTracking = new HashMap<>();
            PushTracking trackingObj;
            // Drains the stored tracking entries, removing each one as it is read. Entries for the
            // same tracking id collapse in the map, and the last timestamp read wins.
            while ((trackingObj = ptMgr.get()) != null) {
                pushTracking.put(trackingObj.trackingId, trackingObj.timestamp);
                ptMgr.remove(trackingObj.trackingId);
            }
            queuePushTracking(pushTracking);
        }

        private void gcmRegisterIfNecessary() throws ISPersistenceException, ISReadyStateException, NetworkException, SourceException, ISContentException{
            SharedPreferences sPref = getSharedPreferences("informer", Context.MODE_PRIVATE);
            boolean gcmRegistered = sPref.getBoolean("GCM_token_registered", false);

            // Nothing is done when the token was already delivered in this run or GCM is turned
            // off in the configuration.
            if(gcmRegistered){
                return;
            } else if(!getConfiguration().getGCMSupported()){
                return;
            }

            String pushToken = sPref.getString("GCM_token", null);
            if(TextUtils.isEmpty(pushToken)){
                LOGGER_GCM.info("The application supports GCM, but a GCM token has not been obtained. Politely requesting that one be obtained.");
                // Without a token, registration is delegated to InformerGCMRegistrationService and
                // nothing is queued in this pass.
                startService(new Intent(InformerClientService.this, InformerGCMRegistrationService.class));
                return;
            }

            String packageName = getPackageName();
            String devId = getConfiguration().getSerialNumber();

            try{
                LOGGER_GCM.info("The device has registered with Google's service to obtain a registration token. (Re?)Delivering this registration information to the Informer server ({'app': '{}', 'device': '{}'}).", packageName, devId);
                // Only queues the registration. The server receives it once the action processor
                // runs, after the write lock is released.
                queueAction(new RegisterForPushAction(packageName, devId, pushToken));
            }catch(ISException e){
                LOGGER_GCM.error("The app successfully registered for GCM with Google's servers, but was unable to " +
                        "deliver this registration information ({'app': '{}', 'device': '{}'}) to the Informer server. " +
                        "Until such time as this delivery can be confirmed, the client will consider GCM unconfigured.", packageName, devId, e);

                // Keeps the flag false so a later call tries the delivery again.
                sPref.edit().putBoolean("GCM_token_registered", false).apply(); //Force re-registering when we get here
            }
        }

        private void pollForUpdates(InformerApplication app) throws InterruptedException, ISException {
            int pollInterval = getConfiguration().getPollingInterval();

            int pollingTimeout = getConfiguration().getPollingTimeout();
            // The first pass always runs when the service is running and the server is reachable.
            // Later passes run only while gcmIsRegistered() is false.
            for (boolean isFirstRun = true; isRunning() && !isInterrupted() && (!gcmIsRegistered() || isFirstRun) && isInformerReachable(); isFirstRun = false) {
                clientLogger.debug("The application is using the fallback register listener push mechanism");
                try {
                    ArrayList<Notification> notifications;
                    clientLogger.debug("Registering for notifications");

                    // With a positive timeout, a socket timeout on the long poll is logged and the
                    // loop moves to the next pass. The continue skips the sync timestamp, the GCM
                    // check and the sleep.
                    if (pollingTimeout > 0)
                        try {
                            notifications = source.registerForNotifications(notificationsToMonitor, pollingTimeout);
                        } catch (NetworkException e) {
                            if (e.getCause() instanceof SocketTimeoutException)
                                clientLogger.warn(e.getMessage());
                            else
                                throw e;

                            continue;
                        }
                    else notifications = source.registerForNotifications(notificationsToMonitor, 0);

                    // Drains bursts of updates. After each batch is queued, it waits for pending
                    // refreshes and then asks again with a zero timeout, until the server returns
                    // an empty list.
                    while (notifications.size() > 0) {
                        markInformerAvailability(InformerConnectionConfig.InformerAvailability.AVAILABLE);
                        if (clientLogger.isDebugEnabled()) {
                            clientLogger.debug("Register for Notifications call complete, " + (notifications.size() == 0 ? "no updates found." : (notifications.size() == 1 ? notifications.size() + " update found." : notifications.size() + " updates found.")));
                        }

                        processUpdates(notifications);

                        // The condition is rechecked after every wake-up. notifyAll on syncLock
                        // comes from the event listener for events 6, 7 and 30.
                        while (shouldWait()) {
                            synchronized (syncLock) {
                                syncLock.wait();
                            }
                        }

                        if (isInterrupted()) throw new InterruptedException();
                        if (!isRunning() || !isInformerReachable()) {
                            clientLogger.info("The service has stopped running or is not connected.");
                            return;
                        }

                        notifications = source.registerForNotifications(notificationsToMonitor, 0);
                    }
                } catch (SourceException e) {
                    clientLogger.error("A " + (e.isRetryable() ? "" : "non-") + "retryable error occurred in the processing thread, stopping the service and starting the status monitor", e);
                    // A retryable SourceException falls through to the timestamp and sleep and
                    // then polls again. A non-retryable one marks the server unavailable and
                    // leaves.
                    if (!e.isRetryable()) {
                        markInformerAvailability(InformerConnectionConfig.InformerAvailability.UNAVAILABLE);
                        return;
                    }
                }

                getSharedPreferences("informer", Context.MODE_PRIVATE).edit().putString("ISINF_LAST_NOTIFY_SYNC", Util.getDateAsISO8601String(new Date())).apply();

                gcmRegisterIfNecessary();

                if (isInterrupted()) throw new InterruptedException();

                //Throttle polling by the configured interval (in minutes)
                if (pollInterval > 0 && isRunning()) {
                    // The interval is in minutes, so 5 sleeps for 300000 ms.
                    sleep(pollInterval * 60000);
                }
            }
        }

        private void processUpdates(ArrayList<Notification> updates) throws ISException {
            // Each update is handled by the first matching flag only, in this order: screenshot,
            // instrumentation, log, catalog, then plain notification refresh.
            for(Notification update : updates) {
                if(update.serverRequestScreenShot){
                    InformerApplication app = (InformerApplication) getApplication();
                    if(app.currentActivity != null){
                        queueSendScreenShot(app.currentActivity);
                    }
                } else if(update.serverRequestsInstrumentation){
                    queueRecordInstrumentation();
                } else if(update.serverRequestsLog){
                    queueSendLog();
                } else if(update.isCatalog()){
                    clientLogger.debug("Queuing catalog refresh for {} : {}", update.getProfileName(), update.getCatalogName());
                    queueAction(new CatalogRefreshAction(update.getProfileName(), update.getCatalogName(), update.getCatalogPartition()));
                    clientLogger.debug("Queued catalog refresh for {} : {}", update.getProfileName(), update.getCatalogName());
                } else{
                    clientLogger.debug("Queuing notification refresh for {}", update.getProfileName());
                    queueAction(new NotificationRefreshAction(update));
                    clientLogger.debug("Queued notification refresh for {}", update.getProfileName());
                }
            }
        }

        private boolean shouldWait() throws SqlPersistenceException, ISReadyStateException {
            // Blocks the long poll only while the worker is alive, the processor exists and it
            // still has a refresh pending.
            return !isInterrupted() && InformerClientService.this.isRunning() && actionProcessor != null && actionProcessor.hasRefreshPending();
        }
    }

    private class ProcessingHandler {
        ExecutorService executor;
        Future startFuture, stopFuture;

        public ProcessingHandler(){
            // A single thread runs all start() and stop() calls in submission order, so the two
            // never overlap.
            executor = Executors.newSingleThreadExecutor();
        }

        public synchronized Future asyncStart(){
            // A new start cancels a stop that has not begun yet. cancel(false) does not interrupt
            // a stop already running; the start then runs after it.
            if(stopFuture != null){
                stopFuture.cancel(false);
                stopFuture = null;
            }

            // Repeated start requests share one pending future instead of queuing several starts.
            if(startFuture != null && !startFuture.isDone()) {
                //Already waiting to run
                return startFuture;
            }

            return startFuture = executor.submit(() -> {
                start();
                return (Void) null;
            });
        }

        public synchronized Future asyncStop(){
            // Mirror of asyncStart(): a pending start is dropped and repeated stop requests share
            // one future.
            if(startFuture != null){
                startFuture.cancel(false);
                startFuture = null;
            }

            if(stopFuture != null && !stopFuture.isDone()) {
                //Already waiting to run
                return stopFuture;
            }

            return stopFuture = executor.submit(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    // Never skipped once the callable runs. stop() itself is a no-op when nothing
                    // was started.
                    stop(); //Always stop
                    return null;
                }
            });
        }

        public synchronized void shutdown(){
            // Only stops accepting work; tasks already submitted still run.
            executor.shutdown();
        }

        public synchronized boolean start() throws ISReadyStateException{
            clientLogger.debug("start() called on the InformerClientService.");
            // Returns true if the source or the worker thread was started by this call, false if
            // both were already running.
            boolean sourceChanged = false;

            if(source == null){
                throw new ServiceStateException("Unable to start the Informer service until the notification source is set, login before attempting to start.");
            }

            // source.start() runs at most once between a start and the next stop.
            if(!started){
                clientLogger.debug("Starting the Maximo web service client source.");
                source.start();
                clientLogger.debug("Started the Maximo web service client source.");
                sourceChanged = true;
            }

            // A worker that has finished but was not cleared by stop() is not restarted here.
            if(workerThread == null) {
                clientLogger.debug("Starting the service processing thread.");
                workerThread = new ProcessThread();
                workerThread.start();
                clientLogger.debug("Started the service processing thread.");
                sourceChanged = true;
            } else {
                clientLogger.debug("The service processing thread is already running.");
            }

            started = true;

            return sourceChanged;
        }

        public void stop() {
            // started is cleared first, so a second stop() is a no-op. stop() is not synchronized;
            // it relies on running on the single executor thread.
            if (started) {
                started = false;
                clientLogger.debug("Stopping all processors belonging to the Informer client service.");

                ProcessThread wThread = workerThread;
                if (wThread != null) {
                    clientLogger.debug("Stopping the server synchronization thread.");
                    // Keeps interrupting and waiting in 1 s slices until the worker is dead. An
                    // interrupt of this thread is ignored, so this only returns once the worker
                    // has ended. It must never run on the worker thread itself; asyncStop() runs
                    // it on the executor instead.
                    while(true) {
                        synchronized (wThread.workerThreadCompletionMonitor) {
                            if(wThread.isAlive()) {
                                wThread.shutDown();

                                try {
                                    wThread.workerThreadCompletionMonitor.wait(1000);
                                } catch (InterruptedException e) {
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    // Clearing the reference lets the next start() create a fresh ProcessThread.
                    workerThread = null;
                    clientLogger.debug("Stopping the server synchronization thread.");
                }

                // After the worker has ended: a pass that ends during this stop starts the processor.
                if(actionProcessor != null){
                    clientLogger.debug("Stopping the action queue processor.");
                    actionProcessor.stop();
                } else {
                    clientLogger.debug("No action queue processor to stop.");
                }
            } else {
                clientLogger.debug("A request was made to shut down the Informer client service's processing resources, but they were not started. No action taken.");
            }
        }
    }

    private class ScreenshotTask extends AsyncTask<Void, Void, Void> {

        /**
         * The screenshot is taken in onPreExecute on the thread that calls execute(), and uploaded
         * in doInBackground. With no current activity the task is cancelled and nothing is sent.
         */
        Bitmap screenshot;
        final InformerClient client;
        final Activity activity;

        public ScreenshotTask(InformerClient client, Activity activity){
            this.client = client;
            this.activity = activity;
        }

        @Override
        protected void onPreExecute(){
            super.onPreExecute();

            Activity currentActivity = ((InformerApplication)getApplication()).currentActivity;
            if (currentActivity != null) {
                screenshot = takeScreenShot(currentActivity);
            } else {
                cancel(true);
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            if (screenshot != null) {
                try {
                    client.sendScreenShot(screenshot);
                } catch (ISException e) {
                    clientLogger.error("Failed to send requested screenshot", e);
                }
            }
            return null;
        }
    }

    public class LocalBinder extends Binder {
        public InformerClientService getService() {
            // Return this instance of InformerClientService so clients can call public methods
            return InformerClientService.this;
        }
    }

    /**
     * A limited session with its own MaximoInformerClient, allowed only while no full session is
     * active. Closing it logs out.
     */
    private class SoftLoginImpl implements SoftLoginInterface, AutoCloseable {
        boolean isLoggedIn;
        UserProfile userProfile;
        final ConnectionConfig informerSource;
        final MaximoInformerClient maximoClient;

        public SoftLoginImpl(ConnectionConfig informerSource){
            this.informerSource = informerSource;
            // Changes the same static timeout as login().
            MaximoInformerClient.REGISTER_TRANSPORT_TIMEOUT = getConfiguration().getPollingTimeout();
            // Refills the service's monitored notification list.
            registerNotificationsToMonitor();
            maximoClient = new MaximoInformerClient(InformerClientService.this, informerSource, getNotificationHandlerFactory());
        }

        synchronized void login() throws ISException {
            // Both checks run before the client is started, so a refused login leaves no started
            // client.
            if(InformerClientService.this.isLoggedIn()){
                throw new LoginStateException("This call can only be made when there is no current logged-in user.");
            }
            if(isLoggedIn){
                throw new LoginStateException("Already logged in.");
            }

            maximoClient.start();
            maximoClient.login();
            isLoggedIn = true;
        }

        @Override
        public synchronized void logout() throws ISException {
            if(isLoggedIn){
                maximoClient.logout();
                maximoClient.stop();
                userProfile = null;
                isLoggedIn = false;
            }
        }

        private void ensureReady() throws LoginStateException {
            // A full login made after this soft login makes every call on it fail.
            if(!isLoggedIn){
                throw new LoginStateException("Not logged in");
            }
            if(InformerClientService.this.isLoggedIn()){
                throw new LoginStateException("This limited session cannot be used when a full session is active");
            }
        }

        @Override
        public UserProfile getUserProfile() throws ISException {
            ensureReady();
            if(userProfile == null){
                userProfile = maximoClient.getUserProfile();
            }
            return userProfile;
        }

        @Override
        public Collection<ResourceRegistration> downloadResources(Collection<ResourceRegistration> requiredResourceRegistrations, Collection<ResourceRegistration> optionalResourceRegistrations) throws ISException {
            ensureReady();
            // Null collections count as empty.
            if(requiredResourceRegistrations == null){
                requiredResourceRegistrations = Collections.emptySet();
            }
            if(optionalResourceRegistrations == null){
                optionalResourceRegistrations = Collections.emptySet();
            }

            Collection<ResourceRegistration> downloaded = new ArrayList<>();
            Set<String> profiles = new HashSet<>();
            for(ResourceRegistration reg : requiredResourceRegistrations){
                profiles.add(reg.profileName);
            }
            for(ResourceRegistration reg : optionalResourceRegistrations){
                profiles.add(reg.profileName);
            }

            // Builds its own notification helper for the soft-login user, separate from the
            // service's helper.
            NotificationHelper helper = createNotificationHelper(InformerClientService.this, getApplicationName(), maximoClient.getUserName(), Constants.DB_VERSION, getDBVersion(), getORMConfigStream());
            InformerResourceLibrary resLib = new InformerResourceLibrary(InformerClientService.this, maximoClient, helper);
            for(String profile : profiles){
                resLib.refreshAvailableResources(profile);
            }

            for(ResourceRegistration reg : requiredResourceRegistrations){
                // A missing required resource throws at once. Resources already downloaded stay on
                // disk but are not reported.
                if(!resLib.downloadResource(reg.profileName, reg.resourceName)){
                    throw new ProfileResourceException(reg, "Mandatory profile resource is not available from the server: " + reg);
                }
                downloaded.add(reg);
            }
            // Optional resources that fail are left out of the result. Required ones come first.
            for(ResourceRegistration reg : optionalResourceRegistrations){
                if(resLib.downloadResource(reg.profileName, reg.resourceName)){
                    downloaded.add(reg);
                }
            }

            return downloaded;
        }

        @Override
        public void sendLog() throws ISException {
            ensureReady();
            maximoClient.sendLogFile();
        }

        @Override
        public void sendDeviceAttributes() throws ISException {
            ensureReady();
            clientLogger.debug("Sending device attributes.");
            maximoClient.sendDeviceAttributes(getApplicationName(), getDeviceAttributes());
            clientLogger.debug("Sent device attributes.");
        }

        @Override
        public void executeCommandSynchronous(NotificationCommand command) throws ISException {
            ensureReady();
            QueueContext queueContext = new QueueContext(InformerClientService.this, InformerClientService.this, maximoClient);
            // Unlike the full session, an empty profile is an error here rather than defaulting to
            // the application name.
            if(TextUtils.isEmpty(command.getProfileName())){
                throw new ISException("No Profile specified for " + command);
            }

            CommandAction batchAction = new CommandAction(command);
            clientLogger.debug("Executing command synchronously: {}", command.getName());
            QueuedJob j = new QueuedJob(batchAction, batchAction.getDescription(queueContext));
            batchAction.setQueue(j);

            clientLogger.debug("Executing command locally {}", command.getName());
            batchAction.onPreQueue(queueContext, j);
            try {
                clientLogger.debug("Executed command locally {}", command.getName());
                //Status 8: the local phase cancelled the job, so skip the remote phase
                if(j.getStatus() == QueuedJob.STATUS_CANCELLED){
                    clientLogger.info("Command {} cancelled", command.getName());
                    return;
                }

                clientLogger.debug("Executing command remotely {}", command.getName());
                batchAction.onPreExecute(queueContext);
                batchAction.execute(queueContext);
                batchAction.onPostExecute(queueContext);
                clientLogger.debug("Executed command remotely {}", command.getName());
            } catch(Throwable e){
                clientLogger.error("Caught an exception while executing locally. Attempting to roll back any changes");
                try{
                    // On any failure the command is rolled back, marked as still requiring
                    // execution, and the original throwable is rethrown. A failure of the rollback
                    // itself is only logged.
                    command.rollback(queueContext);
                    command.setRequiresExecution(true);
                }catch(Throwable e2){
                    clientLogger.error("Caught an exception while trying to roll back a local " + command.getName() + " command execution, due to another exception thrown during local execution in the command hierarchy.", e2);
                }

                throw e;
            }
        }

        @Override
        public void close() throws ISException {
            logout();
        }
    }

    private static class OrmLiteConfigEval implements Callable<Void> {
        private final Context context;
        private final OutputStream outputStream;

        public OrmLiteConfigEval(Context context, OutputStream outputStream){
            this.context = context;
            this.outputStream = outputStream;
        }

        @Override
        public Void call() throws IOException, SQLException {
            // Closes the stream in every case, so the caller's close only repeats it.
            try {
                InformerConfigUtil.writeInformerConfigFile(context, outputStream);
            } catch (IOException | android.database.SQLException e) {
                clientLogger.error("An error occurred when generating the ORMLite config file");
                throw e;
            } finally {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    clientLogger.error("Failed to close output stream", e);
                }
            }
            return null;
        }
    }

    /**
     * A Future completed by the first location fix. Later fixes replace the stored location.
     * cancel() always returns false and never stops anything.
     */
    public static class LocationFuture implements LocationListener, Future<Location> {
        Location location;

        @Override
        public boolean isDone() {
            return location != null;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public Location get() throws InterruptedException, ExecutionException {
            // get() without a timeout waits indefinitely when no fix ever arrives.
            while(this.location == null) {
                synchronized (this) {
                    wait();
                }
            }
            return location;
        }

        @Override
        public Location get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            if(unit == null) throw new NullPointerException();
            synchronized (this) {
                if (location == null) {
                    // This holds an absolute deadline, not a remaining time.
                    long timeLeft = System.currentTimeMillis() + unit.toMillis(timeout);
                    while (location == null) {
                        long tryTimeout = timeLeft - System.currentTimeMillis();
                        // Waits in slices of at most 100 ms, so a 10 second timeout takes up to
                        // about 100 waits. A fix stored just before a wait is still seen within
                        // 100 ms.
                        tryTimeout = Math.min(100, tryTimeout);
                        if(tryTimeout <= 0) break;
                        wait(tryTimeout);
                    }
                    if(location == null){
                        throw new TimeoutException();
                    }
                }
                return location;
            }
        }

        @Override
        public void onLocationChanged(Location location) {
            // The location is assigned before taking the monitor, then every waiter is woken.
            this.location = location;
            synchronized (this) {
                notifyAll();
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    }

    private AttachedDocumentLibrary adl = null;
    private AttachedDocumentLibrary2 adl2 = null;



    @Override
    public AttachedDocumentLibrary getAttachDocumentLibrary(){
        // Created lazily when onDestroy() has cleared it.
        if(adl == null){
            adl = new AttachedDocumentLibraryImpl(this);
        }
        return adl;
    }

    @Override
    public AttachedDocumentLibrary2 getAttachDocumentLibrary2(){
        if(adl2 == null){
            adl2 = new AttachedDocumentLibrary2Paginating(this);
        }
        return adl2;
    }

    @Override
    public InformerResourceLibrary getProfileResourceLibrary() throws ISReadyStateException{
        return new InformerResourceLibrary(this, source, getNotificationHelper());
    }

    @Override
    public boolean isInformerReachable(){
        // UNKNOWN and UNAUTHENTICATED count as reachable; only UNAVAILABLE does not.
        return InformerConnectionConfig.getInstance(this).getAvailability() != InformerConnectionConfig.InformerAvailability.UNAVAILABLE;
    }

    public void requestInformerAvailabilityRecheck(){
        // Setting UNKNOWN keeps isInformerReachable() true while a new check is pending.
        markInformerAvailability(InformerConnectionConfig.InformerAvailability.UNKNOWN);
    }

    void markInformerAvailability(InformerConnectionConfig.InformerAvailability availability){
        InformerConnectionConfig.getInstance(this).setAvailability(availability);
    }

    private void registerPropertiesCatalog() {
        // Uses the monitored notification names as profile names and registers each one's
        // ISPROPERTIES catalog with minimum priority 500.
        ArrayList<String> profiles = getNotificationsToMonitor();
        if(profiles != null) {
            Iterator<String> itr = profiles.iterator();
            while(itr.hasNext()) {
                String profile = itr.next();

                //Register the properties catalog of each monitored profile
                addCatalogRegistration(profile, "ISPROPERTIES", 500);
            }
        }
    }

    /**
     * Called on every synchronization pass, after the catalog registrations are cleared.
     * Implementations add catalogs with addCatalogRegistration().
     */
    protected abstract void registerCatalogs() throws ISException;


    /**
     * Called on each login and each soft login. Implementations add names with
     * registerNotificationToMonitor().
     */
    public abstract void registerNotificationsToMonitor();
    /**
     * Called on every synchronization pass. Resource registrations are never cleared, so repeated
     * additions rely on equality to be dropped by the set.
     */
    public abstract void registerManagedResources();
    /**
     * Runs last in each synchronization pass, after the "profile:catalog" mappers have been
     * removed.
     */
    @Override
    public void registerObjectMappers(){}
}
