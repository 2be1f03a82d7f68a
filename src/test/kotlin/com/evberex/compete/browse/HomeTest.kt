/*
 * Drives HomeFragment's list against the Host's stub server. The list holds a carousel section at
 * position 1, competitions with type headers, an advert, a discover section with per-category
 * items, and a category strip at row 4. The tests tap cards, narrow by category, check that card
 * texts fit within their cards, refresh, and follow the share and review cards. Those two cards
 * are made due through shared-preference dates. Each test waits on Host.idleUntil because the
 * sections load apart from one another.
 */
package com.evberex.compete.browse

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evberex.compete.extensions.getSharedPrefs
import java.time.LocalDate
import androidx.recyclerview.widget.RecyclerView
import com.evberex.compete.R
import com.evberex.compete.home.competitioncarousel.CompetitionCarouselSection
import com.evberex.compete.home.discover.DiscoverSection
import com.evberex.compete.home.discover.DiscoverSectionCategoryItem
import com.evberex.compete.model.data.Advert
import com.evberex.compete.model.data.Competition
import com.evberex.compete.model.data.CompetitionType.CompetitionActive
import com.evberex.compete.model.data.CompetitionType.CompetitionComing
import com.evberex.compete.model.data.CompetitionType.CompetitionEnded
import com.evberex.compete.model.data.CompetitionType.CompetitionEnding
import com.evberex.compete.stubserver.Host
import com.evberex.compete.ui.competition.CompetitionDetailActivity
import com.evberex.compete.ui.home.HomeFragment
import com.evberex.compete.ui.watchvideo.WatchVideoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val host = Host()

    @After
    fun stop() = host.server.stop()

    private fun List<Any>.titles() = filterIsInstance<Competition>().map { it.title }

    @Test
    fun homeShowsTheServersCarouselAndCompetitionsAndOpensThem() {
        // five carousel competitions: more than the server's page of three
        listOf(3, 4).forEach { host.server.state.comps[it]!!.f.addProperty("carousel", true) }
        // openMain signs in and returns MainActivity, whose current tab is Home.
        val home = host.openMain().tab as HomeFragment
        val list = home.list(R.id.rv_home)
        // Seven competitions and an advert arrive in separate loads, so the test waits for both
        // before reading positions.
        val items = list.items { it.titles().size == 7 && it.any { i -> i is Advert } }
        // Carousel items keep loading after the list shows, so the test waits until all five are
        // in, which takes more than one carousel page.
        assertTrue(Host.idleUntil { (items[1] as CompetitionCarouselSection).competitionCarouselSectionItems.size == 5 })
        // The carousel keeps the server's order, competitions 1 to 5.
        assertEquals(listOf(1, 2, 3, 4, 5), home.competitionCarouselItems.map { it.carouselCompetition.competition })
        // the first of each type heads its section
        assertEquals(listOf(CompetitionActive, CompetitionEnding, CompetitionComing, CompetitionEnded),
            items.filterIsInstance<Competition>().filter { it.isHeaderCompetition }.map { it.competitionType })

        // The first competition card; its detail intent must carry Best Trick Shot.
        list.row(items.indexOfFirst { it is Competition }).findViewById<View>(R.id.card_view_compete).performClick()
        val detail = host.next()!!
        assertEquals(CompetitionDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("Best Trick Shot", (detail.getSerializableExtra("EXTRA_COMPETITION") as Competition).title)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the tap debounce
        list.row(items.indexOfFirst { it is Advert }).performClick()
        val advert = host.next()!!
        assertEquals(Intent.ACTION_VIEW, advert.action)
        // The advert's link is the stub server's base URL joined with the advert page path.
        assertEquals(host.server.baseUrl + "pages/advert-1", advert.dataString)
    }

    @Test
    fun aCategoryNarrowsTheListAndTheDiscoverSectionOpensItsVideos() {
        val home = host.openMain().tab as HomeFragment
        val list = home.list(R.id.rv_home)
        // the discover section's pages have all come in (a category shows what was loaded for it)
        list.items { it.titles().size == 7 && it.filterIsInstance<DiscoverSection>().single().discoverSectionItems
            .filterIsInstance<DiscoverSectionCategoryItem>().firstOrNull { c -> c.category == 2 }?.items?.size == 3 }
        // Row 4 on Home is the category strip; Dance is category 2, as the request check below
        // shows.
        list.tapCategory(4, "Dance")
        // Narrowing leaves only Dance Off among the competitions.
        val items = list.items { it.titles() == listOf("Dance Off") }
        assertTrue(host.server.requests.any { "category_id=2" in it })
        // Dance's own trendings, the first opening the category's videos there
        val discover = items.filterIsInstance<DiscoverSection>().single()
        // The discover section of the narrowed list fills in after it shows; three items are
        // Dance's own trendings.
        assertTrue(Host.idleUntil { discover.discoverSectionItems.size == 3 })
        // Row 5 is the discover section once Dance is chosen.
        val strip = list.row(5).findViewById<RecyclerView>(R.id.recyclerview_discover)
        strip.layoutNow()
        // Tapping the first discover card's background opens WatchVideoActivity with Dance's
        // category id, 2.
        strip.getChildAt(0).findViewById<View>(R.id.discover_background_image).performClick()
        val watch = host.next()!!
        assertEquals(WatchVideoActivity::class.java.name, watch.component!!.className)
        assertEquals(2, watch.getIntExtra("EXTRA_CATEGORY_ID", 0))
    }

    @Test
    fun cardTextsShowWithinTheCardSizesTheCodeSets() {
        // The carousel and discover strips must both have items before their first cards can be
        // measured.
        val list = (host.openMain().tab as HomeFragment).list(R.id.rv_home)
        val items = list.items { it.filterIsInstance<DiscoverSection>().singleOrNull()?.discoverSectionItems?.isNotEmpty() == true }
        assertTrue(Host.idleUntil { (items[1] as CompetitionCarouselSection).competitionCarouselSectionItems.isNotEmpty() })
        val carousel = list.row(1).findViewById<RecyclerView>(R.id.recyclerview_competition_carousel).apply { layoutNow() }
        val discover = list.row(items.indexOfFirst { it is DiscoverSection }).findViewById<RecyclerView>(R.id.recyclerview_discover)
            .apply { layoutNow() }
        listOf(carousel to R.id.tv_carousel_competition_detail_title, carousel to R.id.tv_carousel_competition_detail_subtitle,
            discover to R.id.discover_title).forEach { (strip, id) ->
            val card = strip.getChildAt(0)
            val text = card.findViewById<TextView>(id)
            // Maps the text view's bounds into the card's coordinates. With the bounds at 0,0 and
            // the text's size, inCard.bottom is how far down the card the text ends.
            val inCard = Rect(0, 0, text.width, text.height).also { (card as ViewGroup).offsetDescendantRectToMyCoords(text, it) }
            // The text must be at least one line tall and end inside the card's height, so it is
            // neither squashed nor cut off.
            assertTrue("${text.text}: $inCard in ${card.width}x${card.height}", text.height >= text.lineHeight && inCard.bottom <= card.height)
        }
    }

    @Test
    fun pullToRefreshShowsTheServersNewState() {
        val home = host.openMain().tab as HomeFragment
        val list = home.list(R.id.rv_home)
        // Item count of Dance's category entry in the discover section, or null while the section
        // or entry is missing.
        fun dance(items: List<Any>) = items.filterIsInstance<DiscoverSection>().singleOrNull()?.discoverSectionItems
            ?.filterIsInstance<DiscoverSectionCategoryItem>()?.firstOrNull { it.category == 2 }?.items?.size
        // Waits for the first load to settle, with Top Clutch present and Dance's three trendings
        // in.
        list.items { "Top Clutch" in it.titles() && dance(it) == 3 }
        // Counts every discover page request so far. After the refresh it must be exactly double,
        // meaning each page was fetched once more.
        fun discoverPages() = host.server.requests.count { "categories-trendings" in it }
        val pages = discoverPages()
        // Removing competition 7 means the refreshed list must show six competitions instead of
        // seven.
        host.server.state.comps.remove(7)
        home.onRefresh()
        val items = list.items { it.titles().size == 6 }
        // The refresh indicator is off once the new list shows.
        assertFalse(home.swipeRefreshLayout.isRefreshing)
        // the discover section's pages come again, and Dance's three trendings show once
        assertTrue(Host.idleUntil { discoverPages() == 2 * pages })
        // For two seconds Dance never reaches six, so refreshed pages replace the old items rather
        // than append to them.
        assertFalse(Host.idleUntil(2_000) { dance(items) == 6 })
        assertEquals(3, dance(items))
    }

    @Test
    fun dueShareAndReviewCardsLeadToTheShareSheetAndTheFeedbackMail() {
        // Both prompt dates are set to today so the share and review cards are both due on the
        // first load.
        val prefs = host.app.getSharedPrefs()
        val today = LocalDate.now()
        prefs.edit().putString("dateToSharePrompt", today.toString()).putString("dateToPrompt", today.toString()).commit()
        val list = (host.openMain().tab as HomeFragment).list(R.id.rv_home)
        // More than five items means rows 2 and 3, the share and review cards, are present.
        list.items { it.size > 5 }

        // not enjoying: asked for feedback, asked again in 20 days; yes opens a mail
        val review = list.row(3)
        review.findViewById<View>(R.id.btn_review_no).performClick()
        assertEquals(host.app.getString(R.string.review_give_feedback), review.findViewById<TextView>(R.id.tv_review_title).text)
        assertEquals(today.plusDays(20).toString(), prefs.getString("dateToPrompt", null))
        assertEquals(1, prefs.getInt("reviewPromptCount", 0))
        review.findViewById<View>(R.id.btn_review_yes).performClick()
        // The started intent wraps the mail intent in EXTRA_INTENT, so the mail is read from
        // there.
        val mail = host.next()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("feedback@mailbox.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())

        // Row 2 is the share card. Sharing wraps a send intent the same way and moves the next
        // share prompt four weeks out.
        list.row(2).findViewById<View>(R.id.ivSharePrompt).performClick()
        val share = host.next()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://links.example/share", share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(today.plusWeeks(4).toString(), prefs.getString("dateToSharePrompt", null))
    }
}
