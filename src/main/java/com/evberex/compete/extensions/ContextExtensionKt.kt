/*
 * Context helpers for the default shared preferences, a transport-based connectivity check and the
 * top display-cutout inset. Each extension has a plain-argument twin under its own JVM name,
 * because both forms would compile to the same static signature.
 */
package com.evberex.compete.extensions

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.Window
import android.view.WindowManager
import androidx.preference.PreferenceManager

fun Context.getSharedPrefs(): SharedPreferences =
    PreferenceManager.getDefaultSharedPreferences(this)
@JvmName("sharedPrefsOf")
fun getSharedPrefs(context: Context): SharedPreferences = context.getSharedPrefs()

/**
 * True only when the active network reports cellular, Wi-Fi, Ethernet or VPN transport. A missing
 * service, no active network or any other transport gives false, and whether the internet can
 * actually be reached is not tested.
 */
fun Context.isConnected(): Boolean {
    var result = false
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    connectivityManager?.let {
        val networkCapabilities = it.getNetworkCapabilities(it.activeNetwork)
        networkCapabilities?.let {
                result = when {
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    it.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> true
                    else -> false
            }
        }
    }
    return result
}

/**
 * Returns null for a non-Activity context, below API 28, or when no insets or cutout are present;
 * otherwise it returns the cutout's safe top inset in pixels. As a side effect, it first sets the
 * window's cutout mode to short edges.
 */
fun Context.getDisplayCutoutTopMargin(): Int?{
    val window: Window? = (this as? Activity)?.window
    var topInset: Int? = null
    if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        window.attributes
            .layoutInDisplayCutoutMode = WindowManager
            .LayoutParams
            .LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        val displayCutout = window.decorView.rootWindowInsets?.displayCutout ?: return topInset
        topInset = displayCutout.safeInsetTop
    }
    return topInset
}
@JvmName("displayCutoutTopMarginOf")
fun getDisplayCutoutTopMargin(context: Context): Int? = context.getDisplayCutoutTopMargin()
