/*
 * Blocks the app behind a message screen while the device is offline. launch opens it in a fresh
 * task with a title and body. When the user comes back to it and a connection is available,
 * onResume hands control back to LaunchActivity.
 */
package com.evberex.compete

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.evberex.compete.databinding.ActivityOfflineStatusBinding
import com.evberex.compete.extensions.isConnected

class OfflineStatusActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOfflineStatusBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOfflineStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each extra is applied only if present; a missing one leaves that view's text from the
        // layout.
        intent.extras?.getString(EXTRA_MESSAGE_TITLE)?.let {
            binding.tvOfflineMessageTitle.text = it
        }
        intent.extras?.getString(EXTRA_MESSAGE_BODY)?.let {
            binding.tvOfflineMessageBody.text = it
        }
    }

    /**
     * Stays false until the first onResume completes, so the check is skipped on the resume that
     * follows onCreate.
     */
    private var resumedBefore = false

    /**
     * Checked on every resume after the first (the one right after this screen opens), so coming
     * back after the connection returns leaves this screen. While still offline, it stays.
     */
    override fun onResume() {
        super.onResume()
        if (resumedBefore && this.isConnected()) {
            LaunchActivity.launch(this)
        }
        resumedBefore = true
    }

    companion object {

        private const val EXTRA_MESSAGE_TITLE = "EXTRA_MESSAGE_TITLE"
        private const val EXTRA_MESSAGE_BODY = "EXTRA_MESSAGE_BODY"

        fun launch(context: Context, messageTitle: String, messageBody: String) {
            val intent = Intent(context, OfflineStatusActivity::class.java).apply {
                // Clearing the task removes the screens behind this one, so back leaves the app
                // instead of showing a screen that needs the network.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NO_ANIMATION
                putExtra(EXTRA_MESSAGE_TITLE, messageTitle)
                putExtra(EXTRA_MESSAGE_BODY, messageBody)
            }
            context.startActivity(intent)
        }
    }

}
