/*
 * Maps each Competition to one row of the competitions table and back, flattening every nested
 * object into prefixed columns so that a single row holds the whole competition. Insert and update
 * share __bindCompetition, which fills 220 positional parameters in one fixed order. Update binds
 * the id again at 221 for its WHERE clause, and delete binds only the id. Each write method runs
 * its adapter inside a transaction that commits only after every element succeeds.
 * loadCompetitionById reads the row back by column name, rebuilds a nested object only when one of
 * its columns is non-null, and sets the header flag after construction.
 */
package com.evberex.compete.model.database;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.evberex.compete.model.data.BestJudge;
import com.evberex.compete.model.data.CelebrityJudge;
import com.evberex.compete.model.data.Competition;
import com.evberex.compete.model.data.Game;
import com.evberex.compete.model.data.GameFilterInfo;
import com.evberex.compete.model.data.MusicFile;
import com.evberex.compete.model.data.SponsoredBy;
import com.evberex.compete.model.data.Submission;
import com.evberex.compete.model.data.VoteAction;
import com.evberex.compete.model.data.VoteActions;
import com.evberex.compete.model.data.VoteType;
import com.evberex.compete.model.data.Winner;
import com.evberex.compete.model.profile.User;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The CompetitionDao implementation in the form Room's annotation processor writes it.
 * CompeteDatabase_Impl builds it; table and column names follow that file's schema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CompetitionDao_Impl implements CompetitionDao {
  // The database that every adapter and query runs against. The three write methods use it to
  // open, mark and close the transaction around each batch. loadCompetitionById hands it to
  // DBUtil.query together with the pooled statement.
  private final RoomDatabase __db;

  // Runs the INSERT OR REPLACE statement built in the constructor. All of its statement binding is
  // delegated to __bindCompetition, so the column list in its query text must stay in exactly the
  // order that method binds positions 1 to 220. Renaming or reordering a column in one place and
  // not the other would put values into the wrong columns without any error.
  private final EntityInsertionAdapter<Competition> __insertionAdapterOfCompetition;

  // One converter instance shared by the write helper and the read path. A list written with
  // intListToString at one position is read back with stringToIntList from the same object, and
  // the same pairing holds for music files, submissions, games and vote types. It is created here
  // rather than supplied by the database, which is why getRequiredConverters returns an empty
  // list.
  private final CompeteTypeConverters __competeTypeConverters = new CompeteTypeConverters();

  // Deletes by id alone. No field of the passed Competition other than its id affects which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<Competition> __deletionAdapterOfCompetition;

  // Runs the UPDATE statement. For each entity it binds 221 parameters: the 220 column values,
  // then the id again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Competition> __updateAdapterOfCompetition;

  // Builds the three adapters against the given database and keeps the database for the
  // transaction calls. No SQL runs here. Each adapter only holds query text and a bind routine,
  // and the text is executed when insertCompetitions, updateCompetitions or deleteCompetitions is
  // called.
  public CompetitionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Every positional parameter of this INSERT is filled by __bindCompetition. When the new row
    // conflicts with an existing row on a uniqueness constraint, SQLite's OR REPLACE removes the
    // old row and inserts the new one whole. Every column then takes the new object's value, so a
    // nested object that is null in the new Competition clears its columns to NULL rather than
    // keeping the old values.
    this.__insertionAdapterOfCompetition = new EntityInsertionAdapter<Competition>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Lists 220 columns in the exact order __bindCompetition binds them. Positions 1 to 54 are
        // the competition's own fields, 55 and 56 the celebrity judge, 57 the sponsor, and 58 to
        // 66 three vote actions of three columns each. Four 37-column award blocks sit at 67 to
        // 103, 104 to 140, 141 to 177 and 183 to 219, with the best judge's five columns at 178 to
        // 182 and filter_by_titles at 220. Adding a column means adding a ? here and shifting
        // every later bind position.
        return "INSERT OR REPLACE INTO `competitions` (`id`,`title`,`subtitle`,`main_image`,`details_image`,`description`,`start_time`,`end_time`,`status`,`rule_max_length`,`rule_max_attempts`,`rule_live_recording`,`rule_submit_by`,`supervotes_count`,`secondary_award_votes_count`,`categories`,`main_category`,`before_submission_show`,`before_submission_video`,`before_submission_image`,`currency`,`post_prize_amount`,`vote_prize_amount`,`runnerup_prize_amount`,`most_creative_prize_amount`,`button_image`,`show_winners`,`submission_count`,`obj_type`,`music_files`,`user_judge_rank`,`user_superstars_count`,`votes_count`,`user_highest_rank`,`main_color_gradient_start`,`main_color_gradient_end`,`primary_color`,`before_submission_video_hls`,`external_url_href`,`external_url_image`,`external_url_show`,`external_url_text`,`spotlight_active`,`spotlight_award_name`,`spotlight_award_prize_amount`,`user_posted`,`user_secondary_award_ranking_place`,`user_spotlight_award_rank`,`user_top_ten_rank`,`enable_clip_access`,`enable_camera_access`,`allowed_orientations`,`restrict_by_startdate`,`isHeaderCompetition`,`celebrity_judge_avatar_image`,`celebrity_judge_name`,`sponsored_by_name`,`vote_actions_vote_action_1_id`,`vote_actions_vote_action_1_name`,`vote_actions_vote_action_1_vote_type`,`vote_actions_vote_action_2_id`,`vote_actions_vote_action_2_name`,`vote_actions_vote_action_2_vote_type`,`vote_actions_vote_action_3_id`,`vote_actions_vote_action_3_name`,`vote_actions_vote_action_3_vote_type`,`winner_competition_id`,`winner_competition_main_category`,`winner_competition_main_color_gradient_end`,`winner_competition_main_color_gradient_start`,`winner_competition_main_image`,`winner_competition_primary_color`,`winner_competition_subtitle`,`winner_competition_title`,`winner_id`,`winner_last_update`,`winner_number_shares`,`winner_obj_type`,`winner_ranking_place`,`winner_ranking_place_str`,`winner_secondary_award_ranking_place`,`winner_secondary_award_votes_count`,`winner_spotlight_winner`,`winner_supervotes_count`,`winner_video_first_frame`,`winner_votes_count`,`winner_wm_video_first_frame`,`winner_created_by_id`,`winner_created_by_first_name`,`winner_created_by_last_name`,`winner_created_by_avatar_pic`,`winner_created_by_date_joined`,`winner_created_by_email`,`winner_created_by_followed_by_count`,`winner_created_by_follows_count`,`winner_created_by_instagram_handle`,`winner_created_by_interests`,`winner_created_by_owned_superstars_count`,`winner_created_by_tiktok_handle`,`winner_created_by_username`,`winner_created_by_website`,`winner_created_by_youtube_handle`,`winner_created_by_is_followed`,`runner_up_competition_id`,`runner_up_competition_main_category`,`runner_up_competition_main_color_gradient_end`,`runner_up_competition_main_color_gradient_start`,`runner_up_competition_main_image`,`runner_up_competition_primary_color`,`runner_up_competition_subtitle`,`runner_up_competition_title`,`runner_up_id`,`runner_up_last_update`,`runner_up_number_shares`,`runner_up_obj_type`,`runner_up_ranking_place`,`runner_up_ranking_place_str`,`runner_up_secondary_award_ranking_place`,`runner_up_secondary_award_votes_count`,`runner_up_spotlight_winner`,`runner_up_supervotes_count`,`runner_up_video_first_frame`,`runner_up_votes_count`,`runner_up_wm_video_first_frame`,`runner_up_created_by_id`,`runner_up_created_by_first_name`,`runner_up_created_by_last_name`,`runner_up_created_by_avatar_pic`,`runner_up_created_by_date_joined`,`runner_up_created_by_email`,`runner_up_created_by_followed_by_count`,`runner_up_created_by_follows_count`,`runner_up_created_by_instagram_handle`,`runner_up_created_by_interests`,`runner_up_created_by_owned_superstars_count`,`runner_up_created_by_tiktok_handle`,`runner_up_created_by_username`,`runner_up_created_by_website`,`runner_up_created_by_youtube_handle`,`runner_up_created_by_is_followed`,`secondary_award_winner_competition_id`,`secondary_award_winner_competition_main_category`,`secondary_award_winner_competition_main_color_gradient_end`,`secondary_award_winner_competition_main_color_gradient_start`,`secondary_award_winner_competition_main_image`,`secondary_award_winner_competition_primary_color`,`secondary_award_winner_competition_subtitle`,`secondary_award_winner_competition_title`,`secondary_award_winner_id`,`secondary_award_winner_last_update`,`secondary_award_winner_number_shares`,`secondary_award_winner_obj_type`,`secondary_award_winner_ranking_place`,`secondary_award_winner_ranking_place_str`,`secondary_award_winner_secondary_award_ranking_place`,`secondary_award_winner_secondary_award_votes_count`,`secondary_award_winner_spotlight_winner`,`secondary_award_winner_supervotes_count`,`secondary_award_winner_video_first_frame`,`secondary_award_winner_votes_count`,`secondary_award_winner_wm_video_first_frame`,`secondary_award_winner_created_by_id`,`secondary_award_winner_created_by_first_name`,`secondary_award_winner_created_by_last_name`,`secondary_award_winner_created_by_avatar_pic`,`secondary_award_winner_created_by_date_joined`,`secondary_award_winner_created_by_email`,`secondary_award_winner_created_by_followed_by_count`,`secondary_award_winner_created_by_follows_count`,`secondary_award_winner_created_by_instagram_handle`,`secondary_award_winner_created_by_interests`,`secondary_award_winner_created_by_owned_superstars_count`,`secondary_award_winner_created_by_tiktok_handle`,`secondary_award_winner_created_by_username`,`secondary_award_winner_created_by_website`,`secondary_award_winner_created_by_youtube_handle`,`secondary_award_winner_created_by_is_followed`,`best_judge_avatar_pic`,`best_judge_average_ranking_place`,`best_judge_submissions`,`best_judge_user_id`,`best_judge_username`,`spotlight_award_winner_competition_id`,`spotlight_award_winner_competition_main_category`,`spotlight_award_winner_competition_main_color_gradient_end`,`spotlight_award_winner_competition_main_color_gradient_start`,`spotlight_award_winner_competition_main_image`,`spotlight_award_winner_competition_primary_color`,`spotlight_award_winner_competition_subtitle`,`spotlight_award_winner_competition_title`,`spotlight_award_winner_id`,`spotlight_award_winner_last_update`,`spotlight_award_winner_number_shares`,`spotlight_award_winner_obj_type`,`spotlight_award_winner_ranking_place`,`spotlight_award_winner_ranking_place_str`,`spotlight_award_winner_secondary_award_ranking_place`,`spotlight_award_winner_secondary_award_votes_count`,`spotlight_award_winner_spotlight_winner`,`spotlight_award_winner_supervotes_count`,`spotlight_award_winner_video_first_frame`,`spotlight_award_winner_votes_count`,`spotlight_award_winner_wm_video_first_frame`,`spotlight_award_winner_created_by_id`,`spotlight_award_winner_created_by_first_name`,`spotlight_award_winner_created_by_last_name`,`spotlight_award_winner_created_by_avatar_pic`,`spotlight_award_winner_created_by_date_joined`,`spotlight_award_winner_created_by_email`,`spotlight_award_winner_created_by_followed_by_count`,`spotlight_award_winner_created_by_follows_count`,`spotlight_award_winner_created_by_instagram_handle`,`spotlight_award_winner_created_by_interests`,`spotlight_award_winner_created_by_owned_superstars_count`,`spotlight_award_winner_created_by_tiktok_handle`,`spotlight_award_winner_created_by_username`,`spotlight_award_winner_created_by_website`,`spotlight_award_winner_created_by_youtube_handle`,`spotlight_award_winner_created_by_is_followed`,`filter_by_titles`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once for each entity being inserted. Positions are 1-based, as
      // SupportSQLiteStatement requires, and the helper binds every one of them.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Competition entity) {
        __bindCompetition(statement, entity);
      }
    };
    // Only the id reaches SQL. Deleting a Competition whose other fields are stale or empty still
    // removes the stored row with that id. A Competition whose id matches no row deletes nothing
    // and raises no error.
    this.__deletionAdapterOfCompetition = new EntityDeletionOrUpdateAdapter<Competition>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `competitions` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Competition entity) {
        // Parameter 1 is the WHERE id placeholder. bindLong widens the int id to a long, so any
        // int id is accepted unchanged.
        statement.bindLong(1, entity.getId());
      }
    };
    // OR ABORT means that when the update would break a constraint, SQLite aborts this statement
    // and raises an error. updateCompetitions opens a transaction first, so that exception skips
    // setTransactionSuccessful and endTransaction rolls back every update in the batch, including
    // ones that had already run.
    this.__updateAdapterOfCompetition = new EntityDeletionOrUpdateAdapter<Competition>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Sets the same 220 columns in the same order as the INSERT list, followed by WHERE id =
        // ?, so one helper can bind both statements. The id is also among the SET targets. The
        // WHERE clause matches on that same id, so position 1 writes back the value the row
        // already has.
        return "UPDATE OR ABORT `competitions` SET `id` = ?,`title` = ?,`subtitle` = ?,`main_image` = ?,`details_image` = ?,`description` = ?,`start_time` = ?,`end_time` = ?,`status` = ?,`rule_max_length` = ?,`rule_max_attempts` = ?,`rule_live_recording` = ?,`rule_submit_by` = ?,`supervotes_count` = ?,`secondary_award_votes_count` = ?,`categories` = ?,`main_category` = ?,`before_submission_show` = ?,`before_submission_video` = ?,`before_submission_image` = ?,`currency` = ?,`post_prize_amount` = ?,`vote_prize_amount` = ?,`runnerup_prize_amount` = ?,`most_creative_prize_amount` = ?,`button_image` = ?,`show_winners` = ?,`submission_count` = ?,`obj_type` = ?,`music_files` = ?,`user_judge_rank` = ?,`user_superstars_count` = ?,`votes_count` = ?,`user_highest_rank` = ?,`main_color_gradient_start` = ?,`main_color_gradient_end` = ?,`primary_color` = ?,`before_submission_video_hls` = ?,`external_url_href` = ?,`external_url_image` = ?,`external_url_show` = ?,`external_url_text` = ?,`spotlight_active` = ?,`spotlight_award_name` = ?,`spotlight_award_prize_amount` = ?,`user_posted` = ?,`user_secondary_award_ranking_place` = ?,`user_spotlight_award_rank` = ?,`user_top_ten_rank` = ?,`enable_clip_access` = ?,`enable_camera_access` = ?,`allowed_orientations` = ?,`restrict_by_startdate` = ?,`isHeaderCompetition` = ?,`celebrity_judge_avatar_image` = ?,`celebrity_judge_name` = ?,`sponsored_by_name` = ?,`vote_actions_vote_action_1_id` = ?,`vote_actions_vote_action_1_name` = ?,`vote_actions_vote_action_1_vote_type` = ?,`vote_actions_vote_action_2_id` = ?,`vote_actions_vote_action_2_name` = ?,`vote_actions_vote_action_2_vote_type` = ?,`vote_actions_vote_action_3_id` = ?,`vote_actions_vote_action_3_name` = ?,`vote_actions_vote_action_3_vote_type` = ?,`winner_competition_id` = ?,`winner_competition_main_category` = ?,`winner_competition_main_color_gradient_end` = ?,`winner_competition_main_color_gradient_start` = ?,`winner_competition_main_image` = ?,`winner_competition_primary_color` = ?,`winner_competition_subtitle` = ?,`winner_competition_title` = ?,`winner_id` = ?,`winner_last_update` = ?,`winner_number_shares` = ?,`winner_obj_type` = ?,`winner_ranking_place` = ?,`winner_ranking_place_str` = ?,`winner_secondary_award_ranking_place` = ?,`winner_secondary_award_votes_count` = ?,`winner_spotlight_winner` = ?,`winner_supervotes_count` = ?,`winner_video_first_frame` = ?,`winner_votes_count` = ?,`winner_wm_video_first_frame` = ?,`winner_created_by_id` = ?,`winner_created_by_first_name` = ?,`winner_created_by_last_name` = ?,`winner_created_by_avatar_pic` = ?,`winner_created_by_date_joined` = ?,`winner_created_by_email` = ?,`winner_created_by_followed_by_count` = ?,`winner_created_by_follows_count` = ?,`winner_created_by_instagram_handle` = ?,`winner_created_by_interests` = ?,`winner_created_by_owned_superstars_count` = ?,`winner_created_by_tiktok_handle` = ?,`winner_created_by_username` = ?,`winner_created_by_website` = ?,`winner_created_by_youtube_handle` = ?,`winner_created_by_is_followed` = ?,`runner_up_competition_id` = ?,`runner_up_competition_main_category` = ?,`runner_up_competition_main_color_gradient_end` = ?,`runner_up_competition_main_color_gradient_start` = ?,`runner_up_competition_main_image` = ?,`runner_up_competition_primary_color` = ?,`runner_up_competition_subtitle` = ?,`runner_up_competition_title` = ?,`runner_up_id` = ?,`runner_up_last_update` = ?,`runner_up_number_shares` = ?,`runner_up_obj_type` = ?,`runner_up_ranking_place` = ?,`runner_up_ranking_place_str` = ?,`runner_up_secondary_award_ranking_place` = ?,`runner_up_secondary_award_votes_count` = ?,`runner_up_spotlight_winner` = ?,`runner_up_supervotes_count` = ?,`runner_up_video_first_frame` = ?,`runner_up_votes_count` = ?,`runner_up_wm_video_first_frame` = ?,`runner_up_created_by_id` = ?,`runner_up_created_by_first_name` = ?,`runner_up_created_by_last_name` = ?,`runner_up_created_by_avatar_pic` = ?,`runner_up_created_by_date_joined` = ?,`runner_up_created_by_email` = ?,`runner_up_created_by_followed_by_count` = ?,`runner_up_created_by_follows_count` = ?,`runner_up_created_by_instagram_handle` = ?,`runner_up_created_by_interests` = ?,`runner_up_created_by_owned_superstars_count` = ?,`runner_up_created_by_tiktok_handle` = ?,`runner_up_created_by_username` = ?,`runner_up_created_by_website` = ?,`runner_up_created_by_youtube_handle` = ?,`runner_up_created_by_is_followed` = ?,`secondary_award_winner_competition_id` = ?,`secondary_award_winner_competition_main_category` = ?,`secondary_award_winner_competition_main_color_gradient_end` = ?,`secondary_award_winner_competition_main_color_gradient_start` = ?,`secondary_award_winner_competition_main_image` = ?,`secondary_award_winner_competition_primary_color` = ?,`secondary_award_winner_competition_subtitle` = ?,`secondary_award_winner_competition_title` = ?,`secondary_award_winner_id` = ?,`secondary_award_winner_last_update` = ?,`secondary_award_winner_number_shares` = ?,`secondary_award_winner_obj_type` = ?,`secondary_award_winner_ranking_place` = ?,`secondary_award_winner_ranking_place_str` = ?,`secondary_award_winner_secondary_award_ranking_place` = ?,`secondary_award_winner_secondary_award_votes_count` = ?,`secondary_award_winner_spotlight_winner` = ?,`secondary_award_winner_supervotes_count` = ?,`secondary_award_winner_video_first_frame` = ?,`secondary_award_winner_votes_count` = ?,`secondary_award_winner_wm_video_first_frame` = ?,`secondary_award_winner_created_by_id` = ?,`secondary_award_winner_created_by_first_name` = ?,`secondary_award_winner_created_by_last_name` = ?,`secondary_award_winner_created_by_avatar_pic` = ?,`secondary_award_winner_created_by_date_joined` = ?,`secondary_award_winner_created_by_email` = ?,`secondary_award_winner_created_by_followed_by_count` = ?,`secondary_award_winner_created_by_follows_count` = ?,`secondary_award_winner_created_by_instagram_handle` = ?,`secondary_award_winner_created_by_interests` = ?,`secondary_award_winner_created_by_owned_superstars_count` = ?,`secondary_award_winner_created_by_tiktok_handle` = ?,`secondary_award_winner_created_by_username` = ?,`secondary_award_winner_created_by_website` = ?,`secondary_award_winner_created_by_youtube_handle` = ?,`secondary_award_winner_created_by_is_followed` = ?,`best_judge_avatar_pic` = ?,`best_judge_average_ranking_place` = ?,`best_judge_submissions` = ?,`best_judge_user_id` = ?,`best_judge_username` = ?,`spotlight_award_winner_competition_id` = ?,`spotlight_award_winner_competition_main_category` = ?,`spotlight_award_winner_competition_main_color_gradient_end` = ?,`spotlight_award_winner_competition_main_color_gradient_start` = ?,`spotlight_award_winner_competition_main_image` = ?,`spotlight_award_winner_competition_primary_color` = ?,`spotlight_award_winner_competition_subtitle` = ?,`spotlight_award_winner_competition_title` = ?,`spotlight_award_winner_id` = ?,`spotlight_award_winner_last_update` = ?,`spotlight_award_winner_number_shares` = ?,`spotlight_award_winner_obj_type` = ?,`spotlight_award_winner_ranking_place` = ?,`spotlight_award_winner_ranking_place_str` = ?,`spotlight_award_winner_secondary_award_ranking_place` = ?,`spotlight_award_winner_secondary_award_votes_count` = ?,`spotlight_award_winner_spotlight_winner` = ?,`spotlight_award_winner_supervotes_count` = ?,`spotlight_award_winner_video_first_frame` = ?,`spotlight_award_winner_votes_count` = ?,`spotlight_award_winner_wm_video_first_frame` = ?,`spotlight_award_winner_created_by_id` = ?,`spotlight_award_winner_created_by_first_name` = ?,`spotlight_award_winner_created_by_last_name` = ?,`spotlight_award_winner_created_by_avatar_pic` = ?,`spotlight_award_winner_created_by_date_joined` = ?,`spotlight_award_winner_created_by_email` = ?,`spotlight_award_winner_created_by_followed_by_count` = ?,`spotlight_award_winner_created_by_follows_count` = ?,`spotlight_award_winner_created_by_instagram_handle` = ?,`spotlight_award_winner_created_by_interests` = ?,`spotlight_award_winner_created_by_owned_superstars_count` = ?,`spotlight_award_winner_created_by_tiktok_handle` = ?,`spotlight_award_winner_created_by_username` = ?,`spotlight_award_winner_created_by_website` = ?,`spotlight_award_winner_created_by_youtube_handle` = ?,`spotlight_award_winner_created_by_is_followed` = ?,`filter_by_titles` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Competition entity) {
        __bindCompetition(statement, entity);
        // The WHERE placeholder is parameter 221, one past filter_by_titles at 220. For example,
        // updating the Competition with id 42 binds 42 at position 1 and again at 221. The row
        // with id 42 then gets all 220 columns replaced, and if no row has id 42 nothing changes.
        statement.bindLong(221, entity.getId());
      }
    };
  }

  // Writes every field of the Competition into positions 1 to 220 and binds each position exactly
  // once, with either a value or NULL. Nullable fields become NULL when absent, and non-null ints
  // and booleans are bound directly, with booleans stored as 1 or 0. A nested object that is null
  // binds NULL across its whole range, so no position keeps a value bound for the previous entity
  // in the same batch.
  private void __bindCompetition(@NonNull final SupportSQLiteStatement statement, final Competition entity) {
    // The id goes to position 1 with no null check. It is the only field the delete statement
    // uses, and it is repeated at 221 by the update.
    statement.bindLong(1, entity.getId());
    // Each nullable String follows the same shape. The getter is read once into a local, NULL is
    // bound when the local is null, and the text is bound otherwise. Positions 2 to 9 repeat this
    // for title through status.
    final String _tmpValue_1 = entity.getTitle();
    if (_tmpValue_1 == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, _tmpValue_1);
    }
    final String _tmpValue_2 = entity.getSubtitle();
    if (_tmpValue_2 == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, _tmpValue_2);
    }
    final String _tmpValue_3 = entity.getMain_image();
    if (_tmpValue_3 == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, _tmpValue_3);
    }
    final String _tmpValue_4 = entity.getDetails_image();
    if (_tmpValue_4 == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, _tmpValue_4);
    }
    final String _tmpValue_5 = entity.getDescription();
    if (_tmpValue_5 == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, _tmpValue_5);
    }
    final String _tmpValue_6 = entity.getStart_time();
    if (_tmpValue_6 == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, _tmpValue_6);
    }
    final String _tmpValue_7 = entity.getEnd_time();
    if (_tmpValue_7 == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, _tmpValue_7);
    }
    final String _tmpValue_8 = entity.getStatus();
    if (_tmpValue_8 == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, _tmpValue_8);
    }
    // rule_max_length is bound with no null check, so the column always holds a number after a
    // write. The reader later takes it with getInt and no isNull test.
    statement.bindLong(10, entity.getRule_max_length());
    // A nullable Integer is kept as NULL instead of being turned into 0. This lets the reader hand
    // null back for rule_max_attempts rather than a zero that would look like a real limit.
    final Integer _tmpValue_9 = entity.getRule_max_attempts();
    if (_tmpValue_9 == null) {
      statement.bindNull(11);
    } else {
      statement.bindLong(11, _tmpValue_9);
    }
    // A non-null boolean is stored as an integer: true becomes 1 and false becomes 0. The reader
    // treats any non-zero value as true, so only 0 reads back as false.
    final int _tmpBool_10 = entity.getRule_live_recording() ? 1 : 0;
    statement.bindLong(12, _tmpBool_10);
    // rule_submit_by at position 13 follows the nullable String shape.
    final String _tmpValue_11 = entity.getRule_submit_by();
    if (_tmpValue_11 == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, _tmpValue_11);
    }
    // The two vote counts at 14 and 15 are bound directly and are never NULL after a write.
    statement.bindLong(14, entity.getSupervotes_count());
    statement.bindLong(15, entity.getSecondary_award_votes_count());
    // categories is a list, so intListToString turns it into one string before binding. When the
    // converter returns null, position 16 becomes NULL. The reader then skips stringToIntList for
    // that column and returns a null list.
    final String _tmpConverted_12 = __competeTypeConverters.intListToString(entity.getCategories());
    if (_tmpConverted_12 == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, _tmpConverted_12);
    }
    // main_category at 17 is bound directly. The reader passes it to the constructor right before
    // the celebrity judge, sponsor and vote actions, even though those objects are stored much
    // later at 55 to 66.
    statement.bindLong(17, entity.getMain_category());
    // Positions 18 to 21 are four more nullable Strings: the three before_submission fields and
    // currency.
    final String _tmpValue_13 = entity.getBefore_submission_show();
    if (_tmpValue_13 == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, _tmpValue_13);
    }
    final String _tmpValue_14 = entity.getBefore_submission_video();
    if (_tmpValue_14 == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, _tmpValue_14);
    }
    final String _tmpValue_15 = entity.getBefore_submission_image();
    if (_tmpValue_15 == null) {
      statement.bindNull(20);
    } else {
      statement.bindString(20, _tmpValue_15);
    }
    final String _tmpValue_16 = entity.getCurrency();
    if (_tmpValue_16 == null) {
      statement.bindNull(21);
    } else {
      statement.bindString(21, _tmpValue_16);
    }
    // The four prize amounts at 22 to 25 are bound directly with no null check, so each is always
    // a number in the row.
    statement.bindLong(22, entity.getPost_prize_amount());
    statement.bindLong(23, entity.getVote_prize_amount());
    statement.bindLong(24, entity.getRunnerup_prize_amount());
    statement.bindLong(25, entity.getMost_creative_prize_amount());
    final String _tmpValue_17 = entity.getButton_image();
    if (_tmpValue_17 == null) {
      statement.bindNull(26);
    } else {
      statement.bindString(26, _tmpValue_17);
    }
    // show_winners is stored as 1 or 0 at 27. It reads back true for any non-zero value.
    final int _tmpBool_18 = entity.getShow_winners() ? 1 : 0;
    statement.bindLong(27, _tmpBool_18);
    statement.bindLong(28, entity.getSubmission_count());
    // obj_type at 29 is a nullable String. The Winner blocks below each store their own obj_type
    // in separate prefixed columns.
    final String _tmpValue_19 = entity.getObj_type();
    if (_tmpValue_19 == null) {
      statement.bindNull(29);
    } else {
      statement.bindString(29, _tmpValue_19);
    }
    // music_files goes through musicFilesToStoredString. Whatever string it returns is stored at
    // 30, and a null result stores NULL. On the way back the reader passes the stored value, NULL
    // included, straight to storedStringToMusicFiles.
    final String _tmpConverted_20 = __competeTypeConverters.musicFilesToStoredString(entity.getMusic_files());
    if (_tmpConverted_20 == null) {
      statement.bindNull(30);
    } else {
      statement.bindString(30, _tmpConverted_20);
    }
    // Positions 31, 32 and 34 are nullable Integers that keep null as NULL. votes_count at 33,
    // between them, is a plain number bound directly.
    final Integer _tmpValue_21 = entity.getUser_judge_rank();
    if (_tmpValue_21 == null) {
      statement.bindNull(31);
    } else {
      statement.bindLong(31, _tmpValue_21);
    }
    final Integer _tmpValue_22 = entity.getUser_superstars_count();
    if (_tmpValue_22 == null) {
      statement.bindNull(32);
    } else {
      statement.bindLong(32, _tmpValue_22);
    }
    statement.bindLong(33, entity.getVotes_count());
    final Integer _tmpValue_23 = entity.getUser_highest_rank();
    if (_tmpValue_23 == null) {
      statement.bindNull(34);
    } else {
      statement.bindLong(34, _tmpValue_23);
    }
    // Positions 35 to 40 are nullable Strings: the two gradient colours, the primary colour, the
    // HLS video and the external URL's href and image.
    final String _tmpValue_24 = entity.getMain_color_gradient_start();
    if (_tmpValue_24 == null) {
      statement.bindNull(35);
    } else {
      statement.bindString(35, _tmpValue_24);
    }
    final String _tmpValue_25 = entity.getMain_color_gradient_end();
    if (_tmpValue_25 == null) {
      statement.bindNull(36);
    } else {
      statement.bindString(36, _tmpValue_25);
    }
    final String _tmpValue_26 = entity.getPrimary_color();
    if (_tmpValue_26 == null) {
      statement.bindNull(37);
    } else {
      statement.bindString(37, _tmpValue_26);
    }
    final String _tmpValue_27 = entity.getBefore_submission_video_hls();
    if (_tmpValue_27 == null) {
      statement.bindNull(38);
    } else {
      statement.bindString(38, _tmpValue_27);
    }
    final String _tmpValue_28 = entity.getExternal_url_href();
    if (_tmpValue_28 == null) {
      statement.bindNull(39);
    } else {
      statement.bindString(39, _tmpValue_28);
    }
    final String _tmpValue_29 = entity.getExternal_url_image();
    if (_tmpValue_29 == null) {
      statement.bindNull(40);
    } else {
      statement.bindString(40, _tmpValue_29);
    }
    // external_url_show is a non-null boolean at 41. It is bound as 1 or 0 between the external
    // URL's image and text.
    final int _tmpBool_30 = entity.getExternal_url_show() ? 1 : 0;
    statement.bindLong(41, _tmpBool_30);
    final String _tmpValue_31 = entity.getExternal_url_text();
    if (_tmpValue_31 == null) {
      statement.bindNull(42);
    } else {
      statement.bindString(42, _tmpValue_31);
    }
    // spotlight_active at 43 is stored as 1 or 0. The spotlight award's name and prize follow at
    // 44 and 45, while the spotlight award winner's own block is stored at the very end, at 183 to
    // 219.
    final int _tmpBool_32 = entity.getSpotlight_active() ? 1 : 0;
    statement.bindLong(43, _tmpBool_32);
    final String _tmpValue_33 = entity.getSpotlight_award_name();
    if (_tmpValue_33 == null) {
      statement.bindNull(44);
    } else {
      statement.bindString(44, _tmpValue_33);
    }
    // The spotlight prize is a nullable Integer. Unlike the four prize amounts at 22 to 25, it can
    // be stored as NULL.
    final Integer _tmpValue_34 = entity.getSpotlight_award_prize_amount();
    if (_tmpValue_34 == null) {
      statement.bindNull(45);
    } else {
      statement.bindLong(45, _tmpValue_34);
    }
    // user_posted is a nullable Boolean, so it has three stored states: NULL for null, 1 for true
    // and 0 for false. The two-step conversion keeps null distinct from false. The reader mirrors
    // it, mapping NULL back to null and any other value to value != 0.
    final Boolean _tmpBoolean_35 = entity.getUser_posted();
    final Integer _tmpBool_36 = _tmpBoolean_35 == null ? null : (_tmpBoolean_35 ? 1 : 0);
    if (_tmpBool_36 == null) {
      statement.bindNull(46);
    } else {
      statement.bindLong(46, _tmpBool_36);
    }
    // A nullable Integer at 47, stored as NULL when absent.
    final Integer _tmpValue_37 = entity.getUser_secondary_award_ranking_place();
    if (_tmpValue_37 == null) {
      statement.bindNull(47);
    } else {
      statement.bindLong(47, _tmpValue_37);
    }
    // A nullable Boolean at 48, stored with the same NULL, 1 or 0 scheme as user_posted.
    // user_top_ten_rank at 49 follows the same scheme.
    final Boolean _tmpBoolean_38 = entity.getUser_spotlight_award_rank();
    final Integer _tmpBool_39 = _tmpBoolean_38 == null ? null : (_tmpBoolean_38 ? 1 : 0);
    if (_tmpBool_39 == null) {
      statement.bindNull(48);
    } else {
      statement.bindLong(48, _tmpBool_39);
    }
    final Boolean _tmpBoolean_40 = entity.getUser_top_ten_rank();
    final Integer _tmpBool_41 = _tmpBoolean_40 == null ? null : (_tmpBoolean_40 ? 1 : 0);
    if (_tmpBool_41 == null) {
      statement.bindNull(49);
    } else {
      statement.bindLong(49, _tmpBool_41);
    }
    // The two access flags at 50 and 51 are non-null booleans stored as 1 or 0.
    final int _tmpBool_42 = entity.getEnable_clip_access() ? 1 : 0;
    statement.bindLong(50, _tmpBool_42);
    final int _tmpBool_43 = entity.getEnable_camera_access() ? 1 : 0;
    statement.bindLong(51, _tmpBool_43);
    // allowed_orientations is a nullable Integer at 52, stored as NULL when absent.
    final Integer _tmpValue_44 = entity.getAllowed_orientations();
    if (_tmpValue_44 == null) {
      statement.bindNull(52);
    } else {
      statement.bindLong(52, _tmpValue_44);
    }
    // restrict_by_startdate at 53 is stored as 1 or 0.
    final int _tmpBool_45 = entity.getRestrict_by_startdate() ? 1 : 0;
    statement.bindLong(53, _tmpBool_45);
    // isHeaderCompetition is written at 54 like any other column. The reader does not pass it to
    // the Competition constructor and sets it afterwards through setHeaderCompetition.
    final int _tmpBool_46 = entity.isHeaderCompetition() ? 1 : 0;
    statement.bindLong(54, _tmpBool_46);
    // The celebrity judge owns positions 55 and 56. A null judge makes both NULL. A present judge
    // binds each field on its own, so a judge whose two fields are both null also writes two
    // NULLs, and the reader then returns a null judge rather than an empty one.
    final CelebrityJudge _tmpCelebrity_judge_47 = entity.getCelebrity_judge();
    if (_tmpCelebrity_judge_47 != null) {
      final String _tmpValue_48 = _tmpCelebrity_judge_47.getAvatar_image();
      if (_tmpValue_48 == null) {
        statement.bindNull(55);
      } else {
        statement.bindString(55, _tmpValue_48);
      }
      final String _tmpValue_49 = _tmpCelebrity_judge_47.getName();
      if (_tmpValue_49 == null) {
        statement.bindNull(56);
      } else {
        statement.bindString(56, _tmpValue_49);
      }
    } else {
      // Null judge: both positions are bound to NULL so that neither carries a value from an
      // earlier entity.
      statement.bindNull(55);
      statement.bindNull(56);
    }
    // The sponsor's only column is 57. A null sponsor and a sponsor whose name is null both store
    // NULL, and both read back as a null SponsoredBy.
    final SponsoredBy _tmpSponsored_by_50 = entity.getSponsored_by();
    if (_tmpSponsored_by_50 != null) {
      final String _tmpValue_51 = _tmpSponsored_by_50.getName();
      if (_tmpValue_51 == null) {
        statement.bindNull(57);
      } else {
        statement.bindString(57, _tmpValue_51);
      }
    } else {
      statement.bindNull(57);
    }
    // Vote actions occupy 58 to 66, with three columns per action: id, name and vote type. Action
    // n starts at 55 + 3n, so action 1 uses 58 to 60, action 2 uses 61 to 63 and action 3 uses 64
    // to 66.
    final VoteActions _tmpVote_actions_52 = entity.getVote_actions();
    if (_tmpVote_actions_52 != null) {
      final VoteAction _tmpAction1_53 = _tmpVote_actions_52.getAction1();
      if (_tmpAction1_53 != null) {
        // A present action always binds its id, so its id column is non-null. That alone is enough
        // for the reader to rebuild the action, even when its name and vote type are NULL.
        statement.bindLong(58, _tmpAction1_53.getId());
        final String _tmpValue_54 = _tmpAction1_53.getName();
        if (_tmpValue_54 == null) {
          statement.bindNull(59);
        } else {
          statement.bindString(59, _tmpValue_54);
        }
        final VoteType _tmpVoteType_55 = _tmpAction1_53.getVote_type();
        // fromVoteType is called only for a non-null vote type. A null vote type stores NULL at 60
        // without reaching the converter.
        final String _tmpConverted_56 = _tmpVoteType_55 == null ? null : __competeTypeConverters.fromVoteType(_tmpVoteType_55);
        if (_tmpConverted_56 == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, _tmpConverted_56);
        }
      } else {
        // A null first action clears all three of its positions while actions 2 and 3 are still
        // written. One missing action therefore leaves three NULLs in the middle of the group, and
        // it reads back as a null action in the same slot.
        statement.bindNull(58);
        statement.bindNull(59);
        statement.bindNull(60);
      }
      // Action 2 fills 61 to 63 with the same id, name and vote type pattern as action 1.
      final VoteAction _tmpAction2_57 = _tmpVote_actions_52.getAction2();
      if (_tmpAction2_57 != null) {
        statement.bindLong(61, _tmpAction2_57.getId());
        final String _tmpValue_58 = _tmpAction2_57.getName();
        if (_tmpValue_58 == null) {
          statement.bindNull(62);
        } else {
          statement.bindString(62, _tmpValue_58);
        }
        final VoteType _tmpVoteType_59 = _tmpAction2_57.getVote_type();
        final String _tmpConverted_60 = _tmpVoteType_59 == null ? null : __competeTypeConverters.fromVoteType(_tmpVoteType_59);
        if (_tmpConverted_60 == null) {
          statement.bindNull(63);
        } else {
          statement.bindString(63, _tmpConverted_60);
        }
      } else {
        statement.bindNull(61);
        statement.bindNull(62);
        statement.bindNull(63);
      }
      // Action 3 fills 64 to 66, the last three columns of the vote-action group.
      final VoteAction _tmpAction3_61 = _tmpVote_actions_52.getAction3();
      if (_tmpAction3_61 != null) {
        statement.bindLong(64, _tmpAction3_61.getId());
        final String _tmpValue_62 = _tmpAction3_61.getName();
        if (_tmpValue_62 == null) {
          statement.bindNull(65);
        } else {
          statement.bindString(65, _tmpValue_62);
        }
        final VoteType _tmpVoteType_63 = _tmpAction3_61.getVote_type();
        final String _tmpConverted_64 = _tmpVoteType_63 == null ? null : __competeTypeConverters.fromVoteType(_tmpVoteType_63);
        if (_tmpConverted_64 == null) {
          statement.bindNull(66);
        } else {
          statement.bindString(66, _tmpConverted_64);
        }
      } else {
        statement.bindNull(64);
        statement.bindNull(65);
        statement.bindNull(66);
      }
    } else {
      // The whole VoteActions object is null, so all nine positions 58 to 66 are cleared. This
      // gives the same row as a VoteActions holding three null actions, and both cases read back
      // as a null VoteActions.
      statement.bindNull(58);
      statement.bindNull(59);
      statement.bindNull(60);
      statement.bindNull(61);
      statement.bindNull(62);
      statement.bindNull(63);
      statement.bindNull(64);
      statement.bindNull(65);
      statement.bindNull(66);
    }
    // The winner fills 67 to 103: 21 positions for its own fields (67 to 87) and 16 for the user
    // who created it (88 to 103). The runner-up, secondary award winner and spotlight award winner
    // repeat this layout starting at 104, 141 and 183. A given field sits at the same distance
    // from each start; ranking_place, for example, is start + 12, giving 79, 116, 153 and 195.
    final Winner _tmpWinner_65 = entity.getWinner();
    if (_tmpWinner_65 != null) {
      // competition_id is bound with no null check, so any non-null Winner leaves position 67
      // non-null. That guarantees the reader rebuilds a Winner for it instead of returning null.
      statement.bindLong(67, _tmpWinner_65.getCompetition_id());
      statement.bindLong(68, _tmpWinner_65.getCompetition_main_category());
      final String _tmpValue_66 = _tmpWinner_65.getCompetition_main_color_gradient_end();
      if (_tmpValue_66 == null) {
        statement.bindNull(69);
      } else {
        statement.bindString(69, _tmpValue_66);
      }
      final String _tmpValue_67 = _tmpWinner_65.getCompetition_main_color_gradient_start();
      if (_tmpValue_67 == null) {
        statement.bindNull(70);
      } else {
        statement.bindString(70, _tmpValue_67);
      }
      final String _tmpValue_68 = _tmpWinner_65.getCompetition_main_image();
      if (_tmpValue_68 == null) {
        statement.bindNull(71);
      } else {
        statement.bindString(71, _tmpValue_68);
      }
      final String _tmpValue_69 = _tmpWinner_65.getCompetition_primary_color();
      if (_tmpValue_69 == null) {
        statement.bindNull(72);
      } else {
        statement.bindString(72, _tmpValue_69);
      }
      final String _tmpValue_70 = _tmpWinner_65.getCompetition_subtitle();
      if (_tmpValue_70 == null) {
        statement.bindNull(73);
      } else {
        statement.bindString(73, _tmpValue_70);
      }
      final String _tmpValue_71 = _tmpWinner_65.getCompetition_title();
      if (_tmpValue_71 == null) {
        statement.bindNull(74);
      } else {
        statement.bindString(74, _tmpValue_71);
      }
      // The Winner's own id at 75 is bound directly. It is separate from the creator's id, which
      // is stored at 88.
      statement.bindLong(75, _tmpWinner_65.getId());
      // last_update is a double and is stored with bindDouble. The reader uses getDouble, so
      // fractional values survive the round trip.
      statement.bindDouble(76, _tmpWinner_65.getLast_update());
      statement.bindLong(77, _tmpWinner_65.getNumber_shares());
      final String _tmpValue_72 = _tmpWinner_65.getObj_type();
      if (_tmpValue_72 == null) {
        statement.bindNull(78);
      } else {
        statement.bindString(78, _tmpValue_72);
      }
      // ranking_place at 79 is a plain number. The text form next to it at 80 is a nullable String
      // stored separately.
      statement.bindLong(79, _tmpWinner_65.getRanking_place());
      final String _tmpValue_73 = _tmpWinner_65.getRanking_place_str();
      if (_tmpValue_73 == null) {
        statement.bindNull(80);
      } else {
        statement.bindString(80, _tmpValue_73);
      }
      statement.bindLong(81, _tmpWinner_65.getSecondary_award_ranking_place());
      statement.bindLong(82, _tmpWinner_65.getSecondary_award_votes_count());
      // spotlight_winner at 83 is stored as 1 or 0 inside the winner block. It is independent of
      // the competition's own spotlight_active at 43.
      final int _tmpBool_74 = _tmpWinner_65.getSpotlight_winner() ? 1 : 0;
      statement.bindLong(83, _tmpBool_74);
      statement.bindLong(84, _tmpWinner_65.getSupervotes_count());
      final String _tmpValue_75 = _tmpWinner_65.getVideo_first_frame();
      if (_tmpValue_75 == null) {
        statement.bindNull(85);
      } else {
        statement.bindString(85, _tmpValue_75);
      }
      statement.bindLong(86, _tmpWinner_65.getVotes_count());
      final String _tmpValue_76 = _tmpWinner_65.getWm_video_first_frame();
      if (_tmpValue_76 == null) {
        statement.bindNull(87);
      } else {
        statement.bindString(87, _tmpValue_76);
      }
      // The creator is a User embedded inside the Winner, at positions 88 to 103. Its id is bound
      // directly, so a present creator always has a non-null id column.
      final User _tmpCreated_by_77 = _tmpWinner_65.getCreated_by();
      if (_tmpCreated_by_77 != null) {
        statement.bindLong(88, _tmpCreated_by_77.getId());
        final String _tmpValue_78 = _tmpCreated_by_77.getFirst_name();
        if (_tmpValue_78 == null) {
          statement.bindNull(89);
        } else {
          statement.bindString(89, _tmpValue_78);
        }
        final String _tmpValue_79 = _tmpCreated_by_77.getLast_name();
        if (_tmpValue_79 == null) {
          statement.bindNull(90);
        } else {
          statement.bindString(90, _tmpValue_79);
        }
        final String _tmpValue_80 = _tmpCreated_by_77.getAvatar_pic();
        if (_tmpValue_80 == null) {
          statement.bindNull(91);
        } else {
          statement.bindString(91, _tmpValue_80);
        }
        final String _tmpValue_81 = _tmpCreated_by_77.getDate_joined();
        if (_tmpValue_81 == null) {
          statement.bindNull(92);
        } else {
          statement.bindString(92, _tmpValue_81);
        }
        final String _tmpValue_82 = _tmpCreated_by_77.getEmail();
        if (_tmpValue_82 == null) {
          statement.bindNull(93);
        } else {
          statement.bindString(93, _tmpValue_82);
        }
        // The follower counts at 94 and 95 are nullable Integers, kept as NULL when absent.
        final Integer _tmpValue_83 = _tmpCreated_by_77.getFollowed_by_count();
        if (_tmpValue_83 == null) {
          statement.bindNull(94);
        } else {
          statement.bindLong(94, _tmpValue_83);
        }
        final Integer _tmpValue_84 = _tmpCreated_by_77.getFollows_count();
        if (_tmpValue_84 == null) {
          statement.bindNull(95);
        } else {
          statement.bindLong(95, _tmpValue_84);
        }
        final String _tmpValue_85 = _tmpCreated_by_77.getInstagram_handle();
        if (_tmpValue_85 == null) {
          statement.bindNull(96);
        } else {
          statement.bindString(96, _tmpValue_85);
        }
        // The creator's interests list becomes one string through intListToString, the same
        // converter used for categories at 16.
        final String _tmpConverted_86 = __competeTypeConverters.intListToString(_tmpCreated_by_77.getInterests());
        if (_tmpConverted_86 == null) {
          statement.bindNull(97);
        } else {
          statement.bindString(97, _tmpConverted_86);
        }
        final Integer _tmpValue_87 = _tmpCreated_by_77.getOwned_superstars_count();
        if (_tmpValue_87 == null) {
          statement.bindNull(98);
        } else {
          statement.bindLong(98, _tmpValue_87);
        }
        final String _tmpValue_88 = _tmpCreated_by_77.getTiktok_handle();
        if (_tmpValue_88 == null) {
          statement.bindNull(99);
        } else {
          statement.bindString(99, _tmpValue_88);
        }
        final String _tmpValue_89 = _tmpCreated_by_77.getUsername();
        if (_tmpValue_89 == null) {
          statement.bindNull(100);
        } else {
          statement.bindString(100, _tmpValue_89);
        }
        final String _tmpValue_90 = _tmpCreated_by_77.getWebsite();
        if (_tmpValue_90 == null) {
          statement.bindNull(101);
        } else {
          statement.bindString(101, _tmpValue_90);
        }
        final String _tmpValue_91 = _tmpCreated_by_77.getYoutube_handle();
        if (_tmpValue_91 == null) {
          statement.bindNull(102);
        } else {
          statement.bindString(102, _tmpValue_91);
        }
        // is_followed is a nullable Boolean stored as NULL, 1 or 0 at 103, the last creator
        // column.
        final Boolean _tmpBoolean_92 = _tmpCreated_by_77.is_followed();
        final Integer _tmpBool_93 = _tmpBoolean_92 == null ? null : (_tmpBoolean_92 ? 1 : 0);
        if (_tmpBool_93 == null) {
          statement.bindNull(103);
        } else {
          statement.bindLong(103, _tmpBool_93);
        }
      } else {
        // A Winner without a creator clears only the creator's 16 positions, 88 to 103. The
        // Winner's own 21 positions stay filled, so the reader still rebuilds the Winner with a
        // null created_by.
        statement.bindNull(88);
        statement.bindNull(89);
        statement.bindNull(90);
        statement.bindNull(91);
        statement.bindNull(92);
        statement.bindNull(93);
        statement.bindNull(94);
        statement.bindNull(95);
        statement.bindNull(96);
        statement.bindNull(97);
        statement.bindNull(98);
        statement.bindNull(99);
        statement.bindNull(100);
        statement.bindNull(101);
        statement.bindNull(102);
        statement.bindNull(103);
      }
    } else {
      // No winner at all: all 37 positions 67 to 103 are cleared, both the 21 Winner fields and
      // the 16 creator fields. Reading such a row gives a null winner.
      statement.bindNull(67);
      statement.bindNull(68);
      statement.bindNull(69);
      statement.bindNull(70);
      statement.bindNull(71);
      statement.bindNull(72);
      statement.bindNull(73);
      statement.bindNull(74);
      statement.bindNull(75);
      statement.bindNull(76);
      statement.bindNull(77);
      statement.bindNull(78);
      statement.bindNull(79);
      statement.bindNull(80);
      statement.bindNull(81);
      statement.bindNull(82);
      statement.bindNull(83);
      statement.bindNull(84);
      statement.bindNull(85);
      statement.bindNull(86);
      statement.bindNull(87);
      statement.bindNull(88);
      statement.bindNull(89);
      statement.bindNull(90);
      statement.bindNull(91);
      statement.bindNull(92);
      statement.bindNull(93);
      statement.bindNull(94);
      statement.bindNull(95);
      statement.bindNull(96);
      statement.bindNull(97);
      statement.bindNull(98);
      statement.bindNull(99);
      statement.bindNull(100);
      statement.bindNull(101);
      statement.bindNull(102);
      statement.bindNull(103);
    }
    // The runner-up block at 104 to 140 is laid out exactly like the winner block, shifted by 37:
    // its own fields at 104 to 124 and its creator at 125 to 140.
    final Winner _tmpRunner_up_winner_94 = entity.getRunner_up_winner();
    if (_tmpRunner_up_winner_94 != null) {
      statement.bindLong(104, _tmpRunner_up_winner_94.getCompetition_id());
      statement.bindLong(105, _tmpRunner_up_winner_94.getCompetition_main_category());
      final String _tmpValue_95 = _tmpRunner_up_winner_94.getCompetition_main_color_gradient_end();
      if (_tmpValue_95 == null) {
        statement.bindNull(106);
      } else {
        statement.bindString(106, _tmpValue_95);
      }
      final String _tmpValue_96 = _tmpRunner_up_winner_94.getCompetition_main_color_gradient_start();
      if (_tmpValue_96 == null) {
        statement.bindNull(107);
      } else {
        statement.bindString(107, _tmpValue_96);
      }
      final String _tmpValue_97 = _tmpRunner_up_winner_94.getCompetition_main_image();
      if (_tmpValue_97 == null) {
        statement.bindNull(108);
      } else {
        statement.bindString(108, _tmpValue_97);
      }
      final String _tmpValue_98 = _tmpRunner_up_winner_94.getCompetition_primary_color();
      if (_tmpValue_98 == null) {
        statement.bindNull(109);
      } else {
        statement.bindString(109, _tmpValue_98);
      }
      final String _tmpValue_99 = _tmpRunner_up_winner_94.getCompetition_subtitle();
      if (_tmpValue_99 == null) {
        statement.bindNull(110);
      } else {
        statement.bindString(110, _tmpValue_99);
      }
      final String _tmpValue_100 = _tmpRunner_up_winner_94.getCompetition_title();
      if (_tmpValue_100 == null) {
        statement.bindNull(111);
      } else {
        statement.bindString(111, _tmpValue_100);
      }
      // In the runner-up block, the id sits at 112, last_update at 113 as a double and
      // number_shares at 114, each at the same offset as in the winner block.
      statement.bindLong(112, _tmpRunner_up_winner_94.getId());
      statement.bindDouble(113, _tmpRunner_up_winner_94.getLast_update());
      statement.bindLong(114, _tmpRunner_up_winner_94.getNumber_shares());
      final String _tmpValue_101 = _tmpRunner_up_winner_94.getObj_type();
      if (_tmpValue_101 == null) {
        statement.bindNull(115);
      } else {
        statement.bindString(115, _tmpValue_101);
      }
      statement.bindLong(116, _tmpRunner_up_winner_94.getRanking_place());
      final String _tmpValue_102 = _tmpRunner_up_winner_94.getRanking_place_str();
      if (_tmpValue_102 == null) {
        statement.bindNull(117);
      } else {
        statement.bindString(117, _tmpValue_102);
      }
      statement.bindLong(118, _tmpRunner_up_winner_94.getSecondary_award_ranking_place());
      statement.bindLong(119, _tmpRunner_up_winner_94.getSecondary_award_votes_count());
      // The runner-up's spotlight_winner at 120 is stored as 1 or 0.
      final int _tmpBool_103 = _tmpRunner_up_winner_94.getSpotlight_winner() ? 1 : 0;
      statement.bindLong(120, _tmpBool_103);
      statement.bindLong(121, _tmpRunner_up_winner_94.getSupervotes_count());
      final String _tmpValue_104 = _tmpRunner_up_winner_94.getVideo_first_frame();
      if (_tmpValue_104 == null) {
        statement.bindNull(122);
      } else {
        statement.bindString(122, _tmpValue_104);
      }
      statement.bindLong(123, _tmpRunner_up_winner_94.getVotes_count());
      final String _tmpValue_105 = _tmpRunner_up_winner_94.getWm_video_first_frame();
      if (_tmpValue_105 == null) {
        statement.bindNull(124);
      } else {
        statement.bindString(124, _tmpValue_105);
      }
      // The runner-up's creator uses 125 to 140. Its id at 125 is always bound when the creator is
      // present.
      final User _tmpCreated_by_106 = _tmpRunner_up_winner_94.getCreated_by();
      if (_tmpCreated_by_106 != null) {
        statement.bindLong(125, _tmpCreated_by_106.getId());
        final String _tmpValue_107 = _tmpCreated_by_106.getFirst_name();
        if (_tmpValue_107 == null) {
          statement.bindNull(126);
        } else {
          statement.bindString(126, _tmpValue_107);
        }
        final String _tmpValue_108 = _tmpCreated_by_106.getLast_name();
        if (_tmpValue_108 == null) {
          statement.bindNull(127);
        } else {
          statement.bindString(127, _tmpValue_108);
        }
        final String _tmpValue_109 = _tmpCreated_by_106.getAvatar_pic();
        if (_tmpValue_109 == null) {
          statement.bindNull(128);
        } else {
          statement.bindString(128, _tmpValue_109);
        }
        final String _tmpValue_110 = _tmpCreated_by_106.getDate_joined();
        if (_tmpValue_110 == null) {
          statement.bindNull(129);
        } else {
          statement.bindString(129, _tmpValue_110);
        }
        final String _tmpValue_111 = _tmpCreated_by_106.getEmail();
        if (_tmpValue_111 == null) {
          statement.bindNull(130);
        } else {
          statement.bindString(130, _tmpValue_111);
        }
        final Integer _tmpValue_112 = _tmpCreated_by_106.getFollowed_by_count();
        if (_tmpValue_112 == null) {
          statement.bindNull(131);
        } else {
          statement.bindLong(131, _tmpValue_112);
        }
        final Integer _tmpValue_113 = _tmpCreated_by_106.getFollows_count();
        if (_tmpValue_113 == null) {
          statement.bindNull(132);
        } else {
          statement.bindLong(132, _tmpValue_113);
        }
        final String _tmpValue_114 = _tmpCreated_by_106.getInstagram_handle();
        if (_tmpValue_114 == null) {
          statement.bindNull(133);
        } else {
          statement.bindString(133, _tmpValue_114);
        }
        // Runner-up creator interests at 134 go through intListToString, and a null result stores
        // NULL.
        final String _tmpConverted_115 = __competeTypeConverters.intListToString(_tmpCreated_by_106.getInterests());
        if (_tmpConverted_115 == null) {
          statement.bindNull(134);
        } else {
          statement.bindString(134, _tmpConverted_115);
        }
        final Integer _tmpValue_116 = _tmpCreated_by_106.getOwned_superstars_count();
        if (_tmpValue_116 == null) {
          statement.bindNull(135);
        } else {
          statement.bindLong(135, _tmpValue_116);
        }
        final String _tmpValue_117 = _tmpCreated_by_106.getTiktok_handle();
        if (_tmpValue_117 == null) {
          statement.bindNull(136);
        } else {
          statement.bindString(136, _tmpValue_117);
        }
        final String _tmpValue_118 = _tmpCreated_by_106.getUsername();
        if (_tmpValue_118 == null) {
          statement.bindNull(137);
        } else {
          statement.bindString(137, _tmpValue_118);
        }
        final String _tmpValue_119 = _tmpCreated_by_106.getWebsite();
        if (_tmpValue_119 == null) {
          statement.bindNull(138);
        } else {
          statement.bindString(138, _tmpValue_119);
        }
        final String _tmpValue_120 = _tmpCreated_by_106.getYoutube_handle();
        if (_tmpValue_120 == null) {
          statement.bindNull(139);
        } else {
          statement.bindString(139, _tmpValue_120);
        }
        // Runner-up creator is_followed at 140, stored as NULL, 1 or 0.
        final Boolean _tmpBoolean_121 = _tmpCreated_by_106.is_followed();
        final Integer _tmpBool_122 = _tmpBoolean_121 == null ? null : (_tmpBoolean_121 ? 1 : 0);
        if (_tmpBool_122 == null) {
          statement.bindNull(140);
        } else {
          statement.bindLong(140, _tmpBool_122);
        }
      } else {
        // A runner-up without a creator clears 125 to 140 and keeps 104 to 124.
        statement.bindNull(125);
        statement.bindNull(126);
        statement.bindNull(127);
        statement.bindNull(128);
        statement.bindNull(129);
        statement.bindNull(130);
        statement.bindNull(131);
        statement.bindNull(132);
        statement.bindNull(133);
        statement.bindNull(134);
        statement.bindNull(135);
        statement.bindNull(136);
        statement.bindNull(137);
        statement.bindNull(138);
        statement.bindNull(139);
        statement.bindNull(140);
      }
    } else {
      // No runner-up: all 37 positions 104 to 140 are cleared.
      statement.bindNull(104);
      statement.bindNull(105);
      statement.bindNull(106);
      statement.bindNull(107);
      statement.bindNull(108);
      statement.bindNull(109);
      statement.bindNull(110);
      statement.bindNull(111);
      statement.bindNull(112);
      statement.bindNull(113);
      statement.bindNull(114);
      statement.bindNull(115);
      statement.bindNull(116);
      statement.bindNull(117);
      statement.bindNull(118);
      statement.bindNull(119);
      statement.bindNull(120);
      statement.bindNull(121);
      statement.bindNull(122);
      statement.bindNull(123);
      statement.bindNull(124);
      statement.bindNull(125);
      statement.bindNull(126);
      statement.bindNull(127);
      statement.bindNull(128);
      statement.bindNull(129);
      statement.bindNull(130);
      statement.bindNull(131);
      statement.bindNull(132);
      statement.bindNull(133);
      statement.bindNull(134);
      statement.bindNull(135);
      statement.bindNull(136);
      statement.bindNull(137);
      statement.bindNull(138);
      statement.bindNull(139);
      statement.bindNull(140);
    }
    // The secondary award winner block is at 141 to 177, with its own fields at 141 to 161 and its
    // creator at 162 to 177. The offsets match the winner block, so competition_id is 141 and
    // ranking_place is 153.
    final Winner _tmpSecondary_award_winner_123 = entity.getSecondary_award_winner();
    if (_tmpSecondary_award_winner_123 != null) {
      statement.bindLong(141, _tmpSecondary_award_winner_123.getCompetition_id());
      statement.bindLong(142, _tmpSecondary_award_winner_123.getCompetition_main_category());
      final String _tmpValue_124 = _tmpSecondary_award_winner_123.getCompetition_main_color_gradient_end();
      if (_tmpValue_124 == null) {
        statement.bindNull(143);
      } else {
        statement.bindString(143, _tmpValue_124);
      }
      final String _tmpValue_125 = _tmpSecondary_award_winner_123.getCompetition_main_color_gradient_start();
      if (_tmpValue_125 == null) {
        statement.bindNull(144);
      } else {
        statement.bindString(144, _tmpValue_125);
      }
      final String _tmpValue_126 = _tmpSecondary_award_winner_123.getCompetition_main_image();
      if (_tmpValue_126 == null) {
        statement.bindNull(145);
      } else {
        statement.bindString(145, _tmpValue_126);
      }
      final String _tmpValue_127 = _tmpSecondary_award_winner_123.getCompetition_primary_color();
      if (_tmpValue_127 == null) {
        statement.bindNull(146);
      } else {
        statement.bindString(146, _tmpValue_127);
      }
      final String _tmpValue_128 = _tmpSecondary_award_winner_123.getCompetition_subtitle();
      if (_tmpValue_128 == null) {
        statement.bindNull(147);
      } else {
        statement.bindString(147, _tmpValue_128);
      }
      final String _tmpValue_129 = _tmpSecondary_award_winner_123.getCompetition_title();
      if (_tmpValue_129 == null) {
        statement.bindNull(148);
      } else {
        statement.bindString(148, _tmpValue_129);
      }
      // The secondary award winner's id is at 149 and last_update at 150 as a double.
      statement.bindLong(149, _tmpSecondary_award_winner_123.getId());
      statement.bindDouble(150, _tmpSecondary_award_winner_123.getLast_update());
      statement.bindLong(151, _tmpSecondary_award_winner_123.getNumber_shares());
      final String _tmpValue_130 = _tmpSecondary_award_winner_123.getObj_type();
      if (_tmpValue_130 == null) {
        statement.bindNull(152);
      } else {
        statement.bindString(152, _tmpValue_130);
      }
      statement.bindLong(153, _tmpSecondary_award_winner_123.getRanking_place());
      final String _tmpValue_131 = _tmpSecondary_award_winner_123.getRanking_place_str();
      if (_tmpValue_131 == null) {
        statement.bindNull(154);
      } else {
        statement.bindString(154, _tmpValue_131);
      }
      statement.bindLong(155, _tmpSecondary_award_winner_123.getSecondary_award_ranking_place());
      statement.bindLong(156, _tmpSecondary_award_winner_123.getSecondary_award_votes_count());
      final int _tmpBool_132 = _tmpSecondary_award_winner_123.getSpotlight_winner() ? 1 : 0;
      statement.bindLong(157, _tmpBool_132);
      statement.bindLong(158, _tmpSecondary_award_winner_123.getSupervotes_count());
      final String _tmpValue_133 = _tmpSecondary_award_winner_123.getVideo_first_frame();
      if (_tmpValue_133 == null) {
        statement.bindNull(159);
      } else {
        statement.bindString(159, _tmpValue_133);
      }
      statement.bindLong(160, _tmpSecondary_award_winner_123.getVotes_count());
      final String _tmpValue_134 = _tmpSecondary_award_winner_123.getWm_video_first_frame();
      if (_tmpValue_134 == null) {
        statement.bindNull(161);
      } else {
        statement.bindString(161, _tmpValue_134);
      }
      // The secondary award winner's creator uses 162 to 177, with the id first at 162.
      final User _tmpCreated_by_135 = _tmpSecondary_award_winner_123.getCreated_by();
      if (_tmpCreated_by_135 != null) {
        statement.bindLong(162, _tmpCreated_by_135.getId());
        final String _tmpValue_136 = _tmpCreated_by_135.getFirst_name();
        if (_tmpValue_136 == null) {
          statement.bindNull(163);
        } else {
          statement.bindString(163, _tmpValue_136);
        }
        final String _tmpValue_137 = _tmpCreated_by_135.getLast_name();
        if (_tmpValue_137 == null) {
          statement.bindNull(164);
        } else {
          statement.bindString(164, _tmpValue_137);
        }
        final String _tmpValue_138 = _tmpCreated_by_135.getAvatar_pic();
        if (_tmpValue_138 == null) {
          statement.bindNull(165);
        } else {
          statement.bindString(165, _tmpValue_138);
        }
        final String _tmpValue_139 = _tmpCreated_by_135.getDate_joined();
        if (_tmpValue_139 == null) {
          statement.bindNull(166);
        } else {
          statement.bindString(166, _tmpValue_139);
        }
        final String _tmpValue_140 = _tmpCreated_by_135.getEmail();
        if (_tmpValue_140 == null) {
          statement.bindNull(167);
        } else {
          statement.bindString(167, _tmpValue_140);
        }
        final Integer _tmpValue_141 = _tmpCreated_by_135.getFollowed_by_count();
        if (_tmpValue_141 == null) {
          statement.bindNull(168);
        } else {
          statement.bindLong(168, _tmpValue_141);
        }
        final Integer _tmpValue_142 = _tmpCreated_by_135.getFollows_count();
        if (_tmpValue_142 == null) {
          statement.bindNull(169);
        } else {
          statement.bindLong(169, _tmpValue_142);
        }
        final String _tmpValue_143 = _tmpCreated_by_135.getInstagram_handle();
        if (_tmpValue_143 == null) {
          statement.bindNull(170);
        } else {
          statement.bindString(170, _tmpValue_143);
        }
        // Interests for this creator are stored at 171 as a converted string.
        final String _tmpConverted_144 = __competeTypeConverters.intListToString(_tmpCreated_by_135.getInterests());
        if (_tmpConverted_144 == null) {
          statement.bindNull(171);
        } else {
          statement.bindString(171, _tmpConverted_144);
        }
        final Integer _tmpValue_145 = _tmpCreated_by_135.getOwned_superstars_count();
        if (_tmpValue_145 == null) {
          statement.bindNull(172);
        } else {
          statement.bindLong(172, _tmpValue_145);
        }
        final String _tmpValue_146 = _tmpCreated_by_135.getTiktok_handle();
        if (_tmpValue_146 == null) {
          statement.bindNull(173);
        } else {
          statement.bindString(173, _tmpValue_146);
        }
        final String _tmpValue_147 = _tmpCreated_by_135.getUsername();
        if (_tmpValue_147 == null) {
          statement.bindNull(174);
        } else {
          statement.bindString(174, _tmpValue_147);
        }
        final String _tmpValue_148 = _tmpCreated_by_135.getWebsite();
        if (_tmpValue_148 == null) {
          statement.bindNull(175);
        } else {
          statement.bindString(175, _tmpValue_148);
        }
        final String _tmpValue_149 = _tmpCreated_by_135.getYoutube_handle();
        if (_tmpValue_149 == null) {
          statement.bindNull(176);
        } else {
          statement.bindString(176, _tmpValue_149);
        }
        // This creator's is_followed goes to 177, the last position of the secondary award winner
        // block.
        final Boolean _tmpBoolean_150 = _tmpCreated_by_135.is_followed();
        final Integer _tmpBool_151 = _tmpBoolean_150 == null ? null : (_tmpBoolean_150 ? 1 : 0);
        if (_tmpBool_151 == null) {
          statement.bindNull(177);
        } else {
          statement.bindLong(177, _tmpBool_151);
        }
      } else {
        // A secondary award winner without a creator clears 162 to 177 only.
        statement.bindNull(162);
        statement.bindNull(163);
        statement.bindNull(164);
        statement.bindNull(165);
        statement.bindNull(166);
        statement.bindNull(167);
        statement.bindNull(168);
        statement.bindNull(169);
        statement.bindNull(170);
        statement.bindNull(171);
        statement.bindNull(172);
        statement.bindNull(173);
        statement.bindNull(174);
        statement.bindNull(175);
        statement.bindNull(176);
        statement.bindNull(177);
      }
    } else {
      // No secondary award winner: 141 to 177 are all cleared.
      statement.bindNull(141);
      statement.bindNull(142);
      statement.bindNull(143);
      statement.bindNull(144);
      statement.bindNull(145);
      statement.bindNull(146);
      statement.bindNull(147);
      statement.bindNull(148);
      statement.bindNull(149);
      statement.bindNull(150);
      statement.bindNull(151);
      statement.bindNull(152);
      statement.bindNull(153);
      statement.bindNull(154);
      statement.bindNull(155);
      statement.bindNull(156);
      statement.bindNull(157);
      statement.bindNull(158);
      statement.bindNull(159);
      statement.bindNull(160);
      statement.bindNull(161);
      statement.bindNull(162);
      statement.bindNull(163);
      statement.bindNull(164);
      statement.bindNull(165);
      statement.bindNull(166);
      statement.bindNull(167);
      statement.bindNull(168);
      statement.bindNull(169);
      statement.bindNull(170);
      statement.bindNull(171);
      statement.bindNull(172);
      statement.bindNull(173);
      statement.bindNull(174);
      statement.bindNull(175);
      statement.bindNull(176);
      statement.bindNull(177);
    }
    // The best judge fills 178 to 182. average_ranking_place is a double, submissions is a list
    // stored as one string by submissionsToStoredString, and user_id is bound directly. A present
    // best judge therefore always leaves 179 and 181 non-null and reads back as an object.
    final BestJudge _tmpBest_judge_152 = entity.getBest_judge();
    if (_tmpBest_judge_152 != null) {
      final String _tmpValue_153 = _tmpBest_judge_152.getAvatar_pic();
      if (_tmpValue_153 == null) {
        statement.bindNull(178);
      } else {
        statement.bindString(178, _tmpValue_153);
      }
      statement.bindDouble(179, _tmpBest_judge_152.getAverage_ranking_place());
      final String _tmpConverted_154 = __competeTypeConverters.submissionsToStoredString(_tmpBest_judge_152.getSubmissions());
      if (_tmpConverted_154 == null) {
        statement.bindNull(180);
      } else {
        statement.bindString(180, _tmpConverted_154);
      }
      statement.bindLong(181, _tmpBest_judge_152.getUser_id());
      final String _tmpValue_155 = _tmpBest_judge_152.getUsername();
      if (_tmpValue_155 == null) {
        statement.bindNull(182);
      } else {
        statement.bindString(182, _tmpValue_155);
      }
    } else {
      // A null best judge clears all five of its positions, and the reader returns null for it.
      statement.bindNull(178);
      statement.bindNull(179);
      statement.bindNull(180);
      statement.bindNull(181);
      statement.bindNull(182);
    }
    // The spotlight award winner block comes after the best judge, at 183 to 219. Its own fields
    // are at 183 to 203 and its creator at 204 to 219, with the same offsets as the other three
    // Winner blocks.
    final Winner _tmpSpotlight_award_winner_156 = entity.getSpotlight_award_winner();
    if (_tmpSpotlight_award_winner_156 != null) {
      statement.bindLong(183, _tmpSpotlight_award_winner_156.getCompetition_id());
      statement.bindLong(184, _tmpSpotlight_award_winner_156.getCompetition_main_category());
      final String _tmpValue_157 = _tmpSpotlight_award_winner_156.getCompetition_main_color_gradient_end();
      if (_tmpValue_157 == null) {
        statement.bindNull(185);
      } else {
        statement.bindString(185, _tmpValue_157);
      }
      final String _tmpValue_158 = _tmpSpotlight_award_winner_156.getCompetition_main_color_gradient_start();
      if (_tmpValue_158 == null) {
        statement.bindNull(186);
      } else {
        statement.bindString(186, _tmpValue_158);
      }
      final String _tmpValue_159 = _tmpSpotlight_award_winner_156.getCompetition_main_image();
      if (_tmpValue_159 == null) {
        statement.bindNull(187);
      } else {
        statement.bindString(187, _tmpValue_159);
      }
      final String _tmpValue_160 = _tmpSpotlight_award_winner_156.getCompetition_primary_color();
      if (_tmpValue_160 == null) {
        statement.bindNull(188);
      } else {
        statement.bindString(188, _tmpValue_160);
      }
      final String _tmpValue_161 = _tmpSpotlight_award_winner_156.getCompetition_subtitle();
      if (_tmpValue_161 == null) {
        statement.bindNull(189);
      } else {
        statement.bindString(189, _tmpValue_161);
      }
      final String _tmpValue_162 = _tmpSpotlight_award_winner_156.getCompetition_title();
      if (_tmpValue_162 == null) {
        statement.bindNull(190);
      } else {
        statement.bindString(190, _tmpValue_162);
      }
      // The spotlight award winner's id is at 191 and last_update at 192 as a double.
      statement.bindLong(191, _tmpSpotlight_award_winner_156.getId());
      statement.bindDouble(192, _tmpSpotlight_award_winner_156.getLast_update());
      statement.bindLong(193, _tmpSpotlight_award_winner_156.getNumber_shares());
      final String _tmpValue_163 = _tmpSpotlight_award_winner_156.getObj_type();
      if (_tmpValue_163 == null) {
        statement.bindNull(194);
      } else {
        statement.bindString(194, _tmpValue_163);
      }
      statement.bindLong(195, _tmpSpotlight_award_winner_156.getRanking_place());
      final String _tmpValue_164 = _tmpSpotlight_award_winner_156.getRanking_place_str();
      if (_tmpValue_164 == null) {
        statement.bindNull(196);
      } else {
        statement.bindString(196, _tmpValue_164);
      }
      statement.bindLong(197, _tmpSpotlight_award_winner_156.getSecondary_award_ranking_place());
      statement.bindLong(198, _tmpSpotlight_award_winner_156.getSecondary_award_votes_count());
      final int _tmpBool_165 = _tmpSpotlight_award_winner_156.getSpotlight_winner() ? 1 : 0;
      statement.bindLong(199, _tmpBool_165);
      statement.bindLong(200, _tmpSpotlight_award_winner_156.getSupervotes_count());
      final String _tmpValue_166 = _tmpSpotlight_award_winner_156.getVideo_first_frame();
      if (_tmpValue_166 == null) {
        statement.bindNull(201);
      } else {
        statement.bindString(201, _tmpValue_166);
      }
      statement.bindLong(202, _tmpSpotlight_award_winner_156.getVotes_count());
      final String _tmpValue_167 = _tmpSpotlight_award_winner_156.getWm_video_first_frame();
      if (_tmpValue_167 == null) {
        statement.bindNull(203);
      } else {
        statement.bindString(203, _tmpValue_167);
      }
      // The spotlight award winner's creator fills 204 to 219.
      final User _tmpCreated_by_168 = _tmpSpotlight_award_winner_156.getCreated_by();
      if (_tmpCreated_by_168 != null) {
        statement.bindLong(204, _tmpCreated_by_168.getId());
        final String _tmpValue_169 = _tmpCreated_by_168.getFirst_name();
        if (_tmpValue_169 == null) {
          statement.bindNull(205);
        } else {
          statement.bindString(205, _tmpValue_169);
        }
        final String _tmpValue_170 = _tmpCreated_by_168.getLast_name();
        if (_tmpValue_170 == null) {
          statement.bindNull(206);
        } else {
          statement.bindString(206, _tmpValue_170);
        }
        final String _tmpValue_171 = _tmpCreated_by_168.getAvatar_pic();
        if (_tmpValue_171 == null) {
          statement.bindNull(207);
        } else {
          statement.bindString(207, _tmpValue_171);
        }
        final String _tmpValue_172 = _tmpCreated_by_168.getDate_joined();
        if (_tmpValue_172 == null) {
          statement.bindNull(208);
        } else {
          statement.bindString(208, _tmpValue_172);
        }
        final String _tmpValue_173 = _tmpCreated_by_168.getEmail();
        if (_tmpValue_173 == null) {
          statement.bindNull(209);
        } else {
          statement.bindString(209, _tmpValue_173);
        }
        final Integer _tmpValue_174 = _tmpCreated_by_168.getFollowed_by_count();
        if (_tmpValue_174 == null) {
          statement.bindNull(210);
        } else {
          statement.bindLong(210, _tmpValue_174);
        }
        final Integer _tmpValue_175 = _tmpCreated_by_168.getFollows_count();
        if (_tmpValue_175 == null) {
          statement.bindNull(211);
        } else {
          statement.bindLong(211, _tmpValue_175);
        }
        final String _tmpValue_176 = _tmpCreated_by_168.getInstagram_handle();
        if (_tmpValue_176 == null) {
          statement.bindNull(212);
        } else {
          statement.bindString(212, _tmpValue_176);
        }
        // Interests for this creator are stored at 213.
        final String _tmpConverted_177 = __competeTypeConverters.intListToString(_tmpCreated_by_168.getInterests());
        if (_tmpConverted_177 == null) {
          statement.bindNull(213);
        } else {
          statement.bindString(213, _tmpConverted_177);
        }
        final Integer _tmpValue_178 = _tmpCreated_by_168.getOwned_superstars_count();
        if (_tmpValue_178 == null) {
          statement.bindNull(214);
        } else {
          statement.bindLong(214, _tmpValue_178);
        }
        final String _tmpValue_179 = _tmpCreated_by_168.getTiktok_handle();
        if (_tmpValue_179 == null) {
          statement.bindNull(215);
        } else {
          statement.bindString(215, _tmpValue_179);
        }
        final String _tmpValue_180 = _tmpCreated_by_168.getUsername();
        if (_tmpValue_180 == null) {
          statement.bindNull(216);
        } else {
          statement.bindString(216, _tmpValue_180);
        }
        final String _tmpValue_181 = _tmpCreated_by_168.getWebsite();
        if (_tmpValue_181 == null) {
          statement.bindNull(217);
        } else {
          statement.bindString(217, _tmpValue_181);
        }
        final String _tmpValue_182 = _tmpCreated_by_168.getYoutube_handle();
        if (_tmpValue_182 == null) {
          statement.bindNull(218);
        } else {
          statement.bindString(218, _tmpValue_182);
        }
        // This creator's is_followed goes to 219, the last position before the filter.
        final Boolean _tmpBoolean_183 = _tmpCreated_by_168.is_followed();
        final Integer _tmpBool_184 = _tmpBoolean_183 == null ? null : (_tmpBoolean_183 ? 1 : 0);
        if (_tmpBool_184 == null) {
          statement.bindNull(219);
        } else {
          statement.bindLong(219, _tmpBool_184);
        }
      } else {
        // A spotlight award winner without a creator clears 204 to 219 only.
        statement.bindNull(204);
        statement.bindNull(205);
        statement.bindNull(206);
        statement.bindNull(207);
        statement.bindNull(208);
        statement.bindNull(209);
        statement.bindNull(210);
        statement.bindNull(211);
        statement.bindNull(212);
        statement.bindNull(213);
        statement.bindNull(214);
        statement.bindNull(215);
        statement.bindNull(216);
        statement.bindNull(217);
        statement.bindNull(218);
        statement.bindNull(219);
      }
    } else {
      // No spotlight award winner: 183 to 219 are all cleared.
      statement.bindNull(183);
      statement.bindNull(184);
      statement.bindNull(185);
      statement.bindNull(186);
      statement.bindNull(187);
      statement.bindNull(188);
      statement.bindNull(189);
      statement.bindNull(190);
      statement.bindNull(191);
      statement.bindNull(192);
      statement.bindNull(193);
      statement.bindNull(194);
      statement.bindNull(195);
      statement.bindNull(196);
      statement.bindNull(197);
      statement.bindNull(198);
      statement.bindNull(199);
      statement.bindNull(200);
      statement.bindNull(201);
      statement.bindNull(202);
      statement.bindNull(203);
      statement.bindNull(204);
      statement.bindNull(205);
      statement.bindNull(206);
      statement.bindNull(207);
      statement.bindNull(208);
      statement.bindNull(209);
      statement.bindNull(210);
      statement.bindNull(211);
      statement.bindNull(212);
      statement.bindNull(213);
      statement.bindNull(214);
      statement.bindNull(215);
      statement.bindNull(216);
      statement.bindNull(217);
      statement.bindNull(218);
      statement.bindNull(219);
    }
    // The last position, 220, holds the filter's titles turned into one string by
    // gameListToString. A null filter and a filter whose titles convert to null both store NULL,
    // and both read back as a null filter.
    final GameFilterInfo _tmpFilter_by_185 = entity.getFilter_by();
    if (_tmpFilter_by_185 != null) {
      final String _tmpConverted_186 = __competeTypeConverters.gameListToString(_tmpFilter_by_185.getTitles());
      if (_tmpConverted_186 == null) {
        statement.bindNull(220);
      } else {
        statement.bindString(220, _tmpConverted_186);
      }
    } else {
      statement.bindNull(220);
    }
  }

  // Inserts any number of competitions as one transaction. The insert adapter binds and runs the
  // INSERT once for each element, and the transaction is marked successful only after the last
  // one. An exception on any element skips setTransactionSuccessful, so endTransaction rolls back
  // all of them. An empty call opens and commits an empty transaction.
  @Override
  public void insertCompetitions(final Competition... competitions) {
    // Room's check that this blocking method is not called from inside a suspending transaction.
    // It throws in that case before anything is written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each competition whose id conflicts with an existing row replaces that row, as the OR
      // REPLACE statement defines. Duplicates within one call are applied in array order, so the
      // last element with a given id wins.
      __insertionAdapterOfCompetition.insert(competitions);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when the insert throws. It commits if setTransactionSuccessful
      // was reached and rolls back otherwise.
      __db.endTransaction();
    }
  }

  // Updates each given competition by id inside one transaction. handleMultiple binds all 221
  // parameters per element and adds up the changed-row counts, but that total is not returned
  // here. A competition with no stored row is skipped rather than inserted.
  @Override
  public void updateCompetitions(final Competition... competitions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any element aborts on a constraint, the exception propagates past
      // setTransactionSuccessful and all earlier updates in this call are rolled back.
      __updateAdapterOfCompetition.handleMultiple(competitions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each competition by id in one transaction. The other 219 columns of the passed objects
  // play no part. As with update, the deleted-row count from handleMultiple is not returned.
  @Override
  public void deleteCompetitions(final Competition... competitions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCompetition.handleMultiple(competitions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the stored competition with the given id, or null when no row matches. It resolves
  // every column index by name, moves to the first row, reads each column into a local, and
  // rebuilds the nested objects before calling the Competition constructor. The cursor and the
  // pooled query are released in finally, both on the null path and when a read throws.
  @Override
  public Competition loadCompetitionById(final int competitionId) {
    // select * returns every column of the table. The indices below are found by name, so the read
    // does not depend on the table's column order.
    final String _sql = "select * from competitions where id = ?";
    // acquire takes a pooled query object sized for one argument. It is handed back by release in
    // finally, so it must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound at argument 1 as a long; any int value is accepted unchanged.
    _statement.bindLong(_argIndex, competitionId);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments are DBUtil.query's copy flag and cancellation signal, both left
    // off here. The returned cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws when a name is missing from the result. A table lacking any
      // of these 220 columns therefore fails here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfMainImage = CursorUtil.getColumnIndexOrThrow(_cursor, "main_image");
      final int _cursorIndexOfDetailsImage = CursorUtil.getColumnIndexOrThrow(_cursor, "details_image");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRuleMaxLength = CursorUtil.getColumnIndexOrThrow(_cursor, "rule_max_length");
      final int _cursorIndexOfRuleMaxAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "rule_max_attempts");
      final int _cursorIndexOfRuleLiveRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "rule_live_recording");
      final int _cursorIndexOfRuleSubmitBy = CursorUtil.getColumnIndexOrThrow(_cursor, "rule_submit_by");
      final int _cursorIndexOfSupervotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "supervotes_count");
      final int _cursorIndexOfSecondaryAwardVotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_votes_count");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfMainCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "main_category");
      final int _cursorIndexOfBeforeSubmissionShow = CursorUtil.getColumnIndexOrThrow(_cursor, "before_submission_show");
      final int _cursorIndexOfBeforeSubmissionVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "before_submission_video");
      final int _cursorIndexOfBeforeSubmissionImage = CursorUtil.getColumnIndexOrThrow(_cursor, "before_submission_image");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfPostPrizeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "post_prize_amount");
      final int _cursorIndexOfVotePrizeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "vote_prize_amount");
      final int _cursorIndexOfRunnerupPrizeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "runnerup_prize_amount");
      final int _cursorIndexOfMostCreativePrizeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "most_creative_prize_amount");
      final int _cursorIndexOfButtonImage = CursorUtil.getColumnIndexOrThrow(_cursor, "button_image");
      final int _cursorIndexOfShowWinners = CursorUtil.getColumnIndexOrThrow(_cursor, "show_winners");
      final int _cursorIndexOfSubmissionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "submission_count");
      final int _cursorIndexOfObjType = CursorUtil.getColumnIndexOrThrow(_cursor, "obj_type");
      final int _cursorIndexOfMusicFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "music_files");
      final int _cursorIndexOfUserJudgeRank = CursorUtil.getColumnIndexOrThrow(_cursor, "user_judge_rank");
      final int _cursorIndexOfUserSuperstarsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_superstars_count");
      final int _cursorIndexOfVotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "votes_count");
      final int _cursorIndexOfUserHighestRank = CursorUtil.getColumnIndexOrThrow(_cursor, "user_highest_rank");
      final int _cursorIndexOfMainColorGradientStart = CursorUtil.getColumnIndexOrThrow(_cursor, "main_color_gradient_start");
      final int _cursorIndexOfMainColorGradientEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "main_color_gradient_end");
      final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_color");
      final int _cursorIndexOfBeforeSubmissionVideoHls = CursorUtil.getColumnIndexOrThrow(_cursor, "before_submission_video_hls");
      final int _cursorIndexOfExternalUrlHref = CursorUtil.getColumnIndexOrThrow(_cursor, "external_url_href");
      final int _cursorIndexOfExternalUrlImage = CursorUtil.getColumnIndexOrThrow(_cursor, "external_url_image");
      final int _cursorIndexOfExternalUrlShow = CursorUtil.getColumnIndexOrThrow(_cursor, "external_url_show");
      final int _cursorIndexOfExternalUrlText = CursorUtil.getColumnIndexOrThrow(_cursor, "external_url_text");
      final int _cursorIndexOfSpotlightActive = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_active");
      final int _cursorIndexOfSpotlightAwardName = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_name");
      final int _cursorIndexOfSpotlightAwardPrizeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_prize_amount");
      final int _cursorIndexOfUserPosted = CursorUtil.getColumnIndexOrThrow(_cursor, "user_posted");
      final int _cursorIndexOfUserSecondaryAwardRankingPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "user_secondary_award_ranking_place");
      final int _cursorIndexOfUserSpotlightAwardRank = CursorUtil.getColumnIndexOrThrow(_cursor, "user_spotlight_award_rank");
      final int _cursorIndexOfUserTopTenRank = CursorUtil.getColumnIndexOrThrow(_cursor, "user_top_ten_rank");
      final int _cursorIndexOfEnableClipAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_clip_access");
      final int _cursorIndexOfEnableCameraAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_camera_access");
      final int _cursorIndexOfAllowedOrientations = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_orientations");
      final int _cursorIndexOfRestrictByStartdate = CursorUtil.getColumnIndexOrThrow(_cursor, "restrict_by_startdate");
      final int _cursorIndexOfIsHeaderCompetition = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeaderCompetition");
      // Nested-object columns are looked up by the same prefixed names that the write statements
      // use: celebrity_judge_, sponsored_by_ and vote_actions_ here.
      final int _cursorIndexOfCelebrityJudgeAvatarImage = CursorUtil.getColumnIndexOrThrow(_cursor, "celebrity_judge_avatar_image");
      final int _cursorIndexOfCelebrityJudgeName = CursorUtil.getColumnIndexOrThrow(_cursor, "celebrity_judge_name");
      final int _cursorIndexOfSponsoredByName = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsored_by_name");
      final int _cursorIndexOfVoteActionsVoteAction1Id = CursorUtil.getColumnIndexOrThrow(_cursor, "vote_actions_vote_action_1_id");
      final int _cursorIndexOfVoteActionsVoteAction1Name = CursorUtil.getColumnIndexOrThrow(_cursor, "vote_actions_vote_action_1_name");
      final int _cursorIndexOfVoteActionsVoteAction1VoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "vote_actions_vote_action_1_vote_type");
      final int _cursorIndexOfVoteActionsVoteAction2Id = CursorUtil.getColumnIndexOrThrow(_cursor, "vote_actions_vote_action_2_id");
      final int _cursorIndexOfVoteActionsVoteAction2Name = CursorUtil.getColumnIndexOrThrow(_cursor, "vote_actions_vote_action_2_name");
      final int _cursorIndexOfVoteActionsVoteAction2VoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "vote_actions_vote_action_2_vote_type");
      final int _cursorIndexOfVoteActionsVoteAction3Id = CursorUtil.getColumnIndexOrThrow(_cursor, "vote_actions_vote_action_3_id");
      final int _cursorIndexOfVoteActionsVoteAction3Name = CursorUtil.getColumnIndexOrThrow(_cursor, "vote_actions_vote_action_3_name");
      final int _cursorIndexOfVoteActionsVoteAction3VoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "vote_actions_vote_action_3_vote_type");
      // These are the 37 winner indices, 21 for the Winner and 16 for its creator. They are used
      // below both to test whether the whole group is NULL and to read its values.
      final int _cursorIndexOfWinnerCompetitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_competition_id");
      final int _cursorIndexOfWinnerCompetitionMainCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_competition_main_category");
      final int _cursorIndexOfWinnerCompetitionMainColorGradientEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_competition_main_color_gradient_end");
      final int _cursorIndexOfWinnerCompetitionMainColorGradientStart = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_competition_main_color_gradient_start");
      final int _cursorIndexOfWinnerCompetitionMainImage = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_competition_main_image");
      final int _cursorIndexOfWinnerCompetitionPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_competition_primary_color");
      final int _cursorIndexOfWinnerCompetitionSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_competition_subtitle");
      final int _cursorIndexOfWinnerCompetitionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_competition_title");
      final int _cursorIndexOfWinnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_id");
      final int _cursorIndexOfWinnerLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_last_update");
      final int _cursorIndexOfWinnerNumberShares = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_number_shares");
      final int _cursorIndexOfWinnerObjType = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_obj_type");
      final int _cursorIndexOfWinnerRankingPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_ranking_place");
      final int _cursorIndexOfWinnerRankingPlaceStr = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_ranking_place_str");
      final int _cursorIndexOfWinnerSecondaryAwardRankingPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_secondary_award_ranking_place");
      final int _cursorIndexOfWinnerSecondaryAwardVotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_secondary_award_votes_count");
      final int _cursorIndexOfWinnerSpotlightWinner = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_spotlight_winner");
      final int _cursorIndexOfWinnerSupervotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_supervotes_count");
      final int _cursorIndexOfWinnerVideoFirstFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_video_first_frame");
      final int _cursorIndexOfWinnerVotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_votes_count");
      final int _cursorIndexOfWinnerWmVideoFirstFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_wm_video_first_frame");
      final int _cursorIndexOfWinnerCreatedById = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_created_by_id");
      final int _cursorIndexOfWinnerCreatedByFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_created_by_first_name");
      final int _cursorIndexOfWinnerCreatedByLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_created_by_last_name");
      final int _cursorIndexOfWinnerCreatedByAvatarPic = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_created_by_avatar_pic");
      final int _cursorIndexOfWinnerCreatedByDateJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_created_by_date_joined");
      final int _cursorIndexOfWinnerCreatedByEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_created_by_email");
      final int _cursorIndexOfWinnerCreatedByFollowedByCount = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_created_by_followed_by_count");
      final int _cursorIndexOfWinnerCreatedByFollowsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_created_by_follows_count");
      final int _cursorIndexOfWinnerCreatedByInstagramHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_created_by_instagram_handle");
      final int _cursorIndexOfWinnerCreatedByInterests = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_created_by_interests");
      final int _cursorIndexOfWinnerCreatedByOwnedSuperstarsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_created_by_owned_superstars_count");
      final int _cursorIndexOfWinnerCreatedByTiktokHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_created_by_tiktok_handle");
      final int _cursorIndexOfWinnerCreatedByUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_created_by_username");
      final int _cursorIndexOfWinnerCreatedByWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_created_by_website");
      final int _cursorIndexOfWinnerCreatedByYoutubeHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_created_by_youtube_handle");
      final int _cursorIndexOfWinnerCreatedByIsFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "winner_created_by_is_followed");
      // Indices for the runner-up group, the same 37 names with the runner_up_ prefix.
      final int _cursorIndexOfRunnerUpCompetitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_competition_id");
      final int _cursorIndexOfRunnerUpCompetitionMainCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_competition_main_category");
      final int _cursorIndexOfRunnerUpCompetitionMainColorGradientEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_competition_main_color_gradient_end");
      final int _cursorIndexOfRunnerUpCompetitionMainColorGradientStart = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_competition_main_color_gradient_start");
      final int _cursorIndexOfRunnerUpCompetitionMainImage = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_competition_main_image");
      final int _cursorIndexOfRunnerUpCompetitionPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_competition_primary_color");
      final int _cursorIndexOfRunnerUpCompetitionSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_competition_subtitle");
      final int _cursorIndexOfRunnerUpCompetitionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_competition_title");
      final int _cursorIndexOfRunnerUpId = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_id");
      final int _cursorIndexOfRunnerUpLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_last_update");
      final int _cursorIndexOfRunnerUpNumberShares = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_number_shares");
      final int _cursorIndexOfRunnerUpObjType = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_obj_type");
      final int _cursorIndexOfRunnerUpRankingPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_ranking_place");
      final int _cursorIndexOfRunnerUpRankingPlaceStr = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_ranking_place_str");
      final int _cursorIndexOfRunnerUpSecondaryAwardRankingPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_secondary_award_ranking_place");
      final int _cursorIndexOfRunnerUpSecondaryAwardVotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_secondary_award_votes_count");
      final int _cursorIndexOfRunnerUpSpotlightWinner = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_spotlight_winner");
      final int _cursorIndexOfRunnerUpSupervotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_supervotes_count");
      final int _cursorIndexOfRunnerUpVideoFirstFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_video_first_frame");
      final int _cursorIndexOfRunnerUpVotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_votes_count");
      final int _cursorIndexOfRunnerUpWmVideoFirstFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_wm_video_first_frame");
      final int _cursorIndexOfRunnerUpCreatedById = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_created_by_id");
      final int _cursorIndexOfRunnerUpCreatedByFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_created_by_first_name");
      final int _cursorIndexOfRunnerUpCreatedByLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_created_by_last_name");
      final int _cursorIndexOfRunnerUpCreatedByAvatarPic = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_created_by_avatar_pic");
      final int _cursorIndexOfRunnerUpCreatedByDateJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_created_by_date_joined");
      final int _cursorIndexOfRunnerUpCreatedByEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_created_by_email");
      final int _cursorIndexOfRunnerUpCreatedByFollowedByCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_created_by_followed_by_count");
      final int _cursorIndexOfRunnerUpCreatedByFollowsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_created_by_follows_count");
      final int _cursorIndexOfRunnerUpCreatedByInstagramHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_created_by_instagram_handle");
      final int _cursorIndexOfRunnerUpCreatedByInterests = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_created_by_interests");
      final int _cursorIndexOfRunnerUpCreatedByOwnedSuperstarsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_created_by_owned_superstars_count");
      final int _cursorIndexOfRunnerUpCreatedByTiktokHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_created_by_tiktok_handle");
      final int _cursorIndexOfRunnerUpCreatedByUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_created_by_username");
      final int _cursorIndexOfRunnerUpCreatedByWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_created_by_website");
      final int _cursorIndexOfRunnerUpCreatedByYoutubeHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_created_by_youtube_handle");
      final int _cursorIndexOfRunnerUpCreatedByIsFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "runner_up_created_by_is_followed");
      // Indices for the secondary award winner group, another 37 names.
      final int _cursorIndexOfSecondaryAwardWinnerCompetitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_competition_id");
      final int _cursorIndexOfSecondaryAwardWinnerCompetitionMainCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_competition_main_category");
      final int _cursorIndexOfSecondaryAwardWinnerCompetitionMainColorGradientEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_competition_main_color_gradient_end");
      final int _cursorIndexOfSecondaryAwardWinnerCompetitionMainColorGradientStart = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_competition_main_color_gradient_start");
      final int _cursorIndexOfSecondaryAwardWinnerCompetitionMainImage = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_competition_main_image");
      final int _cursorIndexOfSecondaryAwardWinnerCompetitionPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_competition_primary_color");
      final int _cursorIndexOfSecondaryAwardWinnerCompetitionSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_competition_subtitle");
      final int _cursorIndexOfSecondaryAwardWinnerCompetitionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_competition_title");
      final int _cursorIndexOfSecondaryAwardWinnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_id");
      final int _cursorIndexOfSecondaryAwardWinnerLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_last_update");
      final int _cursorIndexOfSecondaryAwardWinnerNumberShares = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_number_shares");
      final int _cursorIndexOfSecondaryAwardWinnerObjType = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_obj_type");
      final int _cursorIndexOfSecondaryAwardWinnerRankingPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_ranking_place");
      final int _cursorIndexOfSecondaryAwardWinnerRankingPlaceStr = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_ranking_place_str");
      final int _cursorIndexOfSecondaryAwardWinnerSecondaryAwardRankingPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_secondary_award_ranking_place");
      final int _cursorIndexOfSecondaryAwardWinnerSecondaryAwardVotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_secondary_award_votes_count");
      final int _cursorIndexOfSecondaryAwardWinnerSpotlightWinner = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_spotlight_winner");
      final int _cursorIndexOfSecondaryAwardWinnerSupervotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_supervotes_count");
      final int _cursorIndexOfSecondaryAwardWinnerVideoFirstFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_video_first_frame");
      final int _cursorIndexOfSecondaryAwardWinnerVotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_votes_count");
      final int _cursorIndexOfSecondaryAwardWinnerWmVideoFirstFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_wm_video_first_frame");
      final int _cursorIndexOfSecondaryAwardWinnerCreatedById = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_created_by_id");
      final int _cursorIndexOfSecondaryAwardWinnerCreatedByFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_created_by_first_name");
      final int _cursorIndexOfSecondaryAwardWinnerCreatedByLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_created_by_last_name");
      final int _cursorIndexOfSecondaryAwardWinnerCreatedByAvatarPic = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_created_by_avatar_pic");
      final int _cursorIndexOfSecondaryAwardWinnerCreatedByDateJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_created_by_date_joined");
      final int _cursorIndexOfSecondaryAwardWinnerCreatedByEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_created_by_email");
      final int _cursorIndexOfSecondaryAwardWinnerCreatedByFollowedByCount = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_created_by_followed_by_count");
      final int _cursorIndexOfSecondaryAwardWinnerCreatedByFollowsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_created_by_follows_count");
      final int _cursorIndexOfSecondaryAwardWinnerCreatedByInstagramHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_created_by_instagram_handle");
      final int _cursorIndexOfSecondaryAwardWinnerCreatedByInterests = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_created_by_interests");
      final int _cursorIndexOfSecondaryAwardWinnerCreatedByOwnedSuperstarsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_created_by_owned_superstars_count");
      final int _cursorIndexOfSecondaryAwardWinnerCreatedByTiktokHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_created_by_tiktok_handle");
      final int _cursorIndexOfSecondaryAwardWinnerCreatedByUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_created_by_username");
      final int _cursorIndexOfSecondaryAwardWinnerCreatedByWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_created_by_website");
      final int _cursorIndexOfSecondaryAwardWinnerCreatedByYoutubeHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_created_by_youtube_handle");
      final int _cursorIndexOfSecondaryAwardWinnerCreatedByIsFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_award_winner_created_by_is_followed");
      // The best judge has five columns, looked up here and tested together below.
      final int _cursorIndexOfBestJudgeAvatarPic = CursorUtil.getColumnIndexOrThrow(_cursor, "best_judge_avatar_pic");
      final int _cursorIndexOfBestJudgeAverageRankingPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "best_judge_average_ranking_place");
      final int _cursorIndexOfBestJudgeSubmissions = CursorUtil.getColumnIndexOrThrow(_cursor, "best_judge_submissions");
      final int _cursorIndexOfBestJudgeUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "best_judge_user_id");
      final int _cursorIndexOfBestJudgeUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "best_judge_username");
      // Indices for the spotlight award winner group, the last 37-column group.
      final int _cursorIndexOfSpotlightAwardWinnerCompetitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_competition_id");
      final int _cursorIndexOfSpotlightAwardWinnerCompetitionMainCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_competition_main_category");
      final int _cursorIndexOfSpotlightAwardWinnerCompetitionMainColorGradientEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_competition_main_color_gradient_end");
      final int _cursorIndexOfSpotlightAwardWinnerCompetitionMainColorGradientStart = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_competition_main_color_gradient_start");
      final int _cursorIndexOfSpotlightAwardWinnerCompetitionMainImage = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_competition_main_image");
      final int _cursorIndexOfSpotlightAwardWinnerCompetitionPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_competition_primary_color");
      final int _cursorIndexOfSpotlightAwardWinnerCompetitionSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_competition_subtitle");
      final int _cursorIndexOfSpotlightAwardWinnerCompetitionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_competition_title");
      final int _cursorIndexOfSpotlightAwardWinnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_id");
      final int _cursorIndexOfSpotlightAwardWinnerLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_last_update");
      final int _cursorIndexOfSpotlightAwardWinnerNumberShares = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_number_shares");
      final int _cursorIndexOfSpotlightAwardWinnerObjType = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_obj_type");
      final int _cursorIndexOfSpotlightAwardWinnerRankingPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_ranking_place");
      final int _cursorIndexOfSpotlightAwardWinnerRankingPlaceStr = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_ranking_place_str");
      final int _cursorIndexOfSpotlightAwardWinnerSecondaryAwardRankingPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_secondary_award_ranking_place");
      final int _cursorIndexOfSpotlightAwardWinnerSecondaryAwardVotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_secondary_award_votes_count");
      final int _cursorIndexOfSpotlightAwardWinnerSpotlightWinner = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_spotlight_winner");
      final int _cursorIndexOfSpotlightAwardWinnerSupervotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_supervotes_count");
      final int _cursorIndexOfSpotlightAwardWinnerVideoFirstFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_video_first_frame");
      final int _cursorIndexOfSpotlightAwardWinnerVotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_votes_count");
      final int _cursorIndexOfSpotlightAwardWinnerWmVideoFirstFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_wm_video_first_frame");
      final int _cursorIndexOfSpotlightAwardWinnerCreatedById = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_created_by_id");
      final int _cursorIndexOfSpotlightAwardWinnerCreatedByFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_created_by_first_name");
      final int _cursorIndexOfSpotlightAwardWinnerCreatedByLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_created_by_last_name");
      final int _cursorIndexOfSpotlightAwardWinnerCreatedByAvatarPic = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_created_by_avatar_pic");
      final int _cursorIndexOfSpotlightAwardWinnerCreatedByDateJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_created_by_date_joined");
      final int _cursorIndexOfSpotlightAwardWinnerCreatedByEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_created_by_email");
      final int _cursorIndexOfSpotlightAwardWinnerCreatedByFollowedByCount = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_created_by_followed_by_count");
      final int _cursorIndexOfSpotlightAwardWinnerCreatedByFollowsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_created_by_follows_count");
      final int _cursorIndexOfSpotlightAwardWinnerCreatedByInstagramHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_created_by_instagram_handle");
      final int _cursorIndexOfSpotlightAwardWinnerCreatedByInterests = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_created_by_interests");
      final int _cursorIndexOfSpotlightAwardWinnerCreatedByOwnedSuperstarsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_created_by_owned_superstars_count");
      final int _cursorIndexOfSpotlightAwardWinnerCreatedByTiktokHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_created_by_tiktok_handle");
      final int _cursorIndexOfSpotlightAwardWinnerCreatedByUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_created_by_username");
      final int _cursorIndexOfSpotlightAwardWinnerCreatedByWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_created_by_website");
      final int _cursorIndexOfSpotlightAwardWinnerCreatedByYoutubeHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_created_by_youtube_handle");
      final int _cursorIndexOfSpotlightAwardWinnerCreatedByIsFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_award_winner_created_by_is_followed");
      // The filter has a single column, whose non-null state decides whether a GameFilterInfo is
      // built.
      final int _cursorIndexOfFilterByTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_by_titles");
      // _result stays null unless moveToFirst finds a row.
      final Competition _result;
      // Only the first row is read; any further row in the cursor is ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpId_373;
        // Primitive int columns such as id are read with getInt directly, with no isNull check,
        // because the matching constructor parameters are non-null ints.
        _tmpId_373 = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle_374;
        // Nullable text columns are checked with isNull before getString, so a stored NULL becomes
        // a Java null.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle_374 = null;
        } else {
          _tmpTitle_374 = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpSubtitle_375;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle_375 = null;
        } else {
          _tmpSubtitle_375 = _cursor.getString(_cursorIndexOfSubtitle);
        }
        final String _tmpMain_image_376;
        if (_cursor.isNull(_cursorIndexOfMainImage)) {
          _tmpMain_image_376 = null;
        } else {
          _tmpMain_image_376 = _cursor.getString(_cursorIndexOfMainImage);
        }
        final String _tmpDetails_image_377;
        if (_cursor.isNull(_cursorIndexOfDetailsImage)) {
          _tmpDetails_image_377 = null;
        } else {
          _tmpDetails_image_377 = _cursor.getString(_cursorIndexOfDetailsImage);
        }
        final String _tmpDescription_378;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription_378 = null;
        } else {
          _tmpDescription_378 = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStart_time_379;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStart_time_379 = null;
        } else {
          _tmpStart_time_379 = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEnd_time_380;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEnd_time_380 = null;
        } else {
          _tmpEnd_time_380 = _cursor.getString(_cursorIndexOfEndTime);
        }
        final String _tmpStatus_381;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_381 = null;
        } else {
          _tmpStatus_381 = _cursor.getString(_cursorIndexOfStatus);
        }
        final int _tmpRule_max_length_382;
        _tmpRule_max_length_382 = _cursor.getInt(_cursorIndexOfRuleMaxLength);
        final Integer _tmpRule_max_attempts_383;
        // Nullable Integer columns take the same isNull path as text, so NULL stays null instead
        // of reading as a number.
        if (_cursor.isNull(_cursorIndexOfRuleMaxAttempts)) {
          _tmpRule_max_attempts_383 = null;
        } else {
          _tmpRule_max_attempts_383 = _cursor.getInt(_cursorIndexOfRuleMaxAttempts);
        }
        final boolean _tmpRule_live_recording_384;
        final int _tmpInt_385;
        // Stored booleans are read as ints and compared with 0. A stored 1 gives true, 0 gives
        // false, and any other non-zero number would also give true.
        _tmpInt_385 = _cursor.getInt(_cursorIndexOfRuleLiveRecording);
        _tmpRule_live_recording_384 = _tmpInt_385 != 0;
        final String _tmpRule_submit_by_386;
        if (_cursor.isNull(_cursorIndexOfRuleSubmitBy)) {
          _tmpRule_submit_by_386 = null;
        } else {
          _tmpRule_submit_by_386 = _cursor.getString(_cursorIndexOfRuleSubmitBy);
        }
        final int _tmpSupervotes_count_387;
        _tmpSupervotes_count_387 = _cursor.getInt(_cursorIndexOfSupervotesCount);
        final int _tmpSecondary_award_votes_count_388;
        _tmpSecondary_award_votes_count_388 = _cursor.getInt(_cursorIndexOfSecondaryAwardVotesCount);
        final List<Integer> _tmpCategories_389;
        final String _tmpString_390;
        // A NULL categories column short-circuits to a null list without calling stringToIntList.
        // Only a non-null string reaches the converter.
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmpString_390 = null;
        } else {
          _tmpString_390 = _cursor.getString(_cursorIndexOfCategories);
        }
        if (_tmpString_390 == null) {
          _tmpCategories_389 = null;
        } else {
          _tmpCategories_389 = __competeTypeConverters.stringToIntList(_tmpString_390);
        }
        final int _tmpMain_category_391;
        _tmpMain_category_391 = _cursor.getInt(_cursorIndexOfMainCategory);
        final String _tmpBefore_submission_show_392;
        if (_cursor.isNull(_cursorIndexOfBeforeSubmissionShow)) {
          _tmpBefore_submission_show_392 = null;
        } else {
          _tmpBefore_submission_show_392 = _cursor.getString(_cursorIndexOfBeforeSubmissionShow);
        }
        final String _tmpBefore_submission_video_393;
        if (_cursor.isNull(_cursorIndexOfBeforeSubmissionVideo)) {
          _tmpBefore_submission_video_393 = null;
        } else {
          _tmpBefore_submission_video_393 = _cursor.getString(_cursorIndexOfBeforeSubmissionVideo);
        }
        final String _tmpBefore_submission_image_394;
        if (_cursor.isNull(_cursorIndexOfBeforeSubmissionImage)) {
          _tmpBefore_submission_image_394 = null;
        } else {
          _tmpBefore_submission_image_394 = _cursor.getString(_cursorIndexOfBeforeSubmissionImage);
        }
        final String _tmpCurrency_395;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency_395 = null;
        } else {
          _tmpCurrency_395 = _cursor.getString(_cursorIndexOfCurrency);
        }
        final int _tmpPost_prize_amount_396;
        _tmpPost_prize_amount_396 = _cursor.getInt(_cursorIndexOfPostPrizeAmount);
        final int _tmpVote_prize_amount_397;
        _tmpVote_prize_amount_397 = _cursor.getInt(_cursorIndexOfVotePrizeAmount);
        final int _tmpRunnerup_prize_amount_398;
        _tmpRunnerup_prize_amount_398 = _cursor.getInt(_cursorIndexOfRunnerupPrizeAmount);
        final int _tmpMost_creative_prize_amount_399;
        _tmpMost_creative_prize_amount_399 = _cursor.getInt(_cursorIndexOfMostCreativePrizeAmount);
        final String _tmpButton_image_400;
        if (_cursor.isNull(_cursorIndexOfButtonImage)) {
          _tmpButton_image_400 = null;
        } else {
          _tmpButton_image_400 = _cursor.getString(_cursorIndexOfButtonImage);
        }
        final boolean _tmpShow_winners_401;
        final int _tmpInt_402;
        // show_winners reads back with the same != 0 test.
        _tmpInt_402 = _cursor.getInt(_cursorIndexOfShowWinners);
        _tmpShow_winners_401 = _tmpInt_402 != 0;
        final int _tmpSubmission_count_403;
        _tmpSubmission_count_403 = _cursor.getInt(_cursorIndexOfSubmissionCount);
        final String _tmpObj_type_404;
        if (_cursor.isNull(_cursorIndexOfObjType)) {
          _tmpObj_type_404 = null;
        } else {
          _tmpObj_type_404 = _cursor.getString(_cursorIndexOfObjType);
        }
        final List<MusicFile> _tmpMusic_files_405;
        final String _tmpString_406;
        if (_cursor.isNull(_cursorIndexOfMusicFiles)) {
          _tmpString_406 = null;
        } else {
          _tmpString_406 = _cursor.getString(_cursorIndexOfMusicFiles);
        }
        // Unlike categories, the string, NULL included, is passed to storedStringToMusicFiles
        // directly, so the converter alone decides what a NULL column becomes.
        _tmpMusic_files_405 = __competeTypeConverters.storedStringToMusicFiles(_tmpString_406);
        final Integer _tmpUser_judge_rank_407;
        if (_cursor.isNull(_cursorIndexOfUserJudgeRank)) {
          _tmpUser_judge_rank_407 = null;
        } else {
          _tmpUser_judge_rank_407 = _cursor.getInt(_cursorIndexOfUserJudgeRank);
        }
        final Integer _tmpUser_superstars_count_408;
        if (_cursor.isNull(_cursorIndexOfUserSuperstarsCount)) {
          _tmpUser_superstars_count_408 = null;
        } else {
          _tmpUser_superstars_count_408 = _cursor.getInt(_cursorIndexOfUserSuperstarsCount);
        }
        final int _tmpVotes_count_409;
        _tmpVotes_count_409 = _cursor.getInt(_cursorIndexOfVotesCount);
        final Integer _tmpUser_highest_rank_410;
        if (_cursor.isNull(_cursorIndexOfUserHighestRank)) {
          _tmpUser_highest_rank_410 = null;
        } else {
          _tmpUser_highest_rank_410 = _cursor.getInt(_cursorIndexOfUserHighestRank);
        }
        final String _tmpMain_color_gradient_start_411;
        if (_cursor.isNull(_cursorIndexOfMainColorGradientStart)) {
          _tmpMain_color_gradient_start_411 = null;
        } else {
          _tmpMain_color_gradient_start_411 = _cursor.getString(_cursorIndexOfMainColorGradientStart);
        }
        final String _tmpMain_color_gradient_end_412;
        if (_cursor.isNull(_cursorIndexOfMainColorGradientEnd)) {
          _tmpMain_color_gradient_end_412 = null;
        } else {
          _tmpMain_color_gradient_end_412 = _cursor.getString(_cursorIndexOfMainColorGradientEnd);
        }
        final String _tmpPrimary_color_413;
        if (_cursor.isNull(_cursorIndexOfPrimaryColor)) {
          _tmpPrimary_color_413 = null;
        } else {
          _tmpPrimary_color_413 = _cursor.getString(_cursorIndexOfPrimaryColor);
        }
        final String _tmpBefore_submission_video_hls_414;
        if (_cursor.isNull(_cursorIndexOfBeforeSubmissionVideoHls)) {
          _tmpBefore_submission_video_hls_414 = null;
        } else {
          _tmpBefore_submission_video_hls_414 = _cursor.getString(_cursorIndexOfBeforeSubmissionVideoHls);
        }
        final String _tmpExternal_url_href_415;
        if (_cursor.isNull(_cursorIndexOfExternalUrlHref)) {
          _tmpExternal_url_href_415 = null;
        } else {
          _tmpExternal_url_href_415 = _cursor.getString(_cursorIndexOfExternalUrlHref);
        }
        final String _tmpExternal_url_image_416;
        if (_cursor.isNull(_cursorIndexOfExternalUrlImage)) {
          _tmpExternal_url_image_416 = null;
        } else {
          _tmpExternal_url_image_416 = _cursor.getString(_cursorIndexOfExternalUrlImage);
        }
        final boolean _tmpExternal_url_show_417;
        final int _tmpInt_418;
        // external_url_show uses the same integer-to-boolean test, as does spotlight_active just
        // below.
        _tmpInt_418 = _cursor.getInt(_cursorIndexOfExternalUrlShow);
        _tmpExternal_url_show_417 = _tmpInt_418 != 0;
        final String _tmpExternal_url_text_419;
        if (_cursor.isNull(_cursorIndexOfExternalUrlText)) {
          _tmpExternal_url_text_419 = null;
        } else {
          _tmpExternal_url_text_419 = _cursor.getString(_cursorIndexOfExternalUrlText);
        }
        final boolean _tmpSpotlight_active_420;
        final int _tmpInt_421;
        _tmpInt_421 = _cursor.getInt(_cursorIndexOfSpotlightActive);
        _tmpSpotlight_active_420 = _tmpInt_421 != 0;
        final String _tmpSpotlight_award_name_422;
        if (_cursor.isNull(_cursorIndexOfSpotlightAwardName)) {
          _tmpSpotlight_award_name_422 = null;
        } else {
          _tmpSpotlight_award_name_422 = _cursor.getString(_cursorIndexOfSpotlightAwardName);
        }
        final Integer _tmpSpotlight_award_prize_amount_423;
        if (_cursor.isNull(_cursorIndexOfSpotlightAwardPrizeAmount)) {
          _tmpSpotlight_award_prize_amount_423 = null;
        } else {
          _tmpSpotlight_award_prize_amount_423 = _cursor.getInt(_cursorIndexOfSpotlightAwardPrizeAmount);
        }
        final Boolean _tmpUser_posted_424;
        final Integer _tmpInt_425;
        if (_cursor.isNull(_cursorIndexOfUserPosted)) {
          _tmpInt_425 = null;
        } else {
          _tmpInt_425 = _cursor.getInt(_cursorIndexOfUserPosted);
        }
        // This is the three-way mapping back from the column: NULL gives null, 0 gives false and
        // any other value gives true. It mirrors how user_posted was written at 46.
        _tmpUser_posted_424 = _tmpInt_425 == null ? null : _tmpInt_425 != 0;
        final Integer _tmpUser_secondary_award_ranking_place_426;
        if (_cursor.isNull(_cursorIndexOfUserSecondaryAwardRankingPlace)) {
          _tmpUser_secondary_award_ranking_place_426 = null;
        } else {
          _tmpUser_secondary_award_ranking_place_426 = _cursor.getInt(_cursorIndexOfUserSecondaryAwardRankingPlace);
        }
        final Boolean _tmpUser_spotlight_award_rank_427;
        final Integer _tmpInt_428;
        if (_cursor.isNull(_cursorIndexOfUserSpotlightAwardRank)) {
          _tmpInt_428 = null;
        } else {
          _tmpInt_428 = _cursor.getInt(_cursorIndexOfUserSpotlightAwardRank);
        }
        // user_spotlight_award_rank uses the same three-way mapping; user_top_ten_rank follows.
        _tmpUser_spotlight_award_rank_427 = _tmpInt_428 == null ? null : _tmpInt_428 != 0;
        final Boolean _tmpUser_top_ten_rank_429;
        final Integer _tmpInt_430;
        if (_cursor.isNull(_cursorIndexOfUserTopTenRank)) {
          _tmpInt_430 = null;
        } else {
          _tmpInt_430 = _cursor.getInt(_cursorIndexOfUserTopTenRank);
        }
        _tmpUser_top_ten_rank_429 = _tmpInt_430 == null ? null : _tmpInt_430 != 0;
        final boolean _tmpEnable_clip_access_431;
        final int _tmpInt_432;
        _tmpInt_432 = _cursor.getInt(_cursorIndexOfEnableClipAccess);
        _tmpEnable_clip_access_431 = _tmpInt_432 != 0;
        final boolean _tmpEnable_camera_access_433;
        final int _tmpInt_434;
        _tmpInt_434 = _cursor.getInt(_cursorIndexOfEnableCameraAccess);
        _tmpEnable_camera_access_433 = _tmpInt_434 != 0;
        final Integer _tmpAllowed_orientations_435;
        if (_cursor.isNull(_cursorIndexOfAllowedOrientations)) {
          _tmpAllowed_orientations_435 = null;
        } else {
          // allowed_orientations keeps NULL as null.
          _tmpAllowed_orientations_435 = _cursor.getInt(_cursorIndexOfAllowedOrientations);
        }
        final boolean _tmpRestrict_by_startdate_436;
        final int _tmpInt_437;
        _tmpInt_437 = _cursor.getInt(_cursorIndexOfRestrictByStartdate);
        _tmpRestrict_by_startdate_436 = _tmpInt_437 != 0;
        final boolean _tmpIsHeaderCompetition_438;
        final int _tmpInt_439;
        // The header flag is read here but held in a local until after the Competition is
        // constructed.
        _tmpInt_439 = _cursor.getInt(_cursorIndexOfIsHeaderCompetition);
        _tmpIsHeaderCompetition_438 = _tmpInt_439 != 0;
        final CelebrityJudge _tmpCelebrity_judge_440;
        // The judge is rebuilt unless both of its columns are NULL. With only one column set, for
        // example only the name, a CelebrityJudge is built with a null avatar image. The judge
        // itself is null only when both are NULL.
        if (!(_cursor.isNull(_cursorIndexOfCelebrityJudgeAvatarImage) && _cursor.isNull(_cursorIndexOfCelebrityJudgeName))) {
          final String _tmpAvatar_image_441;
          if (_cursor.isNull(_cursorIndexOfCelebrityJudgeAvatarImage)) {
            _tmpAvatar_image_441 = null;
          } else {
            _tmpAvatar_image_441 = _cursor.getString(_cursorIndexOfCelebrityJudgeAvatarImage);
          }
          final String _tmpName_442;
          if (_cursor.isNull(_cursorIndexOfCelebrityJudgeName)) {
            _tmpName_442 = null;
          } else {
            _tmpName_442 = _cursor.getString(_cursorIndexOfCelebrityJudgeName);
          }
          _tmpCelebrity_judge_440 = new CelebrityJudge(_tmpAvatar_image_441,_tmpName_442);
        } else {
          _tmpCelebrity_judge_440 = null;
        }
        final SponsoredBy _tmpSponsored_by_443;
        // A SponsoredBy is built only when its name column is non-null. A stored NULL therefore
        // always gives a null sponsor, never a sponsor whose name is null.
        if (!(_cursor.isNull(_cursorIndexOfSponsoredByName))) {
          final String _tmpName_444;
          if (_cursor.isNull(_cursorIndexOfSponsoredByName)) {
            _tmpName_444 = null;
          } else {
            _tmpName_444 = _cursor.getString(_cursorIndexOfSponsoredByName);
          }
          _tmpSponsored_by_443 = new SponsoredBy(_tmpName_444);
        } else {
          _tmpSponsored_by_443 = null;
        }
        final VoteActions _tmpVote_actions_445;
        // VoteActions is null only when all nine of its columns are NULL. If any one of them is
        // set, all three actions are examined, and each can still come out null on its own.
        if (!(_cursor.isNull(_cursorIndexOfVoteActionsVoteAction1Id) && _cursor.isNull(_cursorIndexOfVoteActionsVoteAction1Name) && _cursor.isNull(_cursorIndexOfVoteActionsVoteAction1VoteType) && _cursor.isNull(_cursorIndexOfVoteActionsVoteAction2Id) && _cursor.isNull(_cursorIndexOfVoteActionsVoteAction2Name) && _cursor.isNull(_cursorIndexOfVoteActionsVoteAction2VoteType) && _cursor.isNull(_cursorIndexOfVoteActionsVoteAction3Id) && _cursor.isNull(_cursorIndexOfVoteActionsVoteAction3Name) && _cursor.isNull(_cursorIndexOfVoteActionsVoteAction3VoteType))) {
          final VoteAction _tmpAction1_446;
          // Action 1 is rebuilt when any of its three columns is set. A row written from a present
          // action always has its id set, so such a row is always rebuilt.
          if (!(_cursor.isNull(_cursorIndexOfVoteActionsVoteAction1Id) && _cursor.isNull(_cursorIndexOfVoteActionsVoteAction1Name) && _cursor.isNull(_cursorIndexOfVoteActionsVoteAction1VoteType))) {
            final int _tmpId_447;
            // The id is read with getInt even when only the name or type column is set, with no
            // isNull check, because VoteAction takes a non-null int id.
            _tmpId_447 = _cursor.getInt(_cursorIndexOfVoteActionsVoteAction1Id);
            final String _tmpName_448;
            if (_cursor.isNull(_cursorIndexOfVoteActionsVoteAction1Name)) {
              _tmpName_448 = null;
            } else {
              _tmpName_448 = _cursor.getString(_cursorIndexOfVoteActionsVoteAction1Name);
            }
            final VoteType _tmpVote_type_449;
            final String _tmpString_450;
            if (_cursor.isNull(_cursorIndexOfVoteActionsVoteAction1VoteType)) {
              _tmpString_450 = null;
            } else {
              _tmpString_450 = _cursor.getString(_cursorIndexOfVoteActionsVoteAction1VoteType);
            }
            // toVoteType is called only for a non-null string. A NULL type column gives a null
            // vote type.
            if (_tmpString_450 == null) {
              _tmpVote_type_449 = null;
            } else {
              _tmpVote_type_449 = __competeTypeConverters.toVoteType(_tmpString_450);
            }
            // VoteAction's constructor takes id, name and vote type, the same order as the
            // columns.
            _tmpAction1_446 = new VoteAction(_tmpId_447,_tmpName_448,_tmpVote_type_449);
          } else {
            _tmpAction1_446 = null;
          }
          final VoteAction _tmpAction2_451;
          // Action 2 is tested and rebuilt on its own columns, independently of action 1.
          if (!(_cursor.isNull(_cursorIndexOfVoteActionsVoteAction2Id) && _cursor.isNull(_cursorIndexOfVoteActionsVoteAction2Name) && _cursor.isNull(_cursorIndexOfVoteActionsVoteAction2VoteType))) {
            final int _tmpId_452;
            _tmpId_452 = _cursor.getInt(_cursorIndexOfVoteActionsVoteAction2Id);
            final String _tmpName_453;
            if (_cursor.isNull(_cursorIndexOfVoteActionsVoteAction2Name)) {
              _tmpName_453 = null;
            } else {
              _tmpName_453 = _cursor.getString(_cursorIndexOfVoteActionsVoteAction2Name);
            }
            final VoteType _tmpVote_type_454;
            final String _tmpString_455;
            if (_cursor.isNull(_cursorIndexOfVoteActionsVoteAction2VoteType)) {
              _tmpString_455 = null;
            } else {
              _tmpString_455 = _cursor.getString(_cursorIndexOfVoteActionsVoteAction2VoteType);
            }
            if (_tmpString_455 == null) {
              _tmpVote_type_454 = null;
            } else {
              _tmpVote_type_454 = __competeTypeConverters.toVoteType(_tmpString_455);
            }
            _tmpAction2_451 = new VoteAction(_tmpId_452,_tmpName_453,_tmpVote_type_454);
          } else {
            _tmpAction2_451 = null;
          }
          final VoteAction _tmpAction3_456;
          // Action 3 follows the same rule on its three columns.
          if (!(_cursor.isNull(_cursorIndexOfVoteActionsVoteAction3Id) && _cursor.isNull(_cursorIndexOfVoteActionsVoteAction3Name) && _cursor.isNull(_cursorIndexOfVoteActionsVoteAction3VoteType))) {
            final int _tmpId_457;
            _tmpId_457 = _cursor.getInt(_cursorIndexOfVoteActionsVoteAction3Id);
            final String _tmpName_458;
            if (_cursor.isNull(_cursorIndexOfVoteActionsVoteAction3Name)) {
              _tmpName_458 = null;
            } else {
              _tmpName_458 = _cursor.getString(_cursorIndexOfVoteActionsVoteAction3Name);
            }
            final VoteType _tmpVote_type_459;
            final String _tmpString_460;
            if (_cursor.isNull(_cursorIndexOfVoteActionsVoteAction3VoteType)) {
              _tmpString_460 = null;
            } else {
              _tmpString_460 = _cursor.getString(_cursorIndexOfVoteActionsVoteAction3VoteType);
            }
            if (_tmpString_460 == null) {
              _tmpVote_type_459 = null;
            } else {
              _tmpVote_type_459 = __competeTypeConverters.toVoteType(_tmpString_460);
            }
            _tmpAction3_456 = new VoteAction(_tmpId_457,_tmpName_458,_tmpVote_type_459);
          } else {
            _tmpAction3_456 = null;
          }
          // The three actions are passed in slot order. A null action keeps its slot, so action 3
          // stays third even when action 2 is null.
          _tmpVote_actions_445 = new VoteActions(_tmpAction1_446,_tmpAction2_451,_tmpAction3_456);
        } else {
          _tmpVote_actions_445 = null;
        }
        final Winner _tmpWinner_461;
        // A Winner is built if any of its 37 columns, the creator's included, is non-null. A row
        // written from a present Winner always has competition_id set, so it passes. A row written
        // with a null Winner has all 37 columns NULL and gives null.
        if (!(_cursor.isNull(_cursorIndexOfWinnerCompetitionId) && _cursor.isNull(_cursorIndexOfWinnerCompetitionMainCategory) && _cursor.isNull(_cursorIndexOfWinnerCompetitionMainColorGradientEnd) && _cursor.isNull(_cursorIndexOfWinnerCompetitionMainColorGradientStart) && _cursor.isNull(_cursorIndexOfWinnerCompetitionMainImage) && _cursor.isNull(_cursorIndexOfWinnerCompetitionPrimaryColor) && _cursor.isNull(_cursorIndexOfWinnerCompetitionSubtitle) && _cursor.isNull(_cursorIndexOfWinnerCompetitionTitle) && _cursor.isNull(_cursorIndexOfWinnerId) && _cursor.isNull(_cursorIndexOfWinnerLastUpdate) && _cursor.isNull(_cursorIndexOfWinnerNumberShares) && _cursor.isNull(_cursorIndexOfWinnerObjType) && _cursor.isNull(_cursorIndexOfWinnerRankingPlace) && _cursor.isNull(_cursorIndexOfWinnerRankingPlaceStr) && _cursor.isNull(_cursorIndexOfWinnerSecondaryAwardRankingPlace) && _cursor.isNull(_cursorIndexOfWinnerSecondaryAwardVotesCount) && _cursor.isNull(_cursorIndexOfWinnerSpotlightWinner) && _cursor.isNull(_cursorIndexOfWinnerSupervotesCount) && _cursor.isNull(_cursorIndexOfWinnerVideoFirstFrame) && _cursor.isNull(_cursorIndexOfWinnerVotesCount) && _cursor.isNull(_cursorIndexOfWinnerWmVideoFirstFrame) && _cursor.isNull(_cursorIndexOfWinnerCreatedById) && _cursor.isNull(_cursorIndexOfWinnerCreatedByFirstName) && _cursor.isNull(_cursorIndexOfWinnerCreatedByLastName) && _cursor.isNull(_cursorIndexOfWinnerCreatedByAvatarPic) && _cursor.isNull(_cursorIndexOfWinnerCreatedByDateJoined) && _cursor.isNull(_cursorIndexOfWinnerCreatedByEmail) && _cursor.isNull(_cursorIndexOfWinnerCreatedByFollowedByCount) && _cursor.isNull(_cursorIndexOfWinnerCreatedByFollowsCount) && _cursor.isNull(_cursorIndexOfWinnerCreatedByInstagramHandle) && _cursor.isNull(_cursorIndexOfWinnerCreatedByInterests) && _cursor.isNull(_cursorIndexOfWinnerCreatedByOwnedSuperstarsCount) && _cursor.isNull(_cursorIndexOfWinnerCreatedByTiktokHandle) && _cursor.isNull(_cursorIndexOfWinnerCreatedByUsername) && _cursor.isNull(_cursorIndexOfWinnerCreatedByWebsite) && _cursor.isNull(_cursorIndexOfWinnerCreatedByYoutubeHandle) && _cursor.isNull(_cursorIndexOfWinnerCreatedByIsFollowed))) {
          final int _tmpCompetition_id_462;
          // The Winner's int fields are read with getInt directly, without an isNull check.
          _tmpCompetition_id_462 = _cursor.getInt(_cursorIndexOfWinnerCompetitionId);
          final int _tmpCompetition_main_category_463;
          _tmpCompetition_main_category_463 = _cursor.getInt(_cursorIndexOfWinnerCompetitionMainCategory);
          final String _tmpCompetition_main_color_gradient_end_464;
          if (_cursor.isNull(_cursorIndexOfWinnerCompetitionMainColorGradientEnd)) {
            _tmpCompetition_main_color_gradient_end_464 = null;
          } else {
            _tmpCompetition_main_color_gradient_end_464 = _cursor.getString(_cursorIndexOfWinnerCompetitionMainColorGradientEnd);
          }
          final String _tmpCompetition_main_color_gradient_start_465;
          if (_cursor.isNull(_cursorIndexOfWinnerCompetitionMainColorGradientStart)) {
            _tmpCompetition_main_color_gradient_start_465 = null;
          } else {
            _tmpCompetition_main_color_gradient_start_465 = _cursor.getString(_cursorIndexOfWinnerCompetitionMainColorGradientStart);
          }
          final String _tmpCompetition_main_image_466;
          if (_cursor.isNull(_cursorIndexOfWinnerCompetitionMainImage)) {
            _tmpCompetition_main_image_466 = null;
          } else {
            _tmpCompetition_main_image_466 = _cursor.getString(_cursorIndexOfWinnerCompetitionMainImage);
          }
          final String _tmpCompetition_primary_color_467;
          if (_cursor.isNull(_cursorIndexOfWinnerCompetitionPrimaryColor)) {
            _tmpCompetition_primary_color_467 = null;
          } else {
            _tmpCompetition_primary_color_467 = _cursor.getString(_cursorIndexOfWinnerCompetitionPrimaryColor);
          }
          final String _tmpCompetition_subtitle_468;
          if (_cursor.isNull(_cursorIndexOfWinnerCompetitionSubtitle)) {
            _tmpCompetition_subtitle_468 = null;
          } else {
            _tmpCompetition_subtitle_468 = _cursor.getString(_cursorIndexOfWinnerCompetitionSubtitle);
          }
          final String _tmpCompetition_title_469;
          if (_cursor.isNull(_cursorIndexOfWinnerCompetitionTitle)) {
            _tmpCompetition_title_469 = null;
          } else {
            _tmpCompetition_title_469 = _cursor.getString(_cursorIndexOfWinnerCompetitionTitle);
          }
          final int _tmpId_470;
          _tmpId_470 = _cursor.getInt(_cursorIndexOfWinnerId);
          final double _tmpLast_update_471;
          // last_update is read as a double to match how it was stored.
          _tmpLast_update_471 = _cursor.getDouble(_cursorIndexOfWinnerLastUpdate);
          final int _tmpNumber_shares_472;
          _tmpNumber_shares_472 = _cursor.getInt(_cursorIndexOfWinnerNumberShares);
          final String _tmpObj_type_473;
          if (_cursor.isNull(_cursorIndexOfWinnerObjType)) {
            _tmpObj_type_473 = null;
          } else {
            _tmpObj_type_473 = _cursor.getString(_cursorIndexOfWinnerObjType);
          }
          final int _tmpRanking_place_474;
          _tmpRanking_place_474 = _cursor.getInt(_cursorIndexOfWinnerRankingPlace);
          final String _tmpRanking_place_str_475;
          if (_cursor.isNull(_cursorIndexOfWinnerRankingPlaceStr)) {
            _tmpRanking_place_str_475 = null;
          } else {
            _tmpRanking_place_str_475 = _cursor.getString(_cursorIndexOfWinnerRankingPlaceStr);
          }
          final int _tmpSecondary_award_ranking_place_476;
          _tmpSecondary_award_ranking_place_476 = _cursor.getInt(_cursorIndexOfWinnerSecondaryAwardRankingPlace);
          final int _tmpSecondary_award_votes_count_477;
          _tmpSecondary_award_votes_count_477 = _cursor.getInt(_cursorIndexOfWinnerSecondaryAwardVotesCount);
          final boolean _tmpSpotlight_winner_478;
          final int _tmpInt_479;
          // spotlight_winner uses the != 0 test, like the other stored booleans.
          _tmpInt_479 = _cursor.getInt(_cursorIndexOfWinnerSpotlightWinner);
          _tmpSpotlight_winner_478 = _tmpInt_479 != 0;
          final int _tmpSupervotes_count_480;
          _tmpSupervotes_count_480 = _cursor.getInt(_cursorIndexOfWinnerSupervotesCount);
          final String _tmpVideo_first_frame_481;
          if (_cursor.isNull(_cursorIndexOfWinnerVideoFirstFrame)) {
            _tmpVideo_first_frame_481 = null;
          } else {
            _tmpVideo_first_frame_481 = _cursor.getString(_cursorIndexOfWinnerVideoFirstFrame);
          }
          final int _tmpVotes_count_482;
          _tmpVotes_count_482 = _cursor.getInt(_cursorIndexOfWinnerVotesCount);
          final String _tmpWm_video_first_frame_483;
          if (_cursor.isNull(_cursorIndexOfWinnerWmVideoFirstFrame)) {
            _tmpWm_video_first_frame_483 = null;
          } else {
            _tmpWm_video_first_frame_483 = _cursor.getString(_cursorIndexOfWinnerWmVideoFirstFrame);
          }
          final User _tmpCreated_by_484;
          // The creator is tested separately over its 16 columns. A Winner can therefore come back
          // with a null created_by while its own fields are present.
          if (!(_cursor.isNull(_cursorIndexOfWinnerCreatedById) && _cursor.isNull(_cursorIndexOfWinnerCreatedByFirstName) && _cursor.isNull(_cursorIndexOfWinnerCreatedByLastName) && _cursor.isNull(_cursorIndexOfWinnerCreatedByAvatarPic) && _cursor.isNull(_cursorIndexOfWinnerCreatedByDateJoined) && _cursor.isNull(_cursorIndexOfWinnerCreatedByEmail) && _cursor.isNull(_cursorIndexOfWinnerCreatedByFollowedByCount) && _cursor.isNull(_cursorIndexOfWinnerCreatedByFollowsCount) && _cursor.isNull(_cursorIndexOfWinnerCreatedByInstagramHandle) && _cursor.isNull(_cursorIndexOfWinnerCreatedByInterests) && _cursor.isNull(_cursorIndexOfWinnerCreatedByOwnedSuperstarsCount) && _cursor.isNull(_cursorIndexOfWinnerCreatedByTiktokHandle) && _cursor.isNull(_cursorIndexOfWinnerCreatedByUsername) && _cursor.isNull(_cursorIndexOfWinnerCreatedByWebsite) && _cursor.isNull(_cursorIndexOfWinnerCreatedByYoutubeHandle) && _cursor.isNull(_cursorIndexOfWinnerCreatedByIsFollowed))) {
            final int _tmpId_485;
            _tmpId_485 = _cursor.getInt(_cursorIndexOfWinnerCreatedById);
            final String _tmpFirst_name_486;
            if (_cursor.isNull(_cursorIndexOfWinnerCreatedByFirstName)) {
              _tmpFirst_name_486 = null;
            } else {
              _tmpFirst_name_486 = _cursor.getString(_cursorIndexOfWinnerCreatedByFirstName);
            }
            final String _tmpLast_name_487;
            if (_cursor.isNull(_cursorIndexOfWinnerCreatedByLastName)) {
              _tmpLast_name_487 = null;
            } else {
              _tmpLast_name_487 = _cursor.getString(_cursorIndexOfWinnerCreatedByLastName);
            }
            final String _tmpAvatar_pic_488;
            if (_cursor.isNull(_cursorIndexOfWinnerCreatedByAvatarPic)) {
              _tmpAvatar_pic_488 = null;
            } else {
              _tmpAvatar_pic_488 = _cursor.getString(_cursorIndexOfWinnerCreatedByAvatarPic);
            }
            final String _tmpDate_joined_489;
            if (_cursor.isNull(_cursorIndexOfWinnerCreatedByDateJoined)) {
              _tmpDate_joined_489 = null;
            } else {
              _tmpDate_joined_489 = _cursor.getString(_cursorIndexOfWinnerCreatedByDateJoined);
            }
            final String _tmpEmail_490;
            if (_cursor.isNull(_cursorIndexOfWinnerCreatedByEmail)) {
              _tmpEmail_490 = null;
            } else {
              _tmpEmail_490 = _cursor.getString(_cursorIndexOfWinnerCreatedByEmail);
            }
            final Integer _tmpFollowed_by_count_491;
            if (_cursor.isNull(_cursorIndexOfWinnerCreatedByFollowedByCount)) {
              _tmpFollowed_by_count_491 = null;
            } else {
              _tmpFollowed_by_count_491 = _cursor.getInt(_cursorIndexOfWinnerCreatedByFollowedByCount);
            }
            final Integer _tmpFollows_count_492;
            if (_cursor.isNull(_cursorIndexOfWinnerCreatedByFollowsCount)) {
              _tmpFollows_count_492 = null;
            } else {
              _tmpFollows_count_492 = _cursor.getInt(_cursorIndexOfWinnerCreatedByFollowsCount);
            }
            final String _tmpInstagram_handle_493;
            if (_cursor.isNull(_cursorIndexOfWinnerCreatedByInstagramHandle)) {
              _tmpInstagram_handle_493 = null;
            } else {
              _tmpInstagram_handle_493 = _cursor.getString(_cursorIndexOfWinnerCreatedByInstagramHandle);
            }
            final List<Integer> _tmpInterests_494;
            final String _tmpString_495;
            if (_cursor.isNull(_cursorIndexOfWinnerCreatedByInterests)) {
              _tmpString_495 = null;
            } else {
              _tmpString_495 = _cursor.getString(_cursorIndexOfWinnerCreatedByInterests);
            }
            if (_tmpString_495 == null) {
              _tmpInterests_494 = null;
            } else {
              // Interests follow the categories rule: NULL gives a null list, and only text
              // reaches stringToIntList.
              _tmpInterests_494 = __competeTypeConverters.stringToIntList(_tmpString_495);
            }
            final Integer _tmpOwned_superstars_count_496;
            if (_cursor.isNull(_cursorIndexOfWinnerCreatedByOwnedSuperstarsCount)) {
              _tmpOwned_superstars_count_496 = null;
            } else {
              _tmpOwned_superstars_count_496 = _cursor.getInt(_cursorIndexOfWinnerCreatedByOwnedSuperstarsCount);
            }
            final String _tmpTiktok_handle_497;
            if (_cursor.isNull(_cursorIndexOfWinnerCreatedByTiktokHandle)) {
              _tmpTiktok_handle_497 = null;
            } else {
              _tmpTiktok_handle_497 = _cursor.getString(_cursorIndexOfWinnerCreatedByTiktokHandle);
            }
            final String _tmpUsername_498;
            if (_cursor.isNull(_cursorIndexOfWinnerCreatedByUsername)) {
              _tmpUsername_498 = null;
            } else {
              _tmpUsername_498 = _cursor.getString(_cursorIndexOfWinnerCreatedByUsername);
            }
            final String _tmpWebsite_499;
            if (_cursor.isNull(_cursorIndexOfWinnerCreatedByWebsite)) {
              _tmpWebsite_499 = null;
            } else {
              _tmpWebsite_499 = _cursor.getString(_cursorIndexOfWinnerCreatedByWebsite);
            }
            final String _tmpYoutube_handle_500;
            if (_cursor.isNull(_cursorIndexOfWinnerCreatedByYoutubeHandle)) {
              _tmpYoutube_handle_500 = null;
            } else {
              _tmpYoutube_handle_500 = _cursor.getString(_cursorIndexOfWinnerCreatedByYoutubeHandle);
            }
            final Boolean _tmpIs_followed_501;
            final Integer _tmpInt_502;
            if (_cursor.isNull(_cursorIndexOfWinnerCreatedByIsFollowed)) {
              _tmpInt_502 = null;
            } else {
              _tmpInt_502 = _cursor.getInt(_cursorIndexOfWinnerCreatedByIsFollowed);
            }
            // is_followed maps NULL to null and any other value to value != 0.
            _tmpIs_followed_501 = _tmpInt_502 == null ? null : _tmpInt_502 != 0;
            // User's constructor takes its 16 values in the same order as their columns, with id
            // first and is_followed last.
            _tmpCreated_by_484 = new User(_tmpId_485,_tmpFirst_name_486,_tmpLast_name_487,_tmpAvatar_pic_488,_tmpDate_joined_489,_tmpEmail_490,_tmpFollowed_by_count_491,_tmpFollows_count_492,_tmpInstagram_handle_493,_tmpInterests_494,_tmpOwned_superstars_count_496,_tmpTiktok_handle_497,_tmpUsername_498,_tmpWebsite_499,_tmpYoutube_handle_500,_tmpIs_followed_501);
          } else {
            _tmpCreated_by_484 = null;
          }
          // Winner's constructor takes created_by first, ahead of competition_id, while the
          // creator's columns come last in the row. The remaining 21 arguments follow the column
          // order.
          _tmpWinner_461 = new Winner(_tmpCreated_by_484,_tmpCompetition_id_462,_tmpCompetition_main_category_463,_tmpCompetition_main_color_gradient_end_464,_tmpCompetition_main_color_gradient_start_465,_tmpCompetition_main_image_466,_tmpCompetition_primary_color_467,_tmpCompetition_subtitle_468,_tmpCompetition_title_469,_tmpId_470,_tmpLast_update_471,_tmpNumber_shares_472,_tmpObj_type_473,_tmpRanking_place_474,_tmpRanking_place_str_475,_tmpSecondary_award_ranking_place_476,_tmpSecondary_award_votes_count_477,_tmpSpotlight_winner_478,_tmpSupervotes_count_480,_tmpVideo_first_frame_481,_tmpVotes_count_482,_tmpWm_video_first_frame_483);
        } else {
          _tmpWinner_461 = null;
        }
        final Winner _tmpRunner_up_winner_503;
        // The runner-up is rebuilt under the same any-column-non-null rule over its 37 runner_up_
        // columns.
        if (!(_cursor.isNull(_cursorIndexOfRunnerUpCompetitionId) && _cursor.isNull(_cursorIndexOfRunnerUpCompetitionMainCategory) && _cursor.isNull(_cursorIndexOfRunnerUpCompetitionMainColorGradientEnd) && _cursor.isNull(_cursorIndexOfRunnerUpCompetitionMainColorGradientStart) && _cursor.isNull(_cursorIndexOfRunnerUpCompetitionMainImage) && _cursor.isNull(_cursorIndexOfRunnerUpCompetitionPrimaryColor) && _cursor.isNull(_cursorIndexOfRunnerUpCompetitionSubtitle) && _cursor.isNull(_cursorIndexOfRunnerUpCompetitionTitle) && _cursor.isNull(_cursorIndexOfRunnerUpId) && _cursor.isNull(_cursorIndexOfRunnerUpLastUpdate) && _cursor.isNull(_cursorIndexOfRunnerUpNumberShares) && _cursor.isNull(_cursorIndexOfRunnerUpObjType) && _cursor.isNull(_cursorIndexOfRunnerUpRankingPlace) && _cursor.isNull(_cursorIndexOfRunnerUpRankingPlaceStr) && _cursor.isNull(_cursorIndexOfRunnerUpSecondaryAwardRankingPlace) && _cursor.isNull(_cursorIndexOfRunnerUpSecondaryAwardVotesCount) && _cursor.isNull(_cursorIndexOfRunnerUpSpotlightWinner) && _cursor.isNull(_cursorIndexOfRunnerUpSupervotesCount) && _cursor.isNull(_cursorIndexOfRunnerUpVideoFirstFrame) && _cursor.isNull(_cursorIndexOfRunnerUpVotesCount) && _cursor.isNull(_cursorIndexOfRunnerUpWmVideoFirstFrame) && _cursor.isNull(_cursorIndexOfRunnerUpCreatedById) && _cursor.isNull(_cursorIndexOfRunnerUpCreatedByFirstName) && _cursor.isNull(_cursorIndexOfRunnerUpCreatedByLastName) && _cursor.isNull(_cursorIndexOfRunnerUpCreatedByAvatarPic) && _cursor.isNull(_cursorIndexOfRunnerUpCreatedByDateJoined) && _cursor.isNull(_cursorIndexOfRunnerUpCreatedByEmail) && _cursor.isNull(_cursorIndexOfRunnerUpCreatedByFollowedByCount) && _cursor.isNull(_cursorIndexOfRunnerUpCreatedByFollowsCount) && _cursor.isNull(_cursorIndexOfRunnerUpCreatedByInstagramHandle) && _cursor.isNull(_cursorIndexOfRunnerUpCreatedByInterests) && _cursor.isNull(_cursorIndexOfRunnerUpCreatedByOwnedSuperstarsCount) && _cursor.isNull(_cursorIndexOfRunnerUpCreatedByTiktokHandle) && _cursor.isNull(_cursorIndexOfRunnerUpCreatedByUsername) && _cursor.isNull(_cursorIndexOfRunnerUpCreatedByWebsite) && _cursor.isNull(_cursorIndexOfRunnerUpCreatedByYoutubeHandle) && _cursor.isNull(_cursorIndexOfRunnerUpCreatedByIsFollowed))) {
          final int _tmpCompetition_id_504;
          _tmpCompetition_id_504 = _cursor.getInt(_cursorIndexOfRunnerUpCompetitionId);
          final int _tmpCompetition_main_category_505;
          _tmpCompetition_main_category_505 = _cursor.getInt(_cursorIndexOfRunnerUpCompetitionMainCategory);
          final String _tmpCompetition_main_color_gradient_end_506;
          if (_cursor.isNull(_cursorIndexOfRunnerUpCompetitionMainColorGradientEnd)) {
            _tmpCompetition_main_color_gradient_end_506 = null;
          } else {
            _tmpCompetition_main_color_gradient_end_506 = _cursor.getString(_cursorIndexOfRunnerUpCompetitionMainColorGradientEnd);
          }
          final String _tmpCompetition_main_color_gradient_start_507;
          if (_cursor.isNull(_cursorIndexOfRunnerUpCompetitionMainColorGradientStart)) {
            _tmpCompetition_main_color_gradient_start_507 = null;
          } else {
            _tmpCompetition_main_color_gradient_start_507 = _cursor.getString(_cursorIndexOfRunnerUpCompetitionMainColorGradientStart);
          }
          final String _tmpCompetition_main_image_508;
          if (_cursor.isNull(_cursorIndexOfRunnerUpCompetitionMainImage)) {
            _tmpCompetition_main_image_508 = null;
          } else {
            _tmpCompetition_main_image_508 = _cursor.getString(_cursorIndexOfRunnerUpCompetitionMainImage);
          }
          final String _tmpCompetition_primary_color_509;
          if (_cursor.isNull(_cursorIndexOfRunnerUpCompetitionPrimaryColor)) {
            _tmpCompetition_primary_color_509 = null;
          } else {
            _tmpCompetition_primary_color_509 = _cursor.getString(_cursorIndexOfRunnerUpCompetitionPrimaryColor);
          }
          final String _tmpCompetition_subtitle_510;
          if (_cursor.isNull(_cursorIndexOfRunnerUpCompetitionSubtitle)) {
            _tmpCompetition_subtitle_510 = null;
          } else {
            _tmpCompetition_subtitle_510 = _cursor.getString(_cursorIndexOfRunnerUpCompetitionSubtitle);
          }
          final String _tmpCompetition_title_511;
          if (_cursor.isNull(_cursorIndexOfRunnerUpCompetitionTitle)) {
            _tmpCompetition_title_511 = null;
          } else {
            _tmpCompetition_title_511 = _cursor.getString(_cursorIndexOfRunnerUpCompetitionTitle);
          }
          final int _tmpId_512;
          _tmpId_512 = _cursor.getInt(_cursorIndexOfRunnerUpId);
          final double _tmpLast_update_513;
          // Runner-up last_update is read as a double, the same as for the winner.
          _tmpLast_update_513 = _cursor.getDouble(_cursorIndexOfRunnerUpLastUpdate);
          final int _tmpNumber_shares_514;
          _tmpNumber_shares_514 = _cursor.getInt(_cursorIndexOfRunnerUpNumberShares);
          final String _tmpObj_type_515;
          if (_cursor.isNull(_cursorIndexOfRunnerUpObjType)) {
            _tmpObj_type_515 = null;
          } else {
            _tmpObj_type_515 = _cursor.getString(_cursorIndexOfRunnerUpObjType);
          }
          final int _tmpRanking_place_516;
          _tmpRanking_place_516 = _cursor.getInt(_cursorIndexOfRunnerUpRankingPlace);
          final String _tmpRanking_place_str_517;
          if (_cursor.isNull(_cursorIndexOfRunnerUpRankingPlaceStr)) {
            _tmpRanking_place_str_517 = null;
          } else {
            _tmpRanking_place_str_517 = _cursor.getString(_cursorIndexOfRunnerUpRankingPlaceStr);
          }
          final int _tmpSecondary_award_ranking_place_518;
          _tmpSecondary_award_ranking_place_518 = _cursor.getInt(_cursorIndexOfRunnerUpSecondaryAwardRankingPlace);
          final int _tmpSecondary_award_votes_count_519;
          _tmpSecondary_award_votes_count_519 = _cursor.getInt(_cursorIndexOfRunnerUpSecondaryAwardVotesCount);
          final boolean _tmpSpotlight_winner_520;
          final int _tmpInt_521;
          _tmpInt_521 = _cursor.getInt(_cursorIndexOfRunnerUpSpotlightWinner);
          _tmpSpotlight_winner_520 = _tmpInt_521 != 0;
          final int _tmpSupervotes_count_522;
          _tmpSupervotes_count_522 = _cursor.getInt(_cursorIndexOfRunnerUpSupervotesCount);
          final String _tmpVideo_first_frame_523;
          if (_cursor.isNull(_cursorIndexOfRunnerUpVideoFirstFrame)) {
            _tmpVideo_first_frame_523 = null;
          } else {
            _tmpVideo_first_frame_523 = _cursor.getString(_cursorIndexOfRunnerUpVideoFirstFrame);
          }
          final int _tmpVotes_count_524;
          _tmpVotes_count_524 = _cursor.getInt(_cursorIndexOfRunnerUpVotesCount);
          final String _tmpWm_video_first_frame_525;
          if (_cursor.isNull(_cursorIndexOfRunnerUpWmVideoFirstFrame)) {
            _tmpWm_video_first_frame_525 = null;
          } else {
            _tmpWm_video_first_frame_525 = _cursor.getString(_cursorIndexOfRunnerUpWmVideoFirstFrame);
          }
          final User _tmpCreated_by_526;
          // The runner-up's creator is tested on its own 16 columns.
          if (!(_cursor.isNull(_cursorIndexOfRunnerUpCreatedById) && _cursor.isNull(_cursorIndexOfRunnerUpCreatedByFirstName) && _cursor.isNull(_cursorIndexOfRunnerUpCreatedByLastName) && _cursor.isNull(_cursorIndexOfRunnerUpCreatedByAvatarPic) && _cursor.isNull(_cursorIndexOfRunnerUpCreatedByDateJoined) && _cursor.isNull(_cursorIndexOfRunnerUpCreatedByEmail) && _cursor.isNull(_cursorIndexOfRunnerUpCreatedByFollowedByCount) && _cursor.isNull(_cursorIndexOfRunnerUpCreatedByFollowsCount) && _cursor.isNull(_cursorIndexOfRunnerUpCreatedByInstagramHandle) && _cursor.isNull(_cursorIndexOfRunnerUpCreatedByInterests) && _cursor.isNull(_cursorIndexOfRunnerUpCreatedByOwnedSuperstarsCount) && _cursor.isNull(_cursorIndexOfRunnerUpCreatedByTiktokHandle) && _cursor.isNull(_cursorIndexOfRunnerUpCreatedByUsername) && _cursor.isNull(_cursorIndexOfRunnerUpCreatedByWebsite) && _cursor.isNull(_cursorIndexOfRunnerUpCreatedByYoutubeHandle) && _cursor.isNull(_cursorIndexOfRunnerUpCreatedByIsFollowed))) {
            final int _tmpId_527;
            _tmpId_527 = _cursor.getInt(_cursorIndexOfRunnerUpCreatedById);
            final String _tmpFirst_name_528;
            if (_cursor.isNull(_cursorIndexOfRunnerUpCreatedByFirstName)) {
              _tmpFirst_name_528 = null;
            } else {
              _tmpFirst_name_528 = _cursor.getString(_cursorIndexOfRunnerUpCreatedByFirstName);
            }
            final String _tmpLast_name_529;
            if (_cursor.isNull(_cursorIndexOfRunnerUpCreatedByLastName)) {
              _tmpLast_name_529 = null;
            } else {
              _tmpLast_name_529 = _cursor.getString(_cursorIndexOfRunnerUpCreatedByLastName);
            }
            final String _tmpAvatar_pic_530;
            if (_cursor.isNull(_cursorIndexOfRunnerUpCreatedByAvatarPic)) {
              _tmpAvatar_pic_530 = null;
            } else {
              _tmpAvatar_pic_530 = _cursor.getString(_cursorIndexOfRunnerUpCreatedByAvatarPic);
            }
            final String _tmpDate_joined_531;
            if (_cursor.isNull(_cursorIndexOfRunnerUpCreatedByDateJoined)) {
              _tmpDate_joined_531 = null;
            } else {
              _tmpDate_joined_531 = _cursor.getString(_cursorIndexOfRunnerUpCreatedByDateJoined);
            }
            final String _tmpEmail_532;
            if (_cursor.isNull(_cursorIndexOfRunnerUpCreatedByEmail)) {
              _tmpEmail_532 = null;
            } else {
              _tmpEmail_532 = _cursor.getString(_cursorIndexOfRunnerUpCreatedByEmail);
            }
            final Integer _tmpFollowed_by_count_533;
            if (_cursor.isNull(_cursorIndexOfRunnerUpCreatedByFollowedByCount)) {
              _tmpFollowed_by_count_533 = null;
            } else {
              _tmpFollowed_by_count_533 = _cursor.getInt(_cursorIndexOfRunnerUpCreatedByFollowedByCount);
            }
            final Integer _tmpFollows_count_534;
            if (_cursor.isNull(_cursorIndexOfRunnerUpCreatedByFollowsCount)) {
              _tmpFollows_count_534 = null;
            } else {
              _tmpFollows_count_534 = _cursor.getInt(_cursorIndexOfRunnerUpCreatedByFollowsCount);
            }
            final String _tmpInstagram_handle_535;
            if (_cursor.isNull(_cursorIndexOfRunnerUpCreatedByInstagramHandle)) {
              _tmpInstagram_handle_535 = null;
            } else {
              _tmpInstagram_handle_535 = _cursor.getString(_cursorIndexOfRunnerUpCreatedByInstagramHandle);
            }
            final List<Integer> _tmpInterests_536;
            final String _tmpString_537;
            if (_cursor.isNull(_cursorIndexOfRunnerUpCreatedByInterests)) {
              _tmpString_537 = null;
            } else {
              _tmpString_537 = _cursor.getString(_cursorIndexOfRunnerUpCreatedByInterests);
            }
            if (_tmpString_537 == null) {
              _tmpInterests_536 = null;
            } else {
              // Runner-up creator interests are decoded only when the column holds text.
              _tmpInterests_536 = __competeTypeConverters.stringToIntList(_tmpString_537);
            }
            final Integer _tmpOwned_superstars_count_538;
            if (_cursor.isNull(_cursorIndexOfRunnerUpCreatedByOwnedSuperstarsCount)) {
              _tmpOwned_superstars_count_538 = null;
            } else {
              _tmpOwned_superstars_count_538 = _cursor.getInt(_cursorIndexOfRunnerUpCreatedByOwnedSuperstarsCount);
            }
            final String _tmpTiktok_handle_539;
            if (_cursor.isNull(_cursorIndexOfRunnerUpCreatedByTiktokHandle)) {
              _tmpTiktok_handle_539 = null;
            } else {
              _tmpTiktok_handle_539 = _cursor.getString(_cursorIndexOfRunnerUpCreatedByTiktokHandle);
            }
            final String _tmpUsername_540;
            if (_cursor.isNull(_cursorIndexOfRunnerUpCreatedByUsername)) {
              _tmpUsername_540 = null;
            } else {
              _tmpUsername_540 = _cursor.getString(_cursorIndexOfRunnerUpCreatedByUsername);
            }
            final String _tmpWebsite_541;
            if (_cursor.isNull(_cursorIndexOfRunnerUpCreatedByWebsite)) {
              _tmpWebsite_541 = null;
            } else {
              _tmpWebsite_541 = _cursor.getString(_cursorIndexOfRunnerUpCreatedByWebsite);
            }
            final String _tmpYoutube_handle_542;
            if (_cursor.isNull(_cursorIndexOfRunnerUpCreatedByYoutubeHandle)) {
              _tmpYoutube_handle_542 = null;
            } else {
              _tmpYoutube_handle_542 = _cursor.getString(_cursorIndexOfRunnerUpCreatedByYoutubeHandle);
            }
            final Boolean _tmpIs_followed_543;
            final Integer _tmpInt_544;
            if (_cursor.isNull(_cursorIndexOfRunnerUpCreatedByIsFollowed)) {
              _tmpInt_544 = null;
            } else {
              _tmpInt_544 = _cursor.getInt(_cursorIndexOfRunnerUpCreatedByIsFollowed);
            }
            // Runner-up creator is_followed uses the three-way mapping.
            _tmpIs_followed_543 = _tmpInt_544 == null ? null : _tmpInt_544 != 0;
            // Built in the same argument order as the winner's creator.
            _tmpCreated_by_526 = new User(_tmpId_527,_tmpFirst_name_528,_tmpLast_name_529,_tmpAvatar_pic_530,_tmpDate_joined_531,_tmpEmail_532,_tmpFollowed_by_count_533,_tmpFollows_count_534,_tmpInstagram_handle_535,_tmpInterests_536,_tmpOwned_superstars_count_538,_tmpTiktok_handle_539,_tmpUsername_540,_tmpWebsite_541,_tmpYoutube_handle_542,_tmpIs_followed_543);
          } else {
            _tmpCreated_by_526 = null;
          }
          // created_by goes first again, matching Winner's constructor.
          _tmpRunner_up_winner_503 = new Winner(_tmpCreated_by_526,_tmpCompetition_id_504,_tmpCompetition_main_category_505,_tmpCompetition_main_color_gradient_end_506,_tmpCompetition_main_color_gradient_start_507,_tmpCompetition_main_image_508,_tmpCompetition_primary_color_509,_tmpCompetition_subtitle_510,_tmpCompetition_title_511,_tmpId_512,_tmpLast_update_513,_tmpNumber_shares_514,_tmpObj_type_515,_tmpRanking_place_516,_tmpRanking_place_str_517,_tmpSecondary_award_ranking_place_518,_tmpSecondary_award_votes_count_519,_tmpSpotlight_winner_520,_tmpSupervotes_count_522,_tmpVideo_first_frame_523,_tmpVotes_count_524,_tmpWm_video_first_frame_525);
        } else {
          _tmpRunner_up_winner_503 = null;
        }
        final Winner _tmpSecondary_award_winner_545;
        // The secondary award winner is rebuilt when any of its 37 columns is non-null.
        if (!(_cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCompetitionId) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCompetitionMainCategory) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCompetitionMainColorGradientEnd) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCompetitionMainColorGradientStart) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCompetitionMainImage) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCompetitionPrimaryColor) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCompetitionSubtitle) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCompetitionTitle) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerId) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerLastUpdate) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerNumberShares) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerObjType) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerRankingPlace) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerRankingPlaceStr) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerSecondaryAwardRankingPlace) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerSecondaryAwardVotesCount) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerSpotlightWinner) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerSupervotesCount) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerVideoFirstFrame) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerVotesCount) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerWmVideoFirstFrame) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedById) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByFirstName) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByLastName) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByAvatarPic) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByDateJoined) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByEmail) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByFollowedByCount) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByFollowsCount) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByInstagramHandle) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByInterests) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByOwnedSuperstarsCount) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByTiktokHandle) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByUsername) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByWebsite) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByYoutubeHandle) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByIsFollowed))) {
          final int _tmpCompetition_id_546;
          _tmpCompetition_id_546 = _cursor.getInt(_cursorIndexOfSecondaryAwardWinnerCompetitionId);
          final int _tmpCompetition_main_category_547;
          _tmpCompetition_main_category_547 = _cursor.getInt(_cursorIndexOfSecondaryAwardWinnerCompetitionMainCategory);
          final String _tmpCompetition_main_color_gradient_end_548;
          if (_cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCompetitionMainColorGradientEnd)) {
            _tmpCompetition_main_color_gradient_end_548 = null;
          } else {
            _tmpCompetition_main_color_gradient_end_548 = _cursor.getString(_cursorIndexOfSecondaryAwardWinnerCompetitionMainColorGradientEnd);
          }
          final String _tmpCompetition_main_color_gradient_start_549;
          if (_cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCompetitionMainColorGradientStart)) {
            _tmpCompetition_main_color_gradient_start_549 = null;
          } else {
            _tmpCompetition_main_color_gradient_start_549 = _cursor.getString(_cursorIndexOfSecondaryAwardWinnerCompetitionMainColorGradientStart);
          }
          final String _tmpCompetition_main_image_550;
          if (_cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCompetitionMainImage)) {
            _tmpCompetition_main_image_550 = null;
          } else {
            _tmpCompetition_main_image_550 = _cursor.getString(_cursorIndexOfSecondaryAwardWinnerCompetitionMainImage);
          }
          final String _tmpCompetition_primary_color_551;
          if (_cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCompetitionPrimaryColor)) {
            _tmpCompetition_primary_color_551 = null;
          } else {
            _tmpCompetition_primary_color_551 = _cursor.getString(_cursorIndexOfSecondaryAwardWinnerCompetitionPrimaryColor);
          }
          final String _tmpCompetition_subtitle_552;
          if (_cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCompetitionSubtitle)) {
            _tmpCompetition_subtitle_552 = null;
          } else {
            _tmpCompetition_subtitle_552 = _cursor.getString(_cursorIndexOfSecondaryAwardWinnerCompetitionSubtitle);
          }
          final String _tmpCompetition_title_553;
          if (_cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCompetitionTitle)) {
            _tmpCompetition_title_553 = null;
          } else {
            _tmpCompetition_title_553 = _cursor.getString(_cursorIndexOfSecondaryAwardWinnerCompetitionTitle);
          }
          final int _tmpId_554;
          _tmpId_554 = _cursor.getInt(_cursorIndexOfSecondaryAwardWinnerId);
          final double _tmpLast_update_555;
          // Its last_update is read as a double.
          _tmpLast_update_555 = _cursor.getDouble(_cursorIndexOfSecondaryAwardWinnerLastUpdate);
          final int _tmpNumber_shares_556;
          _tmpNumber_shares_556 = _cursor.getInt(_cursorIndexOfSecondaryAwardWinnerNumberShares);
          final String _tmpObj_type_557;
          if (_cursor.isNull(_cursorIndexOfSecondaryAwardWinnerObjType)) {
            _tmpObj_type_557 = null;
          } else {
            _tmpObj_type_557 = _cursor.getString(_cursorIndexOfSecondaryAwardWinnerObjType);
          }
          final int _tmpRanking_place_558;
          _tmpRanking_place_558 = _cursor.getInt(_cursorIndexOfSecondaryAwardWinnerRankingPlace);
          final String _tmpRanking_place_str_559;
          if (_cursor.isNull(_cursorIndexOfSecondaryAwardWinnerRankingPlaceStr)) {
            _tmpRanking_place_str_559 = null;
          } else {
            _tmpRanking_place_str_559 = _cursor.getString(_cursorIndexOfSecondaryAwardWinnerRankingPlaceStr);
          }
          final int _tmpSecondary_award_ranking_place_560;
          _tmpSecondary_award_ranking_place_560 = _cursor.getInt(_cursorIndexOfSecondaryAwardWinnerSecondaryAwardRankingPlace);
          final int _tmpSecondary_award_votes_count_561;
          _tmpSecondary_award_votes_count_561 = _cursor.getInt(_cursorIndexOfSecondaryAwardWinnerSecondaryAwardVotesCount);
          final boolean _tmpSpotlight_winner_562;
          final int _tmpInt_563;
          _tmpInt_563 = _cursor.getInt(_cursorIndexOfSecondaryAwardWinnerSpotlightWinner);
          _tmpSpotlight_winner_562 = _tmpInt_563 != 0;
          final int _tmpSupervotes_count_564;
          _tmpSupervotes_count_564 = _cursor.getInt(_cursorIndexOfSecondaryAwardWinnerSupervotesCount);
          final String _tmpVideo_first_frame_565;
          if (_cursor.isNull(_cursorIndexOfSecondaryAwardWinnerVideoFirstFrame)) {
            _tmpVideo_first_frame_565 = null;
          } else {
            _tmpVideo_first_frame_565 = _cursor.getString(_cursorIndexOfSecondaryAwardWinnerVideoFirstFrame);
          }
          final int _tmpVotes_count_566;
          _tmpVotes_count_566 = _cursor.getInt(_cursorIndexOfSecondaryAwardWinnerVotesCount);
          final String _tmpWm_video_first_frame_567;
          if (_cursor.isNull(_cursorIndexOfSecondaryAwardWinnerWmVideoFirstFrame)) {
            _tmpWm_video_first_frame_567 = null;
          } else {
            _tmpWm_video_first_frame_567 = _cursor.getString(_cursorIndexOfSecondaryAwardWinnerWmVideoFirstFrame);
          }
          final User _tmpCreated_by_568;
          // Its creator is tested on 16 columns of its own.
          if (!(_cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedById) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByFirstName) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByLastName) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByAvatarPic) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByDateJoined) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByEmail) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByFollowedByCount) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByFollowsCount) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByInstagramHandle) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByInterests) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByOwnedSuperstarsCount) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByTiktokHandle) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByUsername) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByWebsite) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByYoutubeHandle) && _cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByIsFollowed))) {
            final int _tmpId_569;
            _tmpId_569 = _cursor.getInt(_cursorIndexOfSecondaryAwardWinnerCreatedById);
            final String _tmpFirst_name_570;
            if (_cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByFirstName)) {
              _tmpFirst_name_570 = null;
            } else {
              _tmpFirst_name_570 = _cursor.getString(_cursorIndexOfSecondaryAwardWinnerCreatedByFirstName);
            }
            final String _tmpLast_name_571;
            if (_cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByLastName)) {
              _tmpLast_name_571 = null;
            } else {
              _tmpLast_name_571 = _cursor.getString(_cursorIndexOfSecondaryAwardWinnerCreatedByLastName);
            }
            final String _tmpAvatar_pic_572;
            if (_cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByAvatarPic)) {
              _tmpAvatar_pic_572 = null;
            } else {
              _tmpAvatar_pic_572 = _cursor.getString(_cursorIndexOfSecondaryAwardWinnerCreatedByAvatarPic);
            }
            final String _tmpDate_joined_573;
            if (_cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByDateJoined)) {
              _tmpDate_joined_573 = null;
            } else {
              _tmpDate_joined_573 = _cursor.getString(_cursorIndexOfSecondaryAwardWinnerCreatedByDateJoined);
            }
            final String _tmpEmail_574;
            if (_cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByEmail)) {
              _tmpEmail_574 = null;
            } else {
              _tmpEmail_574 = _cursor.getString(_cursorIndexOfSecondaryAwardWinnerCreatedByEmail);
            }
            final Integer _tmpFollowed_by_count_575;
            if (_cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByFollowedByCount)) {
              _tmpFollowed_by_count_575 = null;
            } else {
              _tmpFollowed_by_count_575 = _cursor.getInt(_cursorIndexOfSecondaryAwardWinnerCreatedByFollowedByCount);
            }
            final Integer _tmpFollows_count_576;
            if (_cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByFollowsCount)) {
              _tmpFollows_count_576 = null;
            } else {
              _tmpFollows_count_576 = _cursor.getInt(_cursorIndexOfSecondaryAwardWinnerCreatedByFollowsCount);
            }
            final String _tmpInstagram_handle_577;
            if (_cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByInstagramHandle)) {
              _tmpInstagram_handle_577 = null;
            } else {
              _tmpInstagram_handle_577 = _cursor.getString(_cursorIndexOfSecondaryAwardWinnerCreatedByInstagramHandle);
            }
            final List<Integer> _tmpInterests_578;
            final String _tmpString_579;
            if (_cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByInterests)) {
              _tmpString_579 = null;
            } else {
              _tmpString_579 = _cursor.getString(_cursorIndexOfSecondaryAwardWinnerCreatedByInterests);
            }
            if (_tmpString_579 == null) {
              _tmpInterests_578 = null;
            } else {
              // Secondary award winner creator interests, decoded only from non-null text.
              _tmpInterests_578 = __competeTypeConverters.stringToIntList(_tmpString_579);
            }
            final Integer _tmpOwned_superstars_count_580;
            if (_cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByOwnedSuperstarsCount)) {
              _tmpOwned_superstars_count_580 = null;
            } else {
              _tmpOwned_superstars_count_580 = _cursor.getInt(_cursorIndexOfSecondaryAwardWinnerCreatedByOwnedSuperstarsCount);
            }
            final String _tmpTiktok_handle_581;
            if (_cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByTiktokHandle)) {
              _tmpTiktok_handle_581 = null;
            } else {
              _tmpTiktok_handle_581 = _cursor.getString(_cursorIndexOfSecondaryAwardWinnerCreatedByTiktokHandle);
            }
            final String _tmpUsername_582;
            if (_cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByUsername)) {
              _tmpUsername_582 = null;
            } else {
              _tmpUsername_582 = _cursor.getString(_cursorIndexOfSecondaryAwardWinnerCreatedByUsername);
            }
            final String _tmpWebsite_583;
            if (_cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByWebsite)) {
              _tmpWebsite_583 = null;
            } else {
              _tmpWebsite_583 = _cursor.getString(_cursorIndexOfSecondaryAwardWinnerCreatedByWebsite);
            }
            final String _tmpYoutube_handle_584;
            if (_cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByYoutubeHandle)) {
              _tmpYoutube_handle_584 = null;
            } else {
              _tmpYoutube_handle_584 = _cursor.getString(_cursorIndexOfSecondaryAwardWinnerCreatedByYoutubeHandle);
            }
            final Boolean _tmpIs_followed_585;
            final Integer _tmpInt_586;
            if (_cursor.isNull(_cursorIndexOfSecondaryAwardWinnerCreatedByIsFollowed)) {
              _tmpInt_586 = null;
            } else {
              _tmpInt_586 = _cursor.getInt(_cursorIndexOfSecondaryAwardWinnerCreatedByIsFollowed);
            }
            // Three-way mapping for this creator's is_followed.
            _tmpIs_followed_585 = _tmpInt_586 == null ? null : _tmpInt_586 != 0;
            _tmpCreated_by_568 = new User(_tmpId_569,_tmpFirst_name_570,_tmpLast_name_571,_tmpAvatar_pic_572,_tmpDate_joined_573,_tmpEmail_574,_tmpFollowed_by_count_575,_tmpFollows_count_576,_tmpInstagram_handle_577,_tmpInterests_578,_tmpOwned_superstars_count_580,_tmpTiktok_handle_581,_tmpUsername_582,_tmpWebsite_583,_tmpYoutube_handle_584,_tmpIs_followed_585);
          } else {
            _tmpCreated_by_568 = null;
          }
          // Assembled with created_by first, like the other Winner blocks.
          _tmpSecondary_award_winner_545 = new Winner(_tmpCreated_by_568,_tmpCompetition_id_546,_tmpCompetition_main_category_547,_tmpCompetition_main_color_gradient_end_548,_tmpCompetition_main_color_gradient_start_549,_tmpCompetition_main_image_550,_tmpCompetition_primary_color_551,_tmpCompetition_subtitle_552,_tmpCompetition_title_553,_tmpId_554,_tmpLast_update_555,_tmpNumber_shares_556,_tmpObj_type_557,_tmpRanking_place_558,_tmpRanking_place_str_559,_tmpSecondary_award_ranking_place_560,_tmpSecondary_award_votes_count_561,_tmpSpotlight_winner_562,_tmpSupervotes_count_564,_tmpVideo_first_frame_565,_tmpVotes_count_566,_tmpWm_video_first_frame_567);
        } else {
          _tmpSecondary_award_winner_545 = null;
        }
        final BestJudge _tmpBest_judge_587;
        // The best judge is null only when all five of its columns are NULL. A row written from a
        // present best judge always has average_ranking_place and user_id set, so it is rebuilt.
        if (!(_cursor.isNull(_cursorIndexOfBestJudgeAvatarPic) && _cursor.isNull(_cursorIndexOfBestJudgeAverageRankingPlace) && _cursor.isNull(_cursorIndexOfBestJudgeSubmissions) && _cursor.isNull(_cursorIndexOfBestJudgeUserId) && _cursor.isNull(_cursorIndexOfBestJudgeUsername))) {
          final String _tmpAvatar_pic_588;
          if (_cursor.isNull(_cursorIndexOfBestJudgeAvatarPic)) {
            _tmpAvatar_pic_588 = null;
          } else {
            _tmpAvatar_pic_588 = _cursor.getString(_cursorIndexOfBestJudgeAvatarPic);
          }
          final double _tmpAverage_ranking_place_589;
          // average_ranking_place is read as a double, matching the bindDouble write.
          _tmpAverage_ranking_place_589 = _cursor.getDouble(_cursorIndexOfBestJudgeAverageRankingPlace);
          final ArrayList<Submission> _tmpSubmissions_590;
          final String _tmpString_591;
          if (_cursor.isNull(_cursorIndexOfBestJudgeSubmissions)) {
            _tmpString_591 = null;
          } else {
            _tmpString_591 = _cursor.getString(_cursorIndexOfBestJudgeSubmissions);
          }
          // Like music files, the submissions string, NULL included, goes straight to
          // storedStringToSubmissions, which decides what a NULL column becomes.
          _tmpSubmissions_590 = __competeTypeConverters.storedStringToSubmissions(_tmpString_591);
          final int _tmpUser_id_592;
          _tmpUser_id_592 = _cursor.getInt(_cursorIndexOfBestJudgeUserId);
          final String _tmpUsername_593;
          if (_cursor.isNull(_cursorIndexOfBestJudgeUsername)) {
            _tmpUsername_593 = null;
          } else {
            _tmpUsername_593 = _cursor.getString(_cursorIndexOfBestJudgeUsername);
          }
          // BestJudge's arguments follow its column order: avatar, average, submissions, user id
          // and username.
          _tmpBest_judge_587 = new BestJudge(_tmpAvatar_pic_588,_tmpAverage_ranking_place_589,_tmpSubmissions_590,_tmpUser_id_592,_tmpUsername_593);
        } else {
          _tmpBest_judge_587 = null;
        }
        final Winner _tmpSpotlight_award_winner_594;
        // The spotlight award winner is the last Winner block and uses the same
        // any-column-non-null rule over its 37 columns.
        if (!(_cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCompetitionId) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCompetitionMainCategory) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCompetitionMainColorGradientEnd) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCompetitionMainColorGradientStart) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCompetitionMainImage) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCompetitionPrimaryColor) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCompetitionSubtitle) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCompetitionTitle) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerId) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerLastUpdate) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerNumberShares) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerObjType) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerRankingPlace) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerRankingPlaceStr) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerSecondaryAwardRankingPlace) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerSecondaryAwardVotesCount) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerSpotlightWinner) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerSupervotesCount) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerVideoFirstFrame) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerVotesCount) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerWmVideoFirstFrame) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedById) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByFirstName) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByLastName) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByAvatarPic) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByDateJoined) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByEmail) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByFollowedByCount) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByFollowsCount) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByInstagramHandle) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByInterests) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByOwnedSuperstarsCount) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByTiktokHandle) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByUsername) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByWebsite) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByYoutubeHandle) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByIsFollowed))) {
          final int _tmpCompetition_id_595;
          _tmpCompetition_id_595 = _cursor.getInt(_cursorIndexOfSpotlightAwardWinnerCompetitionId);
          final int _tmpCompetition_main_category_596;
          _tmpCompetition_main_category_596 = _cursor.getInt(_cursorIndexOfSpotlightAwardWinnerCompetitionMainCategory);
          final String _tmpCompetition_main_color_gradient_end_597;
          if (_cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCompetitionMainColorGradientEnd)) {
            _tmpCompetition_main_color_gradient_end_597 = null;
          } else {
            _tmpCompetition_main_color_gradient_end_597 = _cursor.getString(_cursorIndexOfSpotlightAwardWinnerCompetitionMainColorGradientEnd);
          }
          final String _tmpCompetition_main_color_gradient_start_598;
          if (_cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCompetitionMainColorGradientStart)) {
            _tmpCompetition_main_color_gradient_start_598 = null;
          } else {
            _tmpCompetition_main_color_gradient_start_598 = _cursor.getString(_cursorIndexOfSpotlightAwardWinnerCompetitionMainColorGradientStart);
          }
          final String _tmpCompetition_main_image_599;
          if (_cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCompetitionMainImage)) {
            _tmpCompetition_main_image_599 = null;
          } else {
            _tmpCompetition_main_image_599 = _cursor.getString(_cursorIndexOfSpotlightAwardWinnerCompetitionMainImage);
          }
          final String _tmpCompetition_primary_color_600;
          if (_cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCompetitionPrimaryColor)) {
            _tmpCompetition_primary_color_600 = null;
          } else {
            _tmpCompetition_primary_color_600 = _cursor.getString(_cursorIndexOfSpotlightAwardWinnerCompetitionPrimaryColor);
          }
          final String _tmpCompetition_subtitle_601;
          if (_cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCompetitionSubtitle)) {
            _tmpCompetition_subtitle_601 = null;
          } else {
            _tmpCompetition_subtitle_601 = _cursor.getString(_cursorIndexOfSpotlightAwardWinnerCompetitionSubtitle);
          }
          final String _tmpCompetition_title_602;
          if (_cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCompetitionTitle)) {
            _tmpCompetition_title_602 = null;
          } else {
            _tmpCompetition_title_602 = _cursor.getString(_cursorIndexOfSpotlightAwardWinnerCompetitionTitle);
          }
          final int _tmpId_603;
          _tmpId_603 = _cursor.getInt(_cursorIndexOfSpotlightAwardWinnerId);
          final double _tmpLast_update_604;
          // Its last_update is read as a double.
          _tmpLast_update_604 = _cursor.getDouble(_cursorIndexOfSpotlightAwardWinnerLastUpdate);
          final int _tmpNumber_shares_605;
          _tmpNumber_shares_605 = _cursor.getInt(_cursorIndexOfSpotlightAwardWinnerNumberShares);
          final String _tmpObj_type_606;
          if (_cursor.isNull(_cursorIndexOfSpotlightAwardWinnerObjType)) {
            _tmpObj_type_606 = null;
          } else {
            _tmpObj_type_606 = _cursor.getString(_cursorIndexOfSpotlightAwardWinnerObjType);
          }
          final int _tmpRanking_place_607;
          _tmpRanking_place_607 = _cursor.getInt(_cursorIndexOfSpotlightAwardWinnerRankingPlace);
          final String _tmpRanking_place_str_608;
          if (_cursor.isNull(_cursorIndexOfSpotlightAwardWinnerRankingPlaceStr)) {
            _tmpRanking_place_str_608 = null;
          } else {
            _tmpRanking_place_str_608 = _cursor.getString(_cursorIndexOfSpotlightAwardWinnerRankingPlaceStr);
          }
          final int _tmpSecondary_award_ranking_place_609;
          _tmpSecondary_award_ranking_place_609 = _cursor.getInt(_cursorIndexOfSpotlightAwardWinnerSecondaryAwardRankingPlace);
          final int _tmpSecondary_award_votes_count_610;
          _tmpSecondary_award_votes_count_610 = _cursor.getInt(_cursorIndexOfSpotlightAwardWinnerSecondaryAwardVotesCount);
          final boolean _tmpSpotlight_winner_611;
          final int _tmpInt_612;
          _tmpInt_612 = _cursor.getInt(_cursorIndexOfSpotlightAwardWinnerSpotlightWinner);
          _tmpSpotlight_winner_611 = _tmpInt_612 != 0;
          final int _tmpSupervotes_count_613;
          _tmpSupervotes_count_613 = _cursor.getInt(_cursorIndexOfSpotlightAwardWinnerSupervotesCount);
          final String _tmpVideo_first_frame_614;
          if (_cursor.isNull(_cursorIndexOfSpotlightAwardWinnerVideoFirstFrame)) {
            _tmpVideo_first_frame_614 = null;
          } else {
            _tmpVideo_first_frame_614 = _cursor.getString(_cursorIndexOfSpotlightAwardWinnerVideoFirstFrame);
          }
          final int _tmpVotes_count_615;
          _tmpVotes_count_615 = _cursor.getInt(_cursorIndexOfSpotlightAwardWinnerVotesCount);
          final String _tmpWm_video_first_frame_616;
          if (_cursor.isNull(_cursorIndexOfSpotlightAwardWinnerWmVideoFirstFrame)) {
            _tmpWm_video_first_frame_616 = null;
          } else {
            _tmpWm_video_first_frame_616 = _cursor.getString(_cursorIndexOfSpotlightAwardWinnerWmVideoFirstFrame);
          }
          final User _tmpCreated_by_617;
          // Its creator is tested on its 16 columns.
          if (!(_cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedById) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByFirstName) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByLastName) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByAvatarPic) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByDateJoined) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByEmail) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByFollowedByCount) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByFollowsCount) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByInstagramHandle) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByInterests) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByOwnedSuperstarsCount) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByTiktokHandle) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByUsername) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByWebsite) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByYoutubeHandle) && _cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByIsFollowed))) {
            final int _tmpId_618;
            _tmpId_618 = _cursor.getInt(_cursorIndexOfSpotlightAwardWinnerCreatedById);
            final String _tmpFirst_name_619;
            if (_cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByFirstName)) {
              _tmpFirst_name_619 = null;
            } else {
              _tmpFirst_name_619 = _cursor.getString(_cursorIndexOfSpotlightAwardWinnerCreatedByFirstName);
            }
            final String _tmpLast_name_620;
            if (_cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByLastName)) {
              _tmpLast_name_620 = null;
            } else {
              _tmpLast_name_620 = _cursor.getString(_cursorIndexOfSpotlightAwardWinnerCreatedByLastName);
            }
            final String _tmpAvatar_pic_621;
            if (_cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByAvatarPic)) {
              _tmpAvatar_pic_621 = null;
            } else {
              _tmpAvatar_pic_621 = _cursor.getString(_cursorIndexOfSpotlightAwardWinnerCreatedByAvatarPic);
            }
            final String _tmpDate_joined_622;
            if (_cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByDateJoined)) {
              _tmpDate_joined_622 = null;
            } else {
              _tmpDate_joined_622 = _cursor.getString(_cursorIndexOfSpotlightAwardWinnerCreatedByDateJoined);
            }
            final String _tmpEmail_623;
            if (_cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByEmail)) {
              _tmpEmail_623 = null;
            } else {
              _tmpEmail_623 = _cursor.getString(_cursorIndexOfSpotlightAwardWinnerCreatedByEmail);
            }
            final Integer _tmpFollowed_by_count_624;
            if (_cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByFollowedByCount)) {
              _tmpFollowed_by_count_624 = null;
            } else {
              _tmpFollowed_by_count_624 = _cursor.getInt(_cursorIndexOfSpotlightAwardWinnerCreatedByFollowedByCount);
            }
            final Integer _tmpFollows_count_625;
            if (_cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByFollowsCount)) {
              _tmpFollows_count_625 = null;
            } else {
              _tmpFollows_count_625 = _cursor.getInt(_cursorIndexOfSpotlightAwardWinnerCreatedByFollowsCount);
            }
            final String _tmpInstagram_handle_626;
            if (_cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByInstagramHandle)) {
              _tmpInstagram_handle_626 = null;
            } else {
              _tmpInstagram_handle_626 = _cursor.getString(_cursorIndexOfSpotlightAwardWinnerCreatedByInstagramHandle);
            }
            final List<Integer> _tmpInterests_627;
            final String _tmpString_628;
            if (_cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByInterests)) {
              _tmpString_628 = null;
            } else {
              _tmpString_628 = _cursor.getString(_cursorIndexOfSpotlightAwardWinnerCreatedByInterests);
            }
            if (_tmpString_628 == null) {
              _tmpInterests_627 = null;
            } else {
              // Interests for this creator, decoded from non-null text only.
              _tmpInterests_627 = __competeTypeConverters.stringToIntList(_tmpString_628);
            }
            final Integer _tmpOwned_superstars_count_629;
            if (_cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByOwnedSuperstarsCount)) {
              _tmpOwned_superstars_count_629 = null;
            } else {
              _tmpOwned_superstars_count_629 = _cursor.getInt(_cursorIndexOfSpotlightAwardWinnerCreatedByOwnedSuperstarsCount);
            }
            final String _tmpTiktok_handle_630;
            if (_cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByTiktokHandle)) {
              _tmpTiktok_handle_630 = null;
            } else {
              _tmpTiktok_handle_630 = _cursor.getString(_cursorIndexOfSpotlightAwardWinnerCreatedByTiktokHandle);
            }
            final String _tmpUsername_631;
            if (_cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByUsername)) {
              _tmpUsername_631 = null;
            } else {
              _tmpUsername_631 = _cursor.getString(_cursorIndexOfSpotlightAwardWinnerCreatedByUsername);
            }
            final String _tmpWebsite_632;
            if (_cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByWebsite)) {
              _tmpWebsite_632 = null;
            } else {
              _tmpWebsite_632 = _cursor.getString(_cursorIndexOfSpotlightAwardWinnerCreatedByWebsite);
            }
            final String _tmpYoutube_handle_633;
            if (_cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByYoutubeHandle)) {
              _tmpYoutube_handle_633 = null;
            } else {
              _tmpYoutube_handle_633 = _cursor.getString(_cursorIndexOfSpotlightAwardWinnerCreatedByYoutubeHandle);
            }
            final Boolean _tmpIs_followed_634;
            final Integer _tmpInt_635;
            if (_cursor.isNull(_cursorIndexOfSpotlightAwardWinnerCreatedByIsFollowed)) {
              _tmpInt_635 = null;
            } else {
              _tmpInt_635 = _cursor.getInt(_cursorIndexOfSpotlightAwardWinnerCreatedByIsFollowed);
            }
            // Three-way mapping for this creator's is_followed.
            _tmpIs_followed_634 = _tmpInt_635 == null ? null : _tmpInt_635 != 0;
            _tmpCreated_by_617 = new User(_tmpId_618,_tmpFirst_name_619,_tmpLast_name_620,_tmpAvatar_pic_621,_tmpDate_joined_622,_tmpEmail_623,_tmpFollowed_by_count_624,_tmpFollows_count_625,_tmpInstagram_handle_626,_tmpInterests_627,_tmpOwned_superstars_count_629,_tmpTiktok_handle_630,_tmpUsername_631,_tmpWebsite_632,_tmpYoutube_handle_633,_tmpIs_followed_634);
          } else {
            _tmpCreated_by_617 = null;
          }
          // created_by first, then the 21 Winner fields in column order.
          _tmpSpotlight_award_winner_594 = new Winner(_tmpCreated_by_617,_tmpCompetition_id_595,_tmpCompetition_main_category_596,_tmpCompetition_main_color_gradient_end_597,_tmpCompetition_main_color_gradient_start_598,_tmpCompetition_main_image_599,_tmpCompetition_primary_color_600,_tmpCompetition_subtitle_601,_tmpCompetition_title_602,_tmpId_603,_tmpLast_update_604,_tmpNumber_shares_605,_tmpObj_type_606,_tmpRanking_place_607,_tmpRanking_place_str_608,_tmpSecondary_award_ranking_place_609,_tmpSecondary_award_votes_count_610,_tmpSpotlight_winner_611,_tmpSupervotes_count_613,_tmpVideo_first_frame_614,_tmpVotes_count_615,_tmpWm_video_first_frame_616);
        } else {
          _tmpSpotlight_award_winner_594 = null;
        }
        final GameFilterInfo _tmpFilter_by_636;
        // The filter exists only when filter_by_titles is non-null, and its titles are then
        // decoded by stringToGameList.
        if (!(_cursor.isNull(_cursorIndexOfFilterByTitles))) {
          final List<Game> _tmpTitles_637;
          final String _tmpString_638;
          if (_cursor.isNull(_cursorIndexOfFilterByTitles)) {
            _tmpString_638 = null;
          } else {
            _tmpString_638 = _cursor.getString(_cursorIndexOfFilterByTitles);
          }
          if (_tmpString_638 == null) {
            _tmpTitles_637 = null;
          } else {
            _tmpTitles_637 = __competeTypeConverters.stringToGameList(_tmpString_638);
          }
          // GameFilterInfo is built from the decoded title list, its only field.
          _tmpFilter_by_636 = new GameFilterInfo(_tmpTitles_637);
        } else {
          _tmpFilter_by_636 = null;
        }
        // Competition's 62 arguments follow a different order from the columns. The celebrity
        // judge, sponsor and vote actions come right after main_category, the winner blocks after
        // button_image, the best judge after before_submission_video_hls, the spotlight award
        // winner after the spotlight prize, and the filter last. Arguments match by position, so
        // reordering a constructor parameter means reordering this call.
        _result = new Competition(_tmpId_373,_tmpTitle_374,_tmpSubtitle_375,_tmpMain_image_376,_tmpDetails_image_377,_tmpDescription_378,_tmpStart_time_379,_tmpEnd_time_380,_tmpStatus_381,_tmpRule_max_length_382,_tmpRule_max_attempts_383,_tmpRule_live_recording_384,_tmpRule_submit_by_386,_tmpSupervotes_count_387,_tmpSecondary_award_votes_count_388,_tmpCategories_389,_tmpMain_category_391,_tmpCelebrity_judge_440,_tmpSponsored_by_443,_tmpVote_actions_445,_tmpBefore_submission_show_392,_tmpBefore_submission_video_393,_tmpBefore_submission_image_394,_tmpCurrency_395,_tmpPost_prize_amount_396,_tmpVote_prize_amount_397,_tmpRunnerup_prize_amount_398,_tmpMost_creative_prize_amount_399,_tmpButton_image_400,_tmpWinner_461,_tmpRunner_up_winner_503,_tmpSecondary_award_winner_545,_tmpShow_winners_401,_tmpSubmission_count_403,_tmpObj_type_404,_tmpMusic_files_405,_tmpUser_judge_rank_407,_tmpUser_superstars_count_408,_tmpVotes_count_409,_tmpUser_highest_rank_410,_tmpMain_color_gradient_start_411,_tmpMain_color_gradient_end_412,_tmpPrimary_color_413,_tmpBefore_submission_video_hls_414,_tmpBest_judge_587,_tmpExternal_url_href_415,_tmpExternal_url_image_416,_tmpExternal_url_show_417,_tmpExternal_url_text_419,_tmpSpotlight_active_420,_tmpSpotlight_award_name_422,_tmpSpotlight_award_prize_amount_423,_tmpSpotlight_award_winner_594,_tmpUser_posted_424,_tmpUser_secondary_award_ranking_place_426,_tmpUser_spotlight_award_rank_427,_tmpUser_top_ten_rank_429,_tmpEnable_clip_access_431,_tmpEnable_camera_access_433,_tmpAllowed_orientations_435,_tmpRestrict_by_startdate_436,_tmpFilter_by_636);
        // isHeaderCompetition is not a constructor parameter, so it is applied once the object
        // exists. Without this call the value stored at column isHeaderCompetition would not reach
        // the returned Competition.
        _result.setHeaderCompetition(_tmpIsHeaderCompetition_438);
      } else {
        _result = null;
      }
      // null here means no row had the requested id.
      return _result;
    } finally {
      // The cursor is closed before the query is released back to the pool. Both happen whether a
      // row was found, missing, or a read threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports the converter types the database must supply to this DAO. The list is empty because
  // CompeteTypeConverters is created directly in the field above rather than provided from
  // outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
