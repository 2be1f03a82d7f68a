/*
 * Fills one carousel card with the wrapped competition's title, subtitle and background image, and
 * reports clicks on the card to CompetitionCarouselListener. The image is decoded at 800x400 and
 * center-cropped. The same proportion is exposed as a public ratio, which lets the enclosing
 * carousel give each card a matching height.
 */
package com.evberex.compete.home.competitioncarousel

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.evberex.compete.R
import com.evberex.compete.api.CardViewHolder
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.interfaces.CompetitionCarouselListener
import com.squareup.picasso.Picasso

/**
 * The unit this view-holder represents is a single competition of the carousel.
 */
class CompetitionCarouselCardViewHolder(private val view: View, private val competitionCarouselListener: CompetitionCarouselListener) : CardViewHolder(view) {

    /**
     * Items of any other type are ignored and leave the view as it was.
     */
    override fun bind(item: CompeteRecyclerItem) {
        if (item is CompetitionCarouselSectionItem) {
            view.findViewById<TextView>(R.id.tv_carousel_competition_detail_title).setText(item.carouselCompetition.title)
            view.findViewById<TextView>(R.id.tv_carousel_competition_detail_subtitle).setText(item.carouselCompetition.subtitle)
            // Passes the whole section item, not just an id, so the listener gets the full wrapped
            // competition.
            view.findViewById<CardView>(R.id.cvCarouselComp).setOnClickListener {
                competitionCarouselListener.onItemClicked(item)
            }
            Picasso.get()
                    .load(item.carouselCompetition.image)
                    .resize(COMP_IMAGE_WIDTH, COMP_IMAGE_HEIGHT)
                    .centerCrop()
                    .into(view.findViewById<ImageView>(R.id.iv_carousel_competition_background))
        }
    }

    companion object {
        private const val COMP_IMAGE_WIDTH = 800
        private const val COMP_IMAGE_HEIGHT = 400
        /**
         * 400 / 800 = 0.5; the section holder multiplies a card's width by this value, so a 984 px
         * wide card becomes 492 px tall.
         */
        const val COMP_IMAGE_HEIGHT_MULTIPLICATOR = COMP_IMAGE_HEIGHT.toDouble() / COMP_IMAGE_WIDTH.toDouble()
    }
}
