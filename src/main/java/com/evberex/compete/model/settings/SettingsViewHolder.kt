package com.evberex.compete.model.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evberex.compete.R

class SettingsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The lookup runs once per holder, so binding again for a recycled position reuses the same
     * TextView.
     */
    private var titleTextView: TextView = view.findViewById(R.id.settings_title_textview)

    // Hold on to this for re-binding data
    private var title = ""

    /**
     * The text is overwritten on every bind, so a recycled holder never keeps a previous
     * position's title.
     */
    fun bind(title: String) {
        this.title = title
        titleTextView.text = title
    }

    companion object {
        /** Creates a new view holder for a viewgroup parent. */
        fun from(parent: ViewGroup): SettingsViewHolder {
            // Passing false as third param
            val inflater = LayoutInflater.from(parent.context)
            // RecyclerView adds the row itself, so the view must not be attached to the parent
            // here.
            val view = inflater.inflate(R.layout.recycler_item_settings, parent, false)
            return SettingsViewHolder(view)
        }
    }
}
