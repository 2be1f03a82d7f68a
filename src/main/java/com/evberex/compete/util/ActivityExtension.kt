/*
 * Extension properties give any Activity its application cast to CompeteApplication, and any
 * Context the default SharedPreferences.
 */
package com.evberex.compete.extensions

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.evberex.compete.CompeteApplication

inline val Activity.competeApplication: CompeteApplication
    get() = application as CompeteApplication

inline val Context.sharedPrefs: SharedPreferences
    get() = PreferenceManager.getDefaultSharedPreferences(this)
