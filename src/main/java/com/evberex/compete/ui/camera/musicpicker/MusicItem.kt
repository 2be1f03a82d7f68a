/*
 * A single picker entry that pairs an optional music file with a tap action.
 */
package com.evberex.compete.ui.camera.musicpicker

import com.evberex.compete.model.data.MusicFile

internal data class MusicItem(
    val musicFile: MusicFile?,
    val action: () -> Unit
) : MusicRecyclerItem {
    override val type: Int
        get() = MusicRecyclerItem.TYPE_ITEM
}
