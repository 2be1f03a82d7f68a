/*
 * Default hooks that raise AppData play and view counters for a submission; implementers can use
 * them unchanged or override them.
 */
package com.evberex.compete.interfaces

import com.evberex.compete.model.AppData
import com.evberex.compete.model.data.Trending

interface PlayCountListener {
    fun videoPlayedMinimumTime(submission:Trending) {
        // Plays of the logged-in user's own videos are not counted
        val creator = submission.created_by
        // A null creator skips the ownership check, so such a play is still counted.
        if (creator != null && creator.id == AppData.loggedInUserId) return
        AppData.increaseVideoPlayCount(submission.id)
    }

    /**
     * Unlike plays, views are counted even for the user's own submissions.
     */
    fun videoViewed(submission:Trending) {
        AppData.increaseVideoViewCount(submission.id)
    }
}
