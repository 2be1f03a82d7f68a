/*
 * Shows one user's profile: avatar, username, counts, edit-or-follow button, social links and a
 * tabbed pager of profile pages. onCreateView binds every view first, then decides whether to show
 * another user's profile (the PROFILE argument) or the logged-in user's own one, and records that
 * choice in isUserLoggedIn. Data arrives through AppData.loadUser callbacks, which replace or
 * update `profile` and call setupUI again. A follow tap goes through followUnfollowUser to AppData
 * and back through followUnfollowHandler into reloadProfile. App bar offsets switch the collapsed
 * toolbar icon and allow pull-to-refresh only when the bar is fully expanded.
 */
package com.evberex.compete.ui.profile

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.evberex.compete.MainActivity
import com.evberex.compete.R
import com.evberex.compete.analytics.EventLogger
import com.evberex.compete.analytics.EventName
import com.evberex.compete.analytics.EventScreenName
import com.evberex.compete.extensions.getStatusBarHeight
import com.evberex.compete.interfaces.ProfileFollowChangedListener
import com.evberex.compete.interfaces.ScrollToTopFragment
import com.evberex.compete.model.AppData
import com.evberex.compete.model.AppSettings
import com.evberex.compete.model.Constants
import com.evberex.compete.model.ExtraType
import com.evberex.compete.model.RoundedImageView
import com.evberex.compete.model.State
import com.evberex.compete.model.profile.LoggedInUser
import com.evberex.compete.model.profile.Profile
import com.evberex.compete.model.profile.ProfileAdapter
import com.evberex.compete.model.profile.User
import com.evberex.compete.model.profile.loadUserImage
import com.evberex.compete.ui.challengestream.ChallengeStreamFragment
import com.evberex.compete.ui.profile.follow.FollowActivity
import com.evberex.compete.ui.profile.settings.SettingsActivity
import com.evberex.compete.ui.search.SearchActivity
import com.evberex.compete.ui.search.SearchConfig
import com.evberex.compete.ui.watchvideo.WatchVideoActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.auth.FirebaseAuth

/**
 * The three interface callbacks (app bar offset, pull-to-refresh and scroll-to-top) are registered
 * or called from onCreateView and from outside, so all lateinit views must be bound before they
 * fire.
 */
class ProfileFragment : Fragment(), AppBarLayout.OnOffsetChangedListener, SwipeRefreshLayout.OnRefreshListener, ScrollToTopFragment {
    /**
     * True only when the shown profile belongs to the logged-in user. It selects the edit button
     * over follow, the "me" endpoints in the click listeners, and a null id in reloadProfile.
     */
    private var isUserLoggedIn = false
    /**
     * Stays null until onCreateView or a load picks a profile. setupUI, the click listeners, the
     * follow logic and reloads all do nothing while it is null.
     */
    var profile: Profile? = null
    /**
     * Called right after the follow button is tapped, before the follow request has completed.
     */
    var profileFollowChangedListener: ProfileFollowChangedListener? = null
    private lateinit var tvSuperstarCount: TextView
    private lateinit var tvFollowerCount: TextView
    private lateinit var tvFollowingCount: TextView
    private lateinit var tvUsername: TextView
    private lateinit var toolbarIconView: View
    private lateinit var profileUserIcon: RoundedImageView
    /**
     * Set by loadFragmentForUser and kept across recreation through onSaveInstanceState.
     */
    private var profileManuallySet = false
    private lateinit var llSuperstars: LinearLayout
    private lateinit var llFollowers: LinearLayout
    private lateinit var llFollowedBy: LinearLayout
    private lateinit var btnEditOrFollow: MaterialButton
    private lateinit var tabLayout: TabLayout
    private lateinit var settingsButton: ImageButton
    private lateinit var tvName: TextView
    private lateinit var ivSearch: ImageView
    private lateinit var ivBackArrow: ImageView
    lateinit var viewPager: ViewPager2
    /**
     * Its size sets the pager's page count, and the first word of each entry becomes a tab label.
     */
    lateinit var profilePagerNames: Array<String>
    private lateinit var btnInstagram: ImageButton
    private lateinit var btnTikTok: ImageButton
    /**
     * Enabled only while the app bar offset is zero (see onOffsetChanged).
     */
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var nestedScrollView: NestedScrollView
    private lateinit var progressBar: ProgressBar
    private lateinit var blackoutView: View
    private lateinit var mtbToolbar: View

    companion object {
        const val PROFILE = "PROFILE"
        const val PROFILE_EDIT = "PROFILE_EDIT"
        /**
         * Packs the user as a Serializable under PROFILE, and onCreateView reads it back. A user
         * whose id equals AppData.loggedInUserId still opens the own-profile branch.
         */
        fun getInstance(user: User): Fragment {
            val fragment: Fragment= ProfileFragment()
            val args = Bundle()
            args.putSerializable(PROFILE, user)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * All findViewById calls come first, because setupUI, resetUI and the listeners below touch
     * these lateinit fields.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_profile, container, false)
        toolbarIconView = root.findViewById(R.id.include_profile_toolbar_icon)
        profileUserIcon = root.findViewById(R.id.profileUsericon)
        tvUsername = root.findViewById(R.id.profileUsername)
        tvSuperstarCount = root.findViewById(R.id.superstar_button_1)
        tvFollowerCount = root.findViewById(R.id.follower_button_2)
        tvFollowingCount = root.findViewById(R.id.following_button_3)
        llSuperstars = root.findViewById<View>(R.id.include_followers).findViewById(R.id.superstar_group_1) as LinearLayout
        llFollowers = root.findViewById<View>(R.id.include_followers).findViewById(R.id.follower_group_2) as LinearLayout
        llFollowedBy = root.findViewById<View>(R.id.include_followers).findViewById(R.id.following_group_3) as LinearLayout
        btnEditOrFollow = root.findViewById(R.id.profileEditOrFollow) as MaterialButton
        btnInstagram = root.findViewById(R.id.profileInstagram)
        btnTikTok = root.findViewById(R.id.profileTiktok)
        tvName = root.findViewById(R.id.tvProfileName)
        ivSearch = root.findViewById(R.id.iv_search_users)
        ivBackArrow = root.findViewById(R.id.iv_back)
        viewPager = root.findViewById(R.id.profileProfileViewPager)
        nestedScrollView = root.findViewById(R.id.profileNestedScrollView)
        tabLayout = root.findViewById(R.id.profileTabLayout)
        mtbToolbar = root.findViewById(R.id.mtbEditProfileToolbar)
        progressBar = root.findViewById(R.id.profileProgressBar)
        blackoutView = root.findViewById(R.id.profileBlackoutView)
        profilePagerNames = requireContext().resources.getStringArray(R.array.profile_menu_array)

        // When this restores as true and this instance still holds a profile, neither branch below
        // runs. The argument and the logged-in profile are never read, so `profile` keeps whatever
        // it holds on this instance, and the adapter below is built with it.
        profileManuallySet = savedInstanceState?.getBoolean("EXTRA_PROFILE_MANUALLY_SET") ?: false

        if (!profileManuallySet || profile == null) {
            // A missing argument gives null here, which falls through to the logged-in branch.
            val user = arguments?.getSerializable(PROFILE) as User?
            if (user != null && user.id != AppData.loggedInUserId ?: -1) { // Show a particular user's profile
                // The argument's cached data is shown at once, and the loadUser callback below
                // refreshes it with server data.
                profile = Profile(user)
                setupUI()
                AppData.loadUser(user.id) { status, userData ->
                    if (status && userData != null) {
                        profile?.user = userData
                        isUserLoggedIn = false
                        setupUI()
                    } else {
                        // The failure path writes to views directly, so it needs its own
                        // attachment check.
                        if (isAdded && activity != null) {
                            tvUsername.text = getString(R.string.user_deleted)
                            toolbarIconView.findViewById<TextView>(R.id.tvProfileToolBarUsername).text = getString(R.string.user_deleted)
                            llSuperstars.findViewById<TextView>(R.id.superstar_button_1).text = "0"
                            llFollowers.findViewById<TextView>(R.id.follower_button_2).text = "0"
                            llFollowedBy.findViewById<TextView>(R.id.following_button_3).text = "0"
                            removeClickListeners()
                            // setupEditFollowButtonColor makes the button clickable and opaque
                            // again, so the disabling on the next two lines must come after it.
                            setupEditFollowButtonColor()
                            btnEditOrFollow.isClickable = false
                            btnEditOrFollow.alpha = 0.5f
                        }
                    }
                }
            } else {                                                // Show logged-in user's profile
                (AppData.user.value as? Profile)?.let { userProfile ->
                    profile = userProfile
                    isUserLoggedIn = true
                }
                setupUI()
            }
        }

        // Settings cogwheel
        settingsButton = root.findViewById(R.id.profile_actionbar_settings_button)
        settingsButton.setOnClickListener {
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
        }

        // Toolbar. Toolbar is hidden at the start
        toolbarIconView.visibility = View.INVISIBLE
        ivSearch.setOnClickListener {
            SearchActivity.launch(root.context, SearchConfig.Profile)
        }
        // Which action runs depends on the host. A ProfileActivity goes back, and a
        // WatchVideoActivity or a parent ChallengeStreamFragment pages back to item 0. Any other
        // host does nothing.
        ivBackArrow.setOnClickListener {
            when {
                activity is ProfileActivity -> activity?.onBackPressed()
                activity is WatchVideoActivity -> activity?.findViewById<ViewPager2>(R.id.watch_video_pager)?.setCurrentItem(0)
                parentFragment is ChallengeStreamFragment -> (parentFragment as? ChallengeStreamFragment)?.viewPager?.setCurrentItem(0)
            }
        }

        // Profile details tabs
        viewPager.isUserInputEnabled = false
        // Built with whatever `profile` holds now, which may be null. reloadProfile and resetUI
        // later swap in new adapters.
        viewPager.adapter = ProfileAdapter(this, profilePagerNames.size, profile)
        viewPager.registerOnPageChangeCallback(profilePageChangeCallback)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The cast relies on the mediator below giving every tab a TextView as its custom
                // view.
                viewPager.currentItem = tab.position
                (tab.customView as TextView).setTextAppearance(R.style.selected_tab_text)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                (tab.customView as TextView).setTextAppearance(R.style.not_selected_tab_text)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Labels use the text before the first space, so "Posts 12" becomes "Posts", and an entry
        // with no space is used whole. Only positions 0 and 1 get an explicit text style here.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            val tabName = TextView(context)
            tabName.text = profilePagerNames[position].substringBefore(' ')
            tabName.gravity = Gravity.CENTER
            when (position) {
                0 -> tabName.setTextAppearance(R.style.selected_tab_text)
                1 -> tabName.setTextAppearance(R.style.not_selected_tab_text)
            }
            tab.customView = tabName
        }.attach()

        // Pull-to-refresh and AppBar scroll offsets
        swipeRefreshLayout = root.findViewById(R.id.profileSwipeContainer)
        swipeRefreshLayout.setOnRefreshListener(this)
        root.findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(this)
        return root
    }

    /**
     * Only the flag is saved. The Profile itself is not written to the bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("EXTRA_PROFILE_MANUALLY_SET", profileManuallySet)
    }

    /**
     * Registered on the pager in onCreateView, but reacts to nothing.
     */
    private val profilePageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
        }
    }

    /**
     * Only success reloads and logs, so "value" is always "true" here. A failed request only
     * hides the progress overlay.
     */
    private val followUnfollowHandler: (status: Boolean) -> Unit = { status ->
        if (status) {
            // This reload does not rebuild the pager. When it completes while attached, it redraws
            // the button and hides the progress overlay.
            reloadProfile()
            EventLogger.logEvent(EventName.PROFILE_FOLLOWING_ACTION, hashMapOf<String, String>("user_id" to profile?.user?.id.toString(), "value" to status.toString() ))
        }
        else showProgress(false)
    }

    /**
     * setupUI calls this every time, so the listeners are rebound to the current Profile object
     * after each reload. Here `profile` is the captured non-null value.
     */
    private fun setOnClickListeners() {
        profile?.let { profile ->
            llSuperstars.setOnClickListener {
                activity?.let { activity ->
                    val id: Int
                    val api: String
                    // The three group listeners differ only in ExtraType and the path suffix. The
                    // own profile sends id -1 and a "me" path, and other users send their id, e.g.
                    // user 42 gives "mobile-api/users/42/owned-superstars/".
                    when {
                        isUserLoggedIn -> {
                            id = -1
                            api = AppSettings.apiBaseUrl + "mobile-api/me/owned-superstars/"
                        }
                        else -> {
                            id = profile.user.id
                            api = AppSettings.apiBaseUrl + "mobile-api/users/${profile.user.id}/owned-superstars/"
                        }
                    }
                    val intent = Intent(activity, FollowActivity::class.java)
                    intent.putExtra("EXTRA_USER_ID", id)
                    intent.putExtra("EXTRA_FOLLOW", ExtraType.SUPERSTAR.type)
                    intent.putExtra("EXTRA_FOLLOWURL", api)
                    activity.startActivity(intent)
                }
            }

            llFollowers.setOnClickListener {
                activity?.let { activity ->
                    val id: Int
                    val api: String
                    if (isUserLoggedIn) {
                        id = -1
                        api = AppSettings.apiBaseUrl + "mobile-api/me/followed-by/"
                    } else {
                        id = profile.user.id
                        api = AppSettings.apiBaseUrl + "mobile-api/users/${profile.user.id}/followed-by/"
                    }
                    val intent = Intent(activity, FollowActivity::class.java)
                    intent.putExtra("EXTRA_USER_ID", id)
                    intent.putExtra("EXTRA_FOLLOW", ExtraType.FOLLOWERS.type)
                    intent.putExtra("EXTRA_FOLLOWURL", api)
                    activity.startActivity(intent)
                }
            }

            llFollowedBy.setOnClickListener {
                activity?.let { activity ->
                    val id: Int
                    val api: String
                    when {
                        isUserLoggedIn -> {
                            id = -1
                            api = AppSettings.apiBaseUrl + "mobile-api/me/follows/"
                        }
                        else -> {
                            id = profile.user.id
                            api = AppSettings.apiBaseUrl + "mobile-api/users/${profile.user.id}/follows/"
                        }
                    }
                    val intent = Intent(activity, FollowActivity::class.java)
                    intent.putExtra("EXTRA_USER_ID", id)
                    intent.putExtra("EXTRA_FOLLOW", ExtraType.FOLLOWING.type)
                    intent.putExtra("EXTRA_FOLLOWURL", api)
                    activity.startActivity(intent)
                }
            }

            // On the own profile this opens the editor with the current user. Otherwise it shows
            // the overlay, sends follow or unfollow, and notifies the listener immediately.
            btnEditOrFollow.setOnClickListener {
                activity?.let { activity ->
                    if (isUserLoggedIn) {
                        val intent = Intent(activity, ProfileEditUserActivity::class.java)
                        intent.putExtra(PROFILE_EDIT, profile.user)
                        activity.startActivity(intent)
                    }
                    else {
                        showProgress(true)
                        followUnfollowUser()
                        profileFollowChangedListener?.followStateChanged()
                    }
                }
            }
        }
    }

    /**
     * Used for the deleted-user state, so the counts and the button no longer open anything.
     */
    private fun removeClickListeners() {
        llSuperstars.setOnClickListener(null)
        llFollowers.setOnClickListener(null)
        llFollowedBy.setOnClickListener(null)
        btnEditOrFollow.findViewById<MaterialButton>(R.id.profileEditOrFollow).setOnClickListener(null)
    }

    // Reset all UI elements in preparation for querying the API for the user's data
    private fun resetUI() {
        // Called by loadFragmentForUser before the new user loads, so no data from the previous
        // user stays visible.
        tvUsername.text = ""
        tvName.text = ""
        tvSuperstarCount.text = "0"
        tvFollowerCount.text = "0"
        tvFollowingCount.text ="0"
        toolbarIconView.findViewById<TextView>(R.id.tvProfileToolBarUsername).text = ""
        loadUserImage(null, R.drawable.ic_no_user_iconx3, profileUserIcon, false)
        loadUserImage(null, R.drawable.ic_no_user_icon, toolbarIconView.findViewById<RoundedImageView>(R.id.rivProfileToolBarUserImage), true)
        // A null profile gives the pages nothing to show until reloadProfile installs an adapter
        // with the new Profile.
        viewPager.adapter = ProfileAdapter(this, profilePagerNames.size, null)
        btnEditOrFollow.text = context?.getString(R.string.follow_profile)
        btnEditOrFollow.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.greyBackground, null))
        btnInstagram.visibility = View.GONE
        btnTikTok.visibility = View.GONE
    }

    /**
     * Safe to call repeatedly. It rewrites every field from `profile` and rebinds the listeners,
     * and returns early when profile is null or the fragment is detached.
     */
    fun setupUI() {
        profile?.let {
            if (!isAdded || activity == null)   // Do nothing if the fragment is not added or no longer attached to an activity
                return

            loadUserImage(it.user.avatar_pic, R.drawable.ic_no_user_iconx3, profileUserIcon, false)
            loadUserImage(it.user.avatar_pic, R.drawable.ic_no_user_icon, toolbarIconView.findViewById<RoundedImageView>(R.id.rivProfileToolBarUserImage), true)
            tvUsername.text = "@ ${it.user.username}"
            // Null counts display as "0".
            tvSuperstarCount.text = it.user.owned_superstars_count?.toString() ?: "0"
            tvFollowerCount.text = it.user.followed_by_count?.toString() ?: "0"
            tvFollowingCount.text = it.user.follows_count?.toString() ?: "0"
            toolbarIconView.findViewById<TextView>(R.id.tvProfileToolBarUsername).text = it.user.username
            // Runs before the branch below, so the own-profile branch can overwrite the button
            // text, which setupEditFollowButtonColor only tints in that case.
            setupEditFollowButtonColor()
            setupSocialMediaButtons()
            setOnClickListeners()

            when {  // User's own profile
                isUserLoggedIn -> {
                    btnEditOrFollow.text = context?.getString(R.string.edit_profile)
                    // Only a LoggedInUser carries a name here, so any other user type, or a null
                    // name, shows the placeholder.
                    tvName.text = (it.user as? LoggedInUser)?.name ?: "Add your name..."
                    ivSearch.visibility = View.VISIBLE
                    ivBackArrow.visibility = View.GONE
                }
                else -> {   // Builds the full name by joining the fields first_name and last_name together
                    val fullName = StringBuilder()
                    it.user.first_name?.let { fname ->
                        fullName.append(fname)
                        it.user.last_name?.let { lname ->
                            fullName.append(" $lname")
                        }
                    }
                    // With no first name the builder stays empty and tvName keeps its previous
                    // text. resetUI() clears it before another user is loaded.
                    // The last name is only appended after a first name: first "A", last "B" gives
                    // "A B"; first null, last "B" gives nothing.
                    if (fullName.isNotEmpty())
                        tvName.text = fullName.toString()
                    ivSearch.visibility = View.GONE
                    ivBackArrow.visibility = View.VISIBLE

                }
            }

            // The adjustment runs only when the decor flags equal exactly LAYOUT_FULLSCREEN,
            // because this is an equality test and not a bit test. It then pushes the toolbar down
            // by the status bar height.
            val window: Window = requireActivity().window
            if (window.decorView.systemUiVisibility == View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) {
                val params = mtbToolbar.layoutParams as CoordinatorLayout.LayoutParams
                params.topMargin = getStatusBarHeight(window)
                mtbToolbar.layoutParams = params
            }

        }
    }

    /**
     * Restores clickable and full alpha first, undoing the deleted-user state. An is_followed
     * value of true gives the blue "following" look, while false or null gives the grey "follow"
     * look.
     */
    private fun setupEditFollowButtonColor() {
        btnEditOrFollow.isClickable = true
        btnEditOrFollow.alpha = 1f
        profile?.let {
            when {
                isUserLoggedIn -> btnEditOrFollow.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.greyBackground, null))   // Edit Profile button colour situation
                it.user.is_followed == true -> {  // Follow status button
                    btnEditOrFollow.text = context?.getString(R.string.following_profile)
                    btnEditOrFollow.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.compete_blue, null))
                }
                else -> {
                    btnEditOrFollow.text = context?.getString(R.string.follow_profile)
                    btnEditOrFollow.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.greyBackground, null))
                }
            }

        }
    }

    private fun setupSocialMediaButtons() {
        profile?.let { profile ->
            if (!profile.user.instagram_handle.isNullOrEmpty()) {     // Sets button to visible and sets a click listener
                btnInstagram.visibility = View.VISIBLE
                btnInstagram.setOnClickListener {
                    EventLogger.logEvent(EventName.PROFILE_SOCIAL_LINK, hashMapOf<String, String>("user_id" to profile.user.id.toString(), "method" to "instagram"))
                    val handle = profile.user.instagram_handle?.replace("@", "")
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.instagram.com/$handle")))
                }
            }

            if (!profile.user.tiktok_handle.isNullOrEmpty()) {
                btnTikTok.visibility = View.VISIBLE
                btnTikTok.setOnClickListener {
                    EventLogger.logEvent(EventName.PROFILE_SOCIAL_LINK, hashMapOf<String, String>("user_id" to profile.user.id.toString(), "method" to "tiktok"))
                    val handle = profile.user.tiktok_handle?.replace("@", "")
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.tiktok.com/@$handle")))
                }
            }
        }
    }

    // Load a new User's Profile, swapping out the old one
    fun loadFragmentForUser(user: User) {
        // Acts only when a profile is already loaded, so a fragment that has none ignores the
        // call.
        profile?.let {
            // The flag and the argument are updated before the attachment check, so they change
            // even when the fragment is detached.
            profileManuallySet = true
            arguments?.putSerializable(PROFILE, user)

            if (!isAdded || activity == null)   // Do nothing if the fragment is not added or no longer attached to an activity
                return
            resetUI()

            scrollToTop()
            profile?.user = user
            // If AppData.user does not hold a Profile, the left side is null, so the result is
            // false.
            isUserLoggedIn = (AppData.user.value as? Profile)?.user?.id == user.id
            // refreshPosts makes the reload build a new Profile and a new pager adapter, replacing
            // the null adapter set by resetUI.
            reloadProfile(refreshPosts = true)
        }
    }

    override fun onRefresh() {
        // Also called from loadFragmentForUser and onResume paths indirectly through
        // reloadProfile, which clears this flag when done.
        swipeRefreshLayout.isRefreshing = true
        reloadProfile(refreshPosts = true)
    }

    // Reloads the user's profile, setting new values to UI elements on completion. If refreshPosts = true, update PostGrid too
    private fun reloadProfile(refreshPosts: Boolean = false) {
        profile?.let {
            // A null id asks loadUser for the logged-in user instead of a specific one.
            val userId = if (isUserLoggedIn) null else it.user.id   // Overwrite user with API call if possible, else enter with the loggedUser
            AppData.loadUser(userId) { status, loggedInUserData ->
                if (status && loggedInUserData != null) {
                    // A full refresh creates a new Profile for the new adapter. Otherwise only the
                    // user inside the existing Profile is swapped.
                    if (refreshPosts)
                        profile = Profile(loggedInUserData)
                    else
                        profile?.user = loggedInUserData
                }
                // Runs even when the load failed, so the spinner and the overlay are always
                // cleared if the fragment is attached.
                if (isAdded && activity != null) {
                    setupUI()
                    if (refreshPosts)
                        viewPager.adapter = ProfileAdapter(this, profilePagerNames.size, profile)
                    swipeRefreshLayout.isRefreshing = false
                    showProgress(false)
                }
            }
        }
    }

    private fun followUnfollowUser() {
        profile?.let {
            // A null is_followed counts as not followed, so it sends a follow request.
            if (it.user.is_followed == true)
                AppData.unfollowUser(it.user.id, requireContext(), followUnfollowHandler)
            else
                AppData.followUser(it.user.id, requireContext(), followUnfollowHandler)
        }
    }

    override fun onResume() {
        super.onResume()

        // refreshPosts reads the posts flag before it is reset. Both flags are cleared as soon as
        // the request starts, not when it completes.
        if (AppData.userPostsChanged || AppData.userFollowStateChanged) {   // Reload when the user's posts or follow state changed elsewhere
            reloadProfile(refreshPosts = AppData.userPostsChanged)
            AppData.userPostsChanged = false
            AppData.userFollowStateChanged = false
        }

        profile?.let { profile ->
            // Logs the screen view
            if (AppData.loggedInUserId == null || profile.user.id != AppData.loggedInUserId ) {
                EventLogger.logScreenView(EventScreenName.PROFILE_USER)
                EventLogger.logEvent(EventScreenName.PROFILE_USER)

            }
            else {
                EventLogger.logScreenView(EventScreenName.PROFILE_PERSONAL)
                EventLogger.logEvent(EventScreenName.PROFILE_PERSONAL)
            }
        }


        // Runs only when there is no signed-in Firebase user and the fragment sits directly in
        // MainActivity, not inside a parent fragment. It restarts the activity with its own intent
        // and selects the login tab in a later main-loop pass.
        if (FirebaseAuth.getInstance().currentUser == null && activity is MainActivity && parentFragment == null) {
            (activity as MainActivity).startActivity((activity as MainActivity).intent)
            val handler = Handler()
            handler.post {
                MainActivity.navView.selectedItemId = R.id.navigation_login
            }
        }
    }

    // Controls the toolbar's visibility at the top of the ProfileScreen - set by hiding/showing the ImageView within the Toolbar
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Sets SwipeRefreshLayout to be enabled only when view has reached the top
        if (verticalOffset == 0) {
            if (!swipeRefreshLayout.isEnabled)
                swipeRefreshLayout.isEnabled = true
        } else if (swipeRefreshLayout.isEnabled)
            swipeRefreshLayout.isEnabled = false

        when {
            // An offset at or above Constants.MINCOLLAPSEOFFSET counts as expanded. Anything lower
            // counts as collapsing.
            verticalOffset >= Constants.MINCOLLAPSEOFFSET -> setCurrentStateAndNotify(State.EXPANDED)
            else -> setCurrentStateAndNotify(State.COLLAPSING)
        }
    }

    /**
     * Starts as EXPANDED to match the toolbar icon, which onCreateView makes invisible.
     */
    private var mCurrentState = State.EXPANDED

    // Controls the visibility of the layouts/images in the appbar
    private fun setCurrentStateAndNotify(state: State) {
        // Visibility and animations change only on a transition, so repeated offsets with the same
        // state do nothing. Other State values are stored without any visual change.
        if (mCurrentState !== state) {
            when (state) {
                State.EXPANDED -> {
                    toolbarIconView.visibility = View.INVISIBLE
                    toolbarIconView.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out))
                }
                State.COLLAPSING -> {
                    toolbarIconView.visibility = View.VISIBLE
                    toolbarIconView.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in))
                }
                else -> {}
            }
        }
        mCurrentState = state
    }

    // Shows a progress bar over a blackout view
    fun showProgress(show: Boolean) {
        if (!isAdded || activity == null)   // Do nothing if the fragment is not added or no longer attached to an activity
            return

        // The blackout view is shown together with the bar while a follow request or reload is
        // running.
        if (show) {
            progressBar.visibility = View.VISIBLE
            blackoutView.visibility = View.VISIBLE
        }
        else {
            progressBar.visibility = View.GONE
            blackoutView.visibility = View.GONE
        }
    }

    /**
     * Scrolling is blocked during the 150 ms delay, then the view jumps to the top and the app bar
     * expands. The expand brings the offset to 0, which enables pull-to-refresh again through
     * onOffsetChanged.
     */
    override fun scrollToTop() {
        nestedScrollView.isNestedScrollingEnabled = false   // Temporarily disable scrolling
        val delayInMillis = 150L
        nestedScrollView.postDelayed({
            nestedScrollView.scrollTo(0, 0)
            view?.findViewById<AppBarLayout>(R.id.appBarLayout)?.setExpanded(true)
            nestedScrollView.isNestedScrollingEnabled = true
        }, delayInMillis)
    }
}
