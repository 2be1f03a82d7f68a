/*
 * Room DAO for votes, whose id column is matched against submission ids. Inserts replace
 * conflicting rows, and the list lookup takes the id chunks that
 * CompeteDatabaseUtil.loadVotesByIds builds.
 */
package com.evberex.compete.model.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.evberex.compete.model.data.SubmissionVote

@Dao
interface VoteDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertVote(vote: SubmissionVote)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertVotes(votes: List<SubmissionVote>)

    @Query("select * from votes where id = :submissionId")
    fun loadVoteById(submissionId: Int): SubmissionVote?

    @Query("select * from votes where id in (:submissionIds)")
    fun loadVotesByIds(submissionIds: List<Int>): List<SubmissionVote>
}
