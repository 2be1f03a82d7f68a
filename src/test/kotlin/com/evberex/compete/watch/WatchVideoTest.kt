/*
 * Drives the watch-video screen end to end under Robolectric against the stub server. Each test
 * signs a user in, lets MainActivity start, launches WatchVideoActivity from it and waits for the
 * first card. Assertions read both the server's state (votes, follows, reports, deleted subs, the
 * request log) and the Room cache through its DAOs, so each action on a card is checked at both
 * ends. Waits go through Host.idleUntil, which runs the main looper between checks. Database reads
 * go through io, because Room refuses queries on the main thread by default.
 */
package com.evberex.compete.watch

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.evberex.compete.MainActivity
import com.evberex.compete.R
import com.evberex.compete.model.AppData
import com.evberex.compete.model.profile.Profile
import com.evberex.compete.ui.challengestream.ChallengeStreamFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.evberex.compete.model.data.Trending
import com.evberex.compete.model.database.CompeteDatabase
import com.evberex.compete.stubserver.Host
import com.evberex.compete.stubserver.Report
import com.evberex.compete.stubserver.Sub
import com.evberex.compete.stubserver.Vote
import com.evberex.compete.ui.sharing.SharingBottomSheetDialog
import com.evberex.compete.ui.views.VoteActionDialogFragment
import com.evberex.compete.ui.watchvideo.ScreenReferrer
import com.evberex.compete.ui.watchvideo.WatchVideoActivity
import com.evberex.compete.ui.watchvideo.WatchVideoCardViewHolder
import com.evberex.compete.ui.watchvideo.WatchVideoFragment
import java.time.Duration
import java.time.Instant
import im.ene.toro.ToroPlayer
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class WatchVideoTest {
    /**
     * A new Host for each test instance; its init signs out, clears the tables and points the app
     * at a freshly started stub server.
     */
    private val host = Host()
    /**
     * Live server state: tests change it (adding subs, marking one deleted) before or between
     * actions and read it back for assertions.
     */
    private val state = host.server.state
    /**
     * The same database singleton the app writes to, so DAO reads here see what the app cached.
     */
    private val db = CompeteDatabase.getInstance(host.app)

    /**
     * Each test starts its own server through the host field, so that server is stopped after
     * every test.
     */
    @After
    fun stop() = host.server.stop()

    /** Signs alice in, starts the app into MainActivity and opens the watch screen from there. */
    private fun open(shown: Int = 0, launch: (Activity) -> Unit): WatchVideoActivity {
        // Cleared on a worker thread through io before sign-in, so no row cached by an earlier
        // test reaches the screen.
        io { db.clearAllTables() }
        host.signIn("u-alice", "alice@example.com")
        // screens = 1 starts the launcher activity and at most one more, which the tests take as
        // MainActivity; follow returns the launcher activity if nothing else starts.
        val main = host.follow(host.launch(), screens = 1)
        // The caller's lambda starts the watch screen from main; the intent it fires is what
        // next() picks up below.
        launch(main)
        // next() waits up to 30 s for that intent; the !! fails the test if none was started.
        val watch = host.start(host.next()!!) as WatchVideoActivity
        // Waits until the card at adapter position shown is bound; shown is 1 when the screen
        // opens on the second item.
        assertTrue(Host.idleUntil { card(watch, shown) != null })
        return watch
    }

    /**
     * Runs block on a new thread and joins it before returning the result, so the caller waits for
     * the query to finish.
     */
    private fun <T> io(block: () -> T): T {
        var out: T? = null
        thread { out = block() }.join()
        @Suppress("UNCHECKED_CAST")
        return out as T
    }

    private fun list(watch: WatchVideoActivity): RecyclerView = watch.findViewById(R.id.watch_video_recyclerview)

    /**
     * Null while that position is not laid out or its holder is another type; callers poll on
     * this.
     */
    private fun card(watch: WatchVideoActivity, pos: Int) =
        list(watch).findViewHolderForAdapterPosition(pos) as? WatchVideoCardViewHolder

    /**
     * Reads the first fragment's backing list rather than the views, so it also counts items not
     * yet bound; every item is cast to Trending.
     */
    private fun ids(watch: WatchVideoActivity) =
        (watch.fragmentsList[0] as WatchVideoFragment).recyclerList.map { (it as Trending).id }

    /**
     * Advances the paused main looper's clock by ms and runs any delayed posts due in that span;
     * used between clicks so work delayed by the previous action runs first.
     */
    private fun later(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun swipeTo(watch: WatchVideoActivity, pos: Int) {
        list(watch).smoothScrollToPosition(pos)
        // Each poll moves the clock 50 ms so the smooth scroll makes progress; the wait ends once
        // scrolling has stopped and the target card is bound. The result is not checked here:
        // callers then use card(...)!!.
        Host.idleUntil { later(50); list(watch).scrollState == RecyclerView.SCROLL_STATE_IDLE && card(watch, pos) != null }
    }

    /** The device renders the card's first frame (the served clip has no picture to render under Robolectric). */
    private fun firstFrame(card: WatchVideoCardViewHolder) {
        // Reads the card's private exoPlayerViewHelper, then that helper's listeners list, and
        // calls onFirstFrameRendered on each listener.
        val helper = WatchVideoCardViewHolder::class.java.getDeclaredField("exoPlayerViewHelper").apply { isAccessible = true }.get(card)!!
        @Suppress("UNCHECKED_CAST")
        (helper.javaClass.getDeclaredField("listeners").apply { isAccessible = true }.get(helper) as List<ToroPlayer.EventListener>)
            .forEach { it.onFirstFrameRendered() }
    }

    /** The titles of the vote info dialogs showing on [watch]. */
    private fun info(watch: WatchVideoActivity) = watch.supportFragmentManager.fragments.filterIsInstance<VoteActionDialogFragment>()
        .filter { it.dialog?.isShowing == true }.map { it.requireView().findViewById<TextView>(R.id.tv_dialog_title).text.toString() }

    /**
     * Polls until a fragment with this tag is added, then returns its root view.
     */
    private fun dialog(watch: WatchVideoActivity, tag: String): View {
        Host.idleUntil { watch.supportFragmentManager.findFragmentByTag(tag) != null }
        return (watch.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    @Test
    fun competitionEntriesLoadFromTheChosenOneAndPageOn() {
        // Twelve extra subs, ids 100..111, are added to competition 1 before the screen opens, so
        // its entries fill more than one page.
        repeat(12) { state.subs[100 + it] = Sub(100 + it, 1, 2 + it % 4, Instant.now(), "video.mp4", "img/5c6bc0.png", false, 1, null) }
        val watch = open { WatchVideoActivity.launch(it, 1, 2, ScreenReferrer.Competition) }
        // The first page holds ten ids, starting from the chosen entry 2; entry 1 is not among
        // them.
        assertEquals(listOf(2, 3, 4, 100, 101, 102, 103, 104, 105, 106), ids(watch))
        // Reaching position 9, the last of the first page, is what makes the screen ask for the
        // next page.
        for (pos in 1..9) swipeTo(watch, pos)
        // The second page adds six ids, 107..111 and then 1, bringing the list to 16.
        assertTrue(Host.idleUntil { ids(watch).size == 16 })
        assertEquals(listOf(107, 108, 109, 110, 111, 1), ids(watch).drop(10))
    }

    @Test
    fun oneCardPlaysAndPlaybackFollowsTheScroll() {
        val watch = open { WatchVideoActivity.launch(it, 1, 1, ScreenReferrer.Competition) }
        // On opening, the card at position 0 starts playing without any touch.
        assertTrue(Host.idleUntil { card(watch, 0)!!.isPlaying })
        swipeTo(watch, 1)
        assertTrue(Host.idleUntil { card(watch, 1)!!.isPlaying })
        // Collects the holders of every attached child, not only the ones at positions 0 and 1, so
        // a card left playing anywhere would be caught.
        val playing = (0 until list(watch).childCount).map { list(watch).getChildViewHolder(list(watch).getChildAt(it)) as WatchVideoCardViewHolder }
            .filter { it.isPlaying }
        // Only card 1 plays, so card 0 was paused by the scroll.
        assertEquals(listOf(card(watch, 1)), playing)
    }

    @Test
    fun voteAndSuperstarAndTheirRemovalReachServerAndCache() {
        val watch = open { WatchVideoActivity.launch(it, 1, 3, ScreenReferrer.Competition) }
        val view = card(watch, 0)!!.view
        // Clicks are only handled once the card's vote panel exists, hence the wait.
        Host.idleUntil { card(watch, 0)!!.votePanel != null }
        view.findViewById<View>(R.id.watch_video_vote).performClick()
        // A vote click must reach both sides: the server stores Vote(1, 3, 1), and Room's vote row
        // for sub 3 lists user 1.
        assertTrue(Host.idleUntil { Vote(1, 3, 1) in state.votes && io { db.voteDao().loadVoteById(3) }?.all_votes == listOf(1) })
        // Lets delayed work from the vote click run before the next click.
        later()
        view.findViewById<View>(R.id.watch_video_vote_superstar).performClick()
        // The superstar click stores Vote(1, 3, 2) on the server, and Room's superstar row keyed 1
        // drops from 2 left to 1 left.
        assertTrue(Host.idleUntil { Vote(1, 3, 2) in state.votes && io { db.superVoteDao().loadSuperVoteById(1) }?.left_supervotes == 1 })
        // Same wait as above; the message names the follow expected as a side effect of the
        // superstar.
        assertTrue("superstar follows the creator", Host.idleUntil { (1 to 4) in state.follows })
        later()
        // A second superstar click removes the superstar: the server loses Vote(1, 3, 2), the
        // count goes back to 2 and the plain vote stays.
        view.findViewById<View>(R.id.watch_video_vote_superstar).performClick()
        assertTrue(Host.idleUntil {
            Vote(1, 3, 2) !in state.votes && io { db.voteDao().loadVoteById(3) }?.all_votes == listOf(1) &&
                io { db.superVoteDao().loadSuperVoteById(1) }?.left_supervotes == 2
        })
        later()
        // A second vote click removes the plain vote too.
        view.findViewById<View>(R.id.watch_video_vote).performClick()
        // The failure message prints the server's and Room's values, so a timeout shows which side
        // disagreed.
        assertTrue("server ${state.votes.filter { it.user == 1 && it.sub == 3 }}, room ${io { db.voteDao().loadVoteById(3) }?.all_votes} ${io { db.superVoteDao().loadSuperVoteById(1) }?.left_supervotes}", Host.idleUntil {
            // Both ends must be empty for user 1 on sub 3, and the superstar count stays 2.
            state.votes.none { it.user == 1 && it.sub == 3 } && io { db.voteDao().loadVoteById(3) }?.all_votes == emptyList<Int>() &&
                io { db.superVoteDao().loadSuperVoteById(1) }?.left_supervotes == 2
        })
    }

    @Test
    fun aFailingVoteRollsBack() {
        val watch = open { WatchVideoActivity.launch(it, 1, 4, ScreenReferrer.Competition) }
        Host.idleUntil { card(watch, 0)!!.votePanel != null }
        // The button view whose background reflects the vote state.
        val button = card(watch, 0)!!.view.findViewById<View>(R.id.watch_video_vote).findViewById<View>(R.id.llVoteButton)
        // Keeps the drawable instance itself, so the later check can use reference identity.
        val unselected = button.background
        // Sub 4 is marked deleted on the server after the card is bound, so the app still offers
        // the vote but the request goes to a deleted sub.
        state.subs.getValue(4).deleted = true
        card(watch, 0)!!.view.findViewById<View>(R.id.watch_video_vote).performClick()
        // The background changes right after the click, before any server answer.
        assertNotSame(unselected, button.background)
        // After the failed request, the button gets back the very same unselected drawable.
        assertTrue(Host.idleUntil { button.background === unselected })
        // takeIf maps both a missing row and a row without user 1 to null, so either counts as
        // rolled back.
        assertEquals(null, io { db.voteDao().loadVoteById(4) }?.all_votes?.takeIf { 1 in it })
    }

    @Test
    fun followFromTheCard() {
        val watch = open { WatchVideoActivity.launch(it, 1, 3, ScreenReferrer.Competition) }
        val follow = card(watch, 0)!!.view.findViewById<View>(R.id.button_follow_container)
        // The follow button only becomes visible once the card knows the creator is not yet
        // followed.
        assertTrue(Host.idleUntil { follow.visibility == View.VISIBLE })
        follow.performClick()
        // The follow must land on the server as (1 to 4) and in Room's follow row for user 4.
        assertTrue(Host.idleUntil { (1 to 4) in state.follows && io { db.userFollowsDao().loadFollowById(4) }?.is_followed == true })
        // Checked after the wait, so the button is already hidden once both ends agree.
        assertEquals(View.GONE, follow.visibility)
    }

    @Test
    fun reportSendsTheReason() {
        val watch = open { WatchVideoActivity.launch(it, 1, 3, ScreenReferrer.Competition) }
        // The long press targets the player view itself.
        val player = card(watch, 0)!!.playerView
        val t = SystemClock.uptimeMillis()
        // Only ACTION_DOWN is sent; advancing the clock past the long-press timeout below fires
        // the long press without an ACTION_UP.
        player.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        later(ViewConfiguration.getLongPressTimeout() + 200L)
        // The first sheet offers reporting; its click opens a second sheet with the reasons.
        dialog(watch, "BOTTOM_SHEET_REPORT").findViewById<View>(R.id.tvBottomSheetReport).performClick()
        val reasons = dialog(watch, "BOTTOM_SHEET_REPORT_REASONS").findViewById<ListView>(R.id.list_bottom_sheet_options)
        // The reasons adapter is set after the sheet shows, so it is awaited before use.
        Host.idleUntil { reasons.adapter != null }
        // Clicks the item at index 1; the server must then hold a report from user 1 on sub 3 with
        // reason "Suspicious".
        reasons.performItemClick(reasons.adapter.getView(1, null, reasons), 1, 1)
        assertTrue(Host.idleUntil { Report(1, 3, "Suspicious") in state.reports })
    }

    @Test
    fun deletingOwnVideoRemovesItAndClosesTheScreen() {
        // User 2 and sub 5: the test takes this entry to be the signed-in user's own, so the card
        // menu offers delete.
        val watch = open { WatchVideoActivity.launch(it, 2, 5, ScreenReferrer.Competition) }
        card(watch, 0)!!.view.findViewById<View>(R.id.watch_video_menu_container).performClick()
        // Delete asks for confirmation in an AlertDialog; its positive button is pressed on the
        // next line.
        dialog(watch, "BOTTOM_SHEET_SAVE_DELETE").findViewById<View>(R.id.tvBottomSheetDelete).performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The screen closes after the delete, and the server then has sub 5 marked deleted.
        assertTrue(Host.idleUntil { watch.isFinishing })
        assertTrue(state.subs.getValue(5).deleted)
    }

    @Test
    fun copyLinkPutsTheShareUrlOnTheClipboard() {
        // One extra package is installed in the shadow package manager before the sharing sheet is
        // built.
        shadowOf(host.app.packageManager).installPackage(PackageInfo().apply { packageName = "com.instagram.android" })
        val watch = open { WatchVideoActivity.launch(it, 1, 3, ScreenReferrer.Competition) }
        card(watch, 0)!!.shareButton.performClick()
        // The sheet is added asynchronously, so it is awaited before being looked up.
        Host.idleUntil { watch.supportFragmentManager.fragments.any { it is SharingBottomSheetDialog } }
        val sheet = watch.supportFragmentManager.fragments.first { it is SharingBottomSheetDialog } as DialogFragment
        sheet.requireView().findViewById<View>(R.id.copyLink).performClick()
        val clipboard = host.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard's first item must be the share URL ending in the sub id 3.
        assertEquals("https://www.competeapp.net/share/3", clipboard.primaryClip?.getItemAt(0)?.text)
        // Copying the link leaves the watch screen open.
        assertFalse(watch.isFinishing)
    }

    @Test
    fun categoryTrendingStartsAtTheChosenEntry() {
        // Opens by category, not by competition, with entry 3 chosen.
        val watch = open { WatchVideoActivity.launchWithCategory(it, 1, 3) }
        // The chosen entry comes first, and the list holds exactly entries 1 to 4 in any order
        // after it.
        assertEquals(3, ids(watch).first())
        assertEquals(setOf(1, 2, 3, 4), ids(watch).toSet())
    }

    @Test
    fun profilePostsPlayFromTheChosenPost() {
        // shown = 1 because the chosen post opens at position 1 rather than 0.
        val watch = open(shown = 1) { main ->
            val alice = Profile(AppData.user.value!!.user)
            // Profile loads its posts asynchronously; launching before all three arrive would pass
            // a partial list.
            Host.idleUntil { alice.postsData.size == 3 }
            WatchVideoActivity.launch(main, 1, alice)
        }
        // Sorted on both sides, since only the set of posts is checked here, not their order.
        assertEquals(listOf(5, 10, 15).sorted(), ids(watch).sorted())
        // The card at position 1, the chosen post, is the one playing.
        assertTrue(Host.idleUntil { card(watch, 1)!!.isPlaying })
    }

    @Test
    fun challengeStreamTabShowsItemsAndPagesOn() {
        // Same start as open, done by hand so the ActivityController is kept and recreate() can be
        // called on it.
        io { db.clearAllTables() }
        host.signIn("u-alice", "alice@example.com")
        host.launch()
        // Built directly from the next intent, skipping host.follow, which would only return the
        // Activity.
        val main = Robolectric.buildActivity(MainActivity::class.java, host.next()).setup()
        // Selects the challenges tab, finds the list inside ChallengeStreamFragment's first child
        // fragment, waits for more than two items with a card bound, then scrolls to the last item
        // and waits for the count to grow.
        fun pageOn() {
            main.get().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_challenges
            lateinit var list: RecyclerView
            assertTrue(Host.idleUntil {
                // Each link may still be null while the tab's fragments are being built, so the
                // chain is retried until the list view is found.
                main.get().supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
                    ?.filterIsInstance<ChallengeStreamFragment>()?.firstOrNull()?.fragmentsList?.firstOrNull()
                    ?.view?.findViewById<RecyclerView>(R.id.watch_video_recyclerview)?.also { list = it } != null
            })
            assertTrue(Host.idleUntil { (list.adapter?.itemCount ?: 0) > 2 && list.childCount > 0 && list.getChildViewHolder(list.getChildAt(0)) is WatchVideoCardViewHolder })
            val first = list.adapter!!.itemCount
            // Jumping to the last item is what asks for the next page.
            list.scrollToPosition(first - 1)
            // Each poll advances the clock 50 ms so the scroll and the page load can finish.
            assertTrue(Host.idleUntil { later(50); list.adapter!!.itemCount > first })
        }
        pageOn()
        // after the screen is recreated, each generic page still names every list shown before it
        main.recreate()
        pageOn()
        pageOn()
        // For each generic request, counts how many times used_lists_ids= appears, as splitting on
        // it gives one more piece than it has occurrences.
        val used = host.server.requests.filter { "challenge/generic" in it }.map { it.split("used_lists_ids=").size - 1 }
        // The n-th generic request (from 0) must name n lists, so the count keeps rising even
        // across recreate(): e.g. three requests give [0, 1, 2].
        assertEquals(used.indices.toList(), used)
    }

    @Test
    fun trendingFeedOpensAtTheTappedEntry() {
        io { db.clearAllTables() }
        host.signIn("u-alice", "alice@example.com")
        val main = host.follow(host.launch(), screens = 1)
        // Switches MainActivity to the trending tab.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_trending
        lateinit var grid: RecyclerView
        // Waits until the grid has bound position 3, then keeps that grid for the click.
        assertTrue(Host.idleUntil { main.findViewById<RecyclerView>(R.id.recyclerview_trending)?.also { grid = it }?.findViewHolderForAdapterPosition(3) != null })
        grid.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val watch = host.start(host.next()!!) as WatchVideoActivity
        // Any attached card may be the one playing, so all children are searched rather than one
        // position.
        assertTrue(Host.idleUntil { (0 until list(watch).childCount).any { (list(watch).getChildViewHolder(list(watch).getChildAt(it)) as? WatchVideoCardViewHolder)?.isPlaying == true } })
        // single() also fails if more than one card plays.
        val shown = (0 until list(watch).childCount).map { list(watch).getChildViewHolder(list(watch).getChildAt(it)) }.single { it is WatchVideoCardViewHolder && it.isPlaying }
        // The playing card sits at position 3, the one tapped in the grid.
        assertEquals(3, shown.bindingAdapterPosition)
    }

    @Test
    fun voteInfoShowsOnceAndNotAgain() {
        val watch = open { WatchVideoActivity.launch(it, 1, 3, ScreenReferrer.Competition) }
        // The info dialogs are triggered by the first rendered frame, which is sent by hand after
        // playback starts.
        Host.idleUntil { card(watch, 0)!!.isPlaying }
        firstFrame(card(watch, 0)!!)
        // The first dialog shown is the superstar one, and only one is showing.
        assertTrue(Host.idleUntil { info(watch) == listOf("Super Star Votes") })
        // Holds the one VoteActionDialogFragment's view; both button clicks below go to this same
        // view.
        val info = watch.supportFragmentManager.fragments.filterIsInstance<VoteActionDialogFragment>().single().requireView()
        // Its button switches the same dialog to the plain votes title.
        info.findViewById<View>(R.id.btn_dialog).performClick()
        assertEquals(listOf("Votes"), info(watch))
        // A second button press closes it; later() lets the dismissal run before the check.
        info.findViewById<View>(R.id.btn_dialog).performClick()
        later()
        assertEquals(emptyList<String>(), info(watch))
        // A second watch screen opened from the first, on entry 2.
        WatchVideoActivity.launch(watch, 1, 2, ScreenReferrer.Competition)
        val again = host.start(host.next()!!) as WatchVideoActivity
        assertTrue(Host.idleUntil { card(again, 0)?.isPlaying == true })
        firstFrame(card(again, 0)!!)
        later()
        // Even after its first frame, the second screen shows no info dialog, so once seen they
        // are not shown again.
        assertEquals(emptyList<String>(), info(again))
    }

    @Test
    fun aFourthSuperstarShowsSuperStarsUsedAndSendsNothing() {
        // alice's first superstar in competition 1 is on entry 1 (seed); entries 2 and 3 take the other two
        val watch = open { WatchVideoActivity.launch(it, 1, 2, ScreenReferrer.Competition) }
        // Scrolls to the card, waits for its vote panel, then clicks its superstar button.
        fun superstar(pos: Int) {
            swipeTo(watch, pos)
            Host.idleUntil { card(watch, pos)!!.votePanel != null }
            card(watch, pos)!!.view.findViewById<View>(R.id.watch_video_vote_superstar).performClick()
        }
        // Position 0 is entry 2, the one launched; positions 1 and 2 are entries 3 and 4.
        superstar(0)
        assertTrue(Host.idleUntil { Vote(1, 2, 2) in state.votes })
        later()
        superstar(1)
        assertTrue(Host.idleUntil { Vote(1, 3, 2) in state.votes })
        later()
        // Remembers how many requests the server has seen so far, so only later ones are checked.
        val sent = host.server.requests.size
        superstar(2)
        // The third superstar on this screen shows the info dialog with this title instead of
        // voting.
        assertTrue(Host.idleUntil { "Super Stars Used" in info(watch) })
        // No request after that point mentions vote, so the refusal happens in the app, before the
        // network.
        assertTrue(host.server.requests.drop(sent).none { "vote" in it })
        // The server has no superstar from user 1 on entry 4.
        assertFalse(Vote(1, 4, 2) in state.votes)
    }
}
