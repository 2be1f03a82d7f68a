/*
 * Turns the follow screen's shared item list into cards. Each item's type is used directly as both
 * view type and layout id; that layout is inflated and paired with a user or superstar holder. The
 * list is owned by FollowActivity, which refills it in place and calls notifyDataSetChanged.
 */
package com.evberex.compete.ui.profile.follow

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberex.compete.R
import com.evberex.compete.api.CardViewHolder
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.interfaces.CellClickListener
import com.evberex.compete.model.profile.ProfileFollowCardViewHolder
import com.evberex.compete.model.profile.ProfileSuperstarCardViewHolder

class FollowRecyclerAdapter(
    private var data: MutableList<CompeteRecyclerItem>,
    private val clickListener: CellClickListener
) : RecyclerView.Adapter<CardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        // The layout is inflated before the check, so a type that is a layout id but not one of
        // the two supported ones is inflated and then throws.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.recycler_item_user -> ProfileFollowCardViewHolder(
                view,
                clickListener
            )
            R.layout.recycler_item_user_superstars -> ProfileSuperstarCardViewHolder(
                view,
                clickListener
            )
            else -> throw IllegalStateException("Unsupported viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val competeRecyclerItem: CompeteRecyclerItem = data[position]
        holder.bind(competeRecyclerItem)
    }

    override fun getItemViewType(position: Int) = data[position].type

    override fun getItemCount() = data.size
}
