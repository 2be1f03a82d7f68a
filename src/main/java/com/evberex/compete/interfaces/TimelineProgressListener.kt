package com.evberex.compete.interfaces

// Used for updating progress timeline on the top
interface TimelineProgressListener {
    /**
     * Called as playback advances to update the progress timeline at the top.
     */
    fun currentProgress(progress:Double)
}
