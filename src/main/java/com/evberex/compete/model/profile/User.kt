/*
 * Holds a user's profile data as a serializable record that can also appear as an entry in a
 * recycler list. Only id and username are non-nullable, and every other field may be absent.
 */
package com.evberex.compete.model.profile

import com.evberex.compete.R
import com.evberex.compete.api.CompeteRecyclerItem

import java.io.Serializable

open class User(
        val id: Int,
        val first_name: String?,
        val last_name: String?,
        val avatar_pic: String?,
        val date_joined: String?,
        val email: String?,
        val followed_by_count: Int?,
        val follows_count: Int?,
        val instagram_handle: String?,
        val interests: List<Int>?,
        val owned_superstars_count: Int?,
        val tiktok_handle: String?,
        val username: String,
        val website: String?,
        val youtube_handle: String?,
        val is_followed: Boolean?
) : Serializable, CompeteRecyclerItem {

    /**
     * Each user entry is laid out with the user recycler item layout.
     */
    override val type get() = R.layout.recycler_item_user

}
