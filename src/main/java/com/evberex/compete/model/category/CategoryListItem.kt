/*
 * Feeds the horizontal category strip with its list, the active category (lateinit, so it must be
 * set before binding) and the scroll state restored on each bind.
 */
package com.evberex.compete.model.category

import com.evberex.compete.R
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.model.data.Category

class CategoryListItem(val categoryList: List<Category>) : CompeteRecyclerItem {
    override val type: Int get() = R.layout.recycler_item_category_list
    lateinit var activeCategory: Category
    var scrollPositionOffset: Int = 0
    var firstVisiblePosition: Int = 0
}
