/*
 * Walks the profile screens on top of the stub host and checks them against the server's state. It
 * covers the own profile's counters and post grid, opening a follower's profile, following and
 * unfollowing, a deleted user, editing name and username, a taken username, and a settings row
 * that opens a web page. Most tests start from ownProfile, which signs alice in and switches to
 * the profile tab. otherProfile instead builds a User from the server's JSON and launches the
 * profile activity for it. Each next screen comes from host.next() and is started with host.start,
 * and view contents are awaited with Host.idleUntil.
 */
package com.evberex.compete.profile

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evberex.compete.MainActivity
import com.evberex.compete.R
import com.evberex.compete.model.ProfileField
import com.evberex.compete.model.profile.User
import com.evberex.compete.stubserver.Host
import com.evberex.compete.ui.WebViewActivity
import com.evberex.compete.ui.profile.ProfileActivity
import com.evberex.compete.ui.profile.ProfileEditUserActivity
import com.evberex.compete.ui.profile.ProfileFragment
import com.evberex.compete.ui.profile.follow.FollowActivity
import com.evberex.compete.ui.profile.settings.SettingsActivity
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val host = Host()
    /**
     * A getter, so each access reads host.server.state afresh.
     */
    private val state get() = host.server.state

    @After
    fun stop() = host.server.stop()

    /** Alice signed in, on her profile tab once it shows her username. */
    private fun ownProfile(): MainActivity {
        host.signIn("u-alice", "alice@example.com")
        // The cast requires the one screen followed after launch to be MainActivity; any other
        // screen fails here with a ClassCastException.
        val main = host.follow(host.launch(), screens = 1) as MainActivity
        // The navigation view is reached through MainActivity's companion, not through the
        // activity instance.
        MainActivity.navView.selectedItemId = R.id.navigation_profile
        // The username line reads "@ alice" only once the profile has loaded. Waiting for it means
        // the counters checked afterwards are filled in.
        assertTrue(Host.idleUntil { main.findViewById<TextView>(R.id.profileUsername)?.text == "@ alice" })
        return main
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** Clicks row [row] of the list [id] once it has one. */
    private fun tapRow(a: Activity, id: Int, row: Int) {
        val list = a.findViewById<RecyclerView>(id)
        // Rows exist only once the adapter has data, so the view holder at row is awaited before
        // the click.
        assertTrue(Host.idleUntil { list.findViewHolderForAdapterPosition(row) != null })
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
    }

    @Test
    fun ownProfileShowsServerCountsAndPosts() {
        val main = ownProfile()
        assertEquals("Alice Stone", text(main, R.id.tvProfileName))
        val alice = state.users.getValue(1)
        assertEquals("${state.ownedSuperstars(alice).size}", text(main, R.id.superstar_button_1))
        // Follows are pairs of (follower, followed). Followers of alice are pairs whose second
        // element is 1, and those she follows are pairs whose first element is 1. For example, (1,
        // 4) appears once alice follows user 4 in a later test.
        assertEquals("${state.follows.count { it.second == 1 }}", text(main, R.id.follower_button_2))
        assertEquals("${state.follows.count { it.first == 1 }}", text(main, R.id.following_button_3))
        val grid = main.findViewById<RecyclerView>(R.id.profile_fragment_recyclerview)
        // The grid must end up with one item for each of alice's submissions on the server.
        assertTrue(Host.idleUntil { grid.adapter?.itemCount == state.subs.values.count { it.user == 1 } })
    }

    @Test
    fun followerListTapOpensThatProfile() {
        val main = ownProfile()
        main.findViewById<View>(R.id.follower_group_2).performClick()
        val follow = host.start(host.next()!!)
        assertTrue(follow is FollowActivity)
        // Row 2 of alice's follower list must open the profile named Dave Okafor.
        tapRow(follow, R.id.user_list_recyclerview, 2)
        val profile = host.start(host.next()!!)
        assertTrue(profile is ProfileActivity)
        assertTrue(Host.idleUntil { text(profile, R.id.tvProfileName) == "Dave Okafor" })
    }

    /** Alice signed in, on the profile screen of the user [id] as the server sent it (and then [deleted]). */
    private fun otherProfile(id: Int, deleted: Boolean = false): Activity {
        host.signIn("u-alice", "alice@example.com")
        val main = host.follow(host.launch(), screens = 1)
        // The User is parsed from the same JSON the server produces for user id. Removing the user
        // only afterwards lets the screen open with a user the server no longer holds.
        val user = Gson().fromJson(state.userJson(state.users.getValue(id), null), User::class.java)
        if (deleted) state.users.remove(id)
        ProfileActivity.launch(main, user)
        return host.start(host.next()!!)
    }

    @Test
    fun anotherProfileFollowsAndUnfollows() {
        val profile = otherProfile(4)
        val button = profile.findViewById<TextView>(R.id.profileEditOrFollow)
        // Both the count and the label are awaited, so the click below acts on a loaded screen
        // that shows user 4 as not followed.
        assertTrue(Host.idleUntil { text(profile, R.id.follower_button_2) == "0" && button.text == profile.getString(R.string.follow_profile) })
        button.performClick()
        assertTrue(Host.idleUntil { text(profile, R.id.follower_button_2) == "1" })
        // The pair (1, 4) in state.follows means the server now records alice following user 4.
        assertTrue((1 to 4) in state.follows)
        assertEquals(profile.getString(R.string.following_profile), button.text)
        button.performClick()
        assertTrue(Host.idleUntil { text(profile, R.id.follower_button_2) == "0" })
        assertTrue((1 to 4) !in state.follows)
    }

    @Test
    fun deletedUserShowsAsDeletedAndCannotBeFollowed() {
        val profile = otherProfile(5, deleted = true)
        val button = profile.findViewById<TextView>(R.id.profileEditOrFollow)
        assertTrue(Host.idleUntil { text(profile, R.id.profileUsername) == profile.getString(R.string.user_deleted) })
        // Half alpha is how the follow button shows that a deleted user cannot be followed.
        assertEquals(0.5f, button.alpha)
        button.performClick()
        // A condition that never holds makes idleUntil run to its limit of 1000. This gives any
        // follow request time to reach the server before the check below.
        Host.idleUntil(1000) { false }
        assertTrue((1 to 5) !in state.follows)
    }

    private fun editProfile(main: MainActivity): ProfileEditUserActivity {
        main.findViewById<View>(R.id.profileEditOrFollow).performClick()
        return host.start(host.next()!!) as ProfileEditUserActivity
    }

    @Test
    fun editedNameAndUsernameReachServerAndShowAfterReload() {
        val main = ownProfile()
        val edit = editProfile(main)
        edit.findViewById<EditText>(R.id.et_full_name).setText("Alice May Stone")
        edit.findViewById<EditText>(R.id.et_username).setText("alice_s")
        // Done is pressed only after the username field is marked valid, since that check must
        // finish first.
        assertTrue(Host.idleUntil { edit.dataIsValid[ProfileField.USERNAME] == true })
        edit.findViewById<View>(R.id.btnDone).performClick()
        assertTrue(Host.idleUntil { edit.isFinishing })
        val alice = state.users.getValue(1).f
        // The full name is held on the server as first name "Alice May" and last name "Stone", so
        // here the last word becomes the last name.
        assertEquals("Alice May" to "Stone", alice.get("first_name").asString to alice.get("last_name").asString)
        assertEquals("alice_s", state.users.getValue(1).username)
        // pull to refresh
        main.navHostFragment.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().single().onRefresh()
        // Calling the fragment's onRefresh directly reloads the own profile, after which the
        // edited username and name must appear on the main screen.
        assertTrue(Host.idleUntil { text(main, R.id.profileUsername) == "@ alice_s" && text(main, R.id.tvProfileName) == "Alice May Stone" })
    }

    @Test
    fun takenUsernameBlocksTheEdit() {
        val edit = editProfile(ownProfile())
        edit.findViewById<EditText>(R.id.et_username).setText("bob")
        // "bob" already belongs to another user, so the username warning becomes visible.
        assertTrue(Host.idleUntil { edit.findViewById<View>(R.id.tvWarningUsername).visibility == View.VISIBLE })
        edit.findViewById<View>(R.id.btnDone).performClick()
        // The screen is finishing at once and the server still holds "alice", so Done closes the
        // editor without sending the taken name.
        assertTrue(edit.isFinishing)
        assertEquals("alice", state.users.getValue(1).username)
    }

    @Test
    fun settingsLegalRowOpensItsPage() {
        val main = ownProfile()
        main.findViewById<View>(R.id.profile_actionbar_settings_button).performClick()
        val settings = host.start(host.next()!!)
        assertTrue(settings is SettingsActivity)
        // Row 1 of the settings list opens WebViewActivity. The shadow WebView records the last
        // URL it was asked to load, which must be the privacy policy page.
        tapRow(settings, R.id.recyclerviewSettings, 1)
        val web = host.start(host.next()!!)
        assertTrue(web is WebViewActivity)
        assertEquals("https://sportsapp.example/terms/privacy_policy", shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
