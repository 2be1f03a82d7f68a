/*
 * Declares two Retrofit endpoints: a category fetch from a URL the caller supplies, returned as a
 * Call, and a suspend fetch of notifications from a fixed relative path.
 */
package com.evberex.compete.api

import com.evberex.compete.model.data.CategoryResponse
import com.evberex.compete.model.inappnotifications.NotificationsResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface NoAuthDataService {

    @GET
    fun getCategories(
        @Url url: String
    ): Call<CategoryResponse>

    /**
     * Because it is suspend, it returns the parsed response directly and throws on a non-success
     * status.
     */
    @GET("mobile-api/static-screens/")
    suspend fun getNotifications(): NotificationsResponse

}
