/*
 * Holds a paged flow of competition items cached in viewModelScope. Its Pager's factory creates a
 * fresh CompetitionPagingSource on each invalidation. reloadItems replaces items with a new flow
 * for the given category id, so collectors must then collect the new items, because the old flow
 * keeps its old filter.
 */
package com.evberex.compete.ui.competition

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

class CompetitionViewModel(
    private val dataService: DataService,
    private val context: Context,
    private val categoryListItem: CategoryListItem,
    ): ViewModel() {

        var items = createItemsFlow()

        private fun createItemsFlow(categoryId: Int? = null): Flow<PagingData<CompeteRecyclerItem>> {
            // The page source ignores the requested load size, so the length of each page comes
            // from the server.
            return Pager(
                    config = PagingConfig(pageSize = 10),
                    initialKey = null,
                    pagingSourceFactory = { CompetitionPagingSource(dataService, context, categoryListItem, categoryId) }
                ).flow.cachedIn(viewModelScope)
        }

        fun reloadItems(categoryId: Int? = null) {
            items = createItemsFlow(categoryId)
        }

}
