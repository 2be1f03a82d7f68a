package com.evberex.compete.model.share

import com.evberex.compete.R
import com.evberex.compete.api.CompeteRecyclerItem

/**
 * Represents a share section card item.
 */
class ShareListItem : CompeteRecyclerItem {

    /**
     * Defaults to false, which makes the card collapse when bound.
     */
    var showSection = false

    /**
     * The type is the layout resource id.
     */
    override val type: Int
        get() = R.layout.recycler_item_share_section
}
