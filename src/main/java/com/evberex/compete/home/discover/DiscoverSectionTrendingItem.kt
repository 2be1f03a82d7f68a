/*
 * Describes a discover card for one trending item, tagged with its category id, using the card
 * layout.
 */
package com.evberex.compete.home.discover

import com.evberex.compete.R
import java.io.Serializable

class DiscoverSectionTrendingItem(val category: Int, val item: DiscoverItem): DiscoverSectionItem, Serializable {
    override val type: Int
        get() = R.layout.recycler_item_discover
}
