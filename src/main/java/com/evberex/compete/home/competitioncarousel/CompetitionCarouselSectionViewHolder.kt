/*
 * Hosts a horizontal, page-snapping nested RecyclerView of carousel cards inside one row of the
 * outer list. The init block configures the list once and works out a single card size from the
 * screen width, because the size depends only on the display and not on the data. Each bind
 * installs a fresh adapter over the section's items, collapses the row when there are none and
 * scrolls to the section's stored position. Snap position changes are passed on to the same
 * CompetitionCarouselListener that receives card clicks.
 */
package com.evberex.compete.home.competitioncarousel

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.evberex.compete.R
import com.evberex.compete.api.CardViewHolder
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.extensions.attachSnapHelperWithListener
import com.evberex.compete.interfaces.CompetitionCarouselListener
import com.evberex.compete.interfaces.OnSnapPositionChangeListener
import com.evberex.compete.ui.watchvideo.SnapOnScrollListener

/**
 * This view-holder serves the purpose of containing a nested recyclerView specifically containing items of type [CompetitionCarouselSectionItem]
 */
class CompetitionCarouselSectionViewHolder(view: View, private val competitionCarouselListener: CompetitionCarouselListener) : CardViewHolder(view) {

    private val recyclerView: RecyclerView = view.findViewById(R.id.recyclerview_competition_carousel)
    private val itemWidth: Int
    private val itemHeight: Int

    init {
        recyclerView.layoutManager = LinearLayoutManager(view.context).also {
            it.orientation = LinearLayoutManager.HORIZONTAL
        }
        // Keeps this inner list from taking part in nested scrolling with its scrolling parent.
        recyclerView.isNestedScrollingEnabled = false
        // PagerSnapHelper settles on one card at a time, and the snapped adapter position is
        // forwarded to competitionCarouselListener.
        recyclerView.attachSnapHelperWithListener(PagerSnapHelper(), SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE, object : OnSnapPositionChangeListener {
            override fun onSnapPositionChange(position: Int) {
                competitionCarouselListener.onScrollPositionChanged(position)
            }
        })

        // Uses the system display metrics, which give the full screen width rather than this
        // view's width. Example: if width is 1080 px and item_spacing_16 resolves to 48 px, the
        // card is 1080 - 96 = 984 px wide.
        val displayMetrics = Resources.getSystem().displayMetrics
        itemWidth = (displayMetrics.widthPixels - (view.context.resources.getDimension(R.dimen.item_spacing_16)) * 2).toInt()
        itemHeight = (itemWidth * CompetitionCarouselCardViewHolder.COMP_IMAGE_HEIGHT_MULTIPLICATOR).toInt()
    }

    override fun bind(item: CompeteRecyclerItem) {
        if (item is CompetitionCarouselSection) {
            // A new adapter is created on every bind with no diffing; the previous one is simply
            // dropped.
            recyclerView.adapter = RecyclerAdapter(item.competitionCarouselSectionItems, competitionCarouselListener, itemWidth, itemHeight)
            // An empty section gets both GONE and 0x0 layout params, so the row takes no space.
            // The else branch restores visibility and size, because a reused holder may last have
            // shown an empty section.
            if (item.competitionCarouselSectionItems.isEmpty()) {
                itemView.visibility = View.GONE
                itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            } else {
                itemView.visibility = View.VISIBLE
                itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            // Restores the stored carousel position; the default 0 starts at the first card.
            recyclerView.scrollToPosition(item.competitionCarouselPosition)
        }
    }

    private inner class RecyclerAdapter(val data: List<CompeteRecyclerItem>, private val competitionCarouselListener: CompetitionCarouselListener, val itemWidth: Int, val itemHeight: Int) : RecyclerView.Adapter<CompetitionCarouselCardViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompetitionCarouselCardViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_comp_carousel_item, parent, false)
            // inflate with a parent and attachToRoot false gives the view layout params from that
            // parent, which are then overwritten with the size computed in init, so every card
            // gets the same screen-based dimensions.
            view.layoutParams = view.layoutParams.also {
                it.width = itemWidth
                it.height = itemHeight
            }
            return CompetitionCarouselCardViewHolder(view, competitionCarouselListener)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: CompetitionCarouselCardViewHolder, position: Int) {
            // Delegates to the card holder, which ignores anything that is not a
            // CompetitionCarouselSectionItem.
            holder.bind(data[position])
        }

    }
}
