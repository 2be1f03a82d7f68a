/*
 * Room entity in the user_follows table, keyed by id, holding a followed flag.
 */
package com.evberex.compete.model.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_follows")
data class UserFollow(@PrimaryKey val id: Int, val is_followed: Boolean)
