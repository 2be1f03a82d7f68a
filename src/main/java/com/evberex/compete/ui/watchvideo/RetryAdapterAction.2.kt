package com.evberex.compete.ui.watchvideo

import com.evberex.compete.ui.trending.TrendingRecyclerAdapter

/**
 * Lets adapter.retry() be passed wherever a () -> Unit callback is expected.
 */
class RetryAdapterAction(val adapter: TrendingRecyclerAdapter): () -> Unit {
    override fun invoke() {
        adapter.retry()
    }
}
