/*
 * Shows a paged list of competitions and adverts that can be filtered by category, refreshed by a
 * swipe, and reloaded when the login state changes. The category list is built from AppData and
 * handed to the view model. The view model's items flow is collected into a paging adapter that is
 * wrapped with loading-state header and footer adapters. Every reload or category change cancels
 * the job held in itemsJob before it starts a new collection. Tapping an item opens an advert's
 * URL or the competition detail screen.
 */
package com.evberex.compete.ui.competition

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.evberex.compete.MainActivity
import com.evberex.compete.R
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.api.DataService
import com.evberex.compete.api.RetrofitInstance
import com.evberex.compete.api.TokenRequester
import com.evberex.compete.interfaces.CellClickListener
import com.evberex.compete.interfaces.LoginStateListener
import com.evberex.compete.model.AppData
import com.evberex.compete.model.category.CategoryListItem
import com.evberex.compete.model.data.Advert
import com.evberex.compete.model.data.Category
import com.evberex.compete.model.data.Competition
import com.evberex.compete.model.data.Item
import com.evberex.compete.paging.LoadingStateAdapter

import java.util.ArrayList

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CompetitionFragment : Fragment(), CellClickListener, SwipeRefreshLayout.OnRefreshListener,
    LoginStateListener {

    lateinit var viewModel: CompetitionViewModel
    lateinit var competitionAdapter: CompetitionRecyclerAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * The categories observer refills this list in place, and this same instance is passed to
     * CategoryListItem when the view model is built.
     */
    private val categoryList: MutableList<Category> = ArrayList()
    /**
     * Stays null until a category cell is tapped, so reloadData passes a null id while no category
     * has been chosen.
     */
    private var activeCategory: Category? = null

    /**
     * This and firstVisiblePosition keep the last reported category scroll state, which is
     * reapplied to the new adapter in onActivityCreated.
     */
    private var scrollPositionOffset: Int = 0
    private var firstVisiblePosition: Int = 0

    /**
     * Holds the current collection of viewModel.items; it is cancelled before each relaunch so
     * that an older collector stops calling submitData.
     */
    private var itemsJob: Job? = null

    init {
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View =
            inflater.inflate(R.layout.fragment_competition, container, false)
        recyclerView = view.findViewById(R.id.recyclerview_competition)
        progressBar = (requireActivity() as MainActivity).progressBar

        // On every emission the list is rebuilt, with a synthetic all-categories entry (id -1)
        // always first, followed by the loaded categories.
        AppData.categories.observe(viewLifecycleOwner) { list ->
            categoryList.clear()
            categoryList.add(
                Category("", "", -1, getString(R.string.all_categories), "active")
            )
            categoryList.addAll(list.toMutableList())
        }

        // Registers for login-state callbacks, which arrive through needsUpdate.
        TokenRequester.addListener(this)

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(
            this,
            CompetitionViewModelFactory(
                RetrofitInstance.retrofitOAuth.create(DataService::class.java),
                requireContext(),
                CategoryListItem(categoryList),
            )
        ).get(CompetitionViewModel::class.java)

        competitionAdapter = CompetitionRecyclerAdapter(this, (requireActivity() as MainActivity))
        // Falls back to the same all-categories entry that heads categoryList.
        competitionAdapter.activeCategory = activeCategory ?: Category("", "", -1, getString(R.string.all_categories), "active")
        competitionAdapter.updateCategoryScrollPosition(scrollPositionOffset,firstVisiblePosition)
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.isNestedScrollingEnabled = true
        val header = LoadingStateAdapter { competitionAdapter.retry() }
        val footer = LoadingStateAdapter { competitionAdapter.retry() }
        // A failed page load can be retried from either end of the list through the adapter's
        // retry.
        recyclerView.adapter = competitionAdapter.withLoadStateHeaderAndFooter(header, footer)

        swipeRefreshLayout = requireView().findViewById(R.id.competitionSwipeContainer)
        swipeRefreshLayout.setOnRefreshListener(this)

        itemsJob?.cancel()
        itemsJob = lifecycleScope.launch {
            viewModel.items.collect {
                competitionAdapter.submitData(it)
            }
        }
    }

    override fun onRefresh() {
        reloadData(true, true)
    }

    /**
     * A swipe shows the spinner and reloads the active category, and needsUpdate reloads without
     * the spinner. Restarting the collection inside post defers it until the swipe container's
     * queued work has run.
     */
    private fun reloadData(showReloadIndication: Boolean = false, reloadItem: Boolean = false) {
        swipeRefreshLayout.isRefreshing = showReloadIndication
        if (reloadItem) {
            viewModel.reloadItems(activeCategory?.id)
        }
        swipeRefreshLayout.post {
            itemsJob?.cancel()
            itemsJob = lifecycleScope.launch {
                viewModel.items.collect {
                    // The first emitted page clears the spinner that a swipe turned on.
                    swipeRefreshLayout.isRefreshing = false
                    competitionAdapter.submitData(it)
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
        // The reload is requested before the collection below is restarted.
        viewModel.reloadItems(category.id)
        activeCategory = category
        competitionAdapter.activeCategory = category

        // The scroll state is stored only when both values arrive; otherwise the previous values
        // are kept.
        if (scrollPositionOffset != null && firstVisiblePosition != null) {
            this.scrollPositionOffset = scrollPositionOffset
            this.firstVisiblePosition = firstVisiblePosition
            competitionAdapter.updateCategoryScrollPosition(scrollPositionOffset,firstVisiblePosition)
        }
        // Only the adapter item at position 1 is rebound after the category and scroll state
        // change.
        competitionAdapter.notifyItemChanged(1)

        itemsJob?.cancel()
        itemsJob = lifecycleScope.launch {
            viewModel.items.collect {
                competitionAdapter.submitData(it)
            }
        }
    }

    /**
     * Adverts open their url through an ACTION_VIEW intent, competitions open the detail activity,
     * and any other item type is ignored.
     */
    override fun onMainDataCellClickListener(competeRecyclerItem: CompeteRecyclerItem) {
        if (competeRecyclerItem is Advert) {
            val url: String = competeRecyclerItem.url
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        } else if (competeRecyclerItem is Competition) {
            CompetitionDetailActivity.launch(requireContext(), competeRecyclerItem)
        }
    }

    override fun onTrendingCellClickListener(list: List<Item>, position: Int) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener goes with the fragment; a recreated fragment adds itself in onCreateView.
        TokenRequester.fragmentListeners.remove(this)
    }

    /**
     * On a login-state change, the current category is reloaded without showing the swipe spinner.
     */
    override fun needsUpdate() {
        reloadData(showReloadIndication = false, reloadItem = true)
    }
}
