/*
 * Binds a CategoryListItem to a nested horizontal RecyclerView. Each bind builds a fresh layout
 * manager and CategoryRecyclerAdapter over the item's list and active category, then scrolls back
 * to the saved position. Other item types are ignored.
 */
package com.evberex.compete.model.category

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evberex.compete.R
import com.evberex.compete.api.CardViewHolder
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.interfaces.CellClickListener

class CategoryListViewHolder(
    val view: View,
    private val clickListener: CellClickListener?,
) : CardViewHolder(view) {

    private val rvCategories = view.findViewById<RecyclerView>(R.id.category_recycler_view)

    override fun bind(item: CompeteRecyclerItem) {
        if (item is CategoryListItem) {
            val context = view.context

            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            linearLayoutManager.isSmoothScrollbarEnabled = true

            rvCategories.layoutManager = linearLayoutManager
            rvCategories.isNestedScrollingEnabled = true

            // rvCategories is passed so the adapter's click handler can read the current first
            // visible position and child offset from this list.
            rvCategories.adapter = CategoryRecyclerAdapter(
                item.categoryList,
                clickListener,
                item.activeCategory,
                rvCategories
            )

            // Runs after the manager and adapter are attached; for example, position 3 with offset
            // -46 places item 3 46 px left of the padding start.
            linearLayoutManager.scrollToPositionWithOffset(
                item.firstVisiblePosition,
                item.scrollPositionOffset
            )

            rvCategories.adapter?.notifyDataSetChanged()
        }
    }
}
