package com.evberex.compete.model.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evberex.compete.R

class SettingsSectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    // Hold on to this for re-binding data
    private var title = ""

    fun bind(title: String) {
        this.title = title
    }

    companion object {
        /** Creates a new view holder for a viewgroup parent. */
        fun from(parent: ViewGroup): SettingsSectionViewHolder {
            // Passing false as third param
            val inflater = LayoutInflater.from(parent.context)
            // With attachToRoot false the inflated row gets the parent's layout params but is not
            // added to it, because RecyclerView adds its child views itself.
            val view = inflater.inflate(R.layout.recycler_item_settings, parent, false)
            return SettingsSectionViewHolder(view)
        }
    }
}
