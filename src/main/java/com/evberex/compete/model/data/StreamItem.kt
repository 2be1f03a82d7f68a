/*
 * StreamItem extends Trending, forwarding every constructor argument to it unchanged, and adds
 * mutable feed metadata: a stream type plus an optional seed number and personalised ratio.
 * Identity is by id alone, so two items with the same id compare equal and hash alike in sets or
 * maps even when their other fields differ.
 */
package com.evberex.compete.model.data

import com.evberex.compete.model.profile.User

class StreamItem(

    short_competition_details: Competition?, created_by: User?,
    end_date: String,
    main_category: Int,
    number_shares: Int,
    ranking_place: Int,
    ranking_points: Int,
    review_status: String,
    secondary_award_ranking_place: Int,
    secondary_award_ranking_points: Int,
    start_date: String,
    subs_in_competition_count: Int,
    video: String,
    video_first_frame: String,
    video_first_frame_dominant_color: String,
    video_hls: String?,
    played_counter: Int,
    supervotes_count: Int,
    votes_count: Int,
    created_at: String,
    deleted: Boolean,
    name: String,
    secondary_award_votes_count: Int,
    updated_at: String,
    updated_by: Int,
    wm_video: String,
    wm_video_first_frame: String,
    wm_video_hls: String,
    categories: List<Int>,
    localVideoUri: String?,
    id: Int,
    obj_type: String,

    spotlight_winner: Boolean?,
    flipped: Boolean?,
    flip_horizontaly: Boolean?,
    orientation: Int?

) : Trending(
    short_competition_details,
    created_by,
    end_date,
    main_category,
    number_shares,
    ranking_place,
    ranking_points,
    review_status,
    secondary_award_ranking_place,
    secondary_award_ranking_points,
    start_date,
    subs_in_competition_count,
    video,
    video_first_frame,
    video_first_frame_dominant_color,
    video_hls,
    played_counter,
    supervotes_count,
    votes_count,
    created_at,
    deleted,
    name,
    secondary_award_votes_count,
    updated_at,
    updated_by,
    wm_video,
    wm_video_first_frame,
    wm_video_hls,
    categories,
    localVideoUri,
    id, obj_type,
    spotlight_winner,
    flipped,
    flip_horizontaly,
    orientation
) {

    // Never reads as null: it starts as Generic, the getter falls back to Generic, and the setter
    // ignores null, so assigning null keeps the current type.
    var streamItemType: StreamItemType? = StreamItemType.Generic
        get() {
            return field ?: StreamItemType.Generic
        }
        set(value) {
            value?.let {
                field = it
            }
        }


    /* other object field */
    var seedNumber: Int? = null
    var personalisedRatio: Int? = null
    // Compares only hash codes; since hashCode is id times 31, and multiplying by an odd number
    // never maps two Int ids to one value, this amounts to equality of id.
    override fun equals(other: Any?): Boolean {
        return if (other !is StreamItem) {
            false
        } else hashCode() == other.hashCode()
    }
    // For example, id 5 gives 155, and id 0 gives 0.
    override fun hashCode(): Int {
        return id.hashCode() * 31
    }

}
