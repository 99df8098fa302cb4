/*
 * Stores app settings in two SharedPreferences files: one named by PREFS_NAME for work-order
 * sorting, category and document-info id sets, and the "informer" file for per-login credentials,
 * sign-in flags and the last sync time. The plain getters and setters write with apply(), while
 * the suspend credential methods switch to Dispatchers.IO and write with commit(), so the value is
 * on disk when the call returns. Per-login keys are built by putting the login name in front of a
 * suffix, so reads and writes must pass the same name.
 */
package com.vallezo.informer.workmanagement.data

import android.content.Context
import android.util.Base64
import com.vallezo.informer.workmanagement.R
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Reusable
class SharedPreferencesRepository @Inject constructor(
        androidContext: Context
) {

    private val sharedPref = androidContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private val clientPrefs = androidContext.getSharedPreferences("informer", Context.MODE_PRIVATE)
    private val resources = androidContext.resources


    /**
     * Returns an empty string rather than null when no category was ever stored.
     */
    fun woCategory(): String? = sharedPref.getString(WO_CATEGORY, "")

    fun setWoCategory(category: String) = sharedPref.edit().putString(WO_CATEGORY, category).apply()

    fun woSortBy(): String {
        // Falls back to "wonum" when nothing is stored.
        return sharedPref.getString(WO_SORT_BY, null) ?: "wonum"
    }

    fun setWoSortBy(sortBy: String) = sharedPref.edit().putString(WO_SORT_BY, sortBy).apply()

    /**
     * Defaults to ascending when no choice was saved.
     */
    fun sortByAsc(): Boolean = sharedPref.getBoolean(SORT_BY_ASC, true)

    fun setSortByAsc(asc: Boolean) = sharedPref.edit().putBoolean(SORT_BY_ASC, asc).apply()


    fun addDocInfoId(docInfoId: String) {
        // Copy: the set returned by getStringSet must not be modified in place
        val set = sharedPref.getStringSet(DOC_INFO_IDS, LinkedHashSet())!!.toMutableSet()
        // Adding an id that is already present changes nothing, since the ids are kept as a set.
        set.add(docInfoId)
        sharedPref.edit().putStringSet(DOC_INFO_IDS, set).apply()
    }

    fun setDocInfoIds(docInfoIds: List<String>) {
        // Replaces the whole stored set, and repeated ids collapse: the list "a", "a", "b" stores
        // two ids.
        sharedPref.edit().putStringSet(DOC_INFO_IDS, setOf<String>() + docInfoIds).apply()
    }

    val docInfoIds: Set<String>?
        get() = sharedPref.getStringSet(DOC_INFO_IDS, setOf())

    fun markBadDocInfoId(docInfoId: String) {
        // Copy: the set returned by getStringSet must not be modified in place
        val set = sharedPref.getStringSet(BAD_DOC_INFO_IDS, LinkedHashSet())?.toMutableSet()
        set?.add(docInfoId)
        sharedPref.edit().putStringSet(BAD_DOC_INFO_IDS, set).apply()
    }

    fun clearBadDocInfoIds() {
        sharedPref.edit().putStringSet(BAD_DOC_INFO_IDS, setOf()).apply()
    }

    val badDocInfoIds: Set<String>
        get() = sharedPref.getStringSet(BAD_DOC_INFO_IDS, setOf()) ?: setOf()


    val lastServerSyncLiveData: SharedPreferenceLiveData<String?>
        get() {
            // Each access builds a new LiveData that watches the ISINF_LAST_NOTIFY_SYNC key and
            // reads it as a nullable string.
            return SharedPreferenceLiveData(clientPrefs, "ISINF_LAST_NOTIFY_SYNC") {
                it.getString("ISINF_LAST_NOTIFY_SYNC", null)
            }
        }


    suspend fun getEncryptedPassword(loginName: String?) = withContext(Dispatchers.IO){
        // A null loginName is rendered as "null" by the string template, giving the key
        // "null_EncryptedPassword".
        val pw = clientPrefs.getString("${loginName}$PREF_ENCRYPTED_PASSWORD", null)
        pw
    }


    suspend fun getIV(loginName: String?) = withContext(Dispatchers.IO){
        val iv = clientPrefs.getString("${loginName}$PREF_PASSWORD_IV", null)
        // The value is held as Base64 text and decoded into bytes here, so saveIv must be given
        // Base64 text.
        iv?.let { Base64.decode(iv, Base64.CRLF) }
    }


    suspend fun saveIv(iv: String?, loginName: String?) {
        withContext(Dispatchers.IO) {
            clientPrefs.edit().putString("${loginName}$PREF_PASSWORD_IV", iv).commit()
        }
    }

    suspend fun saveEncryptedPassword(password: String?, loginName: String?) {
        withContext(Dispatchers.IO) {
            clientPrefs.edit().putString("${loginName}$PREF_ENCRYPTED_PASSWORD", password).commit()
        }
    }


    suspend fun resetEncryptedPassword(loginName: String?){
        withContext(Dispatchers.IO) {
            // Both keys are removed in one edit and one commit.
            clientPrefs.edit().remove("${loginName}$PREF_PASSWORD_IV").remove("${loginName}$PREF_ENCRYPTED_PASSWORD").commit()
        }
    }


    suspend fun getRememberUsername(loginName: String?): Boolean {
        return withContext(Dispatchers.IO) {
            // The login's stored choice wins, and the resource boolean is used only when none
            // exists; login "bob" reads the key "bobRememberUsername", with no underscore.
            clientPrefs.getBoolean(loginName + "RememberUsername", resources.getBoolean(R.bool.signin_remember_username))
        }
    }

    suspend fun getUseFingerprint(loginName: String?): Boolean {
        return withContext(Dispatchers.IO) {
            clientPrefs.getBoolean(loginName + "UseFingerprint", resources.getBoolean(R.bool.signin_use_fingerprint))
        }
    }

    suspend fun saveUseFingerprint(loginName: String?, checked: Boolean) {
        withContext(Dispatchers.IO) {
            clientPrefs.edit().putBoolean("${loginName}UseFingerprint", checked).commit()
        }
    }

    companion object {
        private const val PREF_ENCRYPTED_PASSWORD = "_EncryptedPassword"
        private const val PREF_PASSWORD_IV = "_PasswordIV"


        private const val PREFS_NAME = "iwmPrefs"
        private const val DOC_INFO_IDS = "docInfo"
        private const val BAD_DOC_INFO_IDS = "bad_docInfo"
        private const val WO_CATEGORY = "woCategory"
        private const val WO_SORT_BY = "woSortBy"
        private const val SORT_BY_ASC = "sortByAsc"
    }

}
