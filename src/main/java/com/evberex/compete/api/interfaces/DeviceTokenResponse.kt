/*
 * Gson model of a device token record; JSON snake_case keys map to the Kotlin properties through
 * SerializedName.
 */
package com.evberex.compete.api.interfaces

import com.google.gson.annotations.SerializedName

import java.util.Date

data class DeviceTokenResponse(
    @SerializedName("token") val token: String,
    @SerializedName("is_blacklisted") val isBlacklisted: Boolean,
    @SerializedName("last_usage_date") val lastUsageDate: Date
)
