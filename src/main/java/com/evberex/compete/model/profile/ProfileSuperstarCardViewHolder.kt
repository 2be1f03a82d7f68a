/*
 * Binds an owned-superstar entry into a profile card: the creator's avatar with a fallback icon,
 * the video's first frame, the creator's username, and a tap that hands the item to the cell click
 * listener.
 */
package com.evberex.compete.model.profile

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.evberex.compete.R
import com.evberex.compete.api.CardViewHolder
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.interfaces.CellClickListener
import com.evberex.compete.model.RoundedImageView
import com.evberex.compete.model.data.OwnedSuperstar
import com.evberex.compete.util.ImageUtil

class ProfileSuperstarCardViewHolder(private val view: View, private val cellClickListener: CellClickListener) : CardViewHolder(view) {
    override fun bind(item: CompeteRecyclerItem) {
        // Items of any other type leave the card untouched, so whatever a recycled view last
        // showed stays on screen.
        if(item is OwnedSuperstar) {
            val userImage = item.created_by?.avatar_pic
            loadUserImage(userImage, R.drawable.ic_no_user_icon, view.findViewById<RoundedImageView>(R.id.user_list_superstar_user_icon), true)
            ImageUtil.prepareImage(view.findViewById<ImageView>(R.id.user_list_superstar_submission_icon), item.video_first_frame)
            view.findViewById<TextView>(R.id.user_list_superstar_username).text = item.created_by?.username
            // Setting the listener on every bind replaces the one from the view's previous item,
            // so a recycled card reports the item it now shows.
            view.setOnClickListener(View.OnClickListener {
                cellClickListener.onMainDataCellClickListener(item)
            })
        }
    }

}
