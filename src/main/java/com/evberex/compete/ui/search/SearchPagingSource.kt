/*
 * Loads search results for one query page by page, using a URL path as each page key. On the first
 * load, `searchConfig` picks a default path, and `searchingUserId` also shapes it for follower,
 * following and superstar lists. Each later key is a previous or next link returned by the server.
 * `load` hands the path to `queryUsers` or `queryUsersAndComps`. Each of those calls
 * `searchService`, flattens the response into a list with a header before each non-empty group,
 * and returns the server links as the page keys. Network and HTTP failures become
 * `LoadResult.Error`.
 */
package com.evberex.compete.ui.search

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.evberex.compete.R
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.api.SearchService
import com.evberex.compete.model.HeaderItem
import retrofit2.HttpException
import java.io.IOException

/**
 * The same `query` is sent with every page request; only the URL changes between pages.
 */
class SearchPagingSource(private val searchService: SearchService, private val query: String,
                         private val searchConfig: SearchConfig, private val searchingUserId: Int)
    : PagingSource<String, CompeteRecyclerItem>() {

    override fun getRefreshKey(state: PagingState<String, CompeteRecyclerItem>): String? {
        // Try to find the page key of the closest page to anchorPosition from
        // either the prevKey or the nextKey, but you need to handle nullability
        // here:
        //  * prevKey == null -> anchorPage is the first page.
        //  * nextKey == null -> anchorPage is the last page.
        //  * both prevKey and nextKey null -> anchorPage is the initial page, so
        //    just return null.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey ?: anchorPage?.nextKey
        }
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, CompeteRecyclerItem> {
        try {
            // For example, a `searchingUserId` of 7 gives "mobile-api/users/7", while 0 or a
            // negative id falls back to "mobile-api/me".
            val searchingUserBaseUrl = if (searchingUserId > 0) "mobile-api/users/$searchingUserId" else "mobile-api/me"
            return when (searchConfig) {
                // `params.key` is null only when there is no stored page key, so the default path
                // is used; otherwise the key is a full link taken from an earlier page.
                SearchConfig.Home, SearchConfig.Trending -> queryUsersAndComps(params.key ?: "mobile-api/search-competitions-users/")
                SearchConfig.Profile -> queryUsers(params.key ?: "mobile-api/users/")
                SearchConfig.Followers -> queryUsers(params.key ?: "$searchingUserBaseUrl/followed-by/")
                SearchConfig.Following -> queryUsers(params.key ?: "$searchingUserBaseUrl/follows/")
                SearchConfig.SuperStars -> queryUsers(params.key ?: "$searchingUserBaseUrl/owned-superstars/")
            }

        } catch (exception: IOException) {
            // Only `IOException` and `HttpException` are turned into an error result; any other
            // exception propagates out of `load`.
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        }

    }

    private suspend fun queryUsers(url: String): LoadResult.Page<String, CompeteRecyclerItem> {
        val result = searchService.searchUsers(url, query)
        val searchResult = mutableListOf<CompeteRecyclerItem>()
        addUsers(searchResult, result.results)
        return LoadResult.Page(
            data = searchResult,
            prevKey = result.links.previous,
            nextKey = result.links.next
        )
    }

    private suspend fun queryUsersAndComps(url: String): LoadResult.Page<String, CompeteRecyclerItem> {
        val result = searchService.searchHome(url = url, query = query)
        val searchResult = mutableListOf<CompeteRecyclerItem>()
        val compsResult = mutableListOf<CompeteRecyclerItem>()
        val usersResult = mutableListOf<CompeteRecyclerItem>()
        // A response can hold several results, each with nullable comps and users lists, and all
        // of them are merged before the headers are added.
        result.results.forEach {
            it.comps?.let { items ->
                compsResult.addAll(items)
            }
            it.users?.let { items ->
                usersResult.addAll(items)
            }
        }
        // Users come first, then competitions. For example, two users and no comps yield [users
        // header, u1, u2] with no competitions header.
        addUsers(searchResult, usersResult)
        if (compsResult.isNotEmpty()) {
            searchResult.add(HeaderItem(R.string.competitions))
        }
        searchResult.addAll(compsResult)

        return LoadResult.Page(
            data = searchResult,
            prevKey = result.links.previous,
            nextKey = result.links.next
        )
    }

    private fun addUsers(searchResult: MutableList<CompeteRecyclerItem>, results: List<CompeteRecyclerItem>) {
        // An empty list adds nothing, not even its header.
        if (results.isNotEmpty()) {
            searchResult.add(HeaderItem(R.string.users))
        }
        searchResult.addAll(results)
    }

    /**
     * Returning true lets Paging accept the same key for more than one load instead of treating it
     * as an error.
     */
    override val keyReuseSupported: Boolean
        get() = true
}
