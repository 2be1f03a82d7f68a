/*
 * Wraps a TrendingRecyclerAdapter as a no-argument function whose call retries it.
 */
package com.evberex.compete.ui.watchvideo

import com.evberex.compete.ui.trending.TrendingRecyclerAdapter

class RetryAdapterAction(
    val adapter: TrendingRecyclerAdapter
) : () -> Unit {
    override fun invoke() {
        adapter.retry()
    }
}
