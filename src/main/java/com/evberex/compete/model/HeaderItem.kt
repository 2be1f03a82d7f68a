/*
 * Recycler row holding a title string resource, shown with the header layout.
 */
package com.evberex.compete.model

import com.evberex.compete.R
import com.evberex.compete.api.CompeteRecyclerItem

class HeaderItem(val titleStrRes: Int) : CompeteRecyclerItem {
    override val type: Int
        get() = R.layout.recycler_item_header
}
