/*
 * Shows paged search items in a `RecyclerView`. Each item's `type` is a layout resource id, and
 * that id decides which view holder is inflated. A click on a row passes its item to the listener,
 * and `SearchComparator` tells the paging diff which rows are the same item and when their
 * contents match.
 */
package com.evberex.compete.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.evberex.compete.R
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.model.data.Item
import com.evberex.compete.model.data.Trending
import com.evberex.compete.model.profile.User

class SearchRecyclerAdapter(private val listener: SearchItemClickListener)
    : PagingDataAdapter<CompeteRecyclerItem, SearchViewHolder>(SearchComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        // A full competition layout is swapped for its small variant, so competitions in search
        // use `recycler_item_competition_small`; every other type is inflated as given.
        val layoutType = if (viewType != R.layout.recycler_item_competition) viewType else R.layout.recycler_item_competition_small
        val view = LayoutInflater.from(parent.context).inflate(layoutType, parent, false)
        return when (layoutType) {
            R.layout.recycler_item_user -> SearchUserViewHolder(view)
            R.layout.recycler_item_competition_small -> SearchCompetitionViewHolder(view)
            R.layout.recycler_item_header -> SearchHeaderViewHolder(view)
            else -> throw IllegalStateException("Unsupported viewType $layoutType")
        }
    }

    /**
     * A null item, such as a placeholder, is reported as a header so that a holder can still be
     * created for it.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)?.type ?: R.layout.recycler_item_header

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        // A null item leaves the recycled holder as it was, with no bind and no new click
        // listener.
        getItem(position)?.also { competeRecyclerItem ->
            holder.bind(competeRecyclerItem)
            holder.itemView.setOnClickListener { listener.onClick(competeRecyclerItem) }
        }
    }

    object SearchComparator : DiffUtil.ItemCallback<CompeteRecyclerItem>() {
        /**
         * Items and Users match by id. Any other pair, such as two headers, matches whenever their
         * types are equal.
         */
        override fun areItemsTheSame(oldItem: CompeteRecyclerItem, newItem: CompeteRecyclerItem): Boolean {
            return if (oldItem is Item && newItem is Item) {
                oldItem.id == newItem.id
            } else if (oldItem is User && newItem is User) {
                oldItem.id == newItem.id
            } else {
                oldItem.type == newItem.type
            }
        }

        /**
         * Trending items use `equals`, Users count as unchanged whenever their ids match (so
         * edited fields of the same user don't trigger a rebind), and anything else matches only
         * by reference.
         */
        override fun areContentsTheSame(oldItem: CompeteRecyclerItem, newItem: CompeteRecyclerItem): Boolean = if (oldItem is Trending && newItem is Trending) {
            oldItem == newItem
        } else {
            if (oldItem is User && newItem is User) oldItem.id == newItem.id else oldItem === newItem
        }
    }
}
