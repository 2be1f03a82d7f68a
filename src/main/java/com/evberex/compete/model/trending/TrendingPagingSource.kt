/*
 * Supplies pages of trending items keyed by API URL strings. The first load has no key and yields
 * only a title header and the category item, with the trending URL as its next key. Later loads
 * fetch their key URL through DataService and follow the server's next link. Each page is also
 * reported to an optional listener.
 */
package com.evberex.compete.model.trending

import android.content.Context

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.evberex.compete.R
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.api.DataService
import com.evberex.compete.interfaces.TrendingModelChangedListener
import com.evberex.compete.model.TitleHeaderItem
import com.evberex.compete.model.TitleHeaderType
import com.evberex.compete.model.category.CategoryListItem
import com.evberex.compete.model.data.RequestResult

import java.io.IOException

import retrofit2.HttpException

/**
 * Page loader for loading trending [CompeteRecyclerItem] data for the RecyclerView.
 */
class TrendingPagingSource(
    private val dataService: DataService,
    private val context: Context,
    private val categoryListItem: CategoryListItem,
    private val categoryId: Int? = null
) : PagingSource<String, CompeteRecyclerItem>() {

    var trendingModelChangedListener: TrendingModelChangedListener? = null

    override suspend fun load(
        params: LoadParams<String>
    ): LoadResult<String, CompeteRecyclerItem> {
        // A null or negative categoryId selects the global URL; for example, -1 gives
        // mobile-api/trendings/.
        try {
            // Choose appropriate API to hit and object to return.
            val urlToHit = if (categoryId != null && categoryId >= 0) {
                "mobile-api/categories/$categoryId/trendings/"
            } else {
                "mobile-api/trendings/"
            }
            var result: RequestResult? = null
            // This keeps the starting URL only for the header page. Fetched pages replace it with
            // the server's next link, and a null link ends forward paging.
            var nextKey: String? = urlToHit

            val items = mutableListOf<CompeteRecyclerItem>()
            // For initial requests, include a title and the category w/ its list of subcategories.
            if (params.key == null || params.key!!.isEmpty()) {
                items.add(
                    TitleHeaderItem(
                        title = context.getString(R.string.title_trending),
                        titleHeaderType = TitleHeaderType.TRENDING
                    )
                )
                items.add(categoryListItem)
            } else {
                result = dataService.getCompetitions(params.key!!)
                items.addAll(result.results)
                nextKey = result.links.next
            }

            trendingModelChangedListener?.onItemsLoaded(items)

            // prevKey is null for the header page because result is never set on that path.
            return LoadResult.Page(
                data = items,
                prevKey = result?.links?.previous,
                nextKey = nextKey
            )
        } catch (e: IOException) {
            // Only I/O and HTTP failures become error results; any other exception propagates out
            // of load.
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<String, CompeteRecyclerItem>): String? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // A refresh restarts from the key next to the anchored page. For the header page that
            // is the first API URL.
            anchorPage?.prevKey ?: anchorPage?.nextKey
        }
    }
}
