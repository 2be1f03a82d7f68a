package com.evberex.compete.model.gameclips

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evberex.compete.api.XboxService

/**
 * Factory to generate a [GameClipViewModel] for the clips of one competition.
 */
class GameClipViewModelFactory(
    private val xboxService: XboxService,
    private val competitionId: Int
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        GameClipViewModel(xboxService, competitionId) as T
}
