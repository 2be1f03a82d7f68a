/*
 * Runs a search screen whose mode comes from a SearchConfig, passed by name in the launching
 * intent along with an optional user id. onCreate builds the SearchViewModel from a Retrofit
 * SearchService, gives the ViewPager2 one page per tab for Home and Trending or a single page
 * otherwise, and logs a screen view. Text typed into the toolbar SearchView goes through query,
 * which debounces it in one cancellable coroutine before calling viewModel.search and logging the
 * term. Collapsing the search field closes the activity.
 */
package com.evberex.compete.ui.search

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.evberex.compete.R
import com.evberex.compete.analytics.EventLogger
import com.evberex.compete.analytics.EventScreenName
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.api.RetrofitInstance
import com.evberex.compete.api.SearchService
import com.evberex.compete.databinding.ActivitySearchBinding
import com.evberex.compete.model.Constants
import com.evberex.compete.ui.SlidrActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchActivity : SlidrActivity() {
    companion object {
        private const val userIdKey = "userId"
        private const val configKey = "config"

        /**
         * Only the enum name and the user id travel in the intent; onCreate reads them back under
         * the same keys, with -1 as the default user id on both sides.
         */
        fun launch(context: Context,
                   config: SearchConfig = SearchConfig.Home,
                   userId: Int = -1) {

            val intent = Intent(context, SearchActivity::class.java)

            intent.putExtra(configKey, config.name)
            intent.putExtra(userIdKey, userId)

            context.startActivity(intent)
        }
    }

    /**
     * Tab labels from search_tab_array, indexed by pager position in the tab mediator.
     */
    private lateinit var pagerNames: Array<String>
    /**
     * Stays -1 unless the intent supplied a user id; passed to every viewModel.search call.
     */
    internal var searchingUserId = -1
    internal lateinit var searchConfig: SearchConfig
    private var results = mapOf<Int, PagingData<CompeteRecyclerItem>>()
    internal lateinit var viewModel: SearchViewModel
    private lateinit var viewPagerAdapter: SearchAdapter
    /**
     * Holds the pending debounced query so the next keystroke can cancel it.
     */
    private var searchJob: Job? = null
    private lateinit var binding: ActivitySearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        searchingUserId = intent.getIntExtra(userIdKey, -1)

        val configName = intent.getStringExtra(configKey)
        // An absent, empty or unrecognised name yields SearchConfig.Home.
        searchConfig = SearchConfig.create(configName)

        val competeService = RetrofitInstance.retrofitOAuth.create(SearchService::class.java)

        val factory = SearchViewModelFactory(competeService, searchConfig)
        viewModel = ViewModelProvider(this, factory).get(SearchViewModel::class.java)

        pagerNames = resources.getStringArray(R.array.search_tab_array)

        // SearchAdapter creates fragments only for positions 0 and 1, so for Home and Trending the
        // label array must have at most two entries; the other modes show only page 0.
        val pagerSize = when (searchConfig) {
            SearchConfig.Home,
            SearchConfig.Trending -> pagerNames.size

            SearchConfig.Profile,
            SearchConfig.Followers,
            SearchConfig.Following,
            SearchConfig.SuperStars -> 1
        }

        viewPagerAdapter = SearchAdapter(this, pagerSize)

        // With swiping off, pages change only through the tab listener in setupTabLayout.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = viewPagerAdapter

        setupTabLayout()

        // Each mode logs a screen view and an event under the same name; logSearchQuery reuses
        // these names with the typed term.
        when (searchConfig) {
            SearchConfig.Home -> {
                EventLogger.logScreenView(EventScreenName.HOME_SEARCH)
                EventLogger.logEvent(EventScreenName.HOME_SEARCH)
            }

            SearchConfig.Trending -> {
                EventLogger.logScreenView(EventScreenName.TRENDING_SEARCH)
                EventLogger.logEvent(EventScreenName.TRENDING_SEARCH)
            }

            SearchConfig.Profile -> {
                EventLogger.logScreenView(EventScreenName.PROFILE_SEARCH)
                EventLogger.logEvent(EventScreenName.PROFILE_SEARCH)
            }

            SearchConfig.Followers -> {
                EventLogger.logScreenView(EventScreenName.PROFILE_FOLLOWERS)
                EventLogger.logEvent(EventScreenName.PROFILE_FOLLOWERS)
            }

            SearchConfig.Following -> {
                EventLogger.logScreenView(EventScreenName.PROFILE_FOLLOWING)
                EventLogger.logEvent(EventScreenName.PROFILE_FOLLOWING)
            }

            SearchConfig.SuperStars -> {
                EventLogger.logScreenView(EventScreenName.PROFILE_SUPERSTARS)
                EventLogger.logEvent(EventScreenName.PROFILE_SUPERSTARS)
            }
        }
    }

    /**
     * For Home and Trending, the mediator gives each tab a TextView as its customView and the
     * selection listener swaps its text appearance, so the casts in the listener rely on that
     * customView staying a TextView.
     */
    private fun setupTabLayout() {
        when (searchConfig) {
            SearchConfig.Home,
            SearchConfig.Trending -> {
                binding.tabLayout.addOnTabSelectedListener(
                    object : TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab) {
                            binding.viewPager.currentItem = tab.position

                            val textView = tab.customView as TextView
                            textView.setTextAppearance(
                                R.style.selected_tab_text
                            )
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab) {
                            val textView = tab.customView as TextView
                            textView.setTextAppearance(R.style.not_selected_tab_text)
                        }

                        override fun onTabReselected(tab: TabLayout.Tab) {}
                    })

                TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, pos ->
                    val tabName = TextView(this)
                    // Only the label's first word is shown, e.g. "Top users" becomes "Top".
                    tabName.text = pagerNames[pos].substringBefore(' ')
                    tabName.gravity = Gravity.CENTER

                    // Position 0 starts styled as selected and 1 as unselected, matching the
                    // pager's first page.
                    when (pos) {
                        0 -> tabName.setTextAppearance(
                            R.style.selected_tab_text
                        )

                        1 -> {
                            tabName.setTextAppearance(
                                R.style.not_selected_tab_text
                            )
                        }
                    }

                    tab.customView = tabName
                }.attach()

            }

            SearchConfig.Profile,
            SearchConfig.Followers,
            SearchConfig.Following,
            SearchConfig.SuperStars -> {
                binding.tabLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Portrait is requested while the window has focus, sensor-driven orientation otherwise.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        requestedOrientation = if (hasFocus) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

    /**
     * Each call cancels the pending job first, so only the last change within the debounce period
     * reaches the view model. Blank text clears results at once; text of one to three characters
     * does nothing, leaving earlier results shown. Example: typing "r", "u", "n", "s" quickly
     * returns early for the first three, and only "runs" waits Constants.debouncePeriod, then
     * searches and logs.
     */
    private fun query(string: String?) {
        searchJob?.cancel()
        searchJob = lifecycleScope.launch(Dispatchers.Main) {
            if (string.isNullOrBlank()) {
                viewModel.clearSearch()
                return@launch
            }

            if (string.length < 4) {
                return@launch
            }

            // A newer keystroke cancels this job while it waits here, before search or logging
            // runs.
            delay(Constants.debouncePeriod)
            viewModel.search(string, searchingUserId, searchConfig)
            logSearchQuery(string)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)

        if (menu != null) {
            val searchItem = menu.findItem(R.id.action_search)
            // The field opens at creation; the expand listener is attached only afterwards.
            searchItem.expandActionView()

            val searchView = searchItem.actionView as SearchView
            // Lets the SearchView span the whole toolbar width.
            searchView.maxWidth = Int.MAX_VALUE

            // Collapsing the field ends the activity with a right slide animation.
            searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
                    finish()
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
                    return true
                }

                override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean {
                    return true
                }
            })

            // search_src_text is the EditText inside the androidx SearchView; the hint is set on
            // it directly.
            val searchText = searchView.findViewById(R.id.search_src_text) as EditText
            searchText.hint = getString(R.string.search_hint)

            searchView.setOnQueryTextListener(
                object : SearchView.OnQueryTextListener {
                    // Every text change, including clearing, goes through query; submit is not
                    // handled separately.
                    override fun onQueryTextChange(string: String?): Boolean {
                        query(string)
                        return false
                    }

                    override fun onQueryTextSubmit(string: String?): Boolean {
                        return false
                    }
                }
            )
        }

        return true
    }

    /**
     * Uses the same event name as onCreate for the mode and attaches the term as search_term.
     */
    internal fun logSearchQuery(string: String) {
        val params = hashMapOf<String, String>(
            "search_term" to string
        )

        when (searchConfig) {
            SearchConfig.Home ->
                EventLogger.logEvent(EventScreenName.HOME_SEARCH, params)
            SearchConfig.Trending ->
                EventLogger.logEvent(EventScreenName.TRENDING_SEARCH, params)
            SearchConfig.Profile ->
                EventLogger.logEvent(EventScreenName.PROFILE_SEARCH, params)
            SearchConfig.Followers ->
                EventLogger.logEvent(EventScreenName.PROFILE_FOLLOWERS, params)
            SearchConfig.Following ->
                EventLogger.logEvent(EventScreenName.PROFILE_FOLLOWING, params)
            SearchConfig.SuperStars ->
                EventLogger.logEvent(EventScreenName.PROFILE_SUPERSTARS, params)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a debounce still waiting when the screen is destroyed.
        searchJob?.cancel()
    }
}
