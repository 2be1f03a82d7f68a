package com.evberex.compete.ui.competition

import android.content.Context

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.evberex.compete.R
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.api.DataService
import com.evberex.compete.model.TitleHeaderItem
import com.evberex.compete.model.TitleHeaderType
import com.evberex.compete.model.category.CategoryListItem
import com.evberex.compete.model.data.Competition
import com.evberex.compete.model.data.CompetitionType
import com.evberex.compete.model.data.RequestResult

import java.io.IOException

import retrofit2.HttpException

/**
 * Page keys are request paths passed to getCompetitions. A null or empty key builds a local header
 * page without a network call.
 */
class CompetitionPagingSource(
        private val dataService: DataService,
        private val context: Context,
        private val categoryListItem: CategoryListItem,
        private val categoryId: Int? = null
    ): PagingSource<String, CompeteRecyclerItem>() {

    private var section: CompetitionType? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, CompeteRecyclerItem> {
        var result: RequestResult? = null

        return try {

            val items: MutableList<CompeteRecyclerItem> = mutableListOf()
            val next: String?

            if (params.key.isNullOrEmpty()) {

                // The first page holds only the title header and the category list. Competitions
                // begin at the "mobile-api/competitions/" key it returns as nextKey.
                items.add(TitleHeaderItem(title = context.getString(R.string.title_comps), titleHeaderType = TitleHeaderType.COMPS))
                items.add(categoryListItem)

                next = "mobile-api/competitions/"

            } else {

                // The category filter is added only for a non-negative categoryId and a key that
                // lacks "category_id". For example, categoryId -1 or null loads all categories.
                val requestCategoryId = if (categoryId == null || categoryId < 0 || params.key!!.contains("category_id")) null else categoryId

                result = dataService.getCompetitions(
                    url = params.key!!,
                    category = requestCategoryId)

                // Mark the first competition of each competition type as a section header, as Home does
                result.results.filterIsInstance<Competition>().forEach { item ->
                    if (section != item.competitionType) {
                        item.isHeaderCompetition = true
                        section = item.competitionType
                    }
                }
                items.addAll(result.results)
                next = result.links?.next

            }

            // On the header page result stays null, so prevKey is null there.
            LoadResult.Page(
                data = items,
                prevKey = result?.let { it.links?.previous ?: "" },
                nextKey = next
            )
        } catch (exception: IOException) {

            LoadResult.Error(exception)
        } catch (exception: HttpException) {

            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<String, CompeteRecyclerItem>): String? {
        // Try to find the page key of the closest page to anchorPosition, from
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
}
