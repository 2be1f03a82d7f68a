/*
 * Supplies home-screen pages keyed by a URL string. A null or empty key yields a first page built
 * locally from the header, carousel, optional share and review items, category list and discover
 * section, with the competitions path as next key. Each later key goes to
 * DataService.getCompetitions, and the first competition of each new competitionType is flagged as
 * a section header. The section field carries the last type across loads, so pages are expected in
 * order. IOException and HttpException become LoadResult.Error; other exceptions propagate.
 */
package com.evberex.compete.ui.home

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.evberex.compete.R
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.api.DataService
import com.evberex.compete.home.competitioncarousel.CompetitionCarouselSection
import com.evberex.compete.home.discover.DiscoverSection
import com.evberex.compete.model.TitleHeaderItem
import com.evberex.compete.model.TitleHeaderType
import com.evberex.compete.model.category.CategoryListItem
import com.evberex.compete.model.data.Competition
import com.evberex.compete.model.data.CompetitionType
import com.evberex.compete.model.data.RequestResult
import com.evberex.compete.model.review.ReviewListItem
import com.evberex.compete.model.share.ShareListItem
import retrofit2.HttpException
import java.io.IOException

class HomePagingSource(
    private val dataService: DataService,
    private val context: Context,
    private val discoverSection: DiscoverSection,
    private val categoryListItem: CategoryListItem,
    private val compCarouselSection: CompetitionCarouselSection,
    private val reviewListItem: ReviewListItem? = null,
    private val shareListItem: ShareListItem? = null,
    private val categoryId: Int? = null,
) : PagingSource<String, CompeteRecyclerItem>() {
    /**
     * Last competitionType seen, kept between load calls; e.g. pages [A, A] then [A, B] flag only
     * the first A and the first B.
     */
    private var section: CompetitionType? = null
    override suspend fun load(params: LoadParams<String>): LoadResult<String, CompeteRecyclerItem> {
        return try {
            val data = arrayListOf<CompeteRecyclerItem>()

            var newURL: String? = null

            // A missing or empty key is the first load and makes no network request; response
            // stays null, so that page has no prevKey.
            val response: RequestResult? = if (params.key.isNullOrEmpty()) {
                data.add(
                    TitleHeaderItem(
                        context.getString(R.string.title_home),
                        TitleHeaderType.HOME
                    )
                )
                data.add(compCarouselSection)
                newURL = "mobile-api/competitions/"
                // Share and review rows appear only when their items were passed to the
                // constructor.
                shareListItem?.let { data.add(it) }
                reviewListItem?.let { data.add(it) }
                data.add(categoryListItem)
                data.add(discoverSection)
                null
            } else {
                // categoryId is sent only when it is non-negative and the key URL does not already
                // contain "category_id"; e.g. categoryId 3 with a next link holding category_id
                // sends null instead.
                val response = dataService.getCompetitions(
                    params.key!!,
                    if (categoryId != null && categoryId >= 0) {
                        if (!params.key!!.contains("category_id")) {
                            categoryId
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                )
                // Mark the first competition of each competition type as a section header
                response.results.map { item ->
                    when (item) {
                        is Competition -> {
                            // Sets the flag in place on the result objects, which are then added
                            // to data.
                            if (section != item.competitionType) {
                                item.isHeaderCompetition = true
                                section = item.competitionType

                            }

                        }
                        else -> {
                        }
                    }
                }
                data.addAll(response.results)
                // A null next link ends paging after this page.
                newURL = response.links.next
                response
            }

            LoadResult.Page(
                data = data,
                prevKey = response?.links?.previous,
                nextKey = newURL
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }

    }

    override fun getRefreshKey(state: PagingState<String, CompeteRecyclerItem>): String? {
        // Uses the closest page's prevKey. With no anchor position or no prevKey it
        // returns null, and the refresh starts from the first page.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey
        }
    }
}
