/*
 * Represents a supervote given by a followed user, as a Trending submission extended with the
 * vote's own fields. The val parameters become properties of this class. Every other parameter
 * goes straight to the Trending constructor and can be reached only through it.
 */
package com.evberex.compete.model.data

import com.evberex.compete.model.profile.User

/**
 * Arguments reach Trending by position, so this list must keep Trending's parameter order exactly.
 * Several neighbours share a type, such as the Int ranking fields or the String video URLs, so a
 * reorder would swap values without any compile error.
 */
class FollowsGivenSupervote(
        val vote_action: Int,
        val submission: Int,
        val wm_submission_first_frame: String,
        val submission_created_by: User,
        val competition_main_category: Int,
        val last_update: Long,
        val homepage_order: String,
        short_competition_details: Competition?,
        created_by: User?, end_date: String, main_category: Int, number_shares: Int, ranking_place: Int,
        ranking_points: Int, review_status: String, secondary_award_ranking_place: Int,
        secondary_award_ranking_points: Int, start_date: String, subs_in_competition_count: Int,
        video: String, video_first_frame: String, video_first_frame_dominant_color: String,
        video_hls: String?, played_counter: Int, supervotes_count: Int, votes_count: Int,
        created_at: String, deleted: Boolean, name: String, secondary_award_votes_count: Int,
        updated_at: String, updated_by: Int, wm_video: String, wm_video_first_frame: String,
        wm_video_hls: String, categories: MutableList<Int>, localVideoUri: String?,
        id: Int, obj_type: String,
        spotlight_winner: Boolean?, flipped: Boolean?, flip_horizontaly: Boolean?, orientation: Int?
) : Trending(short_competition_details, created_by, end_date, main_category, number_shares, ranking_place,
        ranking_points, review_status, secondary_award_ranking_place, secondary_award_ranking_points,
        start_date, subs_in_competition_count, video, video_first_frame, video_first_frame_dominant_color,
        video_hls, played_counter, supervotes_count, votes_count, created_at, deleted, name,
        secondary_award_votes_count, updated_at, updated_by, wm_video, wm_video_first_frame,
        wm_video_hls, categories, localVideoUri, id, obj_type,
        spotlight_winner, flipped, flip_horizontaly, orientation)
