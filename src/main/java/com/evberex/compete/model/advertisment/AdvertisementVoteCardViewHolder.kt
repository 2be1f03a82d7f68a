/*
 * Shows an advert card on the vote screen that takes no listener: tapping it opens the advert's
 * url directly through showAdvertisement.
 */
package com.evberex.compete.model.advertisment

import android.view.View
import android.widget.ImageView
import androidx.core.net.toUri
import com.evberex.compete.R
import com.evberex.compete.api.CardViewHolder
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.model.data.Advert
import com.squareup.picasso.Picasso

class AdvertisementVoteCardViewHolder(
    private val view: View,
    ) :
    CardViewHolder(view) {

    override fun bind(item: CompeteRecyclerItem) {

        if (item is Advert) {
            Picasso.get().load(item.image).into(view.findViewById<ImageView>(R.id.watch_video_advertisement_image))

            view.setOnClickListener {
                // The url string is parsed with toUri at tap time, not when the card is bound.
                showAdvertisement(
                    view.context,
                    item.url.toUri()
                )
            }
        }
    }
}
