/*
 * Base holder for music picker rows, which the adapter binds with selection and playback flags.
 */
package com.evberex.compete.ui.camera.musicpicker

import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: MusicRecyclerItem, selected: Boolean, playing: Boolean)
}
