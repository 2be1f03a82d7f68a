package com.evberex.compete.ui.watchvideo

import com.evberex.compete.model.data.UserFollow
import com.evberex.compete.model.database.CompeteDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * FollowStatusLoadCallback is a callback function class that will be triggered
 * after the followStatus has been loaded and stores it in the database
 * */
class FollowStatusLoadCallback(private val database: CompeteDatabase) : Function1<List<UserFollow>, Unit> {
    override fun invoke(userFollows: List<UserFollow>) {
        // The insert runs in a new scope on the IO dispatcher, so invoke returns at once and the
        // write is not bound to the caller's lifetime.
        CoroutineScope(Dispatchers.IO).launch {
            insertFollowStatusCoroutine(database, userFollows)
        }
    }
}
