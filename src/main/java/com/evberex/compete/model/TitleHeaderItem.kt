/*
 * Recycler row with a plain title and a TitleHeaderType, shown using the search header layout
 * rather than the header layout.
 */
package com.evberex.compete.model

import com.evberex.compete.R
import com.evberex.compete.api.CompeteRecyclerItem

class TitleHeaderItem(
        val title: String,
        val titleHeaderType: TitleHeaderType)
    : CompeteRecyclerItem {
    override val type: Int
        get() = R.layout.recycler_item_search_header
}
