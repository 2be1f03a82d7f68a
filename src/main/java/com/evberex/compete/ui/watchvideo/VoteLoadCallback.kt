package com.evberex.compete.ui.watchvideo

import com.evberex.compete.model.data.SubmissionVote
import com.evberex.compete.model.database.CompeteDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * VoteLoadCallback is a callback function class that will be triggered
 * after the Votes have been loaded and stores them in the database
 * */
class VoteLoadCallback(private val database: CompeteDatabase) : Function1<List<SubmissionVote>, Unit>  {
    override fun invoke(submissionVotes: List<SubmissionVote>) {
        // The insert runs in a new scope on the IO dispatcher, so invoke returns at once and the
        // write is not bound to the caller's lifetime.
        CoroutineScope(Dispatchers.IO).launch {
            insertVotesCoroutine(database, submissionVotes)
        }
    }
}
