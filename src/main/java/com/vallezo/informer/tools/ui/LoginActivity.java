/*
 * Runs an abstract Android login screen for an InformerClient. onCreate builds the views with
 * login disabled, and onInformerBound stores the bound client, enables login, applies any
 * LOGIN_STATUS intent extras and prefills the last user. A tap on login goes to LoginOnClick,
 * which checks the fields and settings, builds a ConnectionConfig and starts a LoginTask. On a
 * background thread that task runs the onPreLogin hook, the login call and the onPostLogin hook,
 * and turns exceptions into LoginTaskResults categories. Session broadcasts update the progress
 * dialog meanwhile. handleLoginResult then either finishes with RESULT_OK or shows an alert and
 * clears the password. The client, progress and loggingIn fields are shared by these callbacks.
 */
package com.vallezo.informer.tools.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.vallezo.informer.Configuration;
import com.vallezo.informer.Constants;
import com.vallezo.informer.InformerActivity;
import com.vallezo.informer.InformerApplication;
import com.vallezo.informer.event.BroadcastReceiver2;
import com.vallezo.informer.event.EventUtils;
import com.vallezo.informer.exc.ISConnectivityException;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.SourceException;
import com.vallezo.informer.service.ConnectionConfig;
import com.vallezo.informer.service.InformerClient;
import com.vallezo.informer.service.network.NetworkException;
import com.vallezo.informer.tools.R;
import com.vallezo.informer.tools.util.Iou;
import com.vallezo.informer.tools.util.ToastMaster;
import com.vallezo.informer.tools.util.ToastMasterGeneric;

import java.util.Timer;
import java.util.TimerTask;

import org.slf4j.Logger;

/**
 * This activity works as a login page. If the login process is successful the activity finishes with RESULT_OK and
 * the UI proceeds to the next screen.
 */
public abstract class LoginActivity extends Activity implements InformerActivity {

    /**
     * onActivityResult compares request codes against this value to recheck the host configuration
     * when a settings screen returns.
     */
    protected static final int SETTINGS_REQUEST = 0;

    public static final Logger LOGGER = Constants.INFORMER_APP_LOGGER;
    /**
     * Bundle key under which onSaveInstanceState stores loggingIn and onRestoreInstanceState reads
     * it back.
     */
    static final String LOGIN_STATE = "loginState";
    /**
     * Created in onCreate and cancelled in onDestroy; clearAndFocusPassword schedules its delayed
     * keyboard request on it.
     */
    protected Timer mTimer;

    /**
     * True from LoginTask.onPreExecute until onPostExecute; it survives recreation through
     * LOGIN_STATE and is checked in onInformerBound before the progress dialog is reshown.
     */
    boolean loggingIn;
    /**
     * Set by LoginOnClick and cancelled in onDestroy; volatile, so a read on any thread sees the
     * latest assignment.
     */
    private volatile LoginTask loginTask;
    /**
     * Null until onInformerBound stores it. LoginTask, the logout listener and the settings
     * callback read it, and only handleShutdown checks it for null.
     */
    InformerClient client;
    /**
     * Shared by the task and the lifecycle methods; each dismissal also nulls it, so
     * onProgressUpdate stops writing to a closed dialog.
     */
    ProgressDialog progress;

    /**
     * Shows the long toasts for the block, wipe and invalid-credential messages.
     */
    protected ToastMaster mToastMaster = new ToastMasterGeneric(this);

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Initializes the UI components of the login screen. The login button stays disabled until the informer client
     * is bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTimer = new Timer();
        setContentView(getLoginLayout());
        LOGGER.trace("Enter Login.onCreate()");

        /**
         * Initialize UI components
         */
        final EditText userNameEditText = getUserName();
        final EditText passwordEditText = getPassword();
        final Button loginButton = getLoginButton();
        final Button logoutButton = getLogoutButton();

        // Optional version label; a layout without this id skips the whole block.
        TextView version = (TextView) findViewById(R.id.login_version);
        if (version != null) {
            String ver;

            try {
                PackageManager pm = getPackageManager();
                if (pm != null) {
                    PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
                    ver = pi.versionName;
                } else {
                    ver = "";
                }
            } catch (PackageManager.NameNotFoundException e) {
                throw new AssertionError();
            }
            version.setText(ver);
        }
        // Only onInformerBound attaches a click listener and re-enables the button, so a login
        // cannot start before a client exists.
        loginButton.setEnabled(false);
        // onInformerBound shows logout again only for an existing session or for the BLOCKED and
        // INVALID_CREDENTIALS statuses.
        logoutButton.setVisibility(View.INVISIBLE);


        // Start with the user name field focused and the soft keyboard shown
        userNameEditText.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // Labels the password keyboard's action key as Go, and the listener below turns that key
        // into a login button click.
        passwordEditText.setImeOptions(EditorInfo.IME_ACTION_GO);

        passwordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    // Before onInformerBound no click listener is attached to the button, so this
                    // click then does nothing.
                    getLoginButton().performClick();
                    return true;
                } else {
                    // Returning false leaves any other editor action to the default handling.
                    return false;
                }
            }
        });

        LOGGER.trace("Exit Login.onCreate()");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_login, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Settings opens through the subclass's launchSettings; exit ends the session and finishes
        // with RESULT_CANCELED.
        if (item.getItemId() == R.id.login_settings_menu) {
            launchSettings();
            return true;
        } else if (item.getItemId() == R.id.login_exit_menu) {
            handleShutdown();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Timer.purge only drops cancelled tasks from its queue, so a pending keyboard request
        // still fires later. The dialog is dismissed and nulled so it does not outlive the paused
        // window.
        mTimer.purge();
        if (progress != null) {
            progress.dismiss();
            progress = null;
        }
        super.onPause();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The restored flag lets onInformerBound tell that a login was underway before the
        // activity was recreated.
        loggingIn = savedInstanceState.getBoolean(LOGIN_STATE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(LOGIN_STATE, loggingIn);
        super.onSaveInstanceState(outState);
    }

    /**
     * Each of these getters looks its view up on every call, so it returns null if the layout from
     * getLoginLayout lacks that id.
     */
    public EditText getUserName() {
        return (EditText) findViewById(R.id.login_username);
    }

    public EditText getPassword() {
        return (EditText) findViewById(R.id.login_password);
    }

    public Button getLoginButton() {
        return (Button) findViewById(R.id.login_loginbutton);
    }

    public Button getLogoutButton() {
        return (Button) findViewById(R.id.login_logoutbutton);
    }

    @Override
    protected void onDestroy() {
        if (loginTask != null) {
            // cancel(false) lets doInBackground run to the end; the framework then calls
            // onCancelled instead of onPostExecute, which removes the event listener without
            // handling a result on a destroyed activity.
            loginTask.cancel(false);
            loginTask = null;
        }
        // A cancelled Timer accepts no further tasks, so nothing can be scheduled after this
        // point.
        mTimer.cancel();

        super.onDestroy();
    }

    /**
     * Joins the two sides of the client: onActivityResult registers a callback through request,
     * and onInformerBound passes the bound client to provide.
     */
    Iou<InformerClient> clientIou = new Iou<>();

    /**
     * Null or empty messages show nothing; otherwise the text is shown as a long toast. The two
     * handlers below behave the same way.
     */
    public void handleBlockMessage(final String msg) {
        if (!TextUtils.isEmpty(msg)) {
            mToastMaster.toast(msg, Toast.LENGTH_LONG);
        }
    }

    public void handleWipeMessage(final String msg) {
        if (!TextUtils.isEmpty(msg)) {
            mToastMaster.toast(msg, Toast.LENGTH_LONG);
        }
    }

    public void handleInvalidCredentialsMessage(final String msg) {
        if (!TextUtils.isEmpty(msg)) {
            mToastMaster.toast(msg, Toast.LENGTH_LONG);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == SETTINGS_REQUEST) {
            // Settings can return before the client is bound, so the check goes through clientIou.
            // The configuration is reloaded to pick up saved edits, and with still no host the
            // activity shuts down instead of offering a login that cannot connect.
            clientIou.request(new Iou.IouCallback<InformerClient>() {
                @Override
                public void onObtained(InformerClient informerClient) {
                    Configuration config = client.getConfiguration();
                    config.load();
                    if (!config.isHostConfigured()) {
                        handleShutdown();
                    }
                }
            });
        }
    }

    @Override
    public void onInformerBound(InformerClient informerClient) {
        // The field is set before provide because the callback registered in onActivityResult
        // reads client rather than its argument.
        client = informerClient;
        clientIou.provide(informerClient);

        final Configuration config = client.getConfiguration();
        config.load();

        final EditText userName = getUserName();
        final Button loginButton = getLoginButton();
        final Button logoutButton = getLogoutButton();

        // LoginOnClick keeps the client's Configuration from this point, and each click reloads
        // it.
        loginButton.setOnClickListener(new LoginOnClick(client));
        loginButton.setEnabled(true);

        // Logout is offered for an existing session; the status extras below can change its
        // visibility again.
        if (client.isLoggedIn()) {
            logoutButton.setOnClickListener(new LogoutOnClick());
            logoutButton.setVisibility(View.VISIBLE);
        }


        // The launching intent may carry LOGIN_STATUS and LOGIN_MESSAGE. For example, status
        // "WIPE" re-enables the user name, hides logout and toasts the message, while an
        // unrecognised status or a missing one changes nothing here.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            String loginStatus = b.getString("LOGIN_STATUS");
            String loginMsg = b.getString("LOGIN_MESSAGE");

            // Only if there is a status do we override the existing state
            if (loginStatus != null) {
                if ("BLOCKED".equals(loginStatus)) {

                    // Disable the user name field, the account is blocked
                    userName.setEnabled(false);
                    logoutButton.setVisibility(View.VISIBLE);
                    handleBlockMessage(loginMsg);

                } else if ("WIPE".equals(loginStatus)) {

                    userName.setEnabled(true);
                    logoutButton.setVisibility(View.INVISIBLE);
                    handleWipeMessage(loginMsg);

                } else if ("INVALID_CREDENTIALS".equals(loginStatus)) {

                    // Like a block, this locks the user name and leaves password entry or logout.
                    userName.setEnabled(false);
                    logoutButton.setVisibility(View.VISIBLE);
                    handleInvalidCredentialsMessage(loginMsg);

                } else if ("REQUIRES_AUTHENTICATION".equals(loginStatus)){
                    userName.setEnabled(true);
                    logoutButton.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            // Without extras, logout is hidden even when isLoggedIn made it visible above.
            getLogoutButton().setVisibility(View.INVISIBLE);
            userName.setEnabled(true);
        }

        // Clear any pending notifications
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // cancelAll removes every notification this app has posted.
        mNotificationManager.cancelAll();

        // Prefill the last logged-in user name
        try {
            // A failure here is only logged and skips the prefill; the rest of the setup
            // continues.
            String username = client.getLastLoginUserName();
            if (username != null) {
                getUserName().setText(username);
            }
        } catch (ISException e) {
            LOGGER.warn("Error fetching last logged-in user", e);
        }

        // runOnUiThread runs these at once when already on the UI thread and posts them otherwise;
        // focus goes to the password when a user name is present, else to the user name.
        if (!TextUtils.isEmpty(getUserName().getText())) {
            // Previous user exist, set keyboard next to password
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getPassword().requestFocus();
                    // This may help in getting soft keyboard to launch
                    getPassword().performClick();
                }
            });
            // Logs the name stored in the configuration, which comes from a different source than
            // the name prefilled from the client.
            LOGGER.debug("Found previous user: " + config.getLastUsername());
            LOGGER.debug("Setting focus to password EditText");
        } else {
            // No user found, set keyboard next to user
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getUserName().requestFocus();
                }
            });
            LOGGER.debug("Setting focus to username EditText");
        }


        // A missing host opens settings, and onActivityResult then shuts down if one is still not
        // configured.
        if (!config.isHostConfigured()) {
            LOGGER.debug("Host is not configured, launching Settings Activity");
            launchSettings();
        }
        // The processing dialog is shown again once the client is bound, but only while this
        // activity's own login task is running to dismiss it.
        if (loggingIn && loginTask != null) {
            // Recreates the dialog dropped by onPause, so the running task's onPostExecute can
            // dismiss it.
            progress = ProgressDialog.show(this, "", getText(R.string.login_processing_message).toString(), true);
        }
    }

    @Override
    public void onInformerResume() {
        // A resumed session needs no login, so the activity closes as successful.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Returns the layout of the login screen; subclasses may override it to provide another layout.
     */
    public int getLoginLayout() {
        // Every view id looked up by this class must exist in the layout returned here, except the
        // optional version label.
        return R.layout.activity_login;
    }

    /**
     * Runs after a failed login: it erases the password, focuses the password when a user name is
     * present and the user name otherwise, then asks for the soft keyboard twice.
     */
    private void clearAndFocusPassword() {
        EditText usernameET = getUserName();
        EditText passwordET = getPassword();

        // Erase the password & focus it
        passwordET.setText("");
        if (!TextUtils.isEmpty(usernameET.getText())) {
            // There's an existing user, focus on password
            passwordET.requestFocus();
        } else {
            // Focus on the user ET
            usernameET.requestFocus();
        }

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The first keyboard request goes to whichever of the two fields just took focus.
        imm.showSoftInput(passwordET.isFocused() ? passwordET : usernameET, 0);

        // A second keyboard request is scheduled 200 ms later through the timer and runs on the
        // UI thread, after the error dialog has been shown.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        View focus = getCurrentFocus();
                        if (focus != null) {
                            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
                        }
                    }
                });
            }
        }, 200);
    }
    /**
     * The subclass opens its settings screen; it is called from the menu and from onInformerBound
     * when no host is configured.
     */
    public abstract void launchSettings();

    /**
     * Called from onPostExecute on the UI thread. Success finishes with RESULT_OK. A failure shows
     * an alert with a category prefix followed by result.message; for example, ACCOUNT_BLOCKED
     * shows "User account is blocked:" with the message on the next line.
     */
    protected void handleLoginResult(LoginTaskResults result) {
        if (progress != null) {
            progress.dismiss();
        }
        // Nulled on both paths, so later progress updates find no dialog.
        progress = null;

        if (result.successful) {
            setResult(RESULT_OK);
            finish();

        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setTitle("Login Unsuccessful")
                    .setPositiveButton(android.R.string.ok, null);

            switch (result.category) {
                case REMOTE_AUTH_REJECTED:
                    builder.setMessage("Server rejected credentials:\n" + result.message);
                    break;
                case REMOTE_AUTH_UNAVAILABLE:
                    builder.setMessage("Server could not be reached:\n" + result.message);
                    break;
                case PROFILE_INACTIVE:
                    builder.setMessage("Requested profile is inactive:\n" + result.message);
                    break;
                case ACCOUNT_BLOCKED:
                    builder.setMessage("User account is blocked:\n" + result.message);
                    break;
                case LOCAL_AUTH_REJECTED:
                    builder.setMessage("Local credential check failed:\n" + result.message);
                    break;
                case LOCAL_AUTH_UNAVAILABLE:
                    builder.setMessage("Local credential check unavailable:\n" + result.message);
                    break;
                case ADMIN_WIPE:
                    builder.setMessage("Device has been reset:\n" + result.message);
                    break;
                case ABORTED:
                    builder.setMessage("Login aborted due to local initialization failure:\n" + result.message);
                    break;
                case ERROR:
                    // fall through
                default:
                    builder.setMessage("General error:\n" + result.message);
            }
            builder.show();
            // Runs right after the alert is shown; the timer repeats the keyboard request about
            // 200 ms later.
            clearAndFocusPassword();
        }
    }

    /**
     * Sets the application-wide markedForShutdown flag, starts an asynchronous logout only if a
     * client is bound, and finishes with RESULT_CANCELED.
     */
    private void handleShutdown() {
        LOGGER.debug("{}: Shutting down.", LoginActivity.class.getSimpleName());
        InformerApplication.markedForShutdown = true;
        if (client != null) {
            client.logoutAsync(); // Invalidate Session
        }
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Runs on the background thread before login. Returning false gives an ABORTED result with
     * "Pre-login check failed", and a thrown ISException becomes a failure result; the default
     * lets the login proceed.
     */
    protected boolean onPreLogin(InformerClient client, ConnectionConfig config)
            throws ISException {
        return true;
    }


    /**
     * Runs checks after a successful login; returning false logs the user out again.
     */
    protected boolean onPostLogin(InformerClient client, ConnectionConfig config)
            throws ISException {
        // Runs on the background thread after a successful login; if it throws an ISException, the
        // session is also logged out before a failure result is built.
        return true;
    }

    /**
     * Background task that performs the login and shows progress messages from the session events it receives.
     */
    private class LoginTask extends AsyncTask<ConnectionConfig, String, LoginTaskResults> {

        /**
         * Registered in onPreExecute and removed in onPostExecute or onCancelled, so it lives for
         * one login attempt.
         */
        private BroadcastReceiver2 mListener;

        /**
         * Generates a processing dialog and starts the authentication process.
         */
        @Override
        protected void onPreExecute() {

            // Assigns the activity's progress field so that onPause and handleLoginResult can
            // dismiss the same dialog.
            String processingMsg = getString(R.string.login_processing_message);
            progress = ProgressDialog.show(LoginActivity.this, "", processingMsg, true);
            loggingIn = true;

            mListener = new MyInformerEventListener();
            try {
                EventUtils.registerListener(LoginActivity.this, mListener);
            } catch (IntentFilter.MalformedMimeTypeException me) {
                // Registration failure is only logged: the login still runs, but the dialog keeps
                // the processing message.
                LOGGER.error("Failed to register login event listener. " +
                        "This will cause display update issues.", me);
            }

        }

        /**
         * Runs the pre-login check, logs in with the supplied configuration and runs the post-login check, logging
         * out again if that check fails.
         */
        @Override
        protected LoginTaskResults doInBackground(ConnectionConfig... params) {

            LoginTaskResults result;

            // Shows the processing text before any session broadcast arrives.
            this.publishProgress(getString(R.string.login_processing_message));
            try {
                // Only the first configuration is used; LoginOnClick always passes exactly one.
                ConnectionConfig config = params[0];

                if (!onPreLogin(client, config)) {
                    LOGGER.info("Login was aborted due to pre-login check rejection.");
                    result = LoginTaskResults.aborted("Pre-login check failed");
                } else {
                    // A false return from login becomes an ABORTED result with "Login failed"
                    // instead of an exception.
                    if (client.login(config)) {
                        boolean loginValid;

                        try {
                            loginValid = onPostLogin(client, config);
                        } catch (ISException e) {
                            LOGGER.error("Logout triggered due to post-login check failure.", e);
                            // The session is logged out before rethrowing, so a failed check does
                            // not leave the user signed in; the rethrown exception goes to the
                            // first catch below that matches its runtime type.
                            client.logout();
                            throw e;
                        }

                        if (!loginValid) {
                            LOGGER.info("Logout triggered due to post-login check rejection.");
                            client.logout();
                            result = LoginTaskResults.aborted("Post-login check failed");
                        } else {
                            result = LoginTaskResults.success();
                        }

                    } else {
                        result = LoginTaskResults.aborted("Login failed");
                    }
                }

            } catch (NetworkException e) {
                // Each catch passes its exception under the caught type, so Java picks the fail
                // overload that matches that static type.
                LOGGER.error("Network error during login", e);
                result = LoginTaskResults.fail(e);

            } catch (SourceException e) {
                LOGGER.error("Server returned error during login", e);
                Throwable cause = e.getCause();
                if (cause instanceof NetworkException) {
                    // The cause is cast, so a wrapped NetworkException is reported as
                    // REMOTE_AUTH_UNAVAILABLE, the same as an unwrapped one.
                    result = LoginTaskResults.fail((NetworkException) cause);
                } else {
                    result = LoginTaskResults.fail(e);
                }

            } catch (ISConnectivityException e) {
                LOGGER.error("Error performing login", e);
                result = LoginTaskResults.fail(e);

            } catch (ISException e) {
                LOGGER.error("Error performing login", e);
                result = LoginTaskResults.fail(e);

            } catch (RuntimeException e) {
                LOGGER.error("Completely unexpected failure", e);
                // RuntimeException matches only fail(Throwable), giving an ERROR result instead of
                // crashing the background thread; Errors are not caught.
                result = LoginTaskResults.fail(e);
            }


            return result;
        }

        /**
         * Changes displayed progress messages. This usually is called automatically from the results of InformerClient
         * events but can be called manually.
         */
        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

            if (values != null && progress != null) {
                // Only the last value is shown; the null check covers a dialog already dismissed
                // by onPause or by handleLoginResult.
                String msg = values[values.length - 1];
                progress.setMessage(msg);
            }
        }

        @Override
        protected void onCancelled(LoginTaskResults results) {
            super.onCancelled(results);

            // A cancelled task only unregisters its receiver and delivers no result to the
            // activity.
            EventUtils.removeListener(LoginActivity.this, mListener);
        }

        @Override
        protected void onPostExecute(LoginTaskResults loginResult) {

            // The receiver is removed before the result is handled, so late broadcasts no longer
            // reach this task.
            EventUtils.removeListener(LoginActivity.this, mListener);

            // Login is no longer actively happening
            loggingIn = false;

            handleLoginResult(loginResult);
        }


        private class MyInformerEventListener extends BroadcastReceiver2 {

            @Override
            public IntentFilter getIntentFilter() throws IntentFilter.MalformedMimeTypeException {
                // Matches session broadcasts of this MIME type carrying one of the five actions
                // that onReceive handles; EventUtils registers the receiver with it.
                IntentFilter filter = new IntentFilter();
                filter.addDataType("vnd.com.vallezo.informer.session/local");
                filter.addAction("vnd.com.vallezo.informer.INVALIDATING");
                filter.addAction("vnd.com.vallezo.informer.INVALID");
                filter.addAction("vnd.com.vallezo.informer.START");
                filter.addAction("vnd.com.vallezo.informer.SUCCESS");
                filter.addAction("vnd.com.vallezo.informer.FAIL");
                return filter;
            }

            @Override
            public void onReceive(Context context, Intent intent) {

                // Each action maps to a progress string. The logging-out, logged-out and
                // logging-in messages are formatted with the username and host extras, and other
                // actions are ignored. publishProgress sends each message to onProgressUpdate on
                // the UI thread.
                String intentAction = intent.getAction();
                if ("vnd.com.vallezo.informer.INVALIDATING".equals(intentAction)) {
                    publishProgress(getString(R.string.login_logging_out_user_msg,
                            intent.getStringExtra("isinf_username"),
                            intent.getStringExtra("isinf_host")));
                } else if ("vnd.com.vallezo.informer.INVALID".equals(intentAction)) {
                    publishProgress(getString(R.string.login_logged_out_user_msg,
                            intent.getStringExtra("isinf_username"),
                            intent.getStringExtra("isinf_host")));
                } else if ("vnd.com.vallezo.informer.START".equals(intentAction)) {
                    publishProgress(getString(R.string.login_logging_in_user_msg,
                            intent.getStringExtra("isinf_username"),
                            intent.getStringExtra("isinf_host")));
                } else if ("vnd.com.vallezo.informer.SUCCESS".equals(intentAction)) {
                    publishProgress(getString(R.string.login_login_successful));
                } else if ("vnd.com.vallezo.informer.FAIL".equals(intentAction)) {
                    publishProgress(getString(R.string.login_login_failed));
                }
            }
        }
    }

    /**
     * Represents what was produced by the login task.
     */
    public static class LoginTaskResults {

        /**
         * Only success() sets successful to true; category selects the alert prefix in
         * handleLoginResult.
         */
        final boolean successful;
        final String message;
        /**
         * The cause is kept with the result; it is null for success, aborted and string failures.
         */
        final Throwable t;
        final LoginResultType category;

        public LoginTaskResults(boolean successful,
                                String message,
                                Throwable t,
                                LoginResultType type) {

            this.successful = successful;
            this.message = message;
            this.t = t;
            this.category = type;
        }

        /**
         * Creates a successful result
         */
        public static LoginTaskResults success() {
            return new LoginTaskResults(true, null, null, LoginResultType.SUCCESSFUL);
        }

        /**
         * Indicates that credentials were rejected locally.
         */
        public static LoginTaskResults fail(String message) {
            // A plain message is classed as LOCAL_AUTH_REJECTED, with no cause attached.
            return new LoginTaskResults(false, message, null, LoginResultType.LOCAL_AUTH_REJECTED);
        }

        /**
         * Indicates the result was aborted for the supplied reason.
         */
        public static LoginTaskResults aborted(String message) {
            return new LoginTaskResults(false, message, null, LoginResultType.ABORTED);
        }

        /**
         * Indicates that the server could not be reached.
         */
        public static LoginTaskResults fail(ISConnectivityException t) {
            // Connectivity failures become REMOTE_AUTH_UNAVAILABLE, with the message taken from
            // findExceptionMsg.
            return new LoginTaskResults(false, findExceptionMsg(t), t, LoginResultType.REMOTE_AUTH_UNAVAILABLE);
        }

        /**
         * Indicates that the operation could not complete due to a (presumably) server-side problem. Examples include
         * bad password, incorrect account profile, etc.
         */
        public static LoginTaskResults fail(SourceException t) {

            LoginResultType resultType;

            // Maps the server error code and message: 401 or 403 give REMOTE_AUTH_REJECTED; 500
            // with message "WIPE" gives ADMIN_WIPE; 500 with "USER_NOT_FOUND" gives
            // REMOTE_AUTH_REJECTED; 404 or 500 with an unlisted message give ERROR.
            switch (t.getErrorCode()) {

                case 401:
                case 403:
                    resultType = LoginResultType.REMOTE_AUTH_REJECTED;
                    break;

                case 500:
                    String error = t.getMessage();
                    // A null message is replaced because a switch on a null String throws
                    // NullPointerException.
                    if (error == null) error = "";

                    switch (error) {
                        case "BLOCKED":
                            resultType = LoginResultType.ACCOUNT_BLOCKED;
                            break;
                        case "WIPE":
                            resultType = LoginResultType.ADMIN_WIPE;
                            break;
                        case "INACTIVE":
                            resultType = LoginResultType.PROFILE_INACTIVE;
                            break;
                        case "LOGIN_FAILED":
                        case "USER_NOT_FOUND":
                            resultType = LoginResultType.REMOTE_AUTH_REJECTED;
                            break;
                        default:
                            resultType = LoginResultType.ERROR;
                    }

                    break;

                default:
                    resultType = LoginResultType.ERROR;
            }

            // Prefer the server's error details, falling back to the exception message.
            String message = t.getErrorDetails();
            if (TextUtils.isEmpty(message)) {
                message = findExceptionMsg(t);
            }

            return new LoginTaskResults(false, message, t, resultType);
        }

        /**
         * Indicates that some other type of error has occurred.
         */
        public static LoginTaskResults fail(Throwable t) {
            // Catch-all for any other throwable, always classed as ERROR.
            return new LoginTaskResults(false, findExceptionMsg(t), t, LoginResultType.ERROR);
        }

        /**
         * Attempts to pull the best message possible out of the supplied exception.
         */
        public static String findExceptionMsg(Throwable t) {

            // Tries the localized message, then the plain message, then the class name; for
            // example, new RuntimeException() yields "java.lang.RuntimeException". A null
            // throwable returns null.
            String message = null;

            if (t != null) {
                message = t.getLocalizedMessage();

                if (message == null) {
                    message = t.getMessage();
                }

                if (message == null) {
                    message = t.getClass().getName();
                }
            }

            return message;
        }
    }

    /**
     * handleLoginResult gives each category its own alert prefix; ERROR and any value the switch
     * does not list share "General error".
     */
    public enum LoginResultType {
        SUCCESSFUL,
        PROFILE_INACTIVE,
        LOCAL_AUTH_UNAVAILABLE,
        LOCAL_AUTH_REJECTED,
        REMOTE_AUTH_UNAVAILABLE,
        REMOTE_AUTH_REJECTED,
        ADMIN_WIPE,
        ACCOUNT_BLOCKED,
        ERROR,
        ABORTED
    }

    private class LogoutOnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            LOGGER.debug("{}: Logging out.", LoginActivity.class.getSimpleName());
            // The logout runs asynchronously, and the activity stays open with the button still
            // visible.
            client.logoutAsync(); // Invalidate Session
        }
    }

    /**
     * This class represents the listener associated with the login button from the login page. It will launch a
     * LoginTask with the associated host, username and password , all the while launching a processing dialog.
     */
    private class LoginOnClick implements View.OnClickListener {
        /**
         * Taken from the client when it is bound, then reloaded and saved on each click.
         */
        private final Configuration config;

        LoginOnClick(InformerClient client) {
            // Delegates to the Configuration constructor with the bound client's configuration.
            this(client.getConfiguration());
        }

        LoginOnClick(Configuration config) {
            this.config = config;
        }

        /**
         * Checks that both credentials are entered and that the configuration made from the settings is valid. Once
         * the configuration is saved it launches the authentication process as a background task.
         */
        @Override
        public void onClick(View v) {

            // The emptiness check uses the raw text. Only the user name is trimmed afterwards.
            if (TextUtils.isEmpty(getUserName().getText()) || TextUtils.isEmpty(getPassword().getText())) {
                // Either field empty gives a long toast and starts no task.
                Toast.makeText(LoginActivity.this, R.string.login_missing_information_msg, Toast.LENGTH_LONG).show();


            } else {

                // For example, "  user1 " becomes "user1", while the password is kept exactly as
                // typed, spaces included.
                String username = getUserName().getText().toString().trim();
                String passwd = getPassword().getText().toString();
                ConnectionConfig connectionConfig;

                // Reload the configuration to check the server connection settings
                config.load();

                // An invalid configuration gives the same missing-information message, as a short
                // toast, and starts no task.
                if (config.isValidConfiguration()) {

                    // Save the username as the last used one
                    config.setLastUsername(username);
                    // The user name is saved before the login starts, so a failed attempt still
                    // records it.
                    config.save();

                    // Copies the stored connection settings and the typed credentials into a new
                    // ConnectionConfig for the task.
                    connectionConfig = new ConnectionConfig();
                    connectionConfig.meawebPath = config.getMeawebPath();
                    connectionConfig.host = config.getMaximoHost();
                    connectionConfig.port = config.getPort();
                    connectionConfig.usingSSL = config.isUsingSSL();
                    connectionConfig.acceptingAllSSLCertificates = config.isAcceptingAllSSLCerts();
                    connectionConfig.setUsername(username);
                    connectionConfig.setPassword(passwd);
                    connectionConfig.setHttpUsername(config.getHttpUsername());
                    connectionConfig.setHttpPassword(config.getHttpPassword());

                    try {
                        // An AsyncTask can execute only once, so every click builds a new task.
                        // Its onPreExecute shows the progress dialog before the background work
                        // begins, and any exception from starting it is shown as a short toast.
                        loginTask = new LoginTask();
                        loginTask.execute(connectionConfig);
                    } catch (Exception e) {
                        Toast.makeText(LoginActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(LoginActivity.this, R.string.login_missing_information_msg, Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

}
