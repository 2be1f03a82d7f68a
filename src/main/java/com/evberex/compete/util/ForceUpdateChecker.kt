package com.evberex.compete.util

import android.content.Context

import com.evberex.compete.model.Constants
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Reads the forced-update settings from Remote Config; a key without a value falls back to the
 * default in Constants.
 */
object ForceUpdateChecker {

    val forceUpdateStoreUrl: String
        get() = FirebaseRemoteConfig.getInstance().getString(Constants.KEY_FORCE_UPDATE_URL)
            .ifEmpty { Constants.DEFAULT_FORCE_UPDATE_URL }

    /**
     * True when the update is switched on and this app's version is older than the current
     * version, e.g. 1.5.1 against 1.10.0. Versions are compared part by part as numbers.
     */
    fun updateRequired(context: Context): Boolean {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        if (!remoteConfig.getBoolean(Constants.KEY_FORCE_UPDATE_REQUIRED)) {
            return false
        }
        val currentVersion = remoteConfig.getString(Constants.KEY_FORCE_UPDATE_VERSION)
            .ifEmpty { Constants.DEFAULT_FORCE_UPDATE_VERSION }
        val appVersion =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        return compareVersions(appVersion, currentVersion) < 0
    }

    private fun compareVersions(first: String, second: String): Int {
        val firstParts = first.split(".").map { it.trim().toIntOrNull() ?: 0 }
        val secondParts = second.split(".").map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(firstParts.size, secondParts.size)) {
            val difference = firstParts.getOrElse(i) { 0 } - secondParts.getOrElse(i) { 0 }
            if (difference != 0) {
                return difference
            }
        }
        return 0
    }
}
