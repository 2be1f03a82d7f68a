/*
 * Gives each picker row a view type that is also its layout resource.
 */
package com.evberex.compete.ui.camera.musicpicker

import com.evberex.compete.R

internal interface MusicRecyclerItem {
    companion object {
        const val TYPE_ITEM = R.layout.recycler_item_music_picker
    }

    val type: Int
}
