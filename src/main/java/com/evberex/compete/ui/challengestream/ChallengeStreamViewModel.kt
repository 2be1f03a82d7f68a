/*
 * Exposes a stream of challenge items loaded through the data service ten at a time. The stream is
 * cached in the view model's scope, so collectors that return after a configuration change share
 * the pages already loaded instead of restarting.
 */
package com.evberex.compete.ui.challengestream

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.paging.cachedIn
import com.evberex.compete.api.CardViewHolder
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.api.DataService
import kotlinx.coroutines.flow.Flow

class ChallengeStreamViewModel(
    private val dataService: DataService,
    /** A recreated screen sets its own adapter here; paging sources read the one set last. */
    var adapter: PagingDataAdapter<CompeteRecyclerItem, CardViewHolder>
) : ViewModel() {
    var items: Flow<PagingData<CompeteRecyclerItem>> = createItemsFlow()

    private fun createItemsFlow(): Flow<PagingData<CompeteRecyclerItem>> {
        // Each new paging source gets a reference to the adapter property rather than its current
        // value, so it sees any later reassignment.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
            ),
            pagingSourceFactory = {
                ChallengeStreamPagingSource(dataService, ::adapter)
            }
        ).flow.cachedIn(viewModelScope)
    }
}
