package com.evberex.compete.ui.challengestream

import androidx.paging.PagingDataAdapter
import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.evberex.compete.api.CardViewHolder
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.api.DataService
import com.evberex.compete.model.Constants
import com.evberex.compete.model.data.StreamItem
import com.evberex.compete.model.data.StreamItemType

import java.io.IOException

import retrofit2.HttpException

/**
 * Pages the challenge stream. A null key starts the personal stream at
 * [Constants.CHALLENGE_PERSONAL_STREAM_URL], which then follows its links.next. Once it has no next
 * page the key becomes [GENERIC_STREAM_KEY]: the generic stream, which sends the seeds (list ids)
 * of the generic items the adapter shown now holds as used_lists_ids, so each page is a new list.
 */
class ChallengeStreamPagingSource(
        private val dataService: DataService,
        private val adapter: () -> PagingDataAdapter<CompeteRecyclerItem, CardViewHolder>
    ): PagingSource<String, CompeteRecyclerItem>() {

    // The generic stream has no links: every generic page uses the same key.
    override val keyReuseSupported: Boolean = true

    override suspend fun load(params: LoadParams<String>): LoadResult<String, CompeteRecyclerItem> {
        return try {
            if (params.key != GENERIC_STREAM_KEY) {
                val result = dataService.getChallengePersonalStream(params.key ?: Constants.CHALLENGE_PERSONAL_STREAM_URL)
                result.results.forEach {
                    it.streamItemType = StreamItemType.Personalised
                    it.personalisedRatio = result.personalisedRatio
                }
                LoadResult.Page(
                    data = result.results,
                    prevKey = null,
                    nextKey = result.links.next ?: GENERIC_STREAM_KEY
                )
            } else {
                val usedListsIds = adapter().snapshot().items.filterIsInstance<StreamItem>()
                    .filter { it.streamItemType == StreamItemType.Generic }
                    .mapNotNull { it.seedNumber }
                    .distinct()
                val result = dataService.getChallengeGenericStream(usedListsIds)
                result.results.forEach {
                    it.streamItemType = StreamItemType.Generic
                    it.seedNumber = result.seed
                    it.personalisedRatio = result.personalisedRatio
                }
                // An empty list means the stream has nothing more to give.
                LoadResult.Page(
                    data = result.results,
                    prevKey = null,
                    nextKey = if (result.results.isEmpty()) null else GENERIC_STREAM_KEY
                )
            }
        } catch (exception: IOException) {

            LoadResult.Error(exception)
        } catch (exception: HttpException) {

            LoadResult.Error(exception)
        }
    }

    // A refresh starts the stream again from its first page.
    override fun getRefreshKey(state: PagingState<String, CompeteRecyclerItem>): String? = null

    companion object {
        const val GENERIC_STREAM_KEY = "generic"
    }
}
