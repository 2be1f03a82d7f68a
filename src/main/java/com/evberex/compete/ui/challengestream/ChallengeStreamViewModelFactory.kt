/*
 * Creates the challenge stream's view model with the data service and paging adapter it was built
 * with.
 */
package com.evberex.compete.ui.challengestream

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingDataAdapter

import com.evberex.compete.api.CardViewHolder
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.api.DataService

class ChallengeStreamViewModelFactory(
        private val dataService: DataService,
        private val adapter: PagingDataAdapter<CompeteRecyclerItem, CardViewHolder>
    ): ViewModelProvider.NewInstanceFactory() {

    /**
     * Always returns a ChallengeStreamViewModel, whatever modelClass is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Every view model it creates gets these same dataService and adapter instances.
        return ChallengeStreamViewModel(dataService, adapter) as T
    }

}
