/*
 * Checks which screen the launch sequence opens for each server and account state: signed out,
 * signed in, blacklisted device, closed gate, unseen notice, offline status, forced update and
 * device cool-down. Each test sets the server state or the remote values through the Host before
 * calling launch(), then follows the started Intents to the first screen and checks its class and
 * text. The gate and update modes share the NotificationsActivity button and differ only in its
 * label and action.
 */
package com.evberex.compete.start

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.widget.Button
import com.evberex.compete.BlacklistActivity
import com.evberex.compete.CoolDownActivity
import com.evberex.compete.MainActivity
import com.evberex.compete.NotificationsActivity
import com.evberex.compete.OfflineStatusActivity
import com.evberex.compete.R
import com.evberex.compete.api.TokenRequester
import com.evberex.compete.model.AppData
import com.evberex.compete.stubserver.Device
import com.evberex.compete.stubserver.Host
import com.evberex.compete.stubserver.StubServer
import com.evberex.compete.stubserver.obj
import com.evberex.compete.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchFlowTest {
    private var host = Host()

    @After
    fun stop() = host.server.stop()

    /**
     * The same button serves the gate, notice and update modes, so each test checks its label or
     * clicks it.
     */
    private fun button(screen: Activity) = screen.findViewById<Button>(R.id.btnNotification)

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
        assertTrue(Host.idleUntil { AppData.user.value?.user?.username == "alice" })
        assertTrue(TokenRequester.token!!.startsWith("stub-token:u-alice"))
    }

    @Test
    fun blacklistedDeviceOpensBlacklist() {
        // The test expects "device-1" to be the id the server sees for this device, so
        // blacklisting it before launch must open BlacklistActivity and leave no token.
        host.server.state.devices["device-1"] = Device(true, null, null)
        host.signIn("u-alice", "alice@example.com")
        val screen = host.follow(host.launch(), screens = 1)
        assertTrue(screen is BlacklistActivity)
        assertEquals(null, TokenRequester.token)
    }

    @Test
    fun closedGateOpensGateMode() {
        // With the gate closed the launch must stop at NotificationsActivity, whose button asks to
        // enable notifications.
        host.server.state.gateClosed = true
        val screen = host.follow(host.launch(), screens = 1)
        assertTrue(screen is NotificationsActivity)
        assertEquals(screen.getString(R.string.enable_notifications), button(screen).text.toString())
    }

    @Test
    fun unseenNoticeIsShownOnceThenDismissed() {
        // A notice whose date range spans now is added to the server before launch, so it counts
        // as unseen.
        host.server.state.notices += obj(
            "id" to 7, "title" to "Season two", "description" to "New games", "image" to host.server.baseUrl + "media/img/3949ab.png",
            "label" to "new", "start_date" to "2024-01-01", "end_date" to "2030-01-01"
        )
        val notice = host.follow(host.launch(), screens = 1)
        assertTrue(notice is NotificationsActivity)
        Host.idleUntil { "Season two" in Host.texts(notice) }
        assertTrue(Host.texts(notice).containsAll(listOf("Season two", "New games", "Dismiss")))
        button(notice).performClick()
        // Dismissing the notice leads on through two more screens to LoginActivity.
        assertTrue(host.follow(notice, screens = 2) is LoginActivity)
    }

    @Test
    fun offlineSystemStatusShowsRemoteMessage() {
        host.server.stop()
        // The Host is rebuilt with a system status of "offline" whose title and body must appear
        // on OfflineStatusActivity.
        host = Host(StubServer.start(), "system_status" to """{"status":"offline","message_title":"Maintenance","message_body":"Back at noon"}""")
        val screen = host.follow(host.launch(), screens = 1)
        assertTrue(screen is OfflineStatusActivity)
        assertTrue(Host.texts(screen).containsAll(listOf("Maintenance", "Back at noon")))
        // the message stays: the connected device doesn't go back to the launch screen at once
        assertNull(host.next(2_000))
    }

    @Test
    fun forcedUpdateOpensUpdateModeAndStore() {
        host.server.stop()
        // A required update to 1.10.0 together with a store URL must put NotificationsActivity
        // into update mode.
        host = Host(StubServer.start(), "force_update_required" to true, "force_update_current_version" to "1.10.0",
            "force_update_store_url" to "market://details?id=com.evberex.compete")
        val screen = host.follow(host.launch(), screens = 1)
        assertTrue(screen is NotificationsActivity)
        assertEquals(screen.getString(R.string.update_app_button), button(screen).text.toString())
        button(screen).performClick()
        // Clicking the update button must start an Intent whose data is exactly the configured
        // store URL.
        assertEquals("market://details?id=com.evberex.compete", shadowOf(screen).nextStartedActivity.dataString)
    }

    @Test
    fun coolDownCountsFromDeviceLastUsage() {
        // bob used this device 3 hours ago, so alice's sign-in is too soon: 45 of 48 hours remain
        Settings.Secure.putString(host.app.contentResolver, Settings.Secure.ANDROID_ID, "shared-device")
        val login = host.follow(host.launch(), screens = 1)
        login.findViewById<android.view.View>(R.id.sign_in_google_button).performClick()
        // Unlike SignInTest, the result here answers the activity's plain nextStartedActivity
        // record.
        shadowOf(login).receiveResult(shadowOf(login).nextStartedActivity, Activity.RESULT_OK,
            Intent().putExtra("id", "u-alice").putExtra("email", "alice@example.com"))
        val screen = host.start(host.next()!!)
        assertTrue(screen is CoolDownActivity)
        Host.idleUntil { "Try again in 45 hours" in Host.texts(screen) }
        // Exactly one line starting with "Try" must show, with 48 - 3 = 45 hours left.
        assertEquals(listOf("Try again in 45 hours"), Host.texts(screen).filter { it.startsWith("Try") })
        // The restricted button must not be clickable while the cool-down runs.
        assertFalse(screen.findViewById<android.view.View>(R.id.btnRestricted).isClickable)
    }
}
