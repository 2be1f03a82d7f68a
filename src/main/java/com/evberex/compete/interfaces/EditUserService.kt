/*
 * Retrofit service that sends profile edits as a multipart PATCH and returns the updated logged-in
 * user.
 */
package com.evberex.compete.interfaces

import com.evberex.compete.model.profile.LoggedInUser
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.Part
import retrofit2.http.PartMap

interface EditUserService {
    /**
     * Each userInfo entry becomes its own named part, and Retrofit leaves the avatar part out when
     * it is null.
     */
    @Multipart
    @PATCH("mobile-api/me/")
    fun editUser(
        @PartMap userInfo: HashMap<String, RequestBody>,
        @Part avatar: MultipartBody.Part?
    ): Call<LoggedInUser>
}
