/*
 * Binds one music picker row and turns a tap into that item's action plus a selection move in the
 * adapter. A tap runs the item's action before selectedPosition changes, so the fragment's action
 * still sees the previously selected row. The action can also update the adapter's playing flag,
 * and both rebinds then read it.
 */
package com.evberex.compete.ui.camera.musicpicker

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evberex.compete.R
import com.evberex.compete.model.RoundedImageView
import com.squareup.picasso.Picasso

internal class ItemViewHolder(val view: View): BaseViewHolder(view) {
    private val tvTitle: TextView = view.findViewById(R.id.tvTitle)
    private val ivPlayIndicator: RoundedImageView = view.findViewById(R.id.ivPlayIndicator)
    private val ivMusicSelected: RoundedImageView = view.findViewById(R.id.ivMusicSelected)
    private val noMusicIconView: View = view.findViewById(R.id.noMusicIcon)


    override fun bind(item: MusicRecyclerItem, selected: Boolean, playing: Boolean) {
        if (item is MusicItem) {
            // The leading entry has no music file, so it shows the no-music label.
            tvTitle.text = item.musicFile?.name ?: view.context.getString(R.string.no_music)
            ivMusicSelected.visibility = if (selected) View.VISIBLE else View.GONE
            // A missing or empty source shows the no-music icon; INVISIBLE keeps the indicator's
            // layout space.
            if (item.musicFile?.file?.src.isNullOrEmpty()) {
                noMusicIconView.visibility = View.VISIBLE
                ivPlayIndicator.visibility = View.INVISIBLE
            } else {
                noMusicIconView.visibility = View.INVISIBLE
                ivPlayIndicator.visibility = View.VISIBLE
                    // Only the selected row shows pause while playing; every other playable row
                    // shows play.
                    if (selected && playing) {
                        Picasso.get().load(R.drawable.ic_music_pause).into(ivPlayIndicator)
                    } else {
                        Picasso.get().load(R.drawable.ic_music_play).into(ivPlayIndicator)
                    }
            }

            itemView.setOnClickListener {
                val adapter = bindingAdapter as? MusicPickerRecyclerAdapter
                // The tap is ignored while the holder has no adapter position, for example during
                // removal or layout recalculation.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                item.action()
                // Refresh the previously selected row, then move the selection to this one
                adapter?.apply {
                    // The old row is always redrawn so its icon picks up the new playing flag,
                    // even when the same row is tapped again.
                    notifyItemChanged(selectedPosition)
                    if (selectedPosition != bindingAdapterPosition) {
                        selectedPosition = bindingAdapterPosition
                        notifyItemChanged(selectedPosition)
                    }
                }
            }
        }
    }
}
