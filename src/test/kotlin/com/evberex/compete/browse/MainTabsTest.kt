/*
 * Checks MainActivity's bottom tabs. A switch keeps each tab's fragment and its chosen category.
 * Reselecting Home scrolls its list back to the top. The search icon passes the visible tab's name
 * in the config extra. The competitions destination has no tab. A second test recreates the screen
 * and checks that TokenRequester's fragmentListeners hold the new tab fragments only. Tabs are
 * switched through the static MainActivity.navView.
 */
package com.evberex.compete.browse

import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.evberex.compete.MainActivity
import com.evberex.compete.R
import com.evberex.compete.api.TokenRequester
import com.evberex.compete.home.competitioncarousel.CompetitionCarouselSection
import com.evberex.compete.model.data.Competition
import com.evberex.compete.stubserver.Host
import com.evberex.compete.ui.competition.CompetitionFragment
import com.evberex.compete.ui.home.HomeFragment
import com.evberex.compete.ui.search.SearchActivity
import com.evberex.compete.ui.trending.TrendingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    private val host = Host()

    @After
    fun stop() = host.server.stop()

    private fun List<Any>.titles() = filterIsInstance<Competition>().map { it.title }

    @Test
    fun tabsKeepTheirStateReselectScrollsUpAndSearchTakesTheVisibleTab() {
        val main = host.openMain()
        val home = main.tab as HomeFragment
        // Waits for all seven competitions, then picks Gaming in the category strip at row 4.
        home.list(R.id.rv_home).apply { items { it.titles().size == 7 } }.tapCategory(4, "Gaming")
        val gaming = listOf("Best Trick Shot", "Speedrun Sprint", "Top Clutch")
        // Gaming narrows Home to exactly these three titles, in this order.
        home.list(R.id.rv_home).items { it.titles() == gaming }

        MainActivity.navView.selectedItemId = R.id.navigation_trending
        val trending = main.tab as TrendingFragment
        // Waits for more than two items so row 0, which holds the search icon, is laid out.
        trending.list(R.id.recyclerview_trending).apply { items { it.size > 2 } }.row(0)
            .findViewById<View>(R.id.search_icon).performClick()
        val search = host.next()!!
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        // The search screen learns which tab opened it from the config extra.
        assertEquals("Trending", search.getStringExtra("config"))

        // back on Home: the same fragment with its category; a reselect scrolls its list up
        MainActivity.navView.selectedItemId = R.id.navigation_home
        // Switching back returns the same fragment instance, so its chosen category survives.
        assertSame(home, main.tab)
        val list = home.list(R.id.rv_home)
        assertEquals(gaming, list.items { it.titles().isNotEmpty() }.titles())
        // Scrolling to the last paged row moves the first visible position past 0, which the
        // reselect must then undo.
        list.row(list.paged.itemCount - 1)
        val layout = list.layoutManager as LinearLayoutManager
        assertTrue(layout.findFirstVisibleItemPosition() > 0)
        MainActivity.navView.selectedItemId = R.id.navigation_home
        // The scroll back to the top is not immediate, so the main looper runs for two seconds
        // before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(0, layout.findFirstVisibleItemPosition())
        list.row(0).findViewById<View>(R.id.search_icon).performClick()
        assertEquals("Home", host.next()!!.getStringExtra("config"))

        // the competitions list is a graph destination without a tab
        main.findNavController(R.id.nav_host_fragment).navigate(R.id.navigation_competitions)
        assertTrue(main.tab is CompetitionFragment)
        MainActivity.navView.selectedItemId = R.id.navigation_trending
        // Leaving the competitions destination for Trending brings back the same Trending
        // fragment.
        assertSame(trending, main.tab)
    }

    @Test
    fun aRecreatedScreensTabsTakeLoginUpdatesInPlaceOfTheOldOnes() {
        host.signIn("u-alice", "alice@example.com")
        host.launch()
        // Builds MainActivity from the intent the launch started; setup drives it through to
        // resumed.
        val main = Robolectric.buildActivity(MainActivity::class.java, host.next()).setup()
        val old = mutableListOf(main.get().tab)
        MainActivity.navView.selectedItemId = R.id.navigation_trending
        old += main.get().tab
        // After recreate, only the new screen's tab fragment may be among TokenRequester's
        // listeners; every fragment of the old screen must be gone from them.
        main.recreate()
        val listeners: List<Any> = TokenRequester.fragmentListeners
        assertTrue(main.get().tab in listeners)
        assertTrue(old.none { it in listeners })

        // Home, refreshed on the recreated screen, shows the server's new carousel
        listOf(3, 4).forEach { host.server.state.comps[it]!!.f.addProperty("carousel", true) }
        MainActivity.navView.selectedItemId = R.id.navigation_home
        val home = main.get().tab as HomeFragment
        home.onRefresh()
        home.list(R.id.rv_home).items { (it.getOrNull(1) as? CompetitionCarouselSection)?.competitionCarouselSectionItems?.size == 5 }
    }
}
