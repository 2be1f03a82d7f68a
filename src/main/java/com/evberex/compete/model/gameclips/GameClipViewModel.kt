/*
 * Exposes paged game clips for one competition, cached in viewModelScope so collectors share
 * loaded pages for the ViewModel's lifetime. reloadData replaces the flow with one from a new
 * pager.
 */
package com.evberex.compete.model.gameclips

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.api.XboxService

import kotlinx.coroutines.flow.Flow

class GameClipViewModel(
    private val xboxService: XboxService,
    private val competitionId: Int
) : ViewModel() {
    var flow = createItemsFlow()

    private fun createItemsFlow(): Flow<PagingData<CompeteRecyclerItem>> {
        return Pager(
            config = PagingConfig(4),
            pagingSourceFactory = { GameClipPagingSource(xboxService, competitionId) }
        ).flow.cachedIn(viewModelScope)
    }

    // reset the flow creation
    fun reloadData() {
        // Collectors of the old flow keep receiving it, so the UI must collect flow again to see
        // the reload.
        flow = createItemsFlow()
    }
}
