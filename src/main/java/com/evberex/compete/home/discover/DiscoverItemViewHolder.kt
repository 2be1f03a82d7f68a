/*
 * Fills a discover card from either a category entry or a trending entry. The card has a title
 * text and a background image that Picasso loads at a fixed size and centre-crops. A category card
 * shows one item picked at random, while a trending card shows its single item. The shown item is
 * kept in visibleItem so that a tap on the image can pass it, with its category id, to the click
 * listener.
 */
package com.evberex.compete.home.discover

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evberex.compete.R
import com.evberex.compete.api.CardViewHolder
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.interfaces.DiscoverItemClickListener
import com.evberex.compete.model.AppData
import com.squareup.picasso.Picasso

class DiscoverItemViewHolder(
    view: View,
    private val discoverItemClickListener: DiscoverItemClickListener
) : CardViewHolder(view) {

    companion object {
        private const val DISCOVER_IMAGE_WIDTH = 220
        private const val DISCOVER_IMAGE_HEIGHT = 294
        const val IMAGE_HEIGHT_MULTIPLICATOR = 1.34
    }

    private val tvTitle: TextView = view.findViewById(R.id.discover_title)
    private val backgroundImage: ImageView = view.findViewById(R.id.discover_background_image)

    /**
     * Holds the item whose frame is on screen; the image click handler reads it, so it must be set
     * before the user can tap.
     */
    private var visibleItem: DiscoverItem? = null

    override fun bind(item: CompeteRecyclerItem) {
        when(item) {
            is DiscoverSectionCategoryItem -> {
                val categories = AppData.categories.value
                // The title is null when categories are not loaded yet or no category has this id.
                tvTitle.text = categories?.find { it.id == item.category }?.name

                if (item.items.isNotEmpty()) {
                    // random() throws on an empty list, which is why the isNotEmpty check guards
                    // it; each bind may pick a different item.
                    this.visibleItem = item.items.random()

                    Picasso.get()
                        .load(visibleItem?.video_first_frame)
                        .resize(DISCOVER_IMAGE_WIDTH, DISCOVER_IMAGE_HEIGHT)
                        .centerCrop()
                        .into(backgroundImage)
                } else {
                    // Clears the image so that a reused holder does not keep the previous entry's
                    // frame.
                    backgroundImage.setImageResource(0)
                }

                backgroundImage.setOnClickListener {
                    // Resolves the shown item by id within this entry, so an empty list or a stale
                    // visibleItem gives no click.
                    item.items.find { it.id == visibleItem?.id }?.let { clickedItem ->
                        discoverItemClickListener.onDiscoverItemClick(
                            item.category,
                            clickedItem
                        )
                    }
                }
            }
            is DiscoverSectionTrendingItem -> {
                // Trending cards have no title; clearing it removes any category name left by an
                // earlier bind.
                tvTitle.text = ""

                this.visibleItem = item.item

                Picasso.get()
                    .load(visibleItem?.video_first_frame)
                    .resize(DISCOVER_IMAGE_WIDTH, DISCOVER_IMAGE_HEIGHT)
                    .centerCrop()
                    .into(backgroundImage)

                backgroundImage.setOnClickListener {
                    discoverItemClickListener.onDiscoverItemClick(
                        item.category,
                        item.item
                    )
                }
            }
        }
    }
}
