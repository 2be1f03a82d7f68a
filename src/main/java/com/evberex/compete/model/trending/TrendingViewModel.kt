/*
 * Holds a cached, paged flow of trending items and can rebuild it for another category. Each Pager
 * factory call creates a fresh TrendingPagingSource and stores it in pagingSource, so that
 * property points at the source behind the latest load.
 */
package com.evberex.compete.model.trending

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.api.DataService
import com.evberex.compete.model.category.CategoryListItem

import kotlinx.coroutines.flow.Flow

/**
 * View model for Item related information.
 */
class TrendingViewModel(
    private val dataService: DataService,
    private val context: Context,
    private val categoryListItem: CategoryListItem
) : ViewModel() {

    lateinit var pagingSource: TrendingPagingSource
    /**
     * This is assigned during construction, which also sets the lateinit pagingSource before
     * anything can read it.
     */
    var items: Flow<PagingData<CompeteRecyclerItem>> = createItemsFlow()

    /**
     * Creates a new paging source for the given category and a cached paged flow of its items.
     */
    private fun createItemsFlow(
        categoryId: Int? = null
    ): Flow<PagingData<CompeteRecyclerItem>> {
        pagingSource = TrendingPagingSource(dataService, context, categoryListItem, categoryId)
        return Pager(PagingConfig(pageSize = 10)) {
            TrendingPagingSource(dataService, context, categoryListItem, categoryId).also { pagingSource = it }
        }.flow.cachedIn(viewModelScope)
    }

    fun reloadItems(categoryId: Int? = null) {
        // This swaps in a new flow object, but collectors of the old flow keep receiving from it,
        // so callers must collect items again.
        items = createItemsFlow(categoryId)
    }
}
