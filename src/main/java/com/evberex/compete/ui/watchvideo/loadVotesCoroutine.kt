package com.evberex.compete.ui.watchvideo

import com.evberex.compete.model.AppData
import com.evberex.compete.model.data.SubmissionVote
import com.evberex.compete.model.database.CompeteDatabase
import com.evberex.compete.model.database.CompeteDatabaseUtil

/**
 * loadVotesCoroutine filters the votes that are stored in the database
 * and loads the votes that do not exist there yet
 * */
suspend fun loadVotesCoroutine(
    submissionIdsWithoutDuplicates: List<Int>,
    database: CompeteDatabase
) {
    val votes = CompeteDatabaseUtil.loadVotesByIds(submissionIdsWithoutDuplicates, database)
    // Only submissions with no stored vote are requested. For example, ids [4,5,6] with 5 stored
    // request [4,6].
    val submissionIdsForNetworkRequest = submissionIdsWithoutDuplicates
        .filterNot { id -> votes.any { it.id == id } }
    // An empty list skips the network call entirely.
    if (submissionIdsForNetworkRequest.isNotEmpty())
        AppData.loadVotesForSubmissions(
            submissionIdsForNetworkRequest.toIntArray(),
            VoteLoadCallback(database)
        )
}
