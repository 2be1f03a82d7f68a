package com.evberex.compete.ui.watchvideo

import com.evberex.compete.model.data.UserFollow
import com.evberex.compete.model.database.CompeteDatabase

/**
 * insertFollowStatusCoroutine is a coroutine that inserts new followStatus
 * */
suspend fun insertFollowStatusCoroutine(
    database: CompeteDatabase,
    userFollows: List<UserFollow>
) {
    // Stores every follow as received, with no check against existing rows.
    database.userFollowsDao().insertFollows(userFollows)
}
