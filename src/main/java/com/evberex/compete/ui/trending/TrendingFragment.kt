/*
 * Shows a two-column paged grid of trending items with a category selector row, taking pages from
 * a TrendingViewModel and handing them to a TrendingRecyclerAdapter. onCreateView inflates the
 * layout and keeps the category list filled from AppData. onActivityCreated then builds the view
 * model, adapter and grid, and starts collecting the paging flow. Picking a category, pulling to
 * refresh and a login-state update each ask the view model to reload and then restart collection,
 * and itemsJob holds the one active collector. The chosen category and the category row's scroll
 * state live in fields, so they are applied again when the view is rebuilt.
 */
package com.evberex.compete.ui.trending

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evberex.compete.MainActivity
import com.evberex.compete.R
import com.evberex.compete.analytics.EventLogger
import com.evberex.compete.analytics.EventName
import com.evberex.compete.analytics.EventScreenName
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.api.DataService
import com.evberex.compete.api.RetrofitInstance
import com.evberex.compete.api.TokenRequester
import com.evberex.compete.extensions.changeOrientation
import com.evberex.compete.interfaces.CellClickListener
import com.evberex.compete.interfaces.LoginStateListener
import com.evberex.compete.interfaces.PlayCountListener
import com.evberex.compete.interfaces.ScrollToTopFragment
import com.evberex.compete.interfaces.VideoStateListener
import com.evberex.compete.model.AppData
import com.evberex.compete.model.advertisment.showAdvertisement
import com.evberex.compete.model.category.CategoryListItem
import com.evberex.compete.model.data.Advert
import com.evberex.compete.model.data.Category
import com.evberex.compete.model.data.Competition
import com.evberex.compete.model.data.Item
import com.evberex.compete.model.profile.User
import com.evberex.compete.model.trending.SharedVideoData
import com.evberex.compete.model.trending.TrendingViewModel
import com.evberex.compete.model.trending.TrendingViewModelFactory
import com.evberex.compete.paging.LoadingStateAdapter
import com.evberex.compete.ui.competition.CompetitionDetailActivity
import com.evberex.compete.ui.profile.ProfileActivity
import com.evberex.compete.ui.watchvideo.ScreenReferrer
import com.evberex.compete.ui.watchvideo.VideoDetailClickListener
import com.evberex.compete.ui.watchvideo.WatchVideoActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

class TrendingFragment :
    Fragment(),
    CellClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    LoginStateListener,
    PlayCountListener,
    ScrollToTopFragment {

    private lateinit var recyclerView: RecyclerView
    private var layoutManager: GridLayoutManager? = null
    /**
     * Rebuilt by the AppData observer on every emission; this same list object is what the view
     * model factory receives.
     */
    private val categoryList: MutableList<Category> = mutableListOf()
    /**
     * Stays null until a category is picked, so earlier reloads pass a null id and the adapter
     * falls back to the all-categories entry.
     */
    private var activeCategory: Category? = null

    lateinit var viewModel: TrendingViewModel
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var trendingAdapter: TrendingRecyclerAdapter

    /**
     * Scroll state of the category row, kept on the fragment so onActivityCreated can apply it
     * again when the view is recreated.
     */
    private var scrollPositionOffset = 0
    private var firstVisiblePosition = 0
    /**
     * The single paging collector feeding the adapter; it is cancelled before every new launch so
     * two flows never submit into the adapter at once.
     */
    private var itemsJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_trending, container, false)

        recyclerView = view.findViewById(R.id.recyclerview_trending)
        // Each emission replaces the whole list: a synthetic all-categories entry always comes
        // first, then the received categories in order, so three categories give a list of four.
        AppData.categories.observe(viewLifecycleOwner) { categories ->
            categoryList.clear()
            categoryList.add(
                Category(
                    "",
                    "",
                    -1,
                    getString(R.string.all_categories),
                    "active"
                )
            )
            categoryList.addAll(categories.toMutableList())
        }
        // Registers for TokenRequester callbacks such as needsUpdate; onDestroy removes the
        // registration.
        TokenRequester.addListener(this)

        EventLogger.logScreenView(EventScreenName.TRENDING)
        EventLogger.logEvent(EventScreenName.TRENDING)

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val dataService: DataService = RetrofitInstance.retrofitOAuth.create(DataService::class.java)
        val viewModelFactory = TrendingViewModelFactory(
            dataService,
            requireContext(),
            CategoryListItem(categoryList)
        )
        // Scoped to this fragment, then published through SharedVideoData for code outside this
        // screen.
        viewModel = ViewModelProvider(this, viewModelFactory)[TrendingViewModel::class.java]
        SharedVideoData.trendingDataModel = viewModel

        trendingAdapter = TrendingRecyclerAdapter(
            this,
            TrendingRecyclerAdapterType.OVERVIEW,
            requireActivity() as? VideoStateListener ?: (parentFragment as? VideoStateListener),
            this,
            this,
            activity as MainActivity,
            videoDetailClickListener = object : VideoDetailClickListener {
                override fun onUserClicked(user: User) {
                    ProfileActivity.launch(requireContext(), user)
                }

                override fun onCompetitionClicked(competition: Competition) {
                    CompetitionDetailActivity.launch(requireContext(), competition)
                }

                override fun onChangeOrientationClicked() {
                    requireActivity().changeOrientation()
                }
            },
            screenReferrer = ScreenReferrer.Trending
        )
        // With no category chosen yet, the same all-categories entry that the observer prepends is
        // marked active.
        trendingAdapter.activeCategory = activeCategory ?: Category("", "", -1, getString(R.string.all_categories), "active")
        trendingAdapter.updateCategoryScrollPosition(scrollPositionOffset, firstVisiblePosition)

        layoutManager = GridLayoutManager(activity, 2)

        layoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (position) {
                    // Rows 0 and 1 (the category row) and the row at trendingAdapter.itemCount
                    // span both columns; every other row takes one. With 10 adapter items, rows 0,
                    // 1 and 10 are full width and rows 2 to 9 sit in pairs.
                    0, CATEGORIES_SECTION_ID, trendingAdapter.itemCount -> 2
                    else -> 1
                }
            }
        }

        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        recyclerView.layoutManager = layoutManager
        recyclerView.isNestedScrollingEnabled = true
        // The adapter is wrapped with loading rows above and below, and the retry action of each
        // calls the paging retry.
        recyclerView.adapter = trendingAdapter.withLoadStateHeaderAndFooter(
            header = LoadingStateAdapter { trendingAdapter.retry() },
            footer = LoadingStateAdapter { trendingAdapter.retry() }
        )

        // The !! throws if the fragment has no view at this point.
        swipeRefreshLayout = view?.findViewById<SwipeRefreshLayout>(R.id.trendingSwipeContainer)!!
        swipeRefreshLayout.setOnRefreshListener(this)

        itemsJob?.cancel()
        // Collected in the view's lifecycle scope, so the collection stops when the view is
        // destroyed.
        itemsJob = viewLifecycleOwner.lifecycleScope.launch{
            viewModel.items.collect { items ->
                trendingAdapter.submitData(items)
            }
        }
    }

    override fun onRefresh() {
        reloadData(true, true)
    }

    private fun reloadData(showReloadIndication: Boolean = false, reloadItem: Boolean = false) {
        // Only onRefresh turns the spinner on; needsUpdate reloads without showing it.
        swipeRefreshLayout.isRefreshing = showReloadIndication
        if (reloadItem) {
            viewModel.reloadItems(activeCategory?.id)
        }

        // Posting defers the re-collection to the refresh layout's message queue; the spinner is
        // cleared as soon as the first paging data arrives.
        swipeRefreshLayout.post {
            itemsJob?.cancel()
            itemsJob = lifecycleScope.launch{
                viewModel.items.collect { items ->
                    swipeRefreshLayout.isRefreshing = false
                    trendingAdapter.submitData(items)
                }
            }
        }
    }

    override fun onCategoryCellClickListener(
        category: Category,
        selectedPosition: Int,
        scrollPositionOffset: Int?,
        firstVisiblePosition: Int?
    ) {
        // The view model is pointed at the tapped category before the collector below is
        // restarted.
        viewModel.reloadItems(category.id)
        this.activeCategory = category
        trendingAdapter.activeCategory = category

        // The scroll state is stored only when the caller reports both values; otherwise the
        // previous values are kept.
        if (scrollPositionOffset != null && firstVisiblePosition != null) {
            this.scrollPositionOffset = scrollPositionOffset
            this.firstVisiblePosition = firstVisiblePosition
            this.trendingAdapter.updateCategoryScrollPosition(
                scrollPositionOffset,
                firstVisiblePosition
            )
        }
        // Rebinds just the category row so it shows the new selection without redrawing the grid.
        trendingAdapter.notifyItemChanged(CATEGORIES_SECTION_ID)
        itemsJob?.cancel()
        itemsJob = lifecycleScope.launch{
            viewModel.items.collect { items ->
                trendingAdapter.submitData(items)
            }
        }

        // Analytics record the category by its name as a trending_category selection.
        val contentParams = hashMapOf<String,Any>("content_type" to "trending_category",
            "item_id" to category.name)
        EventLogger.logEvent(EventName.SELECT_CONTENT, contentParams)
    }

    override fun onMainDataCellClickListener(competeRecyclerItem: CompeteRecyclerItem) {
        // Only adverts are acted on here, opening their URL; taps on other item types do nothing.
        if (competeRecyclerItem is Advert) {
            showAdvertisement(requireContext(), competeRecyclerItem.url.toUri())
        }
    }

    override fun onTrendingCellClickListener(list: List<Item>, position: Int) {
        // Only the tapped position is handed to the watch screen.
        WatchVideoActivity.launch(requireActivity(), position)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener goes with the fragment; a recreated fragment adds itself in onCreateView.
        TokenRequester.fragmentListeners.remove(this)
    }

    override fun needsUpdate() {
        // Login-state callback: reloads the current category's items without showing the refresh
        // spinner.
        reloadData(reloadItem = true)
    }

    companion object {
        /**
         * Adapter position of the category selector row, which is also one of the full-width rows
         * in the span lookup.
         */
        private const val CATEGORIES_SECTION_ID = 1
        /**
         * Number of rows past which scrollToTop jumps instead of animating.
         */
        private const val SMOOTH_SCROLL_THRESHOLD = 20
    }

    override fun scrollToTop() {
        layoutManager?.let { manager ->
            // Jump straight to the top when far down, otherwise scroll smoothly
            if(manager.findFirstVisibleItemPosition() > SMOOTH_SCROLL_THRESHOLD)
                // For example, a first visible row of 35 jumps at once, while a first visible row
                // of 12 scrolls smoothly.
                manager.scrollToPositionWithOffset(0, 0)
            else
                manager.smoothScrollToPosition(recyclerView, null, 0)
        }

    }
}
