/*
 * Takes a signed-in user from the bottom navigation to the second page of the profile pager. It
 * then finds the card of one ended competition among the lists on screen and taps it. The
 * statistics screen that opens is checked against the stub server's own records. The card's row is
 * worked out from the server state in the same order as the list, so no position is hard-coded.
 */
package com.evberex.compete.competition

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.evberex.compete.R
import com.evberex.compete.model.profile.ProfileCompetitionCardViewHolder
import com.evberex.compete.stubserver.Host
import com.evberex.compete.ui.profile.CompetitionStatsActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A tall phone: bob's three competitions fit on his profile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class CompetitionStatsTest {
    private val host = Host()

    /**
     * Each test builds its own Host, and this hook stops that host's server after the test.
     */
    @After
    fun stop() = host.server.stop()

    @Test
    fun statsShowTheRankAndSupervotesTheServerHolds() {
        host.signIn("u-bob", "bob@example.com")
        val main = host.follow(host.launch(), screens = 1)
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_profile
        // The wait holds back until the pager has an adapter; setting currentItem before that
        // would leave no page to move to.
        Host.idleUntil { main.findViewById<ViewPager2>(R.id.profileProfileViewPager)?.adapter != null }
        main.findViewById<ViewPager2>(R.id.profileProfileViewPager).currentItem = 1
        // bob's card of the ended competition 6 on his own profile, in the server's order
        val row = host.server.state.subs.values.filter { it.user == 2 }.sortedByDescending { it.created }.map { it.comp }.distinct().indexOf(6)
        var comps: RecyclerView? = null
        // Every RecyclerView under the decor view is searched, because the profile holds more than
        // one list. The first list that has a competition card at that row is kept in comps for
        // the click.
        Host.idleUntil { lists(main.window.decorView).firstOrNull { it.findViewHolderForAdapterPosition(row) is ProfileCompetitionCardViewHolder }.also { comps = it } != null }
        comps!!.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val next = host.next()!!
        assertEquals(CompetitionStatsActivity::class.java.name, next.component!!.className)
        val stats = host.start(next)

        val state = host.server.state
        // The submission shown is the first entry of user 2 in state.ranked(6). For example, if
        // that ranking lists users 3, 2, 2, the first user-2 entry is taken, and its rank must
        // appear on the first award.
        val best = state.ranked(6).first { it.user == 2 }
        val award = stats.findViewById<View>(R.id.iFirstAward)
        assertTrue(award.isShown)
        assertEquals(state.rank(best).toString(), award.findViewById<TextView>(R.id.tvRankNumber).text.toString())
        // count(best.id, 2) must match the superstar widget and count(best.id, 1) the vote widget,
        // so the two award counters are told apart by that second argument.
        assertEquals(state.count(best.id, 2).toString(),
            stats.findViewById<View>(R.id.compStatsSuperstarCount).findViewById<TextView>(R.id.tvAwardCount).text.toString())
        assertEquals(state.count(best.id, 1).toString(),
            stats.findViewById<View>(R.id.compStatsVoteCount).findViewById<TextView>(R.id.tvAwardCount).text.toString())
    }

    /**
     * Depth-first walk: a view adds itself if it is a RecyclerView, then adds the lists of each
     * child if it is a ViewGroup. Because a RecyclerView is also a ViewGroup, lists nested inside
     * one are found too.
     */
    private fun lists(v: View): List<RecyclerView> =
        listOfNotNull(v as? RecyclerView) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
}
