/*
 * Drives SearchActivity against the Host's stub server. Queries are typed into its SearchView, and
 * results are read from the paged list of a tab's fragment. Competition results open
 * CompetitionDetailActivity and user results open ProfileActivity. A user search from the profile
 * config loads every page, and queries of one to three characters send no request. searches reads
 * the terms sent from the server's request log.
 */
package com.evberex.compete.browse

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evberex.compete.R
import com.evberex.compete.model.data.Competition
import com.evberex.compete.model.profile.User
import com.evberex.compete.stubserver.Host
import com.evberex.compete.ui.competition.CompetitionDetailActivity
import com.evberex.compete.ui.home.HomeFragment
import com.evberex.compete.ui.profile.ProfileActivity
import com.evberex.compete.ui.search.SearchActivity
import com.evberex.compete.ui.search.SearchConfig
import com.google.gson.JsonObject
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val host = Host()

    @After
    fun stop() = host.server.stop()

    /** SearchActivity as Home's search icon opens it. */
    private fun openSearch(): Activity {
        // Home must show at least one item before row 0, which carries the search icon, can be
        // found.
        val list = (host.openMain().tab as HomeFragment).list(R.id.rv_home)
        list.items { it.isNotEmpty() }
        list.row(0).findViewById<View>(R.id.search_icon).performClick()
        // Starts the activity from the intent the tap produced and returns it.
        return host.start(host.next()!!)
    }

    private fun <T : View> Activity.find(type: Class<T>): List<T> {
        // Walks the whole view tree from the window's decor view, depth first, parent before
        // children.
        fun walk(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())
        // Keeps only views of the class that are shown, so views on hidden tabs are skipped.
        return walk(window.decorView).filter { type.isInstance(it) && it.isShown }.map { type.cast(it)!! }
    }

    private fun Activity.type(text: String) {
        // Sets the query without submitting it, then runs the looper 600 ms so the typed text is
        // acted on.
        find(SearchView::class.java).single().setQuery(text, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /** The list of the tab at [page]. */
    private fun Activity.results(page: Int = 0): RecyclerView {
        val pages = (this as FragmentActivity).supportFragmentManager
        // Tab fragments are looked up by the tag "f" plus the page index, once that tab's view is
        // shown.
        assertTrue(Host.idleUntil { pages.findFragmentByTag("f$page")?.view?.isShown == true })
        return pages.findFragmentByTag("f$page")!!.requireView().findViewById(R.id.recyclerView)
    }

    /** The search terms the app has sent. */
    private fun searches() = host.server.requests.filter { "search-competitions-users" in it }.map { it.substringAfter("search=") }

    @Test
    fun aSearchListsCompetitionsAndUsersAndOpensThem() {
        val search = openSearch()
        search.type("dance")
        val comps = search.results().items { it.isNotEmpty() }
        assertEquals(listOf("Dance Off"), comps.filterIsInstance<Competition>().map { it.title })
        search.results().row(comps.indexOfFirst { it is Competition }).performClick()
        val detail = host.next()!!
        assertEquals(CompetitionDetailActivity::class.java.name, detail.component!!.className)

        search.type("carol")
        // The carol request must arrive before the users tab is selected, so that tab shows
        // carol's results.
        assertTrue(Host.idleUntil { host.server.requests.any { "search=carol" in it } })
        search.find(TabLayout::class.java).single().getTabAt(1)!!.select()
        // Tab 1 lists users; the test waits until at least one User has loaded.
        val users = search.results(1).items { it.any { i -> i is User } }
        assertEquals(listOf("carol"), users.filterIsInstance<User>().map { it.username })
        search.results(1).row(users.indexOfFirst { it is User }).performClick()
        val profile = host.next()!!
        assertEquals(ProfileActivity::class.java.name, profile.component!!.className)
    }

    @Test
    fun aUserSearchFromTheProfileLoadsEveryPage() {
        val fans = (1..12).map { "fan_$it" }
        // Twelve users named fan_1 to fan_12 get ids 100 to 111, more than one page of results.
        fans.forEachIndexed { n, name -> host.server.state.users[100 + n] = com.evberex.compete.stubserver.User(100 + n, "u-$name", JsonObject().apply { addProperty("username", name) }) }
        SearchActivity.launch(host.openMain(), SearchConfig.Profile)
        val search = host.start(host.next()!!)
        search.type("fan_")
        val list = search.results()
        list.items { it.isNotEmpty() }
        // Scrolling to the last loaded row makes the list request the next page.
        list.row(list.paged.itemCount - 1)
        // Every fan must be present, whatever their order.
        assertEquals(fans.toSet(), list.items { it.size >= fans.size }.filterIsInstance<User>().map { it.username }.toSet())
    }

    @Test
    fun oneToThreeCharactersSendNothing() {
        val search = openSearch()
        // "dan" has three characters and must send nothing; "danc" has four and must send one
        // request.
        search.type("dan")
        search.type("danc")
        assertTrue(Host.idleUntil { searches().isNotEmpty() })
        // Always false, so this runs the full 500 ms to catch any late request.
        Host.idleUntil(500) { false }
        assertEquals(listOf("danc"), searches())
    }
}
