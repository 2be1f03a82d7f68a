/*
 * Gson-mapped reply for a device-token lookup, carrying the token, a blacklist flag and the
 * token's last usage date.
 */
package com.evberex.compete.interfaces

import com.google.gson.annotations.SerializedName
import java.util.Date

data class DeviceTokenResponse(
    @SerializedName("token")
    val token: String,
    
    @SerializedName("is_blacklisted")
    val isBlacklisted: Boolean,
    
    @SerializedName("last_usage_date")
    val lastUsageDate: Date
)
