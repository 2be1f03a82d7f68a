/*
 * Holds the picker rows along with the selected index and playing flag that each bound holder
 * reads. The fragment updates both fields, and ItemViewHolder's tap handler triggers rebinding.
 */
package com.evberex.compete.ui.camera.musicpicker

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evberex.compete.interfaces.MusicPlaybackChangedListener

internal class MusicPickerRecyclerAdapter(
    val data: List<MusicRecyclerItem>
): RecyclerView.Adapter<BaseViewHolder>(), MusicPlaybackChangedListener {
    /**
     * It can be -1 when the fragment finds no matching row.
     */
    var selectedPosition = 0
    /**
     * Only musicPlaybackChanged sets this field.
     */
    var musicPlaying = false

    /**
     * The view type doubles as the layout resource to inflate, so only TYPE_ITEM is accepted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view =
        LayoutInflater
            .from(parent.context)
            .inflate(viewType, parent, false)

        return when (viewType) {
            MusicRecyclerItem.TYPE_ITEM -> ItemViewHolder(view)
            else -> throw IllegalStateException("Unsupported viewType $viewType")
        }
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int = data[position].type

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The playing flag is passed to every row, and the holder applies it only to the selected
        // one.
        holder.bind(data[position], position == selectedPosition, musicPlaying)
    }

    override fun musicPlaybackChanged(playing: Boolean) {
        musicPlaying = playing
    }
}
