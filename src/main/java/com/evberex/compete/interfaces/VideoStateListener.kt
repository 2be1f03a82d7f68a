/*
 * Callbacks about the shown video: the loaded submission with gradient colors and a progress
 * handler, its creator, follow and super-vote changes, plus progress-bar visibility control.
 */
package com.evberex.compete.interfaces

import com.evberex.compete.model.data.Trending
import com.evberex.compete.model.profile.User
import com.evberex.compete.util.VideoProgressBarHandler

interface VideoStateListener {
    fun videoLoaded(item:Trending, gradientColorStart:String, gradientColorEnd:String, videoProgressHandler:VideoProgressBarHandler)
    fun currentItemCreator(competeUser: User?)
    fun followStateChanged()
    fun superVoteCountChanged()

    fun isProgressBarVisible():Boolean
    fun setProgressBarInvisible(active:Boolean)
}
