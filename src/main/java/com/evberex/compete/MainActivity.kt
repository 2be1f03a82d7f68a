/*
 * Acts as the main screen behind the bottom navigation bar and routes incoming links to detail
 * screens. onCreate registers a KeepStateNavigator before the graph is set, restores the last
 * focus flag and handles any pending link. It also caches remaining super votes in the local
 * database and stores the first prompt date. handleIntent takes an id from an AppsFlyer link, the
 * intent data or a link extra, and launchLinkedActivity picks a screen by keywords in the link.
 * Focus changes switch the screen orientation, and search clicks open a search mode that depends
 * on the top fragment.
 */
package com.evberex.compete

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.evberex.compete.extensions.getSharedPrefs
import com.evberex.compete.interfaces.SearchIconClickListener
import com.evberex.compete.model.AppData
import com.evberex.compete.model.database.CompeteDatabase
import com.evberex.compete.notifications.FirebaseTokenSender
import com.evberex.compete.ui.WebViewActivity
import com.evberex.compete.ui.challengestream.ChallengeStreamFragment
import com.evberex.compete.ui.competition.CompetitionDetailActivity
import com.evberex.compete.ui.navigation.KeepStateNavigator
import com.evberex.compete.ui.profile.ProfileActivity
import com.evberex.compete.ui.profile.ProfileFragment
import com.evberex.compete.ui.search.SearchActivity
import com.evberex.compete.ui.search.SearchConfig
import com.evberex.compete.ui.trending.TrendingFragment
import com.evberex.compete.ui.watchvideo.ScreenReferrer
import com.evberex.compete.ui.watchvideo.WatchVideoActivity
import com.evberex.compete.util.isNumeric
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity(), SearchIconClickListener {

    /**
     * Set in onCreate. onWindowFocusChanged reads its child fragments, so it must not be used
     * before onCreate runs.
     */
    lateinit var navHostFragment: Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation there is no saved state, so the flag starts false. After recreation it
        // keeps the focus seen before, so the orientation logic does not treat the restored window
        // as a new gain of focus.
        lastStoredFocused = if (savedInstanceState == null) false else savedInstanceState.getBoolean("EXTRA_HAS_FOCUS")

        setContentView(R.layout.activity_main)

        navView = findViewById(R.id.nav_view)
        progressBar = findViewById(R.id.progressBarMain)
        val navController = findNavController(R.id.nav_host_fragment)
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!

        // add KeepStateNavigator to NavigationController
        val navigator = KeepStateNavigator(this, navHostFragment.childFragmentManager, R.id.nav_host_fragment)
        // The navigator is added before setGraph so that inflating the graph can find it for the
        // destinations it handles.
        navController.navigatorProvider.addNavigator(navigator)

        navController.setGraph(R.navigation.nav_graph)

        navView.setupWithNavController(navController)
        removeEarlyAccessNotification()
        handleIntent()
        // A null result skips the insert. Otherwise the insert runs in a coroutine on the IO
        // dispatcher, off the main thread.
        AppData.loadLeftSuperVotes { leftSuperVotes ->
            leftSuperVotes?.let {
                CompeteDatabase.getInstance(this).run {
                    CoroutineScope(Dispatchers.IO).launch {
                        superVoteDao().insertSuperVotes(leftSuperVotes)
                    }
                }
            }
        }
        // The date is written only once. It is stored as a LocalDate ISO string, and an existing
        // value is never overwritten here.
        if (!getSharedPrefs().contains("dateToPrompt")) {
            // Store tomorrow's date as the date to prompt
            val tomorrowDate = LocalDate.now().plusDays(1)
            getSharedPrefs().edit()
                .putString("dateToPrompt", tomorrowDate.toString())
                .apply()
        }
    }

    /**
     * Holds the window focus from the last focus callback, and is saved and restored across
     * recreation.
     */
    var lastStoredFocused = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("EXTRA_HAS_FOCUS", lastStoredFocused)
    }


    /**
     * Assumes the nav host has at least one child fragment, because fragments[0] is read directly.
     * Gaining focus after not having it locks portrait, unless the top fragment is
     * ChallengeStreamFragment. Losing focus while focused hands orientation back to the sensor.
     * Any other case leaves it unchanged.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val currentFragment = navHostFragment.childFragmentManager.fragments[0]
        requestedOrientation = if (hasFocus && !lastStoredFocused && currentFragment !is ChallengeStreamFragment) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else if (!hasFocus && lastStoredFocused) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR
        } else {
            requestedOrientation
        }
        lastStoredFocused = hasFocus
    }

    companion object {
        /**
         * Returns a plain intent with no extras and no data.
         */
        fun getShowIntent(navigationItemId: Int, context: Context?): Intent {
            return Intent(context, MainActivity::class.java)
        }

        /**
         * Copies the data and extras of the earlier intent, so handleIntent in the new instance
         * sees the same link. The clear-task flags replace any existing task.
         */
        fun launch(context: Context, previousIntent: Intent) {
            val intent = Intent(context, MainActivity::class.java)
            intent.data = previousIntent.data
            previousIntent.extras?.let {
                intent.putExtras(it)
            }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Using + here works like a bitwise or, because the no-animation bit is not set by the
            // line before.
            intent.flags = intent.flags + Intent.FLAG_ACTIVITY_NO_ANIMATION
            context.startActivity(intent)
        }

        /**
         * Lives in the companion, so it holds the bar of whichever instance last ran onCreate.
         */
        lateinit var navView: BottomNavigationView
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the intent lets handleIntent read the new link instead of the one that first
        // launched the activity.
        setIntent(intent)
        handleIntent()
    }

    private fun handleIntent() {

        var idForDeepLink: Int? = null
        var comesFromNotification = false
        // The stored AppsFlyer link is cleared before use, so it is handled once.
        // comesFromNotification is still false at this point.
        AppData.appsFlyerDeepLink?.let { appsFlyerDeepLink ->
            AppData.appsFlyerDeepLink = null
            idForDeepLink = appsFlyerDeepLink.getIdFromQueryString()
            launchLinkedActivity(appsFlyerDeepLink, idFromQuery = idForDeepLink, comesFromNotification)
        }

        // Intent data wins over EXTRA_LINK, which wins over a "link" string. Only the "link"
        // string marks the source as a notification.
        val deepLinkUri = when {
            intent.data != null -> {
                intent.data // DeepLink

            }
            intent.extras?.get("EXTRA_LINK") != null -> {
                intent.extras?.get("EXTRA_LINK") as Uri?
            }
            intent.extras?.get("link") is String -> {
                comesFromNotification = true
                Uri.parse(intent.extras?.get("link") as String)
            }
            else -> null
        }

        deepLinkUri?.let {
            // A query wins over the path, so "?id=7&x=1" gives 7 and "/competition/42" gives 42. A
            // query without a numeric id gives null even when the path ends in a number.
            idForDeepLink = when {
                it.query.isNullOrEmpty().not() -> {
                    it.query!!.getIdFromQueryString()
                }
                it.pathSegments.isNotEmpty() -> {
                    it.lastPathSegment?.let { pathSegment ->
                        if (pathSegment.isNumeric()) {
                            pathSegment.toInt()
                        } else {
                            null
                        }
                    }
                }
                else -> null
            }
            launchLinkedActivity(
                it.toString(),
                idFromQuery = idForDeepLink,
                comesFromNotification = comesFromNotification,
            )
        }
    }

    /**
     * Reads the text after the first "id=" up to the next "&", so "a=1&id=15&b=2" gives 15. A
     * missing "id=" leaves an empty string, which returns null.
     */
    private fun String.getIdFromQueryString(): Int? {
        val idFromQuery = this.substringAfter("id=", "").substringBefore("&")
        return if (idFromQuery.isNotEmpty() && idFromQuery.isNumeric()) {
            idFromQuery.toInt()
        } else null
    }

    private fun launchLinkedActivity(
        linkString: String,
        idFromQuery: Int? = null,
        comesFromNotification: Boolean,
    ) {
        // With an id, the keywords are checked in the order competition, submission, user, and the
        // first match wins. A link with none of them does nothing. The elvis branch runs only when
        // the id is null, because the run block returns Unit.
        val screenReferrer =
            if (comesFromNotification) ScreenReferrer.Notification else ScreenReferrer.External
        idFromQuery?.run {
            when {
                linkString.contains("competition") -> {
                    CompetitionDetailActivity.launch(
                        context = this@MainActivity,
                        competitionId = idFromQuery,
                        screenReferrer,
                    )
                }
                linkString.contains("submission") -> {
                    // The submission must be loaded to find its competition id. If the load fails
                    // or the id is missing, nothing opens.
                    AppData.loadSubmissionWithId(idFromQuery) { success, trendingData ->
                        val competitionId = trendingData?.short_competition_details?.id
                        if (success && competitionId != null) {
                            WatchVideoActivity.launch(
                                activity = this@MainActivity,
                                competitionId = competitionId,
                                submissionId = idFromQuery,
                                screenReferrer = screenReferrer,
                            )
                        }
                    }
                }
                linkString.contains("user") -> {
                    AppData.loadUser(idFromQuery) { success, user ->
                        if (success && user != null) {
                            ProfileActivity.launch(
                                context = this@MainActivity,
                                user = user,
                            )
                        }
                    }
                }
            }
        } ?: run {
            // Links without an id are handled here
            when {
                linkString.contains("view") -> WebViewActivity.launch(
                    context = this@MainActivity,
                    url = linkString,
                )
                else -> Unit
            }
        }

    }

    /**
     * Runs only while the flag is true. The flag is removed before the token delete is requested,
     * so later launches skip this.
     */
    private fun removeEarlyAccessNotification() {
        val appContext = applicationContext
        val sharedPrefs = appContext.getSharedPrefs()
        if (sharedPrefs.getBoolean("preferenceNotification", false)) {
            sharedPrefs.edit().run {
                remove("preferenceNotification").apply()
            }
            // Remove Firebase Notification Token used for Early Access
            FirebaseTokenSender().deleteEarlyAccessNotificationFirebaseToken()
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so returning from a login or logout updates the profile and
        // login items.
        if (FirebaseAuth.getInstance().currentUser != null) {
            navView.menu.findItem(R.id.navigation_profile).isVisible = true
            navView.menu.findItem(R.id.navigation_login).isVisible = false
        } else {
            navView.menu.findItem(R.id.navigation_profile).isVisible = false
            navView.menu.findItem(R.id.navigation_login).isVisible = true
        }
    }

    override fun onClick(view: View) {
        val mainNavigationFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        // firstOrNull means an empty fragment list falls through to the Home search mode.
        val topLevelFragment = mainNavigationFragment!!.childFragmentManager.fragments.firstOrNull()
        when (topLevelFragment) {
            is ProfileFragment -> {
                SearchActivity.launch(this@MainActivity, SearchConfig.Profile)
            }
            is TrendingFragment -> {
                SearchActivity.launch(this@MainActivity, SearchConfig.Trending)
            }
            else -> {
                SearchActivity.launch(this@MainActivity, SearchConfig.Home)
            }
        }
    }

    /**
     * Assigned in onCreate and must not be read before then.
     */
    lateinit var progressBar: ProgressBar
}
