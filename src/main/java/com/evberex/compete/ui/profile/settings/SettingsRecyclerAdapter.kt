/*
 * Binds each settings label to a SettingsViewHolder and forwards taps to SettingsClickListener as
 * the row position. It neither copies nor changes the list, so the list's order is the order of
 * positions that the listener receives.
 */
package com.evberex.compete.ui.profile.settings

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberex.compete.model.settings.SettingsViewHolder
import java.util.ArrayList

class SettingsRecyclerAdapter(private val data: ArrayList<String>, private val clickListener: SettingsClickListener) : RecyclerView.Adapter<SettingsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
        return SettingsViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {

        // Each bind sets a new listener that captures this bind's position, replacing the one from
        // the holder's previous item.
        holder.itemView.setOnClickListener {
            clickListener.onSettingCellClickListener(position)
        }

        val item = data[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
