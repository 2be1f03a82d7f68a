/*
 * Tests the Room database's competition, vote, super-vote and follow DAOs on a fresh in-memory
 * instance for each test. The first test round-trips a competition full of embedded and converted
 * fields, such as the category list, sponsor, vote actions and a winner with its user. It then
 * updates and deletes that competition by entity. The second test inserts, overwrites, queries by
 * id and clears the three id-keyed tables. Main-thread queries are allowed because the DAO calls
 * run on the test thread, and Room refuses synchronous queries on the main thread unless told
 * otherwise.
 */
package com.evberex.compete.model.database

import android.app.Application
import androidx.room.Room
import com.evberex.compete.model.data.CelebrityJudge
import com.evberex.compete.model.data.Competition
import com.evberex.compete.model.data.LeftSuperVote
import com.evberex.compete.model.data.SponsoredBy
import com.evberex.compete.model.data.SubmissionVote
import com.evberex.compete.model.data.UserFollow
import com.evberex.compete.model.data.VoteAction
import com.evberex.compete.model.data.VoteActions
import com.evberex.compete.model.data.VoteType
import com.evberex.compete.model.data.Winner
import com.evberex.compete.model.profile.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The four DAOs against the schema of CompeteDatabase_Impl (an in-memory database it creates and
 * validates).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompeteDatabaseTest {
    private lateinit var db: CompeteDatabase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CompeteDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    /**
     * Closing drops the in-memory database, so the next test opens an empty one.
     */
    @After
    fun close() = db.close()

    /**
     * Builds a competition with fixed values except id, title and winner. The winner is the one
     * embedded object left to the caller, so a test can check both a stored winner and a null one.
     * The arguments are positional and follow Competition's constructor order, so a change to that
     * constructor needs this call changed too.
     */
    private fun competition(id: Int, title: String, winner: Winner?) = Competition(
        id, title, "subtitle", "main.jpg", null, null, "2024-05-01T12:00:00Z", null, "active",
        30, null, true, null, 4, 0, listOf(1, 2), 1, CelebrityJudge("judge.jpg", "Judge"),
        SponsoredBy("Sponsor"), VoteActions(
            VoteAction(1, "Vote", VoteType.VOTE), VoteAction(2, "Star", VoteType.SUPER_VOTE),
            VoteAction(3, "Bulb", VoteType.SECONDARY_AWARD_VOTE)
        ), "video", null, null, "EUR", 100, 50, 25, 10, null, winner, null, null, false, 7,
        "competition_active", null, null, null, 12, null, null, null, null, null, null, null,
        null, false, null, false, null, null, null, null, null, null, null, true, true, null,
        false, null
    )

    /**
     * A winner whose user has username ann, is_followed true and a last_update of 1.5. These are
     * the values the first test reads back after the round trip.
     */
    private fun winner() = Winner(
        User(9, "Ann", null, null, null, null, 3, 4, null, listOf(5), 0, null, "ann", null, null, true),
        1, 1, "#000000", "#ffffff", "main.jpg", "#ff0000", "subtitle", "Title", 77, 1.5, 2, "submission",
        1, "1st", 0, 0, false, 3, "frame.jpg", 10, null
    )

    @Test
    fun competitionsAreStoredWithTheirEmbeddedObjects() {
        // isHeaderCompetition is set after construction, and the assertion below shows that this
        // property is stored too.
        val stored = competition(1, "Title", winner()).apply { isHeaderCompetition = true }
        db.competitionDao().insertCompetitions(stored, competition(2, "Other", null))

        val loaded = db.competitionDao().loadCompetitionById(1)!!
        assertEquals("Title", loaded.title)
        assertEquals(listOf(1, 2), loaded.categories)
        assertEquals("Sponsor", loaded.sponsored_by?.name)
        assertEquals(VoteType.SUPER_VOTE, loaded.vote_actions?.action2?.vote_type)
        assertEquals("ann", loaded.winner?.created_by?.username)
        assertEquals(true, loaded.winner?.created_by?.is_followed)
        // A delta of 0.0 demands the exact double back from storage.
        assertEquals(1.5, loaded.winner!!.last_update, 0.0)
        assertNull(loaded.runner_up_winner)
        assertNull(loaded.best_judge)
        assertTrue(loaded.isHeaderCompetition)
        // A competition stored with a null winner loads with a null winner, not an empty object.
        assertNull(db.competitionDao().loadCompetitionById(2)!!.winner)

        // Update and delete match rows on the primary key. The copies passed here carry id 1 but
        // another title and no winner, and they still replace and then remove the stored row.
        db.competitionDao().updateCompetitions(competition(1, "Renamed", null))
        assertEquals("Renamed", db.competitionDao().loadCompetitionById(1)?.title)
        db.competitionDao().deleteCompetitions(competition(1, "Renamed", null))
        assertNull(db.competitionDao().loadCompetitionById(1))
    }

    @Test
    fun votesFollowsAndSuperVotesAreStoredByIdAndCleared() {
        // Stores 600 votes, ids 1 to 600, each holding the one value id % 3. For example, id 5
        // holds [2] until the next line overwrites it.
        db.voteDao().insertVotes((1..600).map { SubmissionVote(it, listOf(it % 3)) })
        // Inserting the same id again replaces the row, so id 5 now loads with a null list.
        db.voteDao().insertVote(SubmissionVote(5, null))
        assertEquals(SubmissionVote(5, null), db.voteDao().loadVoteById(5))
        // The query asks for 699 ids (2 to 700), of which only 2 to 600 exist, giving 599. Ids
        // with no row are left out of the result rather than returned as nulls.
        assertEquals(599, CompeteDatabaseUtil.loadVotesByIds((2..700).toList(), db).size)

        db.superVoteDao().insertSuperVotes(listOf(LeftSuperVote(3, 2, 1), LeftSuperVote(4, 0, 0)))
        // Re-inserting id 3 replaces the earlier LeftSuperVote(3, 2, 1).
        db.superVoteDao().insertSuperVote(LeftSuperVote(3, 1, 2))
        assertEquals(LeftSuperVote(3, 1, 2), db.superVoteDao().loadSuperVoteById(3))

        db.userFollowsDao().insertFollows(listOf(UserFollow(7, true), UserFollow(8, false)))
        db.userFollowsDao().insertFollow(UserFollow(9, true))
        // Id 10 was never stored and is left out. The result is sorted before the comparison
        // because the query's order is not part of the check.
        assertEquals(listOf(UserFollow(7, true), UserFollow(9, true)),
            db.userFollowsDao().loadFollowsByIds(listOf(7, 9, 10)).sortedBy { it.id })
        db.userFollowsDao().deleteFollowById(7)
        assertNull(db.userFollowsDao().loadFollowById(7))

        // clearAllTables empties every table, shown by one lookup in each of the three.
        db.clearAllTables()
        assertNull(db.voteDao().loadVoteById(5))
        assertNull(db.superVoteDao().loadSuperVoteById(3))
        assertNull(db.userFollowsDao().loadFollowById(9))
    }
}
