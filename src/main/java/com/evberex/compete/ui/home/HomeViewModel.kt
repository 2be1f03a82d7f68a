/*
 * Builds the paged list of home-screen items and exposes it as items. Each call to createItemsFlow
 * wraps a new HomePagingSource in a Pager that loads pages of 10 and caches the stream in
 * viewModelScope. items starts unfiltered, and reloadItems swaps in a new flow for the given
 * category, so collectors must read items again after reloading.
 */
package com.evberex.compete.ui.home

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.api.DataService
import com.evberex.compete.home.competitioncarousel.CompetitionCarouselSection
import com.evberex.compete.home.discover.DiscoverSection
import com.evberex.compete.model.category.CategoryListItem
import com.evberex.compete.model.review.ReviewListItem
import com.evberex.compete.model.share.ShareListItem
import kotlinx.coroutines.flow.Flow

/**
 * View model for the home screen
 */
class HomeViewModel(
    private val dataService: DataService,
    var context: Context,
    var discoverSection: DiscoverSection,
    var categoryListItem: CategoryListItem,
    var compCarouselSection: CompetitionCarouselSection,
    private val reviewListItem: ReviewListItem? = null,
    private val shareListItem: ShareListItem? = null
): ViewModel() {

    private fun createItemsFlow(categoryId: Int? = null): Flow<PagingData<CompeteRecyclerItem>> {
        return Pager(
            PagingConfig(10)
        ) {
            // The Pager calls this lambda for each new paging source it needs, and every source
            // gets the same categoryId.
            HomePagingSource(this.dataService, this.context, discoverSection, categoryListItem, compCarouselSection, reviewListItem, shareListItem, categoryId)
        }.flow.cachedIn(viewModelScope)
    }

    var items: Flow<PagingData<CompeteRecyclerItem>> = createItemsFlow()

    fun reloadItems(categoryId: Int? = null) {
        items = createItemsFlow(categoryId)
    }

}
