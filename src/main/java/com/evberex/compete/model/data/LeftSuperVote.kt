package com.evberex.compete.model.data

import java.io.Serializable

/**
 * Properties are mutable, so changing one alters equals and hashCode; avoid mutating while in
 * hashed collections.
 */
data class LeftSuperVote(
        var competition_id: Int,
        var left_supervotes: Int,
        var user_subs_count: Int
) : Serializable
