/*
 * Checks the two shared Retrofit clients against a LocalServer, which records each request's path
 * and Authorization header. retrofitOAuth must send "Bearer " plus TokenRequester.token, while
 * retrofit sends no Authorization header at all. A service created before updateRetrofitBaseUrl
 * must reach the new URL. tearDown clears the static token so tests that run later start without
 * one.
 */
package com.evberex.compete.api

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RetrofitInstanceTest {

    @After
    fun tearDown() {
        // The token lives in a static, so it would otherwise stay set for every later test.
        TokenRequester.token = null
    }

    @Test
    fun oAuthSendsTokenAndPlainDoesNot() {
        LocalServer().use { server ->
            RetrofitInstance.updateRetrofitBaseUrl(server.baseUrl)
            // Set before either call: the plain client must still send no header while a token
            // exists.
            TokenRequester.token = "id-token-1"
            RetrofitInstance.retrofitOAuth.create(FollowersService::class.java).follow(5).execute()
            RetrofitInstance.retrofit.create(FollowersService::class.java).follow(6).execute()

            // execute is synchronous, so requests[0] and requests[1] are in call order.
            assertEquals("/mobile-api/users/5/follow_user/" to "Bearer id-token-1", server.requests[0])
            assertEquals("/mobile-api/users/6/follow_user/" to null, server.requests[1])
        }
    }

    /**
     * AppData and TokenRequester create their services once, so a service made before the change
     * must reach the new base URL.
     */
    @Test
    fun serviceCreatedEarlierFollowsBaseUrlChange() {
        // Created before this test points the base URL anywhere, so both later calls go through
        // this one instance.
        val service = RetrofitInstance.retrofit.create(FollowersService::class.java)
        LocalServer().use { first ->
            LocalServer().use { second ->
                RetrofitInstance.updateRetrofitBaseUrl(first.baseUrl)
                service.follow(1).execute()
                RetrofitInstance.updateRetrofitBaseUrl(second.baseUrl)
                service.follow(2).execute()

                // Each server receives exactly the request made while it was the base URL, and
                // nothing else.
                assertEquals(listOf("/mobile-api/users/1/follow_user/"), first.requests.map { it.first })
                assertEquals(listOf("/mobile-api/users/2/follow_user/"), second.requests.map { it.first })
            }
        }
    }
}
