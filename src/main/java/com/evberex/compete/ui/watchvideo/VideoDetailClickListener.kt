package com.evberex.compete.ui.watchvideo

import com.evberex.compete.model.data.Competition

/**
 * Callbacks for taps on a video card's details: its creator (from [UserClickedListener]), its
 * competition and the change-orientation button.
 */
interface VideoDetailClickListener : UserClickedListener {

    fun onCompetitionClicked(competition: Competition)

    fun onChangeOrientationClicked()
}
