/*
 * Maps a vote action's type to drawable resource ids, choosing a filled or outline icon by
 * selection state, or one fixed icon per type.
 */
package com.evberex.compete.model.data

import com.evberex.compete.R

import java.io.Serializable

data class VoteAction(
    val id: Int,
    val name: String,
    val vote_type: VoteType
) : Serializable {

    /**
     * Exhaustive when: adding a VoteType constant stops compiling until it gets an icon pair here.
     */
    fun getVoteDrawableId(selected: Boolean): Int {
        return when (vote_type) {
            VoteType.VOTE -> if (selected) R.drawable.ic_heart_filled else R.drawable.ic_heart_outline
            VoteType.SUPER_VOTE -> if (selected) R.drawable.ic_star_filled else R.drawable.ic_star_outline
            VoteType.SECONDARY_AWARD_VOTE -> if (selected) R.drawable.ic_bulb_filled else R.drawable.ic_bulb_outline
        }
    }

    fun getDrawableId(): Int {
        return when (vote_type) {
            VoteType.VOTE -> R.drawable.ic_vote
            VoteType.SUPER_VOTE -> R.drawable.ic_superstar
            VoteType.SECONDARY_AWARD_VOTE -> R.drawable.ic_bulb
        }
    }
}
