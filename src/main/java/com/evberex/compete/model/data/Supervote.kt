/*
 * Serializable supervote record that also acts as a recycler list item; its type always reports
 * the superstars row layout resource.
 */
package com.evberex.compete.model.data

import com.evberex.compete.R
import com.evberex.compete.api.CompeteRecyclerItem
import java.io.Serializable

class Supervote(
    val id: Int,
    val wm_video_first_frame: String,
    val video_first_frame: String,
    val ranking_place: Int
) : Serializable, CompeteRecyclerItem {
    override val type get() = R.layout.recycler_item_user_superstars
}
