/*
 * Serializable data holder for a submission's id, name, ranking place and two first-frame strings.
 */
package com.evberex.compete.model.data

import java.io.Serializable

data class Submission(
    val id: Int,
    val name: String,
    val ranking_place: Int,
    val video_first_frame: String,
    val wm_video_first_frame: String
) : Serializable
