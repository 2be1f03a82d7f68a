/*
 * Feed entry for a followed user's competition post, with creator, competition details, share
 * count and first frame.
 */
package com.evberex.compete.model.data

import com.evberex.compete.R
import com.evberex.compete.model.profile.User

open class FollowsItem(
        val created_by: User,
        val competition_id: Int,
        val competition_title: String,
        val competition_subtitle: String,
        val competition_main_image: String,
        val number_shares: Int,
        val video_first_frame: String,
        override val id: Int, override val obj_type: String) : Item() {
    /**
     * Returns the row layout resource id, the same for every instance of this class.
     */
    override val type: Int
        get() = R.layout.recycler_item_follows
}
