/*
 * Hosts a two-page horizontal pager: page 0 plays a video through WatchVideoFragment, and page 1
 * shows the creator's ProfileFragment. Page 1 appears only after a loaded video reports a creator,
 * and only when the screen wasn't opened with a profile's posts. The companion launch methods pack
 * intent extras, and for profiles shared static post lists, which the adapter reads back when it
 * builds the video page. Fragments the adapter creates, or the fragment manager restores, are kept
 * in fragmentsList at their page index, and the activity forwards follow, vote and back events to
 * them through it. As VideoStateListener it receives video-load callbacks that set creator, grow
 * the pager and show a one-time vote info dialog.
 */
package com.evberex.compete.ui.watchvideo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import androidx.viewpager2.widget.ViewPager2
import com.evberex.compete.R
import com.evberex.compete.extensions.changePageCount
import com.evberex.compete.extensions.sharedPrefs
import com.evberex.compete.extensions.switchToFullscreen
import com.evberex.compete.interfaces.VideoStateListener
import com.evberex.compete.model.Constants
import com.evberex.compete.model.data.Item
import com.evberex.compete.model.data.Trending
import com.evberex.compete.model.profile.Profile
import com.evberex.compete.model.profile.User
import com.evberex.compete.model.trending.SharedVideoData
import com.evberex.compete.ui.SlidrActivity
import com.evberex.compete.ui.profile.ProfileFragment
import com.evberex.compete.ui.views.VoteActionDialogFragment
import com.evberex.compete.ui.views.VoteActionsInfo
import com.evberex.compete.util.VideoProgressBarHandler

class WatchVideoActivity : SlidrActivity(), VideoStateListener {

    /**
     * Creator of the video last reported through currentItemCreator. While it is null the pager
     * holds only the video page; once set, it seeds the profile page when that page is built,
     * bound or selected.
     */
    var creator: User? = null

    /**
     * Limits the vote info dialog to one showing per activity instance while the
     * voteActionInfoSeen preference is still false, even when several videos load.
     */
    private var alreadyDisplayedInfoDialog = false

    /**
     * Fragments by page index: the video fragment at 0 and the profile fragment at 1. The list is
     * empty until the adapter creates the pages or the fragment manager restores them, so callers
     * check the size before indexing.
     */
    var fragmentsList: MutableList<Fragment> = mutableListOf()

    lateinit var progressBar : ProgressBar

    private lateinit var viewPager: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_watch_video)
        progressBar = findViewById(R.id.watch_video_progress_bar)
        viewPager = findViewById(R.id.watch_video_pager)

        // The adapter is an inner class, so it reads this activity's intent, creator and
        // fragmentsList directly.
        val pagerAdapter = WatchVideoPagerAdapter(this)

        viewPager.adapter = pagerAdapter


        // ViewPager2 tags its fragments "f" + position; pick up the restored ones.
        if (fragmentsList.isEmpty()) {
            supportFragmentManager.findFragmentByTag("f$WATCH_VIDEO_INDEX")?.let {
                fragmentsList.add(WATCH_VIDEO_INDEX, it)
            }
            // The profile fragment is picked up only after the video fragment, so each lands at
            // its own index; adding at index 1 to an empty list would throw.
            if (fragmentsList.isNotEmpty()) {
                supportFragmentManager.findFragmentByTag("f$PROFILE_INDEX")?.let {
                    fragmentsList.add(PROFILE_INDEX, it)
                }
            }
        }

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Any page past the video is the profile page: the Slidr slide is locked, the
                // progress bar is hidden, and the profile fragment is loaded for the current
                // creator.
                if (position > 0) {
                    slidrInterface.lock()
                    // Passing true hides the bar, because setProgressBarInvisible maps true to
                    // GONE.
                    this@WatchVideoActivity.setProgressBarInvisible(true)
                    if (creator != null) {
                        // The size check covers the profile page being selected before its
                        // fragment is in the list.
                        if (fragmentsList.size >= PROFILE_INDEX + 1) {
                            (fragmentsList[PROFILE_INDEX] as? ProfileFragment)?.apply {
                                creator?.let { loadFragmentForUser(it) }
                            }
                        }
                    }
                } else {
                    // Back on the video page, sliding the activity away is allowed again.
                    slidrInterface.unlock()
                }
                super.onPageSelected(position)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        window.switchToFullscreen()
    }

    override fun onBackPressed() {
        // On the video page a back press closes the screen; on the profile page it only moves back
        // one page.
        if (viewPager.currentItem == WATCH_VIDEO_INDEX) {
            // The video fragment switches to its thumbnail view before the activity leaves.
            if (fragmentsList.isNotEmpty()) {
                (fragmentsList[WATCH_VIDEO_INDEX] as? WatchVideoFragment)?.displayVideoThumbnailView()
            }
            super.onBackPressed()
            // Runs right after the back press finishes the activity and replaces its exit
            // animation with a slide to the right.
            overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_right
            )
            progressBar.visibility = View.GONE
            // Hides the progress bar and clears the not-touchable window flag if it is set, so
            // touches reach the window during the exit.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            viewPager.currentItem = viewPager.currentItem - 1
        }
    }

    companion object {

        /** Has competitionId and submissionId */
        fun launch(activity: Activity, competitionId: Int, submissionId: Int?, screenReferrer: ScreenReferrer) {
            val intent = Intent(activity, WatchVideoActivity::class.java).apply {
                putExtra("EXTRA_COMPETITION_ID", competitionId)
                putExtra("EXTRA_SUBMISSION_ID", submissionId)
                putExtra("EXTRA_WATCH_VIDEO_DATA_TYPE", WatchVideoFragment.WatchVideoDataType.LIVE_DATA)
                putExtra(EXTRA_SCREEN_REFERRER, screenReferrer)
            }
            activity.startActivityForResult(intent, Constants.WATCH_VIDEO_CODE)
        }

        /** Has categoryId and submissionId */
        fun launchWithCategory(context: Activity, categoryId: Int, submissionId: Int) {
            val intent = Intent(context, WatchVideoActivity::class.java).apply {
                putExtra("EXTRA_CATEGORY_ID", categoryId)
                putExtra("EXTRA_SUBMISSION_ID", submissionId)
                putExtra("EXTRA_WATCH_VIDEO_DATA_TYPE", WatchVideoFragment.WatchVideoDataType.LIVE_DATA)
                putExtra(EXTRA_SCREEN_REFERRER, ScreenReferrer.HomeTrending)
            }
            context.startActivityForResult(intent, Constants.WATCH_VIDEO_CODE)
        }

        /** Has competitionId and a Trending object */
        fun launch(context: Activity, competitionId: Int, submission: Trending, screenReferrer: ScreenReferrer) {
            val intent = Intent(context, WatchVideoActivity::class.java).apply {
                putExtra("EXTRA_COMPETITION_ID", competitionId)
                putExtra("EXTRA_SUBMISSION", submission)
                putExtra("EXTRA_WATCH_VIDEO_DATA_TYPE", WatchVideoFragment.WatchVideoDataType.LIVE_DATA)
                putExtra(EXTRA_SCREEN_REFERRER, screenReferrer)
            }
            context.startActivityForResult(intent, Constants.WATCH_VIDEO_CODE)
        }

        /** Has a trending position only */
        fun launch(context: Activity, position: Int) {
            val intent = Intent(context, WatchVideoActivity::class.java).apply {
                putExtra("EXTRA_TRENDING_POS", position)
                putExtra("EXTRA_WATCH_VIDEO_DATA_TYPE", WatchVideoFragment.WatchVideoDataType.TRENDING_MODEL)
                putExtra(EXTRA_SCREEN_REFERRER, ScreenReferrer.Trending)
            }
            context.startActivityForResult(intent, Constants.WATCH_VIDEO_CODE)
        }

        /** Launches with the posts of the given profile. */
        fun launch(context: Activity, position: Int, profile: Profile) {
            // Processing or flagged videos are left out; the position is shifted by those before it.
            val postsList = profile.postsData
            // Only posts before position are counted, since only those shift the target's index
            // once hidden posts are dropped.
            val hiddenPosts = postsList.take(position).filterTo(ArrayList()) { it is Trending && it.isProcessingOrFlagged() }
            // Example: position 5 with 2 hidden posts before it gives 3.
            val pos = position - hiddenPosts.size
            // Non-Trending items are always kept; only Trending items that are processing or
            // flagged are dropped.
            val visiblePosts = postsList.filterTo(ArrayList()) { it !is Trending || !it.isProcessingOrFlagged() }
            val publicPostList: List<Item> = visiblePosts.toMutableList()
            val liveData = MutableLiveData<List<Item>>()
            // postValue delivers the value on the main thread later, while profileVideoData gets
            // the same list at once. Both are handed over through SharedVideoData static fields
            // rather than the intent.
            liveData.postValue(publicPostList)
            SharedVideoData.profileVideoData = publicPostList
            SharedVideoData.profileVideoLiveData = liveData
            val intent = Intent(context, WatchVideoActivity::class.java).apply {
                // EXTRA_USER makes profileUser non-null in the adapter, which keeps the pager to a
                // single page.
                putExtra("EXTRA_USER", profile.user)
                putExtra("EXTRA_TRENDING_POS", pos)
                putExtra("EXTRA_WATCH_VIDEO_DATA_TYPE", WatchVideoFragment.WatchVideoDataType.LIVE_DATA)
                putExtra(EXTRA_SCREEN_REFERRER, ScreenReferrer.Profile)
            }
            context.startActivityForResult(intent, Constants.WATCH_VIDEO_CODE)
        }

        private const val EXTRA_SCREEN_REFERRER = "EXTRA_SCREEN_REFERRER"
        /**
         * Page count when the profile page is offered; getItemCount returns 1 otherwise.
         */
        private const val NUMBER_OF_PAGES = 2
        private const val WATCH_VIDEO_INDEX = 0
        private const val PROFILE_INDEX = 1
    }

    /**
     * The flag is inverted: true hides the bar, and false shows it.
     */
    override fun setProgressBarInvisible(active: Boolean) {
        progressBar.visibility = if (active) View.GONE else View.VISIBLE
    }

    override fun isProgressBarVisible() = progressBar.visibility == View.VISIBLE


    override fun videoLoaded(
        item: Trending,
        gradientColorStart: String,
        gradientColorEnd: String,
        videoProgressHandler: VideoProgressBarHandler
    ) {
        // Reporting the creator can add the profile page to the pager.
        currentItemCreator(item.created_by)
        // The dialog shows only while the preference flag is false, and only for the first loaded
        // video within this activity.
        if (!sharedPrefs.getBoolean("voteActionInfoSeen", false)) {
            if (!alreadyDisplayedInfoDialog) {
                alreadyDisplayedInfoDialog = true
                showPopupInfoForFirstLaunch(gradientColorStart, gradientColorEnd)
            }
        }
    }

    private fun showPopupInfoForFirstLaunch(
        gradientColorStart: String,
        gradientColorEnd: String
    ) {
        val voteActionsInfoList = arrayListOf(
            VoteActionsInfo(
                "Super Star Votes",
                "Choose the NEXT super star!\nThese are powerful votes and also help you win BEST JUDGE, but you only get 3, so give your Super's wisely!",
                R.drawable.ic_star_filled,
                3
            ),
            VoteActionsInfo(
                "Votes",
                "Give hearts to entries that you like! Make sure to be smart with these votes too as they count towards your BEST JUDGE score!",
                R.drawable.ic_heart_filled
            )
        )
        if (voteActionsInfoList.isNotEmpty()) {
            // The gradient colours of the video that triggered the dialog are passed on to the
            // dialog, which is shown without a tag.
            VoteActionDialogFragment.newInstance(
                voteActionsInfoList,
                gradientColorStart,
                gradientColorEnd
            ).show(supportFragmentManager, null)
        }
    }

    override fun currentItemCreator(competeUser: User?) {
        // The page count depends on the creator, so the pager is told of the change. The profile
        // page picks it up on the next page selection or bind.
        viewPager.changePageCount(PROFILE_INDEX) { creator = competeUser }
    }

    /**
     * Follow changes, and super vote changes below, both make the video fragment reload data not
     * currently on screen. Both do nothing until the video fragment is in the list.
     */
    override fun followStateChanged() {
        if (fragmentsList.isNotEmpty()) {
            (fragmentsList[WATCH_VIDEO_INDEX] as? WatchVideoFragment)?.reloadNonVisibleData()
        }
    }

    /**
     * Same reload as followStateChanged, triggered by a changed super vote count.
     */
    override fun superVoteCountChanged() {
        if (fragmentsList.isNotEmpty()) {
            (fragmentsList[WATCH_VIDEO_INDEX] as? WatchVideoFragment)?.reloadNonVisibleData()
        }
    }

    /**
     * Builds the pages from the activity's state and records each new fragment in fragmentsList.
     */
    private inner class WatchVideoPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

        /**
         * Set from EXTRA_USER when the video page is built. While it is non-null the profile page
         * is never offered.
         */
        private var profileUser: User? = null

        /**
         * Example: opened from trending, creator starts null, so there is 1 page; once videoLoaded
         * reports a non-null creator there are 2. Opened from a profile, profileUser is set and
         * the count stays 1.
         */
        override fun getItemCount(): Int {
            return if (profileUser == null && creator != null) {
                NUMBER_OF_PAGES
            } else {
                1
            }
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                WATCH_VIDEO_INDEX -> {
                    // Missing int extras default to -1, and each value is null if the intent has
                    // no extras at all.
                    val competitionId = intent.extras?.getInt("EXTRA_COMPETITION_ID", -1)
                    val trending = intent.extras?.getSerializable("EXTRA_SUBMISSION") as? Trending
                    val submissionId = intent.extras?.getInt("EXTRA_SUBMISSION_ID", -1)
                    val categoryId = intent.extras?.getInt("EXTRA_CATEGORY_ID", -1)
                    // A missing data type falls back to LIVE_DATA below.
                    val watchVideoDataType = intent.extras?.getSerializable("EXTRA_WATCH_VIDEO_DATA_TYPE") as? WatchVideoFragment.WatchVideoDataType
                    // This read has no default, so a missing EXTRA_TRENDING_POS reads as 0.
                    val trendingPos = intent.extras?.getInt("EXTRA_TRENDING_POS")
                    profileUser = intent.extras?.getSerializable("EXTRA_USER") as User?

                    val screenReferrer = intent.getSerializableExtra(EXTRA_SCREEN_REFERRER) as ScreenReferrer
                    // callingActivity is set because each launch method starts this activity for a
                    // result, so the fragment gets the starting activity's class name.
                    val watchVideoFragment = WatchVideoFragment.getInstance(
                        competitionId,
                        trending,
                        submissionId,
                        categoryId,
                        watchVideoDataType ?: WatchVideoFragment.WatchVideoDataType.LIVE_DATA,
                        trendingPos,
                        profileUser,
                        callingActivity?.className,
                        screenReferrer
                    )
                    // The fragment is appended, so it lands at index 0 only while the list is
                    // empty.
                    fragmentsList.add(watchVideoFragment)
                    return watchVideoFragment
                }

                else -> {
                    // Replaces the profile page the pager dropped, as the pager takes a new
                    // fragment each time it asks.
                    if(fragmentsList.size >= PROFILE_INDEX + 1) {
                        // Drops the old profile fragment, so the new one appended below takes
                        // index 1 after the video fragment.
                        fragmentsList.removeAt(PROFILE_INDEX)
                    }
                    // Without a creator an empty ProfileFragment is built; binding or selecting
                    // the page fills it in once a creator is set.
                    val profileFragment = if (creator != null) {
                        ProfileFragment.getInstance(creator!!)
                    } else {
                        ProfileFragment()
                    }
                    if (fragmentsList.isNotEmpty()) {
                        (profileFragment as? ProfileFragment)?.apply {
                            // When the video fragment is already in the list, it listens for
                            // follow changes made on the profile page.
                            profileFollowChangedListener = fragmentsList[WATCH_VIDEO_INDEX] as? WatchVideoFragment
                        }
                    }
                    fragmentsList.add(profileFragment)
                    return profileFragment
                }
            }
        }

        /**
         * Each bind of the profile page sets its profile from the current creator, so the page
         * follows creator even when the fragment was built earlier.
         */
        override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: MutableList<Any>) {
            super.onBindViewHolder(holder, position, payloads)
            // The size check skips binds that happen before the profile fragment is in the list.
            if (position == PROFILE_INDEX && position < fragmentsList.size) {
                val profileFragment = fragmentsList[position] as? ProfileFragment
                if (creator != null) {
                    profileFragment?.apply {
                        profile = Profile(creator!!)
                    }
                }
            }
        }
    }

    /**
     * Closes the screen like a back press on the video page, showing the thumbnail first and
     * sliding out to the right, but without resetting the progress bar or window flags.
     */
    fun closeActivity(view: View) {
        if (fragmentsList.isNotEmpty()) {
            (fragmentsList[WATCH_VIDEO_INDEX] as? WatchVideoFragment)?.displayVideoThumbnailView()
        }
        finish()
        overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_right
        )
    }
}
