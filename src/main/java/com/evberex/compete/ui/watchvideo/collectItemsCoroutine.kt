package com.evberex.compete.ui.watchvideo

import com.evberex.compete.ui.challengestream.ChallengeStreamViewModel
import com.evberex.compete.ui.trending.TrendingRecyclerAdapter
import kotlinx.coroutines.flow.collectLatest

/**
 * collectItemsCoroutine is a coroutine that refreshes the recyclerview
 * with the new paging data
 * */
suspend fun collectItemsCoroutine(
    challengeStreamViewModel: ChallengeStreamViewModel,
    adapter: TrendingRecyclerAdapter
) {
    // collectLatest cancels the running submit when new data arrives, so the suspended submitData
    // makes way for the newest PagingData.
    challengeStreamViewModel.items.collectLatest {
        submitPagingDataCoroutine(adapter, it)
    }
}
