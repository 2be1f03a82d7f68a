/*
 * Retrofit service for two access checks: a suspending early-access gate query, and a
 * callback-style lookup of a device token by its device id.
 */
package com.evberex.compete.interfaces

import com.evberex.compete.model.inappnotifications.GateResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface RestrictionService {
    @GET("mobile-api/settings/gate/")
    suspend fun checkEarlyAccessGate(): GateResponse
    
    @GET("mobile-api/device-tokens/{deviceId}/")
    fun checkDeviceToken(@Path("deviceId") deviceId: String): Call<DeviceTokenResponse>
}
