/*
 * Drives the sign-in screen. It requests storage, camera and location permissions, binds a
 * LoginViewModel to the layout, and waits for the view model's client before restoring the last
 * username. A login goes one of three ways: a local unlock when a session exists whose logout
 * timer has elapsed, a biometric enrollment that encrypts the typed password with an Android
 * Keystore AES key and then logs in fully, or a full login that downloads resources first. A
 * stored ciphertext and IV let a later fingerprint prompt decrypt the password and send it down
 * the same local or full path. Progress text arrives through a local broadcast receiver that is
 * registered in onCreate and released in onDestroy.
 */
package com.vallezo.informer.workmanagement.framework

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.vallezo.informer.Constants
import com.vallezo.informer.InformerApplication
import com.vallezo.informer.tools.prefs.InformerAdvancedSettingsActivity
import com.vallezo.informer.tools.util.PermissionActions
import com.vallezo.informer.tools.util.PermissionGetter
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.databinding.ActivityIwmLoginBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.utils.autoRelease
import java.nio.charset.Charset
import java.security.KeyStore
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.inject.Inject
import org.slf4j.Logger

/**
 * PermissionGetter calls back into desiredAction or rejectedAction. mViewModelFactory must be
 * injected before viewModel is first read, because the viewModels delegate builds the view model
 * lazily through it.
 */
class IWMLoginActivity : AppCompatActivity(), Injectable, PermissionActions {

    //region Properties
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * Every entry must be granted; onRequestPermissionsResult treats a single denial as rejection
     * of the whole set.
     */
    val permissions: List<String> = listOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    val viewModel: LoginViewModel by viewModels { mViewModelFactory }
    val LOGGER: Logger = Constants.INFORMER_APP_LOGGER
    var binding by autoRelease<ActivityIwmLoginBinding>()

    /**
     * Each string carried by a login broadcast is written to the progress note, so login steps
     * elsewhere can report their status on this screen.
     */
    private val loginEventListener = LoginEventListener { s -> publishProgress(s) }
    //endregion

    //region Life Cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request starts before the layout exists. The same getter is reused by the prompt
        // button so the user can retry after a denial.
        val permissionGetter = PermissionGetter(this, permissions, this)
        permissionGetter.tryPermissionAction()

        binding = ActivityIwmLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Extras are handled only after setContentView, because handleExtras changes binding views
        // and may post an error.
        intent.extras?.let {
            handleExtras(it)
        }

        binding.vm = viewModel
        binding.lifecycleOwner = this

        binding.permissionsPromptButton.setOnClickListener {
            permissionGetter.tryPermissionAction()
        }

        // BiometricPrompt is only used from API 23 on. A canAuthenticate result not listed below
        // leaves fingerprintAllowed at its previous value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val biometricManager = BiometricManager.from(this)
            when (biometricManager.canAuthenticate()) {
                BiometricManager.BIOMETRIC_SUCCESS -> viewModel.loginInfo.fingerprintAllowed = true
                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> viewModel.loginInfo.fingerprintAllowed = false
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> viewModel.loginInfo.fingerprintAllowed = false
                BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> viewModel.loginInfo.fingerprintAllowed = false
            }
            // Only the AUTHENTICATE state wires the fingerprint button here; the ENROLL state is
            // handled inside clickLogin.
            viewModel.fingerprintStateLiveData.observe(this) {
                if (it == FingerprintState.AUTHENTICATE) setUpAuthenticatePrompt()
            }
        } else {
            viewModel.loginInfo.fingerprintAllowed = false
        }


        // The block suspends whenever the activity is not resumed. The username and fingerprint
        // checkbox are filled only after the client is available. A remembered username moves
        // focus to the password field, and otherwise focus goes to the username field.
        lifecycleScope.launchWhenResumed {
            LOGGER.info("waiting for client.")
            viewModel.awaitClientAvailability()
            LOGGER.info("done waiting for client.  Now we can enable login.")
            viewModel.lastLoginUsername?.let {
                binding.loginUsername.setText(it)
                binding.useFingerprint.isChecked = viewModel.getFingerprintChecked()
                binding.loginPassword.requestFocus()
            } ?: run {
                binding.loginUsername.requestFocus()
            }
        }
        binding.loginVersion.text =
            this.getString(
                R.string.app_name_with_version,
                packageManager.getPackageInfo(this.packageName, 0).versionName
            )

        binding.loginButton.setOnClickListener {
            clickLogin()
        }

        binding.logoutButton.setOnClickListener {
            clickLogout()
        }

        binding.genericToolbar.setOnMenuItemClickListener {
            handleMenuClick(it)
        }

        LocalBroadcastManager.getInstance(this)
            .registerReceiver(loginEventListener, loginEventListener.intentFilter)

        // PasswordBlankException and LocalAuthenticationException map to fixed messages, and any
        // other error shows its own message text. A null value posted to the LiveData shows
        // nothing.
        viewModel.errorLiveData.observe(this) { error ->
            error?.let {
                val alertDialog = AlertDialog.Builder(this)
                    .setTitle(R.string.unable_to_login)
                    .setPositiveButton(R.string.ok, null)

                when (it) {
                    is PasswordBlankException -> {
                        alertDialog.setMessage(R.string.password_is_blank)
                    }
                    is LocalAuthenticationException -> {
                        alertDialog.setMessage(R.string.local_auth_failed_logging_out)
                    }
                    else -> {
                        alertDialog.setMessage(it.message)
                    }
                }
                alertDialog.show()
            }
        }
    }

    private fun clickLogout() {
        // finish runs only after logout has completed, and only while the activity is resumed.
        lifecycleScope.launchWhenResumed {
            binding.progressNote.text = getString(R.string.logging_out)
            viewModel.logout()
            // The signed-out user's marks (blocked, credentials rejected) go; the screen below asks for a new sign-in.
            (application as InformerApplication).notifyShutdown()
            finish()
        }
    }

    private fun setUpAuthenticatePrompt() {
        // Both the ciphertext and the IV saved at enrollment are needed. If either is missing, the
        // fingerprint button gets no listener.
        val encryptedPassword = viewModel.encryptedPassword.value
        val ivBytes = viewModel.ivLiveData.value

        if (encryptedPassword != null && ivBytes != null) {
            val authenticatePrompt = getAuthenticatePrompt(encryptedPassword)
            val promptInfo = getAuthenticatePromptInfo()
            val cipher = getCipher()

            // The key requires user authentication, so this cipher can only decrypt after the
            // prompt has unlocked it through the CryptoObject passed below. The IV must be the one
            // recorded when the password was encrypted.
            cipher.init(Cipher.DECRYPT_MODE, getSecretKey(), IvParameterSpec(ivBytes))
            binding.showFingerprintButton.setOnClickListener {
                viewModel.setLoggingIn(true)
                authenticatePrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
            }
        }
    }

    private fun getAuthenticatePromptInfo() = BiometricPrompt.PromptInfo.Builder()
        .setTitle(getString(R.string.login_via_biometrics))
        .setNegativeButtonText("Use account password")
        .build()

    /**
     * On success, the stored bytes are Base64-decoded, decrypted with the authenticated cipher and
     * read as UTF-8. The result then follows the same rule as clickLogin: a local unlock for an
     * elapsed session, and a full login otherwise.
     */
    private fun getAuthenticatePrompt(encryptedPassword: ByteArray): BiometricPrompt {
        return BiometricPrompt(this, ContextCompat.getMainExecutor(this),
            object : BiometricPrompt.AuthenticationCallback() {
                // Cancel, the negative button and lockout all end up here. Unchecking fingerprint
                // and clearing loggingIn return the user to the password form.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    Constants.INFORMER_APP_LOGGER.error("Error while doing biometric authentication: $errString")
                    viewModel.loginInfo.uncheckFingerprint()
                    viewModel.setLoggingIn(false)
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    lifecycleScope.launchWhenResumed {
                        val cipher = result.cryptoObject?.cipher
                        val decrypted = cipher?.doFinal(Base64.decode(encryptedPassword, Base64.CRLF))?.toString(Charsets.UTF_8)
                        if (decrypted != null) {
                            if (viewModel.isLogoutTimerElapsed && viewModel.isLoggedIn) {
                                doLocalLogin(viewModel.loginInfo.loginName, decrypted)
                            } else {
                                doLogin(viewModel.loginInfo.loginName, decrypted)
                            }
                        } else {
                            viewModel.setError(IllegalStateException(getString(R.string.no_cipher)))
                            viewModel.setLoggingIn(false)
                        }
                    }
                }

                // A rejected biometric attempt also calls resetPassword, which discards the stored
                // password state.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    viewModel.setError(IllegalStateException(getString(R.string.auth_failed_login)))
                    viewModel.loginInfo.uncheckFingerprint()
                    viewModel.setLoggingIn(false)
                    lifecycleScope.launchWhenResumed {
                        viewModel.resetPassword()
                    }
                }
            })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Example: grants [GRANTED, DENIED] lead to rejectedAction. An empty result array contains
        // no DENIED entry, so it leads to desiredAction.
        if (PackageManager.PERMISSION_DENIED in grantResults) rejectedAction()
        else desiredAction()
    }

    private fun getCipher(): Cipher {
        // Builds the cipher "AES/CBC/PKCS7Padding". This must match the block mode and padding the
        // key was generated with, or cipher.init will reject the key.
        return Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" +
                KeyProperties.BLOCK_MODE_CBC + "/" +
                KeyProperties.ENCRYPTION_PADDING_PKCS7)
    }

    private fun getSecretKey(): SecretKey {
        // The Keystore entry under APP_KEY_ALIAS is reused across launches, so a password
        // encrypted earlier can still be decrypted. A new key is generated only when the alias is
        // absent.
        val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
        keyStore.load(null)

        if (keyStore.containsAlias(APP_KEY_ALIAS)) {
            return keyStore.getKey(APP_KEY_ALIAS, null) as SecretKey
        }
        val keyGenerator = KeyGenerator.getInstance(
            "AES",
            "AndroidKeyStore"
        )

        val parameterSpecBuilder = KeyGenParameterSpec.Builder(
            APP_KEY_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        ).apply {
            // Randomized encryption makes the Keystore generate the IV on every encrypt. That is
            // why clickLogin passes no IV and the enrollment callback saves cipher.iv. User
            // authentication makes the key usable only through a biometric CryptoObject.
            this.setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setRandomizedEncryptionRequired(true)
                .setKeySize(AES_KEY_SIZE)
                .setUserAuthenticationRequired(true)
        }
        keyGenerator.init(parameterSpecBuilder.build())
        return keyGenerator.generateKey()
    }
    //endregion

    //region Login Button
    private fun handleMenuClick(item: MenuItem?): Boolean {
        // Menu clicks are ignored while a login is running; only the settings item is consumed.
        return when {
            viewModel.loggingIn.value == true -> {
                false
            }
            item == null -> {
                false
            }
            item.itemId == R.id.settings_activity_button -> {
                val intent = Intent(this, InformerAdvancedSettingsActivity::class.java)
                startActivity(intent)
                true
            }
            else -> {
                false
            }
        }
    }

    private fun clickLogin() {
        // loggingIn is set before branching. The local-unlock case is checked first, so a session
        // with an elapsed timer never goes into enrollment.
        viewModel.setLoggingIn(true)
        when {
            viewModel.isLogoutTimerElapsed && viewModel.isLoggedIn -> {
                doLocalLogin(viewModel.loginInfo.loginName, binding.loginPassword.text.toString())
            }
            viewModel.fingerprintStateLiveData.value == FingerprintState.ENROLL &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                val cipher = getCipher()
                // Encrypt mode is started with only a random source; the IV comes from the
                // Keystore and is read back after authentication.
                cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(), SecureRandom())

                val info = getEnrollPromptInfo()
                val prompt = getEnrollPrompt()
                val crypto = BiometricPrompt.CryptoObject(cipher)
                prompt.authenticate(info, crypto)
            }
            else -> {
                doLogin(viewModel.loginInfo.loginName, binding.loginPassword.text.toString())
            }
        }
    }

    internal fun doLocalLogin(loginName: String, password: String) {
        // finish runs only after loginLocal and the interaction timestamp both succeed. A
        // LocalAuthenticationException also logs the user out, while any other failure only clears
        // loggingIn so the form can be used again.
        lifecycleScope.launchWhenResumed {
            try {
                publishProgress(getString(R.string.unlocking_application))
                viewModel.loginLocal(loginName, password)
                viewModel.updateLastUserInteraction()
                finish()
            } catch (e: Exception) {
                viewModel.setLoggingIn(false)
                if (e is LocalAuthenticationException) {
                    publishProgress(getString(R.string.logging_out))
                    viewModel.logout()
                }
            }
        }
    }

    private fun getEnrollPrompt(): BiometricPrompt {
        return BiometricPrompt(this, ContextCompat.getMainExecutor(this),
            object : BiometricPrompt.AuthenticationCallback() {

                // The typed password is encrypted with the authenticated cipher, and the
                // ciphertext and IV are saved together for the later decrypt path. doLogin runs
                // even if no ciphertext was produced, so the login itself never depends on
                // enrollment.
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    lifecycleScope.launchWhenResumed {
                        val password = binding.loginPassword.text.toString()
                        val userName = binding.loginUsername.text.toString()
                        val cipher = result.cryptoObject?.cipher
                        val encryptedPassword =
                            cipher?.doFinal(password.toByteArray(Charset.defaultCharset()))
                        if (encryptedPassword != null && cipher != null) {
                            viewModel.saveEncryptedPassword(encryptedPassword, cipher.iv)
                        }
                        doLogin(userName, password)
                    }
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    // A rejected enrollment attempt unchecks fingerprint so the next click takes
                    // the plain doLogin path.
                    viewModel.setError(IllegalStateException(getString(R.string.auth_failed_enroll)))
                    viewModel.loginInfo.uncheckFingerprint()
                    viewModel.setLoggingIn(false)

                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    Constants.INFORMER_APP_LOGGER.error("Error while doing biometric authentication: $errString")
                    // Unlike the decrypt prompt, an error here leaves the fingerprint checkbox as
                    // it was.
                    viewModel.setLoggingIn(false)
                }
            })
    }

    private fun getEnrollPromptInfo() = BiometricPrompt.PromptInfo.Builder()
        .setTitle("Set Up Biometric Login")
        .setSubtitle("")
        .setNegativeButtonText("Use account password")
        .build()

    internal fun doLogin(userName: String, password: String) {
        lifecycleScope.launchWhenResumed {
            // With the checkbox cleared, resetLoginInfo runs before anything else, even if the
            // password then turns out to be blank.
            if (!binding.useFingerprint.isChecked) viewModel.resetLoginInfo()
            try {
                // A blank password, such as "   ", posts the error for the dialog and is then
                // thrown, so it reaches the same catch that clears loggingIn.
                if (password.isBlank()) {
                    val exception = PasswordBlankException("password is blank.")
                    viewModel.setError(exception)
                    throw exception
                }
                publishProgress(getString(R.string.downloading_resources))
                // Resources are downloaded before login. The fingerprint choice is saved only once
                // login has succeeded, and any exception from these steps skips finish.
                viewModel.downloadResources(userName, password)
                viewModel.login(userName, password)
                viewModel.saveUseFingerprint(
                    userName,
                    binding.useFingerprint.isChecked
                )
                viewModel.updateLastUserInteraction()
                finish()
            } catch (e: Exception) {
                viewModel.setLoggingIn(false)
            }
        }
    }

    private fun publishProgress(msg: String) {
        // Receives both the broadcast messages and local step names, so the note always shows the
        // latest of either.
        binding.progressNote.text = msg
    }
    //endregion

    //region Activity Overrides

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with the registration in onCreate, so the receiver does not
        // outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginEventListener)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The settings item starts the settings screen and is still passed to the superclass.
        if (item?.itemId == R.id.settings_activity_button) startActivity(
            Intent(
                this,
                InformerAdvancedSettingsActivity::class.java
            )
        )
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Back navigation is disabled on the login screen.
    }

    override fun onResume() {
        super.onResume()
        // Returning to this screen during a session whose logout timer has not elapsed closes it
        // at once.
        if (viewModel.isLoggedIn && !viewModel.isLogoutTimerElapsed) finish()
    }
    //endregion

    //region Permission Handling
    override fun desiredAction() {
        // All permissions were granted, so the view model no longer asks for them.
        viewModel.setPermissionsNeeded(false)
    }

    override fun rejectedAction() {
        // The flag keeps the permissions prompt active, and a cancelable dialog explains the
        // rejection.
        viewModel.setPermissionsNeeded(true)
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.required_permissions_rejected))
            .setCancelable(true).create().show()
    }
    //endregion

    private fun handleExtras(extras: Bundle) {
        // BLOCKED and INVALID_CREDENTIALS lock the username and show logout. WIPE and
        // REQUIRES_AUTHENTICATION allow the username to be edited and hide logout. Only the first
        // three post LOGIN_MESSAGE as an error. A missing or unknown status leaves the layout as
        // inflated.
        extras.getString("LOGIN_STATUS")?.let { loginStatus ->
            val loginMessage = extras.getString("LOGIN_MESSAGE")
            when {
                "BLOCKED" == loginStatus -> {
                    binding.loginUsername.isEnabled = false
                    binding.logoutButton.visibility = View.VISIBLE
                    loginMessage?.let { viewModel.setError(IllegalStateException(it)) }
                }
                "WIPE" == loginStatus -> {
                    binding.loginUsername.isEnabled = true
                    binding.logoutButton.visibility = View.INVISIBLE
                    loginMessage?.let { viewModel.setError(IllegalStateException(it)) }
                }
                "INVALID_CREDENTIALS" == loginStatus -> {
                    binding.loginUsername.isEnabled = false
                    binding.logoutButton.visibility = View.VISIBLE
                    loginMessage?.let { viewModel.setError(IllegalStateException(it)) }
                }
                "REQUIRES_AUTHENTICATION" == loginStatus -> {
                    binding.loginUsername.isEnabled = true
                    binding.logoutButton.visibility = View.INVISIBLE
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * The key size is in bits and is passed to setKeySize. The alias names the Keystore entry
         * that getSecretKey looks up or creates.
         */
        private const val AES_KEY_SIZE = 256
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
        private const val APP_KEY_ALIAS = "AppKeyAlias"
    }

}
