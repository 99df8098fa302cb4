package com.vallezo.informer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Shared settings, log tags and loggers. Fields here that are not final can be reassigned at
 * runtime by any caller, so a read always sees the latest assignment rather than the initial
 * value.
 */
public class Constants {
	/**
	 * These loggers read TAG_ constants declared further down. The forward reference works because
	 * the tags are compile-time constant strings named through the class, so their values are
	 * inlined and never read while the class is still initialising.
	 */
	public static final Logger INFORMER_CLIENT_LOGGER = LoggerFactory.getLogger(Constants.TAG_INFORMER_CLIENT);
	public static final Logger INFORMER_SESSION_LOGGER = LoggerFactory.getLogger(Constants.TAG_INFORMER_SESSION);
	public static final Logger INFORMER_ACTION_LOGGER = LoggerFactory.getLogger(Constants.TAG_INFORMER_ACTION);
	public static final Logger INFORMER_DATA_LOGGER = LoggerFactory.getLogger(Constants.TAG_INFORMER_DATA);
	public static final Logger INFORMER_XML_LOGGER = LoggerFactory.getLogger(Constants.TAG_INFORMER_XML);
	public static final Logger INFORMER_CONNECTIVITY_LOGGER = LoggerFactory.getLogger(Constants.TAG_INFORMER_CONNECTIVITY);
	public static final Logger INFORMER_GCM_LOGGER = LoggerFactory.getLogger(Constants.TAG_INFORMER_GCM);
	public static final Logger INFORMER_APP_LOGGER = LoggerFactory.getLogger(Constants.TAG_INFORMER_APP);
	/**
	 * The performance tag is declared among the preference keys below, not with the other tags.
	 */
	public static final Logger INFORMER_PERFORMANCE_LOGGER = LoggerFactory.getLogger(Constants.TAG_INFORMER_PERFORMANCE);

	public static String SERVICE_NS = "http://www.ibm.com/maximo";
	public static int CATALOG_PAGE_SIZE = 500;
	public static boolean COMPRESSION_SUPPORTED = true;
	/**
	 * Size in bytes: 1024 * 128 = 131072.
	 */
	public static int FILE_FRAGMENT_SIZE = 1024 * 128; // 128 kilobytes
	public static String RESPONSE_NS = "http://www.vallezo.com/maximo/notify";
	public static String SERVICE_PATH = "/services/NOTIFY";
	public static String INFO_PATH = "/services/NOTIFYINFO";

	/**
	 * Returns the same value as VERSION.
	 */
	public static String getInformerVersion() {
		return VERSION;
	}

	public static final String REQUEST_TYPE_LOG = "LOG";
    public static final String REQUEST_TYPE_SCREENSHOT = "SCREENSHOT";

	public static final String PERMISSION_GCM_INTENTS = "com.google.android.c2dm.permission.SEND";

	/**
	 * The action used to send registration messages to the GCM service.
	 */
	public static final String ACTION_REGISTER_GCM_TOKEN =
            "Register_GCM_Token";

	/**
	 * Intent sent from GCM upon a successful registration.
	 */
	public static final String INTENT_FROM_GCM_REGISTRATION_CALLBACK =
            "com.google.android.c2dm.intent.REGISTRATION";
	
	/**
	 * Intent sent from GCM when a message arrives.
	 */
	public static final String INTENT_FROM_GCM_MESSAGE =
            "com.google.android.c2dm.intent.RECEIVE";
	
	/**
	 * The extra field used to both send and receive the 
	 * GCM push notification. The value points to a unique 
	 * identifier of the target device.
	 */
	public static final String EXTRA_GCM_DEVICEID = "gcm_deviceid";
	
	/**
	 * The extra field to indicate the identifier of the GCM 
	 * token sent by the push notification system. 
	 */
	public static final String EXTRA_GCM_TOKEN = "gcm_token";
	
	public static final String EXTRA_GCM_APPNAME = "gcm_appname";
	
	public static final String TAG_INFORMER_CLIENT = "InformerClient";
	public static final String TAG_INFORMER_SESSION = "InformerSession";
	public static final String TAG_INFORMER_ACTION = "InformerAction";
	public static final String TAG_INFORMER_DATA = "InformerData";
	public static final String TAG_INFORMER_XML = "InformerXML";
	public static final String TAG_INFORMER_CONNECTIVITY = "InformerConnectivity";
	public static final String TAG_INFORMER_GCM = "InformerGCM";
	public static final String TAG_INFORMER_APP = "InformerApp";
	
	public static final String PRODUCT_DESCRIPTION = "Interloc Mobile Informer - Android Client";
	public static final int THUMBNAIL_SIZE = 48;
	/**
	 * Size in bytes: 4096 is 4 KiB.
	 */
	public static final int COMPRESSION_THRESHOLD = 4096; // 4k
	public static final String PREF_ADMIN_PREFERENCES = "InformerAdmin";
	public static final String PREF_TEST_PUSH_PENDING = "push_test_pending";
	public static final String SHARED_PREF_NAME = "informer";
	public static final String PREFS_KEY_LASTSYNC = "ISINF_LAST_NOTIFY_SYNC";
	public static final String TAG_INFORMER_PERFORMANCE = "InformerPerformance";
	// This is the name of the shared preference that indicates that the
	// app has had the admin menu activated.
	public static final String PREFS_HAS_ADMIN = "HasAdmin";
	public static final String VERSION = "3.6.7";
	
	public static final int DB_VERSION = 21;

	/**
	 * Both timeouts are in seconds, not milliseconds. 120 is two minutes; the info timeout below
	 * is five seconds.
	 */
	public static int DEFAULT_HTTP_TIMEOUT_SECONDS = 120;
	public static int DEFAULT_INFO_HTTP_TIMEOUT_SECONDS = 5;
	
}
