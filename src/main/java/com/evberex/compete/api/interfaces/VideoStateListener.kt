/*
 * Callbacks from a video item: load details with gradient colours and progress handler, follow and
 * super vote changes, the creator, and progress bar visibility.
 */
package com.evberex.compete.api.interfaces

import com.evberex.compete.model.data.Trending
import com.evberex.compete.model.profile.User
import com.evberex.compete.util.VideoProgressBarHandler

interface VideoStateListener {
    fun videoLoaded(
        videoData: Trending,
        gradientColorStart: String,
        gradientColorEnd: String,
        videoProgressHandler: VideoProgressBarHandler
    )

    fun followStateChanged()

    fun superVoteCountChanged()

    fun currentItemCreator(competeUser: User)

    fun setProgressBarInvisible(isVisible: Boolean)

    fun isProgressBarVisible(): Boolean
}
