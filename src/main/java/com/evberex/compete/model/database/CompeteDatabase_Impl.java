/*
 * Defines, opens and checks the SQLite schema for four tables: competitions, votes, remaining
 * super votes and follow flags. It also hands out one lazily built DAO object per table family.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and validates those
 * tables plus Room's master table, then asks the configured factory for the helper that the base
 * class uses for all access. The CREATE statements in createAllTables and the column descriptions
 * in onValidateSchema describe the same tables, so they must be edited together with the schema
 * version and the identity hash. clearAllTables, the invalidation tracker and the DAO accessors
 * all work through that same helper and the same four table names.
 */
package com.evberex.compete.model.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The annotation covers every member below, so any new unchecked or deprecation warning raised
 * anywhere in this class is hidden as well.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CompeteDatabase_Impl extends CompeteDatabase {
  // Cached CompetitionDao, null until competitionDao() first runs. It is volatile so that a thread
  // reading it outside the lock in the accessor sees a fully built object once another thread has
  // assigned it.
  private volatile CompetitionDao _competitionDao;

  // Cache for voteDao(), following the same lazy, volatile, lock-on-this pattern as the
  // competition DAO field above.
  private volatile VoteDao _voteDao;

  // Cache for superVoteDao(), filled on first use under the shared lock and read without locking
  // afterwards.
  private volatile SuperVoteDao _superVoteDao;

  // Cache for userFollowsDao(), filled on first use under the shared lock and read without locking
  // afterwards.
  private volatile UserFollowsDao _userFollowsDao;

  // Builds the helper that opens the database file. The base class calls it with the configuration
  // collected by its builder, and the returned helper's callback runs table creation, migration
  // hooks, validation and opening. Every path into the database therefore passes through the
  // delegate defined here.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 10 given to the delegate is the schema version. Raising it without a matching migration
    // path makes opening an older file fail unless destructive fallback was allowed on the
    // builder. Changing the tables while keeping it makes the identity check against
    // room_master_table fail instead.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      // Runs for a brand-new file and again after dropAllTables during a destructive migration. IF
      // NOT EXISTS keeps each statement harmless when a table is already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns marked NOT NULL here are the ones the validator below describes with notNull
        // true; for example, `title` TEXT NOT NULL pairs with Column("title", "TEXT", true, 0,
        // ...). An insert that leaves such a column null fails with a SQLite constraint error.
        // Columns sharing a prefix such as winner_ or runner_up_ repeat one suffix list, so each
        // prefix group stores the same set of fields for a different entry within the same row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `competitions` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `main_image` TEXT NOT NULL, `details_image` TEXT, `description` TEXT, `start_time` TEXT, `end_time` TEXT, `status` TEXT, `rule_max_length` INTEGER NOT NULL, `rule_max_attempts` INTEGER, `rule_live_recording` INTEGER NOT NULL, `rule_submit_by` TEXT, `supervotes_count` INTEGER NOT NULL, `secondary_award_votes_count` INTEGER NOT NULL, `categories` TEXT, `main_category` INTEGER NOT NULL, `before_submission_show` TEXT, `before_submission_video` TEXT, `before_submission_image` TEXT, `currency` TEXT, `post_prize_amount` INTEGER NOT NULL, `vote_prize_amount` INTEGER NOT NULL, `runnerup_prize_amount` INTEGER NOT NULL, `most_creative_prize_amount` INTEGER NOT NULL, `button_image` TEXT, `show_winners` INTEGER NOT NULL, `submission_count` INTEGER NOT NULL, `obj_type` TEXT, `music_files` TEXT, `user_judge_rank` INTEGER, `user_superstars_count` INTEGER, `votes_count` INTEGER NOT NULL, `user_highest_rank` INTEGER, `main_color_gradient_start` TEXT, `main_color_gradient_end` TEXT, `primary_color` TEXT, `before_submission_video_hls` TEXT, `external_url_href` TEXT, `external_url_image` TEXT, `external_url_show` INTEGER NOT NULL, `external_url_text` TEXT, `spotlight_active` INTEGER NOT NULL, `spotlight_award_name` TEXT, `spotlight_award_prize_amount` INTEGER, `user_posted` INTEGER, `user_secondary_award_ranking_place` INTEGER, `user_spotlight_award_rank` INTEGER, `user_top_ten_rank` INTEGER, `enable_clip_access` INTEGER NOT NULL, `enable_camera_access` INTEGER NOT NULL, `allowed_orientations` INTEGER, `restrict_by_startdate` INTEGER NOT NULL, `isHeaderCompetition` INTEGER NOT NULL, `celebrity_judge_avatar_image` TEXT, `celebrity_judge_name` TEXT, `sponsored_by_name` TEXT, `vote_actions_vote_action_1_id` INTEGER, `vote_actions_vote_action_1_name` TEXT, `vote_actions_vote_action_1_vote_type` TEXT, `vote_actions_vote_action_2_id` INTEGER, `vote_actions_vote_action_2_name` TEXT, `vote_actions_vote_action_2_vote_type` TEXT, `vote_actions_vote_action_3_id` INTEGER, `vote_actions_vote_action_3_name` TEXT, `vote_actions_vote_action_3_vote_type` TEXT, `winner_competition_id` INTEGER, `winner_competition_main_category` INTEGER, `winner_competition_main_color_gradient_end` TEXT, `winner_competition_main_color_gradient_start` TEXT, `winner_competition_main_image` TEXT, `winner_competition_primary_color` TEXT, `winner_competition_subtitle` TEXT, `winner_competition_title` TEXT, `winner_id` INTEGER, `winner_last_update` REAL, `winner_number_shares` INTEGER, `winner_obj_type` TEXT, `winner_ranking_place` INTEGER, `winner_ranking_place_str` TEXT, `winner_secondary_award_ranking_place` INTEGER, `winner_secondary_award_votes_count` INTEGER, `winner_spotlight_winner` INTEGER, `winner_supervotes_count` INTEGER, `winner_video_first_frame` TEXT, `winner_votes_count` INTEGER, `winner_wm_video_first_frame` TEXT, `winner_created_by_id` INTEGER, `winner_created_by_first_name` TEXT, `winner_created_by_last_name` TEXT, `winner_created_by_avatar_pic` TEXT, `winner_created_by_date_joined` TEXT, `winner_created_by_email` TEXT, `winner_created_by_followed_by_count` INTEGER, `winner_created_by_follows_count` INTEGER, `winner_created_by_instagram_handle` TEXT, `winner_created_by_interests` TEXT, `winner_created_by_owned_superstars_count` INTEGER, `winner_created_by_tiktok_handle` TEXT, `winner_created_by_username` TEXT, `winner_created_by_website` TEXT, `winner_created_by_youtube_handle` TEXT, `winner_created_by_is_followed` INTEGER, `runner_up_competition_id` INTEGER, `runner_up_competition_main_category` INTEGER, `runner_up_competition_main_color_gradient_end` TEXT, `runner_up_competition_main_color_gradient_start` TEXT, `runner_up_competition_main_image` TEXT, `runner_up_competition_primary_color` TEXT, `runner_up_competition_subtitle` TEXT, `runner_up_competition_title` TEXT, `runner_up_id` INTEGER, `runner_up_last_update` REAL, `runner_up_number_shares` INTEGER, `runner_up_obj_type` TEXT, `runner_up_ranking_place` INTEGER, `runner_up_ranking_place_str` TEXT, `runner_up_secondary_award_ranking_place` INTEGER, `runner_up_secondary_award_votes_count` INTEGER, `runner_up_spotlight_winner` INTEGER, `runner_up_supervotes_count` INTEGER, `runner_up_video_first_frame` TEXT, `runner_up_votes_count` INTEGER, `runner_up_wm_video_first_frame` TEXT, `runner_up_created_by_id` INTEGER, `runner_up_created_by_first_name` TEXT, `runner_up_created_by_last_name` TEXT, `runner_up_created_by_avatar_pic` TEXT, `runner_up_created_by_date_joined` TEXT, `runner_up_created_by_email` TEXT, `runner_up_created_by_followed_by_count` INTEGER, `runner_up_created_by_follows_count` INTEGER, `runner_up_created_by_instagram_handle` TEXT, `runner_up_created_by_interests` TEXT, `runner_up_created_by_owned_superstars_count` INTEGER, `runner_up_created_by_tiktok_handle` TEXT, `runner_up_created_by_username` TEXT, `runner_up_created_by_website` TEXT, `runner_up_created_by_youtube_handle` TEXT, `runner_up_created_by_is_followed` INTEGER, `secondary_award_winner_competition_id` INTEGER, `secondary_award_winner_competition_main_category` INTEGER, `secondary_award_winner_competition_main_color_gradient_end` TEXT, `secondary_award_winner_competition_main_color_gradient_start` TEXT, `secondary_award_winner_competition_main_image` TEXT, `secondary_award_winner_competition_primary_color` TEXT, `secondary_award_winner_competition_subtitle` TEXT, `secondary_award_winner_competition_title` TEXT, `secondary_award_winner_id` INTEGER, `secondary_award_winner_last_update` REAL, `secondary_award_winner_number_shares` INTEGER, `secondary_award_winner_obj_type` TEXT, `secondary_award_winner_ranking_place` INTEGER, `secondary_award_winner_ranking_place_str` TEXT, `secondary_award_winner_secondary_award_ranking_place` INTEGER, `secondary_award_winner_secondary_award_votes_count` INTEGER, `secondary_award_winner_spotlight_winner` INTEGER, `secondary_award_winner_supervotes_count` INTEGER, `secondary_award_winner_video_first_frame` TEXT, `secondary_award_winner_votes_count` INTEGER, `secondary_award_winner_wm_video_first_frame` TEXT, `secondary_award_winner_created_by_id` INTEGER, `secondary_award_winner_created_by_first_name` TEXT, `secondary_award_winner_created_by_last_name` TEXT, `secondary_award_winner_created_by_avatar_pic` TEXT, `secondary_award_winner_created_by_date_joined` TEXT, `secondary_award_winner_created_by_email` TEXT, `secondary_award_winner_created_by_followed_by_count` INTEGER, `secondary_award_winner_created_by_follows_count` INTEGER, `secondary_award_winner_created_by_instagram_handle` TEXT, `secondary_award_winner_created_by_interests` TEXT, `secondary_award_winner_created_by_owned_superstars_count` INTEGER, `secondary_award_winner_created_by_tiktok_handle` TEXT, `secondary_award_winner_created_by_username` TEXT, `secondary_award_winner_created_by_website` TEXT, `secondary_award_winner_created_by_youtube_handle` TEXT, `secondary_award_winner_created_by_is_followed` INTEGER, `best_judge_avatar_pic` TEXT, `best_judge_average_ranking_place` REAL, `best_judge_submissions` TEXT, `best_judge_user_id` INTEGER, `best_judge_username` TEXT, `spotlight_award_winner_competition_id` INTEGER, `spotlight_award_winner_competition_main_category` INTEGER, `spotlight_award_winner_competition_main_color_gradient_end` TEXT, `spotlight_award_winner_competition_main_color_gradient_start` TEXT, `spotlight_award_winner_competition_main_image` TEXT, `spotlight_award_winner_competition_primary_color` TEXT, `spotlight_award_winner_competition_subtitle` TEXT, `spotlight_award_winner_competition_title` TEXT, `spotlight_award_winner_id` INTEGER, `spotlight_award_winner_last_update` REAL, `spotlight_award_winner_number_shares` INTEGER, `spotlight_award_winner_obj_type` TEXT, `spotlight_award_winner_ranking_place` INTEGER, `spotlight_award_winner_ranking_place_str` TEXT, `spotlight_award_winner_secondary_award_ranking_place` INTEGER, `spotlight_award_winner_secondary_award_votes_count` INTEGER, `spotlight_award_winner_spotlight_winner` INTEGER, `spotlight_award_winner_supervotes_count` INTEGER, `spotlight_award_winner_video_first_frame` TEXT, `spotlight_award_winner_votes_count` INTEGER, `spotlight_award_winner_wm_video_first_frame` TEXT, `spotlight_award_winner_created_by_id` INTEGER, `spotlight_award_winner_created_by_first_name` TEXT, `spotlight_award_winner_created_by_last_name` TEXT, `spotlight_award_winner_created_by_avatar_pic` TEXT, `spotlight_award_winner_created_by_date_joined` TEXT, `spotlight_award_winner_created_by_email` TEXT, `spotlight_award_winner_created_by_followed_by_count` INTEGER, `spotlight_award_winner_created_by_follows_count` INTEGER, `spotlight_award_winner_created_by_instagram_handle` TEXT, `spotlight_award_winner_created_by_interests` TEXT, `spotlight_award_winner_created_by_owned_superstars_count` INTEGER, `spotlight_award_winner_created_by_tiktok_handle` TEXT, `spotlight_award_winner_created_by_username` TEXT, `spotlight_award_winner_created_by_website` TEXT, `spotlight_award_winner_created_by_youtube_handle` TEXT, `spotlight_award_winner_created_by_is_followed` INTEGER, `filter_by_titles` TEXT, PRIMARY KEY(`id`))");
        // `votes` keeps one nullable `all_votes` text value per `id`. It is the only column
        // besides the key, so whatever structure it carries has to fit into that single text
        // field.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `votes` (`id` INTEGER NOT NULL, `all_votes` TEXT, PRIMARY KEY(`id`))");
        // `left_super_votes` is keyed by `competition_id` rather than `id`, so at most one row
        // exists per competition id. Both counters are NOT NULL without a default, so every insert
        // must supply them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `left_super_votes` (`competition_id` INTEGER NOT NULL, `left_supervotes` INTEGER NOT NULL, `user_subs_count` INTEGER NOT NULL, PRIMARY KEY(`competition_id`))");
        // `user_follows` stores one NOT NULL `is_followed` integer per `id`. A second row with an
        // existing id violates the primary key unless the insert statement names a conflict
        // strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_follows` (`id` INTEGER NOT NULL, `is_followed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds the schema identity hash that RoomOpenHelper compares on every
        // open. It is created alongside the app tables so that a fresh file already carries it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the identity hash passed to RoomOpenHelper below; if
        // they differ, the check on open sees a mismatch and refuses the file. INSERT OR REPLACE
        // overwrites the single row with the fixed key instead of adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4e5edbeaf7604da690e734ba175c7546')");
      }

      // Called when a destructive migration replaces the schema. It removes the four app tables,
      // leaves room_master_table in place, and then lets each registered callback react.
      // RoomOpenHelper recreates the tables afterwards through createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets each drop succeed even when the table is absent, for example in a file
        // that only partly matches the schema.
        _db.execSQL("DROP TABLE IF EXISTS `competitions`");
        _db.execSQL("DROP TABLE IF EXISTS `votes`");
        _db.execSQL("DROP TABLE IF EXISTS `left_super_votes`");
        _db.execSQL("DROP TABLE IF EXISTS `user_follows`");
        // mCallbacks is inherited and may be null, so each loop in this delegate checks it before
        // iterating instead of assuming a list.
        if (mCallbacks != null) {
          // The size is read once before the loop starts. Callbacks run in list order on the same
          // handle that has just lost its tables, so a callback reading those tables here finds
          // none of them.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Each callback gets the same database handle, and an exception from one stops the
            // loop before the later callbacks run.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables for a new file. It only forwards onCreate to the callbacks in
      // list order, so any seed rows a callback inserts land in tables that already exist.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks see the new, empty tables here. Nothing in this delegate runs after them
            // during creation.
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the file is opened, once creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored on the base class first, so the base-class methods used by the
        // tracker and the callbacks below already have an open connection.
        mDatabase = _db;
        // Tracker setup runs before the user callbacks, so change tracking on this connection is
        // in place before any callback code touches the tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Open callbacks run last, after the handle and the tracker are ready, in list order.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step for an existing file.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes the sync triggers that full-text tables use, so migration statements work on
        // tables without those triggers attached.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing runs after migrations beyond the schema validation that follows, so this body is
      // left empty.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected description of each table and compares it with what TableInfo.read
      // finds in the file. The first mismatch ends the method with an invalid result, so later
      // tables are not checked; success is reported only when all four match. RoomOpenHelper calls
      // this after migrations, and an invalid result makes opening fail with the message built
      // here.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity of 220 equals the number of put calls that follow, one per column.
        // Each Column takes the name, the declared type, whether it is NOT NULL, its position
        // within the primary key (0 when not part of it) and a default value, which is null for
        // every entry here.
        final HashMap<String, TableInfo.Column> _columnsCompetitions = new HashMap<String, TableInfo.Column>(220);
        // `id` is the only column with primary-key position 1, matching PRIMARY KEY(`id`) in the
        // CREATE statement. Its notNull true matches `id` INTEGER NOT NULL.
        _columnsCompetitions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // title, subtitle and main_image are the only TEXT columns in this table marked NOT NULL,
        // mirroring the CREATE statement. A null for any of them is rejected on insert.
        _columnsCompetitions.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("main_image", new TableInfo.Column("main_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Type and nullability for each entry must stay identical to the CREATE statement, since a
        // single differing flag makes the whole table comparison fail.
        _columnsCompetitions.put("details_image", new TableInfo.Column("details_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Integer rule and counter columns such as rule_max_length are NOT NULL, while
        // rule_max_attempts beside it is nullable. A migration that adds a NOT NULL column with
        // ALTER TABLE must give it a non-null default, as SQLite requires.
        _columnsCompetitions.put("rule_max_length", new TableInfo.Column("rule_max_length", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("rule_max_attempts", new TableInfo.Column("rule_max_attempts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("rule_live_recording", new TableInfo.Column("rule_live_recording", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("rule_submit_by", new TableInfo.Column("rule_submit_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("supervotes_count", new TableInfo.Column("supervotes_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_votes_count", new TableInfo.Column("secondary_award_votes_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("categories", new TableInfo.Column("categories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("main_category", new TableInfo.Column("main_category", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("before_submission_show", new TableInfo.Column("before_submission_show", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("before_submission_video", new TableInfo.Column("before_submission_video", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("before_submission_image", new TableInfo.Column("before_submission_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The four prize amounts are NOT NULL integers, whereas spotlight_award_prize_amount
        // further down is nullable. The check covers only type and nullability, not value ranges,
        // so negative or zero amounts pass validation.
        _columnsCompetitions.put("post_prize_amount", new TableInfo.Column("post_prize_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("vote_prize_amount", new TableInfo.Column("vote_prize_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runnerup_prize_amount", new TableInfo.Column("runnerup_prize_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("most_creative_prize_amount", new TableInfo.Column("most_creative_prize_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("button_image", new TableInfo.Column("button_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("show_winners", new TableInfo.Column("show_winners", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("submission_count", new TableInfo.Column("submission_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("obj_type", new TableInfo.Column("obj_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("music_files", new TableInfo.Column("music_files", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // user_judge_rank, user_superstars_count and user_highest_rank are nullable, so a row can
        // leave them empty. votes_count, placed between them, must always hold a value.
        _columnsCompetitions.put("user_judge_rank", new TableInfo.Column("user_judge_rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("user_superstars_count", new TableInfo.Column("user_superstars_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("votes_count", new TableInfo.Column("votes_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("user_highest_rank", new TableInfo.Column("user_highest_rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("main_color_gradient_start", new TableInfo.Column("main_color_gradient_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("main_color_gradient_end", new TableInfo.Column("main_color_gradient_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("primary_color", new TableInfo.Column("primary_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("before_submission_video_hls", new TableInfo.Column("before_submission_video_hls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("external_url_href", new TableInfo.Column("external_url_href", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("external_url_image", new TableInfo.Column("external_url_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // external_url_show is NOT NULL, although the other external_url_ columns around it are
        // nullable.
        _columnsCompetitions.put("external_url_show", new TableInfo.Column("external_url_show", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("external_url_text", new TableInfo.Column("external_url_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // spotlight_active is NOT NULL, while spotlight_award_name and
        // spotlight_award_prize_amount after it may be null.
        _columnsCompetitions.put("spotlight_active", new TableInfo.Column("spotlight_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_name", new TableInfo.Column("spotlight_award_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_prize_amount", new TableInfo.Column("spotlight_award_prize_amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("user_posted", new TableInfo.Column("user_posted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("user_secondary_award_ranking_place", new TableInfo.Column("user_secondary_award_ranking_place", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("user_spotlight_award_rank", new TableInfo.Column("user_spotlight_award_rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("user_top_ten_rank", new TableInfo.Column("user_top_ten_rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // enable_clip_access, enable_camera_access, restrict_by_startdate and isHeaderCompetition
        // close the run of NOT NULL integers; allowed_orientations between them is nullable.
        _columnsCompetitions.put("enable_clip_access", new TableInfo.Column("enable_clip_access", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("enable_camera_access", new TableInfo.Column("enable_camera_access", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("allowed_orientations", new TableInfo.Column("allowed_orientations", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("restrict_by_startdate", new TableInfo.Column("restrict_by_startdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isHeaderCompetition uses camel case, unlike the other names. Its spelling here must
        // match the CREATE statement, because the validator compares this map with the names read
        // back from the file.
        _columnsCompetitions.put("isHeaderCompetition", new TableInfo.Column("isHeaderCompetition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("celebrity_judge_avatar_image", new TableInfo.Column("celebrity_judge_avatar_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("celebrity_judge_name", new TableInfo.Column("celebrity_judge_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("sponsored_by_name", new TableInfo.Column("sponsored_by_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From this column to the end of the table, every column is nullable. The three
        // vote_actions_vote_action_N groups each repeat id, name and vote_type.
        _columnsCompetitions.put("vote_actions_vote_action_1_id", new TableInfo.Column("vote_actions_vote_action_1_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("vote_actions_vote_action_1_name", new TableInfo.Column("vote_actions_vote_action_1_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("vote_actions_vote_action_1_vote_type", new TableInfo.Column("vote_actions_vote_action_1_vote_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("vote_actions_vote_action_2_id", new TableInfo.Column("vote_actions_vote_action_2_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("vote_actions_vote_action_2_name", new TableInfo.Column("vote_actions_vote_action_2_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("vote_actions_vote_action_2_vote_type", new TableInfo.Column("vote_actions_vote_action_2_vote_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("vote_actions_vote_action_3_id", new TableInfo.Column("vote_actions_vote_action_3_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("vote_actions_vote_action_3_name", new TableInfo.Column("vote_actions_vote_action_3_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("vote_actions_vote_action_3_vote_type", new TableInfo.Column("vote_actions_vote_action_3_vote_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The winner_ group begins here. The runner_up_, secondary_award_winner_ and
        // spotlight_award_winner_ groups below repeat the same suffix list in the same order, from
        // competition_id through created_by_is_followed. Adding a field to one group means adding
        // it to every group that should hold it, in both the CREATE statement and this map.
        _columnsCompetitions.put("winner_competition_id", new TableInfo.Column("winner_competition_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("winner_competition_main_category", new TableInfo.Column("winner_competition_main_category", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("winner_competition_main_color_gradient_end", new TableInfo.Column("winner_competition_main_color_gradient_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("winner_competition_main_color_gradient_start", new TableInfo.Column("winner_competition_main_color_gradient_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("winner_competition_main_image", new TableInfo.Column("winner_competition_main_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("winner_competition_primary_color", new TableInfo.Column("winner_competition_primary_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("winner_competition_subtitle", new TableInfo.Column("winner_competition_subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("winner_competition_title", new TableInfo.Column("winner_competition_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("winner_id", new TableInfo.Column("winner_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The last_update columns are REAL in every group, unlike the other numeric fields, which
        // are INTEGER. Changing the type in one place and not the other fails validation.
        _columnsCompetitions.put("winner_last_update", new TableInfo.Column("winner_last_update", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("winner_number_shares", new TableInfo.Column("winner_number_shares", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("winner_obj_type", new TableInfo.Column("winner_obj_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("winner_ranking_place", new TableInfo.Column("winner_ranking_place", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("winner_ranking_place_str", new TableInfo.Column("winner_ranking_place_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("winner_secondary_award_ranking_place", new TableInfo.Column("winner_secondary_award_ranking_place", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("winner_secondary_award_votes_count", new TableInfo.Column("winner_secondary_award_votes_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("winner_spotlight_winner", new TableInfo.Column("winner_spotlight_winner", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("winner_supervotes_count", new TableInfo.Column("winner_supervotes_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("winner_video_first_frame", new TableInfo.Column("winner_video_first_frame", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("winner_votes_count", new TableInfo.Column("winner_votes_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("winner_wm_video_first_frame", new TableInfo.Column("winner_wm_video_first_frame", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The created_by_ suffixes add a second prefix level inside the group, covering id, names,
        // avatar, counts, handles and an is_followed flag.
        _columnsCompetitions.put("winner_created_by_id", new TableInfo.Column("winner_created_by_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("winner_created_by_first_name", new TableInfo.Column("winner_created_by_first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("winner_created_by_last_name", new TableInfo.Column("winner_created_by_last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("winner_created_by_avatar_pic", new TableInfo.Column("winner_created_by_avatar_pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("winner_created_by_date_joined", new TableInfo.Column("winner_created_by_date_joined", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("winner_created_by_email", new TableInfo.Column("winner_created_by_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("winner_created_by_followed_by_count", new TableInfo.Column("winner_created_by_followed_by_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("winner_created_by_follows_count", new TableInfo.Column("winner_created_by_follows_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("winner_created_by_instagram_handle", new TableInfo.Column("winner_created_by_instagram_handle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("winner_created_by_interests", new TableInfo.Column("winner_created_by_interests", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("winner_created_by_owned_superstars_count", new TableInfo.Column("winner_created_by_owned_superstars_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("winner_created_by_tiktok_handle", new TableInfo.Column("winner_created_by_tiktok_handle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("winner_created_by_username", new TableInfo.Column("winner_created_by_username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("winner_created_by_website", new TableInfo.Column("winner_created_by_website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("winner_created_by_youtube_handle", new TableInfo.Column("winner_created_by_youtube_handle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("winner_created_by_is_followed", new TableInfo.Column("winner_created_by_is_followed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The runner_up_ group uses the same suffixes as the winner group, and all of them are
        // nullable.
        _columnsCompetitions.put("runner_up_competition_id", new TableInfo.Column("runner_up_competition_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runner_up_competition_main_category", new TableInfo.Column("runner_up_competition_main_category", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runner_up_competition_main_color_gradient_end", new TableInfo.Column("runner_up_competition_main_color_gradient_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runner_up_competition_main_color_gradient_start", new TableInfo.Column("runner_up_competition_main_color_gradient_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runner_up_competition_main_image", new TableInfo.Column("runner_up_competition_main_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runner_up_competition_primary_color", new TableInfo.Column("runner_up_competition_primary_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runner_up_competition_subtitle", new TableInfo.Column("runner_up_competition_subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runner_up_competition_title", new TableInfo.Column("runner_up_competition_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runner_up_id", new TableInfo.Column("runner_up_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runner_up_last_update", new TableInfo.Column("runner_up_last_update", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runner_up_number_shares", new TableInfo.Column("runner_up_number_shares", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runner_up_obj_type", new TableInfo.Column("runner_up_obj_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runner_up_ranking_place", new TableInfo.Column("runner_up_ranking_place", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runner_up_ranking_place_str", new TableInfo.Column("runner_up_ranking_place_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runner_up_secondary_award_ranking_place", new TableInfo.Column("runner_up_secondary_award_ranking_place", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runner_up_secondary_award_votes_count", new TableInfo.Column("runner_up_secondary_award_votes_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runner_up_spotlight_winner", new TableInfo.Column("runner_up_spotlight_winner", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runner_up_supervotes_count", new TableInfo.Column("runner_up_supervotes_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runner_up_video_first_frame", new TableInfo.Column("runner_up_video_first_frame", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runner_up_votes_count", new TableInfo.Column("runner_up_votes_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runner_up_wm_video_first_frame", new TableInfo.Column("runner_up_wm_video_first_frame", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runner_up_created_by_id", new TableInfo.Column("runner_up_created_by_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runner_up_created_by_first_name", new TableInfo.Column("runner_up_created_by_first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runner_up_created_by_last_name", new TableInfo.Column("runner_up_created_by_last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runner_up_created_by_avatar_pic", new TableInfo.Column("runner_up_created_by_avatar_pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runner_up_created_by_date_joined", new TableInfo.Column("runner_up_created_by_date_joined", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runner_up_created_by_email", new TableInfo.Column("runner_up_created_by_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runner_up_created_by_followed_by_count", new TableInfo.Column("runner_up_created_by_followed_by_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runner_up_created_by_follows_count", new TableInfo.Column("runner_up_created_by_follows_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runner_up_created_by_instagram_handle", new TableInfo.Column("runner_up_created_by_instagram_handle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runner_up_created_by_interests", new TableInfo.Column("runner_up_created_by_interests", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runner_up_created_by_owned_superstars_count", new TableInfo.Column("runner_up_created_by_owned_superstars_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runner_up_created_by_tiktok_handle", new TableInfo.Column("runner_up_created_by_tiktok_handle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runner_up_created_by_username", new TableInfo.Column("runner_up_created_by_username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runner_up_created_by_website", new TableInfo.Column("runner_up_created_by_website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runner_up_created_by_youtube_handle", new TableInfo.Column("runner_up_created_by_youtube_handle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("runner_up_created_by_is_followed", new TableInfo.Column("runner_up_created_by_is_followed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The secondary_award_winner_ group produces doubled names such as
        // secondary_award_winner_secondary_award_ranking_place, because the group prefix is joined
        // to a suffix that itself starts with secondary_award_.
        _columnsCompetitions.put("secondary_award_winner_competition_id", new TableInfo.Column("secondary_award_winner_competition_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_winner_competition_main_category", new TableInfo.Column("secondary_award_winner_competition_main_category", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_winner_competition_main_color_gradient_end", new TableInfo.Column("secondary_award_winner_competition_main_color_gradient_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_winner_competition_main_color_gradient_start", new TableInfo.Column("secondary_award_winner_competition_main_color_gradient_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_winner_competition_main_image", new TableInfo.Column("secondary_award_winner_competition_main_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_winner_competition_primary_color", new TableInfo.Column("secondary_award_winner_competition_primary_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_winner_competition_subtitle", new TableInfo.Column("secondary_award_winner_competition_subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_winner_competition_title", new TableInfo.Column("secondary_award_winner_competition_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_winner_id", new TableInfo.Column("secondary_award_winner_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_winner_last_update", new TableInfo.Column("secondary_award_winner_last_update", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_winner_number_shares", new TableInfo.Column("secondary_award_winner_number_shares", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_winner_obj_type", new TableInfo.Column("secondary_award_winner_obj_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_winner_ranking_place", new TableInfo.Column("secondary_award_winner_ranking_place", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_winner_ranking_place_str", new TableInfo.Column("secondary_award_winner_ranking_place_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_winner_secondary_award_ranking_place", new TableInfo.Column("secondary_award_winner_secondary_award_ranking_place", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_winner_secondary_award_votes_count", new TableInfo.Column("secondary_award_winner_secondary_award_votes_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_winner_spotlight_winner", new TableInfo.Column("secondary_award_winner_spotlight_winner", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_winner_supervotes_count", new TableInfo.Column("secondary_award_winner_supervotes_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_winner_video_first_frame", new TableInfo.Column("secondary_award_winner_video_first_frame", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_winner_votes_count", new TableInfo.Column("secondary_award_winner_votes_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_winner_wm_video_first_frame", new TableInfo.Column("secondary_award_winner_wm_video_first_frame", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_winner_created_by_id", new TableInfo.Column("secondary_award_winner_created_by_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_winner_created_by_first_name", new TableInfo.Column("secondary_award_winner_created_by_first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_winner_created_by_last_name", new TableInfo.Column("secondary_award_winner_created_by_last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_winner_created_by_avatar_pic", new TableInfo.Column("secondary_award_winner_created_by_avatar_pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_winner_created_by_date_joined", new TableInfo.Column("secondary_award_winner_created_by_date_joined", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_winner_created_by_email", new TableInfo.Column("secondary_award_winner_created_by_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_winner_created_by_followed_by_count", new TableInfo.Column("secondary_award_winner_created_by_followed_by_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_winner_created_by_follows_count", new TableInfo.Column("secondary_award_winner_created_by_follows_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_winner_created_by_instagram_handle", new TableInfo.Column("secondary_award_winner_created_by_instagram_handle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_winner_created_by_interests", new TableInfo.Column("secondary_award_winner_created_by_interests", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_winner_created_by_owned_superstars_count", new TableInfo.Column("secondary_award_winner_created_by_owned_superstars_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_winner_created_by_tiktok_handle", new TableInfo.Column("secondary_award_winner_created_by_tiktok_handle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_winner_created_by_username", new TableInfo.Column("secondary_award_winner_created_by_username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_winner_created_by_website", new TableInfo.Column("secondary_award_winner_created_by_website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_winner_created_by_youtube_handle", new TableInfo.Column("secondary_award_winner_created_by_youtube_handle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("secondary_award_winner_created_by_is_followed", new TableInfo.Column("secondary_award_winner_created_by_is_followed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // best_judge_ is the one prefix group with a different shape: five columns, including a
        // REAL average_ranking_place and a TEXT submissions field.
        _columnsCompetitions.put("best_judge_avatar_pic", new TableInfo.Column("best_judge_avatar_pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("best_judge_average_ranking_place", new TableInfo.Column("best_judge_average_ranking_place", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("best_judge_submissions", new TableInfo.Column("best_judge_submissions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("best_judge_user_id", new TableInfo.Column("best_judge_user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("best_judge_username", new TableInfo.Column("best_judge_username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The spotlight_award_winner_ group repeats the winner suffix list once more, ending at
        // the last group column before filter_by_titles.
        _columnsCompetitions.put("spotlight_award_winner_competition_id", new TableInfo.Column("spotlight_award_winner_competition_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_winner_competition_main_category", new TableInfo.Column("spotlight_award_winner_competition_main_category", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_winner_competition_main_color_gradient_end", new TableInfo.Column("spotlight_award_winner_competition_main_color_gradient_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_winner_competition_main_color_gradient_start", new TableInfo.Column("spotlight_award_winner_competition_main_color_gradient_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_winner_competition_main_image", new TableInfo.Column("spotlight_award_winner_competition_main_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_winner_competition_primary_color", new TableInfo.Column("spotlight_award_winner_competition_primary_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_winner_competition_subtitle", new TableInfo.Column("spotlight_award_winner_competition_subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_winner_competition_title", new TableInfo.Column("spotlight_award_winner_competition_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_winner_id", new TableInfo.Column("spotlight_award_winner_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_winner_last_update", new TableInfo.Column("spotlight_award_winner_last_update", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_winner_number_shares", new TableInfo.Column("spotlight_award_winner_number_shares", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_winner_obj_type", new TableInfo.Column("spotlight_award_winner_obj_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_winner_ranking_place", new TableInfo.Column("spotlight_award_winner_ranking_place", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_winner_ranking_place_str", new TableInfo.Column("spotlight_award_winner_ranking_place_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_winner_secondary_award_ranking_place", new TableInfo.Column("spotlight_award_winner_secondary_award_ranking_place", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_winner_secondary_award_votes_count", new TableInfo.Column("spotlight_award_winner_secondary_award_votes_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_winner_spotlight_winner", new TableInfo.Column("spotlight_award_winner_spotlight_winner", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_winner_supervotes_count", new TableInfo.Column("spotlight_award_winner_supervotes_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_winner_video_first_frame", new TableInfo.Column("spotlight_award_winner_video_first_frame", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_winner_votes_count", new TableInfo.Column("spotlight_award_winner_votes_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_winner_wm_video_first_frame", new TableInfo.Column("spotlight_award_winner_wm_video_first_frame", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_winner_created_by_id", new TableInfo.Column("spotlight_award_winner_created_by_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_winner_created_by_first_name", new TableInfo.Column("spotlight_award_winner_created_by_first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_winner_created_by_last_name", new TableInfo.Column("spotlight_award_winner_created_by_last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_winner_created_by_avatar_pic", new TableInfo.Column("spotlight_award_winner_created_by_avatar_pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_winner_created_by_date_joined", new TableInfo.Column("spotlight_award_winner_created_by_date_joined", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_winner_created_by_email", new TableInfo.Column("spotlight_award_winner_created_by_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_winner_created_by_followed_by_count", new TableInfo.Column("spotlight_award_winner_created_by_followed_by_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_winner_created_by_follows_count", new TableInfo.Column("spotlight_award_winner_created_by_follows_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_winner_created_by_instagram_handle", new TableInfo.Column("spotlight_award_winner_created_by_instagram_handle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_winner_created_by_interests", new TableInfo.Column("spotlight_award_winner_created_by_interests", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_winner_created_by_owned_superstars_count", new TableInfo.Column("spotlight_award_winner_created_by_owned_superstars_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_winner_created_by_tiktok_handle", new TableInfo.Column("spotlight_award_winner_created_by_tiktok_handle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_winner_created_by_username", new TableInfo.Column("spotlight_award_winner_created_by_username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_winner_created_by_website", new TableInfo.Column("spotlight_award_winner_created_by_website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_winner_created_by_youtube_handle", new TableInfo.Column("spotlight_award_winner_created_by_youtube_handle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitions.put("spotlight_award_winner_created_by_is_followed", new TableInfo.Column("spotlight_award_winner_created_by_is_followed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // filter_by_titles is the last entry both here and in the CREATE statement. Order does not
        // matter to the comparison, because the columns are held in a map keyed by name.
        _columnsCompetitions.put("filter_by_titles", new TableInfo.Column("filter_by_titles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The table declares no foreign keys and no indices, so both expected sets are empty. An
        // index added to the file by a migration would make the found set differ and fail
        // validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompetitions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompetitions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompetitions = new TableInfo("competitions", _columnsCompetitions, _foreignKeysCompetitions, _indicesCompetitions);
        // TableInfo.read inspects the table as it exists in the open file. A missing table yields
        // no columns, which cannot equal the expected description.
        final TableInfo _existingCompetitions = TableInfo.read(_db, "competitions");
        if (!_infoCompetitions.equals(_existingCompetitions)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions, so the differing column shows up when the two are compared.
          return new RoomOpenHelper.ValidationResult(false, "competitions(com.evberex.compete.model.data.Competition).\n"
                  + " Expected:\n" + _infoCompetitions + "\n"
                  + " Found:\n" + _existingCompetitions);
        }
        // votes has two columns: the INTEGER key at primary-key position 1 and the nullable
        // all_votes text.
        final HashMap<String, TableInfo.Column> _columnsVotes = new HashMap<String, TableInfo.Column>(2);
        _columnsVotes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVotes.put("all_votes", new TableInfo.Column("all_votes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVotes = new TableInfo("votes", _columnsVotes, _foreignKeysVotes, _indicesVotes);
        final TableInfo _existingVotes = TableInfo.read(_db, "votes");
        // A mismatch in votes stops validation here, so left_super_votes and user_follows go
        // unchecked until it is resolved.
        if (!_infoVotes.equals(_existingVotes)) {
          return new RoomOpenHelper.ValidationResult(false, "votes(com.evberex.compete.model.data.SubmissionVote).\n"
                  + " Expected:\n" + _infoVotes + "\n"
                  + " Found:\n" + _existingVotes);
        }
        // left_super_votes is keyed by competition_id at primary-key position 1. All three columns
        // are NOT NULL, so the expected map has no nullable entry.
        final HashMap<String, TableInfo.Column> _columnsLeftSuperVotes = new HashMap<String, TableInfo.Column>(3);
        _columnsLeftSuperVotes.put("competition_id", new TableInfo.Column("competition_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeftSuperVotes.put("left_supervotes", new TableInfo.Column("left_supervotes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeftSuperVotes.put("user_subs_count", new TableInfo.Column("user_subs_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeftSuperVotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeftSuperVotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeftSuperVotes = new TableInfo("left_super_votes", _columnsLeftSuperVotes, _foreignKeysLeftSuperVotes, _indicesLeftSuperVotes);
        final TableInfo _existingLeftSuperVotes = TableInfo.read(_db, "left_super_votes");
        // Compared the same way as the tables above; a renamed key column would appear as one
        // missing and one extra entry in the message.
        if (!_infoLeftSuperVotes.equals(_existingLeftSuperVotes)) {
          return new RoomOpenHelper.ValidationResult(false, "left_super_votes(com.evberex.compete.model.data.LeftSuperVote).\n"
                  + " Expected:\n" + _infoLeftSuperVotes + "\n"
                  + " Found:\n" + _existingLeftSuperVotes);
        }
        // user_follows expects an INTEGER key and a NOT NULL is_followed integer, matching its
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsUserFollows = new HashMap<String, TableInfo.Column>(2);
        _columnsUserFollows.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFollows.put("is_followed", new TableInfo.Column("is_followed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserFollows = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserFollows = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserFollows = new TableInfo("user_follows", _columnsUserFollows, _foreignKeysUserFollows, _indicesUserFollows);
        final TableInfo _existingUserFollows = TableInfo.read(_db, "user_follows");
        if (!_infoUserFollows.equals(_existingUserFollows)) {
          return new RoomOpenHelper.ValidationResult(false, "user_follows(com.evberex.compete.model.data.UserFollow).\n"
                  + " Expected:\n" + _infoUserFollows + "\n"
                  + " Found:\n" + _existingUserFollows);
        }
        // Reached only after all four tables have matched; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4e5edbeaf7604da690e734ba175c7546", "ba6592c3c7f541e0311eadbbf3eaf306");
    // configuration.name is the file name chosen on the builder; a null name gives an in-memory
    // database under the SupportSQLiteOpenHelper contract. The callback built above is attached
    // here, so the helper runs it on create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the underlying SQLite binding can be
    // swapped without changing this class. The file is opened lazily when the helper is first
    // asked for a database, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the four tables whose changes are reported to observers. Adding a table to the schema
  // without naming it here leaves writes to it unreported to observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables are mapped, so every observed name is treated as a plain table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No views are declared, so there are no view-to-table links for the tracker to expand.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "competitions","votes","left_super_votes","user_follows");
  }

  // Deletes every row from the four tables while keeping the tables themselves, then checkpoints
  // and compacts the file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM below can take long on a large file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The deletes run in one transaction. If any statement throws, setTransactionSuccessful is
    // skipped and endTransaction rolls every table back, so the tables are never left partly
    // cleared.
    try {
      super.beginTransaction();
      // Tables are cleared in declaration order; none has foreign keys, so the order has no effect
      // on the result.
      _db.execSQL("DELETE FROM `competitions`");
      _db.execSQL("DELETE FROM `votes`");
      _db.execSQL("DELETE FROM `left_super_votes`");
      _db.execSQL("DELETE FROM `user_follows`");
      // Marks the transaction for commit only after all four deletes have succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike. Everything after it in this block also runs when a
      // delete threw, before the exception propagates.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file. The returned cursor is
      // closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller already held
      // one on this connection. In that case the file keeps its freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation declares as required, so
  // the base class can match them against converter instances supplied on the builder. There is
  // one entry per DAO accessor below.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys are the DAO interfaces, not the implementations, while the values come from each
    // implementation's static list.
    _typeConvertersMap.put(CompetitionDao.class, CompetitionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VoteDao.class, VoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SuperVoteDao.class, SuperVoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserFollowsDao.class, UserFollowsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns the same CompetitionDao for the lifetime of this database object. The first check
  // reads the volatile field without locking; only when it is null does the method lock on this,
  // check again and construct. Two threads racing on first use therefore still share one instance.
  @Override
  public CompetitionDao competitionDao() {
    if (_competitionDao != null) {
      return _competitionDao;
    } else {
      synchronized(this) {
        // The second check inside the lock stops a thread that waited for the lock from replacing
        // an instance another thread has just created.
        if(_competitionDao == null) {
          _competitionDao = new CompetitionDao_Impl(this);
        }
        return _competitionDao;
      }
    }
  }

  // Uses the same double-checked pattern as competitionDao(). All four accessors lock on this
  // database object, so a first call to one briefly blocks a concurrent first call to another.
  @Override
  public VoteDao voteDao() {
    if (_voteDao != null) {
      return _voteDao;
    } else {
      synchronized(this) {
        if(_voteDao == null) {
          _voteDao = new VoteDao_Impl(this);
        }
        return _voteDao;
      }
    }
  }

  // Uses the same double-checked creation, returning one shared SuperVoteDao bound to this
  // database.
  @Override
  public SuperVoteDao superVoteDao() {
    if (_superVoteDao != null) {
      return _superVoteDao;
    } else {
      synchronized(this) {
        if(_superVoteDao == null) {
          _superVoteDao = new SuperVoteDao_Impl(this);
        }
        return _superVoteDao;
      }
    }
  }

  // Uses the same double-checked creation, returning one shared UserFollowsDao bound to this
  // database.
  @Override
  public UserFollowsDao userFollowsDao() {
    if (_userFollowsDao != null) {
      return _userFollowsDao;
    } else {
      synchronized(this) {
        if(_userFollowsDao == null) {
          _userFollowsDao = new UserFollowsDao_Impl(this);
        }
        return _userFollowsDao;
      }
    }
  }
}
