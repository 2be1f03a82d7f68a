/*
 * Fills a trending card with its competition title, subtitle and first-frame background image when
 * it is bound to a Trending item.
 */
package com.evberex.compete.model.trending

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.evberex.compete.R
import com.evberex.compete.api.CardViewHolder
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.model.data.Trending
import com.evberex.compete.util.ImageUtil

/**
 * View holder for card display in the RecyclerView.
 */
class TrendingCardViewHolder(private val view: View): CardViewHolder(view) {

    /**
     * Views are looked up again on every bind. Items that are not Trending leave the card
     * unchanged, and a null short_competition_details sets both texts to null.
     */
    override fun bind(item: CompeteRecyclerItem) {
        if (item is Trending) {
            val titleTextView = view.findViewById<TextView>(R.id.trending_title)
            titleTextView.text = item.short_competition_details?.title

            val subtitleTextView = view.findViewById<TextView>(R.id.trending_subtitle)
            subtitleTextView.text = item.short_competition_details?.subtitle

            val backgroundImageView = view.findViewById<ImageView>(R.id.trending_background_image)
            ImageUtil.prepareImage(
                backgroundImageView,
                item.video_first_frame
            )
        }
    }
}
