/*
 * Gathers sign-up details in one mutable record: interest ids, birth date, gender, username,
 * emails, access token, avatar and an optional Facebook user id.
 */
package com.evberex.compete.model.login

import android.media.Image

import java.util.Date

data class SignupModel(
        var interests: List<Int>,
        var dob: Date,
        var gender: String,
        var username: String,
        var email: String,
        var accessToken: String,
        var signupModel: Int,
        var facebookUserId: String?,
        var userAvatar: Image,
        var contactEmail: String
)
