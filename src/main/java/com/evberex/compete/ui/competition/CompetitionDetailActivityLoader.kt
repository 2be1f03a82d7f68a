/*
 * Loads a competition into the detail activity in two passes, and each pass ends in setupUI on the
 * main thread. The database copy, if there is one, is applied first. The server result then
 * replaces it and is written back to the database. That result also decides which analytics screen
 * name is logged, based on the competition's phase.
 */
package com.evberex.compete.ui.competition

import com.evberex.compete.analytics.EventLogger
import com.evberex.compete.analytics.EventScreenName
import com.evberex.compete.model.AppData
import com.evberex.compete.model.data.Competition
import com.evberex.compete.model.data.CompetitionType
import com.evberex.compete.model.database.CompeteDatabase
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Shows the cached competition first, then refreshes it from the server and logs the screen view.
internal suspend fun CompetitionDetailActivity.loadCompetition(database: CompeteDatabase, competitionId: Int) {
    database.competitionDao().loadCompetitionById(competitionId)?.let { cachedCompetition ->
        competition = cachedCompetition
        competitionInitialized = true
        withContext(Dispatchers.Main) {
            setupUI()
        }
    }

    // The callback's work runs on the IO dispatcher in the activity's lifecycle scope, so it is
    // cancelled along with the activity and the database insert stays off the main thread.
    AppData.loadCompetitionWithId(competitionId) { success, item ->
        lifecycleScope.launch(Dispatchers.IO) {
            // A failed load, or an item that is not a Competition, leaves the cached copy and the
            // UI unchanged and logs nothing.
            if (!success) return@launch
            if (item !is Competition) return@launch
            competition = item
            competitionInitialized = true
            database.competitionDao().insertCompetitions(item)

            withContext(Dispatchers.Main) {
                setupUI()
            }

            val params = hashMapOf(
                "category_id" to competition.main_category.toString(),
                "competition_id" to competitionId.toString()
            )

            // Ended competitions log results only when winners are shown and log closed otherwise.
            // Active, ending and upcoming phases all log details, and any other phase logs
            // nothing.
            when (competition.competitionType) {
                CompetitionType.CompetitionEnded -> {
                    if (competition.show_winners) {
                        EventLogger.logScreenView(EventScreenName.COMPETITION_RESULTS)
                        EventLogger.logEvent(EventScreenName.COMPETITION_RESULTS, params)
                    } else {
                        EventLogger.logScreenView(EventScreenName.COMPETITION_CLOSED)
                        EventLogger.logEvent(EventScreenName.COMPETITION_CLOSED, params)
                    }
                }
                CompetitionType.CompetitionActive,
                CompetitionType.CompetitionEnding -> {
                    EventLogger.logScreenView(EventScreenName.COMPETITION_DETAILS)
                    EventLogger.logEvent(EventScreenName.COMPETITION_DETAILS, params)
                }
                CompetitionType.CompetitionSoonComing,
                CompetitionType.CompetitionComing -> {
                    EventLogger.logScreenView(EventScreenName.COMPETITION_DETAILS)
                    EventLogger.logEvent(EventScreenName.COMPETITION_DETAILS, params)
                }
                else -> {}
            }
        }
    }
}
