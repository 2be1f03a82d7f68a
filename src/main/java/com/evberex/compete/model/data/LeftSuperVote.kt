/*
 * Room entity with one row per competition_id in table left_super_votes, storing left_supervotes
 * and user_subs_count.
 */
package com.evberex.compete.model.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "left_super_votes")
data class LeftSuperVote(
        @PrimaryKey var competition_id: Int,
        var left_supervotes: Int,
        var user_subs_count: Int
) : Serializable
