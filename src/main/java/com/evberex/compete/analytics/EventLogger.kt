/*
 * Sends analytics to Firebase through one shared FirebaseAnalytics instance that setupFirebase
 * must store first; until then every logging and user-id call does nothing, because each one goes
 * through a null-safe call on the field. Screen visits use Firebase's standard screen_view event
 * with the screen name as a parameter. Screen interactions are logged under "screen_" plus the
 * screen's display name, and other events under their EventName display name. Parameters from both
 * logEvent overloads pass through prepareBundle, which filters and converts them.
 */
package com.evberex.compete.analytics

import android.os.Bundle
import com.evberex.compete.model.AppData
import com.evberex.compete.ui.watchvideo.ScreenReferrer
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.gson.Gson

object EventLogger {

    private var firebaseAnalytics: FirebaseAnalytics? = null

    fun setupFirebase(firebaseAnalytics: FirebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics
    }

    /**
     * Logs a screen visit to firebase.
     */
    fun logScreenView(screenName: EventScreenName) {
        firebaseAnalytics?.run {
            logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(FirebaseAnalytics.Param.SCREEN_NAME, screenName.displayName)
            }
        }
    }

    /**
     * Logs a screen interaction event to firebase.
     */
    fun logEvent(screenName: EventScreenName, parameters: Map<String, Any>? = null) {
        firebaseAnalytics?.apply {
            // The event name is built from the prefix and the display name, for example HOME is
            // logged as "screen_home".
            logEvent("screen_${screenName.displayName}", prepareBundle(parameters))
        }
    }

    /**
     * Logs an event to firebase.
     */
    fun logEvent(eventName: EventName, parameters: Map<String, Any>? = null) {
        firebaseAnalytics?.apply {
            logEvent(eventName.displayName, prepareBundle(parameters))
        }
    }

    /**
     * Converts the map to a Bundle. Strings are dropped when empty, "-1" or "null". Ints are
     * dropped when negative. Doubles pass unchanged. Booleans become "true" or "false" strings.
     * ScreenReferrer values become Gson JSON. Any other type is skipped. For example, {"id" to -1,
     * "name" to "x"} keeps only name.
     */
    private fun prepareBundle(parameters: Map<String, Any>? = null): Bundle? {
        val bundle = Bundle()

        parameters?.asIterable()?.forEach { item ->
            when (item.value) {
                is String -> {
                    val value = item.value as String
                    if (value.isNotEmpty() && (value != "-1") && (value != "null")) {
                        bundle.putString(item.key, value)
                    }
                }
                is Int -> {
                    val value = item.value as Int
                    if (value >= 0) {
                        bundle.putInt(item.key, value)
                    }
                }
                is Double -> {
                    val value = item.value as Double
                    bundle.putDouble(item.key, value)
                }
                is Boolean -> bundle.putString(item.key, (item.value as Boolean).toString())
                is ScreenReferrer -> {
                    val gson = Gson()
                    bundle.putString(item.key, gson.toJson(item.value))
                }
            }
        }
        // Adds AppData.appsFlyerUID under "af_id" whenever it is set, even when no parameters were
        // passed.
        AppData.appsFlyerUID?.let {
            bundle.putString("af_id", it)
        }
        // Returns null instead of an empty bundle when nothing survived, so the event is logged
        // with no parameters.
        if (bundle.isEmpty) {
            return null
        }
        return bundle
    }

    /**
     * A null userId clears the id, the same as userLoggedOut.
     */
    fun userLoggedIn(userId: String?) {
        firebaseAnalytics?.setUserId(userId)
    }

    fun userLoggedOut() {
        firebaseAnalytics?.setUserId(null)
    }
}
