/*
 * Callback delivering a freshly loaded list of recycler items to the implementer.
 */
package com.evberex.compete.interfaces

import com.evberex.compete.api.CompeteRecyclerItem

interface TrendingModelChangedListener {
    fun onItemsLoaded(items: List<CompeteRecyclerItem>)
}
