/*
 * Binds a section header row in the search results, showing the HeaderItem's title string resource
 * in upper case for the device's default locale.
 */
package com.evberex.compete.ui.search

import android.view.View
import android.widget.TextView

import com.evberex.compete.R
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.model.HeaderItem

import java.util.Locale

class SearchHeaderViewHolder(view: View) : SearchViewHolder(view) {
    private val tvHeaderTitle = view.findViewById<TextView>(R.id.tvHeaderTitle)

    override fun bind(item: CompeteRecyclerItem) {
        // For any other item type the text is left untouched, so a recycled row keeps whatever
        // title it showed before.
        if (item is HeaderItem)
            tvHeaderTitle.text = itemView.context.getString(item.titleStrRes).uppercase(Locale.getDefault())
    }
}
