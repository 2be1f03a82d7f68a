/*
 * Callback handing over the recycler items once they are loaded.
 */
package com.evberex.compete.api.interfaces

import com.evberex.compete.api.CompeteRecyclerItem

interface TrendingModelChangedListener {
    fun onItemsLoaded(items: List<CompeteRecyclerItem>)
}
