package com.evberex.compete.ui.watchvideo

import com.evberex.compete.ui.trending.TrendingRecyclerAdapter

/**
 * AdapterRetryAction is a  class that will be triggered
 * to retry loading the paged data
 * */
class AdapterRetryAction(
    private val adapter: TrendingRecyclerAdapter
) : () -> Unit {
    override fun invoke() {
        // Hands the retry to the paging adapter, which repeats its failed page loads.
        adapter.retry()
    }
}
