/*
 * Same behaviour as RetryAdapterAction, but the adapter is kept private; invoking it calls retry.
 */
package com.evberex.compete.ui.watchvideo

import com.evberex.compete.ui.trending.TrendingRecyclerAdapter

class RetryAdapterRefresh(
    private val mAdapter: TrendingRecyclerAdapter
) : () -> Unit {
    override fun invoke() {
        mAdapter.retry()
    }
}
