/*
 * Loads a competition by id and installs a WatchVideoRecyclerAdapter built from it on the owner's
 * trending list. A local database copy is used first. On a miss, AppData is asked, and a
 * successful result is cached before the adapter is built. UI fields are only touched inside
 * Main-dispatcher blocks, while run's own database read uses the caller's dispatcher.
 */
package com.evberex.compete.ui.watchvideo

import com.evberex.compete.interfaces.VideoStateListener
import com.evberex.compete.model.AppData
import com.evberex.compete.model.data.Competition
import com.evberex.compete.model.database.CompeteDatabase
import com.evberex.compete.model.profile.User

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CompetitionLoader(
    private val database: CompeteDatabase,
    private val competitionId: Int,
    private val owner: WatchVideoFragment,
    private val fragment: WatchVideoFragment,
    private val videoStateListener: VideoStateListener?,
    private val profileUser: User?
) {
    suspend fun run() {
        // Returns null when no stored row has this id, which sends control to the AppData branch.
        val cacheComp = database.competitionDao().loadCompetitionById(competitionId)
        if (cacheComp != null) {
            // The RecyclerView adapter must be set on the main thread.
            withContext(Dispatchers.Main) {
                owner.competitionTitle = cacheComp.title
                owner.trendingRecyclerView.adapter = WatchVideoRecyclerAdapter(
                    fragment,
                    owner.recyclerList,
                    owner,
                    owner,
                    owner,
                    videoStateListener,
                    cacheComp,
                    profileUser,
                    owner,
                    owner,
                    owner.screenReferrer
                )
            }
        } else {
            // Not in the local database: load it through AppData and cache it on success
            AppData.loadCompetitionWithId(competitionId) { isLoaded, model ->
                CoroutineScope(Dispatchers.IO).launch {
                    // This coroutine is independent of run, so run does not wait for the insert or
                    // the adapter. Caching here means a later run with the same id takes the
                    // database branch.
                    if (isLoaded && model is Competition) {
                        database.competitionDao().insertCompetitions(model)
                        owner.competitionTitle = model.title
                    }
                    // The adapter is set whether or not loading succeeded, receiving model as a
                    // nullable Competition.
                    withContext(Dispatchers.Main) {
                        owner.trendingRecyclerView.adapter = WatchVideoRecyclerAdapter(
                            fragment,
                            owner.recyclerList,
                            owner,
                            owner,
                            owner,
                            videoStateListener,
                            model as Competition?,
                            profileUser,
                            owner,
                            owner,
                            owner.screenReferrer
                        )
                    }
                }
            }
        }
    }
}
