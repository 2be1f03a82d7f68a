/*
 * Declares Retrofit endpoints that check follow state for the users listed in a request body and
 * that follow or unfollow one user by id.
 */
package com.evberex.compete.api

import com.evberex.compete.model.data.UserFollow
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface FollowersService {
    /**
     * Posts UserFollowsBody and parses the reply as a list of UserFollow.
     */
    @POST("mobile-api/follows-check/")
    fun getUserFollows(
        @Header("Content-Typ") type: String = "application/json",
        @Body userFollowsBody: UserFollowsBody
    ): Call<List<UserFollow>>

    /**
     * follow and unfollow differ only in their last path segment, and each returns the raw body.
     */
    @POST("mobile-api/users/{userId}/follow_user/")
    fun follow(@Path("userId") userId: Int): Call<ResponseBody>

    @POST("mobile-api/users/{userId}/unfollow_user/")
    fun unfollow(@Path("userId") userId: Int): Call<ResponseBody>

}
