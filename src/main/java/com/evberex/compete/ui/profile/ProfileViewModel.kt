/*
 * Holds which profile the screen shows: loggedInProfile shares AppData.user, and calling profile()
 * switches to another user by creating userProfile on first use, setting its value and clearing
 * isLoggedInUser.
 */
package com.evberex.compete.ui.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evberex.compete.model.AppData
import com.evberex.compete.model.profile.Profile

class ProfileViewModel : ViewModel() {
    var userProfile: MutableLiveData<Profile>? = null
    var isLoggedInUser = true
    var loggedInProfile: MutableLiveData<Profile> = AppData.user

    fun profile(profile: Profile) {
        if (userProfile == null)
            userProfile = MutableLiveData()

        userProfile?.value = profile
        isLoggedInUser = false
    }
}
