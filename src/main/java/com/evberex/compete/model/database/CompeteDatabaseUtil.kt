/*
 * Loads follows and votes for long id lists by splitting the ids into chunks of PAGE_SIZE and
 * joining each chunk's DAO results in chunk order.
 */
package com.evberex.compete.model.database

import com.evberex.compete.model.data.SubmissionVote
import com.evberex.compete.model.data.UserFollow

class CompeteDatabaseUtil {
    companion object {
        /**
         * Caps the ids bound into one "in (...)" query: 1,200 ids run as three queries of 500, 500
         * and 200, and an empty list runs none and returns an empty list.
         */
        const val PAGE_SIZE = 500

        fun loadUserFollowsByIds(
            userIds: List<Int>,
            database: CompeteDatabase
        ): List<UserFollow> {
            val result: MutableList<UserFollow> = mutableListOf()
            userIds.chunked(PAGE_SIZE).forEach {
                result.addAll(database.userFollowsDao().loadFollowsByIds(it))
            }
            return result
        }

        fun loadVotesByIds(
            submissionIds: List<Int>,
            database: CompeteDatabase,
        ): List<SubmissionVote> {
            val result: MutableList<SubmissionVote> = mutableListOf()
            submissionIds.chunked(PAGE_SIZE).forEach {
                result.addAll(database.voteDao().loadVotesByIds(it))
            }
            return result
        }
    }
}
