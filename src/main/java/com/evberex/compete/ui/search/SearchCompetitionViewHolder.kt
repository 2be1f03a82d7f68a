/*
 * Fills a search result row for a Competition, reusing the user row's view ids for title, subtitle
 * and image. Items of any other type leave the row untouched.
 */
package com.evberex.compete.ui.search

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evberex.compete.R
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.model.data.Competition
import com.squareup.picasso.Picasso

class SearchCompetitionViewHolder(view: View) : SearchViewHolder(view) {

    private val tvCompetitionTitle: TextView = view.findViewById(R.id.tvSearchUserName)
    private val tvCompetitionSubtitle: TextView = view.findViewById(R.id.tvSearchUserUsername)
    private val ivCompetitionImage: ImageView = view.findViewById(R.id.ivSearchUserProfileImage)

    override fun bind(item: CompeteRecyclerItem) {
        if (item !is Competition) return

        tvCompetitionTitle.text = item.title
        tvCompetitionSubtitle.text = item.subtitle

        // Both lookups return the same LayoutParams object, so the view becomes
        // compImageViewWidthPx by compImageViewHeightPx, and Picasso then scales and center-crops
        // the image to exactly that size.
        val widthParams = ivCompetitionImage.layoutParams
        widthParams.width = compImageViewWidthPx

        val heightParams = ivCompetitionImage.layoutParams
        heightParams.height = compImageViewHeightPx

        Picasso.get()
            .load(item.main_image)
            .resize(
                compImageViewWidthPx,
                compImageViewHeightPx
            )
            .centerCrop()
            .into(ivCompetitionImage)
    }

}
