/*
 * Drives an Android sign-in screen that checks a username and password against a server in a
 * background AsyncTask, and can keep the password encrypted under a fingerprint-protected Android
 * Keystore key for later logins. The bound client arrives in onInformerBound, which wires the
 * buttons, picks one of three SignInState values and hands the client to clientIou; the listeners,
 * the task and the dialogs reach the client only through clientIou. A sign-in click builds a
 * ConnectionConfig and runs onPreSignIn, the login and onPostSignIn off the UI thread, then turns
 * the outcome into a SignInTaskResults that handleSignInResult shows. Fingerprint data lives in
 * shared preferences under keys prefixed by the typed username, and
 * FingerprintSignInDialogFragment calls doLogin to either enroll (encrypt and store) or
 * authenticate (decrypt and resubmit). Subclasses supply launchSettings and may add permissions,
 * resources and pre- or post-sign-in checks through the protected hooks.
 */
package com.vallezo.informer.tools.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.fingerprint.FingerprintManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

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
import com.vallezo.informer.service.InformerResourceLibrary;
import com.vallezo.informer.service.ProfileResourceException;
import com.vallezo.informer.service.ResourceRegistration;
import com.vallezo.informer.service.network.NetworkException;
import com.vallezo.informer.tools.R;
import com.vallezo.informer.tools.util.Iou;
import com.vallezo.informer.tools.util.PermissionActions;
import com.vallezo.informer.tools.util.PermissionGetter;
import com.vallezo.informer.tools.util.SharedPreferenceGetter;

import java.io.File;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;

import org.slf4j.Logger;

/**
 * A login screen that offers login via username/password.
 */
@SuppressWarnings("unused")
public abstract class SignInActivity extends Activity implements InformerActivity, Toolbar.OnMenuItemClickListener, PermissionActions {

    private static final Logger LOGGER = Constants.INFORMER_APP_LOGGER;

    /**
     * Failure categories that handleSignInResult turns into dialog prefixes; SUCCESSFUL is paired
     * with successful set to true, and every other category is built with successful set to false.
     */
    private enum SignInResultType {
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

    /**
     * Preference key suffixes; every read and write prepends getUserPrefix(), so each username
     * gets its own set, e.g. user "jdoe" keeps its ciphertext under "jdoe_EncryptedPassword" and
     * its IV under "jdoe_PasswordIV".
     */
    public static final String PREF_USE_FINGERPRINT = "UseFingerprint";
    public static final String PREF_REMEMBER_USERNAME = "RememberUsername";
    public static final String PREF_PASSWORD_IV = "PasswordIV";
    public static final String PREF_ENCRYPTED_PASSWORD = "EncryptedPassword";

    /**
     * Immutable outcome of one sign-in attempt, built here through static factories that choose
     * the category from the failure type; handleSignInResult reads successful first and looks at
     * category and message only on failure.
     */
    static class SignInTaskResults {
        final boolean successful;
        final String message;
        final Throwable t;
        final SignInResultType category;

        SignInTaskResults(boolean successful, String message, Throwable t, SignInResultType category) {
            this.successful = successful;
            this.message = message;
            this.t = t;
            this.category = category;
        }

        public static SignInTaskResults success() {
            return new SignInTaskResults(true, null, null, SignInResultType.SUCCESSFUL);
        }

        /**
         * A plain message with no cause, as used when no client can be obtained, is reported as
         * LOCAL_AUTH_REJECTED.
         */
        static SignInTaskResults fail(String message) {
            return new SignInTaskResults(false, message, null, SignInResultType.LOCAL_AUTH_REJECTED);
        }

        /**
         * Used when a check or the login itself returns false instead of throwing; the message is
         * appended to the aborted-sign-in text.
         */
        static SignInTaskResults aborted(String message) {
            return new SignInTaskResults(false, message, null, SignInResultType.ABORTED);
        }

        /**
         * Every connectivity failure is reported as REMOTE_AUTH_UNAVAILABLE, with the text chosen
         * by findExceptionMsg.
         */
        static SignInTaskResults fail(ISConnectivityException ce) {

            return new SignInTaskResults(
                    false,
                    findExceptionMsg(ce),
                    ce,
                    SignInResultType.REMOTE_AUTH_UNAVAILABLE);
        }

        static SignInTaskResults fail(SourceException ce) {

            SignInResultType category;

            // 401 and 403 mean the server refused the credentials; 500 is refined by the exception
            // message below, and any other status code becomes ERROR.
            switch (ce.getErrorCode()) {
                case 401:
                case 403:
                    category = SignInResultType.REMOTE_AUTH_REJECTED;
                    break;
                case 500:
                    String errorMsg = ce.getMessage();
                    // A null message becomes empty so the string switch cannot throw a
                    // NullPointerException; such a message matches no case and yields ERROR.
                    errorMsg = errorMsg != null ? errorMsg : "";
                    switch (errorMsg) {
                        case "WIPE":
                            category = SignInResultType.ADMIN_WIPE;
                            break;
                        case "BLOCKED":
                            category = SignInResultType.ACCOUNT_BLOCKED;
                            break;
                        case "INACTIVE":
                            category = SignInResultType.PROFILE_INACTIVE;
                            break;
                        // Example: status 500 with message "USER_NOT_FOUND" is treated like a 401
                        // and becomes REMOTE_AUTH_REJECTED, while a 500 with "TIMEOUT" falls to
                        // default and becomes ERROR.
                        case "LOGIN_FAILED":
                        case "USER_NOT_FOUND":
                            category = SignInResultType.REMOTE_AUTH_REJECTED;
                            break;
                        default:
                            category = SignInResultType.ERROR;
                    }
                    break;
                default:
                    category = SignInResultType.ERROR;
            }

            // Server-supplied details take priority for the shown text; when they are null or
            // empty the exception's own text from findExceptionMsg is used, so a 500 "BLOCKED"
            // with no details still shows a non-null message.
            String errorMsg = ce.getErrorDetails();
            errorMsg = !TextUtils.isEmpty(errorMsg) ? errorMsg : findExceptionMsg(ce);

            return new SignInTaskResults(
                    false,
                    errorMsg,
                    ce,
                    category);
        }

        /**
         * Catch-all for everything else; the plain ISException and RuntimeException branches of
         * doInBackground resolve to this overload, since neither type fits the narrower ones, and
         * so are always reported as ERROR.
         */
        static SignInTaskResults fail(Throwable t) {
            return new SignInTaskResults(false, findExceptionMsg(t), t, SignInResultType.ERROR);
        }

        /**
         * Takes the first non-null of the localized message, the plain message and the class name,
         * so any non-null throwable yields a non-null string; a null throwable yields null.
         */
        static String findExceptionMsg(Throwable t) {
            String msg = null;
            if (t != null) {
                msg = t.getLocalizedMessage();
                if (msg == null) {
                    msg = t.getMessage();
                }
                if (msg == null) {
                    msg = t.getClass().getName();
                }
            }
            return msg;
        }
    }

    /**
     * Only results that come back with request code 0 trigger the host check in onActivityResult.
     */
    private static final int SETTINGS_REQUEST = 0;


    /**
     * Holds the bound client: onInformerBound hands it over with provide, the UI callbacks ask for
     * it with request, and the background task takes it with redeem, whose result is checked for
     * null.
     */
    private Iou<InformerClient>  clientIou = new Iou<>();

    /**
     * Keep track of the signin task to ensure we can cancel it if requested.
     */
    private volatile SignInOnClick.SignInTask signInTask;

    /**
     * Keep the log-in progress dialog around so that we can dismiss it later.
     */
    protected ProgressDialog progress;

    /** Keep track of the login UI state so configuration changes don't cause a deadlock */
    boolean showingFingerprintDialog = true;
    /**
     * Set in onPreExecute and cleared in onPostExecute; it is saved in the bundle so a recreated
     * activity shows the progress dialog again in onInformerBound.
     */
    boolean loggingIn = false;

    /**
     * Created in onCreate and cancelled in onDestroy; clearAndFocusPassword schedules its delayed
     * keyboard request on it.
     */
    protected Timer timer;
    public String[] permissions;


    /**
     * Called from the toolbar settings item and from onInformerBound when no host is configured; a
     * result with request code SETTINGS_REQUEST makes onActivityResult check the host again.
     */
    public abstract void launchSettings();


    /**
     * Hooks called once from onCreate, before the permission request and before the layout is set,
     * to let subclasses fill the lists below; the defaults add nothing.
     */
    public void addRequiredPermissions(List<String> permissions) {}
    public void addRequiredResources(Collection<ResourceRegistration> registrations) {}
    public void addOptionalResources(Collection<ResourceRegistration> registrations) {}

    /**
     * Filled by the hooks above; the two resource sets feed onPreSignIn, where any non-empty set
     * triggers the initial download, and LinkedHashSet keeps insertion order while dropping equal
     * registrations.
     */
    protected List<String> requiredPermissions = new ArrayList<>();
    protected Collection<ResourceRegistration> preSigninResourcesMandatory = new LinkedHashSet<>();
    protected Collection<ResourceRegistration> preSigninResourcesOptional = new LinkedHashSet<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // needed for onSavedInstanceState(Bundle)
        if (savedInstanceState != null) {
            // Defaults match the field initialisers, so a bundle without these keys leaves both
            // flags as they would be on a fresh start.
            showingFingerprintDialog = savedInstanceState.getBoolean(BUNDLE_FINGERPRINT_DIALOG_DISPLAYED, true);
            loggingIn = savedInstanceState.getBoolean(BUNDLE_LOGGING_IN, false);
        }

        // The hooks run before the permission request so subclass permissions are part of the same
        // request.
        addRequiredPermissions(requiredPermissions);
        addRequiredResources(preSigninResourcesMandatory);
        addOptionalResources(preSigninResourcesOptional);

        // Adds the fingerprint permission to the request only when fingerprint sign-in is already
        // available on API 23 or later.
        if(isFingerprintAvailable())
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                requiredPermissions.add(Manifest.permission.USE_FINGERPRINT);

        // Both PermissionActions callbacks of this class are empty, so the request's outcome does
        // not change the flow of this screen.
        new PermissionGetter(this, requiredPermissions, this).tryPermissionAction();
        timer = new Timer();


        setContentView(R.layout.activity_signin);

        // The toolbar is optional; when present it gets the sign-in menu, the click listener and a
        // title built from two string resources.
        Toolbar toolbar = findViewById(R.id.generic_toolbar);
        if (toolbar != null) {
            toolbar.inflateMenu(R.menu.activity_signin);
            toolbar.setOnMenuItemClickListener(this);
            String title = getString(R.string.signin_informer) + " " + getString(R.string.app_name);
            toolbar.setTitle(title);

            toolbar.setTitleTextColor(Color.WHITE);
            // Keeps the settings item on the toolbar itself instead of in the overflow menu.
            toolbar.getMenu().findItem(R.id.settings).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }

        final EditText passwordView = findViewById(R.id.password);
        final EditText usernameView = findViewById(R.id.username);
        final Button loginButton = findViewById(R.id.signin);
        final Button logoutButton = findViewById(R.id.signout);
        final CheckBox rememberUsernameView = findViewById(R.id.remember_username);

        // The sign-in button stays disabled until onInformerBound attaches SignInOnClick and
        // enables it again.
        if(loginButton != null) {
            // Disable until the Configuration object is loaded.
            loginButton.setEnabled(false);
            // Disable logout until the user has successfully logged in at least once
            logoutButton.setVisibility(View.INVISIBLE);
        }

        if (usernameView != null)
            usernameView.requestFocus();

        if(passwordView != null) {

            // Pressing GO on the keyboard clicks the sign-in button; before onInformerBound no
            // click listener is attached, so it does nothing then.
            passwordView.setImeOptions(EditorInfo.IME_ACTION_GO);
            passwordView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_GO) {
                        if (loginButton != null)
                            loginButton.performClick();
                        return true;
                    }
                    return false;
                }
            });
        }

        setVersion();

        // Asks for the soft keyboard whenever this window takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Ignores finish while enrolling a fingerprint with the box checked or absent, so a successful
     * sign-in keeps the screen open for the enrollment dialog; doLogin switches to
     * AUTH_FINGERPRINT and the dialog's cancel switches to AUTH_PASSWORD before calling finish, so
     * those calls go through. The same rule applies to the finish calls in onInformerResume,
     * handleSignInResult and handleShutdown.
     */
    @Override
    public void finish() {
        final CheckBox useFingerprint = findViewById(R.id.use_fingerprint);

        //noinspection StatementWithEmptyBody
        if (currentState == SignInState.ENROLL_FINGERPRINT && (useFingerprint == null || useFingerprint.isChecked())) {
            // We are enrolling the user in fingerprint login
            // but this view supports both enrolling and authentication
            // and we need it to both set the profile AND return the result
        } else
            super.finish();
    }

    /**
     * Builds the per-user preference prefix from the username field as typed plus an underscore,
     * e.g. "jdoe" gives "jdoe_"; with no username view the prefix is just "_".
     */
    private String getUserPrefix() {
        String prefix = "_";
        final EditText usernameView = findViewById(R.id.username);
        if (usernameView != null)
            prefix = usernameView.getText().toString() + prefix;
        return prefix;
    }

    /**
     * Prepares a Keystore-backed cipher and shows the fingerprint dialog with it; forEnrollment
     * selects encrypt mode with a new IV, otherwise decrypt mode with the IV stored for the
     * current user. Below API 23 nothing happens.
     */
    private void showFingerprintDialog(boolean forEnrollment) {

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintSignInDialogFragment fragment = (FingerprintSignInDialogFragment)
                    getFragmentManager().findFragmentByTag(FINGERPRINT_DIALOG_FRAGMENT);

            // Removes any earlier dialog under the same tag so a single prompt is showing.
            if (fragment != null) {
                getFragmentManager().beginTransaction().remove(fragment).commit();
            }

            fragment = new FingerprintSignInDialogFragment();

            try {
                KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
                keyStore.load(null);  // loads all existing keys

                Key key;
                if (keyStore.containsAlias(APP_KEY_ALIAS)) {
                    // if a key already exists, use it
                    key = keyStore.getKey(APP_KEY_ALIAS, null);
                } else {
                    // otherwise, generate a new key for future logins
                    KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE);

                    // AES-CBC with PKCS7 padding, randomized encryption and user authentication
                    // required, so the key can only be used through a cipher unlocked by the
                    // fingerprint prompt via the CryptoObject handed to the dialog.
                    KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(
                            APP_KEY_ALIAS,
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            .setRandomizedEncryptionRequired(true)
                            .setKeySize(AES_KEY_SIZE)
                            .setUserAuthenticationRequired(true)
                            .build();

                    keyGenerator.init(spec);
                    // TODO: If the user changes their authentication, the key generated ^ above needs be invaildated as well, and a new one generated. If the key can no longer be used, then biometric logins need to be disabled

                    key = keyGenerator.generateKey();
                }

                // The transformation must match the block mode and padding the key was generated
                // with, or the Keystore rejects the key at init.
                Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" +
                                KeyProperties.BLOCK_MODE_CBC + "/" +
                                KeyProperties.ENCRYPTION_PADDING_PKCS7);

                // Encrypt mode gets only a SecureRandom, so the cipher makes its own IV, which
                // doLogin reads with getIV and stores next to the ciphertext.
                if (forEnrollment) {
                    cipher.init(Cipher.ENCRYPT_MODE,
                            key,
                            new SecureRandom());
                } else {
                    String prefix = getUserPrefix();

                    // Reads the IV saved at enrollment for this username; decryption in doLogin
                    // only succeeds with the IV the stored ciphertext was produced with.
                    String passwordIVStr = SharedPreferenceGetter.getInformerPreferences(this)
                            .getString(prefix + PREF_PASSWORD_IV, "");

                    cipher.init(Cipher.DECRYPT_MODE,
                            key,
                            new IvParameterSpec(Base64.decode(passwordIVStr, Base64.CRLF)));
                }

                // The cipher only becomes usable once the fingerprint prompt authenticates this
                // CryptoObject; the fragment keeps it in a field, not in its arguments.
                fragment.setCryptoObject(new FingerprintManager.CryptoObject(cipher));

                Bundle args = new Bundle();
                args.putBoolean(FingerprintSignInDialogFragment.ARG_FOR_ENROLLMENT, forEnrollment);
                fragment.setArguments(args);
                fragment.show(getFragmentManager(), FINGERPRINT_DIALOG_FRAGMENT);
                // Marks the prompt as shown; the dialog's cancel button clears this so
                // onInformerBound does not prompt again automatically.
                showingFingerprintDialog = true;
            } catch (NoSuchAlgorithmException |
                    NoSuchPaddingException |
                    CertificateException |
                    KeyStoreException |
                    IOException |
                    InvalidKeyException |
                    UnrecoverableKeyException |
                    NoSuchProviderException |
                    InvalidAlgorithmParameterException e) {
                // Any key or cipher setup failure, including an InvalidKeyException for a key the
                // system has invalidated, shows the error, discards this user's stored ciphertext
                // and falls back to enrollment.
                Toast.makeText(this, getString(R.string.signin_fingerprint_dialog_error, e.getMessage()), Toast.LENGTH_LONG).show();
                Constants.INFORMER_APP_LOGGER.error(e.getMessage(), e);
                resetEncryptedPassword();
            }
        }
    }

    /**
     * Removes only this user's ciphertext and IV, keeping the UseFingerprint and RememberUsername
     * flags, and moves to ENROLL_FINGERPRINT so the next successful sign-in can enroll again
     * through onPostSignIn.
     */
    private void resetEncryptedPassword() {
        // the encrypted password could not be used (e.g. the key was
        // invalidated), so revert to password only
        String prefix =  getUserPrefix();
        SharedPreferenceGetter.getInformerPreferences(this)
                .edit()
                .remove(prefix + PREF_ENCRYPTED_PASSWORD)
                .apply();

        SharedPreferenceGetter.getInformerPreferences(this)
                .edit()
                .remove(prefix + PREF_PASSWORD_IV)
                .apply();

        setState(SignInState.ENROLL_FINGERPRINT);
    }

    /**
     * Only the settings item is handled; other items return false and are left to default
     * handling.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {

        if (item.getItemId() == R.id.settings) {
            launchSettings();
            return true;
        }
        return false;
    }

    /**
     * Stores the two flags that onCreate reads back.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(BUNDLE_LOGGING_IN, loggingIn);
        outState.putBoolean(BUNDLE_FINGERPRINT_DIALOG_DISPLAYED, showingFingerprintDialog);
        super.onSaveInstanceState(outState);
    }

    /**
     * Reports success and closes; while enrolling with the fingerprint box checked the overridden
     * finish keeps the screen open.
     */
    @Override
    public void onInformerResume() {
        setResult(RESULT_OK);
        finish();
    }


    /**
     * Runs once the client is bound: reloads configuration, sets field states from the logged-in
     * state and the launching intent, restores the username and focus, enables sign-in, hands the
     * client to clientIou, then chooses the fingerprint state and whether to prompt automatically.
     */
    @Override
    public void onInformerBound(InformerClient ic) {

        final Configuration config = ic.getConfiguration();
        config.load();

        final EditText usernameView = findViewById(R.id.username);
        final EditText passwordView = findViewById(R.id.password);
        final CheckBox useFingerprint = findViewById(R.id.use_fingerprint);
        final View showFingerprint = findViewById(R.id.show_fingerprint_dialog);
        final Button loginButton = findViewById(R.id.signin);
        final Button logoutButton = findViewById(R.id.signout);
        final CheckBox rememberUsernameView = findViewById(R.id.remember_username);


        // When already logged in, wires and shows the logout button; the intent handling below can
        // hide it again.
        if (ic.isLoggedIn()) {
            // If we're already logged in, offer the user the opportunity to log out.
            if (logoutButton != null) {
                logoutButton.setOnClickListener(new LogoutOnClick());
                logoutButton.setVisibility(View.VISIBLE);
            }
        }

        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // LOGIN_STATUS decides field states: BLOCKED and INVALID_CREDENTIALS lock the
            // username, offer logout and hide remember-username, WIPE and REQUIRES_AUTHENTICATION
            // unlock the username and hide logout, and any other value changes nothing.
            final String loginStatus = extras.getString("LOGIN_STATUS");
            final String loginMessage = extras.getString("LOGIN_MESSAGE");

            if(loginStatus != null) {
                if ("BLOCKED".equals(loginStatus)) {

                    if (usernameView != null)
                        usernameView.setEnabled(false);

                    if (logoutButton != null)
                        logoutButton.setVisibility(View.VISIBLE);

                    if(rememberUsernameView != null)
                        rememberUsernameView.setVisibility(View.GONE);

                    handleBlockMessage(loginMessage);

                } else if ("WIPE".equals(loginStatus)) {

                    if (usernameView != null)
                        usernameView.setEnabled(true);

                    if (logoutButton != null)
                        logoutButton.setVisibility(View.INVISIBLE);

                    if(rememberUsernameView != null)
                        rememberUsernameView.setVisibility(View.VISIBLE);

                    handleWipeMessage(loginMessage);

                } else if("INVALID_CREDENTIALS".equals(loginStatus)) {

                    if (usernameView != null)
                        usernameView.setEnabled(false);

                    if (logoutButton != null)
                        logoutButton.setVisibility(View.VISIBLE);

                    if(rememberUsernameView != null)
                        rememberUsernameView.setVisibility(View.GONE);

                    handleInvalidCredentialsMessage(loginMessage);
                } else if("REQUIRES_AUTHENTICATION".equals(loginStatus)) {
                    if (usernameView != null)
                        usernameView.setEnabled(true);

                    if (logoutButton != null)
                        logoutButton.setVisibility(View.INVISIBLE);

                    if(rememberUsernameView != null)
                        rememberUsernameView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // With no extras at all, logout is hidden even if it was made visible above, and the
            // username is editable.
            if (logoutButton != null)
                logoutButton.setVisibility(View.INVISIBLE);

            if (usernameView != null)
                usernameView.setEnabled(true);
        }

        // Cancel any active notifications.
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels every notification this app has shown.
        notificationManager.cancelAll();

        // pre-populate the most recently used username
        try {
            // A failure fetching the last user is only logged and leaves the field as it was.
            String username = ic.getLastLoginUserName();
            if (!TextUtils.isEmpty(username))
                if (usernameView != null)
                    usernameView.setText(username);
        } catch (ISException e) {
            LOGGER.warn("Error fetching last logged-in user", e);
        }

        // If we still haven't retrieved the previous user's credentials, prompt for them.
        boolean haveUsername = !(usernameView == null || TextUtils.isEmpty(usernameView.getText()));
        // Focus goes to the password when a username is present, otherwise to the username.
        if (haveUsername) {
            // User had logged in at some point in the past.
            // The password is most likely missing, so just focus the mPasswordView

            runOnUiThread(new Runnable() {
                public void run() {
                    if (passwordView != null) {
                        passwordView.requestFocus();
                        passwordView.performClick();
                    }
                }
            });
            LOGGER.debug("Found previous user: " + config.getLastUsername());
            LOGGER.debug("Setting focus to password EditText");
        } else {
            // Default to asking
            runOnUiThread(new Runnable() {
                public void run() {
                    if (usernameView != null)
                        usernameView.requestFocus();
                }
            });
            LOGGER.debug("Setting focus to username EditText");
        }

        if(loginButton != null) {
            // Attaches the sign-in listener with this client's Configuration and enables the
            // button that onCreate disabled.
            loginButton.setOnClickListener(new SignInOnClick(ic));

            loginButton.setEnabled(true);
        }

        // With no host configured the settings screen opens right away.
        if (!config.isHostConfigured()) {
            LOGGER.debug("Host is not configured, launching Settings Activity");
            launchSettings();
        }

        /* If the application was shut down while the sign in task was running (and thus the
         * dialog was open, we need to reset the dialog to prevent a weird visual glitch.
         */
        if (loggingIn) {
            //noinspection RedundantStringToString
            progress = ProgressDialog.show(SignInActivity.this,
                    "", getText(R.string.login_processing_message).toString(), true);
        }

        // The client is handed to clientIou here, after the button listeners are set and before
        // the fingerprint prompts below request it.
        clientIou.provide(ic);

        // State selection: no fingerprint support or no remember-username box gives AUTH_PASSWORD;
        // otherwise a stored ciphertext for this username gives AUTH_FINGERPRINT and its absence
        // gives ENROLL_FINGERPRINT.
        if(isFingerprintAvailable()) {
            if (rememberUsernameView != null) {
                // Unchecking remember-username also unchecks useFingerprint, whose own listener
                // then deletes the stored ciphertext; in AUTH_PASSWORD this listener changes
                // nothing.
                rememberUsernameView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // if we are not using the password authentication
                        // we are either in auth or enroll fingerprint state
                        if (currentState != SignInState.AUTH_PASSWORD) {
                            if (useFingerprint != null) {
                                useFingerprint.setEnabled(isChecked);

                                // if we are no longer remembering the username
                                // the user can't use the fingerprint
                                if (!isChecked)
                                    useFingerprint.setChecked(false);
                            }
                        }
                    }
                });

                if (showFingerprint != null) {

                    if (useFingerprint != null) {
                        // The prompt button is visible only when the box is checked in
                        // AUTH_FINGERPRINT; unchecking deletes this user's ciphertext and IV and
                        // moves to ENROLL_FINGERPRINT, so checking it again needs a new
                        // enrollment.
                        useFingerprint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                                showFingerprint.setVisibility(
                                        isChecked && currentState == SignInState.AUTH_FINGERPRINT
                                                ? View.VISIBLE : View.GONE);

                                // if this box is now unchecked
                                // then reset the encrypted password
                                // if checked, it's value doesn't matter
                                if (!isChecked) {

                                    String prefix =  getUserPrefix();
                                    SharedPreferenceGetter.getInformerPreferences(SignInActivity.this)
                                            .edit()
                                            .remove(prefix + PREF_ENCRYPTED_PASSWORD)
                                            .apply();

                                    SharedPreferenceGetter.getInformerPreferences(SignInActivity.this)
                                            .edit()
                                            .remove(prefix + PREF_PASSWORD_IV)
                                            .apply();

                                    setState(SignInState.ENROLL_FINGERPRINT);
                                }
                            }
                        });
                    }

                    // Opens the dialog in decrypt mode, which relies on the IV stored at
                    // enrollment.
                    showFingerprint.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showFingerprintDialog(false);
                        }
                    });
                }

                // Example: typed username "jdoe" with "jdoe_EncryptedPassword" present gives
                // AUTH_FINGERPRINT; without it the user is offered enrollment.
                if (SharedPreferenceGetter.getInformerPreferences(this)
                        .getString(getUserPrefix() + PREF_ENCRYPTED_PASSWORD, null) == null) {
                    setState(SignInState.ENROLL_FINGERPRINT);
                } else {
                    setState(SignInState.AUTH_FINGERPRINT);
                }

            } else {
                setState(SignInState.AUTH_PASSWORD);
            }
        } else {
            setState(SignInState.AUTH_PASSWORD);
        }

        boolean rememberUser = false;

        // RememberUsername defaults to the configured resource value
        if (rememberUsernameView != null) {
            // Per-user flag saved by onPostSignIn, defaulting to a boolean resource; setChecked
            // fires the listener above when the value changes.
            rememberUser = SharedPreferenceGetter.getInformerPreferences(this)
                    .getBoolean(getUserPrefix() + PREF_REMEMBER_USERNAME,
                            getResources().getBoolean(R.bool.signin_remember_username));
            rememberUsernameView.setChecked(rememberUser);
        }

        // UseFingerprint is only restored if rememberUser is checked
        // it is otherwise set to use as the user last requested, per user
        if(rememberUser && useFingerprint != null) {
            String prefix =  getUserPrefix();
            // Restoring the saved flag fires the useFingerprint listener when the value changes; a
            // change to unchecked deletes the stored ciphertext and enters ENROLL_FINGERPRINT.
            useFingerprint.setChecked(SharedPreferenceGetter.getInformerPreferences(this)
                    .getBoolean(prefix + PREF_USE_FINGERPRINT,
                            getResources().getBoolean(R.bool.signin_use_fingerprint)));

            // Prompts automatically only while the box is checked and the prompt has not been
            // cancelled; showingFingerprintDialog starts true and stays true after recreation
            // unless the cancel button cleared it.
            if((currentState == SignInState.AUTH_FINGERPRINT
                    || currentState == SignInState.ENROLL_FINGERPRINT)
                    && useFingerprint.isChecked()
                    && showingFingerprintDialog) {

                // if we are enrolling and have valid credentials
                // then launch the enroll state
                // we don't actually log in
                if (currentState == SignInState.ENROLL_FINGERPRINT
                        && (passwordView != null && !TextUtils.isEmpty(passwordView.getText()))) {

                    // The enrollment prompt needs a typed password, which doLogin reads from the
                    // field and encrypts after the fingerprint succeeds.
                    clientIou.request(new Iou.IouCallback<InformerClient>() {
                        @Override
                        public void onObtained(InformerClient data) {
                            if (usernameView != null && !TextUtils.isEmpty(usernameView.getText()))
                                showFingerprintDialog(true);
                        }
                    });

                    // if there's already an encrypted password
                    // just ahead and show the authenticate fragment
                } else {
                    // Otherwise a decrypt prompt opens only when a ciphertext exists for this
                    // username.
                    if (SharedPreferenceGetter.getInformerPreferences(this)
                            .getString(prefix + PREF_ENCRYPTED_PASSWORD, null) != null) {

                        clientIou.request(new Iou.IouCallback<InformerClient>() {
                            @Override
                            public void onObtained(InformerClient data) {
                                if (usernameView != null && !TextUtils.isEmpty(usernameView.getText()))
                                    showFingerprintDialog(false);
                            }
                        });
                    }
                }
            }
        }
    }    //onInformerBound


    /**
     * Called by the dialog after a successful fingerprint; whether it enrolls or authenticates
     * depends only on whether a ciphertext is stored for the current username, so the cipher's
     * mode has to agree with that.
     */
    void doLogin(FingerprintManager.CryptoObject cryptoObject) {

        String prefix = getUserPrefix();
        String encryptedValue = SharedPreferenceGetter.getInformerPreferences(this)
                .getString(prefix + PREF_ENCRYPTED_PASSWORD, null);

        if (encryptedValue == null) {
            // Enroll
            try {

                Cipher cipher = cryptoObject.getCipher();
                final EditText passwordView = findViewById(R.id.password);

                if(passwordView != null) {
                    // Encrypts the field text as bytes in the platform default charset; the
                    // authenticate branch turns the decrypted bytes back with the same default.
                    byte[] passwordEncrypted = cipher.doFinal(
                            passwordView.getText().toString().getBytes());

                    // Ciphertext and IV go in two separate edits, both Base64 with the CRLF flag,
                    // matching the flag showFingerprintDialog and the branch below decode with.
                    SharedPreferenceGetter.getInformerPreferences(this)
                            .edit()
                            .putString(prefix + PREF_ENCRYPTED_PASSWORD,
                                    Base64.encodeToString(passwordEncrypted,
                                            Base64.CRLF))
                            .apply();
                    SharedPreferenceGetter.getInformerPreferences(this)
                            .edit()
                            .putString(prefix + PREF_PASSWORD_IV,
                                    Base64.encodeToString(cipher.getIV(),
                                            Base64.CRLF))
                            .apply();

                    // Leaves ENROLL_FINGERPRINT first so the overridden finish actually closes the
                    // screen.
                    setState(SignInState.AUTH_FINGERPRINT);

                    finish();
                }

            } catch (BadPaddingException | IllegalBlockSizeException e) {
                // An encryption failure shows the error and resets this user to enrollment.
                Toast.makeText(this, getString(R.string.signin_fingerprint_enroll_error, e.getMessage()), Toast.LENGTH_LONG).show();
                Constants.INFORMER_APP_LOGGER.error(e.getMessage(), e);
                resetEncryptedPassword();
            }
        } else {
            // Authenticate
            Cipher cipher = cryptoObject.getCipher();
            try {
                // Decodes the stored Base64 ciphertext and decrypts it with the cipher the
                // fingerprint unlocked.
                final String decryptedValue = new String(cipher.doFinal(Base64.decode(encryptedValue,
                        Base64.CRLF)));

                final EditText passwordView = findViewById(R.id.password);
                if (passwordView != null) {
                    // Fills the password field and clicks sign-in, so the recovered password
                    // passes the same SignInOnClick checks and task as a typed one.
                    passwordView.setText(decryptedValue);

                    final Button loginButton = findViewById(R.id.signin);
                    if (loginButton != null)
                        loginButton.performClick();
                }

            } catch (IllegalBlockSizeException | BadPaddingException e) {
                // A decryption failure discards the stored ciphertext and IV and sends the user
                // back to enrollment.
                Toast.makeText(this, getString(R.string.signin_fingerprint_signin_error, e.getMessage()), Toast.LENGTH_LONG).show();
                Constants.INFORMER_APP_LOGGER.error(e.getMessage(), e);
                resetEncryptedPassword();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels a running sign-in without interrupting its thread; AsyncTask then calls
        // onCancelled instead of onPostExecute, so handleSignInResult is not reached for it. The
        // timer is stopped too, so clearAndFocusPassword cannot schedule on it afterwards.
        if(signInTask != null) {
            signInTask.cancel(false);
            signInTask = null;
        }
        timer.cancel();
        super.onDestroy();
    }


    /**
     * Override to provide custom preprocessing to the sign-in process. This is called before
     * contacting Maximo to finish the sign-in process.
     *
     * @return true if this method allows the signin process to continue, false otherwise.
     */
    protected boolean onPreSignIn(InformerClient ic, ConnectionConfig connectionConfig) throws ISException {

        // Runs on the sign-in task's background thread; with no registered resources it downloads
        // nothing and returns true.
        if(!preSigninResourcesMandatory.isEmpty() || !preSigninResourcesOptional.isEmpty()) {
            try {
                ic.downloadInitialProfileResources(
                        connectionConfig,
                        preSigninResourcesMandatory,
                        preSigninResourcesOptional);
            } catch (NetworkException | SourceException e) {
                // There are two reasons we might get here:
                //  a) Informer/Maximo is not available.
                //  b) We are missing a required credential and need to re-login.
                // So, we only reject the login outright if Informer/Maximo is available but the
                // login was rejected.
                if (ic.isInformerReachable() && !(e instanceof NetworkException) &&
                        !e.getMessage().contains("ADMIN_MODE")) {
                    throw e;
                }

                // Upon further inspection, if any of the required resources (e.g., credentials) is
                // missing, we still must reject the login.
                for (ResourceRegistration rr : preSigninResourcesMandatory) {
                    // Each mandatory resource must already exist in local storage; the first one
                    // absent rethrows the original exception and the login fails.
                    File destinationFile = InformerResourceLibrary.fileLocationForResource(
                            this,
                            rr.profileName,
                            rr.resourceName);
                    if (!destinationFile.exists()) {
                        LOGGER.info("Rejecting login because required resource {} has not been downloaded, " +
                                "and the Informer/Maximo server is not available to download it from.", rr);
                        throw e;
                    }
                }

                // Reaching this point means every mandatory file is already on the device, so
                // sign-in continues without the download.
                LOGGER.info("Informer/Maximo is not available. Skipping initial resource updates, to permit " +
                        "local, offline login.");
            } catch (ProfileResourceException e) {
                // Shows which profile and resource are missing through runOnUiThread, since this
                // method runs off the UI thread, then rethrows so the sign-in fails.
                LOGGER.warn("PreLogin did not complete successfully", e);

                ResourceRegistration rr = e.resourceRegistration;

                final String missingMsg = String.format(getString(R.string.signin_missing_req_resource), rr.profileName, rr.resourceName);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(SignInActivity.this, missingMsg, Toast.LENGTH_LONG).show();
                    }
                });

                throw e;
            }
        }
        // Subclasses may return false instead; doInBackground then logs it and reports ABORTED.
        return true;
    }

    /**
     * Override to provide custom postprocessing to the sign-in process. This is called after
     * successfully signing-in to the application.
     *
     * @return true if the login should continue to completion, false if the login should be rejected.
     */
    protected boolean onPostSignIn(InformerClient ic, ConnectionConfig connectionConfig) throws ISException {
        // prepare to save the user's preference for using fingerprint

        final CheckBox rememberUsernameView = findViewById(R.id.remember_username);

        // Called from doInBackground after a successful login; saves the remember and fingerprint
        // flags for this username so onInformerBound can restore them next time.
        String prefix = getUserPrefix();

        if(rememberUsernameView != null) {

            SharedPreferenceGetter.getInformerPreferences(this)
                    .edit()
                    .putBoolean(prefix + PREF_REMEMBER_USERNAME,
                            rememberUsernameView.isChecked())
                    .apply();
        }

        final CheckBox useFingerprintView = findViewById(R.id.use_fingerprint);
        if(useFingerprintView != null) {

            SharedPreferenceGetter.getInformerPreferences(this)
                    .edit()
                    .putBoolean(prefix + PREF_USE_FINGERPRINT,
                            useFingerprintView.isChecked())
                    .apply();

            // Starts enrollment only for a visible, enabled, checked box with no stored
            // ciphertext; the overridden finish keeps the screen open until doLogin stores the
            // ciphertext or the dialog is cancelled.
            if(useFingerprintView.getVisibility() == View.VISIBLE
                    && useFingerprintView.isEnabled()
                    && useFingerprintView.isChecked()
                    && SharedPreferenceGetter.getInformerPreferences(this)
                            .getString(prefix + PREF_ENCRYPTED_PASSWORD, null) == null) {

                showFingerprintDialog(true);
            }
        }

        // The base version never rejects; a false result makes doInBackground log out and report
        // ABORTED.
        return true;
    }

    /**
     * Override to handle presentation of results from the SignInTask. The default behavior is to
     * handle error conditions by showing a dialog.
     */
    protected void handleSignInResult(SignInTaskResults results) {

        // The progress dialog is dismissed and dropped first, whatever the outcome.
        if(progress != null)
            progress.dismiss();
        progress = null;

        // Success sets RESULT_OK and finishes, unless the overridden finish is holding the screen
        // open for enrollment.
        if (results.successful) {
            setResult(RESULT_OK);
            finish();
        } else {
            String message;
            final AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setTitle(R.string.signing_login_unsuccessful)
                    .setPositiveButton(android.R.string.ok, null);

            // Each category puts its own string in front of the result's message, joined with no
            // separator; ERROR and any unlisted category use the general error text.
            switch(results.category) {
                case PROFILE_INACTIVE:
                    message = getString(R.string.signin_profile_inactive);
                    builder.setMessage(message + results.message);
                    break;
                case LOCAL_AUTH_UNAVAILABLE:
                    message = getString(R.string.signing_local_cred_unavailable);
                    builder.setMessage(message + results.message);
                    break;
                case LOCAL_AUTH_REJECTED:
                    message = getString(R.string.signin_local_cred_failed);
                    builder.setMessage(message + results.message);
                    break;
                case REMOTE_AUTH_UNAVAILABLE:
                    message = getString(R.string.signin_server_cannot_be_reached);
                    builder.setMessage(message + results.message);
                    break;
                case REMOTE_AUTH_REJECTED:
                    message = getString(R.string.signin_server_rejected_cred);
                    builder.setMessage(message + results.message);
                    break;
                case ADMIN_WIPE:
                    message = getString(R.string.signin_device_reset);
                    builder.setMessage(message + results.message);
                    break;
                case ACCOUNT_BLOCKED:
                    message = getString(R.string.signin_user_blocked);
                    builder.setMessage(message + results.message);
                    break;
                case ABORTED:
                    message = getString(R.string.signin_aborted_init_fail);
                    builder.setMessage(message + results.message);
                    break;
                default:
                    message = getString(R.string.signin_general_error);
                    builder.setMessage(message + results.message);
                    break;
            }
            builder.show();
            // After a failure the password field is emptied, focus is set and the keyboard
            // requested.
            clearAndFocusPassword();
        }
    }

    /**
     * Overridable handlers for the LOGIN_MESSAGE extra; the defaults show it as a long toast and
     * ignore null or empty text.
     */
    public void handleBlockMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    public void handleWipeMessage(String message) {
        if(!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    public void handleInvalidCredentialsMessage(String message) {
        if(!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SETTINGS_REQUEST:
                // User chose to update the Settings. In the event that they did not properly
                // configure the server connection details, close the activity and abort the launch
                // process.
                clientIou.request(new Iou.IouCallback<InformerClient>() {
                    @Override
                    public void onObtained(InformerClient data) {
                        // Reloads the configuration so values saved by the settings screen are
                        // seen; a host still not configured shuts down through handleShutdown.
                        final Configuration config = data.getConfiguration();
                        config.load();

                        if (!config.isHostConfigured()) {
                            handleShutdown();
                        }
                    }
                });
                break;

        }
    }

    /**
     * Logout button listener.
     */
    @SuppressWarnings("ConstantConditions")
    private class LogoutOnClick implements View.OnClickListener {

        /**
         * Logs out asynchronously and closes the screen without setting a result; a null client
         * leaves the screen open.
         */
        @Override
        public void onClick(View v) {
            LOGGER.debug("{}: Logging out.", LoginActivity.class.getSimpleName());
            clientIou.request(new Iou.IouCallback<InformerClient>() {
                @Override
                public void onObtained(InformerClient informerClient) {
                    if(informerClient != null) {
                        informerClient.logoutAsync();
                        finish();
                    }
                }
            });
        }
    }

    /**
     * Sign-in button listener.
     *
     * <p>To invoke a sign-in attempt, a sign-in click listener must be provided with an up-to-date
     * preference object.
     */
    @SuppressWarnings("ConstantConditions")
    private class SignInOnClick implements View.OnClickListener {

        /**
         * Configuration of the bound client; each click reloads it and saves the last username
         * into it.
         */
        private final Configuration config;

        SignInOnClick(InformerClient ic) {
            this(ic.getConfiguration());
        }

        SignInOnClick(Configuration config) {
            this.config = config;
        }

        @Override
        @SuppressWarnings("ConstantConditions")
        public void onClick(View v) {

            // The checks run in order and each failure shows a toast and returns without starting
            // a task: no username view, no password view, an empty field, then an invalid
            // configuration.
            final EditText usernameText = findViewById(R.id.username);
            final EditText passwordText = findViewById(R.id.password);

            if (usernameText == null) {
                Toast.makeText(v.getContext(),
                        R.string.signin_missing_username_view,
                        Toast.LENGTH_LONG)
                .show();
                return;
            }

            if (passwordText == null) {
                Toast.makeText(v.getContext(),
                        R.string.signin_missing_password_view,
                        Toast.LENGTH_LONG)
                .show();
                return;
            }

            // Make sure we have a username and password
            if (TextUtils.isEmpty(usernameText.getText()) ||
                    TextUtils.isEmpty(passwordText.getText())) {
                Toast.makeText(SignInActivity.this,
                        R.string.signin_missing_information_msg,
                        Toast.LENGTH_LONG)
                .show();
                return;
            }

            // The emptiness check runs before the username is trimmed, so a whitespace-only
            // username passes it and is sent as an empty string.
            String username = usernameText.getText().toString().trim();
            String password = passwordText.getText().toString();

            // Reloads settings before validating, so changes made in the settings screen since
            // binding are used.
            config.load();
            // Abort logging in if the Configuration is not valid
            if (!config.isValidConfiguration()) {
                Toast.makeText(SignInActivity.this,
                        R.string.login_missing_information_msg,
                        Toast.LENGTH_SHORT)
                .show();
                return;
            }

            // The username is saved as the last one before the attempt, so it is filled in next
            // time even if this sign-in fails.
            config.setLastUsername(username);
            config.save();

            // Create and initialize properly configured login task
            ConnectionConfig connectionConfig = new ConnectionConfig();
            // Server address, port, SSL choices and HTTP credentials come from the configuration;
            // the sign-in username and password come from the fields.
            connectionConfig.meawebPath = config.getMeawebPath();
            connectionConfig.host = config.getMaximoHost();
            connectionConfig.port = config.getPort();
            connectionConfig.usingSSL = config.isUsingSSL();
            connectionConfig.acceptingAllSSLCertificates = config.isAcceptingAllSSLCerts();
            connectionConfig.setUsername(username);
            connectionConfig.setPassword(password);
            connectionConfig.setHttpUsername(config.getHttpUsername());
            connectionConfig.setHttpPassword(config.getHttpPassword());

            // The task is kept in the volatile field so onDestroy can cancel it; a new click
            // replaces the reference without cancelling an earlier task.
            try {
                signInTask = new SignInTask();
                signInTask.execute(connectionConfig);
            } catch (Exception e) {
                Toast.makeText(SignInActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Authenticates against a remote Maximo server in the background, and updates the UI
         * appropriately.
         */
        private class SignInTask extends AsyncTask<ConnectionConfig, String, SignInTaskResults> {

            /* Listens for EventUtils coming from the Maximo service.
             *
             * This lets us track the progress of each event as it is processed by
             * InformerClient.
             */
            private BroadcastReceiver2 mListener;

            /**
             * Runs on the UI thread before the background work: shows an indeterminate progress
             * dialog, sets loggingIn and registers a receiver whose session events become progress
             * messages.
             */
            @Override
            protected void onPreExecute() {
                final String processingMessage = getString(R.string.login_processing_message);

                //noinspection RedundantStringToString
                progress = ProgressDialog.show(SignInActivity.this,
                        "", processingMessage.toString(), true);

                // used to preserve login state across portrait<->landscape toggles
                loggingIn = true;

                // Listen for EventUtils that invalidate the session cache.
                mListener = new MyInformerEventListener();
                try {
                    EventUtils.registerListener(SignInActivity.this, mListener);
                } catch (IntentFilter.MalformedMimeTypeException e) {
                    // If this fails, the activity will harmlessly ignore the update events
                    // triggered by cache invalidation events.
                    LOGGER.error("Failed to register login event listener. This will cause display " +
                            "update issues.", e);
                }
            }

            @Override
            protected SignInTaskResults doInBackground(ConnectionConfig... params) {

                // First progress text; broadcast events replace it through onProgressUpdate.
                publishProgress(getString(R.string.login_processing_message));

                try {
                    ConnectionConfig connectionConfig = params[0];

                    // A null client ends the attempt as LOCAL_AUTH_REJECTED with the
                    // unavailable-client text.
                    final InformerClient ic = clientIou.redeem();

                    if(ic == null) {
                        LOGGER.error(getString(R.string.signin_informer_client_unavailable));
                        return SignInTaskResults.fail(getString(R.string.signin_informer_client_unavailable));
                    }
                    // An existing session is logged out first; a failure there is only logged and
                    // the new sign-in still goes ahead.
                    if (ic.isLoggedIn()) {
                        try {
                            ic.logout();
                        } catch (ISException e) {
                            LOGGER.error("An error has occurred while trying to log out the previous session.");
                        }
                    }

                    // The pre-sign-in check, with its resource download, runs before login, and
                    // the post-sign-in check only after a login that returned true.
                    if (!onPreSignIn(ic, connectionConfig)) {
                        LOGGER.info("Login was aborted due to pre-login check rejection.");
                        return SignInTaskResults.aborted("Pre-login check failed");
                    }

                    // A login that returns false without throwing is reported as ABORTED with the
                    // login-failed text, not as REMOTE_AUTH_REJECTED.
                    boolean loggedIn = ic.login(connectionConfig);

                    if (loggedIn) {
                        boolean postSignInAccepted;
                        // An exception from the post-sign-in check logs the new session out and is
                        // rethrown to the catch blocks below; a false result logs out and aborts.
                        try {
                            postSignInAccepted = onPostSignIn(ic, connectionConfig);
                        } catch (ISException e) {
                            LOGGER.error("Logout triggered due to post-login check failure.", e);

                            ic.logout();

                            throw e;
                        }
                        if(!postSignInAccepted) {
                            LOGGER.info("Logout triggered due to post-login check rejection.");

                            ic.logout();

                            return SignInTaskResults.aborted(getString(R.string.signin_postlogin_check_failed));
                        }
                        return SignInTaskResults.success();
                    } else {
                        return SignInTaskResults.aborted(getString(R.string.signin_login_failed));
                    }
                } catch (NetworkException e) {
                    // The catch order decides the category: a SourceException caused by a
                    // NetworkException is reported like a network failure, while a plain
                    // ISException or a RuntimeException goes to fail(Throwable) and becomes ERROR.
                    LOGGER.error("Network error during login", e);
                    return SignInTaskResults.fail(e);
                } catch (SourceException e) {
                    LOGGER.error("Server returned error during login", e);
                    Throwable t = e.getCause();
                    if (t instanceof NetworkException) {
                        // t is cast so a NetworkException wrapped in a SourceException is
                        // reported the same way as an unwrapped one.
                        return SignInTaskResults.fail((NetworkException) t);
                    } else {
                        return SignInTaskResults.fail(e);
                    }
                } catch (ISConnectivityException e) {
                    LOGGER.error("Error performing login", e);
                    return SignInTaskResults.fail(e);
                } catch (ISException e) {
                    LOGGER.error("Error performing login", e);
                    return SignInTaskResults.fail(e);
                } catch (RuntimeException e) {
                    LOGGER.error("Completely unexpected failure", e);
                    return SignInTaskResults.fail(e);
                }
            }

            @Override
            protected void onProgressUpdate(String... values) {
                super.onProgressUpdate(values);

                if(values != null) {
                    if (progress != null) {
                        // Only the last of the published values is shown, and nothing happens once
                        // the dialog has been dismissed.
                        String message = values[values.length - 1];
                        progress.setMessage(message);
                    }
                }
            }

            @Override
            protected void onCancelled(SignInTaskResults signInTaskResults) {
                // Only unregisters the receiver; the progress dialog and loggingIn are left as
                // they are.
                super.onCancelled(signInTaskResults);

                EventUtils.removeListener(SignInActivity.this, mListener);
            }

            @Override
            protected void onPostExecute(final SignInTaskResults signInTaskResults) {
                // Unregisters the receiver before the result is shown and clears loggingIn so a
                // later recreation does not show the progress dialog again.
                EventUtils.removeListener(SignInActivity.this, mListener);

                loggingIn = false;
                handleSignInResult(signInTaskResults);
            }

            /** Listen for invalidation events.
             *
             */
            private class MyInformerEventListener extends BroadcastReceiver2 {
                /**
                 * Matches the five session actions only for intents carrying this data type;
                 * onReceive maps each of them to a progress message.
                 */
                @Override
                public IntentFilter getIntentFilter() throws IntentFilter.MalformedMimeTypeException {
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
                    // Username and host extras fill the logging-out, logged-out and logging-in
                    // messages; success and failure use fixed strings, and other actions are
                    // ignored.
                    switch (intent.getAction()) {
                        case "vnd.com.vallezo.informer.INVALIDATING":
                            publishProgress(getString(R.string.login_logging_out_user_msg,
                                    intent.getStringExtra("isinf_username"),
                                    intent.getStringExtra("isinf_host")));
                            break;
                        case "vnd.com.vallezo.informer.INVALID":
                            publishProgress(getString(R.string.login_logged_out_user_msg,
                                    intent.getStringExtra("isinf_username"),
                                    intent.getStringExtra("isinf_host")));
                            break;
                        case "vnd.com.vallezo.informer.START":
                            publishProgress(getString(R.string.login_logging_in_user_msg,
                                    intent.getStringExtra("isinf_username"),
                                    intent.getStringExtra("isinf_host")));
                            break;
                        case "vnd.com.vallezo.informer.SUCCESS":
                            publishProgress(getString(R.string.login_login_successful));
                            break;
                        case "vnd.com.vallezo.informer.FAIL":
                            publishProgress(getString(R.string.login_login_failed));
                            break;
                    }
                }
            }
        }
    }

    /**
     * Clear password and focus password edittext.
     */
    private void clearAndFocusPassword() {
        final EditText usernameText = findViewById(R.id.username);
        final EditText passwordText = findViewById(R.id.password);

        if(passwordText != null)
            passwordText.setText("");

        // Focus goes to the username when it is empty or its view is absent, otherwise to the
        // password.
        if (usernameText == null || TextUtils.isEmpty(usernameText.getText())) {
            if(usernameText != null)
                usernameText.requestFocus();
        } else {
            if(passwordText != null)
                passwordText.requestFocus();
        }

        // Requests the keyboard now for the password field's window, then again 200 ms later for
        // whatever view has focus by then.
        InputMethodManager inputManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if(passwordText != null)
            inputManager.showSoftInputFromInputMethod(
                    passwordText.getWindowToken(),
                    0);

        // The TimerTask runs on the Timer's own thread, 200 ms after it is scheduled.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager keyboard = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);

                keyboard.showSoftInput(getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT);
            }
        }, 200);
    }

    /**
     * Shut down the activity: marks the application for shutdown via
     * {@link InformerApplication#markedForShutdown}, logs out asynchronously and finishes
     * with a cancelled result.
     */
    private void handleShutdown() {
        LOGGER.debug("{}: Shutting down.", LoginActivity.class.getSimpleName());
        InformerApplication.markedForShutdown = true;
        clientIou.request(new Iou.IouCallback<InformerClient>() {
            @Override
            public void onObtained(InformerClient data) {
                if (data != null) {
                    data.logoutAsync();
                }
            }
        });
        // The cancelled result is set before finish; as with every finish call here, the screen
        // stays open in ENROLL_FINGERPRINT with the fingerprint box checked.
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Fills the options menu from a separate menu resource; toolbar item clicks are handled in
     * onMenuItemClick instead.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_login, menu);
        return true;
    }

    /**
     * Test for whether or not the device has the necessary resources to use a fingerprint
     * @return true if fingerprint sign-in can be offered
     */
    protected boolean isFingerprintAvailable() {

        // Every condition must hold: API 23 or later, USE_FINGERPRINT granted, a fingerprint
        // manager with hardware, at least one enrolled fingerprint and a secure keyguard, which
        // keys needing user authentication depend on.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED) {
            FingerprintManager m = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);

            if (m != null && m.isHardwareDetected()) {
                KeyguardManager kM = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);

                int permissionCode = ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT);

                return permissionCode == PackageManager.PERMISSION_GRANTED && m.hasEnrolledFingerprints() && kM.isKeyguardSecure();
            }
        }
        return false;
    }

    /**
     * Updates the fingerprint controls and records the state: AUTH_FINGERPRINT shows and enables
     * the checkbox and shows the prompt button only if it is checked, AUTH_PASSWORD hides both,
     * and ENROLL_FINGERPRINT shows the checkbox but hides the button. The checked value is never
     * changed here.
     */
    protected void setState(SignInState state) {

        final CheckBox useFingerprint = findViewById(R.id.use_fingerprint);
        final View showFingerprint = findViewById(R.id.show_fingerprint_dialog);

        switch (state) {
            case AUTH_FINGERPRINT:
                if(useFingerprint != null) {
                    useFingerprint.setEnabled(true);
                    useFingerprint.setVisibility(View.VISIBLE);

                    if(showFingerprint != null)
                        showFingerprint.setVisibility(useFingerprint.isChecked() ? View.VISIBLE : View.GONE);
                }
                break;
            case AUTH_PASSWORD:

                if(showFingerprint != null)
                    showFingerprint.setVisibility(View.GONE);

                if(useFingerprint != null)
                    useFingerprint.setVisibility(View.GONE);
                break;
            case ENROLL_FINGERPRINT:
                if(useFingerprint != null) {
                    useFingerprint.setEnabled(true);
                    useFingerprint.setVisibility(View.VISIBLE);
                }
                if(showFingerprint != null)
                    showFingerprint.setVisibility(View.GONE);
                break;
        }
        // The state is recorded even when the views are absent; finish, the checkbox listeners and
        // onInformerBound all read it.
        currentState = state;
    }

    /**
     * Password-only until onInformerBound or a listener picks another state.
     */
    private SignInState currentState = SignInState.AUTH_PASSWORD;

    private enum SignInState {
        ENROLL_FINGERPRINT,
        AUTH_FINGERPRINT,
        AUTH_PASSWORD
    }

    /**
     * Shows the package's versionName; with no PackageManager the text is empty, and a failed
     * lookup of this app's own package is treated as impossible.
     */
    private void setVersion() {
        TextView versionText = findViewById(R.id.signin_version);
        if(versionText != null) {
            String versionName;

            try {
                PackageManager pm = this.getPackageManager();
                versionName = pm != null ? pm.getPackageInfo(this.getPackageName(), 0).versionName : "";
            } catch (PackageManager.NameNotFoundException e) {
                throw new AssertionError();
            }

            versionText.setText(versionName);
        }
    }

    /**
     * Permission outcomes are ignored here; fingerprint use is checked again through
     * isFingerprintAvailable when the client is bound.
     */
    @Override
    public void desiredAction() {}

    @Override
    public void rejectedAction() {}

    /**
     * Tag used to find and replace an open fingerprint dialog, followed by the two bundle keys for
     * the saved UI flags.
     */
    private static final String FINGERPRINT_DIALOG_FRAGMENT = "fingerprintDialogFragment";
    private static final String BUNDLE_FINGERPRINT_DIALOG_DISPLAYED = "FingerPrintDialogDisplayed";
    private static final String BUNDLE_LOGGING_IN = "LoggingIn";
    /**
     * Keystore provider and the single key alias used for every username's ciphertext, so one key
     * encrypts all stored passwords.
     */
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final String APP_KEY_ALIAS = "AppKeyAlias";
    /**
     * Used only when the key is first generated; changing it does not affect a key already stored
     * under the alias.
     */
    protected static int AES_KEY_SIZE = 256;


    /**
     * Fingerprint prompt holding the cipher prepared by showFingerprintDialog; on success it
     * passes that cipher to doLogin, and on cancel it stops automatic prompting and, for
     * enrollment, turns fingerprint sign-in off for the user.
     */
    public static class FingerprintSignInDialogFragment extends DialogFragment
            implements Callback {

        private SignInActivity     signInActivity;
        private FingerprintUiHelper mFingerprintUiHelper;
        private FingerprintManager.CryptoObject cryptoObject;

        public static final String ARG_FOR_ENROLLMENT = "ForEnrollment";

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Retaining the instance keeps the CryptoObject field, which is not saved in the
            // arguments, across configuration changes.
            setRetainInstance(true);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The only way we can get here is if the FragmentManager has called 'show', and only
            // on M can that happen

            boolean enroll = getArguments().getBoolean(ARG_FOR_ENROLLMENT);

            // The enrollment flag from the arguments picks the title and, below, the description
            // text.
            getDialog().setTitle(enroll ? R.string.signin_enroll_title : R.string.signin_title);

            View v = inflater.inflate(R.layout.fingerprint_dialog_container, container, false);

            if(enroll) {
                TextView description = (TextView) v.findViewById(R.id.fingerprint_description);
                if (description != null)
                    description.setText(R.string.signin_enroll_description);
            }

            // Cancel closes the dialog and, when attached to a SignInActivity, clears its prompt
            // flag.
            Button cancelButton = (Button) v.findViewById(R.id.cancel_button);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();

                    if(getActivity() != null && getActivity() instanceof SignInActivity) {

                        // set this to false to prevent automatically reprompting
                        ((SignInActivity) getActivity()).showingFingerprintDialog = false;

                        if (getArguments().getBoolean(ARG_FOR_ENROLLMENT, false)) {
                            // if the user is enrolling and cancelled the operation
                            // set them for password only
                            ((SignInActivity) getActivity()).setState(SignInState.AUTH_PASSWORD);
                            // Turns fingerprint use off and removes the ciphertext and IV in one
                            // edit, then closes the screen; AUTH_PASSWORD was set first so the
                            // overridden finish lets it close.
                            String prefix = ((SignInActivity) getActivity()).getUserPrefix();
                            SharedPreferenceGetter.getInformerPreferences(getActivity())
                                    .edit()
                                    .putBoolean(prefix + PREF_USE_FINGERPRINT, false)
                                    .remove(prefix + PREF_ENCRYPTED_PASSWORD)
                                    .remove(prefix + PREF_PASSWORD_IV)
                                    .apply();

                            getActivity().finish();
                        }
                    }
                }
            });

            // On API 23 and later the helper listens for fingerprints and reports to this fragment
            // through onAuthenticated and onError.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mFingerprintUiHelper = new FingerprintUiHelper(
                        signInActivity.getSystemService(FingerprintManager.class),
                        (ImageView) v.findViewById(R.id.fingerprint_icon),
                        (TextView) v.findViewById(R.id.fingerprint_status), this);
            }

            return v;
        }

        @Override
        public void onResume() {
            super.onResume();
            // Listening starts on resume and stops on pause, so the sensor is held only while the
            // dialog is in the foreground.
            mFingerprintUiHelper.startListening(cryptoObject);
        }

        @Override
        public void onPause() {
            super.onPause();
            mFingerprintUiHelper.stopListening();
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            // The activity is kept for the helper's system service lookup and for the doLogin
            // call.
            signInActivity = (SignInActivity) getActivity();
        }

        public void setCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
            this.cryptoObject = cryptoObject;
        }

        @Override
        public void onAuthenticated() {
            // Dismisses before doLogin, which may finish the activity or click sign-in.
            dismiss();

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                signInActivity.doLogin(cryptoObject);
        }

        /**
         * Errors are only displayed by the helper; the dialog stays open until cancelled.
         */
        @Override
        public void onError() {

        }

        /**
         * Turns FingerprintManager callbacks into icon and status-text changes and forwards
         * success and errors to the dialog.
         */
        private class FingerprintUiHelper extends FingerprintManager.AuthenticationCallback {

            /**
             * An error stays visible for 1600 ms before the hint returns and before onError runs;
             * a success is shown for 1300 ms before onAuthenticated.
             */
            private static final long ERROR_TIMEOUT_MILLIS = 1600;
            private static final long SUCCESS_DELAY_MILLIS = 1300;

            private final ImageView mIcon;
            private final TextView mErrorTextView;
            private final FingerprintManager mFingerprintManager;
            private final Callback mCallback;
            private CancellationSignal mCancellationSignal;

            /**
             * Set when this helper cancels its own listen, so the error that follows is not shown.
             */
            private boolean mSelfCancelled;

            FingerprintUiHelper(FingerprintManager fingerprintManager,
                                ImageView icon, TextView errorTextView, Callback callback) {
                mFingerprintManager = fingerprintManager;
                mIcon = icon;
                mErrorTextView = errorTextView;
                mCallback = callback;
            }

            boolean isFingerprintAuthAvailable() {
                return mFingerprintManager.isHardwareDetected()
                        && mFingerprintManager.hasEnrolledFingerprints();
            }

            void startListening(FingerprintManager.CryptoObject cryptoObject) {

                // With no hardware or no enrolled fingerprint it returns without listening,
                // leaving the dialog waiting for cancel.
                if (!isFingerprintAuthAvailable()) {
                    return;
                }

                mCancellationSignal = new CancellationSignal();
                mSelfCancelled = false;

                // A new CancellationSignal for each listen; a successful authenticate unlocks the
                // CryptoObject's cipher.
                mFingerprintManager
                        .authenticate(cryptoObject, mCancellationSignal, 0 /* flags */, this, null);
                mIcon.setImageResource(R.drawable.ic_fingerprint_button);
            }

            void stopListening() {
                if (mCancellationSignal != null) {
                    // The flag is set before cancel so the error callback that cancel triggers is
                    // ignored.
                    mSelfCancelled = true;
                    mCancellationSignal.cancel();
                    mCancellationSignal = null;
                }
            }

            @Override
            public void onAuthenticationError(int errMsgId, final CharSequence errString) {
                // The cancelled error code is only logged; other errors are shown unless this
                // helper cancelled itself.
                if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                    Constants.INFORMER_APP_LOGGER.error(errString.toString());
                    return;
                }
                if (!mSelfCancelled) {
                    showError(errString);
                    mIcon.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mCallback.onError();
                        }
                    }, ERROR_TIMEOUT_MILLIS);
                }
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                showError(helpString);
            }

            @Override
            public void onAuthenticationFailed() {
                showError(mIcon.getResources().getString(
                        R.string.signin_fingerprint_not_recognized));
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                // Drops any pending error reset so it cannot overwrite the success text during the
                // 1300 ms delay.
                mErrorTextView.removeCallbacks(mResetErrorTextRunnable);
                mIcon.setImageResource(R.drawable.ic_fingerprint_success);
                mErrorTextView.setTextColor(
                        mErrorTextView.getResources().getColor(R.color.colorPrimary, null));
                mErrorTextView.setText(
                        mErrorTextView.getResources().getString(R.string.signin_fingerprint_success));
                mIcon.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onAuthenticated();
                    }
                }, SUCCESS_DELAY_MILLIS);
            }

            private void showError(CharSequence error) {
                mIcon.setImageResource(R.drawable.ic_fingerprint_error);
                mErrorTextView.setText(error);
                mErrorTextView.setTextColor(
                        mErrorTextView.getResources().getColor(R.color.colorAccent, null));
                // Removing a pending reset before posting a new one restarts the 1600 ms window,
                // so each error stays visible for the full time.
                mErrorTextView.removeCallbacks(mResetErrorTextRunnable);
                mErrorTextView.postDelayed(mResetErrorTextRunnable, ERROR_TIMEOUT_MILLIS);
            }

            /**
             * Puts back the hint text and the plain fingerprint icon after an error.
             */
            private Runnable mResetErrorTextRunnable = new Runnable() {
                @Override
                public void run() {
                    mErrorTextView.setTextColor(
                            mErrorTextView.getResources().getColor(R.color.colorAccent, null));
                    mErrorTextView.setText(
                            mErrorTextView.getResources().getString(R.string.signin_fingerprint_hint));
                    mIcon.setImageResource(R.drawable.ic_fingerprint_button);
                }
            };
        }
    }
}
