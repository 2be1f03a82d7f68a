/*
 * Binds a title header card: for a TitleHeaderItem it sets the title, applies a light title style
 * for the home, comps and trending header types, and sends taps on the search icon to the optional
 * listener.
 */
package com.evberex.compete.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evberex.compete.R
import com.evberex.compete.api.CardViewHolder
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.interfaces.SearchIconClickListener

class TitleHeaderViewHolder(view: View, private val searchIconClickListener: SearchIconClickListener?) :
    CardViewHolder(view) {

    private val tvTitle: TextView = view.findViewById(R.id.tv_search_header_title)
    private val searchIcon: ImageView = view.findViewById(R.id.search_icon)

    override fun bind(item: CompeteRecyclerItem) {
        if (item is TitleHeaderItem) {
            // Any other header type skips the style call, so the text keeps the appearance the
            // recycled view last had.
            when (item.titleHeaderType) {
                TitleHeaderType.HOME -> tvTitle.setTextAppearance(R.style.title_header_light)
                TitleHeaderType.COMPS -> tvTitle.setTextAppearance(R.style.title_header_light)
                TitleHeaderType.TRENDING -> tvTitle.setTextAppearance(R.style.title_header_light)
                else -> {

                }
            }
            tvTitle.text = item.title
            // Set again on every bind; with a null listener the icon still takes taps but nothing
            // happens.
            searchIcon.setOnClickListener { searchIconClickListener?.onClick(it) }
        }
    }
}
