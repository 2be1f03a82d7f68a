/*
 * Drives the app's sign-in flows under Robolectric against the test server held by a Host,
 * checking the screen that opens next, the token kept in TokenRequester, the signed-in Firebase
 * user and the server's stored state. Most tests start signed out through login(), answer the
 * sign-in provider's Intent with a chosen result through signIn(), then follow the Intent the app
 * starts next. Tests share global state through TokenRequester.token, AppData.user and
 * MainActivity.navView, so login() clears the first two before launching. Room access goes through
 * io() because Room rejects main-thread queries.
 */
package com.evberex.compete.signin

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.evberex.compete.BlacklistActivity
import com.evberex.compete.CoolDownActivity
import com.evberex.compete.LaunchActivity
import com.evberex.compete.MainActivity
import com.evberex.compete.R
import com.evberex.compete.api.TokenRequester
import com.evberex.compete.extensions.getSharedPrefs
import com.evberex.compete.model.data.SubmissionVote
import com.evberex.compete.model.database.CompeteDatabase
import com.evberex.compete.model.AppData
import com.evberex.compete.stubserver.Device
import com.evberex.compete.stubserver.Host
import com.evberex.compete.ui.WebViewActivity
import com.evberex.compete.ui.login.LoginActivity
import com.evberex.compete.ui.login.SignUpActivity
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Instant

/** Sign-in through LoginFragment as LoginActivity holds it after a signed-out start. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * JUnit builds a new instance of the class for each test, so every test gets its own Host and
     * server.
     */
    private val host = Host()

    /**
     * Stops the server after every test so the next test's Host starts from its own state.
     */
    @After
    fun stop() = host.server.stop()

    /** The signed-out start: LaunchActivity → LoginActivity. */
    private fun login(): Activity {
        // Both are cleared here so that a token or user left by an earlier test can't send the
        // launch down the signed-in path.
        TokenRequester.token = null
        AppData.user.value = null
        return host.follow(host.launch(), screens = 1).also { assertTrue("${it.javaClass} ${Host.texts(it)}", it is LoginActivity) }
    }

    /** Taps [button] and answers the provider's sign-in Intent with [result]. */
    private fun signIn(login: Activity, button: Int, result: Intent) {
        // The click makes the app start the provider's sign-in screen for a result.
        login.findViewById<View>(button).performClick()
        // Robolectric records started activities both on the application and on the activity, so
        // the entry on the application's list is read and discarded here, before the result is
        // delivered.
        shadowOf(host.app).nextStartedActivity // the provider's Intent, answered here
        // The Intent read from the activity's result queue is answered with RESULT_OK and the
        // given extras, as if the provider had returned them.
        shadowOf(login).receiveResult(shadowOf(login).nextStartedActivityForResult.intent, Activity.RESULT_OK, result)
    }

    /**
     * The result carries "id", "email" and "name" extras, with the name set to the uid.
     */
    private fun google(login: Activity, uid: String, email: String) = signIn(
        login, R.id.sign_in_google_button, Intent().putExtra("id", uid).putExtra("email", email).putExtra("name", uid)
    )

    /** Room refuses the main thread. */
    private fun <T> io(block: () -> T): T = java.util.concurrent.Executors.newSingleThreadExecutor().submit(block).get()

    private fun alertText(): String {
        // The dialog may appear only after later looper work, so the wait runs until the latest
        // dialog is showing.
        Host.idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).message.toString()
    }

    @Test
    fun googleSignInOfKnownUserOpensMainWithAcceptedToken() {
        val login = login()
        google(login, "u-alice", "alice@example.com")
        // The Intent the app starts after the result is launched here and must be MainActivity.
        assertTrue(host.start(host.next()!!) is MainActivity)
        // the user comes through LiveData.postValue
        assertTrue(Host.idleUntil { AppData.user.value?.user?.username == "alice" })
        // The token is read only after the user has loaded, and it must carry the uid that was
        // signed in.
        val token = TokenRequester.token!!
        assertTrue(token.startsWith("stub-token:u-alice"))
        // the stand-in user's token is the one the server reads the user from
        assertEquals("alice", host.server.state.userByUid(FirebaseAuth.getInstance().currentUser!!.uid)?.username)
    }

    @Test
    fun signInOnMainLoginTabShowsProfileTab() {
        TokenRequester.token = null
        val main = host.start(Intent(host.app, MainActivity::class.java))
        MainActivity.navView.selectedItemId = R.id.navigation_login
        // The sign-in button is tapped only after the login tab's view is shown; before that
        // findViewById can return null.
        Host.idleUntil { main.findViewById<View?>(R.id.sign_in_google_button)?.isShown == true }
        google(main, "u-bob", "bob@example.com")
        assertTrue(Host.idleUntil { MainActivity.navView.selectedItemId == R.id.navigation_profile })
        assertTrue(MainActivity.navView.menu.findItem(R.id.navigation_profile).isVisible)
        assertTrue(TokenRequester.token!!.startsWith("stub-token:u-bob"))
    }

    @Test
    fun unknownUserSignsUpAndEndsSignedIn() {
        val login = login()
        // The push token is stored before sign-in so the test can check, at the end, that it is
        // sent to the server under the new user's id.
        login.getSharedPrefs().edit().putString("firebaseToken", "fcm-newbie").apply()
        google(login, "u-newbie", "newbie@example.com")
        val signUp = host.start(host.next()!!)
        assertTrue(signUp is SignUpActivity)
        // The first click moves past the opening step, and the username field only exists after
        // that.
        signUp.findViewById<View>(R.id.continue_button).performClick()
        Host.idleUntil { signUp.findViewById<View?>(R.id.editTextTextUsername) != null }
        signUp.findViewById<TextView>(R.id.editTextTextUsername).text = "newbie"
        signUp.findViewById<View>(R.id.continue_button).performClick()
        assertTrue(host.start(host.next()!!) is MainActivity)
        val user = host.server.state.userByUid("u-newbie")!!
        assertEquals("newbie", user.username)
        // The date of birth is only checked for the yyyy-MM-dd shape, not for any particular
        // value.
        assertTrue(user.f.get("date_of_birth").asString.matches(Regex("\\d{4}-\\d\\d-\\d\\d")))
        assertTrue(Host.idleUntil { AppData.user.value?.user?.username == "newbie" })
        assertTrue(TokenRequester.token!!.startsWith("stub-token:u-newbie"))
        // The push token reaches the server after sign-up completes, so the check waits for a
        // matching entry owned by the new user.
        assertTrue(Host.idleUntil { host.server.state.pushTokens.values.any { it.token == "fcm-newbie" && it.owner == user.id } })
    }

    @Test
    fun takenUsernameShowsWarningAndDoesNotFinish() {
        // SignUpActivity is opened directly with the token, backend and email extras, skipping the
        // login screen.
        val signUp = host.start(
            Intent(host.app, SignUpActivity::class.java).putExtra("token", FirebaseAuth.token("u-new2", "n@example.com"))
                .putExtra("backend", "firebase").putExtra("email", "n@example.com")
        )
        signUp.findViewById<View>(R.id.continue_button).performClick()
        Host.idleUntil { signUp.findViewById<View?>(R.id.editTextTextUsername) != null }
        // The test expects the server to report "bob" as already taken.
        signUp.findViewById<TextView>(R.id.editTextTextUsername).text = "bob"
        signUp.findViewById<View>(R.id.continue_button).performClick()
        val warning = signUp.findViewById<TextView>(R.id.tvUsernameWarning)
        assertTrue(Host.idleUntil { warning.visibility == View.VISIBLE })
        assertEquals("This username is already taken.", warning.text.toString())
        // No further screen may start within 1000 ms, and no account is created for the uid.
        assertNull(host.next(ms = 1000))
        assertNull(host.server.state.userByUid("u-new2"))
    }

    @Test
    fun facebookWithoutEmailShowsAlert() {
        val login = login()
        // The Facebook result has no "email" extra, which must stop the sign-in with the
        // email-required alert and leave no token.
        signIn(login, R.id.sign_in_facebook_button, Intent().putExtra("id", "fb-1").putExtra("name", "No Mail"))
        assertEquals(login.getString(R.string.alert_email_required_text), alertText())
        assertNull(TokenRequester.token)
    }

    @Test
    fun restrictedDeviceOpensBlacklist() {
        val login = login()
        // The device the server saw last is marked blacklisted, and an entry is created first with
        // getOrPut when the server has none for it.
        host.server.state.run { devices.getOrPut(lastDevice!!) { Device(false, null, null) }.blacklisted = true }
        google(login, "u-alice", "alice@example.com")
        assertEquals(BlacklistActivity::class.java.name, host.next()!!.component!!.className)
        assertNull(TokenRequester.token)
        // A blocked sign-in must also sign the user out of Firebase, not only withhold the app
        // token.
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun deviceUsedByAnotherAccountOpensCoolDown() {
        val login = login()
        // The server's entry for the last device is replaced with one that has a last-usage time
        // of now, which must send the sign-in to the cool-down screen.
        host.server.state.run { devices[lastDevice!!] = Device(false, Instant.now(), 2) }
        google(login, "u-alice", "alice@example.com")
        assertEquals(CoolDownActivity::class.java.name, host.next()!!.component!!.className)
    }

    @Test
    fun termsLinkOpensWebView() {
        val text = login().findViewById<TextView>(R.id.login_terms_privacy_textView)
        // The terms text is a Spanned with clickable spans, and the first span is expected to be
        // the terms-of-service link.
        val spans = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
        spans.first().onClick(text)
        val web = host.next()!!
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("EXTRA_URL")!!.endsWith("terms_of_service"))
    }

    @Test
    fun logoutFromSettingsClearsTokenAndRoomAndRestarts() {
        // The user is signed in before launch, so the launch goes straight to MainActivity.
        host.signIn("u-alice", "alice@example.com")
        val main = host.follow(host.launch(), screens = 1)
        assertTrue(main is MainActivity)
        val db = CompeteDatabase.getInstance(main)
        // A vote row with id 7 is written so the test can later check that logout empties the
        // local database.
        io { db.voteDao().insertVote(SubmissionVote(7, listOf(1))) }
        MainActivity.navView.selectedItemId = R.id.navigation_profile
        Host.idleUntil { main.findViewById<View?>(R.id.profile_actionbar_settings_button)?.isShown == true }
        main.findViewById<View>(R.id.profile_actionbar_settings_button).performClick()
        val settings = host.start(host.next()!!)
        settings.findViewById<View>(R.id.logoutButton).performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertEquals(LaunchActivity::class.java.name, host.next()!!.component!!.className)
        assertNull(TokenRequester.token)
        assertNull(FirebaseAuth.getInstance().currentUser)
        // The database may be cleared after the restart, so the check polls off the main thread
        // until the row is gone.
        assertTrue(Host.idleUntil { io { db.voteDao().loadVoteById(7) } == null })
    }
}
