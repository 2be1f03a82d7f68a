/*
 * A startup router that, on every resume, checks connectivity and a remote-config system status
 * and then decides which screen opens next. Control runs onResume → isCompeteOnline →
 * handleOnlineStatus (token refresh and user load) → checkRestrictionsAndLoginStatus (blacklist
 * and gate checks) → chooseSubsequentActivity. The earlier steps set isBlacklisted,
 * isRestrictionEnabled and seenNotifications, and the final step reads them, so it must run last.
 */
package com.evberex.compete

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.appsflyer.AppsFlyerLib
import com.evberex.compete.api.TokenRequester
import com.evberex.compete.extensions.getSharedPrefs
import com.evberex.compete.extensions.isConnected
import com.evberex.compete.extensions.online
import com.evberex.compete.model.AppData
import com.evberex.compete.model.profile.Profile
import com.evberex.compete.model.profile.User
import com.evberex.compete.ui.login.LoginActivity
import com.evberex.compete.util.ForceUpdateChecker
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LaunchActivity : AppCompatActivity() {

    /**
     * Stays false until the gate check runs, so the forced-update path passes whatever value an
     * earlier pass left behind.
     */
    var isRestrictionEnabled = false
    private var isBlacklisted = false
    private lateinit var auth: FirebaseAuth
    private lateinit var offlineMessageTitle: String
    private lateinit var offlineMessageBody: String
    private lateinit var seenNotifications: Set<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resource defaults, which isCompeteOnline may replace with the server's message before
        // the offline screen reads them.
        offlineMessageTitle = getString(R.string.user_offline_message_title)
        offlineMessageBody = getString(R.string.user_offline_message_body)
        auth = Firebase.auth
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on each resume, returning to this activity repeats every check. The &&
        // short-circuits, so remote config is read only after both connectivity checks pass.
        lifecycleScope.launch(Dispatchers.Main) {
            // When a check fails, OfflineStatusActivity shows the offline title and body; it comes
            // back here once connected.
            if (isConnected() && online() && isCompeteOnline()) {
                handleOnlineStatus()
            } else {
                OfflineStatusActivity.launch(this@LaunchActivity, offlineMessageTitle, offlineMessageBody)
            }
        }
    }

    /**
     * A blank "system_status" counts as online. Otherwise the JSON is parsed, and only
     * Status.OFFLINE returns false, after swapping in its title and body for the offline screen.
     */
    private fun isCompeteOnline(): Boolean {
        val systemStatus = FirebaseRemoteConfig.getInstance().getString("system_status")
        if (systemStatus.isNotBlank()) {
            val status = Gson().fromJson(systemStatus, SystemStatus::class.java)
            if (status.status == Status.OFFLINE) {
                offlineMessageTitle = status.messageTitle
                offlineMessageBody = status.messageBody
                return false
            }
        }
        return true
    }

    private fun handleOnlineStatus() {
        AppData.appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(this)
        // A required update skips the token refresh, user load and device checks entirely, and
        // passes null notifications.
        if (ForceUpdateChecker.updateRequired(this))
            NotificationsActivity.launch(
                this,
                isRestrictionEnabled,
                null,
                intent
            )
        else
            TokenRequester.refreshAuthToken {
                // If loading fails or returns no user, the app logs out and still continues to the
                // device checks, so routing happens either way.
                AppData.loadUser( null) { success: Boolean, user: User? ->
                    if (success && user != null) {
                        AppData.user.postValue(Profile(user))
                        checkRestrictionsAndLoginStatus()
                    } else
                        TokenRequester.logout { checkRestrictionsAndLoginStatus() }
                }
            }
    }

    private fun checkRestrictionsAndLoginStatus() {
        AppData.deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val sharedPref = getSharedPrefs()
        val editor = sharedPref.edit()
        // The non-null default makes the !! hold when the key is absent. The stored IDs are later
        // matched against the newest notification's id as a string.
        seenNotifications = sharedPref.getStringSet(
            "preferenceSeenNotificationID",
            mutableSetOf()
        )!!
        AppData.checkDeviceToken(AppData.deviceId) { blacklisted: Boolean, fetchedDate: Date? ->
            isBlacklisted = blacklisted
            // Any fetched date, even an old one, marks the device as used before.
            AppData.deviceUsedBefore = fetchedDate != null
            if (blacklisted) {
                // Logout happens here, but the flow still continues. chooseSubsequentActivity then
                // sends the user to BlacklistActivity.
                TokenRequester.logout { }
            }
            GlobalScope.launch {
                // Stored gate state defaults to closed; only a closed gate is re-checked with the server
                isRestrictionEnabled = sharedPref.getBoolean("gateClosed", true)
                if (isRestrictionEnabled)
                    isRestrictionEnabled = AppData.getGateRestriction()
                // Only an open gate is saved. For example, a missing key reads as true, the server
                // returns false, and false is stored, so later launches skip the server call.
                if (!isRestrictionEnabled) {
                    editor.putBoolean("gateClosed", isRestrictionEnabled).apply()
                }
                chooseSubsequentActivity()
            }
        }
    }

    /**
     * Checks run in priority order: blacklist first; then, with the gate open and no unseen newest
     * notification, main or login depending on the Firebase user; otherwise notifications. If the
     * first notification has id 7 and "7" is in the seen set, the user goes to main or login.
     */
    private suspend fun chooseSubsequentActivity() {
        val notifications = AppData.getNotifications()
        if (isBlacklisted) {
            BlacklistActivity.launch(this)
        } else if (
            !isRestrictionEnabled &&
            (
                    (notifications == null || notifications.size <= 0) ||
                            seenNotifications.contains(notifications.first().id.toString())
                    )
        )
            if (FirebaseAuth.getInstance().currentUser != null)
                MainActivity.launch(this, intent)
            else
                LoginActivity.launch(this, intent)
        else {
            NotificationsActivity.launch(
                this,
                isRestrictionEnabled,
                notifications,
                intent
            )
        }
    }

    companion object {
        /**
         * These flags clear the existing task, so this activity restarts as the only screen.
         */
        fun launch(context: Context) {
            Intent(context, LaunchActivity::class.java).apply {
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                context.startActivity(this)
            }
        }
    }
}
