package com.evberex.compete.model.data

/**
 * is_followed is the follow state for the user with this id.
 */
data class UserFollow(val id: Int, val is_followed: Boolean)
