package com.vallezo.informer.service;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;

import com.vallezo.informer.Configuration;
import com.vallezo.informer.InformerApplication;
import com.vallezo.informer.data.CatalogHelper;
import com.vallezo.informer.data.NotificationHelper;
import com.vallezo.informer.data.ObjectMapper;
import com.vallezo.informer.exc.ConfigurationException;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.ISPersistenceException;
import com.vallezo.informer.exc.ISReadyStateException;
import com.vallezo.informer.model.CatalogRegistration;
import com.vallezo.informer.model.FileTransferInfo;
import com.vallezo.informer.model.Notification;
import com.vallezo.informer.model.NotificationCommand;
import com.vallezo.informer.model.QueueableAction;
import com.vallezo.informer.model.QueuedJob;
import com.vallezo.informer.model.UserProfile;
import com.vallezo.informer.service.network.NetworkCaller;
import com.vallezo.informer.service.xml.HandlerFactory;
import com.j256.ormlite.dao.Dao;

import java.io.File;
import java.net.URL;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Interface to be called from the application
 */

public interface InformerClient {

    /**
     * The application context is cast to InformerApplication, so any other Application class
     * throws ClassCastException. The result can be null when the application holds no client, so
     * callers that cannot handle null should use getInstanceOrThrow. Using the application context
     * keeps the lookup independent of the calling Activity.
     */
    public static InformerClient getInstance(final Context context) {
        return ((InformerApplication)context.getApplicationContext()).getClient();
    }

    /**
     * This is the non-null variant of getInstance: it returns a client or throws.
     */
    public static InformerClient getInstanceOrThrow(final Context context) throws ISException{
        final InformerClient client;

        // A single lookup is assigned and tested at once, so the client returned is the same one
        // that was null-checked.
        if ((client = getInstance(context)) == null) {
            throw new ServiceStateException("InformerClient has not been (re?)initialized");
        } else {
            return client;
        }
    }

    void acknowledgeTestPushMessage();

    void addObjectMapper(String name, ObjectMapper objectMapper);

    boolean checkLocalAuthentication(String username, final String password) throws ISException, SQLException;

    void clearAndroidNotifications();

    void downloadFile(final long fileId, final File targetFile) throws ISException;

    /**
     * Offset and size are int, so a fragment can start at most at byte 2147483647. Larger files
     * cannot be addressed past that point through this call.
     */
    public FileFragment downloadFileFragment(long fileId, int offset, int size) throws ISException;

    /**
     * The two collections are separate parameters and are not interchangeable. The result is a
     * collection of ResourceRegistration.
     */
    public Collection<ResourceRegistration> downloadInitialProfileResources(ConnectionConfig connectionConfig, Collection<ResourceRegistration> requiredResourceRegistrations, Collection<ResourceRegistration> optionalResourceRegistrations) throws ISException;

    public QueuedJob executeCommand(NotificationCommand notificationCommand) throws ISException;

    public void executeCommandSynchronous(NotificationCommand notificationCommand) throws ISException;

    public void forceCatalogRefresh(String profileName, String catalogName) throws ISException;

    public void forceCatalogRefreshAll() throws ISException;

    public void forceNotificationRefresh() throws ISException;

    public HashMap<String, String> getAdditionalInstrumentReadings();

    public ComponentName getAdminComponentName();

    public String getApplicationName();

    public ApplicationVersionInfo getApplicationVersion(String applicationName) throws ISException;

    public AttachedDocumentLibrary getAttachDocumentLibrary();

    public AttachedDocumentLibrary2 getAttachDocumentLibrary2();

    public ApplicationVersionInfo getCachedApplicationVersion(String applicationName) throws ISException;

    public long getCatalogCount(Class<?> aClass);

    /**
     * Every DAO handed out here is keyed by Long ids, whatever the entity type.
     */
    public <T> Dao<T, Long> getCatalogDao(Class<T> tClass) throws SQLException;

    /**
     * The DAO is selected by catalog name, profile name and entity class together.
     */
    public <T> Dao<T, Long> getCatalogEntryDao(final String profileName, final String catalogName, final Class<T> clazz) throws SQLException;

    public CatalogHelper getCatalogHelper();

    public Collection<CatalogRegistration> getCatalogRegistrations();

    public Configuration getConfiguration();

    public UserProfile getCurrentUserProfile();

    public UserProfile getCurrentUserProfileOrDie() throws ISException;

    public String getCurrentUsername();

    public int getDBVersion();

    public Map<String, String> getDeviceAttributes();

    public String getDeviceName();

    public DevicePolicyManager getDevicePolicyManager();

    public String getDeviceUniqueID();

    public String getHost();

    public int getInformerConfig();

    public String getLastLoginUserName() throws ISException;

    public String[] getLocationProviders();

    public void getLogLevel() throws ISException;

    public float getMinimumLocationDistanceInterval();

    public long getMinimumLocationTimeInterval();

    public NetworkCaller getNetworkCaller(URL url, CredProvider credProvider, int timeout, boolean compressUpstream, boolean useMaxAuth);

    public Notification getNotification(final long notificationId) throws ISException;

    public Dao<Notification, Long> getNotificationDao() throws ISException, SQLException;

    public <T> Dao<T, Long> getNotificationDao(Class<T> tClass) throws ISException, SQLException;

    public HandlerFactory getNotificationHandlerFactory();

    /**
     * @throws com.vallezo.informer.exc.ISReadyStateException
     *          if the InformerClient's state is not logged in
     */
    public NotificationHelper getNotificationHelper() throws ISReadyStateException;

    /**
     * @param profileName the profile whose notifications to pull
     * @return a list of notifications
     * @throws com.vallezo.informer.exc.ISException for database access errors
     */
    public List<Notification> getNotifications(String profileName) throws ISException, SQLException;

    public Collection<String> getNotificationsToMonitor();

    public int getORMConfig();

    public ObjectMapper getObjectMapper(String name);

    public <T> Dao<T, Long> getPlatformDao(Class<T> tClass);

    /**
     * @return the polling interval in seconds
     */
    public int getPollingInterval();

    public void getProfileMetaData(final String profile) throws ISException;

    public InformerResourceLibrary getProfileResourceLibrary() throws ISReadyStateException;

    /**
     * Returns the specified parameter from the active server config if
     * the server is active, or from the default server config if there is
     * no active server config.
     *
     * @param key          The name of the parameter
     * @param defaultValue the default string to return if the parameter cannot be found
     * @return the parameter value, or the defaultValue if not found
     */

    public String getProperty(String key, String defaultValue) throws ISException;

    public String getSenderId();

    public long getServerTimeOffset();

    public String getVersion() throws ISException;

    /**
     * Return true if the client was created for the specific triple elements,
     * false if it was not.
     *
     * @param serviceUrl  the Informer service URL
     * @param username    the username
     * @param password    the password
     */
    public boolean hasClientFor(String serviceUrl, String username, String password) throws ISException;

    public boolean hasDeviceAdmin();

    public List<File> identifyLogFiles() throws ConfigurationException;

    public boolean initialLoadComplete() throws ISPersistenceException;

    public boolean isActionPending(Class<? extends QueueableAction> aClass) throws ISException;

    public boolean isClientActive();

    public boolean isContinuousLocationRecording();

    /**
     * Is this client still valid?
     *
     * @return True if this client has a valid connection to Informer
     */
    public boolean isInformerReachable();

    /**
     * Return true if the InformerClient is logged into an active session
     */
    public boolean isLoggedIn();

    public boolean isStarted();

    public boolean isTestPushMessagePending();

    public boolean login(ConnectionConfig connectionConfig) throws ISException;

    public void logout() throws ISException;

    public void logoutAsync();

    void populateNotificationCommands(Notification notification);

    public void populateNotificationContent(Notification notification);

    /**
     * This returns the QueuedJob created for the action, which removeAction later identifies by
     * its long id.
     */
    public QueuedJob queueAction(QueueableAction queueableAction) throws ISException;

    public void queueCatalogRefresh(String profileName, String catalogName) throws ISException;

    public void queueDeviceAttributes() throws ISException;

    public void queueDeviceAttributes(String profileName) throws ISException;

    /**
     * Downloads a file directly,
     * without checking for the existence of a file in the FileService.
     *
     * @param url        the virtual path to the target file
     * @param changeDate the last modified date as determined by an AssetData query
     * @param docId      the document info id of the file
     * @throws ISException for errors related to connecting to Informer
     * @deprecated This method is deprecated. Use <code>queueFileDownload()</code> instead.
     */
    @Deprecated
    public void queueDirectFileDownload(String url, Date changeDate, long docId) throws ISException;

    public void queueFileDownload(String path, Date dateModified) throws ISException;

    public void queueFileDownload(String url, Date changeDate, long docId) throws ISException;

    /**
     * Queue a job to retrieve the log level from the server
     */
    public void queueGetLogLevel() throws ISException;

    public void queueNotificationRefresh(String notificationName) throws ISException;

    public void queueProfileMetaData(final String profile) throws ISException;

    public void queuePushResponse(String response) throws ISException;

    /**
     * Queue a job to report on tracking data received from a push message
     */
    public void queuePushTracking(long trackingId, long timestamp) throws ISException;

    /**
     * Schedules an InstrumentationResponseJob
     */
    public void queueRecordInstrumentation() throws ISException;

    /**
     * Queue a request to tell the admin console to send a test push
     * message down to the device.  This message is intended for the
     * purpose of debugging and troubleshooting.
     */
    public void queueRequestTestPushMessage(String profileName) throws ISException;

    /**
     * Schedules a SendLogJob
     */
    public void queueSendLog() throws ISException;

    /**
     * Schedule the SendScreenshot job.
     */
    public void queueSendScreenShot(Activity activity) throws ISException;

    /**
     * Schedule the SendScreenshot job.
     *
     * @param screenShot Bitmap to send to the server
     */
    public void queueSendScreenShot(Bitmap screenShot) throws ISException;

    public void refreshCommandErrors() throws ISException;

    public void registerObjectMappers();

    public void reloadData() throws ISException;

    public QueuedJob removeAction(long actionId) throws ISException;

    public void removeCommand(NotificationCommand notificationCommand) throws ISException;

    boolean removeObjectMapper(String name);

    void requestTestMessage() throws ISException;

    public void requestTestPushMessage(String profileName) throws ISException;

    public boolean requiresDeviceAdmin();

    public void resetDatabases() throws ISPersistenceException;

    public void resetDeviceCatalogs(String profileName, boolean forceExec) throws ISException;

    public boolean respondsToInstrumentationRequest();

    public void sendDeviceAttributes(String profileName, Map<String, String> attributes) throws ISException;

    public void sendDeviceAttributes(Map<String, String> attributes) throws ISException;

    public boolean sendFile(FileTransferInfo fileTransferInfo) throws ISException;

    public boolean sendFile(FileTransferInfo fileTransferInfo, String attachObject, long attachRecordId) throws ISException;

    public boolean sendFile(FileTransferInfo fileTransferInfo, String attachObject, long attachRecordId, boolean addFolderToType) throws ISException;

    /**
     * Each sendFile overload adds one trailing parameter to the previous one. The six-argument
     * form takes the fullest set: object to attach to, its record id, add-folder-to-type flag,
     * document type and app.
     */
    public boolean sendFile(FileTransferInfo fileTransferInfo, String attachObject, long attachRecordId, boolean addFolderToType,
                            String attachDocType) throws ISException;

    public boolean sendFile(FileTransferInfo fileTransferInfo, String attachObject, long attachRecordId, boolean addFolderToType,
                            String attachDocType, String attachApp) throws ISException;

    public void sendLog() throws ISException;

    /**
     * Sends a screenShot object to the configured server
     */

    public void sendScreenShot(Bitmap screenShot) throws ISException;

    public void setPollingInterval(int pollingInterval);

    /**
     * Log in as a user who did not execute the logout() method,
     * authenticating against cached credentials without making the
     * client logged in.
     */
    public SoftLoginInterface softLogin(ConnectionConfig connectionConfig) throws ISException;

    public void startContinuousLocationRecording();

    public void stopContinuousLocationRecording();

    public Bitmap takeScreenShot(Activity activity);

    public void wakeActionProcessor();

}
