/*
 * Talks to a remote notification service over SOAP. Each call builds a ksoap2 envelope, sends it
 * on one of three HttpClientTransports, and turns the reply into models, database rows, files or
 * broadcasts. The constructor calls start(), which builds the main, register and info transports
 * and sets the started flag; stop() logs out and shuts them down. Most session calls broadcast
 * active, get a session id from ensureValidSession (which logs in on demand), and broadcast
 * inactive in finally. On InvalidSessionException they drop currentLoginResult and call themselves
 * again. Shared state includes the session, the update cursor and the cached server version.
 */
package com.vallezo.informer.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Xml;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vallezo.informer.Configuration;
import com.vallezo.informer.Constants;
import com.vallezo.informer.Util;
import com.vallezo.informer.data.CatalogInitializationNeededException;
import com.vallezo.informer.event.EventConstants;
import com.vallezo.informer.event.EventUtils;
import com.vallezo.informer.exc.ConfigurationException;
import com.vallezo.informer.exc.ISContentException;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.ISPersistenceException;
import com.vallezo.informer.exc.ISReadyStateException;
import com.vallezo.informer.exc.ISSoapResponseException;
import com.vallezo.informer.exc.ServerCompatibilityExeption;
import com.vallezo.informer.exc.SourceException;
import com.vallezo.informer.exc.persist.FilePersistenceException;
import com.vallezo.informer.exc.persist.SqlPersistenceException;
import com.vallezo.informer.logging.LogManager;
import com.vallezo.informer.model.Catalog;
import com.vallezo.informer.model.CatalogRegistration;
import com.vallezo.informer.model.CatalogRegistrationRepo;
import com.vallezo.informer.model.CatalogSyncOperation;
import com.vallezo.informer.model.FileTransferInfo;
import com.vallezo.informer.model.LoginResult;
import com.vallezo.informer.model.Notification;
import com.vallezo.informer.model.NotificationMetaData;
import com.vallezo.informer.model.ProfileResource;
import com.vallezo.informer.model.ServerInfo;
import com.vallezo.informer.model.UserAccount;
import com.vallezo.informer.model.UserGroup;
import com.vallezo.informer.model.UserOption;
import com.vallezo.informer.model.UserProfile;
import com.vallezo.informer.service.network.HttpClientTransport;
import com.vallezo.informer.service.network.NetworkCaller;
import com.vallezo.informer.service.network.NetworkException;
import com.vallezo.informer.service.xml.ActiveErrorHandler;
import com.vallezo.informer.service.xml.ApplicationVersionHandler;
import com.vallezo.informer.service.xml.AttachDocumentCommandHandler;
import com.vallezo.informer.service.xml.AttachDocumentCommandResponseHandler;
import com.vallezo.informer.service.xml.GetAttachedDocumentHandler;
import com.vallezo.informer.service.xml.HandlerFactory;
import com.vallezo.informer.service.xml.LoginHandler;
import com.vallezo.informer.service.xml.NotificationCommandResponseHandler;
import com.vallezo.informer.service.xml.NotificationHandler;
import com.vallezo.informer.service.xml.NotificationMetaDataHandler;
import com.vallezo.informer.service.xml.NotificationUpdateHandler;
import com.vallezo.informer.service.xml.ProfileResourceHandler;
import com.vallezo.informer.service.xml.ProfileResourceListHandler;
import com.vallezo.informer.service.xml.SOAPUtils;
import com.vallezo.informer.service.xml.ServerInfoHandler;
import com.vallezo.informer.service.xml.ServerRequest;
import com.vallezo.informer.service.xml.ServerRequestHandler;
import com.vallezo.informer.service.xml.UserProfileHandler;
import com.vallezo.informer.service.xml.catalog.CatalogSyncContext;
import com.vallezo.informer.service.xml.catalog.DirectedCatalogHandler;
import com.vallezo.informer.util.IOUtils;
import com.vallezo.informer.util.TempFileWrapper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.kobjects.base64.Base64;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.slf4j.Logger;
import org.xmlpull.v1.XmlSerializer;

/**
 * The MaximoInformerClient represents a single remote connection through which Maximo informer can be reached.
 */

public class MaximoInformerClient {

    /**
     * Login's extras XML and the local MAXNS constants in the XML-building methods repeat this
     * namespace text inline, so those copies and this value have to be kept in step by hand.
     */
    public final static String NOTIFY_NS = "http://informer.example/maximo/notify";
    /**
     * Passed as the SOAP action on every SOAPUtils call and on the direct transport call in
     * resetDeviceCatalogs; requests differ only in the element name of their wrapper SoapObject.
     */
    public final static String SOAP_ACTION = "urn:action";
    /**
     * Action names for the two broadcast intents built once in the constructor; most service calls
     * send the active one through LocalBroadcastManager at their start and the inactive one in
     * their finally block.
     */
    public final static String ACTION_ACTIVE = "ClientActive";
    public final static String ACTION_INACTIVE = "ClientInactive";
    /**
     * Lock guarding the started flag and direct calls through a transport.
     */
    private static final Object transportLock = new Object();
    /**
     * The timeout of the main transport, in seconds.
     */
    public static int MAIN_TRANSPORT_TIMEOUT = Constants.DEFAULT_HTTP_TIMEOUT_SECONDS;
    /**
     * The minimum server version that supports partitioned catalogs.
     */
    protected final static SemanticVersion CATALOG_PARTITION_SEMVER = new SemanticVersion(5, 6, 0);
    /**
     * The registration timeout 1.5 minutes, which is 90 seconds.
     */
    public static int REGISTER_TRANSPORT_TIMEOUT = 90;
    /**
     * Separate loggers: clientLogger traces call flow, dataLogger records payload-related events
     * such as diagnostics and file fragments, and perfLogger times each catalog page request and
     * parse.
     */
    private static Logger clientLogger = Constants.INFORMER_CLIENT_LOGGER;
    private static Logger dataLogger = Constants.INFORMER_DATA_LOGGER;
    private static Logger perfLogger = Constants.INFORMER_PERFORMANCE_LOGGER;
    /**
     * Static, so the serial number read from Configuration is shared by every client instance in
     * the process; getSerialNumber fills it lazily and nothing in this class clears it.
     */
    private static String serialNumber = null;
    /**
     * The transport used for most service calls.
     */
    private HttpClientTransport mainTransport;
    /**
     * The transport used to register as a listener for notification updates.
     */
    private HttpClientTransport registerTransport;
    /**
     * The transport used for version and server info calls.
     */
    private HttpClientTransport infoTransport;
    /**
     * The url to the informer service.
     */
    public String serviceUrl = null;
    /**
     * The url to the informer info service.
     */
    public final String infoUrl;
    /**
     * The last update that was returned from all register for update requests.
     */
    public long lastUpdateSequence = 0;
    /**
     * The version of the Maximo Endpoint that this client is talking to.
     */
    public volatile String versionStr = null;
    /**
     * Built once in the constructor and reused for every active and inactive broadcast, so each
     * broadcast carries only the bare action with no extras.
     */
    private Intent mClientActiveIntent;
    private Intent mClientInactiveIntent;
    /**
     * A simpler way to work with the versions.
     */
    private volatile SemanticVersion versionSemantic;
    /**
     * Copied from the connection config at construction; start() passes it to each NetworkCaller,
     * so the value in effect is the one captured when this client was built.
     */
    private boolean supportsUpstreamGzip;
    /**
     * Returns whether or not the client is active. The client becomes active when a service is being request otherwise it is not active.
     */
    public boolean active = false;
    /**
     * Reports catalog synchronization events.
     */
    protected EventTool mEventTool;

    /**
     * Whether the client has been started.
     */
    private boolean started = false;

    /**
     * The owning service, which doubles as the Android Context returned by getContext. It supplies
     * DAOs, network callers, the monitored notification list, catalog registrations and log files.
     */
    private final InformerClientService client;
    /**
     * Held for the life of the client; the service URL, info URL, credentials and gzip flag are
     * read from it only once, in the constructor.
     */
    private final ConnectionConfig connConfig;
    /**
     * Session state, where null means no session. login() sets it, logout() and every
     * invalid-session handler clear it, and ensureValidSession logs in again whenever it is null
     * or expired.
     */
    private LoginResult currentLoginResult = null;
    /**
     * Credential source that is read on every getUserName and getPassword call rather than cached;
     * login() calls invalidateCreds on it after a server rejection.
     */
    private final CredProvider mCreds;
    /**
     * Passed to NotificationHandler and DirectedCatalogHandler, and asked for per-command response
     * handlers in executeCommand.
     */
    private HandlerFactory handlerFactory;

    /**
     * Fields are assigned before start() runs because start() parses serviceUrl and infoUrl and
     * builds NetworkCallers through client and getCreds(). A malformed URL therefore makes the
     * constructor itself throw IllegalArgumentException.
     */
    public MaximoInformerClient(InformerClientService client, ConnectionConfig connConfig, HandlerFactory factory) {
        mEventTool = new EventTool();
        this.connConfig = connConfig;
        this.client = client;
        this.serviceUrl = connConfig.getServiceUrl();
        this.mCreds = connConfig.getCreds();
        handlerFactory = factory;
        this.infoUrl = connConfig.getInfoUrl();
        this.supportsUpstreamGzip = connConfig.supportsUpstreamGzip();
        if (clientLogger.isDebugEnabled()) {
            clientLogger.debug("Created a new MaximoInformerClient, starting from lastSequence: "
                    + lastUpdateSequence + " with connection details: " + connConfig);
        }

        // These action-only intents exist before start() so that any service call made afterwards
        // can broadcast them.
        mClientActiveIntent = new Intent(ACTION_ACTIVE);
        mClientInactiveIntent = new Intent(ACTION_INACTIVE);

        // Starting here gives a new client live transports, and isStarted() returns true as soon
        // as construction completes. start() needs calling again only after stop().
        this.start();


    }

    /**
     * Bundles the data from an instance of the <code>LoginResult</code> object into an <code>Intent</code>.
     * @param intentIn The <code>Intent</code> into which parse the data.
     * @param loginResult The <code>LoginResult</code> that was received from the server.
     * @return The same <code>Intent</code> passed in with the additional data attached using <code>putExtra()</code>.
     */
    static Intent bundleLoginResult(Intent intentIn, LoginResult loginResult) {
        // Each putExtra returns the same Intent, so the chain writes every field into intentIn and
        // returns it. The whole LoginResult is also attached under isinf_login_result, which
        // resolves to one of Intent's Parcelable or Serializable putExtra overloads.
        return intentIn.putExtra("isinf_authenticated", loginResult.isAuthenticated())
                .putExtra("isinf_expiration", loginResult.getExpires())
                .putExtra("isinf_error_code", loginResult.getErrorCode())
                .putExtra("isinf_error_msg", loginResult.getErrorMessage())
                .putExtra("isinf_expiration", loginResult.getExpires())
                .putExtra("isinf_login_initial", loginResult.isInitialdevicelogin())
                .putExtra("isinf_time_offset", loginResult.serverTimeOffset)
                .putExtra("isinf_login_result", loginResult);
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    /**
     * Read through the credential provider on every call instead of being cached, so each request
     * uses whatever the provider currently returns.
     */
    public String getUserName() throws ISException {
        return this.getCreds().getMaximoUsername();
    }

    /**
     * Fetched fresh from the credential provider each time; login() sends it as the password
     * property.
     */
    public String getPassword() throws ISException {
        return this.getCreds().getMaximoPassword();
    }

    /**
     * Cursor of the newest update sequence seen. getNotifications, populateNotification and
     * registerForNotifications only raise it, and registerForNotifications sends it as the
     * sequence parameter.
     */
    public long getLastUpdateSequence() {
        return lastUpdateSequence;
    }

    /**
     * Lets a caller restore a saved cursor or rewind it. The next registerForNotifications sends
     * the value unchanged, and later responses raise it only when they carry a larger sequence.
     */
    public void setLastUpdateSequence(long lastUpdateStamp) {
        lastUpdateSequence = lastUpdateStamp;
    }

    /**
     * Returns the serial number for the current device. This number initially comes from the Configuration object, then its cached.
     * @return The device serial number.
     */
    protected String getSerialNumber() {
        // The first null test skips the Configuration lookup once the static cache is filled. If
        // Configuration has no serial number either, IllegalStateException is thrown and the cache
        // stays null, so the next call asks Configuration again. Because the exception is
        // unchecked, a failure during login passes through login's finally block and out to its
        // caller.
        if (serialNumber == null) {
            Configuration config = Configuration.getInstance(this.getContext());
            if (serialNumber == null) {
                serialNumber = config.getSerialNumber();
            }
            if (serialNumber == null) {
                throw new IllegalStateException("Could not determine the device serial number.");
            } else {
                clientLogger.debug("Found device serial number of {}", serialNumber);
            }
        }

        return serialNumber;
    }

    /**
     * Marks the user as authenticated without contacting the server.
     */
    protected void setLocallyAuthenticated() {
        // The result carries only the authenticated flag and no session id. isAuthenticated()
        // becomes true, while logout() treats the missing id as no session and skips the server
        // call.
        currentLoginResult = new LoginResult();
        currentLoginResult.setAuthenticated(true);
    }

    /**
     * True only while a login result is held and reports itself authenticated; logout() and the
     * invalid-session handlers null currentLoginResult, which makes this false.
     */
    public boolean isAuthenticated() {
        return currentLoginResult != null && currentLoginResult.isAuthenticated();
    }

    /**
     * Returns whether the parts of the configuration that dictate identity were provided.
     */
    public boolean hasValidConfiguration() throws ISException {
        // The password is checked only when the user name is valid, and each getter is called
        // twice, so the credential provider can be consulted up to four times. All three values
        // must be non-null and non-empty.
        boolean validUser = getUserName() != null && getUserName().length() > 0;
        boolean validPass = validUser && getPassword() != null && getPassword().length() > 0;
        boolean validServiceUrl = serviceUrl != null && serviceUrl.length() > 0;

        return validUser && validPass && validServiceUrl;
    }

    /**
     * Determines if the client will use the same identity as another client to access the same endpoint.
     */
    public boolean hasSameConfigurationAs(MaximoInformerClient client) throws ISException {
        // A null client gives false. Otherwise the other client's URL, user name and password must
        // each equal this client's exactly, as tested by isForConfiguration.
        if (client != null && isForConfiguration(client.serviceUrl, client.getUserName(), client.getPassword())) {
            return true;
        }
        return false;
    }

    /**
     * Negates "same user name and same service URL". The password is not compared, so two clients
     * differing only by password count as the same identity here, while hasSameConfigurationAs
     * calls them different. A null client counts as different.
     */
    public boolean isIdentityDifferent(MaximoInformerClient client) throws ISException {
        return !(client != null && Util.areEqual(getUserName(), client.getUserName()) && Util.areEqual(serviceUrl, client.serviceUrl));
    }

    /**
     * Any null argument or null own value yields false before comparing. The comparison uses
     * String.equals, so it is case-sensitive, and a URL differing only by a trailing slash does
     * not match.
     */
    public boolean isForConfiguration(final String serviceUrl, final String username, final String password) throws ISException {
        if (serviceUrl == null || username == null || password == null) return false;
        if (this.serviceUrl == null || getUserName() == null || getPassword() == null) return false;
        if (this.serviceUrl.equals(serviceUrl) && getUserName().equals(username) && getPassword().equals(password))
            return true;
        return false;
    }

    /**
     * Should be used after logout/stopClient in order to reset the transports.
     */
    public void start() {
        // Can be called again after stop(). It shuts down any transports still held, builds three
        // fresh ones and sets the started flag.
        clientLogger.debug("Starting the Maximo Informer Client transports.");
        // Clears the cached version string so a later version check queries the server again, but
        // only when versionSemantic is also null; stop() is what clears versionSemantic.
        versionStr = null;

        //Shut down any transports that already exist.
        if (this.mainTransport != null) {
            // Each existing transport is shut down before its field is overwritten below, so a
            // repeated start() leaves no earlier transport running.
            this.mainTransport.shutDown();
        }
        if (this.registerTransport != null) {
            this.registerTransport.shutDown();
        }
        if (this.infoTransport != null) {
            this.infoTransport.shutDown();
        }
        URL svcUrl = null;
        URL infoSvcUrl = null;
        // Both URLs are parsed before any new transport is built, so a malformed serviceUrl or
        // infoUrl aborts with IllegalArgumentException before notifyStart. The old transports have
        // already been shut down by that point.
        try {
            svcUrl = new URL(this.serviceUrl);
        } catch (MalformedURLException mue) {
            throw new IllegalArgumentException("URL is malformed. Cannot continue." + serviceUrl, mue);
        }

        try {
            infoSvcUrl = new URL(this.infoUrl);
        } catch (MalformedURLException mue) {
            throw new IllegalArgumentException("URL is malformed. Cannot continue." + infoUrl, mue);
        }


        // The main and register transports share the service URL but differ in HTTP timeout: the
        // register transport uses REGISTER_TRANSPORT_TIMEOUT for registerListener requests. The
        // static timeouts are read here, so changing them affects only later start() calls.
        this.mainTransport = new HttpClientTransport(getNetworkCaller(svcUrl, MAIN_TRANSPORT_TIMEOUT, supportsUpstreamGzip));
        this.mainTransport.startUp();

        this.registerTransport = new HttpClientTransport(getNetworkCaller(svcUrl, REGISTER_TRANSPORT_TIMEOUT, supportsUpstreamGzip));
        this.registerTransport.startUp();

        // The info transport targets infoUrl with the info timeout and carries the session-less
        // calls getVersion and getServerInfo.
        this.infoTransport = new HttpClientTransport(getNetworkCaller(infoSvcUrl, Constants.DEFAULT_INFO_HTTP_TIMEOUT_SECONDS, supportsUpstreamGzip));
        this.infoTransport.startUp();
        // started is set only after all three transports exist, so the transport getters throw
        // NoTransportException until the last one has been built and started.
        this.notifyStart();
        clientLogger.debug("Started the Maximo Informer Client transports.");
    }

    /**
     * The owning service makes the NetworkCaller from the current credential provider, a timeout
     * in seconds, and the gzip flag.
     */
    private NetworkCaller getNetworkCaller(URL url, int timeoutSeconds, boolean supportsUpstreamGzip) {
        return client.getNetworkCaller(url, getCreds(), timeoutSeconds, supportsUpstreamGzip);
    }

    /**
     * Shuts down all transports, after attempting to logout the client.
     * @throws ISException
     */
    public void stop() throws ISException {
        // Logout runs first, while the transports still exist, so the server-side session can be
        // ended. Failures of the four caught types are logged and shutdown continues. Any other
        // ISException propagates and leaves the transports running with started still true.
        clientLogger.debug("Shutting down the Maximo Informer Client transports.");
        try {
            this.logout();
        } catch (NoTransportException nte) {
            //  We are shutting down, let's not die due to transport, we have nothing to do then just stop anyway.
            clientLogger.warn("Error encountered while attempting logout during Maximo client shutdown. Attempting to continue shutting down.", nte);
        } catch (SourceException se) {
            clientLogger.warn("Error encountered while attempting logout during Maximo client shutdown. Attempting to continue shutting down.", se);
        } catch (ISContentException ex) {
            clientLogger.warn("Error encountered while attempting logout during Maximo client shutdown. Attempting to continue shutting down.", ex);
        } catch (NetworkException ex) {
            clientLogger.warn("Error encountered while attempting logout during Maximo client shutdown. Attempting to continue shutting down.", ex);
        }

        // The started flag is cleared before the transports are shut down, so a call that asks for
        // a transport after this point gets NoTransportException.
        this.notifyStop();

        if (mainTransport != null) {
            mainTransport.shutDown();
        }
        // The fields are nulled after shutdown; getDocumentFragment, which checks mainTransport
        // directly, then fails with SoapClientStateException.
        mainTransport = null;

        if (registerTransport != null) {
            registerTransport.shutDown();
        }
        registerTransport = null;

        if (infoTransport != null) {
            infoTransport.shutDown();
        }
        infoTransport = null;

        // Dropping versionSemantic here, together with start() clearing versionStr, makes the
        // first version check after a restart contact the server again.
        versionSemantic = null;
        clientLogger.debug("Shut down the Maximo Informer Client transports.");
    }

    /**
     * Uses the info transport and needs no session. The response's toString() becomes the version
     * string and is cached in versionStr for getSemanticVersion.
     */
    public String getVersion() throws ISException {
        try {
            // active and the broadcasts bracket the call. The finally block resets the flag and
            // sends the inactive broadcast even when the call throws, so listeners get an inactive
            // broadcast after each active one.
            this.active = true;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientActiveIntent);
            clientLogger.debug("Getting the version of Informer in Maximo.");
            SoapObject wrapperMsg = new SoapObject(Constants.SERVICE_NS, "notifyinfogetVersion");
            SoapSerializationEnvelope req = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            req.setOutputSoapObject(wrapperMsg);
            HttpClientTransport transport = this.getInfoTransport();
            clientLogger.debug("Calling get version against {}", infoUrl);
            Object resp = SOAPUtils.callForResponse(getContext(), transport, SOAP_ACTION, req);
            clientLogger.debug("Received version information: {}", resp);

            // A null response is reported as ISSoapResponseException, named after the wrapper
            // element, instead of being cached as a version.
            if (resp == null) {
                throw new ISSoapResponseException(wrapperMsg.getName(), "No content");
            }
            // The cached string is what getSemanticVersion parses, for example "5.6.0".
            this.versionStr = resp.toString();
            return this.versionStr;
        } finally {
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientInactiveIntent);
            this.active = false;
        }
    }

    /**
     * Session-less call on the info transport; the ServerInfoHandler result is returned as
     * callAndParseIntoModel produces it. login() reads its instanceId to detect a change of
     * server.
     */
    public ServerInfo getServerInfo() throws ISException {
        ServerInfo serverInfo = null;
        try {
            this.active = true;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientActiveIntent);
            SoapObject wrapperMsg = new SoapObject(Constants.SERVICE_NS, "notifyinfogetServerInfo");
            clientLogger.debug("Getting server info from :{}", this.infoUrl);
            SoapSerializationEnvelope req = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            req.setOutputSoapObject(wrapperMsg);

            serverInfo = SOAPUtils.callAndParseIntoModel(this.getContext(), this.getInfoTransport(), SOAP_ACTION, req, new ServerInfoHandler());
            clientLogger.debug("Received server info from: {}", this.infoUrl);
        } finally {
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientInactiveIntent);
            this.active = false;
        }
        return serverInfo;
    }

    /**
     * Attempts to login to the Maximo Informer endpoint.
     * Returns true on success; otherwise one of several exceptions is thrown.
     * @throws ISException The Informer specific exception appropriate to the error.
     * @throws SourceException An error originating from the Maximo Endpoint expect more specific errors to be thrown under this parent type.
     * @throws InvalidSessionException Thrown is a session is invalid or needs to be re-established.
     */
    public synchronized boolean login() throws ISException {
        // Synchronized on this, as is ensureValidSession, which calls login re-entrantly, so only
        // one thread at a time can log in through this instance. A missing URL or missing
        // credentials fail before any broadcast or network traffic.
        if (this.serviceUrl == null) {
            throw new ServiceStateException("Cannot login service URL has not been set.");
        }
        if (this.getUserName() == null || this.getPassword() == null) {
            clientLogger.debug("The username or password were not set prior to attempting to login.");
            throw new SoapClientStateException("Missing username or password.");
        }
        try {
            this.active = true;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientActiveIntent);
            // A previous session is logged out on the server before a new one is requested; if
            // that logout fails, the login is aborted with its exception.
            if (currentLoginResult != null) {
                clientLogger.debug("A user session is already active on the Maximo client, logging out.");
                this.logout();
            }
            // Configuration is loaded before the version check. getSemanticVersion fetches the
            // version over the info transport if it is not cached, and a server older than 5.0.0
            // makes this throw ServerCompatibilityExeption before any credentials are sent.
            Configuration config = Configuration.getInstance(getContext());
            //Before logging in, check that the version of the server supports login.
            this.ensureMinimumServerVersion(new SemanticVersion(5, 0, 0), "Login");
            // Get the server info.
            ServerInfo si = this.getServerInfo();
            // Server info is fetched on every login, so a change of server instance is detected
            // before anything is requested under the new session. When no info is returned, the
            // stored server ID is neither compared nor saved.
            if (si != null) {
                // The old ID is read before setServerUUID overwrites it in the Configuration
                // instance.
                String oldServerID = config.getServerUUID();
                //If a different server endpoint is contacted, delete the previous content.
                config.setServerUUID(si.instanceId);
                // equalsIgnoreCase with a null old ID returns false, so the first login with no
                // stored server UUID also takes the wipe path. IDs differing only in letter case
                // count as the same server.
                if (!(si.instanceId.equalsIgnoreCase(oldServerID))) {
                    String mess = String.format("A new server endpoint has been contacted. Old Server ID: %s , New Server ID: %s. Invaliding previous content.", oldServerID, si.instanceId);
                    Constants.INFORMER_DATA_LOGGER.warn(mess);
                    try {
                        // Deletes every UserAccount row in the platform database. An SQL failure
                        // aborts the login with SqlPersistenceException before config.save() runs.
                        DeleteBuilder<UserAccount, ?> dbdb = client.getPlatformDao(UserAccount.class).deleteBuilder();
                        dbdb.delete();
                    } catch (SQLException ex) {
                        throw new SqlPersistenceException(mess + " Failed to delete old user account info", ex);
                    }

                    //Just delete all the app databases, Those that have something and underscore in them.
                    File databases = new File(this.getContext().getFilesDir().getParentFile(), "databases");
                    // The databases directory is the sibling of the app's files directory, where
                    // Android keeps SQLite databases. Only entries whose names contain an
                    // underscore are deleted, and any one that cannot be deleted aborts the login.
                    if (databases.exists()) {
                        for (File database : databases.listFiles()) {
                            if (database.getName().contains("_")) {
                                Constants.INFORMER_DATA_LOGGER.warn("Deleting database {}", database);
                                if (!(database.delete())) {
                                    throw new FilePersistenceException(mess + " Failed to delete old DB file " + database);
                                }
                            }
                        }
                    }
                }
                // Persists the server UUID set above. It runs whether or not the ID changed, as
                // long as getServerInfo returned a result.
                config.save();
            }

            clientLogger.debug("Attempting to login into {} with user {}", this.serviceUrl, this.getUserName());
            // The request carries user name, password, device serial number, device name, OS
            // string, compression support and an extras XML string, each built by
            // createMaxProperty in SERVICE_NS.
            SoapObject wrapperMsg = new SoapObject(Constants.SERVICE_NS, "notifylogin");
            PropertyInfo userProp = this.createMaxProperty("userName", this.getUserName());
            wrapperMsg.addProperty(userProp);
            PropertyInfo passwordProp = this.createMaxProperty("password", this.getPassword());
            wrapperMsg.addProperty(passwordProp);
            // getSerialNumber may throw IllegalStateException here; it is unchecked, so it leaves
            // login without any FAIL broadcast or credential invalidation.
            String serialNum = this.getSerialNumber();
            PropertyInfo serialNumProp = this.createMaxProperty("deviceSerialNumber", serialNum);
            wrapperMsg.addProperty(serialNumProp);
            PropertyInfo deviceNameProp = this.createMaxProperty("deviceName", this.client.getDeviceName());
            wrapperMsg.addProperty(deviceNameProp);
            // Sent as "Android " followed by the platform release string, for example "Android
            // 13".
            PropertyInfo deviceOSProp = this.createMaxProperty("deviceOS", "Android " + Build.VERSION.RELEASE);
            wrapperMsg.addProperty(deviceOSProp);
            // Sent as the string "true" or "false", whereas later requests pass isCompressed as a
            // boolean value.
            String compreSupported = Constants.COMPRESSION_SUPPORTED ? "true" : "false";
            PropertyInfo compression = this.createMaxProperty("compressionSupported", compreSupported);
            wrapperMsg.addProperty(compression);

            //Execute against each current notification.
            ArrayList<String> monitoredNotifications = client.getNotificationsToMonitor();
            // Extras are concatenated in this order: one notification element per monitored name,
            // then langCode, then an optional catalogtype. For names A and B, language en and
            // SQLite support, the root holds <notification>A</notification>,
            // <notification>B</notification>, <langCode>en</langCode> and
            // <catalogtype>SQLITE</catalogtype>.
            String extraXml = "<extras xmlns=\"http://informer.example/maximo/notify\">\n";
            // A null or empty monitored list makes login throw IllegalStateException before the
            // login request is sent, although the server-change wipe above may already have run.
            if (monitoredNotifications != null && monitoredNotifications.size() > 0) {
                for (String n : monitoredNotifications) {
                    extraXml += "<notification>" + n + "</notification>\n";
                }
            } else {
                clientLogger.debug("The Informer service has no notifications registered,the user cannot login without at least one notification profile to validate against.");
                throw new IllegalStateException("No notifications have been registered for monitoring, unable to login user.");
            }
            //Tell the server what language to return labels in.
            String langCode = config.getLangCode();
            // The language comes from the stored Configuration; a null value is concatenated as
            // the literal text "null".
            extraXml += "<langCode>" + langCode + "</langCode>";

            //If the client supports SQLite tell the server.
            if (client.supportsSQLite()) {
                extraXml += "\n<catalogtype>SQLITE</catalogtype>\n";
            }
            extraXml += "</extras>";
            PropertyInfo extrasProp = this.createMaxProperty("extras", extraXml);
            wrapperMsg.addProperty(extrasProp);


            // Login goes over the main transport, the same one used by session-bound calls, and
            // LoginHandler turns the response into a LoginResult.
            SoapSerializationEnvelope req = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            req.setOutputSoapObject(wrapperMsg);
            //Use the main transport for login.
            LoginResult loginResult = SOAPUtils.callAndParseIntoModel(getContext(), this.getMainTransport(), SOAP_ACTION, req, new LoginHandler());
            // The database reset runs as soon as the server reports a first device login, before
            // authentication is checked, so it also happens when this login is then rejected.
            if (loginResult.initialdevicelogin) {
                //Then make sure that the databases is wiped clean.
                clientLogger.info("Login response indicates that this is the first time the device has logged into the server, clearing any previous databases.");
                client.resetDatabases();
            }
            String errCode = loginResult.getErrorCode();
            String errMsg = loginResult.getErrorMessage();
            // An expired result is handled like an unauthenticated one, so neither kind is ever
            // stored in currentLoginResult.
            if (!loginResult.isAuthenticated() || loginResult.isExpired()) {
                clientLogger.error("An error occurred during login.\nError Code: {}\nError Message: {}", errCode, errMsg);


                // A switch on a null String throws NullPointerException, so a missing error code
                // is mapped to the empty string, which matches no case and goes straight to the
                // generic failure handling.
                String resultCode = (errCode != null) ? errCode : "";
                // Cases that break still continue to the FAIL broadcast, credential invalidation
                // and UnauthorizedException below. INACTIVE throws NetworkException at once, so it
                // skips all of those and the credentials stay valid. Unlisted codes get only the
                // generic handling.
                switch (resultCode) {
                    case "BLOCKED":
                        EventUtils.fireEvent(EventConstants.ACCOUNT_BLOCKED, errMsg);
                        LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(loginResult.bundleSelf(new Intent().setType("vnd.com.vallezo.informer.session/remote").setAction("vnd.com.vallezo.informer.AUTH_BLOCK")));
                        break;
                    case "ADMIN_MODE":
                        // Admin mode fires no event and sends no specific broadcast; the service
                        // is marked unavailable and the generic failure path still runs.
                        this.client.markInformerAvailability(InformerConnectionConfig.InformerAvailability.UNAVAILABLE);
                        break;
                    case "LOGIN_FAILED":
                    case "USER_NOT_FOUND":
                        EventUtils.fireEvent(EventConstants.CREDENTIALS_HAVE_BECOME_INVALID, errMsg);
                        LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(loginResult.bundleSelf(new Intent().setType("vnd.com.vallezo.informer.session/remote").setAction("vnd.com.vallezo.informer.AUTH_REJECTED")));
                        break;
                    case "WIPE":
                        EventUtils.fireEvent(EventConstants.DEVICE_MARKED_FOR_WIPE, errMsg);
                        LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(loginResult.bundleSelf(new Intent().setType("vnd.com.vallezo.informer.session/remote").setAction("vnd.com.vallezo.informer.DEVICE_WIPE")));
                        break;
                    case "INACTIVE":
                        //Throw a network exception that does not report back, forget events.
                        throw new NetworkException(errMsg);//Unable to login interpreting this as unreachable.
                }
                // Sent for every rejection that reaches this point, in addition to any specific
                // broadcast above. BLOCKED, LOGIN_FAILED, USER_NOT_FOUND and WIPE therefore each
                // produce two broadcasts.
                LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(loginResult.bundleSelf(new Intent().setType("vnd.com.vallezo.informer.session/remote").setAction("vnd.com.vallezo.informer.FAIL")));

                //Regardless of the reason the credential should be wiped
                clientLogger.warn("Server rejected access; Invaliding credentials.");
                // Also applies to ADMIN_MODE and to unknown codes; only INACTIVE, which threw
                // above, keeps the credentials.
                mCreds.invalidateCreds();

                // The error code is the exception's constructor argument and the server message is
                // attached as its details. currentLoginResult is left as it was after the logout
                // step, null.
                UnauthorizedException exxx = new UnauthorizedException(errCode);
                exxx.setErrorDetails(errMsg);
                throw exxx;
            }
            // Must be stored before getUserProfile, because that call and getLogLevel both go
            // through ensureValidSession, which would otherwise see null and call login() again.
            this.currentLoginResult = loginResult;
            // The returned profile is discarded here; the call is made for its side effect of
            // saving the profile, groups and options locally. Any failure here propagates out of
            // login with currentLoginResult already set.
            getUserProfile();
            //Set the level from the server.
            String deviceLogLevel = this.getLogLevel();
            // A null level from the server leaves the local log level alone, and nothing is
            // confirmed.
            if (deviceLogLevel != null) {
                LogManager.getInstance(this.client).setLogLevel(deviceLogLevel);
                // confirmLogLevel reads the level back from LogManager and reports it, so the
                // server receives the level in effect after setLogLevel.
                this.confirmLogLevel();
            }
            EventUtils.fireEvent(EventConstants.LOGIN_SUCCESSFUL, null);
            // The success broadcast carries the LoginResult extras plus the user name under
            // isinf_username.
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(loginResult.bundleSelf((new Intent()).setType("vnd.com.vallezo.informer.session/remote").setAction("vnd.com.vallezo.informer.SUCCESS")).putExtra("isinf_username", this.getUserName()));
        } finally {
            // Nested calls made during login (getServerInfo, getUserProfile, getLogLevel,
            // confirmLogLevel) clear active and broadcast inactive in their own finally blocks, so
            // active can read false before login finishes.
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientInactiveIntent);
            this.active = false;
        }
        return true;
    }

    /**
     * Attempts to logout the current session if one is active.
     * @throws ISException
     */
    public void logout() throws ISException {
        // When there is no session id the server is not contacted: only the broadcasts happen, and
        // currentLoginResult is set to null.
        try {
            this.active = true;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientActiveIntent);
            // A result without a session id, as made by setLocallyAuthenticated, is treated the
            // same as having no result.
            if (currentLoginResult == null || currentLoginResult.getSessionId() == null || currentLoginResult.getSessionId().length() <= 0) {
                clientLogger.debug("A session is not currently active, setting current login results to null and returning.");
            } else {
                clientLogger.debug("Logging out current session: {}", currentLoginResult.getSessionId());
                SoapObject wrapperMsg = new SoapObject(Constants.SERVICE_NS, "notifylogout");
                // Built by hand instead of with createMaxProperty, but with the same name, value
                // and SERVICE_NS namespace.
                PropertyInfo sessionIdProp = new PropertyInfo();
                sessionIdProp.setName("sessionId");
                sessionIdProp.setValue(currentLoginResult.getSessionId());
                sessionIdProp.setNamespace(Constants.SERVICE_NS);
                wrapperMsg.addProperty(sessionIdProp);
                SoapSerializationEnvelope req = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                req.setOutputSoapObject(wrapperMsg);
                // logout does not go through ensureValidSession, so an expired session id is sent
                // as it is and no login is performed just to log out.
                SOAPUtils.call(getContext(), getMainTransport(), SOAP_ACTION, req);
            }
        } finally {
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientInactiveIntent);
            this.active = false;
        }
        // Reached only when the try block completes. If the logout call throws, currentLoginResult
        // keeps the old session, and stop() carries on after catching the error.
        this.currentLoginResult = null;
    }

    /**
     * Checks if the server currently has a valid session being tracked for this user. Re-established a session if necessary, if one does not exist.
     * @return The unique session identifier, which must be included to any service request.
     * @throws ISException Various expections depending on the problem.
     */
    protected synchronized String ensureValidSession() throws ISException {
        // Synchronized with login() on this. It logs in when there is no result or the result is
        // expired; otherwise it reuses the current session id without contacting the server.
        if (currentLoginResult == null || currentLoginResult.isExpired()) {
            this.login();//This Will automatically create this.currentLoginResult.
        }
        if (currentLoginResult != null) {
            // login() either sets currentLoginResult or throws, so the else branch guards against
            // login returning without one.
            currentLoginResult.reset();//Reset its time before checking validity.
        } else {
            clientLogger.debug("Unable to obtain valid session");
            InvalidSessionException iSnval = new InvalidSessionException("Unable to obtain valid session", false);
            throw iSnval;
        }

        String sessionId = currentLoginResult.getSessionId();
        // A missing session id, for example after setLocallyAuthenticated, raises
        // InvalidSessionException. Callers that catch it clear currentLoginResult and call
        // ensureValidSession again, which then performs a full login.
        if (sessionId == null) {
            InvalidSessionException iSnval = new InvalidSessionException("No session ID obtained", false);
            throw iSnval;
        }
        return sessionId;
    }

    /**
     * Delegates the registration of a device for push notifications to the powers that be at server side.
     * @throws ISException
     */
    public void registerPush(String appName, String deviceId, String token) throws ISException {
        // The push token, app name and device id are forwarded unchanged; the reply is not parsed.
        try {
            this.active = true;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientActiveIntent);
            if (clientLogger.isDebugEnabled()) {
                clientLogger.debug("Registering device for push notifications.");
            }
            // The session id is fetched inside the try, so an InvalidSessionException raised while
            // establishing it also reaches the retry handler below.
            String sessionId = ensureValidSession();
            SoapObject wrapperMsg = new SoapObject(Constants.SERVICE_NS, "notifyregisterDeviceForPush");
            PropertyInfo sessionIdProp = this.createMaxProperty("sessionId", sessionId);
            wrapperMsg.addProperty(sessionIdProp);
            PropertyInfo deviceIdProp = this.createMaxProperty("deviceId", deviceId);
            wrapperMsg.addProperty(deviceIdProp);
            PropertyInfo appNameProp = this.createMaxProperty("appName", appName);
            wrapperMsg.addProperty(appNameProp);
            PropertyInfo tokenProp = this.createMaxProperty("token", token);
            wrapperMsg.addProperty(tokenProp);
            SoapSerializationEnvelope req = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            req.setOutputSoapObject(wrapperMsg);
            SOAPUtils.call(getContext(), getMainTransport(), SOAP_ACTION, req);
            clientLogger.debug("Registered device for push notifications.");
        } catch (InvalidSessionException ise) {
            //Reset the login result so that ensureValidSession actually forces a new session,
            // the normal logic only forces a new session when an expiration flag is set.
            currentLoginResult = null;
            // This runs inside the catch block, so an exception it throws, such as
            // UnauthorizedException, goes straight to the caller after the finally broadcast.
            ensureValidSession();
            //Retry once.
            registerPush(appName, deviceId, token);
        } catch (SourceException se) {
            //Errors from the server must not be retried.
            se.setRetryable(false);
            throw se;
        } finally {
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientInactiveIntent);
            this.active = false;
        }
    }

    /**
     * Queries the server for active errors, the server returns a list of errors.
     * @param serializedCommands The list of unique keys of commands that can be executed on the server.
     * @return The list of active errors, or null if the server returned none.
     * @throws ISException Configuration error, service error, other error. Grouped based on some kind of category.
     */
    public ArrayList<String> getResubmittedErrors(List<String> serializedCommands) throws ISException {
        // Sends the given command keys in one XML document and returns the error strings the
        // server reports. The result is null, not an empty list, when the response has nothing to
        // parse.
        try {
            ArrayList<String> errors = null;
            this.active = true;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientActiveIntent);
            if (clientLogger.isDebugEnabled())
                clientLogger.debug("Getting resubmitted errors for this user and device.");
            String sessionId = ensureValidSession();
            SoapObject wrapperMsg = new SoapObject(Constants.SERVICE_NS, "notifygetResubmittedErrors");
            PropertyInfo sessionIdProp = this.createMaxProperty("sessionId", sessionId);
            wrapperMsg.addProperty(sessionIdProp);
            // Same namespace text as NOTIFY_NS, repeated locally.
            final String MAXNS = "http://informer.example/maximo/notify";

            // For commands a and b the body is an XML declaration followed by a commanderrors
            // element holding <commanderror>a</commanderror> and <commanderror>b</commanderror>.
            // An empty list gives an empty commanderrors element. The serializer escapes the
            // command text.
            XmlSerializer serializer = Xml.newSerializer();
            StringWriter writer = new StringWriter();
            try {
                serializer.setOutput(writer);

                serializer.startDocument("UTF-8", true);
                serializer.startTag(MAXNS, "commanderrors");
                for (String commandStr : serializedCommands) {
                    serializer.startTag(MAXNS, "commanderror");
                    serializer.text(commandStr);
                    serializer.endTag(MAXNS, "commanderror");
                }
                serializer.endTag(MAXNS, "commanderrors");
                serializer.endDocument();
                // flush pushes any buffered output into the StringWriter, which writer.toString()
                // below depends on.
                serializer.flush();
            } catch (IOException ioex) {
                throw new ISContentException("Error forming request body");
            }
            // The whole document travels as a single string property named xml inside the
            // envelope.
            PropertyInfo listProp = this.createMaxProperty("xml", writer.toString());
            wrapperMsg.addProperty(listProp);

            SoapSerializationEnvelope req = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            req.setOutputSoapObject(wrapperMsg);

            ActiveErrorHandler ensHandler = new ActiveErrorHandler();
            // callAndParse returns false when there is nothing to parse; errors then stays null,
            // and null is returned.
            if (SOAPUtils.callAndParse(getContext(), getMainTransport(), SOAP_ACTION, req, ensHandler)) {
                errors = ensHandler.getErrors();
                clientLogger.debug("Recieved {} active error messages.", errors.size());
            } else {
                clientLogger.debug("Did not receive any active errors messages.");
            }
            return errors;
        } catch (InvalidSessionException ise) {
            //Reset the login result so that ensureValidSession actually forces a new session,
            // the normal logic only forces a new session when an expiration flag is set.
            currentLoginResult = null;
            ensureValidSession();
            //Retry once.
            return getResubmittedErrors(serializedCommands);
        } catch (SourceException se) {
            //Errors from the server must not be retried.
            se.setRetryable(false);
            throw se;
        } finally {
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientInactiveIntent);
            this.active = false;
        }
    }

    /**
     * Unregisters the device from push notifications at the server side.
     * @throws ISException
     */
    public void unregisterPush(String appName, String token) throws ISException {
        // Mirrors registerPush but has no SourceException handler, so server errors propagate with
        // their retryable flag unchanged.
        try {
            this.active = true;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientActiveIntent);
            String sessionId = ensureValidSession();
            clientLogger.debug("Unregistering device for push notifications.");
            SoapObject wrapperMsg = new SoapObject(Constants.SERVICE_NS, "notifyunregisterDeviceForPush");
            PropertyInfo sessionIdProp = this.createMaxProperty("sessionId", sessionId);
            wrapperMsg.addProperty(sessionIdProp);
            PropertyInfo tokenProp = this.createMaxProperty("token", token);
            wrapperMsg.addProperty(tokenProp);
            PropertyInfo appNameProp = this.createMaxProperty("appName", appName);
            wrapperMsg.addProperty(appNameProp);
            SoapSerializationEnvelope req = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            req.setOutputSoapObject(wrapperMsg);
            SOAPUtils.call(getContext(), getMainTransport(), SOAP_ACTION, req);
            clientLogger.debug("Unregistered device for push notifications.");
        } catch (InvalidSessionException ise) {
            //Reset the login result so that ensureValidSession actually forces a new session,
            // the normal logic only forces a new session when an expiration flag is set.
            currentLoginResult = null;
            ensureValidSession();
            //Retry once.
            unregisterPush(appName, token);
        } finally {
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientInactiveIntent);
            this.active = false;
        }
    }

    /**
     * Queries the server for updates of a set of notifications.
     * The method ensures that there is a current valid session, a new session is obtained if necessary.
     * @param notificationNames An array list of notification profile names.
     * @return An array list of notification instances containing all of the basic information about the notification, not its full content as supplied by the server.
     * @throws SourceException
     */
    public ArrayList<Notification> getNotifications(ArrayList<String> notificationNames) throws ISException {
        // Queries each profile separately with notifygetNotificationIds and concatenates the
        // summaries in profile order; their content is filled in later by populateNotification.
        ArrayList<Notification> notificationList = null;
        try {
            this.active = true;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientActiveIntent);
            clientLogger.debug("Getting notifications from the sever.");
            // A null list returns an empty list without logging in, and the finally block still
            // broadcasts inactive. An empty list logs in, sends no requests, and returns an empty
            // list.
            if (notificationNames == null) {
                clientLogger.debug("No notification profile names were provided for getNotifications(ArrayList<String>), returning nothing.");
                return new ArrayList<Notification>();
            }
            try {
                // One session id is reused for every profile in the loop; it is not re-checked
                // between requests.
                String sessionId = ensureValidSession();
                notificationList = new ArrayList<Notification>();
                for (String profileName : notificationNames) {
                    SoapObject wrapperMsg = new SoapObject(Constants.SERVICE_NS, "notifygetNotificationIds");
                    PropertyInfo nameProp = this.createMaxProperty("notificationName", profileName);
                    wrapperMsg.addProperty(nameProp);
                    PropertyInfo sessionIdProp = this.createMaxProperty("sessionId", sessionId);
                    wrapperMsg.addProperty(sessionIdProp);
                    clientLogger.debug("Getting notification ids for: {}", profileName);
                    SoapSerializationEnvelope req = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                    req.setOutputSoapObject(wrapperMsg);
                    //Do an XML Call
                    NotificationUpdateHandler nh = new NotificationUpdateHandler();
                    // On a parsed response each update is tagged with the profile name it was
                    // fetched under before being added to the result.
                    if (SOAPUtils.callAndParse(getContext(), getMainTransport(), SOAP_ACTION, req, nh)) {
                        ArrayList<Notification> updates = nh.getNotificationUpdates();//Fetch the updates.

                        //For each one of these that we retrieved, ensure that the last update stamp is after the ones that we already have
                        for (Notification notif : updates) {

                            //Add the names of the profiles, in order to run this notification.
                            notif.setProfileName(profileName);

                            //Keep track of the newest update stamp.
                            long notifUpdStamp = notif.getUpdateSequence();
                            // The cursor only moves forward: with lastUpdateSequence 10 and
                            // updates at 7 and 12, it becomes 12. Unlike registerForNotifications,
                            // catalog notifications also advance it here.
                            if (this.lastUpdateSequence < notifUpdStamp) {
                                lastUpdateSequence = notifUpdStamp;
                            }
                        }
                        notificationList.addAll(updates);
                    } else {
                        clientLogger.debug("The server did not return any notifications");
                    }
                }
                int numNotifs = notificationList.size();
                clientLogger.info("Received {} notification(s), now at last update sequence of {}", numNotifs, this.lastUpdateSequence);
            } catch (InvalidSessionException ise) {
                //Try again.
                this.currentLoginResult = null;
                // After a session failure partway through, every profile is queried again.
                // Summaries already collected are discarded, but any cursor advance they caused is
                // kept.
                ensureValidSession();
                return getNotifications(notificationNames);
            }

        } finally {
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientInactiveIntent);
            this.active = false;
        }
        return notificationList;
    }

    /**
     * Queries the server through a registered observer for updates to a set of notifications.
     * The method ensures that there is a current valid session, a new session is obtained if necessary.
     * @param notificationNames An array list of notification profile names.
     * @return An array list of notification instances containing all of the basic information about the notification, not their full content as supplied by the server.
     * @throws SourceException
     */
    public ArrayList<Notification> registerForNotifications(ArrayList<String> notificationNames) throws ISException {
        // The register transport's default timeout becomes the server-side wait. The static field
        // is read at call time, while the HTTP timeout of the register transport was fixed in
        // start().
        return registerForNotifications(notificationNames, this.REGISTER_TRANSPORT_TIMEOUT);
    }

    /**
     * Queries the server through a registered observer for updates to a set of notifications.
     * The method ensures that there is a current valid session, a new session is obtained if necessary.
     * @param notificationNames An array list of notification profile names.
     * @throws SourceException
     */
    public ArrayList<Notification> registerForNotifications(Collection<String> notificationNames, long timeoutSeconds) throws ISException {
        // Requests every kind of update, not only notification updates.
        return this.registerForNotifications(notificationNames, timeoutSeconds, false);
    }

    /**
     * Queries the server through a registered observer for updates to a set of notifications.
     * The method ensures that there is a current valid session, a new session is obtained if necessary.
     * @param notificationNames An array list of notification profile names.
     * @param notificationOnly if true only notification updates will be returned, some may eventually be returned if false
     * @throws SourceException
     */
    public ArrayList<Notification> registerForNotifications(Collection<String> notificationNames, long timeoutSeconds, boolean notificationOnly) throws ISException {
        // Registers a listener over the register transport with a server-side timeout. The list
        // starts empty, so an unparsed response yields an empty list rather than null.
        ArrayList<Notification> notificationList = new ArrayList<Notification>();//Assume there are no updates until we find otherwise.
        try {
            this.active = true;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientActiveIntent);

            // A null collection returns without logging in; an empty one still sends a
            // registration with no names.
            if (notificationNames == null) {
                clientLogger.debug("No notification profile names were provided for registerForNotifications(ArrayList<String>), returning no notifications.");
                return new ArrayList<>();
            }

            String sessionId = null;

            try {
                sessionId = ensureValidSession();
                SoapObject wrapperMsg = new SoapObject(Constants.SERVICE_NS, "notifyregisterListener");
                PropertyInfo sessionIdProp = this.createMaxProperty("sessionId", sessionId);
                wrapperMsg.addProperty(sessionIdProp);

                // Sent as a boolean value, unlike the "true"/"false" strings used in login.
                PropertyInfo notificationOnlyProp = this.createMaxProperty("notificationOnly", notificationOnly);
                wrapperMsg.addProperty(notificationOnlyProp);

                clientLogger.debug("Registering for notifications from sequence: {}", this.lastUpdateSequence);
                // The cursor sent is the current lastUpdateSequence. It is advanced only after a
                // response is parsed, so a failed call sends the same cursor next time.
                PropertyInfo lastUpdateProp = this.createMaxProperty("sequence", this.lastUpdateSequence);
                wrapperMsg.addProperty(lastUpdateProp);
                // Each name is added as a separate property, all named notificationNames, which
                // gives one element per profile.
                for (String profileName : notificationNames) {
                    PropertyInfo nameProp = this.createMaxProperty("notificationNames", profileName);
                    wrapperMsg.addProperty(nameProp);
                }
                // timeoutSeconds is sent to the server as a parameter; the HTTP timeout of the
                // register transport is separate and was fixed from REGISTER_TRANSPORT_TIMEOUT in
                // start().
                PropertyInfo timeoutProp = this.createMaxProperty("timeout", timeoutSeconds);
                wrapperMsg.addProperty(timeoutProp);
                SoapSerializationEnvelope req = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                req.setOutputSoapObject(wrapperMsg);

                NotificationUpdateHandler nh = new NotificationUpdateHandler();
                if (SOAPUtils.callAndParse(getContext(), getRegisterTransport(), SOAP_ACTION, req, nh)) {
                    ArrayList<Notification> updates = nh.getNotificationUpdates();//Fetch the updates.

                    //For each one of these that we retrieved, ensure that the last update stamp is after the ones that we already have
                    for (Notification notif : updates) {
                        long notifUpdStamp = notif.getUpdateSequence();
                        // Catalog notifications do not move the cursor: with cursor 10, a catalog
                        // update at 15 and a notification at 12, the cursor becomes 12. All
                        // updates, catalog ones included, are still returned.
                        if (!notif.isCatalog() && (this.lastUpdateSequence < notifUpdStamp)) {
                            lastUpdateSequence = notifUpdStamp;
                        }
                    }
                    notificationList.addAll(updates);

                    int numNotifs = notificationList.size();
                    clientLogger.info("Received {} notification(s), now at last update sequence of {}", numNotifs, this.lastUpdateSequence);
                } else {
                    // A false parse result is read as "no updates": an empty list is returned and
                    // the cursor is unchanged.
                    clientLogger.info("No response from registerListener. Interpreting this as a server response of \"no updates\".");
                    notificationList = new ArrayList<Notification>();//Assume there are no updates until we find otherwise.
                }

            } catch (InvalidSessionException ise) {
                //Try again.
                this.currentLoginResult = null;
                ensureValidSession();
                return registerForNotifications(notificationNames, timeoutSeconds, notificationOnly);
            }
        } finally {
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientInactiveIntent);
            this.active = false;
        }

        return notificationList;
    }

    /**
     * Populates a notification with content and commands from the server.
     * The method ensures that there is a current valid session, a new session is obtained if necessary.
     * @param notification The notification to populate.
     */
    public void populateNotification(Notification notification) throws ISException {
        // Starts with tried false, so one relogin is allowed for an invalid-session
        // SourceException.
        this.populateNotification(notification, false);
    }

    /**
     * The tried flag limits the SourceException relogin to one attempt per call chain. It does not
     * limit the InvalidSessionException retry, which calls the public overload and so starts again
     * with tried false.
     */
    private void populateNotification(Notification notification, boolean tried) throws ISException {
        try {
            this.active = true;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientActiveIntent);
            // A null notification is only logged: no session is established and nothing signals
            // the skip to the caller.
            if (notification != null) {
                String sessionId = ensureValidSession();

                SoapObject wrapperMsg = new SoapObject(Constants.SERVICE_NS, "notifygetNotification");
                // The request is keyed by the user notification id, not by the profile name.
                PropertyInfo notificationIdProp = this.createMaxProperty("notificationId", notification.getUserNotificationId());
                wrapperMsg.addProperty(notificationIdProp);
                PropertyInfo sessionIdProp = this.createMaxProperty("sessionId", sessionId);
                wrapperMsg.addProperty(sessionIdProp);

                SoapSerializationEnvelope req = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                req.setOutputSoapObject(wrapperMsg);

                clientLogger.debug("Populating notification {} for session {}", notification.getUserNotificationId(), sessionId);

                // The handler is given the handler factory and the owning service before parsing.
                NotificationHandler nh = new NotificationHandler(handlerFactory);
                nh.setClient(client);
                if (SOAPUtils.callAndParse(getContext(), getMainTransport(), SOAP_ACTION, req, nh)) {
                    // Content, commands, update date and sequence are written into the caller's
                    // object in place; on a false parse result the notification is left unchanged.
                    notification.setContent(nh.getContent());
                    notification.setCommands(nh.getCommands());
                    notification.setUpdateDate(nh.getLastUpdated());
                    notification.setUpdateSequence(nh.getSequence());
                    // The cursor is raised when the populated notification carries a newer
                    // sequence than any seen so far.
                    if (lastUpdateSequence < nh.getSequence()) lastUpdateSequence = nh.getSequence();
                    clientLogger.debug("Populated notification for notification id {}, last update sequence is now {}", notification.getUserNotificationId(), this.lastUpdateSequence);
                } else {
                    clientLogger.debug("The server did not return a response for populating the notification with id {}", notification.getUserNotificationId());
                }
            } else {
                clientLogger.warn("populateNotification: The notification provided to populate is null, skipping.");
            }
        } catch (InvalidSessionException ise) {
            //Try again.
            this.currentLoginResult = null;
            ensureValidSession();
            populateNotification(notification);
        } catch (SourceException se) {
            //The server may report an invalid session as a source error; log in again once.
            if (se.getCategory() == SourceException.ErrorCategory.MAXIMO_INVALID_SESSION && !tried) {
                login();
                populateNotification(notification, true);
            } else {
                clientLogger.error("An error occurred populating notification content", se);
                throw se;
            }
        } finally {
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientInactiveIntent);
            this.active = false;
        }
    }

    /**
     * Populates a notifications meta data from the server.
     * The method ensures that there is a current valid session, a new session is obtained if necessary.
     * @param notificationName The notification to populate.
     * @return The list notification meta datas.
     */
    public ArrayList<NotificationMetaData> getNotificationMetaData(String notificationName) throws ISException {
        // Starts with tried false, allowing one retry.
        return this.getNotificationMetaData(notificationName, false);
    }

    /**
     * Returns null when the name is null, when the response has nothing to parse, or when a
     * session failure repeats on the retry.
     */
    private ArrayList<NotificationMetaData> getNotificationMetaData(String notificationName, boolean tried) throws ISException {
        ArrayList<NotificationMetaData> nmds = null;
        try {
            this.active = true;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientActiveIntent);
            if (notificationName != null) {
                String sessionId = ensureValidSession();
                SoapObject wrapperMsg = new SoapObject(Constants.SERVICE_NS, "notifygetNotificationMetaData");
                PropertyInfo notificationIdProp = this.createMaxProperty("notificationName", notificationName);
                wrapperMsg.addProperty(notificationIdProp);
                PropertyInfo sessionIdProp = this.createMaxProperty("sessionId", sessionId);
                wrapperMsg.addProperty(sessionIdProp);

                SoapSerializationEnvelope req = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                req.setOutputSoapObject(wrapperMsg);

                clientLogger.debug("Parsing notification meta data for notification  {} for session {}", notificationName, sessionId);
                NotificationMetaDataHandler nmd = new NotificationMetaDataHandler();

                if (SOAPUtils.callAndParse(getContext(), getMainTransport(), SOAP_ACTION, req, nmd)) {
                    // The handler's result list is returned as it is.
                    nmds = nmd.result;
                } else {
                    clientLogger.debug("The server did not return a response for notification meta data for the notification name {}", notificationName);
                }

            } else {
                clientLogger.warn("getNotificationMetaData: The notification name provided is null, skipping.");
            }
        } catch (InvalidSessionException ise) {
            //Try again.
            this.currentLoginResult = null;
            // The InvalidSessionException retry is limited to one here. On a second failure nmds
            // stays null and null is returned without an exception, though currentLoginResult is
            // still cleared.
            if (!tried) {
                ensureValidSession();
                nmds = getNotificationMetaData(notificationName, true);
            }

        } catch (SourceException se) {
            //The server may report an invalid session as a source error; log in again once.
            if (se.getCategory() == SourceException.ErrorCategory.MAXIMO_INVALID_SESSION && !tried) {
                // The same one-time relogin as in populateNotification: login() forces a new
                // session and the retry runs with tried true.
                login();
                nmds = getNotificationMetaData(notificationName, true);
            } else {
                clientLogger.error("An error occurred fetching the notification meta data.", se);
                throw se;
            }
        } finally {
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientInactiveIntent);
            this.active = false;
        }
        return nmds;
    }

    /**
     * Executes a command on the Maximo Server.
     * The method ensures that there is a current valid session, a new session is obtained if necessary.
     * @param executionKey A string representing the type of command being executed.
     * @param notificationId The id of the notification that is being updated.
     * @param notificationName The name of the notification profile that is being updated.
     * @param xml The xml representing the modifications to the notification.
     */
    public void executeCommand(String executionKey, long notificationId, String notificationName, String xml) throws ISException {
        // Sends a command with its xml payload, gzip-compressing the payload above a threshold,
        // then routes any response to a handler from the factory. ensureValidSession runs outside
        // the inner retry block, so a session failure there propagates to the caller.
        try {
            this.active = true;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientActiveIntent);
            String sessionId = ensureValidSession();

            clientLogger.debug("Executing command {} for notification {} and id {}; xml: {}", executionKey, notificationName, notificationId, xml);

            SoapObject wrapperMsg = new SoapObject(Constants.SERVICE_NS, "notifyexecuteCommand");
            PropertyInfo notificationIdProp = this.createMaxProperty("notificationId", notificationId);
            wrapperMsg.addProperty(notificationIdProp);
            PropertyInfo notificationNameProp = this.createMaxProperty("notificationName", notificationName);
            wrapperMsg.addProperty(notificationNameProp);
            PropertyInfo sessionIdProp = this.createMaxProperty("sessionId", sessionId);
            wrapperMsg.addProperty(sessionIdProp);
            PropertyInfo commandProp = this.createMaxProperty("command", executionKey);
            wrapperMsg.addProperty(commandProp);

            boolean isCompressed = false;
            String bodyStr = null;
            // Compression is chosen by character count: with threshold t, xml of length t+1 is
            // compressed and xml of length t is sent as it is.
            if (xml.length() > Constants.COMPRESSION_THRESHOLD) {
                clientLogger.debug("Command length is {}, which is greater than the compression threshold, compressing message.", xml.length());
                ByteArrayOutputStream outbarray = null;
                BufferedOutputStream outstream = null;

                try {
                    outbarray = new ByteArrayOutputStream();
                    //Set an output stream that compresses it to a byte array stream.
                    outstream = new BufferedOutputStream(new GZIPOutputStream(outbarray));
                    // getBytes() uses the platform default charset, which is UTF-8 on Android.
                    outstream.write(xml.getBytes());
                    // Closing the buffered stream also finishes the GZIP stream and writes its
                    // trailer; calling toByteArray before this would give an incomplete archive.
                    outstream.close();
                    byte[] byteFile = outbarray.toByteArray();
                    outbarray.close();
                    isCompressed = true;
                    // System.gc is only a hint to the runtime.
                    System.gc();
                    // The body sent is Base64(gzip(xml bytes)), and isCompressed true marks it as
                    // such for the server.
                    bodyStr = Base64.encode(byteFile);
                } catch (IOException e) {
                    // On failure isCompressed stays false and the uncompressed xml is sent, so a
                    // compression error does not fail the command.
                    clientLogger.warn("Error compressing message, message will be sent without compression: " + e.getMessage());
                }
            }
            if (isCompressed) {
                PropertyInfo xmlProp = this.createMaxProperty("xml", bodyStr);
                wrapperMsg.addProperty(xmlProp);
                PropertyInfo compressedProp = this.createMaxProperty("isCompressed", true);
                wrapperMsg.addProperty(compressedProp);
            } else {
                PropertyInfo xmlProp = this.createMaxProperty("xml", xml);
                wrapperMsg.addProperty(xmlProp);
                PropertyInfo compressedProp = this.createMaxProperty("isCompressed", false);
                wrapperMsg.addProperty(compressedProp);
            }


            SoapSerializationEnvelope req = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            req.setOutputSoapObject(wrapperMsg);
            try {
                // A null response is allowed here; only non-null responses are parsed.
                Object respObj = SOAPUtils.callForResponse(getContext(), getMainTransport(), SOAP_ACTION, req);

                if (respObj != null) {

                    // The attach document response is always parsed: by the factory's handler if
                    // one is registered, otherwise by a default
                    // AttachDocumentCommandResponseHandler. The default path calls parse only,
                    // while factory handlers also get processResponse().
                    if (executionKey.equals(AttachDocumentCommandHandler.COMMAND_NAME)) {
                        NotificationCommandResponseHandler cmdHandler = this.handlerFactory.getCommandResponseHandler(executionKey);

                        if (cmdHandler == null) {
                            clientLogger.debug("The attach document command has returned a response, handling it with the default AttachDocumentCommandReponseHandler.");

                            AttachDocumentCommandResponseHandler respHandler = new AttachDocumentCommandResponseHandler(this.client);
                            SOAPUtils.parse(respObj.toString(), respHandler);
                        } else {
                            clientLogger.debug("The attach document command has returned a response and a response handler, handling it with the {}", cmdHandler.getClass().getName());
                            cmdHandler.setClient(this.client);
                            SOAPUtils.parse(respObj.toString(), cmdHandler);
                            cmdHandler.processResponse();
                        }
                    } else {
                        // Other commands are parsed only when the factory has a handler for the
                        // key; otherwise the response is only logged.
                        NotificationCommandResponseHandler cmdHandler = this.handlerFactory.getCommandResponseHandler(executionKey);
                        if (cmdHandler != null) {
                            clientLogger.debug("Found response handler for {} command, processing response.", executionKey);
                            cmdHandler.setClient(this.client);
                            SOAPUtils.parse(respObj.toString(), cmdHandler);
                            cmdHandler.processResponse();
                        } else {
                            clientLogger.debug("Command {} does not have a response handler to handle the response: {}", executionKey, respObj);
                        }
                    }

                } else {
                    clientLogger.debug("Command {} did not return a response.", executionKey);
                }
            } catch (InvalidSessionException ise) {
                //Try again.
                this.currentLoginResult = null;
                ensureValidSession();
                executeCommand(executionKey, notificationId, notificationName, xml);
            } catch (SourceException se) {
                // The session is dropped and executeCommand runs again from the start, compressing
                // the payload again. No tried flag limits how often this repeats.
                if (se.getCategory() == SourceException.ErrorCategory.MAXIMO_INVALID_SESSION) {
                    //The server may report an invalid session as a source error.
                    this.currentLoginResult = null;
                    ensureValidSession();
                    executeCommand(executionKey, notificationId, notificationName, xml);
                } else {
                    throw se;
                }
            }
        } finally {
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientInactiveIntent);
            this.active = false;
        }
    }

    /**
     * Forces a re-synchronization of a set of notifications from Maximo.
     * The method ensures that there is a current valid session, a new session is obtained if necessary.
     * @param notificationName The name of the notification profile to reload.
     */
    public void reloadNotifications(String notificationName) throws ISException {
        // Sends notifyreloadNotifications for one profile; the reply is not parsed.
        try {
            this.active = true;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientActiveIntent);
            String sessionId = ensureValidSession();
            clientLogger.debug("Reloading notifications for notification profile {}", notificationName);
            SoapObject wrapperMsg = new SoapObject(Constants.SERVICE_NS, "notifyreloadNotifications");
            PropertyInfo notificationNameProp = this.createMaxProperty("notificationName", notificationName);
            wrapperMsg.addProperty(notificationNameProp);
            PropertyInfo sessionIdProp = this.createMaxProperty("sessionId", sessionId);
            wrapperMsg.addProperty(sessionIdProp);
            SoapSerializationEnvelope req = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            req.setOutputSoapObject(wrapperMsg);
            SOAPUtils.call(getContext(), getMainTransport(), SOAP_ACTION, req);
            clientLogger.debug("Reloaded notifications for notification profile {}", notificationName);
        } catch (InvalidSessionException ise) {
            //Try again.
            this.currentLoginResult = null;
            ensureValidSession();
            reloadNotifications(notificationName);
        } finally {
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientInactiveIntent);
            this.active = false;
        }
    }

    /**
     * Asks the server to reset the catalogs of this device for a notification profile.
     */
    public void resetDeviceCatalogs(String notificationName) throws ISException {

        // Calls the transport directly instead of through SOAPUtils, and wraps every exception
        // other than InvalidSessionException in SourceException.
        try {
            this.active = true;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientActiveIntent);
            String sessionId = ensureValidSession();
            clientLogger.debug("Resetting device catalogs for notification profile {}", notificationName);
            SoapObject wrapperMsg = new SoapObject(Constants.SERVICE_NS, "notifyresetDeviceCatalogs");
            PropertyInfo sessionIdProp = this.createMaxProperty("sessionId", sessionId);
            wrapperMsg.addProperty(sessionIdProp);
            PropertyInfo notnameProp = this.createMaxProperty("notificationName", notificationName);
            wrapperMsg.addProperty(notnameProp);
            SoapSerializationEnvelope req = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            req.setOutputSoapObject(wrapperMsg);
            // Holding transportLock serializes this call with other direct transport calls and
            // with the started-flag updates in notifyStart and notifyStop.
            synchronized (transportLock) {
                //Calls made directly on the transport are serialized.
                mainTransport.call(SOAP_ACTION, req);
            }

            if (clientLogger.isDebugEnabled())
                clientLogger.debug("Reset device catalogs for notification profile " + notificationName);
        } catch (InvalidSessionException ise) {
            //Try again.
            this.currentLoginResult = null;
            ensureValidSession();
            resetDeviceCatalogs(notificationName);
        } catch (Exception ex) {
            clientLogger.error("resetDeviceCatalogs", ex);
            throw new SourceException(ex);
        } finally {
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientInactiveIntent);
            this.active = false;
        }
    }


    /**
     * Gets catalog content from the server one page at a time until all content has been retrieved.
     * @param notificationName The name of the notification profile being populated.
     * @param catalogName The name of the catalog being populated.
     */
    public void getCatalogLegacy(String notificationName, String catalogName) throws ISException {
        // Legacy sync without partitions. It reuses or creates the root Catalog row, replaces its
        // sync operation, then pages through notifygetCatalog until the sync context reports
        // nothing more to fetch.
        try {
            this.active = true;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientActiveIntent);
            clientLogger.debug("Starting the get catalog process for notification profile {}, catalog {}, and is initial load {}", notificationName, catalogName, "(Undetermined)");
            clientLogger.debug("Checking if the root catalog record exists for {}:{}", notificationName, catalogName);
            CatalogSyncContext syncContext;
            Dao<Catalog, Long> cacheDao = client.getCatalogDao(Catalog.class);

            Catalog catalog = CatalogRegistrationRepo.lookupLegacyRegistration(cacheDao, notificationName, catalogName);

            // An existing root record means an incremental sync with initial load false; a missing
            // one is created with a null partition and marked as the initial load.
            if (catalog != null) {
                clientLogger.debug("A root catalog record exists for {}:{}", notificationName, catalogName);
                syncContext = new CatalogSyncContext(this.getContext(), client, catalog);
                syncContext.setInitialLoad(false);
            } else {
                clientLogger.debug("A root catalog record does not exist for {}:{}, creating", notificationName, catalogName);
                catalog = new Catalog(notificationName, catalogName, null);
                cacheDao.create(catalog);
                syncContext = new CatalogSyncContext(this.getContext(), client, catalog);
                syncContext.setInitialLoad(true);
            }
            // Any previous sync operation, complete or not, is deleted and replaced by a fresh
            // one, so each legacy sync starts a new operation rather than resuming.
            Dao<CatalogSyncOperation, ?> opDao = client.getCatalogDao(CatalogSyncOperation.class);
            //Regardless of what was in there before,  clear the current op so it does not contain dirty stuff.
            if (syncContext.catalog.syncOperation != null) {
                opDao.delete(syncContext.catalog.syncOperation);
            }
            syncContext.catalog.syncOperation = new CatalogSyncOperation(syncContext.catalog);
            opDao.create(syncContext.catalog.syncOperation);
            // A null device id is sent as "-1".
            String deviceId = syncContext.catalog.getDeviceId();
            clientLogger.debug("The device id for {}:{} is {}", notificationName, catalogName, deviceId);
            // Constructed with true as its last argument here, while the baseline and update
            // methods pass false.
            DirectedCatalogHandler cacheHandler = new DirectedCatalogHandler(syncContext, handlerFactory, true);
            mEventTool.catalogStart(syncContext);
            boolean moreToFetch = false;
            // Each page gets its own session check, so a session that expires between pages is
            // renewed without restarting the loop.
            do {
                String sessionId = ensureValidSession();
                clientLogger.debug("Requesting catalog data for {}:{}", notificationName, catalogName);
                SoapObject wrapperMsg = new SoapObject(Constants.SERVICE_NS, "notifygetCatalog");
                PropertyInfo sessionIdProp = this.createMaxProperty("sessionId", sessionId);
                wrapperMsg.addProperty(sessionIdProp);
                PropertyInfo notnameProp = this.createMaxProperty("notificationName", notificationName);
                wrapperMsg.addProperty(notnameProp);
                PropertyInfo catNameProp = this.createMaxProperty("catalogName", catalogName);
                wrapperMsg.addProperty(catNameProp);
                PropertyInfo deviceIdProp = this.createMaxProperty("deviceId", (deviceId != null) ? deviceId : "-1");
                wrapperMsg.addProperty(deviceIdProp);
                // The page size comes from the matching catalog registration, or the default when
                // there is none.
                PropertyInfo requestedSize = this.createMaxProperty("count", getCatalogPageSize(notificationName, catalogName));
                wrapperMsg.addProperty(requestedSize);
                // The sequence is read from syncContext.catalog for every page, and that catalog
                // is saved after each parse, so each request carries the sequence the handler left
                // after the previous page.
                PropertyInfo sequenceProp = this.createMaxProperty("sequence", syncContext.catalog.getSequence());
                wrapperMsg.addProperty(sequenceProp);
                SoapSerializationEnvelope req = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                req.setOutputSoapObject(wrapperMsg);

                perfLogger.info("Requesting catalog data for {}",syncContext.catalog);
                long reqm = System.currentTimeMillis();
                Object respObj = SOAPUtils.callForResponse(getContext(), getMainTransport(), SOAP_ACTION, req);
                // A null reply aborts the sync; the ISException handler below fires a catalog
                // error event and rethrows.
                if (respObj == null) {
                    throw new ISSoapResponseException(wrapperMsg.getName(), "No response");
                }

                long repm = System.currentTimeMillis();
                perfLogger.info("Received catalog data for {} in {}ms",syncContext.catalog,(repm - reqm));
                String bodyStr = respObj.toString();

                clientLogger.debug("Received catalog data for {};\n{}", syncContext.catalog, bodyStr);
                reqm = System.currentTimeMillis();
                // The catalog row is saved after each parsed page, before the next request is
                // made.
                SOAPUtils.parse(bodyStr, cacheHandler);
                cacheDao.update(syncContext.catalog);
                repm = System.currentTimeMillis();
                perfLogger.info("Processed catalog data for {} in {}ms",syncContext.catalog,(repm - reqm));

                moreToFetch = syncContext.isMoreToFetch();
            } while (moreToFetch);

            //Clean up the sync operation.
            if (syncContext.catalog.syncOperation != null) {
                // The sync operation is deleted only after the loop finishes. On an exception it
                // stays in the database until the next legacy sync deletes it at the start.
                Dao<CatalogSyncOperation, ?> catalogDao = client.getCatalogDao(CatalogSyncOperation.class);
                catalogDao.delete(syncContext.catalog.syncOperation);
            }
            mEventTool.catalogStop(syncContext);
            //Keep track of last sync time.
            SharedPreferences sp = this.getContext().getSharedPreferences("informer", Context.MODE_PRIVATE);
            // The last sync time is written as an ISO 8601 string to the private "informer"
            // preferences; apply() saves it asynchronously.
            sp.edit().putString("ISINF_LAST_NOTIFY_SYNC", Util.getDateAsISO8601String(new Date())).apply();
        } catch (InvalidSessionException ise) {
            //Try again.
            this.currentLoginResult = null;
            ensureValidSession();
            // The retry restarts the whole sync, which now finds the root record created above and
            // replaces the sync operation again.
            getCatalogLegacy(notificationName, catalogName);
        } catch (SQLException sqle) {
            // SQLException from any DAO call is reported as a catalog error event and wrapped in
            // SqlPersistenceException.
            clientLogger.error("Error getting Catalog {}:{}", notificationName, catalogName, sqle);
            mEventTool.catalogError(this.getContext(), notificationName, catalogName, sqle);
            throw new SqlPersistenceException(sqle);
        } catch (ISException ise) {
            clientLogger.error("Error getting Catalog {}:{}", notificationName, catalogName, ise);
            mEventTool.catalogError(this.getContext(), notificationName, catalogName, ise);
            throw ise;
        } finally {
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientInactiveIntent);
            this.active = false;
        }
    }

    /**
     * Establishes the baseline content of a catalog, fetching it from the server one page at a time until all content has been retrieved.
     * @param notificationName The name of the notification profile being populated.
     * @param catalogName The name of the catalog being populated.
     * @param partitionName The name of the catalog partition, or null.
     * @param resume If true an incomplete baseline is resumed when possible; otherwise the baseline starts from the beginning.
     */
    public void getCatalogBaseline(String notificationName, String catalogName, String partitionName, boolean resume) throws ISException {
        // The version check runs before the try block, so a too-old server throws without any
        // active broadcast or catalog error event. It uses compareIgnoringSuffix against
        // CATALOG_PARTITION_SEMVER, 5.6.0.
        if (partitionName != null) {
            //Partitions require a server that supports them.
            this.ensureMinimumServerVersion(this.CATALOG_PARTITION_SEMVER, "CatalogPartitioning", true);
        }

        try {
            this.active = true;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientActiveIntent);
            clientLogger.debug("Starting the get catalog process for notification profile {}, catalog {}, partition {}, and is initial load {}", notificationName, catalogName, partitionName, true);
            Dao<Catalog, Long> cacheDao = client.getCatalogDao(Catalog.class);
            clientLogger.debug("Checking if the root catalog record exists for {}:{}", notificationName, catalogName);

            Catalog catalog = null;
            // Without resume no lookup is made, so any existing registration is deleted below and
            // the baseline starts over.
            if (resume) {
                catalog = CatalogRegistrationRepo.lookupIncompleteRegistration(cacheDao, notificationName, catalogName, partitionName);
            }
            // Resuming needs both an incomplete registration and its sync operation. The log
            // reports lastPageNumber + 1 pages, so a lastPageNumber of 2 means three pages were
            // already retrieved.
            if (catalog != null && catalog.syncOperation != null) {
                clientLogger.debug("Attempting to resume initialization of {}:{}. {} pages were previously retrieved.", notificationName, catalogName, catalog.syncOperation.lastPageNumber + 1);
            } else {
                clientLogger.debug("Baseline will be established from the beginning. Any existing registration for {}:{}:{} will be invalidated.", notificationName, catalogName, partitionName);
                // Any registration for this notification, catalog and partition is deleted before
                // the new Catalog and its sync operation are created.
                CatalogRegistrationRepo.deleteExistingRegistration(cacheDao, notificationName, catalogName, partitionName);
                catalog = new Catalog(notificationName, catalogName, partitionName);
                cacheDao.create(catalog);
                catalog.syncOperation = new CatalogSyncOperation(catalog);
                Dao<CatalogSyncOperation, ?> opDao = client.getCatalogDao(CatalogSyncOperation.class);
                opDao.createOrUpdate(catalog.syncOperation);
            }
            CatalogSyncContext syncContext = new CatalogSyncContext(this.getContext(), client, catalog);
            // Marked as an initial load both when resuming and when starting over.
            syncContext.setInitialLoad(true);
            DirectedCatalogHandler cacheHandler = new DirectedCatalogHandler(syncContext, handlerFactory, false);
            mEventTool.catalogStart(syncContext);
            boolean moreToFetch = false;
            do {
                String sessionId = ensureValidSession();
                clientLogger.debug("Requesting catalog data for {}", syncContext.catalog);
                SoapObject wrapperMsg = new SoapObject(Constants.SERVICE_NS, "notifygetCatalogBaseline");
                PropertyInfo sessionIdProp = this.createMaxProperty("sessionId", sessionId);
                wrapperMsg.addProperty(sessionIdProp);
                PropertyInfo notnameProp = this.createMaxProperty("notificationName", notificationName);
                wrapperMsg.addProperty(notnameProp);
                PropertyInfo catNameProp = this.createMaxProperty("catalogName", catalogName);
                wrapperMsg.addProperty(catNameProp);
                // The partition name is added only when one is given, so unpartitioned requests
                // carry no partitionName element at all.
                if (partitionName != null) {
                    PropertyInfo partNameProp = this.createMaxProperty("partitionName", partitionName);
                    wrapperMsg.addProperty(partNameProp);
                }
                // Baseline requests send no device id or page count, unlike the legacy and update
                // requests; only the sequence tracks progress.
                PropertyInfo sequenceProp = this.createMaxProperty("sequence", syncContext.catalog.getSequence());
                wrapperMsg.addProperty(sequenceProp);
                SoapSerializationEnvelope req = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                req.setOutputSoapObject(wrapperMsg);

                perfLogger.info("Requesting catalog data for {}",syncContext.catalog);
                long reqm = System.currentTimeMillis();
                Object respObj = SOAPUtils.callForResponse(getContext(), getMainTransport(), SOAP_ACTION, req);
                if (respObj == null) {
                    throw new ISSoapResponseException(wrapperMsg.getName(), "No response");
                }

                long repm = System.currentTimeMillis();
                perfLogger.info("Received catalog data for {} in {}ms",syncContext.catalog,(repm - reqm));
                String bodyStr = respObj.toString();

                clientLogger.debug("Received catalog data for {};\n{}", syncContext.catalog, bodyStr);
                reqm = System.currentTimeMillis();
                SOAPUtils.parse(bodyStr, cacheHandler);
                cacheDao.update(syncContext.catalog);
                repm = System.currentTimeMillis();
                perfLogger.info("Processed catalog data for {} in {}ms",syncContext.catalog,(repm - reqm));

                moreToFetch = syncContext.isMoreToFetch();
            } while (moreToFetch);

            // On success the catalog stop event fires; unlike the legacy path, the sync operation
            // is not deleted here.
            mEventTool.catalogStop(syncContext);
            //Keep track of last sync time.
            SharedPreferences sp = this.getContext().getSharedPreferences("informer", Context.MODE_PRIVATE);
            sp.edit().putString("ISINF_LAST_NOTIFY_SYNC", Util.getDateAsISO8601String(new Date())).apply();
        } catch (InvalidSessionException ise) {
            //Try again.
            this.currentLoginResult = null;
            ensureValidSession();
            getCatalogBaseline(notificationName, catalogName, partitionName, resume);
        } catch (CatalogInitializationNeededException cine) {
            // When the server invalidates the baseline between pages, the whole baseline restarts
            // with resume false, which deletes the partial registration. The nested call has its
            // own broadcasts and events, and this call returns without firing a catalog error.
            clientLogger.warn("Catalog baseline for {}:{}:{} was invalidated between pages. We must start from the top.", notificationName, catalogName, partitionName, cine);
            getCatalogBaseline(notificationName, catalogName, partitionName, false);
            return;
        } catch (SQLException sqle) {
            clientLogger.error("Error getting Catalog {}:{}:{}", notificationName, catalogName, partitionName, sqle);
            mEventTool.catalogError(this.getContext(), notificationName, catalogName, sqle);
            throw new SqlPersistenceException(sqle);
        } catch (ISException ise) {
            clientLogger.error("Error getting Catalog {}:{}:{}", notificationName, catalogName, partitionName, ise);
            mEventTool.catalogError(this.getContext(), notificationName, catalogName, ise);
            throw ise;
        } finally {
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientInactiveIntent);
            this.active = false;
        }
    }

    /**
     * Gets catalog content from the server one page at a time until all new content has been retrieved.
     * The catalog must have already been established by a call to catalog baseline.
     * @param notificationName The name of the notification profile being populated.
     * @param catalogName The name of the catalog being populated.
     * @param partitionName The name of the catalog partition, or null.
     * @throws CatalogInitializationNeededException If and registration to this catalog is not already present.
     */
    public void getCatalogUpdates(String notificationName, String catalogName, String partitionName) throws ISException {
        // Fetches until complete and discards the completion flag, which is true whenever the call
        // returns normally.
        this.getCatalogUpdates(notificationName, catalogName, partitionName, true);
    }

    /**
     * Gets catalog content from the server one page at a time until all new content has been retrieved.
     * The catalog must have already been established by a call to catalog baseline.
     * @param notificationName The name of the notification profile being populated.
     * @param catalogName The name of the catalog being populated.
     * @param partitionName The name of the catalog partition, or null.
     * @param fetchUntilComplete If set to false only a single catalog page is fetched from the server. If set to true the client will continue to fetch pages until all updates have been fetched.
     * @return Whether all updates have been fetched.
     * @throws CatalogInitializationNeededException If and registration to this catalog is not already present.
     */
    public boolean getCatalogUpdates(String notificationName, String catalogName, String partitionName, boolean fetchUntilComplete) throws ISException {
        // Stays false until a page reports nothing more to fetch.
        boolean fetchComplete = false;

        // Checked before the try, so an old server raises ServerCompatibilityExeption with no
        // broadcast and no catalog error event.
        if (partitionName != null) {
            //Partitions require a server that supports them; fail instead of silently not syncing correctly.
            this.ensureMinimumServerVersion(this.CATALOG_PARTITION_SEMVER, "CatalogPartitioning", true);
        }

        try {
            this.active = true;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientActiveIntent);
            clientLogger.debug("Starting the get catalog process for notification profile {}, catalog {}, and is initial load {}", notificationName, catalogName, false);
            clientLogger.debug("Checking if the root catalog record exists for {}:{}", notificationName, catalogName);

            CatalogSyncContext syncContext;
            Dao<Catalog, Long> cacheDao = client.getCatalogDao(Catalog.class);
            // Only an existing registration can receive deltas. A missing one raises
            // CatalogInitializationNeededException, which the handler below reports as a catalog
            // error and rethrows so the caller can run a baseline.
            Catalog catalog = CatalogRegistrationRepo.lookupRegistration(cacheDao, notificationName, catalogName, partitionName);
            if (catalog == null) {
                throw new CatalogInitializationNeededException(notificationName, catalogName, partitionName);
            } else {
                syncContext = new CatalogSyncContext(this.getContext(), client, catalog);
                syncContext.setInitialLoad(false);
            }
            String deviceId = syncContext.catalog.getDeviceId();
            clientLogger.debug("The device id for {} is {}", syncContext.catalog, deviceId);
            DirectedCatalogHandler cacheHandler = new DirectedCatalogHandler(syncContext, handlerFactory, false);
            // This overload of catalogStart takes the context and names, not the sync context used
            // by the baseline and legacy paths.
            mEventTool.catalogStart(this.getContext(), notificationName, catalogName);
            do {
                String sessionId = ensureValidSession();

                SoapObject wrapperMsg = new SoapObject(Constants.SERVICE_NS, "notifygetCatalogDeltas");
                PropertyInfo sessionIdProp = this.createMaxProperty("sessionId", sessionId);
                wrapperMsg.addProperty(sessionIdProp);
                PropertyInfo notnameProp = this.createMaxProperty("notificationName", notificationName);
                wrapperMsg.addProperty(notnameProp);
                PropertyInfo catNameProp = this.createMaxProperty("catalogName", catalogName);
                wrapperMsg.addProperty(catNameProp);
                if (partitionName != null) {
                    PropertyInfo partNameProp = this.createMaxProperty("partitionName", partitionName);
                    wrapperMsg.addProperty(partNameProp);
                }
                // The same "-1" substitute for a missing device id as in the legacy path.
                PropertyInfo deviceIdProp = this.createMaxProperty("deviceId", (deviceId != null) ? deviceId : "-1");
                wrapperMsg.addProperty(deviceIdProp);

                PropertyInfo requestedSize = this.createMaxProperty("count", getCatalogPageSize(notificationName, catalogName));
                wrapperMsg.addProperty(requestedSize);

                PropertyInfo sequenceProp = this.createMaxProperty("sequence", syncContext.catalog.getSequence());
                wrapperMsg.addProperty(sequenceProp);

                SoapSerializationEnvelope req = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                req.setOutputSoapObject(wrapperMsg);

                perfLogger.info("Requesting catalog data for {}",syncContext.catalog);
                long reqm = System.currentTimeMillis();
                Object respObj = SOAPUtils.callForResponse(this.getContext(), getMainTransport(), SOAP_ACTION, req);

                if (respObj == null) {
                    throw new ISSoapResponseException(wrapperMsg.getName(), "No response");
                }
                long repm = System.currentTimeMillis();
                perfLogger.info("Received catalog data for {} in {}ms",syncContext.catalog,(repm - reqm));
                String bodyStr = respObj.toString();
                clientLogger.debug("Received catalog data for {};\n{}", syncContext.catalog, bodyStr);
                reqm = System.currentTimeMillis();
                SOAPUtils.parse(bodyStr, cacheHandler);
                cacheDao.update(syncContext.catalog);
                repm = System.currentTimeMillis();
                perfLogger.info("Processed catalog data for {} in {}ms",syncContext.catalog,(repm - reqm));

                // The loop continues while pages remain and fetchUntilComplete is set. With
                // fetchUntilComplete false exactly one page is fetched: if three pages were
                // pending, this returns false after the first, and the caller has to call again.
                fetchComplete = !syncContext.isMoreToFetch();
            } while (!fetchComplete && fetchUntilComplete);
            mEventTool.catalogStop(this.getContext(), notificationName, catalogName);
            //Keep track of last sync time.
            SharedPreferences sp = this.getContext().getSharedPreferences("informer", Context.MODE_PRIVATE);
            sp.edit().putString("ISINF_LAST_NOTIFY_SYNC", Util.getDateAsISO8601String(new Date())).apply();
        } catch (InvalidSessionException ise) {
            //Try again.
            this.currentLoginResult = null;
            ensureValidSession();
            // The retry's result replaces fetchComplete, so the caller sees the completion state
            // of the repeated call.
            fetchComplete = getCatalogUpdates(notificationName, catalogName, partitionName, fetchUntilComplete);
        } catch (SQLException sqle) {
            clientLogger.error("Error getting Catalog {}:{}", notificationName, catalogName, sqle);
            mEventTool.catalogError(this.getContext(), notificationName, catalogName, sqle);
            throw new SqlPersistenceException(sqle);
        } catch (CatalogInitializationNeededException cine) {
            clientLogger.warn("Our registration for Catalog {}:{} has been invalidated. The caller is expected to recognize this condition and re-sync this specific Catalog from the beginning.", notificationName, catalogName, cine);
            mEventTool.catalogError(this.getContext(), notificationName, catalogName, cine);
            throw cine;
        } catch (ISException ise) {
            clientLogger.error("Error getting Catalog {}:{}", notificationName, catalogName, ise);
            mEventTool.catalogError(this.getContext(), notificationName, catalogName, ise);
            throw ise;
        } finally {
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientInactiveIntent);
            this.active = false;
        }
        return fetchComplete;
    }

    /**
     * Gets the catalog page size that has been configured for a catalog.
     */
    public int getCatalogPageSize(String notificationName, String catalogName) {

        // Returns the requested page size of the first registration whose profile and catalog
        // names both match exactly. With no match it logs a warning and returns
        // Constants.CATALOG_PAGE_SIZE.
        for (CatalogRegistration cat : client.getCatalogRegistrations()) {
            if (notificationName.equals(cat.getProfileName()) && catalogName.equals(cat.getCatalogName())) {
                return cat.getRequestedPageSize();
            }
        }
        clientLogger.warn("No predefined Catalog page size was found for {}:{}. Using a default of {}.", notificationName, catalogName, Constants.CATALOG_PAGE_SIZE);
        return Constants.CATALOG_PAGE_SIZE;
    }

    /**
     * Gets a resource from Maximo, progressively, one fragment at a time, until complete
     * @param resourcePath - The name of the resource on the Maximo server to be fetched
     * @param profile - The profile context from where to obtain the resource
     * @param langCode - The two letter language code of the user's locale
     * @param localVersion - The local version of the resource
     * @param destFile - The destination file
     * @param maxFragmentSize - The maximum number of character bytes to fetch per SOAP response
     *
     * @return True once the resource has been fetched
     *
     * @throws ISException
     */
    public boolean getResource(String resourcePath, String profile, String langCode, int localVersion, File destFile, long maxFragmentSize) throws ISException {
        // Downloads a profile resource in fragments into a temp file beside destFile, then renames
        // the temp file to destFile. The version check and active broadcast come before the try,
        // so a too-old server throws before any broadcast.
        ensureMinimumServerVersion(new SemanticVersion(5, 2, 0), "Profile Resources");
        this.active = true;
        LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientActiveIntent);

        try {
            // One session id is used for all fragments, and this method has no
            // InvalidSessionException retry, so a session failure mid-download propagates to the
            // caller.
            String sessionId = ensureValidSession();

            File parent = destFile.getParentFile();

            // A missing parent directory is created; if that fails, the download aborts before any
            // request is sent.
            if (!(parent.exists()) && !parent.mkdirs())
                throw new FilePersistenceException("Failed to create directory " + parent.getAbsolutePath());

            // The temp file is created in the destination directory so that renameTo moves it
            // within a single filesystem.
            File tmpFile = File.createTempFile(destFile.getName(), ".tmp", parent);
            FileOutputStream fos = new FileOutputStream(tmpFile);

            // offset counts bytes received; remaining starts at -1 so the loop body runs at least
            // once.
            long offset = 0;
            long remaining = -1;
            boolean done = false;

            while (!done) {
                try {
                    SoapObject wrapperMsg = new SoapObject(Constants.SERVICE_NS, "notifygetResource");

                    PropertyInfo sessionIdProp = this.createMaxProperty("sessionId", sessionId);
                    wrapperMsg.addProperty(sessionIdProp);

                    PropertyInfo deviceProp = this.createMaxProperty("profile", profile);
                    wrapperMsg.addProperty(deviceProp);

                    PropertyInfo resourceProp = this.createMaxProperty("resource", resourcePath);
                    wrapperMsg.addProperty(resourceProp);

                    PropertyInfo versionProp = this.createMaxProperty("version", localVersion);
                    wrapperMsg.addProperty(versionProp);

                    PropertyInfo langProp = this.createMaxProperty("langCode", langCode);
                    wrapperMsg.addProperty(langProp);

                    PropertyInfo offsetProp = this.createMaxProperty("offset", offset);
                    wrapperMsg.addProperty(offsetProp);

                    PropertyInfo fragSize = this.createMaxProperty("length", maxFragmentSize);
                    wrapperMsg.addProperty(fragSize);

                    SoapSerializationEnvelope req = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                    req.setOutputSoapObject(wrapperMsg);

                    ProfileResourceHandler prh = new ProfileResourceHandler();

                    // A response with nothing to parse is an error here, not an empty fragment.
                    if (!SOAPUtils.callAndParse(getContext(), getMainTransport(), SOAP_ACTION, req, prh)) {
                        throw new ISSoapResponseException(wrapperMsg.getName(), "No response");
                    }

                    // Each response gives data, its length and the total size. For size 250 and
                    // fragment size 100 the offsets sent are 0, 100 and 200; after the third
                    // response offset is 250, remaining is 0, and the loop ends.
                    fos.write(prh.data);
                    offset += prh.length;
                    remaining = prh.size - offset;
                    done = remaining == 0;
                } catch (Throwable ex) {
                    // Any failure, checked or unchecked, closes the stream before rethrowing.
                    // Java's precise rethrow lets a Throwable catch rethrow only the exception
                    // types the try block can throw.
                    fos.close();
                    throw ex;
                }

                if (done) {
                    fos.close();
                    // A failed rename throws FilePersistenceException; on success the method
                    // returns true.
                    if(!(tmpFile.renameTo(destFile)))
                        throw new FilePersistenceException("Failed to move tmp file to " + destFile.getAbsolutePath());

                    return true;
                }
            }
        } catch (IOException ioEx) {
            // IOExceptions from file creation, writing or closing are wrapped in
            // ISPersistenceException.
            throw new ISPersistenceException(ioEx);
        } finally {
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientInactiveIntent);
            this.active = false;
        }

        return false;
    }

    /**
     * Gets a list of all available resources on the server and their meta-information.
     * On successful return, unavailable resources are removed from the local DB, while
     * resources that are currently on the server have their meta-information updated.
     * The resources' ids are maintained.
     * @param profile The target notification profile
     * @throws ISException
     */
    public void getAvailableResources(final String profile) throws ISException {
        // Brings the local ProfileResource rows for one profile in line with the server's list:
        // listed entries are created or updated, and rows the server no longer lists are deleted.
        // Resources that already have a local row keep their local version and path.
        try {
            // The version check runs inside the try, so a failure still sends an inactive
            // broadcast even though active was never set.
            ensureMinimumServerVersion(new SemanticVersion(5, 2, 0), "ProfileResources");

            // A null or empty profile returns early; the finally block still broadcasts inactive.
            if(profile == null || profile.isEmpty()) {
                clientLogger.debug("Skipping request for available resources because the provided profile is null or empty.");
                return;
            }

            this.active = true;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientActiveIntent);

            String sessionId = ensureValidSession();

            clientLogger.debug("Getting available resources");

            final Dao<ProfileResource, Long> resDao;

            try {
                // The DAO is obtained before contacting the server, so a database failure stops
                // the request from being sent.
                resDao = client.createNotificationHelper(
                        getContext(),
                        client.getApplicationName(),
                        getUserName(),
                        Constants.DB_VERSION,
                        client.getDBVersion(),
                        client.getORMConfigStream()
                ).getDao(ProfileResource.class);

            } catch (SQLException sqlEx) {
                throw new SqlPersistenceException(
                        "Failed to obtain database access object." +
                                "Resource query to server not performed.", sqlEx
                );
            }

            SoapObject wrapperMsg = new SoapObject(Constants.SERVICE_NS, "notifygetAvailableResources");

            PropertyInfo sessionIdProp = this.createMaxProperty("sessionId", sessionId);
            wrapperMsg.addProperty(sessionIdProp);

            PropertyInfo deviceProp = this.createMaxProperty("profile", profile);
            wrapperMsg.addProperty(deviceProp);

            SoapSerializationEnvelope req = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            req.setOutputSoapObject(wrapperMsg);

            try {
                Object respObj = SOAPUtils.callForResponse(getContext(), getMainTransport(), SOAP_ACTION, req);

                clientLogger.debug("Confirmed device log level {} to the server");
                if (respObj == null) {
                    throw new ISSoapResponseException(wrapperMsg.getName(), "No content");
                }

                final ProfileResourceListHandler prlh = new ProfileResourceListHandler();
                SOAPUtils.parse(respObj.toString(), prlh);

                final ArrayList<ProfileResource> resources = prlh.profileResources;

                // A null or empty list leaves the local rows untouched: nothing is created,
                // updated or deleted.
                if(resources != null && !resources.isEmpty()) {
                    try {
                        // callBatchTasks runs all the upserts and the delete as one ORMLite batch.
                        resDao.callBatchTasks(new Callable<Void>() {
                            @Override
                            public Void call() throws Exception {
                                for(ProfileResource res : resources) {
                                    // The profile is set on each parsed resource before the
                                    // lookup, since rows are matched by profile and name.
                                    res.profile = profile;

                                    ProfileResource foundRes = resDao.queryBuilder()
                                            .where()
                                                .eq("profile", new SelectArg(res.profile))
                                                .and()
                                                .eq("name", new SelectArg(res.name))
                                            .queryForFirst();

                                    // The locally tracked fields come from the existing row, so a
                                    // metadata refresh does not reset the downloaded version or
                                    // the stored path.
                                    if(foundRes != null) {
                                        res.localVersion = foundRes.localVersion;
                                        res.resourcePath = foundRes.resourcePath;
                                    }

                                    // ORMLite's createOrUpdate decides between insert and update
                                    // by the id field the resource carries.
                                    resDao.createOrUpdate(res);
                                }

                                // Rows of this profile whose id is not in the handler's
                                // resourceIds are deleted; rows of other profiles are untouched.
                                DeleteBuilder<ProfileResource, Long> delBldr = resDao.deleteBuilder();

                                delBldr.where()
                                    .eq("profile", new SelectArg(profile)) .and()
                                    .notIn("id", prlh.resourceIds);

                                delBldr.delete();

                                return null;
                            }
                        });
                    }
                    catch(Exception ex) {
                        // Any exception in the batch becomes SqlPersistenceException, even though
                        // the server call itself succeeded.
                        throw new SqlPersistenceException(
                                "Available profile resource meta-information fetched and parsed successfully, " +
                                        "but failed to save locally", ex
                        );
                    }
                }

            } catch (InvalidSessionException ise) {
                //Try again.
                this.currentLoginResult = null;
                ensureValidSession();
                getAvailableResources(profile);
            }
        }
        finally {
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientInactiveIntent);
            this.active = false;
        }
    }

    /**
     * Uploads a screenshot as a diagnostics record of type SCREENSHOT. A missing file is logged,
     * and an empty data string is still sent.
     */
    public void sendScreenShot(File screenshot) throws ISException {
        try {
            this.active = true;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientActiveIntent);
            if (dataLogger.isDebugEnabled()) {
                dataLogger.debug("Sending screen shot.");
            }
            boolean foundFile = screenshot.exists();
            if (!foundFile) {
                clientLogger.warn("The file {} does not exist, unable to send screen shot.", screenshot);
            }
            // Called outside the inner try, so a session failure here propagates instead of
            // reaching the retry handler.
            String sessionId = ensureValidSession();

            try {
                boolean isCompressed = false;
                String body = "";
                if (foundFile) {
                    byte[] fileBytes;
                    FileInputStream is;
                    try {
                        is = new FileInputStream(screenshot);
                        try {
                            // The buffer is sized from File.length() cast to int and filled by a
                            // single read call.
                            fileBytes = new byte[(int) screenshot.length()];
                            is.read(fileBytes);
                        } finally {
                            is.close();
                        }
                    } catch (IOException e) {
                        throw new ISContentException("Failure obtaining screenshot to deliver to server", e);
                    }
                    // The file is Base64-encoded first and the threshold is applied to that text.
                    // Above it, the Base64 text is gzipped and encoded again, giving
                    // Base64(gzip(Base64(file))), unlike executeCommand's Base64(gzip(xml)).
                    body = Base64.encode(fileBytes);
                    if (body.length() > Constants.COMPRESSION_THRESHOLD) {
                        if (clientLogger.isDebugEnabled()) {
                            clientLogger.debug("Screen shot file size is " + body.length() + ", which is greater than the compression threshold, compressing message.");
                        }
                        ByteArrayOutputStream baos = null;
                        BufferedOutputStream bos = null;
                        try {
                            baos = new ByteArrayOutputStream();
                            //Set an output stream that compresses it to a byte array stream.
                            bos = new BufferedOutputStream(new GZIPOutputStream(baos));
                            bos.write(body.getBytes());
                            bos.close();
                            byte[] byteFile = baos.toByteArray();
                            baos.close();
                            isCompressed = true;
                            System.gc();
                            body = Base64.encode(byteFile);
                        } catch (IOException e) {
                            // After a failure the body stays single Base64 and isCompressed stays
                            // false.
                            clientLogger.warn("Error compressing message, message will be sent without compression: " + e.getMessage());
                        }
                    }
                }
                SoapObject wrapperMsg = new SoapObject(Constants.SERVICE_NS, "notifysendDiagnostics");
                PropertyInfo sessionIdProp = this.createMaxProperty("sessionId", sessionId);
                wrapperMsg.addProperty(sessionIdProp);
                PropertyInfo dataProp = this.createMaxProperty("data", body);
                wrapperMsg.addProperty(dataProp);
                PropertyInfo typeProp = this.createMaxProperty("type", "SCREENSHOT");
                wrapperMsg.addProperty(typeProp);
                PropertyInfo compressedProp = this.createMaxProperty("isCompressed", isCompressed);
                wrapperMsg.addProperty(compressedProp);
                SoapSerializationEnvelope req = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                req.setOutputSoapObject(wrapperMsg);
                SOAPUtils.call(getContext(), getMainTransport(), SOAP_ACTION, req);
            } catch (InvalidSessionException ise) {
                this.currentLoginResult = null;
                ensureValidSession();
                sendScreenShot(screenshot);
            }
        } finally {
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientInactiveIntent);
            this.active = false;
        }
    }

    /**
     * Uploads the tail of the device logs as a diagnostics record of type LOG, compressing it
     * above the threshold with Util.compressMessage.
     */
    public void sendLogFile() throws ISException {
        try {
            this.active = true;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientActiveIntent);
            if (dataLogger.isDebugEnabled()) {
                dataLogger.debug("Recording log data.");
            }

            boolean isCompressed = false;
            String logData = null;

            try {
                //Only the configured number of characters from the end of the logs is uploaded.
                int requestedMaxNumCharsToUpload = Configuration.getInstance(this.getContext()).getLogUploadCharsMax();
                // The configured character limit bounds how much of the newest log text is read.
                logData = this.extractLog(requestedMaxNumCharsToUpload);
            } catch (ConfigurationException ce) {
                // A missing log file is treated as no data: an empty string is uploaded instead of
                // failing the call.
                dataLogger.warn("Unable to retrieve logs", ce);
                logData = "";//Just send no data?
            } catch (IOException ioe) {
                // Read errors abort before any session is established.
                throw new ISException("Failure retrieving logs", ioe);
            }
            // The threshold applies to the character count. Util.compressMessage returns the
            // compressed form as a String, which is used directly as the data property.
            if (logData.length() > Constants.COMPRESSION_THRESHOLD) {
                if (clientLogger.isDebugEnabled()) {
                    clientLogger.debug("Log length is " + logData.length() + ", which is greater than the compression threshold, compressing message.");
                }
                try {
                    logData = Util.compressMessage(logData.getBytes());
                    isCompressed = true;
                } catch (IOException e) {
                    clientLogger.warn("Error compressing message, message will be sent without compression", e);
                }
            }

            try {
                // The session is established only after the log has been read, and the retry below
                // reads the log again from scratch.
                String sessionId = ensureValidSession();

                SoapObject wrapperMsg = new SoapObject(Constants.SERVICE_NS, "notifysendDiagnostics");
                PropertyInfo sessionIdProp = this.createMaxProperty("sessionId", sessionId);
                wrapperMsg.addProperty(sessionIdProp);
                PropertyInfo dataProp = this.createMaxProperty("data", logData);
                wrapperMsg.addProperty(dataProp);
                PropertyInfo typeProp = this.createMaxProperty("type", "LOG");
                wrapperMsg.addProperty(typeProp);
                PropertyInfo compressedProp = this.createMaxProperty("isCompressed", isCompressed);
                wrapperMsg.addProperty(compressedProp);

                SoapSerializationEnvelope req = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                req.setOutputSoapObject(wrapperMsg);
                SOAPUtils.call(getContext(), getMainTransport(), SOAP_ACTION, req);
            } catch (InvalidSessionException ise) {
                this.currentLoginResult = null;
                ensureValidSession();
                sendLogFile();
            }

        } finally {
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientInactiveIntent);
            this.active = false;
        }
    }

    /**
     * Returns the last maxNumCharsToRetrieve characters of the logs; when there are several files,
     * they are first joined into a temp file in list order.
     */
    private String extractLog(int maxNumCharsToRetrieve) throws IOException, ConfigurationException {
        String logData;

        List<File> potentialLogs = this.client.identifyLogFiles();

        // Only the last file in the list is checked for existence. Its absence raises
        // ConfigurationException, which sendLogFile turns into an empty upload.
        File log = potentialLogs.get(potentialLogs.size() - 1);
        if (!log.exists()) {
            throw new ConfigurationException(String.format("Log file \"%s\" does not exist.", log));
        }

        // With one file, that same file, the one just checked, is tailed directly.
        if (potentialLogs.size() == 1) {
            logData = IOUtils.tail(potentialLogs.get(0), maxNumCharsToRetrieve);
        } else {
            // try-with-resources closes the temp file wrapper once the tail has been taken from
            // the joined file.
            try (TempFileWrapper stitchedLog = IOUtils.autoClosableTempFile("Informer", ".log")) {
                logData = IOUtils.tail(IOUtils.concatenateFiles(stitchedLog.getFile(), 1024, false, potentialLogs), maxNumCharsToRetrieve);
            }
        }

        return logData;
    }

    /**
     * Sends name-value readings as instrumentdata XML. A null map sends nothing and establishes no
     * session.
     */
    public void recordInstrumentData(HashMap<String, String> readings) throws ISException {
        try {
            this.active = true;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientActiveIntent);
            if (dataLogger.isDebugEnabled()) {
                dataLogger.debug("Recording instrument data.");
            }
            if (readings == null) {
                clientLogger.warn("No readings were provided, skipping recordInstrumentData action");
            } else {
                String sessionId = ensureValidSession();
                // For readings {temp=21} the body holds instrumentdata, then readings, then
                // <reading name="temp">21</reading>. HashMap gives no key order, so the order of
                // readings in the XML is unspecified. The name attribute has a null namespace and
                // so is unprefixed.
                XmlSerializer serializer = Xml.newSerializer();
                StringWriter writer = new StringWriter();
                final String MAXNS = "http://informer.example/maximo/notify";

                try {
                    serializer.setOutput(writer);
                    serializer.startDocument("UTF-8", true);
                    serializer.startTag(MAXNS, "instrumentdata");
                    serializer.startTag(MAXNS, "readings");
                    for (String key : readings.keySet()) {
                        String value = readings.get(key);
                        //Write this key value pair out as an instrument data reading.
                        serializer.startTag(MAXNS, "reading");
                        serializer.attribute(null, "name", key);
                        serializer.text(value);
                        serializer.endTag(MAXNS, "reading");
                    }
                    serializer.endTag(MAXNS, "readings");
                    serializer.endTag(MAXNS, "instrumentdata");
                    serializer.endDocument();
                    serializer.flush();
                } catch (IOException ioex) {
                    throw new ISContentException("Failure forming request", ioex);
                }
                String requestXml = writer.toString();

                SoapObject wrapperMsg = new SoapObject(Constants.SERVICE_NS, "notifyrecordInstrumentData");
                PropertyInfo sessionIdProp = this.createMaxProperty("sessionId", sessionId);
                wrapperMsg.addProperty(sessionIdProp);
                PropertyInfo readingsProp = this.createMaxProperty("xml", requestXml);
                wrapperMsg.addProperty(readingsProp);
                // Sent as the string "false"; this method does not compress its payload.
                PropertyInfo compressedProp = this.createMaxProperty("isCompressed", "false");
                wrapperMsg.addProperty(compressedProp);
                SoapSerializationEnvelope req = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                req.setOutputSoapObject(wrapperMsg);
                try {
                    Object responseObj = SOAPUtils.callForResponse(getContext(), getMainTransport(), SOAP_ACTION, req);
                    // A null response is only logged; the call still returns normally.
                    if (responseObj == null) {
                        dataLogger.warn("Recorded instrument data, received no response");
                        clientLogger.warn("Returned data is not supported when recording instrument data.");
                    }
                } catch (InvalidSessionException ise) {
                    this.currentLoginResult = null;
                    ensureValidSession();
                    recordInstrumentData(readings);
                }
            }
        } finally {
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientInactiveIntent);
            this.active = false;
        }
    }

    /**
     * Sends one fragment of a file upload and returns the server's reply as a string. It returns
     * null when there is no reply or when an argument is null.
     */
    public String sendFileFragment(FileTransferInfo info, String fragmentData, boolean isLastFragment, boolean compress) throws ISException {
        String response = null;
        try {
            this.active = true;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientActiveIntent);
            // The session is established before the null checks, so a call with missing arguments
            // can still trigger a login.
            String sessionId = ensureValidSession();
            if (info == null) {
                clientLogger.warn("A file transfer info was not provided when attempting to send a file fragment, skipping.");
            } else if (fragmentData == null) {
                clientLogger.warn("Data was not provided when attempting to send a file fragment, skipping.");
            } else {
                //Send the fragment of the file to the server, which acknowledges it.
                dataLogger.debug("Sending file fragment, for file {}", info.getFileName());
                SoapObject wrapperMsg = new SoapObject(Constants.SERVICE_NS, "notifysendFile");
                // The user notification id is fixed at -1; the file is identified by fileId.
                PropertyInfo notifIdProp = this.createMaxProperty("userNotificationId", -1);
                wrapperMsg.addProperty(notifIdProp);
                PropertyInfo sessionIdProp = this.createMaxProperty("sessionId", sessionId);
                wrapperMsg.addProperty(sessionIdProp);
                PropertyInfo fragmentProp = this.createMaxProperty("fragment", fragmentData);
                wrapperMsg.addProperty(fragmentProp);
                PropertyInfo idProp = this.createMaxProperty("fileId", info.getFileId());
                wrapperMsg.addProperty(idProp);
                PropertyInfo docTypeProp = this.createMaxProperty("docType", info.getDocType());
                wrapperMsg.addProperty(docTypeProp);
                PropertyInfo nameProp = this.createMaxProperty("fileName", info.getFileName());
                wrapperMsg.addProperty(nameProp);
                PropertyInfo descProp = this.createMaxProperty("description", info.getDescription());
                wrapperMsg.addProperty(descProp);
                PropertyInfo completeProp = this.createMaxProperty("complete", isLastFragment);
                wrapperMsg.addProperty(completeProp);
                // The compress flag is passed through unchanged. This method does not compress
                // fragmentData, so the caller has to have compressed it when setting the flag.
                PropertyInfo compressedProp = this.createMaxProperty("isCompressed", compress);
                wrapperMsg.addProperty(compressedProp);
                SoapSerializationEnvelope req = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                req.setOutputSoapObject(wrapperMsg);
                Object respObj = SOAPUtils.callForResponse(getContext(), getMainTransport(), SOAP_ACTION, req);
                dataLogger.debug("Sent file fragment, for file {} with result of {}", info.getFileName(), respObj);
                if (respObj != null) {
                    response = respObj.toString();
                }
            }
        } catch (InvalidSessionException ise) {
            this.currentLoginResult = null;
            ensureValidSession();
            response = sendFileFragment(info, fragmentData, isLastFragment, compress);
        } finally {
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientInactiveIntent);
            this.active = false;
        }
        return response;
    }

    /**
     * Reports the current local log level to the server; login() calls it right after applying the
     * server's level.
     */
    public void confirmLogLevel() throws ISException {
        try {
            this.active = true;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientActiveIntent);
            String sessionId = ensureValidSession();
            clientLogger.debug("Confirming device log level to the server");
            // Reached after ensureValidSession, so a session may already have been created when
            // this check returns early.
            if (this.getUserName() == null) {
                clientLogger.warn("The current sessionId is null and the user name is null, ignoring request to confirm log level.");
                return;
            }
            SoapObject wrapperMsg = new SoapObject(Constants.SERVICE_NS, "notifyconfirmLogLevel");
            PropertyInfo sessionIdProp = this.createMaxProperty("sessionId", sessionId);
            wrapperMsg.addProperty(sessionIdProp);

            PropertyInfo logLevelProp = this.createMaxProperty("logLevel", LogManager.getInstance(this.client).getLogLevel());
            wrapperMsg.addProperty(logLevelProp);
            SoapSerializationEnvelope req = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            req.setOutputSoapObject(wrapperMsg);
            try {
                Object respObj = SOAPUtils.callForResponse(getContext(), getMainTransport(), SOAP_ACTION, req);
                clientLogger.debug("Confirmed device log level {} to the server", respObj);
            } catch (InvalidSessionException ise) {
                this.currentLoginResult = null;
                ensureValidSession();
                confirmLogLevel();
            }
        } finally {
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientInactiveIntent);
            this.active = false;
        }
    }

    /**
     * Sends the same notifysendTestPushMessage request as requestTestPushMessage, logging through
     * clientLogger instead of dataLogger; it needs a 5.1.0 server.
     */
    public void requestTestMessage(String profileName) throws ISException {
        try {
            //This service was added in 5.1
            this.ensureMinimumServerVersion(new SemanticVersion(5, 1, 0), "TestPushMessage");
            // The version check above is inside the try, so a too-old server still gets an
            // inactive broadcast from finally.
            this.active = true;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientActiveIntent);
            String sessionId = ensureValidSession();
            clientLogger.debug("Sending test message request to the server");
            if (this.getUserName() == null) {
                clientLogger.warn("The current sessionId is null and the user name is null, ignoring request for test message.");
                return;
            }
            SoapObject wrapperMsg = new SoapObject(Constants.SERVICE_NS, "notifysendTestPushMessage");
            PropertyInfo sessionIdProp = this.createMaxProperty("sessionId", sessionId);
            wrapperMsg.addProperty(sessionIdProp);
            PropertyInfo profileProp = this.createMaxProperty("profile", profileName);
            wrapperMsg.addProperty(profileProp);
            SoapSerializationEnvelope req = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            req.setOutputSoapObject(wrapperMsg);
            try {
                SOAPUtils.call(getContext(), getMainTransport(), SOAP_ACTION, req);
                clientLogger.debug("Sent request for test GCM message.");
            } catch (InvalidSessionException ise) {
                this.currentLoginResult = null;
                ensureValidSession();
                requestTestMessage(profileName);
            }
        } finally {
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientInactiveIntent);
            this.active = false;
        }
    }

    /**
     * Returns the server's pending requests for this device. It returns null when there is no user
     * name and an empty list when the response has nothing to parse.
     */
    public Collection<ServerRequest> getServerRequests() throws ISException {
        try {
            this.active = true;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientActiveIntent);
            String sessionId = ensureValidSession();
            clientLogger.debug("Checking the server for pending requests of this device");
            if (this.getUserName() == null) {
                clientLogger.warn("The current sessionId is null and the user name is null;Ignoring request to fetch pending requests.");
                return null;
            }

            SoapObject wrapperMsg = new SoapObject(Constants.SERVICE_NS, "notifygetServerRequests");
            PropertyInfo sessionIdProp = this.createMaxProperty("sessionId", sessionId);
            wrapperMsg.addProperty(sessionIdProp);
            SoapSerializationEnvelope req = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            req.setOutputSoapObject(wrapperMsg);
            try {
                ServerRequestHandler sr = new ServerRequestHandler();
                // On a false parse result control leaves the try, and the empty list after finally
                // is returned.
                if (SOAPUtils.callAndParse(getContext(), getMainTransport(), SOAP_ACTION, req, sr)) {
                    return sr.getRequests();
                }
            } catch (InvalidSessionException ise) {
                this.currentLoginResult = null;
                ensureValidSession();
                return this.getServerRequests();
            }
        } finally {
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientInactiveIntent);
            this.active = false;
        }
        return Collections.emptyList();
    }

    /**
     * Sends a map of device attribute names and values for a notification profile to the server.
     */
    public void sendDeviceAttributes(String profile, Map<String, String> attrMap) throws ISException {
        //This functionality appeared in 5.1
        this.ensureMinimumServerVersion(new SemanticVersion(5, 1, 0), "DeviceAttributes");
        // The 5.1.0 check above runs before this try, so on an older server nothing is broadcast.
        try {
        this.active = true;
        LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientActiveIntent);
        String sessionId = ensureValidSession();
        SoapObject wrapperMsg = new SoapObject(Constants.SERVICE_NS, "notifysetDeviceAttributes");
        clientLogger.debug("Send device attributes to the server.");
        PropertyInfo sessionIdProp = this.createMaxProperty("sessionId", sessionId);
        wrapperMsg.addProperty(sessionIdProp);

        // For profile P and attributes {os=x}, the body holds deviceattributes with profile="P",
        // containing attributes and then <attribute name="os">x</attribute>. Entry order follows
        // the map's iteration order.
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        final String MAXNS = "http://informer.example/maximo/notify";

        try {
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", true);
            serializer.startTag(MAXNS, "deviceattributes");
            serializer.attribute(null, "profile", profile);
            serializer.startTag(MAXNS, "attributes");
            for (String key : attrMap.keySet()) {
                String value = attrMap.get(key);
                //Write this key value pair out as an device attribute.
                serializer.startTag(MAXNS, "attribute");
                serializer.attribute(null, "name", key);
                serializer.text(value);
                serializer.endTag(MAXNS, "attribute");
            }
            serializer.endTag(MAXNS, "attributes");
            serializer.endTag(MAXNS, "deviceattributes");
            serializer.endDocument();
            serializer.flush();
        } catch (IOException ioex) {
            throw new ISContentException("Failure forming request", ioex);
        }
        String requestXml = writer.toString();

        PropertyInfo xmlProp = this.createMaxProperty("xml", requestXml);
        wrapperMsg.addProperty(xmlProp);
        SoapSerializationEnvelope req = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        req.setOutputSoapObject(wrapperMsg);
        try {
            // No response is parsed; success means no exception was thrown.
            SOAPUtils.call(getContext(), getMainTransport(), SOAP_ACTION, req);

        } catch (InvalidSessionException ise) {
            this.currentLoginResult = null;
            ensureValidSession();
            sendDeviceAttributes(profile, attrMap);
        }
        } finally {
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientInactiveIntent);
            this.active = false;
        }
    }

    /**
     * Confirms receipt of push messages. Each map entry pairs a tracking id with the client-side
     * receive time in milliseconds, which is converted to server time before sending.
     */
    public void sendPushTrackingResponse(HashMap<Long, Long> tracking) throws ISException {
        try {
            this.active = true;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientActiveIntent);
            String sessionId = ensureValidSession();

            SoapObject wrapperMsg = new SoapObject(Constants.SERVICE_NS, "notifyconfirmPushReceipt");
            clientLogger.debug("Confirming receipt of push messages");
            PropertyInfo sessionIdProp = this.createMaxProperty("sessionId", sessionId);
            wrapperMsg.addProperty(sessionIdProp);
            try {
                XmlSerializer serializer = Xml.newSerializer();
                StringWriter writer = new StringWriter();
                final String MAXNS = "http://informer.example/maximo/notify";

                try {
                    serializer.setOutput(writer);
                    serializer.startDocument("UTF-8", true);
                    serializer.startTag(MAXNS, "receipts");


                    // An empty map still sends an empty receipts element.
                    for (long trackingId : tracking.keySet()) {
                        long clientTime = tracking.get(trackingId);

                        serializer.startTag(MAXNS, "receipt");

                        serializer.startTag(MAXNS, "trackingId");
                        serializer.text(String.valueOf(trackingId));
                        serializer.endTag(MAXNS, "trackingId");

                        //Convert the instant of the push to the server's time.
                        long serverTime = getServerTimeOffset();
                        // The offset is subtracted, so it represents client time minus server
                        // time: with client time 1,000,000 ms and offset 5,000, the receipt date
                        // is 995,000 ms. The offset is read for each entry but stays the same
                        // within one call.
                        long serverConverted = clientTime - serverTime;
                        serializer.startTag(MAXNS, "receiptdate");
                        serializer.text(Util.getDateAsISO8601String(new Date(serverConverted)));
                        serializer.endTag(MAXNS, "receiptdate");

                        serializer.endTag(MAXNS, "receipt");

                        clientLogger.debug("Confirming receipt of push message with tracking id of {} to the server", trackingId);
                    }
                    serializer.endTag(MAXNS, "receipts");
                    serializer.endDocument();
                    serializer.flush();
                } catch (IOException ioex) {
                    throw new ISContentException("Failure forming request", ioex);
                }

                PropertyInfo dataProp = this.createMaxProperty("xml", writer.toString());
                wrapperMsg.addProperty(dataProp);


                SoapSerializationEnvelope req = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                req.setOutputSoapObject(wrapperMsg);

                SOAPUtils.call(getContext(), getMainTransport(), SOAP_ACTION, req);
            } catch (InvalidSessionException ise) {
                this.currentLoginResult = null;
                ensureValidSession();
                sendPushTrackingResponse(tracking);
            }
        } finally {
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientInactiveIntent);
            this.active = false;
        }
    }

    /**
     * Returns the server's log level for this device as a string. It returns null when the server
     * sends nothing or when no user name is set.
     */
    public String getLogLevel() throws ISException {
        try {
            this.active = true;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientActiveIntent);
            String sessionId = ensureValidSession();
            clientLogger.debug("Getting device log level from the server");
            if (this.getUserName() == null) {
                clientLogger.warn("The current sessionId is null and the user name is null, ignoring request to get log level.");
                return null;
            }
            SoapObject wrapperMsg = new SoapObject(Constants.SERVICE_NS, "notifygetLogLevel");
            PropertyInfo sessionIdProp = this.createMaxProperty("sessionId", sessionId);
            wrapperMsg.addProperty(sessionIdProp);
            SoapSerializationEnvelope req = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            req.setOutputSoapObject(wrapperMsg);
            try {
                Object respObj = SOAPUtils.callForResponse(getContext(), getMainTransport(), SOAP_ACTION, req);
                clientLogger.debug("Got device log level {} from the server", respObj);
                return (respObj != null) ? respObj.toString() : null;
            } catch (InvalidSessionException ise) {
                this.currentLoginResult = null;
                ensureValidSession();
                return this.getLogLevel();
            }
        } finally {
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientInactiveIntent);
            this.active = false;
        }
    }

    /**
     * Fetches the user profile, stores it locally in place of the previous record for this user,
     * and returns it. login() calls this right after storing the new session.
     */
    public UserProfile getUserProfile() throws ISException {
        UserProfile userProfile = null;
        try {
            this.active = true;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientActiveIntent);
            String sessionId = ensureValidSession();
            clientLogger.debug("Getting user profile from the server");
            if (this.getUserName() == null) {
                // The user name is checked after the session is established; a null name throws
                // LoginStateException.
                throw new LoginStateException("The current sessionId is null and the user name is null.");
            }
            SoapObject wrapperMsg = new SoapObject(Constants.SERVICE_NS, "notifygetUserProfile");
            PropertyInfo sessionIdProp = this.createMaxProperty("sessionId", sessionId);
            wrapperMsg.addProperty(sessionIdProp);
            SoapSerializationEnvelope req = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            req.setOutputSoapObject(wrapperMsg);
            try {

                UserProfileHandler uph = new UserProfileHandler();
                if (SOAPUtils.callAndParse(getContext(), getMainTransport(), SOAP_ACTION, req, uph)) {

                    // The parsed profile is then given the local user name as its user id, the
                    // same key the lookup below uses.
                    userProfile = uph.getResult();//Get what was parsed from the service response.

                    //Record which user the profile belongs to.
                    userProfile.setUserId(this.getUserName());

                } else {
                    throw new ISSoapResponseException(wrapperMsg.getName(), "No content");
                }
                //Delete any previous records and children
                Dao<UserProfile, ?> userProfileDao = client.getPlatformDao(UserProfile.class);

                // Only the first stored profile for this user is handled. Its groups and options
                // are deleted and its id is copied, so createOrUpdate overwrites that row instead
                // of inserting a second one; any further rows for the same user are left alone.
                Iterator<UserProfile> iter = userProfileDao.queryForEq("userid", new SelectArg(this.getUserName())).iterator();
                Dao<UserGroup, ?> userGroupDao = client.getPlatformDao(UserGroup.class);
                Dao<UserOption, ?> userOptionDao = client.getPlatformDao(UserOption.class);
                while (iter.hasNext()) {
                    UserProfile previous = iter.next();
                    if (previous.getUserGroups() != null) {
                        userGroupDao.delete(previous.getUserGroups());
                    }
                    if (previous.getUserOptions() != null) {
                        userOptionDao.delete(previous.getUserOptions());
                    }
                    userProfile.setId(previous.id);
                    break;
                }
                //Save or update the existing record.
                userProfileDao.createOrUpdate(userProfile);

                Collection<UserGroup> userGroups = userProfile.getUserGroups();
                Collection<UserOption> userOptions = userProfile.getUserOptions();

                // Groups and options are inserted fresh after the profile is saved, the old ones
                // having been deleted above.
                if (userGroups != null) {
                    for (UserGroup ug : userGroups) {
                        userGroupDao.create(ug);
                    }
                }
                if (userOptions != null) {
                    for (UserOption uo : userOptions) {
                        userOptionDao.create(uo);
                    }
                }
                dataLogger.debug("Received user profile from the server.");
            } catch (InvalidSessionException ise) {
                //Try again.
                this.currentLoginResult = null;
                ensureValidSession();
                return this.getUserProfile();
            } catch (SQLException sqle) {
                // Database errors are wrapped in SqlPersistenceException after the profile has
                // already been received.
                throw new SqlPersistenceException(sqle);
            }
        } finally {
            // Here active is cleared before the inactive broadcast, the reverse of most other
            // methods.
            this.active = false;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientInactiveIntent);
        }
        return userProfile;
    }

    /**
     * Retrieves the binary content of an Maximo attached doc into a file.
     * @param maximoDocId The internal Maximo reference for the file to be retrieved as returned as the <code>docInfoId</code> field from the <code>NotificatioMetaData</code> class.
     * @param fileOut The file the content is written to.
     */
    public void getAttachedDocument(long maximoDocId, File fileOut) throws ISException {
        // Alias for getDocument.
        this.getDocument(maximoDocId, fileOut);
    }

    /**
     * Downloads a document fragment by fragment into fileOut, replacing its existing content.
     */
    public void getDocument(long maximoDocId, File fileOut) throws ISException {
        try {
            this.active = true;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientActiveIntent);
            int offset = 0;
            try {
                // append false truncates fileOut when it is opened, so a retry after a session
                // failure starts the file over.
                FileOutputStream fos = new FileOutputStream(fileOut, false);
                try {
                    FileFragment currFrag;
                    // Each fragment is requested at the current offset with size
                    // FILE_FRAGMENT_SIZE, and the offset advances by the bytes actually
                    // downloaded. With fragment size F and a document of 2.5F bytes, requests go
                    // to offsets 0, F and 2F, and the loop ends once a fragment reports itself
                    // complete.
                    do {
                        //Execute in a loop until we have all of the file.
                        currFrag = this.getDocumentFragment(maximoDocId, offset, Constants.FILE_FRAGMENT_SIZE);
                        fos.write(currFrag.getData());
                        offset += currFrag.getBytesDownloaded();
                    }
                    while (!currFrag.isComplete());

                } finally {
                    fos.close();
                }
            } catch (IOException ioe) {
                // IOException from opening, writing or closing the file becomes
                // ISContentException.
                throw new ISContentException("File error while fetching AttachDoc", ioe);
            }

        } catch (InvalidSessionException ise) {
            //try again.
            this.currentLoginResult = null;
            ensureValidSession();
            // The retry opens fileOut again with append false and downloads from offset 0.
            this.getDocument(maximoDocId, fileOut);
        } finally {
            this.active = false;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientInactiveIntent);
        }
    }

    /**
     * Retrieves the binary content of an Maximo attached doc.
     * @param maximoDocId The internal Maximo reference for the file to be retrieved as returned as the <code>docInfoId</code> field from the <code>NotificatioMetaData</code> class.
     * @return The FileFragment representing the data obtained from the server.
     */
    public FileFragment getDocumentFragment(long maximoDocId, int offset, int byteSize) throws ISException {
        // Fetches one fragment of a document as a FileFragment model.
        FileFragment response;
        try {
            this.active = true;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientActiveIntent);
            // Checked before any login, so a stopped client fails with SoapClientStateException
            // without starting a session.
            if (this.mainTransport == null) {
                throw new SoapClientStateException("The main transport has not been set, cannot get attached document.");
            }
            String sessionId = ensureValidSession();

            SoapSerializationEnvelope req = new SoapSerializationEnvelope(SoapEnvelope.VER11);

            SoapObject wrapperMsg = new SoapObject(Constants.SERVICE_NS, "notifygetAttachedDocument");

            PropertyInfo sessionIdProp = this.createMaxProperty("sessionId", sessionId);
            wrapperMsg.addProperty(sessionIdProp);
            PropertyInfo fragIdProp = this.createMaxProperty("docInfoId", maximoDocId);
            wrapperMsg.addProperty(fragIdProp);

            // A negative offset is clamped to zero, so an offset of -5 requests from 0.
            PropertyInfo offsetProp = this.createMaxProperty("offset", Math.max(offset, 0));
            wrapperMsg.addProperty(offsetProp);
            PropertyInfo lengthProp = this.createMaxProperty("length", byteSize);
            wrapperMsg.addProperty(lengthProp);
            req.setOutputSoapObject(wrapperMsg);


            response = SOAPUtils.callAndParseIntoModel(this.getContext(), getMainTransport(), SOAP_ACTION, req, new GetAttachedDocumentHandler());

        } catch (InvalidSessionException ise) {
            //try again.
            this.currentLoginResult = null;
            ensureValidSession();
            response = getDocumentFragment(maximoDocId, offset, byteSize);
        } finally {
            this.active = false;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientInactiveIntent);
        }
        return response;
    }

    /**
     * Gets the application version information for a specific notification profile if available.
     * @param notificationName The name of the notification.
     * @return The <code>ApplicationVersionInfo</code> object representing the available application version.
     */
    public ApplicationVersionInfo getApplicationVersion(String notificationName) throws ISException {
        // Asks for the ANDROID application version of a profile. The result starts as null and
        // holds whatever callAndParseIntoModelOptional returns.
        ApplicationVersionInfo responseApp = null;
        try {
            this.active = true;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientActiveIntent);
            String sessionId = ensureValidSession();
            dataLogger.debug("Getting the application version for notification profile: {}", notificationName);

            SoapObject wrapperMsg = new SoapObject(Constants.SERVICE_NS, "notifygetApplicationVersion");

            PropertyInfo sessionIdProp = this.createMaxProperty("sessionId", sessionId);
            wrapperMsg.addProperty(sessionIdProp);

            PropertyInfo notificationNameProp = this.createMaxProperty("notificationName", notificationName);
            wrapperMsg.addProperty(notificationNameProp);

            PropertyInfo typeProp = this.createMaxProperty("type", "ANDROID");
            wrapperMsg.addProperty(typeProp);

            SoapSerializationEnvelope req = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            req.setOutputSoapObject(wrapperMsg);

            try {
                ApplicationVersionHandler avh = new ApplicationVersionHandler();
                responseApp = SOAPUtils.callAndParseIntoModelOptional(this.getContext(), getMainTransport(), SOAP_ACTION, req, avh);
                dataLogger.debug("Received the application version of {} for notification profile: {}", responseApp, notificationName);
            } catch (InvalidSessionException ise) {
                //try again.
                this.currentLoginResult = null;
                ensureValidSession();
                return getApplicationVersion(notificationName);
            }
        } finally {
            this.active = false;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientInactiveIntent);
        }
        return responseApp;
    }

    /**
     * Requests a test push message from the server. This feature requires version 5.1 of the informer server.
     * @param notificationName A notification profile to be used for the test message.
     */
    public void requestTestPushMessage(String notificationName) throws ISException {
        // Same request as requestTestMessage; a failed 5.1.0 check still reaches the finally
        // block.
        try {
            //This service was added in 5.1
            this.ensureMinimumServerVersion(new SemanticVersion(5, 1, 0), "TestPushMessage");
            this.active = true;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientActiveIntent);
            String sessionId = this.ensureValidSession();
            dataLogger.debug("Requesting a test push message from notification profile: {}", notificationName);
            SoapObject wrapperMsg = new SoapObject(Constants.SERVICE_NS, "notifysendTestPushMessage");

            PropertyInfo sessionIdProp = this.createMaxProperty("sessionId", sessionId);
            wrapperMsg.addProperty(sessionIdProp);
            PropertyInfo profileProp = this.createMaxProperty("profile", notificationName);
            wrapperMsg.addProperty(profileProp);

            SoapSerializationEnvelope req = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            req.setOutputSoapObject(wrapperMsg);
            try {
                SOAPUtils.call(getContext(), this.getMainTransport(), SOAP_ACTION, req);
                dataLogger.debug("Sent request for test push message for notification profile: {}", notificationName);
            } catch (InvalidSessionException ise) {
                //try again.
                this.currentLoginResult = null;
                this.ensureValidSession();
                this.requestTestPushMessage(notificationName);
            }
        } finally {
            this.active = false;
            LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(mClientInactiveIntent);
        }
    }

    /**
     * Reads the plain active field. It is a flag, not a count, so with overlapping calls the first
     * to finish sets it false while others are still running.
     */
    public boolean isActive() {
        return this.active;
    }

    /**
     * The offset from the current login result, or 0 when there is none; sendPushTrackingResponse
     * subtracts it from client times.
     */
    public long getServerTimeOffset() {
        long offset = 0;
        if (this.currentLoginResult != null) {
            offset = this.currentLoginResult.serverTimeOffset;
        }
        return offset;
    }

    /**
     * Caches the parsed version lazily: versionSemantic first, then the cached string, and only
     * then a getVersion call over the info transport. A string SemanticVersion cannot parse raises
     * ConfigurationException, and versionSemantic stays null.
     */
    public SemanticVersion getSemanticVersion() throws ISException {
        if (this.versionSemantic == null) {
            //Don't unneccessarly hit the server if its not needed.
            String gotVersion = this.versionStr;
            if (this.versionStr == null) {
                gotVersion = this.getVersion();
                this.versionStr = gotVersion;
            }

            try {
                this.versionSemantic = new SemanticVersion(gotVersion);
            } catch (ParseException pe) {
                String mess = String.format("Server version \"%s\" is not properly formed and could not interpreted.", gotVersion);
                throw new ConfigurationException(mess);
            }

        }
        return this.versionSemantic;
    }

    /**
     * Every request parameter except logout's is built here, so they all share
     * Constants.SERVICE_NS, and the value is stored unconverted.
     */
    private PropertyInfo createMaxProperty(String name, Object value) {
        PropertyInfo proInfo = new PropertyInfo();
        proInfo.setName(name);
        proInfo.setValue(value);
        proInfo.setNamespace(Constants.SERVICE_NS);
        return proInfo;
    }

    /**
     * Reads started under transportLock, so a change made by notifyStart or notifyStop on another
     * thread is visible here.
     */
    private boolean isStarted() {
        synchronized (transportLock) {
            return this.started;
        }
    }

    /**
     * Called only at the end of start(), after all three transports are up.
     */
    private void notifyStart() {
        synchronized (transportLock) {
            this.started = true;

        }
    }

    /**
     * Called by stop() after logout and before the transports are shut down.
     */
    private void notifyStop() {
        synchronized (transportLock) {
            this.started = false;

        }
    }

    /**
     * Two checks: the started flag under the lock, then a non-null field read without the lock.
     * Either failure throws NoTransportException, which stop() tolerates during logout.
     */
    private HttpClientTransport getInfoTransport() throws NoTransportException {
        // If the client has not been started, no transports are available.
        if (!isStarted()) {
            throw new NoTransportException();
        }
        HttpClientTransport trans;

        trans = this.infoTransport;

        if (trans == null) {
            throw new NoTransportException();
        }
        return trans;
    }

    /**
     * Used by login and by most session-bound calls; the same two checks apply.
     */
    private HttpClientTransport getMainTransport() throws NoTransportException {
        // If the client has not been started, no transports are available.
        if (!isStarted()) {
            throw new NoTransportException();
        }
        HttpClientTransport trans;

        trans = this.mainTransport;

        if (trans == null) {
            throw new NoTransportException();
        }
        return trans;
    }

    /**
     * Used only by registerForNotifications; the same two checks apply.
     */
    private HttpClientTransport getRegisterTransport() throws NoTransportException {
        // If the client has not been started, no transports are available.
        if (!isStarted()) {
            throw new NoTransportException();
        }
        HttpClientTransport trans;

        trans = this.registerTransport;

        if (trans == null) {
            throw new NoTransportException();
        }
        return trans;
    }

    /**
     * The owning service serves as the Context for preferences, files, broadcasts and
     * Configuration.
     */
    protected Context getContext() {
        return client;
    }

    /**
     * Throws an exception if the server is not of an appropriate version.
     */
    private void ensureMinimumServerVersion(SemanticVersion minimumRequiredVersion, String featureUnsupported) throws ISException {
        // Exact comparison, including any version suffix.
        this.ensureMinimumServerVersion(minimumRequiredVersion, featureUnsupported, false);
    }

    /**
     * Gets the server version, from cache or through a getVersion call, and compares it with
     * compareIgnoringSuffix or compareTo. A result below zero raises ServerCompatibilityExeption
     * with the feature name and both versions.
     */
    private void ensureMinimumServerVersion(SemanticVersion minimumRequiredVersion, String featureUnsupported, boolean ignoreSuffix) throws ISException {
        SemanticVersion serverVer = this.getSemanticVersion();
        boolean supported = true;
        if (ignoreSuffix) {
            supported = serverVer.compareIgnoringSuffix(minimumRequiredVersion) >= 0;
        } else {
            supported = serverVer.compareTo(minimumRequiredVersion) >= 0;
        }
        if (!supported) {
            throw new ServerCompatibilityExeption(featureUnsupported, serverVer, minimumRequiredVersion);
        }
    }

    /**
     * For the user authentication provided in the configuration.
     */
    public String getHttpUserName() throws ISException {
        // HTTP-level credentials from the same provider, separate from the user name and password
        // sent in the login request.
        return this.getCreds().getHttpUsername();
    }

    /**
     * For the user authentication provided in the configuration.
     */
    public String getHttpPassword() throws ISException {
        return this.getCreds().getHttpPassword();
    }

    /**
     * The same provider instance that start() passes to every NetworkCaller.
     */
    public CredProvider getCreds() {
        return mCreds;
    }

    /**
     * Raised when the client is in the wrong state for a call, such as missing credentials in
     * login or a missing main transport in getDocumentFragment.
     */
    public static class SoapClientStateException extends ISReadyStateException {
        public SoapClientStateException(String message, Throwable cause) {
            super(message, cause);
        }

        public SoapClientStateException(String message) {
            super(message);
        }

        public SoapClientStateException(Throwable cause) {
            super(cause);
        }
    }

    /**
     * Thrown by the transport getters when the client is not started or the transport field is
     * null; stop() catches it while logging out.
     */
    protected static class NoTransportException extends SoapClientStateException {
        public NoTransportException(String mess) {
            super(mess);
        }

        public NoTransportException() {
            super("No HTTP Transport available");
        }
    }

}
