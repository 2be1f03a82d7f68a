package com.evberex.compete.model.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.evberex.compete.model.data.UserFollow

@Dao
interface UserFollowsDao {
    /**
     * REPLACE overwrites an existing follow with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFollow(follow: UserFollow)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFollows(follows: List<UserFollow>)

    /**
     * Follows are keyed by competitionId, so followId is matched against that column. Returns null
     * when absent.
     */
    @Query("select * from userFollows where competitionId = :followId")
    fun loadFollowById(followId: Int): UserFollow?

    @Query("select * from userFollows where competitionId in (:followIds)")
    fun loadFollowsByIds(followIds: List<Int>): List<UserFollow>

    /**
     * Deleting an id that is not stored does nothing.
     */
    @Query("delete from userFollows where competitionId = :followId")
    fun deleteFollowById(followId: Int)
}
