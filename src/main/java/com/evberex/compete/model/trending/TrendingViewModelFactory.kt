/*
 * Builds a TrendingViewModel from the data service, context and category item given to this
 * factory.
 */
package com.evberex.compete.model.trending

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evberex.compete.api.DataService
import com.evberex.compete.model.category.CategoryListItem

/**
 * Factory to generate a view model.
 */
class TrendingViewModelFactory(
    private val dataService: DataService,
    private val context: Context,
    private val categoryListItem: CategoryListItem
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Returns a TrendingViewModel whatever class is requested, and the cast assumes modelClass is
     * TrendingViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        TrendingViewModel(dataService, context, categoryListItem) as T
}
