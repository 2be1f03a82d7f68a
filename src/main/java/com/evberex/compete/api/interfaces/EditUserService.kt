/*
 * Retrofit service that edits the logged-in user with one multipart PATCH and returns the updated
 * user.
 */
package com.evberex.compete.api.interfaces

import com.evberex.compete.model.profile.LoggedInUser

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.Part
import retrofit2.http.PartMap

interface EditUserService {

    /**
     * The avatar part is non-null, so every call must send one.
     */
    @PATCH("mobile-api/me/")
    @Multipart
    fun editUser(
        @PartMap userInfo: HashMap<String, RequestBody>,
        @Part avatar: MultipartBody.Part
    ): Call<LoggedInUser>
}
