package com.vallezo.informer;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pDevice;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.slf4j.Logger;

/**
 * Stores all application configuration information
 */
public class Configuration {
    protected static final String CONF_LAST_UPDATE_SEQUENCE = "LastUpdateSequence";
    public static final String PREF_PORT = "MaximoHostPort";
    public static final String PREF_MEAWEBPATH = "MEAWebPath";
    protected static final String PREF_PASSWORD = "Password";
    public static final String PREF_GCM_TOKEN = "GCM_token";
    public static final String PREF_GCM_TOKEN_REGISTERED = "GCM_token_registered";

    public static final String PREFS_GCM_PULSECHECK_LASTMSG = "isinf.gcm.pulsecheck.lastmsg";
    public static final String PREFS_GCM_PULSECHECK_THRESHOLD = "isinf.gcm.pulsecheck.threshold";
    public static final String PREFS_GCM_PULSECHECK_INTERVAL = "isinf.gcm.pulsecheck.interval";
    protected static final String PREFS_NAME = "InterlocInformerPrefs";

    public static final Logger LOGGER = Constants.INFORMER_CLIENT_LOGGER;
    private static Configuration singleton = null;

    private Context context;
    private SharedPreferences pref;
    /**
     * Shared editor for all queued writes. It is created lazily, and its existence is what save()
     * checks.
     */
    private SharedPreferences.Editor editor;

    /**
     * Holds values written since the last load() that are not yet committed. Every reader checks
     * this map before the preferences, because puts on the shared editor stay invisible through
     * pref until commit. Each key must always be used with one type: the typed getters cast
     * entries, so mixing types on a key throws ClassCastException.
     */
    protected Map<String, Object> newValues = new HashMap<>();

    private String password = null;
    private boolean dirty = false;
    public static final String PREF_PLATFORM_DBVER = "PlatformDBVer";

    private Configuration() {
    }

    /**
     * The first call fixes the context and loads the preferences. Later calls ignore their
     * argument.
     */
    public static Configuration getInstance(Context context) {
        if (Configuration.singleton == null) {
            Configuration.singleton = new Configuration();
            // Only the application context is kept, so the singleton does not hold on to an
            // Activity for the life of the process.
            singleton.setContext(context.getApplicationContext());
            singleton.load();
        }
        return Configuration.singleton;
    }

    /**
     * Tries the Bluetooth adapter name first, then a Wi-Fi P2P device name, then a manufacturer
     * and model string.
     */
    public static String generateDeviceName() {
        String dName = null;

        BluetoothAdapter ba = BluetoothAdapter.getDefaultAdapter();
        if (ba != null) {
            dName = ba.getName();
        }

        if (TextUtils.isEmpty(dName)) {
            dName = new WifiP2pDevice().deviceName;
        }

        if (TextUtils.isEmpty(dName)) {
            // This last step always yields a non-empty name, so callers never get null or an empty
            // string.
            dName = Build.MANUFACTURER + " " + Build.MODEL + " android_id";
        }

        return dName;
    }

    /**
     * Calling this is what makes save() commit. Any write through the editor, including storing a
     * default on a first read, marks the configuration for saving.
     */
    protected SharedPreferences.Editor getEditor() {
        if (this.editor == null) {
            this.editor = this.pref.edit();
        }
        return this.editor;
    }

    /**
     * Discards every queued change that was not saved, since newValues and the editor are both
     * reset. Changes already committed stay.
     */
    public void load() {
        this.pref = this.context.getSharedPreferences("informer", Context.MODE_PRIVATE);
        this.newValues.clear();
        this.editor = null;
    }

    /**
     * commit() writes synchronously. Neither newValues nor the editor is cleared here, so both
     * keep mirroring what was just saved.
     */
    public void save() {
        if (null != this.editor) {
            this.getEditor().commit();
        }
    }

    /**
     * The host is trimmed, so a host made only of spaces, such as "   ", becomes "" and counts as
     * not configured.
     */
    public boolean isValidConfiguration() {
        String host = this.getMaximoHost();
        return host != null && host.length() > 0;
    }


    public boolean isHostConfigured() {
        String host = this.getMaximoHost();
        return Util.stringNotNullOrEmpty(host);
    }


    protected static final String PREF_USERNAME = "Username";
    public static final String PREF_DEVICE_NAME = "DeviceName";

    /**
     * Retrieves the last username entered by the user.
     *
     * @return The last user name
     */
    public String getLastUsername() {
        return this.getStringOrDefault(PREF_USERNAME, null);
    }

    /**
     * Updates the last username entered by the user.
     *
     * @param username The last username used by a user
     */
    public void setLastUsername(String username) {
        this.setString(PREF_USERNAME, username);
    }

    protected static final String PREF_USESSL = "UseSSL";

    /**
     * Retrieves the last password entered by the user.
     *
     * @return The Last Password
     */
    public String getPassword() {
        // The password is held in memory only. It is never written to the preferences, so it is
        // lost when the process ends.
        return this.password;
    }

    /**
     * Updates the last password entered by the user.
     *
     * @param password The last password entered
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Gets whether or not maxauth is enabled or disabled.
     *
     * @return True if it's enabled, false otherwise.
     */
    public boolean getMaxauthEnabled() {
        return this.getBoolOrDefault(PREF_MAXAUTH, R.bool.isinf_usemaxauth);
    }

    /**
     * Sets whether or not maxauth is enabled or disabled.
     *
     * @param enabled true if you want it enabled, false if you want it disabled.
     */
    public void setMaxauthEnabled(boolean enabled) {
        this.setBoolean(PREF_MAXAUTH, enabled);
    }

    protected static final String PREF_MAXAUTH = "UseMaxauth";
    protected static final String PREF_HTTP_USERNAME = "HTTP_Username";
    protected static final String PREF_HTTP_PASSWORD = "HTTP_Password";

    /**
     * Retrieves the HTTP Username.<br/>
     * The HTTP username is the username used for basic and/or digest authentication.
     *
     * @return The HTTP Username
     */
    public String getHttpUsername() {
        return this.getStringOrDefault(PREF_HTTP_USERNAME, R.string.isinf_http_username_default);
    }

    /**
     * Sets the HTTP Username.<br/>
     * The HTTP username is the username used for basic and/or digest authentication.
     *
     * @param username The HTTP Username
     */
    public void setHttpUsername(String username) {
        this.setString(PREF_HTTP_USERNAME, username);
    }

    /**
     * Retrieves the HTTP Password.<br/>
     * The HTTP password is the password used for basic and/or digest authentication.
     *
     * @return The HTTP Password
     */
    public String getHttpPassword() {
        return this.getStringOrDefault(PREF_HTTP_PASSWORD, R.string.isinf_http_password_default);
    }

    /**
     * Sets the HTTP Password.<br/>
     * The HTTP password is the password used for basic and/or digest authentication.
     *
     * @param password The HTTP Password
     */
    public void setHttpPassword(String password) {
        this.setString(PREF_HTTP_PASSWORD, password);
    }

    protected static final String PREF_ACCEPTALLSSLCERTS = "AcceptAllSSLCerts";
    protected static final String PREF_MAXHOST = "MaximoHost";

    /**
     * Retrieves the Maximo Host, with surrounding whitespace removed.
     *
     * @return The Maximo Host
     */
    public String getMaximoHost() {

        // On the first read with no stored host, the resource default is queued for saving. Once
        // saved, a later change to that resource no longer takes effect.
        String maxHost = this.getStringOrDefault(Configuration.PREF_MAXHOST, R.string.isinf_maxhost);
        return maxHost.trim();
    }

    /**
     * Sets the Maximo Host.
     *
     * @param maximoHost The Maximo host you want to set
     */
    public void setMaximoHost(String maximoHost) {
        this.setString(PREF_MAXHOST, maximoHost);
    }

    /**
     * Gets whether or not SSL is enabled.
     *
     * @return true if it is enabled, false otherwise
     */
    public boolean isUsingSSL() {
        return this.getBoolOrDefault(PREF_USESSL, R.bool.isinf_maxhost_usessl);
    }

    /**
     * Sets whether or not SSL is enabled.
     *
     * @param useSSL true if you want to enable SSL, false otherwise.
     */
    public void setUsingSSL(boolean useSSL) {
        this.setBoolean(PREF_USESSL, useSSL);
    }

    /**
     * Gets whether or not we should be accepting all SSL certificates.
     * If this isn't set, it defaults to false.
     * If this is true, it basically disables SSL security.
     *
     * @return true if the app is accepting all SSL certs, false otherwise.
     */
    public boolean isAcceptingAllSSLCerts() {
        return this.getBoolOrDefault(PREF_ACCEPTALLSSLCERTS, false);
    }

    /**
     * Sets whether or not we should be accepting all SSL certificates.
     * <p/>
     * If this is true, it basically disables SSL security.
     *
     * @param accept true if we should accept all certs.
     */
    public void setAcceptingAllSSLCerts(boolean accept) {
        this.setBoolean(PREF_ACCEPTALLSSLCERTS, accept);
    }

    protected static final String PREF_POLLING_INTERVAL = "IsInf_Polling_Interval";
    protected static final String PREF_POLLING_TIMEOUT = "IsInf_Polling_Timeout";
    protected static final String PREF_AVAILABILITY_INTERVAL = "IsInf_Availability_Interval";
    protected static final String PREF_UNAVAILABILITY_INTERVAL = "IsInf_Unavailability_Interval";
    protected static final String PREF_DEVICE_SERIAL = "DeviceSerialNumber";
    public static final String PREF_ID_TYPE = "prefInformerDeviceIdType";
    protected static final String PREF_DATA_ROAMING = "ISINF_DATA_ROAMING_ALLOWED";
    protected static final String PREF_GCM_SUPPORTED = "IsInf_GCM_Supported";
    protected static final String PREF_GCM_SENDER_ID = "IsInf_GCM_Sender_ID";

    /**
     * Returns whether or not data roaming is allowed.
     *
     * @return True if we allow data roaming.  False otherwise.
     */
    public boolean allowsDataRoaming() {
        return this.getBoolOrDefault(PREF_DATA_ROAMING, R.bool.isinf_data_roaming_allowed);
    }

    /**
     * Checks whether GCM is supported on the current app
     *
     * @return True if GCM should be used.  False otherwise.
     */
    public boolean getGCMSupported() {
        return this.getBoolOrDefault(PREF_GCM_SUPPORTED, R.bool.isinf_gcm_on);
    }

    /**
     * Gets the GCM Sender ID.
     *
     * @return The GCM Sender ID
     */
    public String getGCMSenderID() {
        return this.getStringOrDefault(PREF_GCM_SENDER_ID, R.string.isinf_gcm_sender_id);
    }

    /**
     * Gets the polling interval where the device should check for updates.
     *
     * @return The length of time between polls.
     */
    public int getPollingInterval() {
        return this.getIntOrDefaultRes(PREF_POLLING_INTERVAL, R.integer.isinf_polling_interval);
    }

    /**
     * Similar to getPollingInterval(), but this updates the period between checks.
     *
     * @param pollingInterval The interval between checks.
     */
    public void setPollingInterval(int pollingInterval) {
        this.setInteger(PREF_POLLING_INTERVAL, pollingInterval);
    }

    /**
     * Gets the timeout period for polling requests.
     *
     * @return The timeout period.
     */
    public int getPollingTimeout() {
        return this.getIntOrDefaultRes(PREF_POLLING_TIMEOUT, R.integer.isinf_polling_timeout);
    }

    /**
     * Similar to getPollingTimeout(), but this alters the timeout period for polling requests.
     *
     * @param pollingTimeout The time to wait before the polling request times out.
     */
    public void setPollingTimeout(int pollingTimeout) {
        this.setInteger(PREF_POLLING_TIMEOUT, pollingTimeout);
    }


    /**
     * Gets the normal availability interval where the device should check for availability
     * if currently available.
     *
     * @return The length of time between availability checks.
     */
    public int getAvailabilityCheckInterval() {
        return this.getIntOrDefaultRes(PREF_AVAILABILITY_INTERVAL, R.integer.isinf_availability_interval);
    }

    /**
     * Sets the normal availability interval where the device should check for availability
     * if currently available.
     *
     * @param availabilityInterval The interval between checks.
     */
    public void setAvailabilityCheckInterval(int availabilityInterval) {
        this.setInteger(PREF_AVAILABILITY_INTERVAL, availabilityInterval);
    }

    /**
     * Gets the availability interval where the device should check if it is still unavailable
     * after it goes offline.
     *
     * @return The length of time between availability checks.
     */
    public int getAvailabilityRecoveryCheckInterval() {
        return this.getIntOrDefaultRes(PREF_UNAVAILABILITY_INTERVAL, R.integer.isinf_availability_recovery_interval);
    }

    /**
     * Sets the availability interval where the device should check if it is still unavailable
     * after it goes offline.
     *
     * @param unavailabilityInterval The interval between checks for recovery.
     */
    public void setAvailabilityRecoveryCheckInterval(int unavailabilityInterval) {
        this.setInteger(PREF_UNAVAILABILITY_INTERVAL, unavailabilityInterval);
    }

    /**
     * Gets the device's serial number, resolving and storing one if none is stored yet.
     *
     * @return The unique ID associated the with the device
     */
    public String getSerialNumber() {
        // An empty stored value counts as missing, just like an absent one.
        SharedPreferences prefs = this.pref;

        String serialNumber = prefs.getString(PREF_DEVICE_SERIAL, null);
        if (TextUtils.isEmpty(serialNumber)) {
            serialNumber = this.resolveDeviceID();
            // Storing the resolved ID keeps later calls stable, even when the ID came from a
            // random UUID.
            this.setSerialNumber(serialNumber);
        }
        return serialNumber;
    }

    /**
     * Stores the device's serial number, replacing any stored value.
     *
     * @param serialNumber The unique ID associated with the device
     */
    protected void setSerialNumber(String serialNumber) {
        // Written straight through its own editor with apply(), so the value persists without
        // save() and is not tracked in newValues.
        SharedPreferences prefs = this.pref;
        prefs.edit()
                .putString(Configuration.PREF_DEVICE_SERIAL, serialNumber)
                .apply();
    }

    /**
     * Used to resolve the getSerialNumber()'s response.
     *
     * @return The device ID or the appropriate UUID
     */
    protected String resolveDeviceID() {
        // Order: the configured ID type first, then the Wi-Fi MAC, the Bluetooth MAC, ANDROID_ID,
        // the telephony device ID, and finally a random UUID. Each source is used only if it gives
        // a non-empty value.
        String res = null;

        final String idType = this.getStringOrDefault(PREF_ID_TYPE, R.string.isinf_device_id_type_default);

        // An unrecognised ID type skips straight to the hardware-based sources.
        switch (idType) {
            case "android_id":
                LOGGER.debug("Using the android_id property to find the serial number");
                res = Settings.Secure.getString(this.getContext().getContentResolver(),
                        Settings.Secure.ANDROID_ID);

                if (res != null && !res.isEmpty()) {
                    return res;
                }
                LOGGER.error("ANDROID_ID could not be retrieved!");
                // falls through to the manually entered ID
            case "manual":
                res = this.pref.getString(Configuration.PREF_DEVICE_SERIAL, null);
                if (res != null && !res.isEmpty()) {
                    return res;
                }
                LOGGER.error("No manual input for device ID!");
                // With no manual ID the search continues with the hardware sources below rather
                // than failing.
                break;
            default:
                break;
        }

        // Hardware based IDs
        LOGGER.debug("Getting serial number using the WiFi MAC address");

        WifiManager wifiMan = (WifiManager)
                this.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        if (wifiMan != null) {
            // Any exception or error while reading the MAC is logged, and the next source is tried
            // instead.
            try {
                String macAddress = wifiMan.getConnectionInfo().getMacAddress();

                if (macAddress != null) {
                    // Colons are stripped, so "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF".
                    res = macAddress.replace(":", "");

                    if (!res.isEmpty()) {
                        LOGGER.debug("Found serial number using the WiFi MAC address: {}", res);
                        return res;
                    }
                }
            } catch (Throwable t) {
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("Error getting WiFi MAC: " + t.getMessage(), t);
                }
            }
        }

        LOGGER.warn("Failed to access WIFI MAC");

        LOGGER.debug("Getting serial number using the Bluetooth MAC address");
        // Same handling as the Wi-Fi step: colons are stripped, and failures fall through to the
        // next source.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            try {
                String hwMacAddress = bluetoothAdapter.getAddress();
                if (hwMacAddress != null) {
                    res = hwMacAddress.replace(":", "");
                    if (!res.isEmpty()) {
                        LOGGER.debug("Found serial number using the Bluetooth MAC address: {}", res);
                        return res;
                    }
                }
            } catch (Throwable t) {
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("Error getting Bluetooth MAC: " + t.getMessage(), t);
                }
            }
        }

        LOGGER.warn("Failed to access Bluetooth MAC");

        // ANDROID_ID is tried again here, even when the configured type already tried it, as a
        // fallback after both MAC addresses.
        LOGGER.debug("Using the android_id property to find the serial number");
        res = Settings.Secure.getString(this.getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (res == null || res.isEmpty()) {
            LOGGER.warn("Failed to access ANDROID_ID");
        } else if ("9774d56d682e549c".equals(res)) {
            LOGGER.warn("Obtained ANDROID_ID, but could not use it: ID is the useless, common " +
                    "value value of \"9774d56d682e549c\" (Google it)");
        } else {
            LOGGER.debug("Found serial number using the Secure.ANDROID_ID: {}", res);
            return res;
        }

        // Try using telephony to get the IMEI.
        LOGGER.debug("Using telephony manager device id to obtain the serial number");
        TelephonyManager tm =
                (TelephonyManager) this.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        // A null device ID falls through to the random UUID.
        String deviceId = tm.getDeviceId();
        if (deviceId != null) {
            LOGGER.debug("Found serial number using the telephony service: {}", deviceId);
            return deviceId;
        }

        // Finally, generate a UUID if nothing else seems to work.
        LOGGER.debug("Generating random serial number for device");

        // Always non-empty, so resolution never returns null or an empty string.
        String random = UUID.randomUUID().toString();
        LOGGER.debug("Generated random serial number for device: {}", random);
        return random;
    }

    /**
     * Get the Android context stored for this application
     *
     * @return The Android Context
     */
    protected Context getContext() {
        return context;
    }

    /**
     * Sets the Android context for the configuration
     *
     * @param context The Android Context that this application is using
     */
    protected void setContext(Context context) {
        this.context = context;
    }

    @Deprecated
    public static final String PREF_CATALOG_DBVER = "CatalogDBVer";


    public int getPlatformDBVersion() {
        return this.getIntOrDefaultVal(PREF_PLATFORM_DBVER, 0);
    }

    public void setPlatformDBVersion(int platformDBVersion) {
        this.setInteger(PREF_PLATFORM_DBVER, platformDBVersion);
    }


    @Deprecated
    public int getCatalogDBVersion() {
        return this.getIntOrDefaultVal(PREF_CATALOG_DBVER, 0);
    }

    @Deprecated
    public void setCatalogDBVersion(int catalogDBVersion) {
        this.setInteger(PREF_CATALOG_DBVER, catalogDBVersion);
    }

    public static final String PREF_NOTIFICATION_DBVER_PLATFORM = "NotificationDBVerPlatform";
    public static final String PREF_NOTIFICATION_DBVER_APP = "NotificationDBVerApp";

    /**
     * Gets the port number the Maximo server is operating on.
     *
     * @return An integer, which is the port number.
     */
    public int getPort() {
        return this.getIntOrDefaultRes(PREF_PORT, R.integer.isinf_maxhost_port);
    }

    public void setPort(int port) {
        this.setInteger(PREF_PORT, port);
    }

    /**
     * Gets the Mobile Enterprise Application's context root.  This is what is appended
     * to the path for the Maximo host (http://host:port/)
     *
     * @return The mobile application's context root.
     */
    public String getMeawebPath() {
        String meaWebPath = this.getStringOrDefault(PREF_MEAWEBPATH, null);
        return (meaWebPath != null) ? meaWebPath.trim() : meaWebPath;
    }

    public void setMeawebPath(String meawebPath) {
        this.setString(PREF_MEAWEBPATH, meawebPath);
    }

    public static final String PREF_SERVER_UUID = "ServerUUID";

    /**
     * Gets the Server's UUID.
     *
     * @return A string containing the server's UUID.
     */
    public String getServerUUID() {
        return this.getStringOrDefault(PREF_SERVER_UUID, null);
    }

    /**
     * Sets the Server UUID.
     *
     * @param serverUUID The server's UUID
     */
    public void setServerUUID(String serverUUID) {
        this.setString(PREF_SERVER_UUID, serverUUID);
    }

    public static final String PREF_CATALOG_PAGE_SIZE = "CatalogPageSize";

    /**
     * Gets the catalog page size stored for the current user.
     *
     * @return An integer representing the number of items per catalog page
     */
    public int getCatalogPageSize() {
        return this.getIntOrDefaultVal(PREF_CATALOG_PAGE_SIZE, Constants.CATALOG_PAGE_SIZE);
    }

    /**
     * Sets the catalog page size for the current user.
     *
     * @param pageSize The number of items to return per catalog page.
     */
    public void setCatalogPageSize(int pageSize) {
        this.setInteger(PREF_CATALOG_PAGE_SIZE, pageSize);
    }

    public static final String PREF_MAXIMO_NS = "MaximoNamespace";

    /**
     * Gets the Maximo service namespace.
     *
     * @return The Maximo namespace.
     */
    public String getMaximoNS() {
        return this.getStringOrDefault(PREF_MAXIMO_NS,
                Constants.SERVICE_NS);
    }

    public void setMaximoNS(String maximoNS) {
        this.setString(PREF_MAXIMO_NS, maximoNS);
    }

    protected static final String PREF_LANGCODE = "LangCode";


    /**
     * Returns the stored language code.
     * If not set, this returns the language of the current default locale.
     *
     * @return A language code representing the locale
     */
    public String getLangCode() {
        // The locale language is only the default for the first read. It is then queued for
        // saving, and once saved later locale changes are not followed.
        return this.getStringOrDefault(PREF_LANGCODE, Locale.getDefault().getLanguage()); //default to current locale
    }

    /**
     * Sets the language code.
     *
     * @param langCode The language code
     */
    public void setLangCode(String langCode) {
        this.setString(PREF_LANGCODE, langCode);
    }

    protected static final String PREF_LOG_MAXCHARS = "IsInf_Log_MaxChars";

    /**
     * Defines the target max length for before we send off the log upload
     * by default 256 KB (1024*256 = 262144)
     *
     * @param maxChars - total characters allowed between uploads.
     */
    public void setLogUploadCharMax(int maxChars) {
        this.setInteger(PREF_LOG_MAXCHARS, maxChars);
    }

    public int getLogUploadCharsMax() {
        return this.getIntOrDefaultVal(PREF_LOG_MAXCHARS, 262144); //256 KB
    }

    public static final String PREF_INITIAL_CATALOG_LOAD_COMPLETE = "InitialCatalogLoadComplete";

    /**
     * Checks whether or not the Platform service has retrieved the initial catalog data.
     *
     * @return True if the catalog has been loaded at least once, false otherwise.
     */
    public boolean isInitialCatalogLoadComplete() {
        return this.getBoolOrDefault(PREF_INITIAL_CATALOG_LOAD_COMPLETE, false);
    }


    /**
     * Sets whether or not the Platform service has retrieved the initial catalog data.
     *
     * @param isComplete true if the initial catalog data has been retrieved
     */
    public void setInitialCatalogLoadComplete(boolean isComplete) {
        this.setBoolean(PREF_INITIAL_CATALOG_LOAD_COMPLETE, isComplete);
    }

    /**
     * Requests the user's custom device name
     *
     * @return The stored device name, or a generated one if none is stored
     */
    public String getDeviceName() {
        // A pending value in newValues wins over the stored one. Here the stored name is read
        // directly from the preferences.
        String deviceName = (String) this.newValues.get(PREF_DEVICE_NAME);
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = this.pref.getString(PREF_DEVICE_NAME, null);
            if (TextUtils.isEmpty(deviceName)) {
                deviceName = generateDeviceName();
                // A generated name is stored right away, so the same name is returned on later
                // calls.
                this.setDeviceName(deviceName);
            }
        }
        return deviceName;
    }


    /**
     * Sets (or resets) the user's custom device name
     *
     * @param deviceName The new device name (or null)
     */
    public void setDeviceName(String deviceName) {
        // Compares against the pending value first, then the stored one, so an unchanged name
        // causes no write.
        String prevDeviceName = (String) this.newValues.get(PREF_DEVICE_NAME);
        if (prevDeviceName == null) {
            prevDeviceName = this.pref.getString(PREF_DEVICE_NAME, null);
        }

        // we save only if the deviceName was changed
        if (!TextUtils.equals(prevDeviceName, deviceName)) {
            // Applied directly rather than through the shared editor, so the name persists without
            // save(). These methods do not put it in newValues.
            this.pref.edit()
                    .putString(PREF_DEVICE_NAME, deviceName)
                    .apply();
        }
    }

    protected static final String PREF_GZIP_REQUESTS = "GzipRequests";

    /**
     * Gets whether the HTTP implementation should try to gzip requests.
     * This is set to false, by default.
     *
     * @return A boolean, which denotes whether or not requests should be sent gzipped.
     */
    public boolean getGzipRequestsSupported() {
        return this.getBoolOrDefault(PREF_GZIP_REQUESTS, false);
    }

    /**
     * Sets whether the HTTP implementation should try to gzip requests.
     *
     * @param supported true if requests should be sent gzipped
     */
    public void setGzipRequestsSupported(boolean supported) {
        this.setBoolean(PREF_GZIP_REQUESTS, supported);
    }

    /**
     * Skips the write when the value already matches the pending value, or the stored one when
     * nothing is pending, so
     * repeated sets with the same value do not create an editor. The contains() check keeps an
     * absent key from matching a value of -1 through the read default.
     */
    protected void setInteger(final String key, final int value) {
        if (!((this.newValues.containsKey(key)) && (this.newValues.get(key) != null)
                && (this.newValues.get(key).equals(value)))
                && !((!this.newValues.containsKey(key)) && (this.pref.contains(key))
                && (this.pref.getInt(key, -1) == value))
            ) {
            this.getEditor().putInt(key, value);
            this.newValues.put(key, value);
        }
    }

    protected void setLong(final String key, final long value) {
        if (!((this.newValues.containsKey(key)) && (this.newValues.get(key) != null)
                && (this.newValues.get(key).equals(value)))
                && !((!this.newValues.containsKey(key)) && (this.pref.contains(key))
                && (this.pref.getLong(key, -1) == value))
            ) {
            this.getEditor().putLong(key, value);
            this.newValues.put(key, value);
        }
    }

    protected void setBoolean(final String key, final boolean value) {
        // The read default is !value, so an absent key can never look equal to the value being
        // set.
        if (!((this.newValues.containsKey(key)) && (this.newValues.get(key) != null)
                && (this.newValues.get(key).equals(value)))
                && !((!this.newValues.containsKey(key)) && (this.pref.contains(key))
                && (this.pref.getBoolean(key, !value) == value))
            ) {
            this.getEditor().putBoolean(key, value);
            this.newValues.put(key, value);
        }
    }

    protected void setString(final String key, final String value) {

        // TextUtils.equals treats two nulls as equal, so setting null on a key that is pending or
        // stored as null is a no-op.
        if (!((this.newValues.containsKey(key)) &&
                TextUtils.equals((String) this.newValues.get(key), value))
                && !((!this.newValues.containsKey(key)) && (this.pref.contains(key)) &&
                TextUtils.equals(this.pref.getString(key, null), value))
            ) {
            this.getEditor().putString(key, value);
            this.newValues.put(key, value);
        }
    }

    /**
     * A missing key is filled from the string resource, and that default is queued for saving on
     * the next save().
     */
    protected String getStringOrDefault(final String key, final int valueDefaultRes) {
        String value = (String) this.newValues.get(key);
        if (value == null) {
            if (this.pref.contains(key)) {
                value = this.pref.getString(key, null);
            } else {
                value = this.getContext().getResources().getString(valueDefaultRes);
                if (value != null) {
                    this.getEditor().putString(key, value);
                    this.newValues.put(key, value);
                }
            }
        }
        return value;
    }

    /**
     * With a null default, the missing key is recorded in newValues as null. Later reads still
     * fall through to the preferences, and null is returned until a value is set.
     */
    protected String getStringOrDefault(final String key, final String valueDefault) {
        String ret = (String) this.newValues.get(key);
        if (ret == null) {
            if (this.pref.contains(key)) {
                ret = this.pref.getString(key, valueDefault);
            } else {
                ret = valueDefault;
                this.setString(key, valueDefault);
            }
        }

        return ret;
    }

    /**
     * The -1 read default is never returned, because contains() has already confirmed the key
     * exists. A missing key takes the resource default, which is queued for saving.
     */
    protected int getIntOrDefaultRes(final String key, final int valueDefaultRes) {
        Integer value = (Integer) this.newValues.get(key);
        if (value == null) {
            if (this.pref.contains(key)) {
                value = this.pref.getInt(key, -1);
            } else {
                value = this.getContext().getResources().getInteger(valueDefaultRes);
                this.getEditor().putInt(key, value);
                this.newValues.put(key, value);
            }
        }
        return value;
    }

    /**
     * Same rule as getIntOrDefaultRes, but with a literal default that is queued for saving on the
     * first read.
     */
    protected int getIntOrDefaultVal(final String key, final int valueDefault) {
        Integer value = (Integer) this.newValues.get(key);
        if (value == null) {
            if (this.pref.contains(key)) {
                value = this.pref.getInt(key, -1);
            } else {
                value = valueDefault;
                this.getEditor().putInt(key, value);
                this.newValues.put(key, value);
            }
        }
        return value;
    }

    /**
     * A missing key stores the given default in the editor and newValues. The -1 read default is
     * unreachable because of the contains() check.
     */
    protected long getLongOrDefault(final String key, final long valueDefault) {
        Long value = (Long) this.newValues.get(key);
        if (value == null) {
            if (this.pref.contains(key)) {
                value = this.pref.getLong(key, -1);
            } else {
                value = valueDefault;
                this.getEditor().putLong(key, value);
                this.newValues.put(key, value);
            }
        }
        return value;
    }

    /**
     * A missing key takes the boolean resource default and queues it for saving. The false read
     * default is unreachable because of the contains() check.
     */
    protected boolean getBoolOrDefault(final String key, final int valueDefaultRes) {
        Boolean value = (Boolean) this.newValues.get(key);
        if (value == null) {
            if (this.pref.contains(key)) {
                value = this.pref.getBoolean(key, false);
            } else {
                value = this.getContext().getResources().getBoolean(valueDefaultRes);
                this.getEditor().putBoolean(key, value);
                this.newValues.put(key, value);
            }
        }
        return value;
    }


    /**
     * Same as the resource-based version, but the literal default is queued for saving on the
     * first read.
     */
    protected boolean getBoolOrDefault(final String key, final boolean valueDefault) {

        Boolean value = (Boolean) this.newValues.get(key);
        if (value == null) {
            if (this.pref.contains(key)) {
                value = this.pref.getBoolean(key, false);
            } else {
                value = valueDefault;
                this.getEditor().putBoolean(key, value);
                this.newValues.put(key, value);
            }
        }
        return value;

    }

}
