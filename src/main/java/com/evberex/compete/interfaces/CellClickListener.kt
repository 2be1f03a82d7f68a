/*
 * Callbacks for taps on category, main-data and trending cells; the category callback also passes
 * a selected position plus a scroll offset and first visible position, either of which may be
 * null.
 */
package com.evberex.compete.interfaces

import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.model.data.Category
import com.evberex.compete.model.data.Item

interface CellClickListener {
    fun onCategoryCellClickListener(category: Category, selectedPosition: Int, scrollPositionOffset: Int?, firstVisiblePosition: Int?)
    fun onMainDataCellClickListener(competeRecyclerItem: CompeteRecyclerItem)
    fun onTrendingCellClickListener(list: List<Item>, position: Int)
}
