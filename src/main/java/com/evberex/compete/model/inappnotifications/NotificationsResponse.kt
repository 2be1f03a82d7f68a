/*
 * Wraps the list of notifications under results, which may be null.
 */
package com.evberex.compete.model.inappnotifications

data class NotificationsResponse(
    val results: ArrayList<Notification>?
)
