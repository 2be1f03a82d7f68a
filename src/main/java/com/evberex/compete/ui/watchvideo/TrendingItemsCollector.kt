/*
 * Feeds a TrendingViewModel's items flow into a TrendingRecyclerAdapter. run suspends while
 * collecting, and collectLatest cancels an unfinished submitData when newer data arrives. A null
 * model or items makes run return at once.
 */
package com.evberex.compete.ui.watchvideo

import com.evberex.compete.model.trending.TrendingViewModel
import com.evberex.compete.ui.trending.TrendingRecyclerAdapter

import kotlinx.coroutines.flow.collectLatest

class TrendingItemsCollector(
    private val mModel: TrendingViewModel?,
    private val mAdapter: TrendingRecyclerAdapter
) {
    suspend fun run() {
        mModel?.items?.collectLatest {
            mAdapter.submitData(it)
        }
    }
}
