/*
 * Records a user's result in one competition: best submission, supervotes, spotlight award,
 * posting flag and secondary award place.
 */
package com.evberex.compete.model.data

import java.io.Serializable

data class CompetitionRank(
        val id: Int,
        val user_best_submission: Trending?,
        val user_supervotes: List<Supervote>?,
        val spotlight_award_winner: Winner?,
        val user_posted: Boolean?,
        val user_secondary_award_ranking_place: Int
): Serializable
