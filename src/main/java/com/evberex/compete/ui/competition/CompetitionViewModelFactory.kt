/*
 * Builds a CompetitionViewModel from the given service, context and category list item whatever
 * modelClass is requested. The unchecked cast fails only where the result is used as another
 * class.
 */
package com.evberex.compete.ui.competition

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evberex.compete.api.DataService
import com.evberex.compete.model.category.CategoryListItem

class CompetitionViewModelFactory(
        private val dataService: DataService,
        private val context: Context,
        private val categoryListItem: CategoryListItem
    ): ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CompetitionViewModel(dataService, context, categoryListItem) as T
    }

}
