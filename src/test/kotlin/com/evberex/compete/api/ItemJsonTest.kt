/*
 * Checks that JSON read through the app's shared Retrofit instance turns into the item subclass
 * named by each object's obj_type, both in a paged list and for a single item. Each test starts a
 * LocalServer that answers every path with one fixed body. The test then points RetrofitInstance
 * at that server through service and calls a DataService endpoint, so the path it asks for does
 * not change the reply. RetrofitInstance is shared, so its base URL must be set before each create
 * call, or the request goes to whatever URL an earlier test left.
 */
package com.evberex.compete.api

import com.evberex.compete.model.VideoTypes
import com.evberex.compete.model.data.Advert
import com.evberex.compete.model.data.Competition
import com.evberex.compete.model.data.FollowsGivenSupervote
import com.evberex.compete.model.data.FollowsNewEntry
import com.evberex.compete.model.data.FollowsOwnedSupervote
import com.evberex.compete.model.data.FollowsWin
import com.evberex.compete.model.data.Trending
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Item lists and single items read through the app's Retrofit converter pick the subclass by
 * obj_type.
 */
@RunWith(RobolectricTestRunner::class)
class ItemJsonTest {

    /**
     * Each label paired with the class it must parse to. The list order is also the expected order
     * of the parsed results. Each pair's index becomes the item's id, so ids 0 to 10 are expected
     * back in order.
     */
    private val labels = listOf(
        VideoTypes.SUBMISSION to Trending::class.java,
        VideoTypes.LIVE_COMP to Competition::class.java,
        VideoTypes.UPCOMING_COMP to Competition::class.java,
        VideoTypes.UPCOMING_SOON_COMP to Competition::class.java,
        VideoTypes.ENDING_SOON_COMP to Competition::class.java,
        VideoTypes.ENDED_COMP to Competition::class.java,
        VideoTypes.ADVERT to Advert::class.java,
        VideoTypes.FOLLOWS_WIN to FollowsWin::class.java,
        VideoTypes.FOLLOWS_GIVEN_SUPERVOTE to FollowsGivenSupervote::class.java,
        VideoTypes.FOLLOWS_OWNED_SUPERVOTE to FollowsOwnedSupervote::class.java,
        VideoTypes.FOLLOWS_NEW_ENTRIES to FollowsNewEntry::class.java
    )

    /**
     * Sets the shared base URL first so the created service sends its requests to this test's
     * server.
     */
    private fun service(server: LocalServer): DataService {
        RetrofitInstance.updateRetrofitBaseUrl(server.baseUrl)
        return RetrofitInstance.retrofit.create(DataService::class.java)
    }

    @Test
    fun listPicksSubclassByObjTypeAndSkipsUnknownLabels() {
        // The eleven known labels get ids 0 to 10, then a SUPERVOTE item with id 99 is appended.
        // The assertions expect exactly eleven results, so that item must be left out of the list,
        // not kept as an item.
        val items = labels.mapIndexed { i, (label, _) -> """{"obj_type":"${label.type}","id":$i}""" } +
            """{"obj_type":"${VideoTypes.SUPERVOTE.type}","id":99}"""
        // count, links, page_number and page_size only fill out the paging envelope; the
        // assertions read results alone.
        val json = """{"count":12,"links":{"next":null,"previous":null},"page_number":1,""" +
            """"page_size":20,"results":[${items.joinToString(",")}]}"""
        LocalServer(body = json).use { server ->
            val results = service(server).getTrending("mobile-api/trendings/").execute().body()!!.results

            // Comparing classes, labels and ids position by position shows that no item was
            // dropped, shifted or reordered.
            assertEquals(labels.map { it.second }, results.map { it.javaClass })
            assertEquals(labels.map { it.first.type }, results.map { it.obj_type })
            assertEquals(labels.indices.toList(), results.map { it.id })
        }
    }

    @Test
    fun singleItemReadsCompetitionLabelAndUnknownLabelAsNull() {
        // ending_soon_comp is one of the labels that map to Competition, so the title field must
        // come through on that subclass.
        LocalServer(body = """{"obj_type":"ending_soon_comp","id":7,"title":"Speedrun"}""").use { server ->
            val item = service(server).getCompetition(7).execute().body()
            assertEquals(Competition::class.java, item!!.javaClass)
            assertEquals("Speedrun", (item as Competition).title)
        }
        // An unknown label on the single-item endpoint gives a null body rather than an exception
        // or a base-class item.
        LocalServer(body = """{"obj_type":"supervote","id":7}""").use { server ->
            assertNull(service(server).getCompetition(7).execute().body())
        }
    }
}
