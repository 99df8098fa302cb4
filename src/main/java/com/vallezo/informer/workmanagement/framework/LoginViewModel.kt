/*
 * Backs a login screen by keeping the entered login details and exposing LiveData for fingerprint
 * state, the logout timer, permissions, errors and whether login can be pressed, while passing
 * login, local login, resource download and logout on to the repositories. Changes to loginInfo
 * trigger per-name lookups of the stored encrypted password and IV, and those lookups feed the
 * fingerprint state mediator. Whether login is enabled comes from three flags: not logging in,
 * client ready and permissions not needed. Remote login failures become LoginFailureException with
 * a category, and setError turns that into a localized message.
 */
package com.vallezo.informer.workmanagement.framework

import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.vallezo.informer.Constants
import com.vallezo.informer.exc.ISConnectivityException
import com.vallezo.informer.exc.ISException
import com.vallezo.informer.exc.SourceException
import com.vallezo.informer.service.ResourceRegistration
import com.vallezo.informer.service.network.NetworkException
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.data.InformerRepository
import com.vallezo.informer.workmanagement.data.SharedPreferencesRepository
import com.vallezo.informer.workmanagement.data.StringResourceProvider
import com.vallezo.informer.workmanagement.ui.ErrorLiveData
import java.nio.charset.Charset
import javax.inject.Inject

class LoginViewModel @Inject constructor(
    private val prefsRepo: SharedPreferencesRepository,
    private val informerRepo: InformerRepository,
    private val stringResourceProvider: StringResourceProvider
) : ViewModel() {

    companion object {
        /**
         * Both lists are passed to informerRepo.downloadResources; no resource is mandatory and
         * APP_CONFIG is optional.
         */
        val preSigninResourcesMandatory = listOf<ResourceRegistration>()

        val preSignInResourcesOptional = listOf(
            ResourceRegistration("IWMFRAMEWORK", "APP_CONFIG")
        )
    }


    /**
     * Read from the repository once at construction and refreshed only by updateTimerFlag, which
     * logout calls after a successful logout.
     */
    private val _logoutTimerElapsed = MutableLiveData<Boolean>(informerRepo.logoutTimerElapsed)
    val logoutTimerElapsed: LiveData<Boolean> = _logoutTimerElapsed

    /**
     * Starts true, so loginEnabled stays false until setPermissionsNeeded(false) is called.
     */
    private val _permissionsNeededLiveData = MutableLiveData(true)
    val permissionsNeededLiveData: LiveData<Boolean> = _permissionsNeededLiveData

    private val _errorLiveData = ErrorLiveData()
    val errorLiveData: LiveData<Throwable?> = _errorLiveData

    /**
     * Sets the error with setValue, so this must run on the main thread. A LoginFailureException
     * is logged and replaced by an IllegalStateException whose message is the category's localized
     * text followed by msg. Any other exception is published unchanged.
     */
    fun setError(e: Exception) {
        if (e is LoginFailureException) {
            Constants.INFORMER_APP_LOGGER.error("login failure", e)
            _errorLiveData.value = IllegalStateException(getMessageFromCategory(e.category, e.msg))
        } else {
            _errorLiveData.value = e
        }
    }

    val isLoggedIn: Boolean
        get() = informerRepo.isLoggedIn


    fun updateTimerFlag() {
        _logoutTimerElapsed.value = informerRepo.logoutTimerElapsed

    }

    // input source
    val loginInfo = LoginInfo()

    // values computed on login details or login requests

    val encryptedPassword : LiveData<ByteArray?> = Transformations.switchMap(loginInfo.asLiveData()) { l ->
        liveData {
            // Emits null when no password is stored for this login name. Otherwise the stored
            // string becomes bytes in the default charset, with no Base64 decoding at this point.
            emit(prefsRepo.getEncryptedPassword(l.loginName)?.toByteArray(Charset.defaultCharset()))
        }
    }

    val ivLiveData : LiveData<ByteArray?> = Transformations.switchMap(loginInfo.asLiveData()) { l ->
        liveData {
            // Emits null when no IV is stored for this login name.
            emit(prefsRepo.getIV(l.loginName))
        }
    }


    /**
     * With the checkbox unchecked the state is NONE. With it checked and either the password or
     * the IV missing, the state is ENROLL. With it checked and both present, the state is
     * AUTHENTICATE. The state is recomputed whenever any of the three sources emits.
     */
    val fingerprintStateLiveData = MediatorLiveData<FingerprintState>().also { data ->
        val f = {
            val ed = encryptedPassword.value
            val iv = ivLiveData.value
            val cb = loginInfo.fingerprintCheckboxChecked
            val s = if (!cb) {
                FingerprintState.NONE
            } else if (ed == null || iv == null || !cb) {
                FingerprintState.ENROLL
            } else {
                FingerprintState.AUTHENTICATE
            }
            data.value = s
        }

        // A MediatorLiveData observes its sources only while it is active itself, so the
        // stored-password and IV lookups run only while this mediator has an active observer.
        data.addSource(loginInfo.asLiveData()) { f() }
        data.addSource(encryptedPassword) { f() }
        data.addSource(ivLiveData) { f() }
    }

    // indicates logging in is in progress
    private val _loggingIn : MutableLiveData<Boolean> = MutableLiveData(false)

    val loggingIn : LiveData<Boolean> = _loggingIn

    val isLogoutTimerElapsed: Boolean
        get() = informerRepo.logoutTimerElapsed

    fun updateLastUserInteraction() {
        informerRepo.updateLastUserInteraction()
    }

    val lastLoginUsername: String? get() {
        return informerRepo.getLastLoginUsername()
    }

    /**
     * Both values are Base64 text with CRLF line breaks. They are stored under the current
     * loginInfo.loginName, so that name must be set before this is called.
     */
    suspend fun saveEncryptedPassword(bs : ByteArray, iv: ByteArray) {
        val encryptedPasswordString = Base64.encodeToString(bs, Base64.CRLF)
        prefsRepo.saveEncryptedPassword(encryptedPasswordString, loginInfo.loginName)
        val ivString = Base64.encodeToString(iv, Base64.CRLF)
        prefsRepo.saveIv(ivString, loginInfo.loginName)
    }

    /**
     * Posts the error so this can be called off the main thread, then rethrows so the caller's
     * following steps do not run.
     */
    suspend fun downloadResources(userName: String, password: String) {
        try {
            informerRepo.downloadResources(userName, password, preSigninResourcesMandatory, preSignInResourcesOptional)
        } catch (e: Exception) {
            _errorLiveData.postValue(e)
            throw e
        }

    }

    /**
     * A false result is turned into LocalAuthenticationException, which the catch below also
     * handles. It is posted raw rather than through setError, so it has no category text.
     */
    suspend fun loginLocal(userName: String, password: String) {
        try {
            val authenticated = informerRepo.loginLocal(userName, password)
            if (!authenticated) {
                throw LocalAuthenticationException("Not authenticated.")
            }
        } catch (e: Exception) {
            _errorLiveData.postValue(e)
            throw e
        }
    }


    /**
     * Because setError uses setValue, login has to be called from the main thread.
     */
    suspend fun login(userName: String, password: String) {
        try {
            tryLogin(userName, password)
        } catch (e: Exception) {
            setError(e)
            throw e // re-throws so that subsequent code doesn't run
        }
    }

    private suspend fun tryLogin(userName: String, password: String) {
        // NOTE: this code wraps conditions in LoginFailureExceptions so that callers get
        // a single exception type carrying an error message 'msg' and a 'category' that
        // indicates the type of login failure. The caller, such as the login page, can
        // handle specific categories or show the common message 'msg'.

        val messageFromExceptionThrowable = { e: Exception ->
            e.localizedMessage ?: e.message ?: e.javaClass.name
        }

        // The first matching catch wins. Exceptions that match none of these clauses propagate
        // without being wrapped.
        try {
            informerRepo.login(userName, password)
        } catch (e: NetworkException ) {
            throw LoginFailureException(messageFromExceptionThrowable(e), e, SignInResultType.REMOTE_AUTH_UNAVAILABLE)
        } catch (e: SourceException) {
            // a SourceException may wrap a NetworkException
            val t = e.cause
            // Uses the inner NetworkException as the cause, but the message comes from the outer
            // SourceException.
            if (t is NetworkException) {
                throw LoginFailureException(messageFromExceptionThrowable(e), t, SignInResultType.REMOTE_AUTH_UNAVAILABLE)
            }
            val errorCode = e.errorCode
            val message: String = e.message ?: ""
            // For example, 401 or 403 gives REMOTE_AUTH_REJECTED whatever the message says. 500
            // with "BLOCKED" gives ACCOUNT_BLOCKED. 500 with an unlisted message, or a code such
            // as 404, gives ERROR.
            val category = if (errorCode == 401 || errorCode == 403 || (errorCode == 500 && message == "LOGIN_FAILED")) {
                SignInResultType.REMOTE_AUTH_REJECTED
            } else if (errorCode == 500) {
                when (message) {
                    "USER_NOT_FOUND" -> SignInResultType.REMOTE_AUTH_REJECTED
                    "WIPE" -> SignInResultType.ADMIN_WIPE
                    "LOGIN_FAILED" -> SignInResultType.REMOTE_AUTH_REJECTED
                    "BLOCKED" -> SignInResultType.ACCOUNT_BLOCKED
                    "INACTIVE" -> SignInResultType.PROFILE_INACTIVE
                    else -> SignInResultType.ERROR
                }
            } else {
                SignInResultType.ERROR
            }

            // Prefers errorDetails as the message and falls back to the exception's own message
            // when errorDetails is null or blank.
            throw LoginFailureException(e.errorDetails.let { if (it.isNullOrBlank()) messageFromExceptionThrowable(e) else it }, e, category)
        } catch (e: ISConnectivityException) {
            throw LoginFailureException(messageFromExceptionThrowable(e), e, SignInResultType.REMOTE_AUTH_UNAVAILABLE)
        } catch (e: ISException) {
            throw LoginFailureException(
                messageFromExceptionThrowable(e),
                e,
                SignInResultType.ERROR)
        } catch (e: RuntimeException) {
            throw LoginFailureException(
                messageFromExceptionThrowable(e),
                e,
                SignInResultType.ERROR)
        }
    }

    /**
     * Clears the stored encrypted password for the current login name, which is the same action as
     * resetLoginInfo.
     */
    suspend fun resetPassword() {
        prefsRepo.resetEncryptedPassword(loginInfo.loginName)
    }

    suspend fun getFingerprintChecked() : Boolean {
        return prefsRepo.getUseFingerprint(loginInfo.loginName)
    }

    suspend fun saveUseFingerprint(loginName: String, checked: Boolean) {
        prefsRepo.saveUseFingerprint(loginName, checked)
    }


    suspend fun resetLoginInfo() {
        prefsRepo.resetEncryptedPassword(loginInfo.loginName)
    }

    fun setPermissionsNeeded(set: Boolean) {
        _permissionsNeededLiveData.value = set
    }

    private val informerReady = MutableLiveData<Boolean>(false)

    /**
     * Suspends until the client is available, then posts true. Nothing in this view model sets the
     * flag back to false.
     */
    suspend fun awaitClientAvailability() {
        informerRepo.awaitClientAvailability()
        informerReady.postValue(true)
    }


    /**
     * postValue applies the change later on the main thread, so loggingIn may briefly keep its old
     * value.
     */
    fun setLoggingIn(b: Boolean) {
        _loggingIn.postValue(b)
    }

    /**
     * Login is enabled only when loggingIn is not true, the client is ready and permissions are
     * not needed. For example, loggingIn false, ready true and permissionsNeeded false gives true,
     * and any other combination gives false. A null ready or permissionsNeeded value counts as not
     * enabled.
     */
    private val _loginEnabled = MediatorLiveData<Boolean>().also { data ->
        val update = {
            data.value = (_loggingIn.value != true) && (informerReady.value == true) && (_permissionsNeededLiveData.value == false)
        }
        data.addSource(_loggingIn) { update() }
        data.addSource(informerReady) { update() }
        data.addSource(_permissionsNeededLiveData) { update() }
    }

    public val loginEnabled : LiveData<Boolean> = _loginEnabled

    /**
     * The finally block clears loggingIn even if logout throws. updateTimerFlag runs only on
     * success and uses setValue, so the coroutine must resume on the main thread.
     */
    suspend fun logout() {
        setLoggingIn(true)
        try {
            informerRepo.logout()
        } finally {
            setLoggingIn(false);
        }
        updateTimerFlag()
    }


    /**
     * Appends message directly after the localized category text with no separator. For example,
     * ACCOUNT_BLOCKED with msg "x" yields the blocked-user string followed immediately by "x".
     */
    private fun getMessageFromCategory(category: SignInResultType, message: String): String {
        return StringBuilder().append(
            when (category) {
                SignInResultType.PROFILE_INACTIVE -> stringResourceProvider.getString(R.string.signin_profile_inactive)
                SignInResultType.LOCAL_AUTH_UNAVAILABLE -> stringResourceProvider.getString(R.string.signing_local_cred_unavailable)
                SignInResultType.LOCAL_AUTH_REJECTED -> stringResourceProvider.getString(R.string.signin_local_cred_failed)
                SignInResultType.REMOTE_AUTH_UNAVAILABLE -> stringResourceProvider.getString(R.string.signin_server_cannot_be_reached)
                SignInResultType.REMOTE_AUTH_REJECTED -> stringResourceProvider.getString(R.string.signin_server_rejected_cred)
                SignInResultType.ADMIN_WIPE -> stringResourceProvider.getString(R.string.signin_device_reset)
                SignInResultType.ACCOUNT_BLOCKED -> stringResourceProvider.getString(R.string.signin_user_blocked)
                SignInResultType.ABORTED -> stringResourceProvider.getString(R.string.signin_aborted_init_fail)
                SignInResultType.ERROR -> stringResourceProvider.getString(R.string.signin_general_error)
            }
        ).append(message).toString()
    }
}
