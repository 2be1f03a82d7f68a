/*
 * Creates SearchViewModel with the given SearchService and SearchConfig, whatever ViewModel class
 * is requested, so a ViewModelProvider can supply its constructor arguments.
 */
package com.evberex.compete.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evberex.compete.api.SearchService

@Suppress("UNCHECKED_CAST")
class SearchViewModelFactory(private val service: SearchService, private val searchConfig: SearchConfig) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SearchViewModel(service, searchConfig) as T
    }
}
