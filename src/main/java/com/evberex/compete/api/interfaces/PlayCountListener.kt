package com.evberex.compete.api.interfaces

import com.evberex.compete.model.AppData
import com.evberex.compete.model.data.Trending

interface PlayCountListener {

    /**
     *  Called when a video was played for at least the minimum time; increases its play count.
     *
     *  @param submission The submission that was viewed min. time.
     */
    fun videoPlayedMinimumTime(submission: Trending) {
        // Don't count plays of the logged in user's own videos.
        val creatorId = submission.created_by?.id
        // A null creator id never matches, so videos without a creator are still counted.
        if (creatorId != null && creatorId == AppData.loggedInUserId) return
        // Only plays of other users' videos reach this increase.
        AppData.increaseVideoPlayCount(submission.id)
    }

}
