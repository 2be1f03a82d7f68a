/*
 * Receives push messages, turns each into a high-importance notification that opens the main
 * screen with an optional link, and stores refreshed push tokens. onMessageReceived takes the
 * title and link from the data payload but the body from the notification payload, builds through
 * NotificationBuilder, attaches the PendingIntent from notificationClick and posts under an id
 * derived from the send time. onNewToken always saves the token to shared preferences and forwards
 * it only when TokenRequester.token is non-null.
 */
package com.evberex.compete.notifications

import android.app.PendingIntent
import android.net.Uri
import androidx.core.app.NotificationManagerCompat
import com.evberex.compete.MainActivity
import com.evberex.compete.api.TokenRequester
import com.evberex.compete.extensions.getSharedPrefs
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class CompeteFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(msg: RemoteMessage) {
        val title = msg.data["title"]
        val body: String? = msg.notification?.body
        val link = msg.data["link"]
        // sentTime is a Long in milliseconds and toInt keeps only its low 32 bits, so the id can
        // be negative, and two messages with the same send time replace each other.
        val id = msg.sentTime.toInt()

        NotificationBuilder.build(
            context = this,
            title = title,
            contentText = body,
            importance = NotificationBuilder.Importance.HIGH,
            bigText = true
        ).apply {
            setContentIntent(notificationClick(link, id))
            NotificationManagerCompat.from(this@CompeteFirebaseMessagingService).notify(id, build())
        }
    }

    override fun onNewToken(token: String) {
        applicationContext.getSharedPrefs().edit().putString("firebaseToken", token).apply()

        if (TokenRequester.token != null) {
            FirebaseTokenSender().sendNotificationPushToken(token)
        }
    }

    private fun notificationClick(link: String?, id: Int): PendingIntent {
        val showIntent = MainActivity.getShowIntent(0, this)
        // Without a link the activity receives no EXTRA_LINK extra at all.
        if (link != null) {
            showIntent.putExtra(
                "EXTRA_LINK",
                Uri.parse(link)
            )
        }

        // The notification id is the request code, so each notification keeps its own link extra;
        // FLAG_UPDATE_CURRENT swaps in the newest link only for a message that replaces one.
        return PendingIntent.getActivity(this, id, showIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    companion object {
        const val TAG = "CompeteFirebaseMS"
    }
}
