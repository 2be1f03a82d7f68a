/*
 * Fills a reused competition card view from a Competition item; any other CompeteRecyclerItem is
 * ignored. bind first puts the card in the live state and the default go button, then overrides
 * parts of it from the item's data, so state left from an earlier bind is reset. Text, prize
 * amounts, status and icon come straight from the item. The background and the optional button
 * image load asynchronously through Picasso. Tapping the card passes the item to the
 * CellClickListener.
 */
package com.evberex.compete.model.competition

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.evberex.compete.R
import com.evberex.compete.api.CardViewHolder
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.interfaces.CellClickListener
import com.evberex.compete.model.data.Competition
import com.evberex.compete.model.data.CompetitionType
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class CompetitionCardViewHolder(
    private val view: View,
    private val cellClickListener: CellClickListener
) : CardViewHolder(
    view
) {

    companion object {
        private const val COMP_IMAGE_WIDTH = 540
        private const val COMP_IMAGE_HEIGHT = 720
    }

    override fun bind(item: CompeteRecyclerItem) {
        if (item is Competition) {
            view.findViewById<ConstraintLayout>(R.id.component_live).visibility = View.VISIBLE
            view.findViewById<ConstraintLayout>(R.id.component_ended).visibility = View.INVISIBLE
            view.findViewById<TextView>(R.id.tv_competition_detail_title).text = item.title
            view.findViewById<TextView>(R.id.tv_competition_detail_subtitle).text = item.subtitle

            // The vote prize is shown as a dollar sign followed by the number, e.g. 50 gives
            // "$50".
            val voteMoney = "$" + item.vote_prize_amount.toString()
            view.findViewById<TextView>(R.id.competition_vote_money).text = voteMoney
            // The post prize shows the larger of the post prize and the spotlight award, with a
            // null spotlight award counted as 0. For example, 100 and 250 give "$250", and 100 and
            // null give "$100".
            val postMoney = "$" + maxOf(item.post_prize_amount, (item.spotlight_award_prize_amount ?: 0)).toString()
            view.findViewById<TextView>(R.id.competition_post_money).text = postMoney

            // The bundled go drawable is set first, so cards without a button_image still show it.
            view.findViewById<AppCompatImageButton>(R.id.ibGo).background = ContextCompat.getDrawable(view.context, R.drawable.go)

            if(item.button_image != null) {
                // While the remote button image loads, the button has no background. If the load
                // fails it stays empty, because onBitmapFailed does nothing.
                view.findViewById<AppCompatImageButton>(R.id.ibGo).background = null
                Picasso.get().load(item.button_image).into(object : Target {
                    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                        view.findViewById<AppCompatImageButton>(R.id.ibGo).background = BitmapDrawable(view.resources, bitmap)
                    }

                    override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {}
                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
                })
            }

            view.findViewById<CardView>(R.id.card_view_compete).setOnClickListener { cellClickListener.onMainDataCellClickListener(item) }
            Picasso.get().load(item.main_image).into(view.findViewById<ImageView>(R.id.competition_background_image))

            // The status text passes false to getDescription, while the header below uses the
            // one-argument call.
            view.findViewById<TextView>(R.id.competition_status).text =
                item.competitionType.getDescription(view.context, false)
            val icon = item.competitionType.getImageDrawable(view.context)

            // When no icon is returned, the ImageView keeps whatever drawable it already had.
            icon?.let { view.findViewById<ImageView>(R.id.iv_active).setImageDrawable(it) }

            // For ended competitions the live and ended panels swap, undoing the defaults set at
            // the top. INVISIBLE keeps both panels' layout space.
            if(item.competitionType == CompetitionType.CompetitionEnded) {
                view.findViewById<ConstraintLayout>(R.id.component_live).visibility = View.INVISIBLE
                view.findViewById<ConstraintLayout>(R.id.component_ended).visibility = View.VISIBLE
            }

            // show the competition type header only for header competitions
            if (item.isHeaderCompetition) {
                view.findViewById<TextView>(R.id.tv_competition_type_header).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tv_competition_type_header).text =
                    item.competitionType.getDescription(view.context)
            } else {
                // GONE, unlike INVISIBLE, frees the header's space for non-header cards.
                view.findViewById<TextView>(R.id.tv_competition_type_header).visibility = View.GONE
            }
        }
    }

}
