/*
 * Adapter for the category strip. Each category's type is used directly as the layout id to
 * inflate, and that view is bound by CategoryCardViewHolder. A tap reports the tapped category and
 * its position, together with the strip's current scroll state, to the optional listener.
 */
package com.evberex.compete.model.category

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evberex.compete.R
import com.evberex.compete.api.CardViewHolder
import com.evberex.compete.interfaces.CellClickListener
import com.evberex.compete.model.data.Category

class CategoryRecyclerAdapter(
    private val data: List<Category>,
    private val clickListener: CellClickListener?,
    private val activeCategory: Category,
    private val recyclerView: RecyclerView,
) : RecyclerView.Adapter<CardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        when (viewType) {
            R.layout.recycler_item_top_category -> {
                return CategoryCardViewHolder(view, activeCategory)
            }
            else -> {
                // Only the top-category layout is supported; any other category type fails here,
                // when the holder is created.
                throw IllegalStateException("Unsupported viewType $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.itemView.setOnClickListener {
            // The cast assumes the list uses a LinearLayoutManager, which CategoryListViewHolder
            // installs.
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()

            // Offset of the first visible child, so the scroll state can be restored
            val childOffset = recyclerView.getChildAt(0)?.run {
                // For example, a child left of -30 with a paddingStart of 16 gives -46; an empty
                // strip yields 0 through the elvis operator.
                left - recyclerView.paddingStart
            } ?: 0

            clickListener?.onCategoryCellClickListener(
                data[position],
                position,
                childOffset,
                firstVisiblePosition
            )
        }

        holder.bind(data[position])
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].type
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
