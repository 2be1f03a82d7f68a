package com.evberex.compete.ui.watchvideo

import com.evberex.compete.ui.trending.TrendingRecyclerAdapter

/**
 * Exposes the adapter's retry as a plain () -> Unit callback.
 */
class RetryAdapterAction(
    private val mAdapter: TrendingRecyclerAdapter
) : () -> Unit {
    override fun invoke() {
        mAdapter.retry()
    }
}
