/*
 * Shows one user's profile: launch() packs the User into an intent extra, and onCreate reads it
 * back into a ProfileFragment placed in the profile frame, finishing when no User arrives.
 * Portrait is held while the window has focus.
 */
package com.evberex.compete.ui.profile

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.FrameLayout
import com.evberex.compete.R
import com.evberex.compete.model.profile.User
import com.evberex.compete.ui.SlidrActivity

class ProfileActivity : SlidrActivity() {

    companion object {
        fun launch(context: Context, user: User) {
            val intent = Intent(context, ProfileActivity::class.java).apply {
                putExtra("EXTRA_USER", user)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)

        // The safe cast gives null when the extra is missing or is not a User; either way the
        // activity finishes.
        val user: User? = intent.getSerializableExtra("EXTRA_USER") as? User
        if (user != null) {
            // On recreation the fragment manager restores the fragment, so it is added only on
            // first creation.
            if (savedInstanceState == null) {
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.replace(findViewById<FrameLayout>(R.id.profile_fragment_frame).id, ProfileFragment.getInstance(user))
                fragmentTransaction.commit()
            }
        } else
            finish()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        requestedOrientation = if (hasFocus) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }
}
