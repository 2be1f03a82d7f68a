/*
 * Shows one selectable interest category in a RecyclerView row, with its name and an icon loaded
 * through Picasso. bind stores the category that toggleSelected later uses to pick an icon, so
 * bind must run first; before that the icon URL is null. Each toggle flips the selected flag and
 * swaps the background tint, text colour and icon together.
 */
package com.evberex.compete.model.login

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evberex.compete.R
import com.evberex.compete.model.data.Category
import com.squareup.picasso.Picasso

class InterestsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val categoryTextView: TextView = itemView.findViewById(R.id.interests_textview)
    private val categoryImageView: ImageView = itemView.findViewById(R.id.interests_imageview)
    private val relativeLayoutBackground: RelativeLayout =
        itemView.findViewById(R.id.interests_background_relativelayout)
    private var category: Category? = null
    /**
     * Starts false, so the first toggle takes the white-background branch.
     */
    private var selected = false

    fun bind(category: Category) {
        this.category = category
        categoryTextView.text = category.name
        Picasso.get().load(category.icon_default).into(categoryImageView)
    }

    /**
     * Going from selected to unselected gives a dark grey tint, white text and the active icon.
     * The other direction gives a white tint, dark grey text and the default icon.
     */
    fun toggleSelected() {
        if (selected) {
            relativeLayoutBackground.background.setTint(Color.DKGRAY)
            categoryTextView.setTextColor(Color.WHITE)
            Picasso.get().load(category?.icon_active).into(categoryImageView)
            selected = false
        } else {
            relativeLayoutBackground.background.setTint(Color.WHITE)
            categoryTextView.setTextColor(Color.DKGRAY)
            Picasso.get().load(category?.icon_default).into(categoryImageView)
            selected = true
        }
    }
}
