/*
 * Callbacks that report taps on trending, category and main-data cells to their host.
 */
package com.evberex.compete.api.interfaces

import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.model.data.Category
import com.evberex.compete.model.data.Item

interface CellClickListener {
    fun onTrendingCellClickListener(trendingSections: List<Item>, trendingSectionsSelectedIndex: Int)
    /**
     * Offset and inner position are nullable and may be absent.
     */
    fun onCategoryCellClickListener(category: Category, categoryPosition: Int, topOffset: Int?, innerRecyclerViewPosition: Int?)
    fun onMainDataCellClickListener(item: CompeteRecyclerItem)
}
