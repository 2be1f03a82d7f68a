package com.evberex.compete.ui.watchvideo

import androidx.paging.PagingData
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.ui.trending.TrendingRecyclerAdapter

/**
 * submitPagingDataCoroutine is a coroutine that submits the new paging
 * data to the recyclerview adapter
 * */
suspend fun submitPagingDataCoroutine(
    adapter: TrendingRecyclerAdapter,
    data: PagingData<CompeteRecyclerItem>
) {
    // submitData suspends while this PagingData stays current, so the call does not return after
    // one page.
    adapter.submitData(data)
}
