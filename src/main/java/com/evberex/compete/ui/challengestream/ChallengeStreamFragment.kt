/*
 * Hosts a ViewPager2 whose first page is a WatchVideoFragment for the challenge stream and whose
 * second page, a ProfileFragment, exists only once the current video's creator is known. The watch
 * page reports back through VideoStateListener: videoLoaded records the creator, which changes the
 * page count, and selecting the second page loads that creator's profile. fragmentsList mirrors
 * the pager's pages by index. It is refilled from restored child fragments when the view is
 * created and appended to by the adapter's createFragment. The fragment also switches the window
 * to fullscreen while resumed, hides the activity's nav view outside portrait, and shows a
 * vote-info dialog once.
 */
package com.evberex.compete.ui.challengestream

import android.content.res.Configuration
import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import androidx.viewpager2.widget.ViewPager2
import com.evberex.compete.MainActivity
import com.evberex.compete.R
import com.evberex.compete.extensions.changePageCount
import com.evberex.compete.extensions.getSharedPrefs
import com.evberex.compete.extensions.switchToFullscreen
import com.evberex.compete.extensions.switchToNormal
import com.evberex.compete.interfaces.VideoStateListener
import com.evberex.compete.model.data.Trending
import com.evberex.compete.model.profile.Profile
import com.evberex.compete.model.profile.User
import com.evberex.compete.ui.profile.ProfileFragment
import com.evberex.compete.ui.views.VoteActionDialogFragment
import com.evberex.compete.ui.views.VoteActionsInfo
import com.evberex.compete.ui.watchvideo.ScreenReferrer
import com.evberex.compete.ui.watchvideo.WatchVideoFragment
import com.evberex.compete.util.VideoProgressBarHandler

class ChallengeStreamFragment : Fragment(), VideoStateListener {

    lateinit var viewPager: ViewPager2
    var creator: User? = null
    /**
     * Index WATCH_VIDEO_INDEX holds the watch page and PROFILE_INDEX the profile page; readers
     * check the size first because the profile entry exists only after the pager has created it.
     */
    var fragmentsList = mutableListOf<Fragment>()
    lateinit var progressBar: ProgressBar
    private var videoProgressHandler: VideoProgressBarHandler? = null
    var orientationListener: OrientationEventListener? = null
    /**
     * Stops this instance from reopening the dialog on later videoLoaded calls while the
     * "voteActionInfoSeen" preference still reads false.
     */
    private var alreadyDisplayedInfoDialog: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(
                com.evberex.compete.R.layout.fragment_challenge_stream, container, false)
        progressBar = root.findViewById(R.id.challenge_stream_progress_bar)
        viewPager = root.findViewById(R.id.challenge_stream_pager)
        val pagerAdapter = ChallengeStreamPagerAdapter(this)

        viewPager.adapter = pagerAdapter

        // Reattach pages restored by the pager ("f" + position tags)
        // Restored pages are put back at their positions so the list indices still match the
        // pager after recreation.
        fragmentsList.clear()
        childFragmentManager.findFragmentByTag("f0")?.let {
            fragmentsList.add(WATCH_VIDEO_INDEX, it)
        }
        childFragmentManager.findFragmentByTag("f1")?.let {
            fragmentsList.add(PROFILE_INDEX, it)
        }

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Any position above 0 is the profile page; the progress bar is hidden there, and
                // the profile is loaded only when a creator is set and the list already holds a
                // second entry.
                if (position > 0) {
                    setProgressBarInvisible(true)
                    if (creator != null && fragmentsList.size >= 2) {
                        (fragmentsList[PROFILE_INDEX] as? ProfileFragment)?.loadFragmentForUser(creator!!)
                    }
                }
                super.onPageSelected(position)
            }
        })

        addOrientationListener()
        return root
    }

    private fun addOrientationListener() {
        // The raw angle is ignored; the screen's current configuration decides instead. For
        // example, a landscape configuration sets navView to GONE, and portrait sets it back to
        // VISIBLE.
        orientationListener = object : OrientationEventListener(requireContext(), SensorManager.SENSOR_DELAY_UI) {
            override fun onOrientationChanged(orientation: Int) {
                // Sensor callbacks can still arrive after the fragment is detached, when resources
                // and the activity are no longer available.
                if (!this@ChallengeStreamFragment.isAdded || activity == null) {
                    return
                }

                resources.configuration.also { configuration ->
                    if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        MainActivity.navView.visibility = View.VISIBLE
                    } else {
                        MainActivity.navView.visibility = View.GONE
                    }
                }
            }
        }

        // Enabled here only if the sensor can report orientation; onResume enables it again
        // without this check.
        if (orientationListener!!.canDetectOrientation()) {
            orientationListener?.enable()
        }
    }

    override fun onResume() {
        super.onResume()
        orientationListener?.enable()
        requireActivity().window.switchToFullscreen()
    }

    /**
     * Undoes what onResume set up and pauses the progress handler stored by the latest videoLoaded
     * call.
     */
    override fun onPause() {
        super.onPause()
        videoProgressHandler?.pause()
        orientationListener?.disable()
        requireActivity().window.switchToNormal()
    }

    /**
     * The flag is inverted: true hides the bar (GONE), and false shows it.
     */
    override fun setProgressBarInvisible(active: Boolean) {
        if (active) {
            progressBar.visibility = View.GONE
        } else {
            progressBar.visibility = View.VISIBLE
        }
    }

    override fun isProgressBarVisible(): Boolean {
        return progressBar.visibility == View.VISIBLE
    }

    /**
     * Records the creator, which may add or drop the profile page. It keeps the handler so onPause
     * can pause it, and on the first load it shows the vote-info dialog with the video's gradient
     * colours.
     */
    override fun videoLoaded(item: Trending,
                             gradientColorStart: String,
                             gradientColorEnd: String,
                             videoProgressHandler: VideoProgressBarHandler) {
        currentItemCreator(item.created_by)
        this.videoProgressHandler = videoProgressHandler

        val sharedPrefs = requireActivity().getSharedPrefs()
        if (!sharedPrefs.getBoolean("voteActionInfoSeen", false) && !alreadyDisplayedInfoDialog) {
            alreadyDisplayedInfoDialog = true
            showPopupInfoForFirstLaunch(gradientColorStart, gradientColorEnd)
        }
    }

    /**
     * The creator is assigned inside the lambda passed to changePageCount. After it runs,
     * getItemCount returns 1 for a null creator and 2 otherwise.
     */
    override fun currentItemCreator(competeUser: User?) {
        // The page count depends on the creator, so the pager is told of the change.
        viewPager.changePageCount(PROFILE_INDEX) { creator = competeUser }
    }

    /**
     * A follow change and a super-vote change both refresh only the watch page's non-visible data;
     * the isNotEmpty check guarantees index 0 exists.
     */
    override fun followStateChanged() {
        if (fragmentsList.isNotEmpty()) {
            (fragmentsList[WATCH_VIDEO_INDEX] as? WatchVideoFragment)?.reloadNonVisibleData()
        }
    }

    override fun superVoteCountChanged() {
        if (fragmentsList.isNotEmpty()) {
            (fragmentsList[WATCH_VIDEO_INDEX] as? WatchVideoFragment)?.reloadNonVisibleData()
        }
    }

    private fun showPopupInfoForFirstLaunch(gradientColorStart: String, gradientColorEnd: String) {
        val voteInfos = arrayListOf(
                VoteActionsInfo("Super Star Votes", "Choose the NEXT super star!\nThese are powerful votes and also help you win BEST JUDGE, but you only get 3, so give your Super's wisely!", R.drawable.ic_star_filled, 3),
                VoteActionsInfo("Votes", "Give hearts to entries that you like! Make sure to be smart with these votes too as they count towards your BEST JUDGE score!", R.drawable.ic_heart_filled))

        if (voteInfos.isNotEmpty()) {
            (requireActivity() as? AppCompatActivity)?.apply {
                // The dialog is shown on the activity's supportFragmentManager with no tag; if the
                // activity is not an AppCompatActivity, nothing is shown.
                VoteActionDialogFragment.newInstance(voteInfos, gradientColorStart, gradientColorEnd).show(supportFragmentManager, null)
            }
        }
    }

    companion object {
        private const val NUMBER_OF_PAGES = 2
        private const val WATCH_VIDEO_INDEX = 0
        private const val PROFILE_INDEX = 1
    }

    private inner class ChallengeStreamPagerAdapter(fa: Fragment) : FragmentStateAdapter(fa) {

        /**
         * Without a creator, only the video page exists. For example, creator null gives 1 page,
         * and a set creator gives 2.
         */
        override fun getItemCount(): Int = if (creator == null) 1 else NUMBER_OF_PAGES

        /**
         * Every created fragment is appended to fragmentsList, so the list order follows creation
         * order. Position 0 is always the challenge-stream watch page, and any other position is a
         * profile page.
         */
        override fun createFragment(position: Int): Fragment {
            val fragment: Fragment
            if (position == WATCH_VIDEO_INDEX) {
                fragment = WatchVideoFragment.getInstance(null, null, null, null,
                        WatchVideoFragment.WatchVideoDataType.CHALLENGE_STREAM_DATA, null, null, null,
                        ScreenReferrer.Stream)
            } else {
                // Replaces the profile fragment already in the list instead of adding a second one.
                if (fragmentsList.size >= 2) {
                    // Worked case: [watch, oldProfile] becomes [watch], then the append below
                    // gives [watch, newProfile], keeping the profile at index 1.
                    fragmentsList.removeAt(PROFILE_INDEX)
                }
                fragment = when {
                    creator != null -> ProfileFragment.getInstance(creator!!)
                    else -> ProfileFragment()
                }

                if (fragmentsList.isNotEmpty() && fragment is ProfileFragment) {
                    // Routes follow changes made on the profile page to the watch page, provided
                    // the watch page was created first.
                    fragment.profileFollowChangedListener = fragmentsList[WATCH_VIDEO_INDEX] as? WatchVideoFragment
                }
            }

            fragmentsList.add(fragment)
            return fragment
        }

        /**
         * After the default binding, the current creator is pushed into the profile fragment so a
         * rebound page shows the latest creator. The position < size guard skips the case where
         * the profile entry has not been added to the list yet.
         */
        override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: MutableList<Any>) {
            super.onBindViewHolder(holder, position, payloads)

            if (position == PROFILE_INDEX && position < fragmentsList.size) {
                val fragment = fragmentsList[position] as? ProfileFragment
                if (creator != null && fragment != null) {
                    fragment.profile = Profile(creator!!)
                }
            }
        }
    }
}
