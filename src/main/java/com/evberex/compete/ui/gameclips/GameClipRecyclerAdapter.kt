/*
 * Pages game clip items into a RecyclerView and keeps one row marked as selected. Each holder gets
 * the adapter itself as its listener, so a tap goes through onGameClipSelected, which redraws the
 * old and new selected rows and then forwards to the outer listener. The first bind of position 0
 * also reports that item once, giving an initial selection without a tap. Items are cast to
 * GameClip, so any other CompeteRecyclerItem in the paged data throws.
 */
package com.evberex.compete.ui.gameclips

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.evberex.compete.R
import com.evberex.compete.api.CardViewHolder
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.interfaces.GameClipClickListener
import com.evberex.compete.model.data.GameClip
import com.evberex.compete.model.gameclips.GameClipViewHolder

class GameClipRecyclerAdapter(private val gameClipClickListener: GameClipClickListener) : PagingDataAdapter<CompeteRecyclerItem, CardViewHolder>(GameClipComparator), GameClipClickListener {

    object GameClipComparator : DiffUtil.ItemCallback<CompeteRecyclerItem>() {

        /**
         * Two Items match by id; any other pair matches when the types are equal.
         */
        override fun areItemsTheSame(oldItem: CompeteRecyclerItem, newItem: CompeteRecyclerItem): Boolean {
            return if (oldItem is com.evberex.compete.model.data.Item && newItem is com.evberex.compete.model.data.Item)
                oldItem.id == newItem.id
            else
                oldItem.type == newItem.type
        }

        override fun areContentsTheSame(oldItem: CompeteRecyclerItem, newItem: CompeteRecyclerItem): Boolean {
            // Trending items compare by equality; all others only by identity, so a new instance
            // with equal data is still redrawn.
            return if (oldItem is com.evberex.compete.model.data.Trending && newItem is com.evberex.compete.model.data.Trending) {
                oldItem == newItem
            } else
                oldItem === newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        // The view type is itself a layout resource id, so it is inflated directly and then
        // checked.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        return when (viewType) {
            R.layout.recycler_item_game_clip  -> GameClipViewHolder(
                view,
                this
            )

            else                            -> throw IllegalStateException("Unsupported viewType $viewType")
        }
    }

    /**
     * A null placeholder from getItem also fails this cast.
     */
    override fun getItemViewType(position: Int): Int = (getItem(position) as GameClip).type

    /**
     * Starts at 0 to agree with the first item being reported as selected on its first bind.
     */
    private var selectedPos: Int = 0
    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val item: GameClip = getItem(position) as GameClip
        holder.itemView.isSelected = selectedPos == position
        holder.bind(item)
        // On the first bind of item 0, report it to the listener as the initial selection
        if (position == 0 && !initialSelectionDone) {
            initialSelectionDone = true
            gameClipClickListener.onGameClipSelected(item, position)
        }
    }

    /**
     * Stays true for the adapter's lifetime, so later rebinds of position 0 do not report it
     * again.
     */
    private var initialSelectionDone = false

    override fun onGameClipSelected(gameClip: GameClip, position: Int) {
        // Both the old and new positions are redrawn so onBindViewHolder recomputes isSelected for
        // each.
        notifyItemChanged(selectedPos)
        selectedPos = position
        notifyItemChanged(position)
        gameClipClickListener.onGameClipSelected(gameClip, position)
    }
}
