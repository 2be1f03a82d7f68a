/*
 * Trending holds one feed entry's competition, creator, ranking, vote, date and video fields as an
 * Item, and reports the trending row layout as its list type. Most fields are read-only, but
 * localVideoUri and the two flip flags are mutable.
 */
package com.evberex.compete.model.data

import com.evberex.compete.R
import com.evberex.compete.model.profile.User

/**
 * id and obj_type are the Item properties, read straight from the JSON fields.
 */
open class Trending(
    val short_competition_details: Competition?, val created_by: User?,
    val end_date: String,
    val main_category: Int,
    val number_shares: Int,
    val ranking_place: Int,
    val ranking_points: Int,
    val review_status: String,
    val secondary_award_ranking_place: Int,
    val secondary_award_ranking_points: Int,
    val start_date: String,
    val subs_in_competition_count: Int,
    val video: String,
    val video_first_frame: String,
    val video_first_frame_dominant_color: String,
    val video_hls: String?,
    val played_counter: Int,
    val supervotes_count: Int,
    val votes_count: Int,
    val created_at: String,
    val deleted: Boolean,
    val name: String,
    val secondary_award_votes_count: Int,
    val updated_at: String,
    val updated_by: Int,
    val wm_video: String,
    val wm_video_first_frame: String,
    val wm_video_hls: String,
    val categories: List<Int>,
    var localVideoUri: String?,
    override val id: Int,
    override val obj_type: String,

    val spotlight_winner: Boolean?,


    var flipped: Boolean?,
    var flip_horizontaly: Boolean?,
    val orientation: Int?


): Item() {
    override val type get() = R.layout.recycler_item_trending

    /**
     * Processing is inferred from the two flip flags disagreeing. For example, flipped true with
     * flip_horizontaly null gives true, while both null or both false gives false.
     */
    fun isProcessing(): Boolean {
        return flip_horizontaly != flipped
    }
    /**
     * Returns the same result as isProcessing.
     */
    fun isProcessingOrFlagged(): Boolean {
        return isProcessing()
    }
}
