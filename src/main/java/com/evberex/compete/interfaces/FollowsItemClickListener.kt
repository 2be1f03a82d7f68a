/*
 * Callbacks for follows-list taps on a competition, a user, or a submission image.
 */
package com.evberex.compete.interfaces

import com.evberex.compete.model.profile.User

interface FollowsItemClickListener {
    fun onFollowsCompetitionClicked(competitionId:Int)
    fun onFollowsUserClicked(user: User)
    fun onFollowsImageClicked(competitionId:Int, submissionId:Int)
}
