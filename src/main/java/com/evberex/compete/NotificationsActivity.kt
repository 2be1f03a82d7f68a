/*
 * Shows one full-screen card whose content is chosen by launch extras: a prompt to enable
 * notifications when restriction is on, an in-app notification when a list is passed, or an
 * app-update prompt otherwise. launch copies the previous intent's data and extras into a cleared
 * task and adds both extras. onCreate reads them and checkLayout sets the views. The single
 * button's handler branches the same way: it stores the notification preference and sends the push
 * token, or marks the notification as seen and restarts LaunchActivity, or opens the store URL.
 * The card text and image reach the views through liveData, which checkLayout posts to and
 * onCreate observes.
 */
package com.evberex.compete

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.evberex.compete.extensions.getSharedPrefs
import com.evberex.compete.model.RoundedImageView
import com.evberex.compete.model.inappnotifications.Notification
import com.evberex.compete.notifications.FirebaseTokenSender
import com.evberex.compete.util.ForceUpdateChecker
import com.squareup.picasso.Picasso

class NotificationsActivity : AppCompatActivity() {

    private lateinit var context: Context
    private lateinit var preferences: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor
    /**
     * The default is replaced in onCreate by the intent extra, which falls back to false when the
     * extra is absent.
     */
    private var isRestrictionEnabled = true
    /**
     * Null selects the update prompt and non-null selects the notification card, in both
     * checkLayout and the click handler.
     */
    private var notifications: ArrayList<Notification>? = null
    /**
     * Each value posted here is rendered by the observer in onCreate, which uses only the first
     * element.
     */
    private val liveData = MutableLiveData<List<Notification>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notifications)
        context = this
        preferences = context.getSharedPrefs()
        editor = preferences.edit()

        // Sets the default state first, since checkLayout may then hide the button and show the
        // in-touch group.
        findViewById<Button>(R.id.btnNotification).visibility = View.VISIBLE
        findViewById<Group>(R.id.gInTouch).visibility = View.GONE

        isRestrictionEnabled = intent.getBooleanExtra("extra_permission", false)
        notifications = intent.getParcelableArrayListExtra("extra_notification")
        checkLayout()
        findViewById<Button>(R.id.btnNotification).setOnClickListener {

            if (isRestrictionEnabled) {
                val firebaseToken = preferences.getString("firebaseToken", null)
                // With no stored token the click does nothing: no flag is written, nothing is sent
                // and the layout is not redrawn.
                firebaseToken?.let {
                    editor.putBoolean("preferenceNotification", true).apply()
                    FirebaseTokenSender().sendEarlyAccessNotificationPushToken(it)
                    // Runs checkLayout again so the preference just written switches the view to
                    // the in-touch group and hides the button.
                    checkLayout()
                }
            } else {
                if (notifications != null) {
                    // Copy the stored set, since the instance returned by SharedPreferences must not be modified
                    val notificationList =
                        preferences.getStringSet("preferenceSeenNotificationID", mutableSetOf())!!.toMutableSet()
                    // Only the first notification's id is recorded, as a string; if that id is
                    // already seen, the set stays the same.
                    notificationList.add(notifications?.first()?.id.toString())
                    editor.putStringSet("preferenceSeenNotificationID", notificationList).apply()
                    startActivity(Intent(this, LaunchActivity::class.java))
                    // finishAffinity closes this task's activities, so back cannot return to this
                    // card.
                    finishAffinity()
                } else {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ForceUpdateChecker.forceUpdateStoreUrl)))
                    finishAffinity()
                }
            }
        }

        liveData.observe(this) {
            setupNotification(it.first())
        }
    }

    private fun setupNotification(notification: Notification) {
        Picasso.get().load(notification.image).into(findViewById<RoundedImageView>(R.id.rivNotification))
        findViewById<TextView>(R.id.tvNotificationTitle).text = notification.title
        findViewById<TextView>(R.id.tvNotificationSubtitle).text = notification.description
    }

    private fun checkLayout() {
        if (isRestrictionEnabled) {
            findViewById<RoundedImageView>(R.id.rivNotification).background =
                ContextCompat.getDrawable(this, R.drawable.almost_there)

            if (checkNotificationsEnabled()) {
                findViewById<Group>(R.id.gInTouch).visibility = View.VISIBLE
                findViewById<Button>(R.id.btnNotification).visibility = View.INVISIBLE
            } else
                findViewById<Button>(R.id.btnNotification).text =
                    getString(R.string.enable_notifications)
        } else {
            if (notifications != null) {
                // postValue delivers on the main thread later, so the card's image and text are
                // filled after this method returns.
                liveData.postValue(notifications)
                findViewById<Button>(R.id.btnNotification).text = getString(R.string.dismiss)
            } else {
                findViewById<RoundedImageView>(R.id.rivNotification).background =
                    ContextCompat.getDrawable(this, R.drawable.ic_download_app_version)
                findViewById<TextView>(R.id.tvNotificationTitle).text =
                    getString(R.string.update_app_title)
                findViewById<TextView>(R.id.tvNotificationSubtitle).text =
                    getString(R.string.update_app_description)
                findViewById<Button>(R.id.btnNotification).text = getString(R.string.update_app_button)
            }
        }
    }

    /**
     * Reads the flag that the click handler writes with apply, which updates the in-memory values
     * before it returns.
     */
    private fun checkNotificationsEnabled(): Boolean {
        return context.getSharedPrefs().getBoolean("preferenceNotification", false)
    }

    companion object {

        /**
         * The restriction flag and notification list are put after the copied extras, so they
         * replace any extras in previousIntent with the same keys.
         */
        fun launch(
            context: Context,
            isRestrictionEnabled: Boolean = false,
            notification: ArrayList<Notification>? = null,
            previousIntent: Intent
        ) {
            val intent = Intent(context, NotificationsActivity::class.java)
            intent.data = previousIntent.data
            previousIntent.extras?.let {
                intent.putExtras(it)
            }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // ORs no-animation into the flags set on the line before, so the new-task and
            // clear-task flags stay set.
            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NO_ANIMATION
            intent.putExtra("extra_permission", isRestrictionEnabled)
            intent.putParcelableArrayListExtra("extra_notification", notification)
            context.startActivity(intent)
        }
    }

}
