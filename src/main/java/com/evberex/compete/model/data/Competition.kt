/*
 * Competition is a Room row stored in the "competitions" table. Nested judge, sponsor,
 * vote-action, winner and filter objects are flattened into prefixed columns of that same row. It
 * extends Item, overriding id, obj_type and type. Its lifecycle state is not stored:
 * competitionType is rebuilt from obj_type on every read, and hasEnded is derived from that.
 */
package com.evberex.compete.model.data

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evberex.compete.R

/**
 * Winner is embedded four times (winner, runner_up_winner, secondary_award_winner,
 * spotlight_award_winner). Each needs its own prefix, or their column names would clash.
 */
@Entity(tableName = "competitions")
data class Competition(
    @PrimaryKey override var id: Int,
    val title: String,
    val subtitle: String,
    val main_image: String,
    val details_image: String?,
    val description: String?,
    val start_time: String?,
    val end_time: String?,
    val status: String?,
    val rule_max_length: Int,
    val rule_max_attempts: Int?,
    val rule_live_recording: Boolean,
    val rule_submit_by: String?,
    val supervotes_count: Int,
    val secondary_award_votes_count: Int,
    val categories: List<Int>?,
    val main_category: Int,
    @Embedded(prefix = "celebrity_judge_") val celebrity_judge: CelebrityJudge?,
    @Embedded(prefix = "sponsored_by_") val sponsored_by: SponsoredBy?,
    @Embedded(prefix = "vote_actions_") val vote_actions: VoteActions?,
    val before_submission_show: String?,
    val before_submission_video: String?,
    val before_submission_image: String?,
    val currency: String?,
    val post_prize_amount: Int,
    val vote_prize_amount: Int,
    val runnerup_prize_amount: Int,
    val most_creative_prize_amount: Int,
    val button_image: String?,
    @Embedded(prefix = "winner_") val winner: Winner?,
    @Embedded(prefix = "runner_up_") val runner_up_winner: Winner?,
    @Embedded(prefix = "secondary_award_winner_") val secondary_award_winner: Winner?,
    val show_winners: Boolean,
    val submission_count: Int,
    override var obj_type: String?,
    val music_files: List<MusicFile>?,
    val user_judge_rank: Int?,
    val user_superstars_count: Int?,
    val votes_count: Int,
    val user_highest_rank: Int?,
    val main_color_gradient_start: String?,
    val main_color_gradient_end: String?,
    val primary_color: String?,
    val before_submission_video_hls: String?,
    @Embedded(prefix = "best_judge_") val best_judge: BestJudge?,
    val external_url_href: String?,
    val external_url_image: String?,
    val external_url_show: Boolean,
    val external_url_text: String?,
    val spotlight_active: Boolean,
    val spotlight_award_name: String?,
    val spotlight_award_prize_amount: Int?,
    @Embedded(prefix = "spotlight_award_winner_") val spotlight_award_winner: Winner?,
    val user_posted: Boolean?,
    val user_secondary_award_ranking_place: Int?,
    val user_spotlight_award_rank: Boolean?,
    val user_top_ten_rank: Boolean?,
    val enable_clip_access: Boolean,
    val enable_camera_access: Boolean,
    val allowed_orientations: Int?,
    val restrict_by_startdate: Boolean,
    @Embedded(prefix = "filter_by_") val filter_by: GameFilterInfo?
) : Item() {

    // Declared outside the constructor, so equals, hashCode, copy and toString ignore it. A copied
    // instance starts back at false.
    var isHeaderCompetition: Boolean =false

    // Every Competition reports the same layout resource as its view type.
    override val type: Int
        get() = R.layout.recycler_item_competition

    // Not cached; every access calls create again with the current obj_type.
    val competitionType: CompetitionType
        get() = CompetitionType.create(obj_type)

    // Only the active and ending types count as running. Any other type that create returns, such
    // as a finished one, makes this true.
    fun hasEnded() = competitionType != CompetitionType.CompetitionActive &&
            competitionType != CompetitionType.CompetitionEnding
}
