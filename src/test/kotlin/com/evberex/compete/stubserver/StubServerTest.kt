package com.evberex.compete.stubserver

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.URL

/**
 * The stub server starts on a loopback port and serves the seeded categories from its state.
 */
class StubServerTest {

    @Test
    fun servesSeededCategories() {
        val server = StubServer.start()
        try {
            val body = URL(server.baseUrl + "mobile-api/categories/").readText()
            val results = JsonParser.parseString(body).asJsonObject.getAsJsonArray("results")
            assertEquals(server.state.categories.size, results.size())
            assertEquals("Gaming", results[0].asJsonObject["name"].asString)
        } finally {
            server.stop()
        }
    }
}
