/*
 * Shows the settings screen: a list of link and action labels in a RecyclerView, plus a logout
 * button guarded by a confirmation dialog. onCreate builds settingsList and hands it to
 * SettingsRecyclerAdapter, which reports the tapped row index back through
 * onSettingCellClickListener. That index is matched against fixed positions, so the order of
 * settingsList and the when branches must stay in step. Logging out saves the current user id,
 * logs the event, and waits for TokenRequester to finish before restarting at LaunchActivity.
 */
package com.evberex.compete.ui.profile.settings

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evberex.compete.BuildConfig
import com.evberex.compete.LaunchActivity
import com.evberex.compete.R
import com.evberex.compete.analytics.EventLogger
import com.evberex.compete.analytics.EventScreenName
import com.evberex.compete.api.TokenRequester
import com.evberex.compete.extensions.getSharedPrefs
import com.evberex.compete.model.AppData
import com.evberex.compete.model.Constants
import com.evberex.compete.ui.WebViewActivity
import com.evberex.compete.util.ReviewUtil
import com.google.android.material.button.MaterialButton

class SettingsActivity : AppCompatActivity(), SettingsClickListener {

    private lateinit var settingsRecyclerView : RecyclerView
    private lateinit var actionbarTitle : TextView
    private lateinit var backButton : ImageButton
    private lateinit var logoutButton : MaterialButton
    /**
     * Row order here defines the click positions: indexes 0 to 4 are always present, and index 5
     * exists only when the rate item is appended in onCreate.
     */
    private lateinit var settingsList: ArrayList<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

        EventLogger.logScreenView(EventScreenName.PROFILE_SETTINGS)
        EventLogger.logEvent(EventScreenName.PROFILE_SETTINGS)


        backButton = findViewById(R.id.btnSettingsBack)
        backButton.setOnClickListener {
            finish()
        }

        logoutButton = findViewById(R.id.logoutButton)

        logoutButton.setOnClickListener {

            // Staging and every other flavor get different warning texts; any flavor name other
            // than "staging" uses the prod text.
            val message = if (BuildConfig.FLAVOR == "staging") getString(R.string.alert_logout_warning_text_staging) else getString(R.string.alert_logout_warning_text_prod)
            val alertDialog = AlertDialog.Builder(this).create()

            alertDialog.setTitle(getString(R.string.alert_logout_warning_title))
            alertDialog.setMessage(message)
            // The positive slot is labelled cancel and has an empty handler, so it only dismisses
            // the dialog.
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.cancel)) { dialog, which -> }
            // The destructive logout action sits in the negative slot. It stores the id under
            // "lastUserId" before logout() runs.
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.logout)) { dialog, which ->
                getSharedPrefs().edit().putString("lastUserId", AppData.loggedInUserId.toString()).apply()
                EventLogger.userLoggedOut()
                logout()
            }
            alertDialog.show()
            // getButton returns null until the dialog has been shown, so the button colours can
            // only be set after show().
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.white, null))
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(resources.getColor(R.color.colorRed, null))

        }

        //Setup Header
        actionbarTitle = findViewById(R.id.tvSettingsHeader)
        actionbarTitle.text = getString(R.string.settings)

        settingsList = arrayListOf(
                getString(R.string.terms_of_service),
                getString(R.string.privacy),
                getString(R.string.community_guidelines),
                getString(R.string.terms_of_competition),
                getString(R.string.contact_support))

        // Both values default for a fresh install: not submitted, and zero prompts.
        val reviewSubmitted = getSharedPrefs().getBoolean("reviewSubmitted", false)
        val reviewPromptCount = getSharedPrefs().getInt("reviewPromptCount", 0)

        // The rate item is added only while no review was submitted and the prompt count is below
        // the cap; with count 2 and a cap of 3 it appears, and at 3 it does not.
        if (reviewSubmitted == false && reviewPromptCount < Constants.MAX_PROMPT_COUNT) { settingsList.add(getString(R.string.rate_the_app)) }
        setupRecyclerView()
    }

    private fun logout() {
        // The restart happens in the completion callback, so navigation waits until TokenRequester
        // has finished logging out.
        TokenRequester.logout {
            val intent = Intent(this, LaunchActivity::class.java)
            this.startActivity(intent)
            // finishAffinity closes this activity and those below it in the task, so Back cannot
            // return to the logged-in screens.
            this.finishAffinity()
        }
    }

    private fun setupRecyclerView() {

        settingsRecyclerView = findViewById(R.id.recyclerviewSettings)
        settingsRecyclerView.layoutManager = LinearLayoutManager(this)
        settingsRecyclerView.adapter = SettingsRecyclerAdapter(settingsList, this)
        // With nested scrolling off, the list does not take scroll gestures away from an enclosing
        // scrolling parent.
        settingsRecyclerView.isNestedScrollingEnabled = false
    }

    override fun onSettingCellClickListener(position: Int) {

        Log.d("Settings:", "Clicked ${settingsList[position]}")
        // Indexes follow the settingsList order built in onCreate. Branch 5 is reachable only when
        // the rate item was added.
        when(position) {
            0 -> WebViewActivity.launch(this, "https://sportsapp.example/terms/terms_of_service")
            1 -> WebViewActivity.launch(this, "https://sportsapp.example/terms/privacy_policy")
            2 -> WebViewActivity.launch(this, "https://sportsapp.example/terms/community_guidelines")
            3 -> WebViewActivity.launch(this, "https://sportsapp.example/terms/terms_of_competition")
            4 ->  {
                // ACTION_SENDTO with a bare mailto: URI limits the chooser to apps that handle
                // email, and the recipient comes from EXTRA_EMAIL.
                val emailIntent = Intent(Intent.ACTION_SENDTO)
                emailIntent.data = Uri.parse("mailto:")
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@sportsapp.example"))
                startActivity(Intent.createChooser(emailIntent, resources.getString(R.string.email_intent_header)))
            }
            5 -> ReviewUtil.openReviewDialog(this)
        }
    }
}
