/*
 * Holds login and server state in one private SharedPreferences file. Values are read from the
 * preferences on each property access and are not cached in memory. Logging out clears the session
 * id and company fields first, then wipes every Room table on the IO dispatcher.
 */
package com.renrorix.network

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.renrorix.BuildConfig
import com.renrorix.QueueManagerApplication
import com.renrorix.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps session data and the login email in shared preferences.
 */
object SessionManager {
    private const val PREF_NAME = "POS_Session"
    private const val PRIVATE_MODE = Context.MODE_PRIVATE
    private const val SESSION_ID = "session_id"
    private const val SERVER_URL_EXTRA = "server_url"
    private const val COMPANY_GROUP_NAME = "company_group_name"
    private const val COMPANY_GROUP_ID = "company_group_id"
    private const val FCM_TOKEN = "fcm_id"
    const val KEY_PASSWORD = "password"
    const val KEY_EMAIL = "email"

    /**
     * Opened on first use of SessionManager, so QueueManagerApplication.instance must already be
     * set by then.
     */
    private val pref: SharedPreferences =
        QueueManagerApplication.instance.getSharedPreferences(PREF_NAME, PRIVATE_MODE)


    /**
     * The stored login form values; what is put into the map is stored too, except the password,
     * which is never written to the preferences.
     */
    val userDetails: MutableMap<String, String>
        get() = object : HashMap<String, String>(mapOf(
            KEY_EMAIL to (pref.getString(KEY_EMAIL, "") ?: ""))) {
            // Each read of userDetails builds a fresh map seeded with the stored email, which is
            // empty if none was saved; only this put writes back, so removing an entry changes
            // nothing stored.
            override fun put(key: String, value: String): String? {
                if (key != KEY_PASSWORD) pref.edit { putString(key, value) }
                return super.put(key, value)
            }
        }

    /**
     * Falls back to the first entry of the build-time server list when no URL has been saved.
     */
    fun getServerUrl() = pref.getString(SERVER_URL_EXTRA, BuildConfig.server_ip_addresses_per_country[0])?: ""

    fun setServerUrl(value: String) {
        pref.edit {
            putString(SERVER_URL_EXTRA, value)
        }
    }
    
    var companyGroupName: String
        get() = pref.getString(COMPANY_GROUP_NAME, "")?: ""
        set(value) {
            pref.edit {
                putString(COMPANY_GROUP_NAME, value)
            }
        }

    var companyGroupId: String
        get() = pref.getString(COMPANY_GROUP_ID, "")?: ""
        set(value) {
            pref.edit {
                putString(COMPANY_GROUP_ID, value)
            }
        }

    var sessionId: String?
        get() = pref.getString(SESSION_ID, null)
        set(value) {
            // Storing null removes the key, which is how isLoggedIn turns false after logout.
            pref.edit { putString(SESSION_ID, value) }
        }

    var fcmToken: String?
        get() {
            return pref.getString(FCM_TOKEN, null)
        }
        // Save Token
        set(value) {
            // apply writes the change asynchronously, as the edit blocks elsewhere in this object
            // do.
            pref.edit().putString(FCM_TOKEN, value).apply()
        }
    
    /**
     * Stores the master login email. The password is not kept; one stored earlier is removed.
     */
    fun createMasterSession(password: String, email: String) {
        pref.edit {
            remove(KEY_PASSWORD)
            putString(KEY_EMAIL, email)
        }
    }

    fun isLoggedIn() = sessionId != null

    suspend fun logoutMaster() {
        clearMasterSession()
    }

    /**
     * Preferences are reset before the database, so a failure while clearing tables still leaves
     * the user logged out.
     */
    private suspend fun clearMasterSession() {
        sessionId = null
        companyGroupId = ""
        companyGroupName = ""
        clearDatabase()
    }

    private suspend fun clearDatabase() {
        // Room refuses clearAllTables on the main thread, hence the switch to Dispatchers.IO.
        withContext(Dispatchers.IO) {
            AppDatabase.getInstance(QueueManagerApplication.instance).clearAllTables()
        }
    }
}
