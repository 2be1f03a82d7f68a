/*
 * Serializable best-judge summary with the user, an optional avatar, the average ranking place and
 * an optional submission list.
 */
package com.evberex.compete.model.data

import java.io.Serializable
import java.util.ArrayList

data class BestJudge(
    val avatar_pic: String?,
    val average_ranking_place: Double,
    val submissions: ArrayList<Submission>?,
    val user_id: Int,
    val username: String
): Serializable {}
