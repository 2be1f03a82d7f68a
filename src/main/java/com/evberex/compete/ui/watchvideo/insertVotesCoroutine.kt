package com.evberex.compete.ui.watchvideo

import com.evberex.compete.model.data.SubmissionVote
import com.evberex.compete.model.database.CompeteDatabase

/**
 * insertVotesCoroutine is a coroutine that inserts new votes
 * */
suspend fun insertVotesCoroutine(
    database: CompeteDatabase,
    votes: List<SubmissionVote>
) {
    // Inserts the whole list as received, with no check against existing rows.
    database.voteDao().insertVotes(votes)
}
