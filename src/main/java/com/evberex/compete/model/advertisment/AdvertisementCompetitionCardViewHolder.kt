/*
 * Shows an advert card in the competition list: binding an Advert loads its image with Picasso and
 * hands taps to the required listener, while showAdvertisement opens a Uri in whatever activity
 * handles ACTION_VIEW.
 */
package com.evberex.compete.model.advertisment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.evberex.compete.R
import com.evberex.compete.api.CardViewHolder
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.interfaces.CellClickListener
import com.evberex.compete.model.data.Advert
import com.squareup.picasso.Picasso

class AdvertisementCompetitionCardViewHolder(
    private val view: View,
    private val categoryCellClickListener: CellClickListener
) :
    CardViewHolder(view) {

    override fun bind(item: CompeteRecyclerItem) {

        if (item is Advert) {
            // The image view is looked up on every bind; other item types leave the card
            // unchanged.
            Picasso.get().load(item.image).into(view.findViewById<ImageView>(R.id.competition_advert_background_image))

            view.setOnClickListener {
                categoryCellClickListener.onMainDataCellClickListener(item)
            }
        }
    }
}

fun showAdvertisement(context: Context, url: Uri) {
    val intent = Intent(Intent.ACTION_VIEW, url)

    // With no app able to view the Uri, startActivity throws ActivityNotFoundException.
    ContextCompat.startActivity(
        context,
        intent,
        null
    )
}
