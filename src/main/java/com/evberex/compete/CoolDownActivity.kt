/*
 * Shows a cool-down screen whose single button counts down the remaining restriction time and,
 * once it runs out, becomes clickable and restarts the app at LaunchActivity. onCreate asks
 * AppData.checkDeviceToken for the device's last usage date and stores it in lastUsage. It then
 * starts a lifecycle-bound timer that redraws the label every 10 seconds, and onResume redraws it
 * too. It also logs a screen view and an event tagged with the stored last user id, if there is
 * one.
 */
package com.evberex.compete

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.evberex.compete.analytics.EventLogger
import com.evberex.compete.analytics.EventScreenName
import com.evberex.compete.api.TokenRequester
import com.evberex.compete.extensions.getSharedPrefs
import com.evberex.compete.model.AppData
import com.google.android.material.button.MaterialButton
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoolDownActivity: AppCompatActivity() {

    /**
     * Set only by the checkDeviceToken callback; while it is null, updateRestrictionLabel does
     * nothing.
     */
    private var lastUsage: Date? = null

    /**
     * The staging flavor gives 2 minutes (120000 ms); any other flavor gives 48 hours (172800000
     * ms).
     */
    private fun getRestrictionTimeMillis(): Long {
        val multiplier = if (BuildConfig.FLAVOR == "staging") {
            TimeUnit.MINUTES.toMillis(COOL_DOWN_TIME_STAGING_MINUTES)
        } else {
            TimeUnit.HOURS.toMillis(COOL_DOWN_TIME_PRODUCTION_HOURS)
        }
        return multiplier
    }

    companion object {

        /**
         * Used as both the first delay and the repeat interval, so the first timer refresh comes
         * 10 seconds after the date arrives.
         */
        const val REPEAT_TIME_MILLIS: Long = 10000

        const val COOL_DOWN_TIME_PRODUCTION_HOURS: Long = 48
        const val COOL_DOWN_TIME_STAGING_MINUTES: Long = 2

        fun launch(context: Context) {
            val restrictedIntent = Intent(context, CoolDownActivity::class.java)
            // Clearing the task leaves this screen as the only activity in its task.
            restrictedIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            restrictedIntent.flags += Intent.FLAG_ACTIVITY_NO_ANIMATION
            context.startActivity(restrictedIntent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cool_down)
        // finishAffinity drops this task's activities so LaunchActivity starts fresh.
        findViewById<MaterialButton>(R.id.btnRestricted).setOnClickListener {
            startActivity(Intent(this, LaunchActivity::class.java))
            finishAffinity()
        }
        // Stays unclickable until a label update finds that no time remains.
        findViewById<MaterialButton>(R.id.btnRestricted).isClickable = false;

        AppData.checkDeviceToken(AppData.deviceId){_,date ->
            lastUsage = date
            updateRestrictionLabel()

            // Without a date the button keeps the restricted title and never becomes clickable,
            // because updateRestrictionLabel skips a null lastUsage.
            if (lastUsage == null) {
                findViewById<MaterialButton>(R.id.btnRestricted).text = getString(R.string.device_restricted_title)
            }

            // Runs in lifecycleScope, so the repeating loop is cancelled when the activity is
            // destroyed.
            startCoroutineTimer(delayMillis = REPEAT_TIME_MILLIS, repeatMillis = REPEAT_TIME_MILLIS, action = {
                updateRestrictionLabel()
            })
        }


        EventLogger.logScreenView(EventScreenName.ACCOUNT_COOL_DOWN)

        val sharedPref: SharedPreferences =
            TokenRequester.context.getSharedPrefs()
        val userId = sharedPref.getString("lastUserId", null)
        val logInfo = if (userId != null) hashMapOf("user_id" to userId) else null
        EventLogger.logEvent(EventScreenName.ACCOUNT_COOL_DOWN, logInfo)
    }

    override fun onResume() {
        super.onResume()
        updateRestrictionLabel()
    }

    /**
     * A positive repeatMillis loops until the scope is cancelled; zero runs the action once after
     * the delay.
     */
    private inline fun startCoroutineTimer(delayMillis: Long = 0, repeatMillis: Long = 0, crossinline action: () -> Unit) {
        lifecycleScope.launch {
            delay(delayMillis)
            if (repeatMillis > 0) {
                while (true) {
                    withContext(Dispatchers.Main) {
                        action()
                    }
                    delay(repeatMillis)
                }
            } else {
                withContext(Dispatchers.Main) {
                    action()
                }
            }
        }
    }

    fun updateRestrictionLabel() {
        lastUsage?.let {
            val currentTime = Date(System.currentTimeMillis())
            val timeDiffMillis = currentTime.time - it.time

            // Once the full period has passed, diffMillis is zero or negative, so every unit is
            // zero or less and the last branch unlocks the button.
            val diffMillis = getRestrictionTimeMillis() - timeDiffMillis
            val diffSeconds = ((diffMillis / 1000) % 60).toInt()
            val diffMinutes = ((diffMillis / (1000 * 60)) % 60).toInt()
            val diffHours = (diffMillis / (1000 * 60 * 60)).toInt()

            // Round a partial remaining unit up to the next whole one
            val minutesForTitle = if (diffSeconds > 0) diffMinutes + 1 else diffMinutes
            // Example: 1h 0m 30s remaining gives diffHours 1 and diffMinutes 0, so the label shows
            // 1 hour with no rounding up.
            val hoursForTitle = if (diffMinutes > 0) diffHours + 1 else diffHours


            // Hours are checked first. With 30m remaining, diffHours is 0, so the minutes branch
            // shows 30 even though hoursForTitle is 1.
            if (diffHours > 0) {
                findViewById<MaterialButton>(R.id.btnRestricted).text = resources.getQuantityString(R.plurals.restricted_remaining_hours, hoursForTitle, hoursForTitle)
                findViewById<MaterialButton>(R.id.btnRestricted).isClickable = false
            } else if (minutesForTitle > 0) {
                findViewById<MaterialButton>(R.id.btnRestricted).text = resources.getQuantityString(R.plurals.restricted_remaining_minutes, minutesForTitle, minutesForTitle)
                findViewById<MaterialButton>(R.id.btnRestricted).isClickable = false
            } else {
                findViewById<MaterialButton>(R.id.btnRestricted).text = getString(R.string.login_now)
                findViewById<MaterialButton>(R.id.btnRestricted).isClickable = true
            }
        }
    }
}
