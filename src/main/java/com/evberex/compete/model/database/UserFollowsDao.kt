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
     * Follows are keyed by the followed user's id, so followId is matched against that column.
     * Returns null when absent.
     */
    @Query("select * from user_follows where id = :followId")
    fun loadFollowById(followId: Int): UserFollow?

    @Query("select * from user_follows where id in (:followIds)")
    fun loadFollowsByIds(followIds: List<Int>): List<UserFollow>

    /**
     * Deleting an id that is not stored does nothing.
     */
    @Query("delete from user_follows where id = :followId")
    fun deleteFollowById(followId: Int)
}
