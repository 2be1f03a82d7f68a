/*
 * Returns a preconfigured NotificationCompat.Builder that callers finish with a content intent and
 * post themselves. On Android O and above it first creates the app's channel with the requested
 * importance, red lights, no badge and private lock-screen visibility. Below O there are no
 * channels, so the same Importance is applied as a per-notification priority instead. Both
 * branches set icon, color, text, vibration and auto-cancel, add a title only when it is
 * non-empty, and can expand the text with BigTextStyle.
 */
package com.evberex.compete.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.evberex.compete.R

class NotificationBuilder {
    companion object {

        fun build(
            context: Context,
            title: String?,
            contentText: String?,
            importance: Importance,
            bigText: Boolean
        ): NotificationCompat.Builder {
            // NotificationChannel exists only from API 26, so the branch is chosen by SDK level.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel = NotificationChannel(
                    context.getString(R.string.notification_channel_id),
                    context.getString(R.string.app_name),
                    getImportance(importance)
                )

                notificationChannel.enableLights(true)
                notificationChannel.lightColor = Color.RED
                notificationChannel.setShowBadge(false)
                // On a secure lock screen, private visibility hides the notification's content and
                // shows only a redacted version.
                notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Re-creating a channel with an existing id does not change its importance, so the
                // Importance passed on the first call stays in effect for later calls.
                notificationManager.createNotificationChannel(notificationChannel)
                // The builder uses the same channel id as the channel created above, which ties
                // each notification to that channel.
                NotificationCompat.Builder(
                    context,
                    context.getString(R.string.notification_channel_id)
                )
                    .setSmallIcon(R.drawable.ic_compete_notification)
                    .setColor(ContextCompat.getColor(context, R.color.compete_notification_color))
                    .setContentText(contentText)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setAutoCancel(true)
                    .also { builder ->
                        if (!title.isNullOrEmpty()) {
                            builder.setContentTitle(title)
                        }
                        // BigTextStyle reuses contentText, so the expanded view shows the whole
                        // message instead of one truncated line.
                        if (bigText) {
                            builder.setStyle(NotificationCompat.BigTextStyle().bigText(contentText))
                        }
                    }
            } else {
                // Channel ids are ignored before O, so importance here comes only from
                // setPriority.
                NotificationCompat.Builder(
                    context,
                    context.getString(R.string.notification_channel_id)
                )
                    .setSmallIcon(R.drawable.ic_compete_notification)
                    .setColor(ContextCompat.getColor(context, R.color.compete_notification_color))
                    .setContentText(contentText)
                    .setPriority(getImportance(importance))
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .also { builder ->
                        if (!title.isNullOrEmpty()) {
                            builder.setContentTitle(title)
                        }
                        if (bigText) {
                            builder.setStyle(NotificationCompat.BigTextStyle().bigText(contentText))
                        }
                    }
            }
        }

        /**
         * Translates Importance into the constant the running API level expects. For example, HIGH
         * becomes IMPORTANCE_HIGH for an O+ channel and PRIORITY_HIGH for an older builder.
         */
        private fun getImportance(importance: Importance): Int {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) when (importance) {
                Importance.HIGH -> NotificationManager.IMPORTANCE_HIGH
                Importance.LOW -> NotificationManager.IMPORTANCE_LOW
                Importance.MIN -> NotificationManager.IMPORTANCE_NONE
            } else when (importance) {
                Importance.HIGH -> NotificationCompat.PRIORITY_HIGH
                Importance.LOW -> NotificationCompat.PRIORITY_LOW
                Importance.MIN -> NotificationCompat.PRIORITY_MIN
            }
        }
    }

    enum class Importance {
        HIGH, LOW, MIN
    }
}
