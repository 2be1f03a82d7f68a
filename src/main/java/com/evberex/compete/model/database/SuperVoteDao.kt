/*
 * Room DAO for left super votes, stored one at a time or in bulk with rows replaced on key
 * conflict, and fetched by competition id, null when absent.
 */
package com.evberex.compete.model.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.evberex.compete.model.data.LeftSuperVote

@Dao
interface SuperVoteDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSuperVote(vote: LeftSuperVote)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSuperVotes(votes: List<LeftSuperVote>)

    @Query("select * from left_super_votes where competition_id = :competitionId")
    fun loadSuperVoteById(competitionId: Int): LeftSuperVote?
}
