/*
 * Holds one ranked winning entry of a competition, combining the competition's display fields with
 * the entry's vote, share and ranking counts; Room stores the creating User inline in the same
 * row, with each of its columns prefixed by created_by_.
 */
package com.evberex.compete.model.data

import androidx.room.Embedded
import com.evberex.compete.model.profile.User
import java.io.Serializable

/**
 * Java serialization writes every property, so a non-null created_by must itself be serializable.
 */
data class Winner(
    @Embedded(prefix = "created_by_") val created_by: User?,
    val competition_id: Int,
    val competition_main_category: Int,
    val competition_main_color_gradient_end: String,
    val competition_main_color_gradient_start: String,
    val competition_main_image: String,
    val competition_primary_color: String,
    val competition_subtitle: String,
    val competition_title: String,
    val id: Int,
    val last_update: Double,
    val `number_shares`: kotlin.Int,
    val obj_type: String,
    val ranking_place: Int,
    val ranking_place_str: String,
    val `secondary_award_ranking_place`: kotlin.Int,
    val `secondary_award_votes_count`: kotlin.Int,
    val `spotlight_winner`: kotlin.Boolean,
    val `supervotes_count`: kotlin.Int,
    val video_first_frame: String?,
    val `votes_count`: kotlin.Int,
    val `wm_video_first_frame`: String?
) : Serializable
