/*
 * Pairs a string key with the boolean value reported for it.
 */
package com.evberex.compete.model.inappnotifications

data class GateResponse(
    val key: String,
    val value: Boolean
)
