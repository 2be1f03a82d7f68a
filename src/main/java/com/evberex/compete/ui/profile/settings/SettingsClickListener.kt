/*
 * Callback that tells the settings screen which row index was tapped.
 */
package com.evberex.compete.ui.profile.settings

interface SettingsClickListener {

    fun onSettingCellClickListener(position: Int)
}
