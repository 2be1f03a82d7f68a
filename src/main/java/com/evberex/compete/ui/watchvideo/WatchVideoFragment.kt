/*
 * Shows a vertically snapping, full-screen list of videos, fed from one of three sources picked by
 * WatchVideoDataType: a shared paging model, a challenge-stream ViewModel, or a LiveData list
 * filled by AppData.loadTrendingData. onCreateView wires the list, snap listener and data source.
 * Every settled snap goes through updateCurrentItem. That method records the current item, tells
 * the host who created it, caches the next videos, and for LiveData requests the next page at the
 * end. Votes and follow status load in the background as items arrive. For LiveData, the data and
 * its LiveData live in SharedVideoData maps keyed by fragmentId between onSaveInstanceState and
 * recreation.
 */
package com.evberex.compete.ui.watchvideo

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.evberex.compete.R
import com.evberex.compete.MainActivity
import com.evberex.compete.analytics.EventLogger
import com.evberex.compete.analytics.EventName
import com.evberex.compete.analytics.EventScreenName
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.api.DataService
import com.evberex.compete.api.RetrofitInstance
import com.evberex.compete.extensions.attachSnapHelperWithListener
import com.evberex.compete.extensions.changeOrientation
import com.evberex.compete.extensions.openShareSheet
import com.evberex.compete.extensions.selectShareOption
import com.evberex.compete.interfaces.DeleteVideoListener
import com.evberex.compete.interfaces.MenuClickListener
import com.evberex.compete.interfaces.OnSnapPositionChangeListener
import com.evberex.compete.interfaces.PlayCountListener
import com.evberex.compete.interfaces.ProfileFollowChangedListener
import com.evberex.compete.interfaces.ShareClickListener
import com.evberex.compete.interfaces.TrendingModelChangedListener
import com.evberex.compete.interfaces.VideoScrollListener
import com.evberex.compete.interfaces.VideoStateListener
import com.evberex.compete.model.AppData
import com.evberex.compete.model.Constants.EXTRA_CALLING_ACTIVITY
import com.evberex.compete.model.Constants.EXTRA_CATEGORY_ID
import com.evberex.compete.model.Constants.EXTRA_COMPETITION_ID
import com.evberex.compete.model.Constants.EXTRA_SUBMISSION
import com.evberex.compete.model.Constants.EXTRA_SUBMISSION_ID
import com.evberex.compete.model.Constants.EXTRA_TRENDING_POS
import com.evberex.compete.model.Constants.EXTRA_USER
import com.evberex.compete.model.Constants.EXTRA_WATCH_VIDEO_DATA_TYPE
import com.evberex.compete.model.SharingOption
import com.evberex.compete.model.data.Advert
import com.evberex.compete.model.data.Competition
import com.evberex.compete.model.data.Item
import com.evberex.compete.model.data.Trending
import com.evberex.compete.model.database.CompeteDatabase
import com.evberex.compete.model.profile.User
import com.evberex.compete.model.trending.SharedVideoData
import com.evberex.compete.paging.LoadingStateAdapter
import com.evberex.compete.ui.challengestream.ChallengeStreamFragment
import com.evberex.compete.ui.challengestream.ChallengeStreamViewModel
import com.evberex.compete.ui.challengestream.ChallengeStreamViewModelFactory
import com.evberex.compete.ui.competition.CompetitionDetailActivity
import com.evberex.compete.ui.trending.TrendingRecyclerAdapter
import com.evberex.compete.ui.trending.TrendingRecyclerAdapterType
import com.evberex.compete.ui.videodialogs.ReportVideoDialogFragment
import com.evberex.compete.ui.videodialogs.SaveDeleteVideoDialogFragment
import im.ene.toro.CacheManager
import im.ene.toro.exoplayer.exo.ExoPlayerApplication
import im.ene.toro.exoplayer.exo.MediaCachingHelper
import im.ene.toro.widget.Container
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter

/**
 * Acts as the listener for share, scroll, menu, play count, detail clicks, follow changes,
 * deletion and paging callbacks, and passes itself to the adapters it builds. Item lookups go
 * through getItem and getCompeteRecyclerItems, which read the paging adapter's snapshot when a
 * ConcatAdapter is installed, and recyclerList otherwise.
 */
class WatchVideoFragment : Fragment(), ShareClickListener, VideoScrollListener,
    TrendingModelChangedListener, MenuClickListener, PlayCountListener, VideoDetailClickListener,
    ProfileFollowChangedListener, DeleteVideoListener {
    lateinit var trendingRecyclerView: Container
    lateinit var screenReferrer: ScreenReferrer
    /**
     * Adapter position of the snapped item. It is -1 until updateCurrentItem runs, and it is saved
     * under CURRENT_ITEM_POS_KEY.
     */
    private var currentItemPosition = -1
    private var currentItem: Trending? = null
    var competitionTitle = ""

    /**
     * Backing list for WatchVideoRecyclerAdapter in LIVE_DATA mode. The LiveData observer clears
     * and refills this same object, so the adapter keeps seeing its contents.
     */
    var recyclerList = mutableListOf<Item>()
    /**
     * Positions of Advert entries in the paging list. Only TRENDING_MODEL fills and reads them, to
     * step the snap past adverts.
     */
    private val advertPositions = arrayListOf<Int>()

    private var watchVideoDataType: WatchVideoDataType? = null
    private var videoLiveData: MutableLiveData<List<Item>> = MutableLiveData()
    /**
     * Accumulates loaded items for LIVE_DATA. It is handed to AppData.loadTrendingData together
     * with videoLiveData and nextVideoUrl.
     */
    private var videoData: MutableList<Item> = mutableListOf()
    private var nextVideoUrl = MutableLiveData<String>()

    /**
     * Key into the SharedVideoData stores. It is -1 for a new fragment and gets a value the first
     * time state is saved.
     */
    var fragmentId = -1

    var orientationListener: OrientationEventListener? = null

    /**
     * Count subtracted from the snapped position before preloading. It stays 0 except in
     * TRENDING_MODEL.
     */
    private var noOfHeaderItems = 0

    private var callingActivity: String? = null

    /**
     * Guards the first-load work in CHALLENGE_STREAM_DATA so it runs once per fragment instance.
     */
    private var firstVideoLoaded = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_watch_video, container, false)
        // Depends on getInstance having stored the referrer. The non-null cast throws if the
        // argument is missing.
        screenReferrer = arguments?.getSerializable(EXTRA_SCREEN_REFERRER) as ScreenReferrer
        if (AppData.manuallySetOrientation == null) {
            // Free rotation is allowed while videos are shown, unless the user chose an
            // orientation manually. onDestroyView puts portrait back under the same condition.
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
        addOrientationListener()

        trendingRecyclerView = root.findViewById(R.id.watch_video_recyclerview)

        trendingRecyclerView.layoutManager = LinearLayoutManager(requireActivity().parent)
        trendingRecyclerView.isNestedScrollingEnabled = true
        trendingRecyclerView.cacheManager = CacheManager.DEFAULT
        // Adds a bounce when the list is dragged past either end. The two 0.8 ratios scale the
        // drag in each direction, and -2 is the bounce-back factor.
        VerticalOverScrollBounceEffectDecorator(
            RecyclerViewOverScrollDecorAdapter(
                trendingRecyclerView
            ),
            OVERSCROLL_EFFECT_RATIO,
            OVERSCROLL_EFFECT_RATIO,
            BOUNCE_BACK_RATIO
        )

        val helper = PagerSnapHelper()
        helper.attachToRecyclerView(trendingRecyclerView)
        // Reports the snapped position only once scrolling is idle, so updateCurrentItem runs once
        // per settled page and not for every frame.
        trendingRecyclerView.attachSnapHelperWithListener(
            helper,
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
            object : OnSnapPositionChangeListener {
                override fun onSnapPositionChange(position: Int) {
                    // In TRENDING_MODEL a snap onto an advert moves one further in the travel
                    // direction. For example, with current 4 and an advert at 5, a snap to 5 gives
                    // a difference of 1, so the list scrolls to 6 and 6 becomes current. With an
                    // advert at 3, a snap to 3 gives -1 and moves to 2. A difference of 0 changes
                    // nothing.
                    if (watchVideoDataType == WatchVideoDataType.TRENDING_MODEL
                        && advertPositions.contains(position)
                    ) {
                        val i = position - currentItemPosition
                        if (i > 0) {
                            trendingRecyclerView.smoothScrollToPosition(position + 1)
                            updateCurrentItem(position + 1)
                        } else if (i < 0) {
                            trendingRecyclerView.smoothScrollToPosition(position - 1)
                            updateCurrentItem(position - 1)
                        }
                    } else {
                        updateCurrentItem(position)
                    }
                }

                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    if (watchVideoDataType == WatchVideoDataType.TRENDING_MODEL) {
                        // Skip over an advert lying next in the scroll direction
                        if (dy > 0
                            && advertPositions.contains(currentItemPosition + 1)
                        ) {
                            // With current 4 and an advert at 5, a downward drag aims the scroll
                            // at 6, jumping the advert. An advert at 3 during an upward drag aims
                            // at 2.
                            recyclerView.smoothScrollToPosition(currentItemPosition + 2)
                        } else if (dy < 0
                            && advertPositions.contains(currentItemPosition - 1)
                        ) {
                            recyclerView.smoothScrollToPosition(currentItemPosition - 2)
                        }
                    }
                }
            })

        // The Int reads default to -1, and they become null only when no arguments bundle exists.
        // The load choices below treat both as absent.
        val competitionId = arguments?.getInt(EXTRA_COMPETITION_ID, -1)
        val uploadedSubmission = arguments?.getSerializable(EXTRA_SUBMISSION) as Trending?
        val submissionId =
            uploadedSubmission?.id ?: arguments?.getInt(EXTRA_SUBMISSION_ID, -1) ?: -1
        val categoryId = arguments?.getInt(EXTRA_CATEGORY_ID, -1)
        val user = arguments?.getSerializable(EXTRA_USER) as User?
        watchVideoDataType =
            arguments?.getSerializable(EXTRA_WATCH_VIDEO_DATA_TYPE) as? WatchVideoDataType
        callingActivity = arguments?.getString(EXTRA_CALLING_ACTIVITY)

        // A saved id marks a recreated fragment. Without saved state the id is -1.
        fragmentId = savedInstanceState?.getInt(FRAGMENT_ID_KEY) ?: -1

        // The global top-most id is set when no video fragment holds it, and also whenever this
        // fragment is new, which writes -1. onDestroyView clears it only if it still equals this
        // fragment's id.
        if (AppData.topMostVideoFragmentId == -1 || fragmentId == -1) {
            AppData.topMostVideoFragmentId = fragmentId
        }

        // A saved current position takes precedence over the position passed in. For example,
        // saved 7 and passed 3 gives 7, while a missing save gives 3. Both default to -1.
        var initialPosition = savedInstanceState?.getInt(CURRENT_ITEM_POS_KEY) ?: -1
        val passedPosition = arguments?.getInt(EXTRA_TRENDING_POS, -1) ?: -1
        if (initialPosition <= -1) {
            initialPosition = passedPosition
        }

        // The host activity is tried first, then the parent fragment. The listener may be null,
        // and the adapters receive it as is.
        val videoStateListener =
            requireActivity() as? VideoStateListener
                ?: parentFragment as? VideoStateListener

        when (watchVideoDataType) {
            WatchVideoDataType.TRENDING_MODEL -> {
                noOfHeaderItems = NO_OF_HEADER_ITEMS_TRENDING
                val trendingDataModel = SharedVideoData.trendingDataModel
                val trendingDataSource = trendingDataModel?.pagingSource
                // Hooks the shared paging source to this fragment so it can call back as pages
                // load. onPause drops the hook and onResume sets it again.
                trendingDataSource?.trendingModelChangedListener = this

                val trendingRecyclerAdapter =
                    TrendingRecyclerAdapter(
                        this,
                        TrendingRecyclerAdapterType.WATCH_VIDEO,
                        videoStateListener,
                        this,
                        screenReferrer = ScreenReferrer.Trending,
                        shareClickListener = this,
                        videoScrollListener = this,
                        menuClickListener = this,
                        videoDetailClickListener = this
                    )
                // The paging adapter is wrapped with retry header and footer into a ConcatAdapter.
                // getItem and getCompeteRecyclerItems detect this case and read the inner
                // adapter's snapshot.
                trendingRecyclerView.adapter =
                    trendingRecyclerAdapter.withLoadStateHeaderAndFooter(
                        header = LoadingStateAdapter { trendingRecyclerAdapter.retry() },
                        footer = LoadingStateAdapter { trendingRecyclerAdapter.retry() }
                    )
                // Collection is tied to the view lifecycle, and collectLatest abandons an
                // unfinished submit when newer paging data arrives.
                viewLifecycleOwner.lifecycleScope.launch {
                    trendingDataModel?.items?.collectLatest { pagingData ->
                        trendingRecyclerAdapter.submitData(pagingData)
                    }
                }

                if (initialPosition > -1) {
                    updateCurrentItem(initialPosition)
                }
                // Reads whatever the adapter holds at this moment. Items that come later reach
                // updateAdvertPositions and the vote and follow loaders through onItemsLoaded.
                val currentList = trendingRecyclerAdapter.snapshot().items
                updateAdvertPositions(currentList)

                val submissionIds = currentList.filterIsInstance<Trending>()
                    .map { it.id }
                loadVotesForSubmissions(submissionIds)

                val userIds = currentList.filterIsInstance<Trending>()
                    .mapNotNull { it.created_by?.id }
                loadFollowStatusForUsers(userIds)
            }
            WatchVideoDataType.CHALLENGE_STREAM_DATA -> {
                val trendingRecyclerAdapter =
                    TrendingRecyclerAdapter(
                        this,
                        TrendingRecyclerAdapterType.WATCH_VIDEO,
                        videoStateListener,
                        this,
                        screenReferrer = ScreenReferrer.Stream,
                        shareClickListener = this,
                        videoScrollListener = this,
                        menuClickListener = this,
                        videoDetailClickListener = this
                    )

                // The ViewModel is scoped to this fragment and outlives a recreated screen, which
                // hands it the adapter it feeds now.
                val retrofitInstance = RetrofitInstance.retrofitOAuth.create(DataService::class.java)
                val viewModelFactory = ChallengeStreamViewModelFactory(retrofitInstance, trendingRecyclerAdapter)
                val challengeStreamViewModel = ViewModelProvider(this, viewModelFactory)
                        .get(ChallengeStreamViewModel::class.java)
                challengeStreamViewModel.adapter = trendingRecyclerAdapter

                // Runs the first-load work on the first load-state change that finds items. That
                // work loads votes and follow status, then selects the saved or passed position,
                // or 0 when that is negative, and preloads from it. Later changes are skipped
                // through firstVideoLoaded.
                trendingRecyclerAdapter.addLoadStateListener { combinedLoadStates ->
                    val currentList = getItems()
                    if (!firstVideoLoaded && currentList.isNotEmpty()) {
                        val submissionIds = currentList.filterIsInstance<Trending>()
                            .map { it.id }
                        loadVotesForSubmissions(submissionIds)

                        val userIds = currentList.filterIsInstance<Trending>()
                            .mapNotNull { it.created_by?.id }
                        loadFollowStatusForUsers(userIds)

                        if (initialPosition >= 0) {
                            updateCurrentItem(initialPosition)
                            preloadVideos(initialPosition)
                        } else {
                            updateCurrentItem(0)
                            preloadVideos(0)
                        }

                        firstVideoLoaded = true
                    }
                }

                // Later pages are handled here. For example, 10 items followed by 10 inserted at
                // position 10 load votes and follow status for the sublist from 10 to 20.
                trendingRecyclerAdapter.registerAdapterDataObserver(object: RecyclerView.AdapterDataObserver() {
                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        super.onItemRangeInserted(positionStart, itemCount)
                        val currentList = getItems()
                        if (currentList.isNotEmpty()) {
                            val insertedList = currentList.subList(positionStart, currentList.size)
                            if (insertedList.isNotEmpty()) {
                                val submissionIds = insertedList.filterIsInstance<Trending>()
                                        .map { it.id }
                                loadVotesForSubmissions(submissionIds)

                                val userIds = insertedList.filterIsInstance<Trending>()
                                        .mapNotNull { it.created_by?.id }
                                loadFollowStatusForUsers(userIds)
                            }
                        }
                    }
                })

                trendingRecyclerView.adapter = trendingRecyclerAdapter.withLoadStateHeaderAndFooter(
                    header = LoadingStateAdapter { trendingRecyclerAdapter.retry() },
                    footer = LoadingStateAdapter { trendingRecyclerAdapter.retry() }
                )

                // Feeds the ViewModel's paging stream into the adapter for as long as the view
                // lives.
                viewLifecycleOwner.lifecycleScope.launch {
                    challengeStreamViewModel.items.collectLatest {
                        trendingRecyclerAdapter.submitData(it)
                    }
                }
            }
            WatchVideoDataType.LIVE_DATA -> {
                // getInt returns a non-null Int, so this is null only when there is no saved state
                // at all. The fragment also counts as new when the temporary store holds nothing
                // for it.
                if (savedInstanceState?.getInt(CURRENT_ITEM_POS_KEY) == null
                    || SharedVideoData.storedVideoLiveDataMap[fragmentId] == null
                ) {
                    // this is a new fragment and not a restored one, so load data
                    if (categoryId != null
                        && categoryId >= 0
                        && submissionId >= 0
                    ) {
                        // Sources are tried in order: category with start submission, then
                        // competition with start submission, then competition alone, then the
                        // profile's shared data. If none applies, the lists stay empty.
                        loadTrendingsForId(categoryId, submissionId)
                    } else if (competitionId != null
                        && competitionId >= 0
                        && submissionId >= 0
                    ) {
                        loadSubmissionsForId(competitionId, submissionId)
                    } else if (competitionId != null
                        && competitionId >= 0
                    ) {
                        loadSubmissionsForId(competitionId)
                    } else if (user != null) {
                        // Takes the profile's LiveData object itself, so later posts to it reach
                        // the observer below.
                        videoData = SharedVideoData.profileVideoData.toMutableList()
                        videoLiveData = SharedVideoData.profileVideoLiveData
                    }

                } else {
                    // Recreating a fragment, load from temporary store
                    videoData = SharedVideoData.storedVideoDataMap[fragmentId]?.toMutableList() ?: mutableListOf()
                    // The stored LiveData is reused as the same object, so loads that continue
                    // after recreation still reach this fragment.
                    videoLiveData = SharedVideoData.storedVideoLiveDataMap[fragmentId] ?: MutableLiveData()
                    // Only one next-page URL is stored for all fragments. The most recent save
                    // overwrites it.
                    nextVideoUrl = SharedVideoData.storedNextVideoUrl
                    // Each stored entry is removed once read, so it restores one fragment only
                    // once.
                    SharedVideoData.storedVideoDataMap.remove(fragmentId)
                    SharedVideoData.storedVideoLiveDataMap.remove(fragmentId)
                }
                // Each emission rebuilds recyclerList from scratch, then loads votes and follow
                // status for the emitted items.
                videoLiveData.observe(
                    viewLifecycleOwner
                ) { trending ->
                    val previousItemCount = recyclerList.size
                    recyclerList.clear()
                    // An uploaded submission is placed at index 0 ahead of the loaded items on
                    // every rebuild.
                    if (uploadedSubmission != null) recyclerList.add(uploadedSubmission)
                    recyclerList.addAll(trending)
                    val newItemCount = recyclerList.size

                    val submissionIds = trending.filterIsInstance<Trending>()
                            .map { it.id }
                    loadVotesForSubmissions(submissionIds)
                    // On a profile, every video has the same author, so follow status is loaded
                    // only for that user.
                    if (user == null) {
                        val userIds = trending.filterIsInstance<Trending>()
                                .mapNotNull { it.created_by?.id }
                        loadFollowStatusForUsers(userIds)
                    } else {
                        val userIds = listOf(user.id)
                        loadFollowStatusForUsers(userIds)
                    }

                    // When the list grew, only the added tail is announced as inserted. For
                    // example, 10 items growing to 15 inserts positions 10 to 14, a count of 5.
                    // Shrinking or equal sizes fall back to a full refresh.
                    if (newItemCount > previousItemCount) {
                        trendingRecyclerView.adapter?.notifyItemRangeInserted(
                            previousItemCount,
                            newItemCount - previousItemCount
                        )
                    } else {
                        trendingRecyclerView.adapter?.notifyDataSetChanged()
                    }

                    // Moves to the starting position once, when the list first goes from empty to
                    // filled.
                    if (previousItemCount == 0 && newItemCount > 0) {
                        updateCurrentItem(initialPosition)
                    }
                }

                // A competition hands setup to CompetitionLoader on an IO coroutine, passing this
                // fragment as two of its listeners. Other sources get a WatchVideoRecyclerAdapter
                // at once over recyclerList.
                if (competitionId != null && competitionId >= 0) {
                    val competeDb = CompeteDatabase.getInstance(requireContext())
                    CoroutineScope(Dispatchers.IO).launch {
                        CompetitionLoader(
                            competeDb,
                            competitionId,
                            this@WatchVideoFragment,
                            this@WatchVideoFragment,
                            videoStateListener,
                            user
                        ).run()
                    }
                } else {
                    val watchTrendingRecyclerAdapter = WatchVideoRecyclerAdapter(
                        this,
                        recyclerList,
                        this,
                        this,
                        this,
                        videoStateListener,
                        competition = null,
                        user = user,
                        playCountListener = this,
                        onVideoDetailClickListener = this,
                        screenReferrer = screenReferrer
                    )
                    trendingRecyclerView.adapter = watchTrendingRecyclerAdapter
                }
            } else -> {

            }
        }
        return root
    }

    /**
     * Saves the current position in the bundle. The live lists themselves go into the
     * SharedVideoData maps, keyed by fragmentId. A new fragment with id -1 takes its identity hash
     * on the first save, and later saves reuse that id. The LIVE_DATA branch of onCreateView reads
     * the entries back and removes them.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(CURRENT_ITEM_POS_KEY, currentItemPosition)

        if (fragmentId <= 0) {
            fragmentId = System.identityHashCode(this)
        }
        SharedVideoData.storedVideoDataMap[fragmentId] = videoData
        SharedVideoData.storedVideoLiveDataMap[fragmentId] = videoLiveData
        SharedVideoData.storedNextVideoUrl = nextVideoUrl
        outState.putInt(FRAGMENT_ID_KEY, fragmentId)
    }

    /**
     * If this fragment still holds the top-most id, the id is released and the current orientation
     * is remembered. Once this stored value is 0 or more, the orientation listener logs any later
     * change.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (AppData.manuallySetOrientation == null) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        if (AppData.topMostVideoFragmentId == fragmentId) {
            AppData.topMostVideoFragmentId = -1
            AppData.lastStoredVideoViewOrientation = resources.configuration.orientation
        }
    }

    override fun onPause() {
        super.onPause()
        val trendingDataModel = SharedVideoData.trendingDataModel
        val trendingDataSource = trendingDataModel?.pagingSource
        // The paging source stops calling back while paused. The listener is attached again in
        // onResume.
        trendingDataSource?.trendingModelChangedListener = null

        // The status bar is black while paused and transparent while resumed. The sensor listener
        // is disabled and enabled with the same pair.
        requireActivity().window.statusBarColor = Color.BLACK
        orientationListener?.disable()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().window.statusBarColor = Color.TRANSPARENT
        if (watchVideoDataType == WatchVideoDataType.TRENDING_MODEL) {
            SharedVideoData.trendingDataModel?.pagingSource?.trendingModelChangedListener = this
        }
        orientationListener?.enable()
    }

    /**
     * Ends a manual orientation once the device is physically turned to match it, then logs any
     * screen orientation change made while a stored orientation exists.
     */
    private fun addOrientationListener() {
        orientationListener =
            object : OrientationEventListener(requireContext(), SensorManager.SENSOR_DELAY_UI) {
                override fun onOrientationChanged(angle: Int) {
                    if (AppData.manuallySetOrientation != null
                        && AppData.manuallySetOrientation == Configuration.ORIENTATION_PORTRAIT
                    ) {
                        // In portrait view and rotating to near-portrait
                        if (angle > 330 || angle < 30) {
                            resetManualOrientation()
                        }
                    } else if (AppData.manuallySetOrientation != null
                        && AppData.manuallySetOrientation == Configuration.ORIENTATION_LANDSCAPE
                    ) {
                        // In landscape view and rotating to near-landscape
                        if (angle < 300 && angle > 240) {
                            resetManualOrientation()
                        }
                    }

                    // Sensor callbacks can arrive while the fragment is detached. Reading
                    // resources then would fail, so the callback stops here.
                    if (!isAdded || activity == null) return
                    val currentOrientation: Int = resources.configuration.orientation
                    // A stored value below 0 turns logging off. Once a change is logged, the
                    // stored value is updated, so each rotation is logged only once.
                    if (AppData.lastStoredVideoViewOrientation >= 0
                        && AppData.lastStoredVideoViewOrientation != currentOrientation
                    ) {
                        AppData.lastStoredVideoViewOrientation = currentOrientation
                        logOrientationChange(currentOrientation)
                    }
                }
            }
        // The listener is enabled only on devices with a usable sensor. On other devices onResume
        // may still enable it.
        if (orientationListener?.canDetectOrientation() == true) {
            orientationListener?.enable()
        }
    }

    /**
     * Logs nothing when no item is current. The screen name is chosen in order: a ranked entry
     * (ranking_place above 0) counts as a result, the logged-in user's own entry counts as
     * personal, and anything else counts as vote. For example, the user's own entry ranked 2nd is
     * logged as a result. When no competition is linked, the competition id is sent as -1.
     */
    private fun logOrientationChange(currentOrientation: Int) {
        if (currentItem != null) {
            val deviceOrientation = when (currentOrientation) {
                Configuration.ORIENTATION_LANDSCAPE -> "landscape"
                else -> "portrait"
            }
            val contentOrientation = if (currentItem?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                "landscape"
            } else {
                "portrait"
            }
            val screenName =
                if (currentItem!!.ranking_place > 0) {
                    EventScreenName.CONTENT_ENTRY_RESULT.displayName
                } else if (currentItem!!.created_by?.id == AppData.loggedInUserId) {
                    EventScreenName.CONTENT_ENTRY_PERSONAL.displayName
                } else {
                    EventScreenName.CONTENT_VOTE.displayName
                }

            val paramMapAndroid = hashMapOf(
                "screen_name" to screenName,
                "competition_id" to (currentItem!!.short_competition_details?.id ?: -1).toString(),
                "submission_id" to currentItem!!.id.toString(),
                "content_orientation" to contentOrientation,
                "device_orientation" to deviceOrientation
            )
            EventLogger.logEvent(EventName.SCREEN_ORIENTATION, paramMapAndroid)
        }
    }

    /**
     * Waits one second on a new Timer's background thread. It then clears the manual choice and
     * gives rotation back to the sensor. Each call creates and schedules its own Timer.
     */
    private fun resetManualOrientation() {
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                AppData.manuallySetOrientation = null
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }
        }
        Timer().schedule(task, 1000)
    }

    private fun loadSubmissionsForId(competitionId: Int,
                                     submissionId: Int? = null,
                                     uploadedSubmission: Item? = null) {
        videoData.clear()
        if (uploadedSubmission != null) {
            videoData.add(uploadedSubmission)
            videoLiveData.postValue(videoData)
        }
        // For competition 12 with start 34 the path is
        // mobile-api/competitions/12/submissions/?start=34. Without a start, it ends at
        // submissions/.
        val startId = if (submissionId != null) "?start=$submissionId" else ""
        AppData.loadTrendingData(
            "mobile-api/competitions/$competitionId/submissions/$startId",
            videoData,
            videoLiveData,
            nextVideoUrl
        )
    }

    /**
     * Starts the list afresh from the given trending within the category, for example
     * mobile-api/categories/5/trendings/?start=9.
     */
    private fun loadTrendingsForId(categoryId: Int, trendingId: Int) {
        videoData.clear()
        AppData.loadTrendingData(
            "mobile-api/categories/$categoryId/trendings/?start=$trendingId",
            videoData,
            videoLiveData,
            nextVideoUrl
        )
    }

    /**
     * Drops duplicate ids and skips empty input. The lookup runs on an IO coroutine in a new scope
     * that is not tied to the fragment lifecycle.
     */
    private fun loadVotesForSubmissions(submissionIds: List<Int>) {
        if (submissionIds.isNotEmpty()) {
            val uniqueIds = submissionIds.distinct()
            val competeDb = CompeteDatabase.getInstance(requireContext())
            CoroutineScope(Dispatchers.IO).launch {
                loadVotesCoroutine(uniqueIds, competeDb)
            }
        }
    }

    /**
     * Returns null for out-of-range positions and for entries that are not Trending, such as
     * adverts. In paging modes the lookup assumes the ConcatAdapter contains a
     * TrendingRecyclerAdapter, and the cast throws if none is found.
     */
    private fun getItem(position: Int): Trending? {
        val currentList = if (trendingRecyclerView.adapter is ConcatAdapter) {
            val concatAdapter = trendingRecyclerView.adapter as ConcatAdapter
            val trendingAdapter = concatAdapter.adapters.firstOrNull() {
                it is TrendingRecyclerAdapter
            } as TrendingRecyclerAdapter
            trendingAdapter.snapshot().items
        } else {
            recyclerList
        }
        return if (currentList.size > position
            && position >= 0
        ) {
            currentList[position] as? Trending
        } else {
            null
        }
    }

    /**
     * Caching needs the application to be an ExoPlayerApplication, and the cast throws otherwise.
     * Nothing is cached when no URIs are found or the fragment is detached.
     */
    private fun preloadVideos(currentPosition: Int) {
        val videoUris = getVideoUrisForPreloading(currentPosition, getItems())
        if (videoUris.isNotEmpty() && isAdded && activity != null) {
            val appApplication = requireActivity().application as ExoPlayerApplication
            val downloadTracker = appApplication.downloadTracker
            val mediaCachingHelper = MediaCachingHelper(downloadTracker)
            mediaCachingHelper.cache(videoUris)
        }
    }

    /**
     * Covers at most three positions starting at startPosition. For example, start 4 checks 4, 5
     * and 6, skipping out-of-range indexes, non-Trending entries and items without an HLS URL.
     */
    private fun getVideoUrisForPreloading(startPosition: Int, items: List<Item>): ArrayList<Uri> {
        val videoUrls = arrayListOf<Uri>()
        for (i in startPosition until startPosition + 3) {
            if (items.size > i && i >= 0) {
                val item = items[i] as? Trending
                if (item?.video_hls != null) {
                    val title = item.short_competition_details?.title
                    val author = item.created_by?.username
                    Log.i(TAG, "Preloading video (if required): $title, by: $author")
                    videoUrls.add(Uri.parse(item.video_hls))
                }
            }
        }
        return videoUrls
    }

    /**
     * Returns a new list, so callers can add to it without touching the adapter's data or
     * recyclerList.
     */
    private fun getCompeteRecyclerItems(): List<CompeteRecyclerItem> {
        val currentList = arrayListOf<CompeteRecyclerItem>()
        if (trendingRecyclerView.adapter is ConcatAdapter) {
            val concatAdapter = trendingRecyclerView.adapter as ConcatAdapter
            val trendingAdapter = concatAdapter.adapters.firstOrNull() {
                it is TrendingRecyclerAdapter
            } as TrendingRecyclerAdapter
            currentList.addAll(trendingAdapter.snapshot().items)
        } else {
            currentList.addAll(recyclerList)
        }
        return currentList
    }

    private fun getItems(): List<Item> {
        val currentList = getCompeteRecyclerItems()
        return currentList.filterIsInstance<Item>()
    }

    /**
     * Scrolls to the position, records the item and its competition title, and passes the creator
     * to the host. Preloading starts at the position minus the header count. In TRENDING_MODEL,
     * snapping to 5 preloads from 3.
     */
    private fun updateCurrentItem(position: Int) {
        val videoStateListener =
            context as? VideoStateListener
                ?: parentFragment as? VideoStateListener
        trendingRecyclerView.scrollToPosition(position)
        currentItem = getItem(position)
        currentItemPosition = position
        competitionTitle = currentItem?.short_competition_details?.title ?: ""
        videoStateListener?.currentItemCreator(currentItem?.created_by)

        val videoPosition = position - noOfHeaderItems
        preloadVideos(videoPosition)

        // Count is the last adapter position, or -1 with no adapter, which no valid position
        // matches.
        val count = if (trendingRecyclerView.adapter != null) {
            trendingRecyclerView.adapter?.itemCount!! - 1
        } else {
            -1
        }
        // Snapping to the last position requests the next page from the stored URL into the
        // LIVE_DATA lists. With no stored URL, nothing more is loaded.
        if (currentItemPosition == count) {
            val nextVideoUrl = nextVideoUrl.value
            if (nextVideoUrl != null) {
                AppData.loadTrendingData(
                    nextVideoUrl,
                    videoData,
                    videoLiveData,
                    this.nextVideoUrl
                )
            }
        }
    }

    /**
     * Drops duplicate ids and skips empty input. The lookup runs on an IO coroutine in a new
     * scope, like loadVotesForSubmissions.
     */
    private fun loadFollowStatusForUsers(userIds: List<Int>) {
        if (userIds.isNotEmpty()) {
            val uniqueIds = userIds.distinct()
            val competeDb = CompeteDatabase.getInstance(requireContext())
            CoroutineScope(Dispatchers.IO).launch {
                loadFollowStatusCoroutine(uniqueIds, competeDb)
            }
        }
    }

    /**
     * Does nothing if the current position's view is not laid out or has no thumbnail.
     */
    fun displayVideoThumbnailView() {
        val videoThumbnail = trendingRecyclerView.layoutManager?.
                findViewByPosition(currentItemPosition)?.
                findViewById<ImageView>(R.id.watch_video_thumbnail)
        videoThumbnail?.visibility = View.VISIBLE
    }

    /**
     * The owner of the current item gets the save and delete sheet with this fragment as its
     * delete listener. Anyone else gets the report dialog. Both are added to the back stack, and
     * without a current item nothing is shown.
     */
    private fun showMenu() {
        currentItem?.let {
            if (it.created_by?.id == AppData.loggedInUserId) {
                // Show save video and delete this video options
                val saveDeleteBottomSheet = SaveDeleteVideoDialogFragment.newInstance(it)
                saveDeleteBottomSheet.deleteVideoListener = this
                activity?.supportFragmentManager?.beginTransaction()
                    ?.add(saveDeleteBottomSheet, "BOTTOM_SHEET_SAVE_DELETE")
                    ?.addToBackStack(null)
                    ?.commit()
            } else {
                // Show report option
                val reportDialog = ReportVideoDialogFragment.newInstance(it.id)
                activity?.supportFragmentManager?.beginTransaction()
                    ?.add(reportDialog, "BOTTOM_SHEET_REPORT")
                    ?.addToBackStack(null)
                    ?.commit()
            }
        }
    }

    /**
     * Refreshes every row except the current one, so the playing video is not rebound. For
     * example, with 10 items and current 4, rows 0 to 3 (count 4) and 5 to 9 (count 5) are
     * refreshed. At position 0 only the range after it is refreshed, and at the last position only
     * the range before it.
     */
    fun reloadNonVisibleData() {
        val itemCount = trendingRecyclerView.adapter?.itemCount ?: 0
        if (itemCount > 0) {
            val count = itemCount - 1
            if (currentItemPosition > 0) {
                trendingRecyclerView.adapter?.notifyItemRangeChanged(0, currentItemPosition)
            }
            if (currentItemPosition < count) {
                trendingRecyclerView.adapter
                    ?.notifyItemRangeChanged(
                        currentItemPosition + 1,
                        count - currentItemPosition
                    )
            }
        }
    }

    /**
     * Flags the user's posts as changed for other screens. The screen is closed with a slide only
     * when hosted by WatchVideoActivity, and other hosts stay open.
     */
    override fun videoDeleted(submission: Trending) {
        AppData.userPostsChanged = true
        if (activity is WatchVideoActivity) {
            requireActivity().finish()
            requireActivity()
                    .overridePendingTransition(
                        R.anim.slide_in_right,
                        R.anim.slide_out_right
                    )
        }
    }

    override fun onShareClicked(selectedItem: Trending) {
        requireActivity().openShareSheet(selectedItem, competitionTitle, this)
    }

    override fun onShareOptionSelected(
        option: SharingOption,
        selectedItem: Trending
    ) {
        // Only MainActivity and WatchVideoActivity provide a progress bar. Under any other host
        // the selected option is ignored.
        val progressBar = if (activity is MainActivity) {
            (activity as? MainActivity)?.progressBar
        } else if (activity is WatchVideoActivity) {
            (activity as? WatchVideoActivity)?.progressBar
        } else {
            null
        }
        if (progressBar != null) {
            requireActivity().selectShareOption(
                option,
                selectedItem,
                competitionTitle,
                progressBar
            )
        }
    }

    /**
     * Each call adds another scroll listener to the list, and none are removed here.
     */
    override fun scrolling(completion: (Int) -> Unit) {
        trendingRecyclerView.addOnScrollListener(WatchVideoScrollListener(completion))
    }

    override fun followStateChanged() {
        trendingRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Loads votes and follow status for the Trending items in a newly loaded page. In
     * TRENDING_MODEL the page is appended to the current items to recompute advert positions. For
     * example, with 6 current items and an advert at index 2 of the new page, position 8 is
     * recorded.
     */
    override fun onItemsLoaded(items: List<CompeteRecyclerItem>) {
        val trendingItems = items.filterIsInstance<Trending>()
        if (trendingItems.isNotEmpty()) {
            val submissionIds = trendingItems.map { it.id }
            loadVotesForSubmissions(submissionIds)

            val userIds = trendingItems.mapNotNull { it.created_by?.id }
            loadFollowStatusForUsers(userIds)
        }
        if (watchVideoDataType == WatchVideoDataType.TRENDING_MODEL) {
            val allItems = arrayListOf<CompeteRecyclerItem>()
            allItems.addAll(getCompeteRecyclerItems())
            allItems.addAll(items)
            updateAdvertPositions(allItems)
        }
    }

    /**
     * A null list keeps the old positions, and any other list replaces them completely.
     */
    private fun updateAdvertPositions(items: List<CompeteRecyclerItem>?) {
        val positions = items?.withIndex()
            ?.filter { it.value is Advert }
            ?.map { it.index }
        if (positions != null) {
            advertPositions.clear()
            advertPositions.addAll(positions)
        }
    }

    /**
     * This rotation is done on request through the changeOrientation extension.
     */
    override fun onChangeOrientationClicked() {
        requireActivity().changeOrientation()
    }

    /**
     * Clears any manual orientation first. If callingActivity occurs as a substring of the string
     * form of CompetitionDetailActivity's companion object, this screen finishes to return there.
     * Otherwise a new detail screen opens with this fragment's referrer.
     */
    override fun onCompetitionClicked( competition: Competition) {
        AppData.manuallySetOrientation = null
        if (callingActivity != null
              && CompetitionDetailActivity.toString().contains(callingActivity!!)) {
              // Finish this Activity and return to the last one
              requireActivity().finish()
              requireActivity()
                    .overridePendingTransition(
                        R.anim.slide_in_right,
                        R.anim.slide_out_right
                    )
        } else {
            CompetitionDetailActivity.launch(
                requireContext(),
                competition,
                screenReferrer
            )
        }
    }

    /**
     * Moves the host's pager to page 1, which only WatchVideoActivity and a parent
     * ChallengeStreamFragment provide. Other hosts ignore the click.
     */
    override fun onUserClicked(user: User) {
        val pager =
            if (activity is WatchVideoActivity) {
                activity?.findViewById<ViewPager2>(R.id.watch_video_pager)
            } else if (parentFragment is ChallengeStreamFragment) {
                (parentFragment as? ChallengeStreamFragment)?.viewPager
            } else {
                null
            }
        pager?.currentItem = 1
    }

    override fun onMenuClicked() {
        showMenu()
    }

    /**
     * Chooses the data source branch in onCreateView. Advert skipping and the paging-source hook
     * apply only to TRENDING_MODEL.
     */
    enum class WatchVideoDataType {
        TRENDING_MODEL,
        CHALLENGE_STREAM_DATA,
        LIVE_DATA
    }

    companion object {
        private const val TAG = "WatchVideoFragment"
        private const val NO_OF_HEADER_ITEMS_TRENDING = 2
        private const val OVERSCROLL_EFFECT_RATIO = 0.8f
        private const val BOUNCE_BACK_RATIO = -2f

        private const val EXTRA_SCREEN_REFERRER = "EXTRA_SCREEN_REFERRER"
        private const val CURRENT_ITEM_POS_KEY = "CURRENT_ITEM_POS_KEY"
        private const val FRAGMENT_ID_KEY = "FRAGMENT_ID_KEY"

        /**
         * Nullable Ints are stored only when present, so the readers fall back to their -1
         * defaults. Serializable values are stored even when null. The referrer must be given,
         * because onCreateView casts it to a non-null type.
         */
        fun getInstance(
            competitionId: Int?,
            submission: Trending?,
            submissionId: Int?,
            categoryId: Int?,
            dataType: WatchVideoDataType,
            position: Int?,
            user: User?,
            callingActivity: String?,
            screenReferrer: ScreenReferrer
        ): Fragment {
            val watchVideoFragment = WatchVideoFragment()
            val args = Bundle()
            competitionId?.let { args.putInt(EXTRA_COMPETITION_ID, it) }
            args.putSerializable(EXTRA_SUBMISSION, submission)
            submissionId?.let { args.putInt(EXTRA_SUBMISSION_ID, it) }
            categoryId?.let { args.putInt(EXTRA_CATEGORY_ID, it) }
            args.putSerializable(EXTRA_WATCH_VIDEO_DATA_TYPE, dataType)
            position?.let { args.putInt(EXTRA_TRENDING_POS, it) }
            args.putSerializable(EXTRA_USER, user)
            callingActivity?.let { args.putString(EXTRA_CALLING_ACTIVITY, it) }
            args.putSerializable(EXTRA_SCREEN_REFERRER, screenReferrer)
            watchVideoFragment.arguments = args
            return watchVideoFragment
        }
    }
}
