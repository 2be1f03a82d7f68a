/*
 * Tests how push messages, new push tokens and incoming links lead the app to its screens.
 * Messages are fed straight to a messaging service built by Robolectric, and the posted
 * notifications are read back through the shadow notification manager. Their content intents are
 * replayed into MainActivity, while links are also passed through LaunchActivity after sign-in.
 * Each test checks the intent of the screen opened next, not the started screen. The Before hook
 * clears the static deep link and token, and the last test walks the early-access gate, where a
 * token is registered and later removed.
 */
package com.evberex.compete.push

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import com.evberex.compete.LaunchActivity
import com.evberex.compete.MainActivity
import com.evberex.compete.NotificationsActivity
import com.evberex.compete.R
import com.evberex.compete.api.TokenRequester
import com.evberex.compete.extensions.getSharedPrefs
import com.evberex.compete.model.AppData
import com.evberex.compete.model.profile.User
import com.evberex.compete.notifications.CompeteFirebaseMessagingService
import com.evberex.compete.stubserver.Host
import com.evberex.compete.ui.WebViewActivity
import com.evberex.compete.ui.competition.CompetitionDetailActivity
import com.evberex.compete.ui.profile.ProfileActivity
import com.evberex.compete.ui.watchvideo.ScreenReferrer
import com.evberex.compete.ui.watchvideo.WatchVideoActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val host = Host()
    private val state get() = host.server.state

    @Before
    fun reset() {
        // Both fields are static, so without this reset a value from one test would carry into the
        // next in the same process.
        AppData.appsFlyerDeepLink = null
        TokenRequester.token = null
    }

    @After
    fun stop() = host.server.stop()

    /**
     * Each call builds a new service instance and calls onCreate on it.
     */
    private fun service() = Robolectric.buildService(CompeteFirebaseMessagingService::class.java).create().get()

    /** Starts MainActivity with [intent]'s data and extras and returns the screen it opens next. */
    private fun openFromMain(intent: Intent): Intent {
        // setClass keeps the intent's action, data and extras but sends it to MainActivity.
        host.start(intent.setClass(host.app, MainActivity::class.java))
        return host.next()!!
    }

    /** A signed-in start from [intent] (a link the system hands LaunchActivity); the screen MainActivity opens next. */
    private fun openFromLaunch(intent: Intent): Intent {
        host.signIn("u-alice", "alice@example.com")
        // With a session stored, the launch must reach MainActivity after one screen, and the
        // screen it then opens comes from host.next().
        assertTrue(host.follow(host.start(intent.setClass(host.app, LaunchActivity::class.java)), screens = 1) is MainActivity)
        return host.next()!!
    }

    @Test
    fun messagePostsNotificationOpeningLinkedCompetition() {
        // an earlier message without a link keeps its own target
        service().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "Welcome")
            putLong("google.sent_time", 12344L)
        }))
        service().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "Dance Off is live")
            putString("link", "https://www.competeapp.net/share/competition/2")
            // "gcm.n.e" set to "1" marks the bundle as a notification message. This is what makes
            // RemoteMessage expose the gcm.notification.* keys, such as the body checked below.
            putString("gcm.n.e", "1")
            putString("gcm.notification.body", "Vote now")
            putLong("google.sent_time", 12345L)
        }))
        val manager = host.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notifications are split by title into the linked one and the earlier one without a link.
        val (notification, first) = shadowOf(manager).allNotifications.partition { shadowOf(it).contentTitle == "Dance Off is live" }
        assertNull(shadowOf(first.single().contentIntent).savedIntent.extras?.get("EXTRA_LINK"))
        assertEquals("Vote now", shadowOf(notification.single()).contentText)
        // savedIntent is the intent inside the notification's PendingIntent. Replaying it into
        // MainActivity shows where a tap would lead.
        val opened = openFromMain(shadowOf(notification.single().contentIntent).savedIntent)
        assertEquals(CompetitionDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(2, opened.getIntExtra("EXTRA_COMPETITION_ID", -1))
    }

    @Test
    fun newTokenIsSentWhenSignedIn() {
        host.signIn("u-alice", "alice@example.com")
        host.follow(host.launch(), screens = 1)
        service().onNewToken("fcm-1")
        // The token must be stored with owner 1 (alice) and openGate false, which separates it
        // from a token sent from the gate screen.
        assertTrue(Host.idleUntil { state.pushTokens.values.any { it.token == "fcm-1" && it.owner == 1 && !it.openGate } })
    }

    @Test
    fun newTokenIsOnlyStoredWhenSignedOut() {
        service().onNewToken("fcm-2")
        // Without a session, the token is only kept in shared preferences under "firebaseToken".
        assertEquals("fcm-2", host.app.getSharedPrefs().getString("firebaseToken", null))
        // A fixed pause rather than idleUntil, because the check is that nothing reaches the
        // server, which gives no condition to wait on.
        Thread.sleep(300)
        assertTrue(state.pushTokens.isEmpty())
    }

    @Test
    fun deepLinkThroughLaunchOpensCompetition() {
        val opened = openFromLaunch(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.competeapp.net/share/competition/3")))
        assertEquals(CompetitionDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(3, opened.getIntExtra("EXTRA_COMPETITION_ID", -1))
    }

    @Test
    fun trayLinkExtraOpensSubmissionFromServer() {
        val opened = openFromLaunch(Intent(Intent.ACTION_MAIN).putExtra("link", "https://www.competeapp.net/share/submission/5"))
        assertEquals(WatchVideoActivity::class.java.name, opened.component!!.className)
        // A link handed over as an extra opens the watch screen marked as coming from a
        // notification. The competition id passed on is the one the server holds for submission 5.
        assertEquals(ScreenReferrer.Notification, opened.getSerializableExtra("EXTRA_SCREEN_REFERRER"))
        assertEquals(5, opened.getIntExtra("EXTRA_SUBMISSION_ID", -1))
        assertEquals(state.subs.getValue(5).comp, opened.getIntExtra("EXTRA_COMPETITION_ID", -1))
    }

    @Test
    fun userLinkOpensProfile() {
        // The user id comes from the id query parameter, and the profile intent carries the
        // resolved User.
        val opened = openFromMain(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.competeapp.net/share/user?id=2")))
        assertEquals(ProfileActivity::class.java.name, opened.component!!.className)
        assertEquals("bob", (opened.getSerializableExtra("EXTRA_USER") as User).username)
    }

    @Test
    fun userLinkWithFurtherParametersOpensProfile() {
        // A further query parameter after id does not change which user is resolved.
        val opened = openFromMain(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.competeapp.net/share/user?id=2&utm_source=share")))
        assertEquals("bob", (opened.getSerializableExtra("EXTRA_USER") as User).username)
    }

    @Test
    fun appsFlyerLinkWithoutIdOpensWebPage() {
        // The deep link is a page under the stub server's base URL with no id, so it opens in the
        // web view.
        AppData.appsFlyerDeepLink = host.server.baseUrl + "pages/view-rules"
        val opened = openFromMain(Intent())
        assertEquals(WebViewActivity::class.java.name, opened.component!!.className)
        // The deep link is consumed: after handling it, AppData.appsFlyerDeepLink is back to null.
        assertNull(AppData.appsFlyerDeepLink)
    }

    @Test
    fun earlyAccessTokenIsSentAtGateAndRemovedInMain() {
        // With the gate closed, launch stops at NotificationsActivity instead of MainActivity.
        state.gateClosed = true
        host.app.getSharedPrefs().edit().putString("firebaseToken", "fcm-gate").apply()
        val gate = host.follow(host.launch(), screens = 1)
        assertTrue(gate is NotificationsActivity)
        gate.findViewById<Button>(R.id.btnNotification).performClick()
        assertTrue(Host.idleUntil { state.pushTokens.values.any { it.token == "fcm-gate" && it.openGate } })
        // The result of this wait is not asserted. It only gives a preference key ending in
        // "EarlyAccess" time to be written before the gate opens.
        Host.idleUntil { host.app.getSharedPrefs().all.keys.any { it.endsWith("EarlyAccess") } }
        state.gateClosed = false
        host.start(Intent(host.app, MainActivity::class.java))
        // Starting MainActivity with the gate open must remove the gate token from the server,
        // leaving no tokens at all.
        assertTrue(Host.idleUntil { state.pushTokens.isEmpty() })
    }
}
