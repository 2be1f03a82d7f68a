/*
 * Callback that lets search result rows report which item was tapped.
 */
package com.evberex.compete.ui.search

import com.evberex.compete.api.CompeteRecyclerItem

interface SearchItemClickListener {
    fun onClick(item: CompeteRecyclerItem)
}
