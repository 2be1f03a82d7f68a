package com.evberex.compete.api

/**
 * Sent to the token and sign-up endpoints. The property names are the JSON keys; userId and
 * username are left out of the JSON when null.
 */
data class SocialSignInBody(
    val backend: String,
    val access_token: String,
    val user_id: String?,
    val username: String?
)
