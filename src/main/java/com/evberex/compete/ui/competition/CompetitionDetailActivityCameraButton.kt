/*
 * Sets the label, tap handling and enabled look of the competition detail post button. With clip
 * access on, a tap opens a bottom sheet when camera access is also on, or clip selection alone
 * when it is off. Without clip access, a tap opens the camera. The button is greyed out and not
 * clickable while the left super vote has any subscriptions.
 */
package com.evberex.compete.ui.competition

import com.evberex.compete.R
import com.google.android.material.button.MaterialButton

internal fun CompetitionDetailActivity.setupCameraButtonState() {
    findViewById<MaterialButton>(R.id.competitionDetailPostButton).text =
        if (competition.enable_clip_access) {
            if (competition.enable_camera_access)
                getString(R.string.post)
            else
                getString(R.string.competition_detail_post_xbox_clip)
        } else {
            getString(R.string.post)
        }

    findViewById<MaterialButton>(R.id.competitionDetailPostButton).setOnClickListener {
        if (!itemClicked) {
            // This flag is shared with the activity and blocks repeated taps until the delayed
            // reset below clears it.
            itemClicked = true
            if (competition.enable_clip_access) {
                if (competition.enable_camera_access)
                    CompetitionDetailPostBottomSheetDialogFragment
                        .newInstance(this)
                        .also {
                            supportFragmentManager.beginTransaction()
                                .add(it, "BOTTOM_SHEET_COMP_DETAIL_POST")
                                .addToBackStack(null)
                                .commit()
                        }
                else
                    openXboxClipSelection()
            } else {
                openCamera()
            }

            // Ignore further taps for a second
            findViewById<MaterialButton>(R.id.competitionDetailPostButton)
                .let { button ->
                    button.postDelayed({
                        itemClicked = false
                    }, 1_000)
                }
        }
    }

    // This block runs after setOnClickListener, which itself makes the view clickable, so it must
    // stay last for the button to remain disabled.
    if (leftSuperVote.user_subs_count > 0) {
        findViewById<MaterialButton>(R.id.competitionDetailPostButton).isClickable = false
        findViewById<MaterialButton>(R.id.competitionDetailPostButton).alpha = 0.5f
    } else {
        findViewById<MaterialButton>(R.id.competitionDetailPostButton).isClickable = true
        findViewById<MaterialButton>(R.id.competitionDetailPostButton).alpha = 1f
    }
}
