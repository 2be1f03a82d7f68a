package com.evberex.compete.start

import com.evberex.compete.MainActivity
import com.evberex.compete.api.TokenRequester
import com.evberex.compete.model.AppData
import com.evberex.compete.stubserver.Host
import com.evberex.compete.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchFlowTest {
    private val host = Host()

    @After
    fun stop() = host.server.stop()

    @Test
    fun signedOutStartOpensLogin() {
        val screen = host.follow(host.launch(), screens = 1)
        assertTrue(screen is LoginActivity)
    }

    @Test
    fun signedInStartOpensMainWithUserLoaded() {
        host.signIn("u-alice", "alice@example.com")
        val screen = host.follow(host.launch(), screens = 1)
        assertTrue(screen is MainActivity)
        assertEquals("alice", AppData.user.value?.user?.username)
        assertTrue(TokenRequester.token!!.startsWith("stub-token:u-alice"))
    }
}
