/*
 * Shows the restricted-device screen, whose only action opens a chooser of email apps addressed to
 * the support address, and logs a screen view each time the activity is created. launch starts it
 * with flags that clear the task it opens in, so back does not lead to earlier screens.
 */
package com.evberex.compete

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evberex.compete.analytics.EventLogger
import com.evberex.compete.analytics.EventScreenName
import com.evberex.compete.databinding.ActivityBlacklistBinding
import com.evberex.compete.model.Constants

/**
 * Shown when the server lists this device as restricted; the only way on is to contact support.
 */
class BlacklistActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBlacklistBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlacklistBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnContactUs.setOnClickListener {
            // ACTION_SENDTO with a bare mailto: URI lets only email apps answer; EXTRA_EMAIL fills
            // in the recipient.
            val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(Constants.SUPPORT_EMAIL))
            startActivity(Intent.createChooser(emailIntent, getString(R.string.email_intent_header)))
        }

        EventLogger.logScreenView(EventScreenName.ACCOUNT_DEVICE_RESTRICTED)
    }

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, BlacklistActivity::class.java)
            // NEW_TASK lets any Context, not only an activity, start it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
            context.startActivity(intent)
        }
    }
}
