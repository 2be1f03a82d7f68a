/*
 * Describes a discover card for one category id, holding the items the card picks one from.
 */
package com.evberex.compete.home.discover

import com.evberex.compete.R
import java.io.Serializable

class DiscoverSectionCategoryItem(val category: Int, val items: MutableList<DiscoverItem> = mutableListOf()): DiscoverSectionItem, Serializable {
    override val type: Int
        get() = R.layout.recycler_item_discover
}
