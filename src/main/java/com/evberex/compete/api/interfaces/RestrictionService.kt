/*
 * Retrofit service for device-token and early-access gate checks.
 */
package com.evberex.compete.api.interfaces

import com.evberex.compete.model.inappnotifications.GateResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface RestrictionService {

    @GET("mobile-api/device-tokens/{deviceId}/")
    fun checkDeviceToken(
        @Path("deviceId") deviceId: String
    ): Call<DeviceTokenResponse>

    /**
     * Being suspend, it returns the body directly and throws on failure, unlike the Call above.
     */
    @GET("mobile-api/settings/gate/")
    suspend fun checkEarlyAccessGate(): GateResponse
}
