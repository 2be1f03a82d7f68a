package com.evberex.compete.api

/**
 * Sent to register an FCM push token; the reply is a FirebaseTokenResponse.
 */
data class FirebaseTokenResponseBody(val token: String)
