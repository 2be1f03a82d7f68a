/*
 * A category with active and default icon URLs, used directly as a recycler item.
 */
package com.evberex.compete.model.data

import com.evberex.compete.R
import com.evberex.compete.api.CompeteRecyclerItem

data class Category(
    val icon_active: String,
    val icon_default: String,
    val id: Int,
    val name: String,
    val status: String
) : CompeteRecyclerItem {
    /**
     * The view type is the top-category layout id.
     */
    override val type: Int
        get() = R.layout.recycler_item_top_category
}
