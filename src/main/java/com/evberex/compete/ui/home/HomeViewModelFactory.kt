/*
 * Gives HomeViewModel its dependencies, which a plain NewInstanceFactory cannot pass through a
 * no-argument constructor. create ignores modelClass and returns a new HomeViewModel built from
 * the stored values on every call.
 */
package com.evberex.compete.ui.home

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evberex.compete.api.DataService
import com.evberex.compete.home.competitioncarousel.CompetitionCarouselSection
import com.evberex.compete.home.discover.DiscoverSection
import com.evberex.compete.model.category.CategoryListItem
import com.evberex.compete.model.review.ReviewListItem
import com.evberex.compete.model.share.ShareListItem

/**
 * Factory for home screen viewmodel
 *
 */
class HomeViewModelFactory(
    private val dataService: DataService,
    private val context: Context,
    private val discoverSection: DiscoverSection,
    private val categoryListItem: CategoryListItem,
    private val compCarouselSection: CompetitionCarouselSection,
    private val reviewListItem: ReviewListItem? = null,
    private val shareListItem: ShareListItem? = null
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Callers must ask for HomeViewModel, because the cast to T is unchecked and another class
        // would fail only where the result is used.
        return HomeViewModel(
            dataService,
            context,
            discoverSection,
            categoryListItem,
            compCarouselSection,
            reviewListItem,
            shareListItem
        ) as T

    }
}
