package com.evberex.compete.ui.watchvideo

import com.evberex.compete.model.AppData
import com.evberex.compete.model.data.UserFollow
import com.evberex.compete.model.database.CompeteDatabase
import com.evberex.compete.model.database.CompeteDatabaseUtil

/**
 * loadFollowStatusCoroutine filters the userFollows that are stored in the database
 * and loads the userFollows that do not exist there yet
 * */
suspend fun loadFollowStatusCoroutine(
    userIdsWithoutDuplicates: List<Int>,
    database: CompeteDatabase
) {
    val userFollows =
        CompeteDatabaseUtil.loadUserFollowsByIds(userIdsWithoutDuplicates, database)
    // Only ids with no stored follow are requested. For example, ids [1,2,3] with 2 stored request
    // [1,3].
    val userIdsForNetworkRequest =
        userIdsWithoutDuplicates.filterNot { id -> userFollows.any { it.id == id } }
    // An empty list skips the network call entirely.
    if (userIdsForNetworkRequest.isNotEmpty())
        AppData.loadUserFollows(userIdsForNetworkRequest.toIntArray(), FollowStatusLoadCallback(database))
}
