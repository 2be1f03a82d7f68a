/*
 * Binds a User to a follower or following card by loading the avatar at small size and filling in
 * the username text. The click listener is set only when the item is a User.
 */
package com.evberex.compete.model.profile

import android.view.View
import com.evberex.compete.R
import com.evberex.compete.api.CardViewHolder
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.interfaces.CellClickListener

class ProfileFollowCardViewHolder(private val view: View, private val cellClickListener: CellClickListener) : CardViewHolder(view) {

    override fun bind(item: CompeteRecyclerItem) {
        if (item is User) {
            // A null avatar_pic shows the ic_no_user_icon drawable instead.
            loadUserImage(item.avatar_pic, R.drawable.ic_no_user_icon, view.findViewById(R.id.rivUserImage), true)
            item.prepareUsernameText(view)
            view.setOnClickListener { cellClickListener.onMainDataCellClickListener(item) }
        }
    }
}
