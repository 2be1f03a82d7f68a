/*
 * Retrofit endpoints for fetching Xbox clips, checking whether an Xbox account is linked, and
 * sending a sign-in code as the code query parameter.
 */
package com.evberex.compete.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

interface XboxService {
    @GET
    suspend fun getXboxClips(@Url url: String): GameClipResponse

    @GET("api-auth/check_xbox_account/")
    fun hasConnectedXboxAccount(@Header("Content-Type") contentType: String= "application/json"):
            Call<XboxAccountCheckResponse>

    @GET("xbox_api_callback/")
    fun uploadXboxSignInCode(
        @Header("Content-Type") contentType: String= "application/json",
        @Query("code") code: String,
    ): Call<ResponseBody>
}
