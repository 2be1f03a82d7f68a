/*
 * Base holder for search rows. Subclasses fill their views in `bind`, and share image sizes that
 * each holder works out once from its view's display metrics.
 */
package com.evberex.compete.ui.search

import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evberex.compete.api.CompeteRecyclerItem

abstract class SearchViewHolder(view: View): RecyclerView.ViewHolder(view) {
    private val displayMetrics: DisplayMetrics = view.resources.displayMetrics
    /**
     * Density-independent sizes are converted to pixels; at a density of 2 this gives 98 px wide
     * and 130 px high, since 130.66 is truncated.
     */
    protected val compImageViewWidthPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            49.0f, displayMetrics).toInt()
    protected val compImageViewHeightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            65.33f, displayMetrics).toInt()
    /**
     * This size is a raw pixel count and is not scaled by screen density.
     */
    protected val userImageSize = 150

    abstract fun bind(item: CompeteRecyclerItem)
}
