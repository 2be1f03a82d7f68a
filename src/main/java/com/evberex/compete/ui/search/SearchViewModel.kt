/*
 * Runs a paged search through SearchService and publishes the results as a LiveData map of integer
 * keys to PagingData. Both search and clearSearch replace the items flow and then call
 * createResults. createResults collects that flow and splits each PagingData by item layout type,
 * and the split is chosen by the constructor's searchConfig.
 */
package com.evberex.compete.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import com.evberex.compete.R
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.api.SearchService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

class SearchViewModel(private val searchService: SearchService, private val searchConfig: SearchConfig) : ViewModel() {
    private var items: Flow<PagingData<CompeteRecyclerItem>> = emptyFlow()
    private val _results = MutableLiveData<Map<Int, PagingData<CompeteRecyclerItem>>>()
    val results: LiveData<Map<Int, PagingData<CompeteRecyclerItem>>> = _results

    /**
     * Suspends while the new flow is being collected, so the caller's coroutine should be
     * cancelled to stop collection.
     */
    suspend fun search(query: String, searchingUserId: Int, searchConfig: SearchConfig) {
        items = createItemsFlow(query, searchConfig, searchingUserId)
        createResults()
    }

    private fun createItemsFlow(query: String, searchConfig: SearchConfig, searchingUserId: Int): Flow<PagingData<CompeteRecyclerItem>> {
        // cachedIn(viewModelScope) keeps the loaded pages for repeat collectors and ends when the
        // ViewModel is cleared.
        return Pager(config = PagingConfig(pageSize = Int.MAX_VALUE),
            pagingSourceFactory = { SearchPagingSource(searchService, query, searchConfig, searchingUserId) })
            .flow
            .cachedIn(viewModelScope)
    }

    suspend fun clearSearch() {
        // A one-item flow of empty PagingData, so results is set to empty filtered maps.
        items = flow {
            emit(PagingData.empty())
        }
        createResults()
    }

    private suspend fun createResults() {
        // collectLatest cancels work on an older PagingData when a newer one arrives.
        items.collectLatest { data: PagingData<CompeteRecyclerItem> ->
            when (searchConfig) {
                // Home and Trending post competitions under key 0 and users under key 1, and every
                // other config posts only users under key 0.
                SearchConfig.Home, SearchConfig.Trending -> {
                    val userData = data.filter { it.type == R.layout.recycler_item_user }
                    val competitionData = data.filter { it.type == R.layout.recycler_item_competition }
                    _results.value = mapOf(0 to competitionData, 1 to userData)
                }
                else -> {
                    val userData = data.filter { it.type == R.layout.recycler_item_user }
                    _results.value = mapOf(0 to userData)
                }
            }
        }
    }
}
