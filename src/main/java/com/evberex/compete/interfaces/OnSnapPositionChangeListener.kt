package com.evberex.compete.interfaces

import androidx.recyclerview.widget.RecyclerView

interface OnSnapPositionChangeListener {
    // Represents changes to the snap position, NOT scrolling.
    fun onSnapPositionChange(position: Int)
    /**
     * Has an empty default, so implementers need only handle snap changes.
     */
    fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
    }
}
