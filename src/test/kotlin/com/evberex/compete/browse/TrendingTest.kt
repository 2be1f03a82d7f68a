/*
 * Opens the Trending tab of MainActivity against the Host's stub server. The grid pages the
 * entries of the open competitions, and the advert comes last after page two. Opening an entry
 * passes its list position to WatchVideoActivity, and the advert opens its web page. Picking
 * Gaming in the category strip narrows the grid to that category's entries with no advert.
 */
package com.evberex.compete.browse

import android.content.Intent
import com.evberex.compete.MainActivity
import com.evberex.compete.R
import com.evberex.compete.model.data.Advert
import com.evberex.compete.model.data.Trending
import com.evberex.compete.stubserver.Host
import com.evberex.compete.ui.trending.TrendingFragment
import com.evberex.compete.ui.watchvideo.WatchVideoActivity
import com.evberex.compete.ui.watchvideo.WatchVideoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrendingTest {
    private val host = Host()

    @After
    fun stop() = host.server.stop()

    /**
     * Switches tabs through the static navView, then returns the fragment now shown.
     */
    private fun openTrending(): TrendingFragment {
        val main = host.openMain()
        MainActivity.navView.selectedItemId = R.id.navigation_trending
        return main.tab as TrendingFragment
    }

    @Test
    fun trendingPagesTheServersEntriesAndOpensThem() {
        val list = openTrending().list(R.id.recyclerview_trending)
        // the entries of the open competitions, ten a page, then the advert on page two
        val items = list.items { it.lastOrNull() is Advert }
        // Only the ids matter here, not their order in the grid.
        assertEquals((1..10).toSet(), items.filterIsInstance<Trending>().map { it.id }.toSet())

        // Two past the first entry. The same list index must come back as EXTRA_TRENDING_POS.
        val third = items.indexOfFirst { it is Trending } + 2
        list.row(third).performClick()
        val watch = host.next()!!
        assertEquals(WatchVideoActivity::class.java.name, watch.component!!.className)
        assertEquals(WatchVideoFragment.WatchVideoDataType.TRENDING_MODEL, watch.getSerializableExtra("EXTRA_WATCH_VIDEO_DATA_TYPE"))
        assertEquals(third, watch.getIntExtra("EXTRA_TRENDING_POS", -1))

        // The advert is the last loaded item.
        list.row(items.size - 1).performClick()
        val advert = host.next()!!
        assertEquals(Intent.ACTION_VIEW, advert.action)
        assertEquals(host.server.baseUrl + "pages/advert-1", advert.dataString)
    }

    @Test
    fun aCategoryNarrowsTheGrid() {
        val list = openTrending().list(R.id.recyclerview_trending)
        list.items { it.lastOrNull() is Advert }
        // Row 1 of the Trending list is its category strip; Gaming is category 1, as the request
        // check shows.
        list.tapCategory(1, "Gaming")
        // Waits until entries show and the advert is gone, so the list has been replaced by the
        // category's results.
        val items = list.items { it.filterIsInstance<Trending>().isNotEmpty() && it.none { i -> i is Advert } }
        assertEquals((1..4).toSet(), items.filterIsInstance<Trending>().map { it.id }.toSet())
        assertTrue(host.server.requests.any { "categories/1/trendings" in it })
    }
}
