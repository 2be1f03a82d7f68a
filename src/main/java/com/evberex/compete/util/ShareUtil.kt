/*
 * Builds Android text and video share intents for the app, a submission or a competition, and logs
 * each share to analytics. Text shares go through shareWithLink: without a target package it opens
 * a system chooser whose IntentSender broadcasts the picked component to a runtime-registered
 * receiver, which logs and runs the callback; with a package it sends directly and logs at once.
 * The object keeps at most one pending receiver in shareReceiver, unregistering the old one before
 * registering the next. Package names become short analytics labels through
 * getAnalyticsShareItemName before logging.
 */
package com.evberex.compete.util

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.core.content.FileProvider
import com.evberex.compete.R
import com.evberex.compete.analytics.EventLogger
import com.evberex.compete.analytics.EventName
import java.io.File

object ShareUtil {
    // The chooser receiver still waiting for a pick, if any.
    private var shareReceiver: BroadcastReceiver? = null

    fun shareApp(activity: Activity, callback: ((success: Boolean) -> Unit)? = null) {
        // No package is given, so this always takes the chooser path; with both ids null the
        // receiver logs nothing and only reports success to the callback.
        activity.shareWithLink("https://links.example/share", "", null, null, null, callback)
    }

    fun shareSubmissionWithLink(
        activity: Activity, title: String, url: String, submissionId: Int, packageName: String? = null
    ) {
        // share_text is formatted with title then url, while share_subject gets the title alone.
        val text = activity.getString(R.string.share_text, title, url)
        val subject = activity.getString(R.string.share_subject, title)
        activity.shareWithLink(text, subject, null, submissionId, packageName)
    }

    fun shareCompetition(activity: Activity, title: String, url: String, competitionId: Int) {
        val text = activity.getString(R.string.share_text, title, url)
        val subject = activity.getString(R.string.share_subject, title)
        // No package is passed, so competition shares always open the chooser.
        activity.shareWithLink(text, subject, competitionId, null, null)
    }

    private fun Activity.shareWithLink(
        text: String, subject: String, competitionId: Int?, submissionId: Int?,
        packageName: String?, callback: ((success: Boolean) -> Unit)? = null
    ) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            type = "text/plain"
        }

        // Both null and "" select the chooser branch.
        if (packageName.isNullOrEmpty()) {
            val br = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    // Unregisters on the first delivery, so each share registers its own receiver.
                    // If the chooser is dismissed without a pick, onReceive never runs and the
                    // callback is never invoked, and the receiver is dropped at the next share.
                    context?.unregisterReceiver(this)
                    if (shareReceiver === this) shareReceiver = null

                    // A null component yields a null label, so the event is logged without
                    // content_type.
                    val clickedComponent = intent?.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
                    // The elvis makes submissionId win: when both ids are set, only the submission
                    // event is logged.
                    submissionId?.let {
                        logShareSubmission(getAnalyticsShareItemName(clickedComponent?.packageName), it)
                    } ?: competitionId?.let {
                        logShareCompetition(getAnalyticsShareItemName(clickedComponent?.packageName), it)
                    }

                    callback?.invoke(true)
                }
            }

            val actionIntent = Intent("com.evberex.compete.SHARE_ACTION")
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every share;
            // its action must equal the IntentFilter action below or the receiver never fires.
            val pendingIntent = PendingIntent.getBroadcast(
                this, 0, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT
            )

            val shareIntent = Intent.createChooser(sendIntent, "Share", pendingIntent.intentSender)

            // Dropping the previous receiver first keeps only one registered at a time.
            shareReceiver?.let { applicationContext.unregisterReceiver(it) }
            shareReceiver = br
            applicationContext.registerReceiver(br, IntentFilter("com.evberex.compete.SHARE_ACTION"))
            // Started only after registration so the chooser's broadcast cannot arrive before the
            // receiver exists.
            startActivity(shareIntent)
        } else {
            // Direct path: the callback is never invoked here.
            sendIntent.setPackage(packageName)
            startActivity(sendIntent)

            // Logged right after launching, whether or not the user finishes sharing.
            submissionId?.let {
                logShareSubmission(getAnalyticsShareItemName(packageName), it)
            } ?: competitionId?.let {
                logShareCompetition(getAnalyticsShareItemName(packageName), it)
            }
        }
    }

    fun shareSubmission(context: Context, packageName: String, submissionId: Int) {
        // Reads a fixed file name from the app's private files directory.
        val video = File(context.getFileStreamPath("compete_sharing_video.mov").toURI())
        val uri: Uri = FileProvider.getUriForFile(context, "com.evberex.compete.provider", video)

        val shareIntent = Intent().setAction(Intent.ACTION_SEND)
            .setType("video/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .setPackage(packageName)
            .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        context.startActivity(shareIntent)

        logShareSubmission(getAnalyticsShareItemName(packageName), submissionId)
    }

    private fun logShareSubmission(shareItemName: String?, submissionId: Int) {
        // A null or empty label logs only item_id.
        if (shareItemName.isNullOrEmpty()) {
            EventLogger.logEvent(
                EventName.SHARE_SUBMISSION,
                hashMapOf("item_id" to submissionId.toString())
            )
        } else {
            EventLogger.logEvent(
                EventName.SHARE_SUBMISSION, hashMapOf("item_id" to submissionId.toString(),
                    "content_type" to shareItemName)
            )
        }
    }

    private fun logShareCompetition(shareItemName: String?, competitionId: Int) {
        if (shareItemName.isNullOrEmpty()) {
            EventLogger.logEvent(
                EventName.SHARE_COMPETITION,
                hashMapOf("item_id" to competitionId.toString())
            )
        } else {
            EventLogger.logEvent(
                EventName.SHARE_COMPETITION, hashMapOf("item_id" to competitionId.toString(),
                    "content_type" to shareItemName)
            )
        }
    }

    private fun getAnalyticsShareItemName(packageName: String?): String? {
        var finalName = packageName
        // Example: "com.whatsapp" becomes "whatsapp"; an unlisted package is returned unchanged
        // and null stays null.
        when (packageName) {
            "com.instagram.android" -> finalName = "instagram"
            "com.zhiliaoapp.musically" -> finalName = "tiktok"
            "com.whatsapp" -> finalName = "whatsapp"
        }

        // Runs after the when, so any package containing "twitter" maps to "twitter".
        packageName?.let { name ->
            if (name.contains("twitter")) {
                finalName = "twitter"
            }
        }

        return finalName
    }
}
