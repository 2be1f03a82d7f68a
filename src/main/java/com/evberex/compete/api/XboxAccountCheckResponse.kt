/*
 * Gson maps the Xbox account-check reply here: whether an account exists and when its XSTS token
 * expires.
 */
package com.evberex.compete.api

import com.google.gson.annotations.SerializedName
import java.util.Date

data class XboxAccountCheckResponse(
    @SerializedName("hasAccount")
    val hasAccount: Boolean,

    @SerializedName("xsts_token_expired_at")
    val xstsTokenExpiredAt: Date
)
