/*
 * Recycler item for a superstar in a competition, linked to its submission and the video's first
 * frame; created_by may be null.
 */
package com.evberex.compete.model.data

import com.evberex.compete.R
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.model.profile.User

class OwnedSuperstar(
        val created_by: User?,
        val competition_id: Int,
        val submission_id: Int,
        val video_first_frame: String
) : CompeteRecyclerItem {
    override val type: Int
        get() = R.layout.recycler_item_user_superstars
}
