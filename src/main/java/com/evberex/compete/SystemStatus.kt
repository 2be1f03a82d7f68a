/*
 * Gson model of a status response: the status plus its message title and body, read from
 * snake_case keys.
 */
package com.evberex.compete

import com.google.gson.annotations.SerializedName

data class SystemStatus(
    val status: Status,
    @SerializedName("message_title")
    val messageTitle: String,
    @SerializedName("message_body")
    val messageBody: String
)
