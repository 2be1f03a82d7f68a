/*
 * Wraps a list of discover section items as one recycler entry, typed by the discover list layout.
 */
package com.evberex.compete.home.discover

import com.evberex.compete.R
import com.evberex.compete.api.CompeteRecyclerItem

data class DiscoverSection(val discoverSectionItems: List<DiscoverSectionItem>): CompeteRecyclerItem {
    override val type: Int
        get() = R.layout.recycler_item_discover_list
}
