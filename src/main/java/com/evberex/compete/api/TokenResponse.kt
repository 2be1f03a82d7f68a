/*
 * Holds the access and refresh strings read from the token JSON, plus two error message constants.
 */
package com.evberex.compete.api

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("access")
    val access: String,
    @SerializedName("refresh")
    val refresh: String

) {
    companion object {
        const val ERROR_DEVICE_RESTRICTED = "Device Restricted"
        const val ERROR_LOGIN_TOO_SOON = "Login Too Soon"
    }
}
