/*
 * Runs the home screen: a paged list whose leading rows are a competition carousel, share and
 * review prompts, a category strip and a discover section, followed by items from HomeViewModel.
 * Carousel and trending data are fetched here with Retrofit callbacks that follow the server's
 * next links. Results go into mutable lists that were handed to the section objects given to the
 * view model, and the adapter is then refreshed at fixed row positions. Picking a category reloads
 * the view model items and rebuilds the discover list from cached per-category trendings. Review
 * and share prompts depend on counters, flags and ISO dates in shared preferences, which the click
 * handlers update.
 */
package com.evberex.compete.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.evberex.compete.extensions.sharedPrefs
import com.evberex.compete.home.competitioncarousel.CompetitionCarouselSection
import com.evberex.compete.home.competitioncarousel.CompetitionCarouselSectionItem
import com.evberex.compete.home.discover.DiscoverItem
import com.evberex.compete.home.discover.DiscoverSection
import com.evberex.compete.home.discover.DiscoverSectionCategoryItem
import com.evberex.compete.home.discover.DiscoverSectionItem
import com.evberex.compete.home.discover.DiscoverSectionTrendingItem
import com.evberex.compete.interfaces.CellClickListener
import com.evberex.compete.interfaces.CompetitionCarouselListener
import com.evberex.compete.interfaces.DiscoverItemClickListener
import com.evberex.compete.interfaces.LoginStateListener
import com.evberex.compete.interfaces.ReviewSectionListener
import com.evberex.compete.interfaces.ScrollToTopFragment
import com.evberex.compete.interfaces.ShareSectionListener
import com.evberex.compete.model.AppData
import com.evberex.compete.model.Constants
import com.evberex.compete.model.advertisment.showAdvertisement
import com.evberex.compete.model.category.CategoryListItem
import com.evberex.compete.model.data.Advert
import com.evberex.compete.model.data.Category
import com.evberex.compete.model.data.CategoryTrendingResult
import com.evberex.compete.model.data.Competition
import com.evberex.compete.model.data.CompetitionCarouselResult
import com.evberex.compete.model.data.Item
import com.evberex.compete.model.review.ReviewListItem
import com.evberex.compete.model.share.ShareListItem
import com.evberex.compete.paging.LoadingStateAdapter
import com.evberex.compete.ui.competition.CompetitionDetailActivity
import com.evberex.compete.ui.watchvideo.ScreenReferrer
import com.evberex.compete.ui.watchvideo.WatchVideoActivity
import com.evberex.compete.util.ReviewUtil
import com.evberex.compete.util.ShareUtil
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Passes itself to HomeAdapter for five listener parameters and registers with TokenRequester, so
 * every click, scroll and update callback from the list ends up in this class.
 */
class HomeFragment :
    Fragment(), CellClickListener,
    DiscoverItemClickListener,
    CompetitionCarouselListener, SwipeRefreshLayout.OnRefreshListener, LoginStateListener,
    ScrollToTopFragment, ReviewSectionListener, ShareSectionListener {

    private lateinit var recyclerView: RecyclerView
    internal lateinit var viewModel: HomeViewModel
    internal var homeAdapter: HomeAdapter? = null

    /**
     * The category strip's scroll offset and first visible position, saved on a category click and
     * handed to the adapter so the strip can restore its scroll.
     */
    private var scrollPositionOffset: Int = 0
    private var firstVisiblePosition: Int = 0

    /**
     * Click debounce flag: the first accepted click sets it, and a post one second later clears
     * it, so taps in between launch nothing.
     */
    private var itemClicked = false
    private var layoutManager: LinearLayoutManager? = null

    /**
     * The list the discover section renders: the per-category groups when category -1 is active,
     * or one category's trending items otherwise.
     */
    private val discoverSectionItems: MutableList<DiscoverSectionItem> = mutableListOf()
    /**
     * One group per category id, merged across trending pages; the cache from which a
     * single-category discover list is rebuilt.
     */
    private val discoverSectionCategoryItems: MutableList<DiscoverSectionCategoryItem> = mutableListOf()
    private val discoverSectionTrendingItems: MutableList<DiscoverSectionTrendingItem> = mutableListOf()
    internal val competitionCarouselItems: MutableList<CompetitionCarouselSectionItem> = mutableListOf()

    /**
     * Stays null until onActivityCreated sets the placeholder with id -1, which stands for all
     * categories throughout this class.
     */
    private var activeCategory: Category? = null
    private var competitionCarouselPosition = 0
    /**
     * The coroutine that submits PagingData to the adapter; it is cancelled before each relaunch
     * so only one collector feeds the adapter.
     */
    private var itemsJob: Job? = null

    /**
     * Rebuilt on each category emission with the synthetic id -1 entry first, then the observed
     * categories.
     */
    private val categoryList: MutableList<Category> = mutableListOf()

    internal lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * Starts both network loads when the fragment object is constructed, before any view or
     * adapter exists; results still fill the lists, and the adapter calls are skipped because
     * homeAdapter is null.
     */
    init {
        setupCompetitionCarousel()
        loadCategoryTrending()
    }

    /**
     * The review card shows only if no review was submitted, the prompt count is below
     * MAX_PROMPT_COUNT, and a stored date exists that is today or earlier. For example, after
     * onNotEnjoyingClicked stores a date 20 days ahead, the card stays hidden until that day. With
     * no date stored it never shows. LocalDate.parse reads the ISO form that LocalDate.toString
     * writes.
     */
    private fun getShowReviewSection(): Boolean {
        val reviewSubmitted = requireActivity().sharedPrefs.getBoolean("reviewSubmitted", false)
        val reviewPromptCount = requireActivity().sharedPrefs.getInt("reviewPromptCount", 0)
        if (reviewSubmitted || reviewPromptCount >= Constants.MAX_PROMPT_COUNT) return false

        val dateToPromptString = requireActivity().sharedPrefs.getString("dateToPrompt", "")
        if (dateToPromptString.isNullOrEmpty()) return false

        val dateToPrompt = LocalDate.parse(dateToPromptString)
        val currentDate = LocalDate.now()
        return !dateToPrompt.isAfter(currentDate)
    }

    /**
     * The share card is hidden for good once sharing succeeded; otherwise it shows when the open
     * counter is exactly 2 or the stored share date is today or earlier. For example, a counter of
     * 3 with a date of tomorrow gives false.
     */
    private fun getShowShareSection(): Boolean {
        val appOpenedCounter = requireActivity().sharedPrefs.getInt("appOpenedCounter", 0)
        val isSecondAppOpen = appOpenedCounter == 2
        val alreadyShared = requireActivity().sharedPrefs.getBoolean("alreadyShared", false)
        val dateToSharePrompt = getNextSharePromptDate()
        val isShareDate = dateToSharePrompt != null && !dateToSharePrompt.isAfter(LocalDate.now())
        
        return !alreadyShared && (isSecondAppOpen || isShareDate)
    }

    /**
     * Returns null when no share date has been stored yet.
     */
    private fun getNextSharePromptDate(): LocalDate? {
        val dateToSharePromptString = requireActivity().sharedPrefs.getString("dateToSharePrompt", "")
        return if (!dateToSharePromptString.isNullOrEmpty()) {
            LocalDate.parse(dateToSharePromptString)
        } else null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_home, container, false)
        recyclerView = root.findViewById(R.id.rv_home)

        // Registering here pairs with the removal in onDestroy.
        TokenRequester.addListener(this)

        // The observer is bound to the view lifecycle and rebuilds the list on each emission, so
        // entries never pile up. Only the categories row is refreshed, because CategoryListItem
        // renders this same list.
        AppData.categories.observe(viewLifecycleOwner) {
            categoryList.clear()
            categoryList.add(Category("", "", -1, getString(R.string.all_categories), "active"))
            categoryList.addAll(it.toMutableList())
            homeAdapter?.notifyItemChanged(CATEGORIES_SECTION_ID)
        }

        EventLogger.logScreenView(EventScreenName.HOME)
        EventLogger.logEvent(EventScreenName.HOME)

        return root
    }

    /**
     * The sections are built around this fragment's own lists, so later network results and
     * category clicks change what the view model's sections render.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val dataService = RetrofitInstance.retrofitOAuth.create(DataService::class.java)
        val context = requireContext()
        val discoverSection = DiscoverSection(discoverSectionItems)
        val categorySection = CategoryListItem(categoryList)
        val competitionCarouselSection = CompetitionCarouselSection(competitionCarouselItems)

        val reviewSection = ReviewListItem()
        val shareSection = ShareListItem()

        val factory = HomeViewModelFactory(
            dataService,
            context,
            discoverSection,
            categorySection,
            competitionCarouselSection,
            reviewSection,
            shareSection
        )
        // The factory runs only when no HomeViewModel exists yet for this fragment; otherwise the
        // stored instance is returned with its earlier constructor arguments, which the identity
        // check below detects.
        viewModel = ViewModelProvider(this, factory).get(HomeViewModel::class.java)
        // A view model that outlived a recreated screen takes this screen's context and sections,
        // and builds its items with them again.
        if (viewModel.discoverSection.discoverSectionItems !== discoverSectionItems) {
            viewModel.context = context
            viewModel.discoverSection = discoverSection
            viewModel.categoryListItem = categorySection
            viewModel.compCarouselSection = competitionCarouselSection
            viewModel.reloadItems()
        }
        viewModel.items

        homeAdapter = HomeAdapter(
            this,
            activity as MainActivity,
            this,
            this,
            this,
            this
        )
        // activeCategory is a fragment field and outlives the view, so the placeholder is created
        // only the first time and a selected category survives view recreation.
        if (activeCategory == null) {
            val allCategory = Category("", "", -1, getString(R.string.all_categories), "active")
            activeCategory = allCategory
        }

        // Non-null here, since the block above fills it when empty.
        homeAdapter?.activeCategory = activeCategory!!
        homeAdapter?.competitionCarouselPosition = competitionCarouselPosition
        // Both prompts are evaluated once per view creation; the click handlers hide them directly
        // on the adapter.
        homeAdapter?.showReviewSection = getShowReviewSection()
        homeAdapter?.showShareSection = getShowShareSection()

        layoutManager = LinearLayoutManager(activity)

        recyclerView.layoutManager = layoutManager
        recyclerView.isNestedScrollingEnabled = true

        // The loading-state header and footer call the adapter's retry, which re-runs a failed
        // page load.
        recyclerView.adapter = homeAdapter?.withLoadStateHeaderAndFooter(
            header = LoadingStateAdapter { homeAdapter?.retry() },
            footer = LoadingStateAdapter { homeAdapter?.retry() }
        )

        // requireView works here because onActivityCreated runs after onCreateView has returned
        // the root.
        swipeRefreshLayout = requireView().findViewById(R.id.homeSwipeContainer)
        swipeRefreshLayout.setOnRefreshListener(this)

        // collectLatest cancels a pending submitData when newer PagingData arrives.
        itemsJob?.cancel()
        itemsJob = lifecycleScope.launch {
            viewModel.items.collectLatest { pagingData ->
                homeAdapter?.submitData(pagingData)
            }
        }

        // Schedule the next share prompt when none is pending
        val nextSharePromptDate = getNextSharePromptDate()
        // A missing date, or one that is today or earlier, is moved to 28 days after today.
        // Because getShowShareSection ran above first, the card still shows on the due day, and
        // the date is then pushed forward.
        if (nextSharePromptDate == null || !nextSharePromptDate.isAfter(LocalDate.now())) {
            val nextMonth = LocalDate.now().plusWeeks(4)
            requireActivity().sharedPrefs.edit().putString("dateToSharePrompt", nextMonth.toString()).apply()
        }
    }

    /**
     * The swipe gesture shows the spinner and also reloads the paged items.
     */
    override fun onRefresh() {
        reloadData(true, true)
    }

    /**
     * Re-fetches the carousel and trendings, and optionally reloads the view model items for the
     * active category. The collector restart is posted to the view's queue, so it runs after the
     * current callback returns. Each emission turns the spinner off before submitting.
     */
    private fun reloadData(showReloadIndication: Boolean = false, reloadItem: Boolean = false) {
        swipeRefreshLayout.isRefreshing = showReloadIndication
        setupCompetitionCarousel()
        loadCategoryTrending()
        if (reloadItem) {
            viewModel.reloadItems(activeCategory?.id)
        }
        swipeRefreshLayout.post {
            itemsJob?.cancel()
            itemsJob = lifecycleScope.launch {
                viewModel.items.collect { pagingData ->
                    swipeRefreshLayout.isRefreshing = false
                    homeAdapter?.submitData(pagingData)
                }
            }
        }
    }

    private fun setupCompetitionCarousel() {
        loadCompetitionCarousel("mobile-api/carousel-items/", true)
    }

    /**
     * Follows the server's next links recursively until one is empty. Only the first request
     * clears the old items, so later pages append. An unsuccessful response or empty body changes
     * nothing and stops the chain; a failure is only printed.
     */
    private fun loadCompetitionCarousel(url: String, clearElements: Boolean = false) {
        val dataService = RetrofitInstance.retrofitOAuth.create(DataService::class.java)
        val getCompetitionCarousel: Call<CompetitionCarouselResult> = dataService.getCompetitionCarousel(url)

        getCompetitionCarousel.enqueue(object : Callback<CompetitionCarouselResult> {
            override fun onResponse(call: Call<CompetitionCarouselResult>, response: Response<CompetitionCarouselResult>) {
                val result = response.body()
                if (response.isSuccessful && result != null) {
                    if (clearElements) {
                        competitionCarouselItems.clear()
                    }

                    for (competition in result.results) {
                        competitionCarouselItems.add(CompetitionCarouselSectionItem(competition))
                        // The carousel row is refreshed once per appended competition.
                        homeAdapter?.notifyItemChanged(COMP_CAROUSEL_SECTION_ID)
                    }

                    // The next link is passed whole as the request URL of the following call.
                    val next = result.links.next
                    if (!next.isNullOrEmpty()) {
                        loadCompetitionCarousel(next, false)
                    }
                }
            }

            override fun onFailure(call: Call<CompetitionCarouselResult>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    /**
     * A null page means the first page. Follow-up pages are counted locally rather than taken from
     * the link: null gives 2, then 3, and so on while next is non-empty.
     */
    private fun loadCategoryTrending(page: Int? = null) {
        val dataService = RetrofitInstance.retrofitOAuth.create(DataService::class.java)
        val getCategoryTrendings: Call<CategoryTrendingResult> = dataService.getCategoryTrendings(page)

        getCategoryTrendings.enqueue(object : Callback<CategoryTrendingResult> {
            override fun onResponse(call: Call<CategoryTrendingResult>, response: Response<CategoryTrendingResult>) {
                val result = response.body()
                if (response.isSuccessful && result != null) {
                    // A reload starts each group's trendings afresh, so each trending shows once.
                    // The groups stay, since the shown section counts them.
                    if (page == null) {
                        // Only the first page clears, so items from page 2 onward append to groups
                        // that page 1 has already refilled.
                        discoverSectionCategoryItems.forEach { it.items.clear() }
                    }
                    for (category in result.results) {
                        // Trendings from several pages merge into the existing group for the same
                        // category id; an unseen id gets a new group at the end.
                        val existingItem = discoverSectionCategoryItems.firstOrNull {
                            it.category == category.id
                        }
                        val item = existingItem ?: DiscoverSectionCategoryItem(category.id).apply {
                            discoverSectionCategoryItems.add(this)
                        }
                        item.items.addAll(category.trendings)
                    }

                    // The discover list is replaced only when all categories are shown, so a
                    // single-category view is not rebuilt by a trending reload.
                    if (activeCategory?.id == -1) {
                        discoverSectionItems.clear()
                        discoverSectionItems.addAll(discoverSectionCategoryItems)
                    }

                    homeAdapter?.notifyItemChanged(DISCOVER_SECTION_ID)

                    val next = result.links.next
                    if (!next.isNullOrEmpty()) {
                        loadCategoryTrending(page?.plus(1) ?: 2)
                    }
                }
            }

            override fun onFailure(call: Call<CategoryTrendingResult>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    override fun onTrendingCellClickListener(list: List<Item>, position: Int) {

    }

    /**
     * Reloads view model items for the chosen id, remembers the category and strip scroll, and
     * rebuilds the discover list from the cached groups. A specific category yields one trending
     * item per cached trending, so a category whose group has not loaded yet leaves the section
     * empty. The collector is restarted and a select_content event is logged with the category
     * name.
     */
    override fun onCategoryCellClickListener(category: Category, selectedPosition: Int, scrollPositionOffset: Int?, firstVisiblePosition: Int?) {
        viewModel.reloadItems(category.id)
        activeCategory = category
        homeAdapter?.activeCategory = category

        if (scrollPositionOffset != null && firstVisiblePosition != null) {
            this.scrollPositionOffset = scrollPositionOffset
            this.firstVisiblePosition = firstVisiblePosition

            homeAdapter?.updateCategoryScrollPosition(scrollPositionOffset, firstVisiblePosition)
        }
        homeAdapter?.notifyItemChanged(CATEGORIES_SECTION_ID)

        discoverSectionItems.clear()

        if (category.id != -1) {
            discoverSectionTrendingItems.clear()
            discoverSectionCategoryItems.firstOrNull { it.category == category.id }?.items?.forEach {
                discoverSectionTrendingItems.add(DiscoverSectionTrendingItem(category.id, it))
            }
            discoverSectionItems.addAll(discoverSectionTrendingItems)
        } else {
            discoverSectionItems.addAll(discoverSectionCategoryItems)
        }

        homeAdapter?.notifyItemChanged(DISCOVER_SECTION_ID)

        itemsJob?.cancel()
        itemsJob = lifecycleScope.launch {
            viewModel.items.collect { pagingData ->
                homeAdapter?.submitData(pagingData)
            }
        }

        val categoryParams = hashMapOf(
            "content_type" to "home_category",
            "item_id" to category.name,
        )
        EventLogger.logEvent(EventName.SELECT_CONTENT, categoryParams)
    }

    /**
     * Dispatches by item type: an Advert opens its URL, and a Competition or carousel item opens
     * the detail screen, the latter with the HomeCarousel referrer. Any other type still sets the
     * flag but launches nothing.
     */
    override fun onMainDataCellClickListener(competeRecyclerItem: CompeteRecyclerItem) {
        if (!itemClicked) {
            itemClicked = true
            if (competeRecyclerItem is Advert) {
                val uri = Uri.parse(competeRecyclerItem.url)
                showAdvertisement(requireContext(), uri)
            } else if (competeRecyclerItem is Competition) {
                CompetitionDetailActivity.launch(requireContext(), competeRecyclerItem)
            } else if (competeRecyclerItem is CompetitionCarouselSectionItem) {
                CompetitionDetailActivity.launch(requireContext(), competeRecyclerItem.carouselCompetition.competition, ScreenReferrer.HomeCarousel)
            }
        }
        // The one-second reset is posted on every call, whether the click was taken or not.
        view?.postDelayed({ itemClicked = false }, 1000)
    }

    override fun onItemClicked(item: CompetitionCarouselSectionItem) {
        if (!itemClicked) {
            itemClicked = true
            CompetitionDetailActivity.launch(requireContext(), item.carouselCompetition.competition, ScreenReferrer.HomeCarousel)
        }
        view?.postDelayed({ itemClicked = false }, 1000)
    }

    /**
     * Stored on the fragment as well as the adapter, so a rebuilt adapter starts at the same
     * carousel position.
     */
    override fun onScrollPositionChanged(position: Int) {
        competitionCarouselPosition = position
        homeAdapter?.competitionCarouselPosition = position
    }

    /**
     * Unlike the other click handlers, this one posts the reset only when the click was accepted.
     */
    override fun onDiscoverItemClick(categoryId: Int, discoverItem: DiscoverItem) {
        if (!itemClicked) {
            itemClicked = true
            WatchVideoActivity.launchWithCategory(requireActivity(), categoryId, discoverItem.id)
            view?.postDelayed({ itemClicked = false }, 1000)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener goes with the fragment; a recreated fragment adds itself in onCreateView.
        TokenRequester.fragmentListeners.remove(this)
    }

    /**
     * Called through TokenRequester; reloads everything, including the paged items, without
     * showing the spinner.
     */
    override fun needsUpdate() {
        reloadData(reloadItem = true)
    }

    /**
     * Beyond SMOOTH_SCROLL_THRESHOLD rows it jumps instead of animating. For example, with first
     * visible position 25 it jumps to 0, and with 4 it scrolls smoothly.
     */
    override fun scrollToTop() {
        layoutManager?.apply {
            if (findFirstVisibleItemPosition() > SMOOTH_SCROLL_THRESHOLD) {
                scrollToPositionWithOffset(0, 0)
            } else {
                smoothScrollToPosition(recyclerView, null, 0)
            }
        }
    }

    /**
     * Marks the review as submitted whatever the dialog's outcome, so getShowReviewSection returns
     * false from then on.
     */
    override fun onRateAppClicked() {
        dismissReviewSection()
        ReviewUtil.openReviewDialog(requireActivity())
        requireActivity().sharedPrefs.edit().putBoolean("reviewSubmitted", true).apply()
        increaseReviewPromptCount()
    }

    /**
     * Leaves the card on screen but counts a prompt and stores a date 20 days ahead, so the card
     * returns then until the count reaches MAX_PROMPT_COUNT.
     */
    override fun onNotEnjoyingClicked() {
        increaseReviewPromptCount()
        val dateToPrompt = LocalDate.now().plusDays(20)
        requireActivity().sharedPrefs.edit().putString("dateToPrompt", dateToPrompt.toString()).apply()
    }

    /**
     * Hides the card without changing any stored value, so it can show again at the next view
     * creation while its date is still due.
     */
    override fun onGiveFeedbackClicked() {
        dismissReviewSection()
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mailbox.example"))
            putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.feedback))
        }
        startActivity(Intent.createChooser(emailIntent, resources.getString(R.string.email_intent_header)))
    }

    override fun onDismissClicked() {
        dismissReviewSection()
    }

    /**
     * The card is hidden at once, but the flag is stored only when the share callback reports
     * success; otherwise the date scheme brings the card back.
     */
    override fun onShareClicked() {
        homeAdapter?.showShareSection = false
        homeAdapter?.notifyItemChanged(SHARE_SECTION_ID)
        ShareUtil.shareApp(requireActivity()) { shared ->
            if (shared) {
                requireActivity().sharedPrefs.edit().putBoolean("alreadyShared", true).apply()
                EventLogger.logEvent(EventName.SHARE_APP)
            }
        }
    }

    private fun dismissReviewSection() {
        homeAdapter?.showReviewSection = false
        homeAdapter?.notifyItemChanged(REVIEW_SECTION_ID)
    }

    /**
     * Read, then write back plus one; apply updates the in-memory preferences immediately, so a
     * following read already sees the new count.
     */
    private fun increaseReviewPromptCount() {
        val reviewPromptCount = requireActivity().sharedPrefs.getInt("reviewPromptCount", 0)
        requireActivity().sharedPrefs.edit().putInt("reviewPromptCount", reviewPromptCount + 1).apply()
    }

    /**
     * Each section id is passed to notifyItemChanged as an adapter position.
     */
    companion object {
        private const val SMOOTH_SCROLL_THRESHOLD = 10
        private const val COMP_CAROUSEL_SECTION_ID = 1
        private const val SHARE_SECTION_ID = 2
        private const val REVIEW_SECTION_ID = 3
        private const val CATEGORIES_SECTION_ID = 4
        private const val DISCOVER_SECTION_ID = 5
    }

}
