/*
 * Gson mapping of a JSON object with id, owner, token and token_type fields, where type is the
 * only nullable one.
 */
package com.evberex.compete.notifications

import com.google.gson.annotations.SerializedName

data class FirebaseTokenResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("owner")
    val ownerId: Int,
    @SerializedName("token")
    val token: String,
    @SerializedName("token_type")
    val type: String?
)
