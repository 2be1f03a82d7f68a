/*
 * Receives the selection each time the overlay draws it.
 */
package com.evberex.compete.ui.views

interface ThumbnailUpdateListener {
    fun onThumbnailSelectionChanged(thumbnailSelection: ThumbnailSelection)
}
