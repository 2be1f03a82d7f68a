/*
 * Fills a search row from a `User`. The row shows just the username when no first name is set, and
 * otherwise shows the username and a real name built from the first and last names. It then loads
 * the avatar with Picasso into the rounded image view at a square size of `userImageSize`. Items
 * that aren't a `User` leave the row unchanged.
 */
package com.evberex.compete.ui.search

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.evberex.compete.R
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.model.RoundedImageView
import com.evberex.compete.model.profile.User
import com.squareup.picasso.Picasso

class SearchUserViewHolder(view: View): SearchViewHolder(view) {
    private val tvUserTitle: TextView = view.findViewById(R.id.tvUserTitle)
    private val llUserWithRealName: LinearLayout = view.findViewById(R.id.llUserWithRealName)
    private val rivUserImage: RoundedImageView = view.findViewById(R.id.rivUserImage)
    override fun bind(item: CompeteRecyclerItem) {
        (item as? User)?.also { user ->
            val name = StringBuilder().apply {
                // The last name is only appended after a first name: "Ann" with "Lee" gives "Ann
                // Lee", but a null first name with "Lee" leaves the name empty.
                user.first_name?.let {
                    append(it)
                    user.last_name?.let { lastName -> append(" $lastName") }
                }
            }
            // Both layouts get their visibility set on every bind because a recycled holder may
            // still show the other layout.
            if (name.isEmpty()) {
                llUserWithRealName.visibility = View.GONE
                tvUserTitle.visibility = View.VISIBLE
                tvUserTitle.text = user.username
            }
            else {
                tvUserTitle.visibility = View.GONE
                llUserWithRealName.visibility = View.VISIBLE
                llUserWithRealName.findViewById<TextView>(R.id.tvUsername).setText(user.username)
                llUserWithRealName.findViewById<TextView>(R.id.tvUserRealName).setText(name)
            }
            // The avatar is resized to 150 by 150 pixels.
            Picasso.get()
                    .load(user.avatar_pic).resize(userImageSize, userImageSize)
                    .into(rivUserImage)
        }
    }
}
