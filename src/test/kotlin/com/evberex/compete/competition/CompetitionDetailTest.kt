/*
 * Opens CompetitionDetailActivity the way a shared link would, then checks what the sheet shows
 * for live, coming and ended competitions. It also checks where Post and Vote lead. Post goes to
 * the camera, the Xbox sign-in or an error dialog, and Vote goes to the entries or a
 * no-submissions alert. The companion's helpers are shared with other tests. openDetail returns
 * only once the competition's title shows. post waits for a click listener before tapping, and
 * postSheet waits for the post sheet fragment's view.
 */
package com.evberex.compete.competition

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.evberex.compete.R
import com.evberex.compete.model.data.Competition
import com.evberex.compete.stubserver.Host
import com.evberex.compete.ui.camera.CameraActivity
import com.evberex.compete.ui.competition.CompetitionDetailActivity
import com.evberex.compete.ui.gameclips.XboxSignInActivity
import com.evberex.compete.ui.watchvideo.WatchVideoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class CompetitionDetailTest {
    private val host = Host()

    @After
    fun stop() = host.server.stop()

    @Test
    fun liveCompetitionShowsItsSheetWithTheServersValues() {
        // Competition 1 is live; the prize and rule texts must match the server's data.
        val screen = openDetail("u-alice", 1)
        val texts = Host.texts(screen)
        assertTrue(texts.containsAll(listOf("Live now", "Best Trick Shot", "Land the shot nobody believes", "$500", "$250", "$100", "$50", "Most creative",
            "Record live or submit a game clip", "Maximum video length: 1 minutes", "Post")))
        assertTrue(screen.findViewById<View>(R.id.liveCompetitionDetail).isShown)
    }

    @Test
    fun comingCompetitionShowsItsSheetWithoutPostOrVote() {
        val screen = openDetail("u-alice", 4)
        // Competition 4 is coming soon; its Post and Vote buttons are not shown.
        val coming = screen.findViewById<View>(R.id.comingSoonCompetitionDetail)
        assertTrue(coming.isShown)
        assertTrue(Host.texts(screen).containsAll(listOf("Coming soon", "Speedrun Sprint", "$400", "$200")))
        assertFalse(coming.findViewById<View>(R.id.competitionDetailPostVoteButtonsLayout).isShown)
    }

    @Test
    fun endedCompetitionShowsTheWinnersTheServerRanked() {
        val screen = openDetail("u-alice", 6)
        val state = host.server.state
        // The server's ranking of competition 6, turned into usernames; the top two must appear
        // with their prizes.
        val ranked = state.ranked(6).map { state.users.getValue(it.user).username }
        val texts = Host.texts(screen)
        assertTrue(screen.findViewById<View>(R.id.endedCompetitionDetail).isShown)
        assertTrue(texts.containsAll(listOf("Ended", "Goal of the Month", ranked[0], ranked[1], "Won $300", "Won $150", "Most creative")))
    }

    @Test
    fun voteOpensTheEntries() {
        val screen = openDetail("u-alice", 1)
        // Voting opens the entries in WatchVideoActivity for competition 1.
        screen.findViewById<View>(R.id.competitionDetailVoteButton).performClick()
        val next = host.next()!!
        assertEquals(WatchVideoActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("EXTRA_COMPETITION_ID", 0))
    }

    @Test
    fun postWithPermissionsOpensTheCamera() {
        // With both permissions granted, Post on competition 2 opens the camera directly for that
        // competition.
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val screen = openDetail("u-bob", 2)
        post(screen)
        val next = host.next()!!
        assertEquals(CameraActivity::class.java.name, next.component!!.className)
        assertEquals(2, (next.getSerializableExtra("EXTRA_COMPETITION") as Competition).id)

        // competition 1 offers camera or game clip in a sheet, which still works once the screen is recreated
        val recreated = Robolectric.buildActivity(CompetitionDetailActivity::class.java, openDetail("u-bob", 1).intent).setup()
        post(recreated.get())
        postSheet(recreated.get())
        // After recreate, postSheet finds the sheet again and its camera button still starts
        // CameraActivity.
        recreated.recreate()
        postSheet(recreated.get()).findViewById<View>(R.id.btnCamera).performClick()
        assertEquals(CameraActivity::class.java.name, host.next()!!.component!!.className)
    }

    @Test
    fun postIsDisabledAfterTheUsersEntry() {
        // alice has an entry in competition 2
        val button = openDetail("u-alice", 2).findViewById<View>(R.id.competitionDetailPostButton)
        // The button loads its state after the screen shows, so the test waits for the dimmed
        // alpha before checking it is not clickable.
        Host.idleUntil { button.alpha == 0.5f }
        assertFalse(button.isClickable)
    }

    @Test
    fun postGameClipWithoutAnXboxAccountOpensXboxSignIn() {
        // alice has no Xbox account linked (bob has: XboxTest goes on from his clip selection)
        assertEquals(XboxSignInActivity::class.java.name, postGameClip(host, openDetail("u-alice", 1)).component!!.className)
    }

    @Test
    fun voteWithoutEntriesShowsTheNoSubmissionsAlert() {
        // Marking every entry of competition 1 deleted leaves Vote with nothing to show.
        host.server.state.subs.values.filter { it.comp == 1 }.forEach { it.deleted = true }
        openDetail("u-alice", 1).findViewById<View>(R.id.competitionDetailVoteButton).performClick()
        // No screen is started within a second; the alert shows instead.
        assertNull(host.next(1_000))
        assertEquals(host.app.getString(R.string.alert_no_submissions_title), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
    }

    @Test
    fun failedAccountCheckShowsTheXboxErrorDialog() {
        val screen = openDetail("u-bob", 1)
        post(screen)
        val sheet = postSheet(screen)
        // Stopping the server before Game clip makes the Xbox account check fail.
        host.server.stop()
        sheet.findViewById<View>(R.id.btnGameClip).performClick()
        val title = host.app.getString(R.string.alert_xbox_account_check_error_title)
        assertTrue(Host.idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).title } == title })
        // The failure opens no screen, only the error dialog.
        assertNull(host.next(1_000))
    }

    /** Starts the app with a link to the competition, as a person tapping a shared link would. */
    private fun openDetail(uid: String, id: Int): CompetitionDetailActivity = openDetail(host, uid, id)

    companion object {
        fun openDetail(host: Host, uid: String, id: Int): CompetitionDetailActivity {
            // Signs in as uid, then starts the app's launch intent carrying the competition's
            // share link as its data.
            host.signIn(uid, "$uid@example.com")
            val intent = host.app.packageManager.getLaunchIntentForPackage(host.app.packageName)!!
                .setData(Uri.parse("https://www.app.example/share/competition/$id"))
            // Follows two screens from the started intent; the second is the detail screen.
            val screen = host.follow(host.start(intent), screens = 2) as CompetitionDetailActivity
            val title = host.server.state.comps.getValue(id).f.get("title").asString
            // The title comes from the server's data, and waiting for it waits for the competition
            // to load.
            Host.idleUntil { title in Host.texts(screen) }
            return screen
        }

        fun post(screen: Activity) {
            val button = screen.findViewById<View>(R.id.competitionDetailPostButton)
            // The click listener is set only after loading, so the test waits for it before
            // tapping.
            Host.idleUntil { button.hasOnClickListeners() }
            button.performClick()
        }

        /** Post, then Game clip in the post sheet; the screen the app opens next. */
        fun postGameClip(host: Host, screen: CompetitionDetailActivity): Intent {
            post(screen)
            // The Game clip button sits in the post sheet, which opens only after Post.
            postSheet(screen).findViewById<View>(R.id.btnGameClip).performClick()
            return host.next()!!
        }

        /** The post sheet's view, once the sheet shows on [screen]. */
        fun postSheet(screen: FragmentActivity): View {
            // The sheet is a fragment found by its tag; the test waits until its view exists, as
            // it shows asynchronously.
            Host.idleUntil { screen.supportFragmentManager.findFragmentByTag("BOTTOM_SHEET_COMP_DETAIL_POST")?.view != null }
            return screen.supportFragmentManager.findFragmentByTag("BOTTOM_SHEET_COMP_DETAIL_POST")!!.requireView()
        }
    }
}
