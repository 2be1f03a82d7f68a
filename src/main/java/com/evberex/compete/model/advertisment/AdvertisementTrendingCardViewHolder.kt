/*
 * Shows an advert card in the trending list: an Advert's image loads with Picasso and taps go to
 * the optional listener, so a null listener leaves the card tappable but inert.
 */
package com.evberex.compete.model.advertisment

import android.view.View
import android.widget.ImageView
import com.evberex.compete.R
import com.evberex.compete.api.CardViewHolder
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.interfaces.CellClickListener
import com.evberex.compete.model.data.Advert
import com.squareup.picasso.Picasso

class AdvertisementTrendingCardViewHolder(
    private val view: View,
    private val categoryCellClickListener: CellClickListener?
) :
    CardViewHolder(view) {

    override fun bind(item: CompeteRecyclerItem) {

        // Non-Advert items are ignored, keeping the previous image and click handler.
        if (item is Advert) {
            Picasso.get().load(item.image).into(view.findViewById<ImageView>(R.id.trending_advert_background_image))

            view.setOnClickListener {
                categoryCellClickListener?.onMainDataCellClickListener(item)
            }
        }
    }
}
