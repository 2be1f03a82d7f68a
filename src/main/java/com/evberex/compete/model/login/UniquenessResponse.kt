/*
 * Holds a boolean result for a username and an optional reason, which Gson reads from the JSON
 * keys username and username_reason.
 */
package com.evberex.compete.model.login

import com.google.gson.annotations.SerializedName

data class UniquenessResponse
(
    @field:SerializedName("username")
    val username: Boolean,
    @field:SerializedName("username_reason")
    val usernameReason: String?
)
