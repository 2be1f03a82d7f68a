/*
 * Fills a game clip card with the title, the recording date without a year, the duration and a
 * thumbnail. It shows or hides the selection border and camera icon from the view's selected state
 * and sends taps, with the adapter position, to the click listener. Items that are not a GameClip
 * leave the card unchanged.
 */
package com.evberex.compete.model.gameclips

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.evberex.compete.R
import com.evberex.compete.api.CardViewHolder
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.interfaces.GameClipClickListener
import com.evberex.compete.model.AppData
import com.evberex.compete.model.data.GameClip
import com.evberex.compete.model.data.ThumbnailType
import com.squareup.picasso.Picasso

class GameClipViewHolder(
    private val view: View,
    private val gameClipClickListener: GameClipClickListener
) : CardViewHolder(view) {
    private val tvTitle: TextView = view.findViewById(R.id.tvGameClipTitle)
    private val tvDate: TextView = view.findViewById(R.id.tvGameClipDate)
    private val tvDuration: TextView = view.findViewById(R.id.tvGameClipDuration)
    private val ivThumbnail: ImageView = view.findViewById(R.id.ivGameClipImage)
    private val ivSelectedCamera: ImageView = view.findViewById(R.id.ivGameClipSelected)
    private val gameClipSelectedBorder: View = view.findViewById(R.id.viewGameClipSelectedBorder)

    override fun bind(item: CompeteRecyclerItem) {
        if (item is GameClip) {
            tvTitle.text = item.clipName
            tvDate.text = AppData.noYearDateFormatter.format(item.dateRecorded)
            tvDuration.text = view.resources.getString(
                R.string.game_clip_duration, item.durationInSeconds
            )
            // Takes the LARGE thumbnail, or else the first one; first() throws
            // NoSuchElementException when the clip has no thumbnails.
            val thumbnail =
                item.thumbnail.find { it.type == ThumbnailType.LARGE } ?: item.thumbnail.first()
            Picasso.get().load(thumbnail.uri).into(ivThumbnail)

            // set selected border
            if (view.isSelected) {
                // Both branches set both views because a recycled holder keeps the visibility left
                // over from the item it showed before.
                gameClipSelectedBorder.visibility = View.VISIBLE
                ivSelectedCamera.visibility = View.VISIBLE
            } else {
                gameClipSelectedBorder.visibility = View.GONE
                ivSelectedCamera.visibility = View.GONE
            }

            // The listener is replaced on each bind so it captures the current item, and
            // layoutPosition is read when the tap happens, not at bind time.
            itemView.setOnClickListener {
                gameClipClickListener.onGameClipSelected(item, layoutPosition)
            }
        }
    }
}
