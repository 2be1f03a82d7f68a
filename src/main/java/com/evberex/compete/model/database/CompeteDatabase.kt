/*
 * Room database for competitions, user follows, submission votes and left super votes, kept as one
 * instance per process. Callers get it through getInstance and reach each table through its DAO
 * accessor, with list and enum columns stored through CompeteTypeConverters.
 */
package com.evberex.compete.model.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.evberex.compete.model.data.Competition
import com.evberex.compete.model.data.LeftSuperVote
import com.evberex.compete.model.data.SubmissionVote
import com.evberex.compete.model.data.UserFollow

@Database(
    entities = [Competition::class, UserFollow::class, SubmissionVote::class,
        LeftSuperVote::class],
    version = 10,
    exportSchema = false
)
@TypeConverters(CompeteTypeConverters::class)
abstract class CompeteDatabase : RoomDatabase() {

    abstract fun competitionDao(): CompetitionDao
    abstract fun userFollowsDao(): UserFollowsDao
    abstract fun voteDao(): VoteDao
    abstract fun superVoteDao(): SuperVoteDao

    companion object {
        @Volatile
        private var INSTANCE: CompeteDatabase? = null

        /**
         * Double-checked locking: the read without the lock is cheap once built, and the second
         * read inside the lock stops two threads that both saw null from building two databases.
         */
        fun getInstance(context: Context): CompeteDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }

        /**
         * A version change with no migration drops and recreates every table, losing all stored
         * rows.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(
                context.applicationContext, CompeteDatabase::class.java,
                "compete.db"
            )
                .fallbackToDestructiveMigration()
                .build()
    }
}
