/*
 * Binds a Trending post to a profile grid cell. It shows the video's first frame cropped to
 * 240×320, and shows a processing overlay while the post is processing or flagged. No click
 * listener is set here.
 */
package com.evberex.compete.model.profile

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.evberex.compete.R
import com.evberex.compete.api.CardViewHolder
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.interfaces.CellClickListener
import com.evberex.compete.model.data.Trending
import com.squareup.picasso.Picasso

class ProfilePostCardViewHolder(
    private val view: View,
    private val cellClickListener: CellClickListener
) : CardViewHolder(view) {

    override fun bind(item: CompeteRecyclerItem) {
        if (item is Trending) {
            Picasso.get().load(item.video_first_frame)
                .resize(POST_IMAGE_WIDTH, POST_IMAGE_HEIGHT)
                .centerCrop()
                .into(view.findViewById<ImageView>(R.id.profile_posts_image))
            // The overlay is set in both branches because cells are reused. Without the else
            // branch, a processed post could keep the overlay left by an earlier item.
            if (item.isProcessingOrFlagged()) {
                view.findViewById<FrameLayout>(R.id.view_processing).visibility = View.VISIBLE
            } else {
                view.findViewById<FrameLayout>(R.id.view_processing).visibility = View.GONE
            }
        }
    }

    companion object {
        private const val POST_IMAGE_HEIGHT = 320
        private const val POST_IMAGE_WIDTH = 240
    }
}
