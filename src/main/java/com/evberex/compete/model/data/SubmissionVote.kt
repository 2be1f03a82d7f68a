/*
 * Room entity stored in the votes table, keyed by id, with an optional list of integers.
 */
package com.evberex.compete.model.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "votes")
data class SubmissionVote(@PrimaryKey val id: Int, val all_votes: List<Int>?)
