package com.vallezo.informer.event;

/**
 * A broadcast Intent should use the content URI types for data and for MIME type:
 * <ul>
 * <li>Construct your IntentFilter with the data and MIME type
 * <li>Construct your Intent with the data and MIME type
 * <li>To add security, set the Intent to a specific component name with Intent.setClassName() or Intent.setComponent().
 * </ul>
 * <p>
 * The broadcast action should be declared from something like this:
 * <pre>
 * <code>
 *   PREFIX = "com.domain.example";
 *   ACTION_DOWNLOAD_PROGRESS = PREFIX + ".DOWNLOAD_PROGRESS";
 * </code>
 * </pre>
 * The broadcast data type should inicate the format of data content
 * <pre>
 * <code>
 *   TYPE_SERVERHOST = PREFIX + "/serverhost";
 * </code>
 * </pre>
 * Broadcasts have a sender and a receiver. If are broadcasted to a specific receiver,
 * the Intent must also declare that receiver at {@link Intent#setComponent(android.content.ComponentName)}
 * Manually receivers are registered with 
 * <pre>
 * <code>
 *   receiver_object = new CustomBroadcastReceiver();  
 *   LocalBroadcastManager.getInstance(context).registerReceiver(receiver_object, intent_filter);
 * </code>
 * </pre>
 * These are instances of {@link BroadcastReceiver}. XML declared reciever need to declare actions
 * in an {@link IntentFilter}. Instances of broadcast receivers, can use {@link BroadcastReceiver2}, 
 * which allows some behavioral abstraction, as well as the provision of a pre-configured 
 * {@link IntentFilter} that incapsulates applicability.
 * <p>
 * Action chaining (one action results in a second action) would be 
 * annotated in comment as follows: (((initial_action->summary of results (*chain_action))))
 * <pre>
 * <code>
 * //(((attached document deleted (wipe) -&gt; request upload of file (*new item file add))))	
 * </code>
 * </pre>
 *
 */
public interface BroadcastConstants {

    /**
     * Every ACTION_ and TYPE_ value is built on this prefix, so changing it changes every action
     * string and MIME type that is sent or filtered on.
     */
    String PREFIX = "vnd.com.vallezo.informer";

    /**
     * IntentFilter compares action strings as whole text, so sender and filter must use the same
     * constant.
     */
    String ACTION_START = PREFIX + ".START";
    String ACTION_EXECUTING = PREFIX + ".EXECUTING";
    String ACTION_SUCCESS = PREFIX + ".SUCCESS";
    String ACTION_FAIL = PREFIX + ".FAIL";
    String ACTION_CREATED = PREFIX + ".CREATED";
    String ACTION_UPDATED = PREFIX + ".UPDATED";
    String ACTION_REMOVED = PREFIX + ".REMOVED";
    String ACTION_MOVED = PREFIX + ".MOVED";
    String ACTION_INVALIDATING = PREFIX + ".INVALIDATING";
    String ACTION_INVALID = PREFIX + ".INVALID";
    /**
     * The suffix text can differ from the constant name. ACTION_AUTH_BLOCKED sends ".AUTH_BLOCK",
     * and ACTION_ADMIN_WIPE sends ".DEVICE_WIPE".
     */
    String ACTION_AUTH_BLOCKED = PREFIX + ".AUTH_BLOCK";
    String ACTION_AUTH_REJECTED = PREFIX + ".AUTH_REJECTED";
    String ACTION_ADMIN_WIPE = PREFIX + ".DEVICE_WIPE";
    String ACTION_DOWNLOADED = PREFIX + ".DOWNLOADED";
    String ACTION_DOWNLOADING = PREFIX + ".DOWNLOADING";
    String ACTION_MAXIMO_CONNECTED = PREFIX + ".MAXIMO_CONNECTED";
    String ACTION_MAXIMO_DISCONNECTED = PREFIX + ".MAXIMO_DISCONNECTED";
    /**
     * File transfer actions use FILE_DL_ and FILE_UL_ suffixes, e.g. PREFIX + ".FILE_DL_PROGRESS".
     */
    String ACTION_DOWNLOAD_START = PREFIX + ".FILE_DL_START";
    String ACTION_DOWNLOAD_FAIL = PREFIX + ".FILE_DL_FAIL";
    String ACTION_DOWNLOAD_PROGRESS = PREFIX + ".FILE_DL_PROGRESS";
    String ACTION_DOWNLOAD_SUCCESS = PREFIX + ".FILE_DL_SUCCESS";
    String ACTION_UPLOAD_START = PREFIX + ".FILE_UL_START";
    String ACTION_UPLOAD_FAIL = PREFIX + ".FILE_UL_FAIL";
    String ACTION_UPLOAD_PROGRESS = PREFIX + ".FILE_UL_PROGRESS";
    String ACTION_UPLOAD_SUCCESS = PREFIX + ".FILE_UL_SUCCESS";
    String TYPE_NOTIFICATION_ITEM = PREFIX + ".notification.item";
    String TYPE_NOTIFICATION_DIR = PREFIX + ".notification.dir";
    String TYPE_CATALOG_ITEM = PREFIX + ".catalog.item";
    String TYPE_CATALOG_DIR = PREFIX + ".catalog.dir";
    String TYPE_ATTACHDOC_ITEM = PREFIX + ".attachdoc.item";
    String TYPE_ATTACHDOC_DIR = PREFIX + ".attachdoc.dir";
    String TYPE_QUEUEDACTION_ITEM = PREFIX + ".queuedaction.item";
    String TYPE_QUEUEDACTION_DIR = PREFIX + ".queuedaction.dir";
    String TYPE_SESSION = PREFIX + ".session";
    /**
     * TYPE_SESSION has no slash, so these read PREFIX + ".session/remote" and PREFIX +
     * ".session/local".
     */
    String TYPE_SESSION_REMOTE = TYPE_SESSION + "/remote";
    String TYPE_SESSION_LOCAL = TYPE_SESSION + "/local";

    /**
     * Extra keys do not use PREFIX; they share the "isinf_" start instead.
     */
    String EXTRA_ERROR = "isinf_error";
    String EXTRA_ERROR_CODE = "isinf_error_code";
    String EXTRA_ERROR_MSG = "isinf_error_msg";
    String EXTRA_AUTHENTICATED = "isinf_authenticated";
    String EXTRA_HOST = "isinf_host";
    String EXTRA_SESSIONID = "isinf_sessionid";
    String EXTRA_USERNAME = "isinf_username";
    String EXTRA_PASSWORD = "isinf_password";
    String EXTRA_MXNAME = "isinf_mxname";
    String EXTRA_ID = "isinf_id";
    String EXTRA_TIME_OFFSET = "isinf_time_offset";
    /**
     * The key text is "isinf_progress_count", not "..._index". Code outside these constants must
     * use the string as written.
     */
    String EXTRA_PROGRESS_INDEX = "isinf_progress_count";
    String EXTRA_PROGRESS_TARGET = "isinf_progress_target";
    String EXTRA_PROFILE = "isinf_profile";
    String EXTRA_ATTACHDOC_EVENT_INFO = "isinf_attachdoc_event_info";
    String EXTRA_LOGIN_INITIAL = "isinf_login_initial";
    String EXTRA_LOGIN_RESULT = "isinf_login_result";
    String EXTRA_EXPIRATION = "isinf_expiration";
}
