/*
 * Tests the game-clip path that goes through linking an Xbox account, against the stub server. The
 * sign-in screen opens a browser URL carrying a state value; a redirect delivered back links the
 * account only when it carries the state the screen is waiting for. After linking, the selection
 * screen lists the server's clips, the download screen writes the clip to a file and opens
 * trimming, and a competition with no matching clips leads to the missing-clips screen. The
 * helpers reach each starting screen through CompetitionDetailTest's openDetail and postGameClip.
 */
package com.evberex.compete.xbox

import android.content.Intent
import android.net.Uri
import android.view.View
import com.evberex.compete.R
import com.evberex.compete.competition.CompetitionDetailTest.Companion.openDetail
import com.evberex.compete.competition.CompetitionDetailTest.Companion.postGameClip
import com.evberex.compete.model.Constants
import com.evberex.compete.model.data.GameClip
import com.evberex.compete.model.data.VideoType
import com.evberex.compete.stubserver.Host
import com.evberex.compete.stubserver.emptyMp4
import com.evberex.compete.ui.camera.preview.CameraPreviewTrimActivity
import com.evberex.compete.ui.gameclips.GameClipDownloadActivity
import com.evberex.compete.ui.gameclips.GameClipSelectionActivity
import com.evberex.compete.ui.gameclips.GameClipsMissingActivity
import com.evberex.compete.ui.gameclips.XboxSignInActivity
import com.google.gson.JsonArray
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class XboxTest {
    /**
     * A new Host per test instance, with a fresh stub server.
     */
    private val host = Host()

    @After
    fun stop() = host.server.stop()

    @Test
    fun redirectWithTheRightStateLinksTheAccountAndOpensSelection() {
        // The sign-in screen for a user with no linked account.
        val signIn = signInScreen()
        // Every call to state() clicks sign-in again and reads the state of a new browser intent.
        val state = state(signIn)
        // Two clicks give two different states.
        assertNotEquals(state(signIn), state)
        // The redirect goes to the same screen instance through newIntent and carries the latest
        // state.
        signIn.newIntent(redirect(state(signIn)))
        // A matching state moves on to clip selection.
        assertEquals(GameClipSelectionActivity::class.java.name, host.next()!!.component!!.className)
        // User 1 is now linked on the server.
        assertTrue(1 in host.server.state.xboxLinked)
    }

    @Test
    fun redirectWithAWrongStateLinksNothing() {
        val signIn = signInScreen()
        // a redirect that starts a fresh screen, with no extras, finds no state pending there
        Robolectric.buildActivity(XboxSignInActivity::class.java, redirect(state(signIn))).setup()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        // A state the screen never made is refused on the original screen too.
        signIn.newIntent(redirect("forged"))
        // No activity starts within two seconds, user 1 stays unlinked and an error dialog shows.
        assertNull(host.next(2_000))
        assertFalse(1 in host.server.state.xboxLinked)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun selectionListsTheServersClipsAndSelectsTheFirst() {
        val screen = host.start(selection())
        val select = screen.findViewById<View>(R.id.btnSelectGameClip)
        // The select button shows once the clips have loaded.
        Host.idleUntil { select.isShown }
        val texts = Host.texts(screen)
        // competition 1 takes clips of Halo Infinite and Rocket League only
        assertTrue(texts.containsAll(listOf("Triple kill", "Ceiling shot", "Last-second save")))
        // A clip from another game is filtered out.
        assertFalse("Lap record" in texts)
        select.performClick()
        val next = host.next()!!
        assertEquals(GameClipDownloadActivity::class.java.name, next.component!!.className)
        // The first clip is selected by default and passed to the download screen as a
        // serializable extra.
        assertEquals("clip-1", (next.getSerializableExtra("EXTRA_GAME_CLIP") as GameClip).id)
    }

    @Test
    fun downloadWritesTheClipAndOpensTrim() {
        val screen = host.start(selection())
        val select = screen.findViewById<View>(R.id.btnSelectGameClip)
        Host.idleUntil { select.isShown }
        select.performClick()
        // Starting the download screen fetches the clip and then starts the trim screen by itself.
        host.start(host.next()!!)
        val trim = host.next()!!
        assertEquals(CameraPreviewTrimActivity::class.java.name, trim.component!!.className)
        // The trim screen is told the video is a game clip.
        assertEquals(VideoType.GAME_CLIP, trim.getSerializableExtra("EXTRA_VIDEO_TYPE"))
        // The file written to app storage holds exactly the bytes the server serves.
        assertArrayEquals(emptyMp4, File(host.app.filesDir, "compete_gaming_clip.mov").readBytes())
    }

    @Test
    fun noClipsOpenTheMissingClipsScreenWithTheTitles() {
        // Adds a games list naming only one title to competition 1's fields, so none of the
        // server's clips fit.
        host.server.state.comps.getValue(1).f.add("games", JsonArray().apply { add("Starfield") })
        host.start(selection())
        val next = host.next()!!
        // With no clips to offer, selection moves straight on to the missing-clips screen.
        assertEquals(GameClipsMissingActivity::class.java.name, next.component!!.className)
        val missing = host.start(next)
        // The screen lists the game titles with their count.
        assertTrue(Host.texts(missing).containsAll(listOf("Only clips from this game can be entered (1 game):", "Starfield")))
        // "Find out more" opens the page the app's Remote Config defaults name
        missing.findViewById<View>(R.id.btnClipsMissingFindOutMore).performClick()
        // The intent opened carries the default URL from Constants.
        assertEquals(Uri.parse(Constants.DEFAULT_MISSING_CLIPS_MORE_INFOS_URL), host.next()!!.data)
    }

    /** alice, without an Xbox account, posts a game clip in competition 1: the sign-in screen. */
    private fun signInScreen(): ActivityController<XboxSignInActivity> =
        Robolectric.buildActivity(XboxSignInActivity::class.java, postGameClip(host, openDetail(host, "u-alice", 1))).setup()

    /** Signs in: the state in the Microsoft sign-in URL the app opens. */
    private fun state(signIn: ActivityController<XboxSignInActivity>): String {
        // Each click starts a new browser intent with its own state.
        signIn.get().findViewById<View>(R.id.btnXboxSignIn).performClick()
        val browser = host.next()!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The intent must go to the sign-in host; its state query parameter is returned.
        assertEquals("login.live.com", browser.data!!.host)
        return browser.data!!.getQueryParameter("state")!!
    }

    /** What Microsoft sends back through the browser. */
    private fun redirect(state: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse("msauth.com.competitive.compete://auth?code=c0de&state=$state"))

    /** bob, whose Xbox account is linked, posts a game clip in competition 1: the selection screen. */
    private fun selection(): Intent = postGameClip(host, openDetail(host, "u-bob", 1)).also {
        // A linked account goes straight to selection, skipping sign-in.
        assertEquals(GameClipSelectionActivity::class.java.name, it.component!!.className)
    }
}
