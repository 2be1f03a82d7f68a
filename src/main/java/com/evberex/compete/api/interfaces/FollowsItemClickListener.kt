/*
 * Callbacks for taps on a competition, an image or a user in a follows list.
 */
package com.evberex.compete.api.interfaces

import com.evberex.compete.model.profile.User

interface FollowsItemClickListener {
    fun onFollowsCompetitionClicked(competitionId: Int)
    fun onFollowsImageClicked(competitionId: Int, submissionId: Int)
    fun onFollowsUserClicked(user: User)
}
