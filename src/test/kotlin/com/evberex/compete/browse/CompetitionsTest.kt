/*
 * Opens the Competitions destination of MainActivity against the Host's stub server and walks
 * through its list. The test adds five competitions so the list must fetch a second page. It
 * checks that one type header heads each competition type. It then narrows the list to the Music
 * category and opens a competition's detail screen. Stopping host.server after each test frees it
 * for the next.
 */
package com.evberex.compete.browse

import android.view.View
import androidx.navigation.findNavController
import com.evberex.compete.R
import com.evberex.compete.model.data.Competition
import com.evberex.compete.stubserver.Comp
import com.evberex.compete.stubserver.Host
import com.evberex.compete.ui.competition.CompetitionDetailActivity
import com.evberex.compete.ui.competition.CompetitionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompetitionsTest {
    private val host = Host()

    @After
    fun stop() = host.server.stop()

    /**
     * Keeps only Competition items, so header, category and other non-competition rows in the
     * paged list are ignored.
     */
    private fun List<Any>.titles() = filterIsInstance<Competition>().map { it.title }

    @Test
    fun competitionsListPagesTheServersCompetitionsAndOpensThem() {
        // twelve competitions: more than the server's page of ten
        val state = host.server.state
        // Competition 1 is the template. deepCopy keeps the edits off its JSON, and each copy gets
        // ids 11 to 15 with a distinct title.
        val first = state.comps[1]!!
        (11..15).forEach { id ->
            state.comps[id] = Comp(id, first.f.deepCopy().apply { addProperty("id", id); addProperty("title", "Extra $id") }, first.start, first.end)
        }
        val main = host.openMain()
        main.findNavController(R.id.nav_host_fragment).navigate(R.id.navigation_competitions)
        val list = (main.tab as CompetitionFragment).list(R.id.recyclerview_competition)
        // Waits until twelve competitions have loaded, which can only happen after the second page
        // has come in.
        val all = list.items { it.titles().size == 12 }.filterIsInstance<Competition>()
        // a type header over the first competition of each type
        assertEquals(all.map { it.competitionType }.distinct(), all.filter { it.isHeaderCompetition }.map { it.competitionType })
        // Accepts the page-2 request with or without a slash before the query.
        assertTrue(host.server.requests.any { "competitions/?page=2" in it || "competitions?page=2" in it })

        // Row 1 of this list holds the category strip that tapCategory searches for the chip's
        // text.
        list.tapCategory(1, "Music")
        // Waits until exactly the two Music competitions show, proving the filter replaced the
        // list rather than added to it.
        val music = list.items { it.titles().toSet() == setOf("Dance Off", "Cover Song") }
        // The index counts paged items only; row adds the item counts of the adapters ahead of the
        // paged one.
        list.row(music.indexOfFirst { it is Competition }).findViewById<View>(R.id.card_view_compete).performClick()
        // The intent the app started in response to the tap.
        val detail = host.next()!!
        assertEquals(CompetitionDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("Dance Off", (detail.getSerializableExtra("EXTRA_COMPETITION") as Competition).title)
    }
}
