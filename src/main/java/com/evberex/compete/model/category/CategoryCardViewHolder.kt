/*
 * Renders one category cell: the name goes into the title, and a cell whose id equals the active
 * category's id gets the semibold style and a visible underline. Items that are not a Category are
 * ignored.
 */
package com.evberex.compete.model.category

import android.view.View
import android.widget.TextView

import com.evberex.compete.R
import com.evberex.compete.api.CardViewHolder
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.model.data.Category

class CategoryCardViewHolder(
    view: View,
    private val activeCategory: Category,
) : CardViewHolder(view) {

    private val tvTitle = view.findViewById<TextView>(R.id.category_title)
    private val activeLine = view.findViewById<View>(R.id.category_line_active)

    override fun bind(item: CompeteRecyclerItem) {
        if (item is Category) {
            tvTitle.text = item.name

            // Both branches set the style and the line visibility because recycled holders keep
            // the previous cell's state; INVISIBLE still reserves the line's space in layout.
            if (item.id == activeCategory.id) {
                tvTitle.setTextAppearance(R.style.category_title_semibold)
                activeLine.visibility = View.VISIBLE
            } else {
                tvTitle.setTextAppearance(R.style.category_title_medium)
                activeLine.visibility = View.INVISIBLE
            }
        }
    }
}
