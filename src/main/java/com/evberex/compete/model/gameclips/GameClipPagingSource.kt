/*
 * Pages Xbox game clips for one competition into the Paging library, using URLs as keys. A load
 * with a null or empty key fetches nothing and returns an empty page whose next key is the
 * competition's clip endpoint. Later loads fetch that URL and follow the response's next and
 * previous links, and a null next link ends paging.
 */
package com.evberex.compete.model.gameclips

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.api.GameClipResponse
import com.evberex.compete.api.XboxService

import java.io.IOException

import retrofit2.HttpException

class GameClipPagingSource(
    private val xboxService: XboxService,
    private val competitionId: Int? = null
) : PagingSource<String, CompeteRecyclerItem>() {

    override suspend fun load(
        params: LoadParams<String>
    ): LoadResult<String, CompeteRecyclerItem> {
        val API_URL = "mobile-api/competitions/$competitionId/xbox-clips/"
        return try {
            val response: GameClipResponse? = when (params.key.isNullOrEmpty()) {
                true -> null
                false -> xboxService.getXboxClips(params.key!!)
            }
            LoadResult.Page(
                data = response?.results ?: listOf(),
                nextKey =
                if (response == null) API_URL else response.links.next,
                prevKey = response?.links?.previous
            )
        } catch (e: IOException) {
            // Network and HTTP failures become error results that the pager reports, so the
            // exception does not reach the collector.
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }


    /**
     * A refresh restarts from the page nearest the scroll anchor, using its previous link, or else
     * its next link.
     */
    override fun getRefreshKey(state: PagingState<String, CompeteRecyclerItem>): String? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey ?: anchorPage?.nextKey
        }
    }
}
