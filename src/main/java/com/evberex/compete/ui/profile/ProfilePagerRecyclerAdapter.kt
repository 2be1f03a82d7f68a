/*
 * Turns a profile's list of competitions and trending posts into cards. Each item's type serves as
 * the view type and is read as a layout id. onCreateViewHolder swaps the feed layouts for profile
 * ones and picks the holder class from the swapped id. onBindViewHolder binds the item and adds a
 * row click for trending posts.
 */
package com.evberex.compete.ui.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberex.compete.R
import com.evberex.compete.api.CardViewHolder
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.interfaces.CellClickListener
import com.evberex.compete.model.data.Competition
import com.evberex.compete.model.data.Item
import com.evberex.compete.model.data.Trending
import com.evberex.compete.model.profile.ProfileCompetitionCardViewHolder
import com.evberex.compete.model.profile.ProfilePostCardViewHolder

class ProfilePagerRecyclerAdapter(
    private var data: MutableList<Item>,
    private val clickListener: CellClickListener,
    private val position: Int
) : RecyclerView.Adapter<CardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        // Feed layouts are swapped for their profile variants
        val layoutId = when (viewType) {
            R.layout.recycler_item_competition -> R.layout.recycler_item_profile_competition
            R.layout.recycler_item_trending -> R.layout.recycler_item_profile_post
            else -> viewType
        }
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)

        return when (layoutId) {
            R.layout.recycler_item_profile_competition -> ProfileCompetitionCardViewHolder(view, clickListener)
            R.layout.recycler_item_profile_post -> ProfilePostCardViewHolder(view, clickListener)
            else -> throw IllegalStateException("Unsupported viewType $layoutId")
        }
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val item = data[position]
        val competeRecyclerItem: CompeteRecyclerItem = when (item) {
            is Competition -> {
                item
            }
            is Trending -> {
                // The click passes the whole list and the position captured at bind time, and it
                // is ignored while the post is processing or flagged.
                holder.itemView.setOnClickListener {
                    if (!item.isProcessingOrFlagged())
                        clickListener.onTrendingCellClickListener(data, position)
                }
                item
            }
            else -> throw IllegalStateException("Unsupported viewType ${data[position].obj_type}")
        }
        holder.bind(competeRecyclerItem)
    }

    /**
     * An item that is neither a Competition nor a Trending throws here, before any holder is
     * created.
     */
    override fun getItemViewType(position: Int): Int = when (data[position]) {
        is Competition -> (data[position] as Competition).type
        is Trending -> (data[position] as Trending).type
        else -> throw IllegalStateException("Unsupported viewType ${data[position].obj_type}")
    }

    override fun getItemCount() = data.size
}
