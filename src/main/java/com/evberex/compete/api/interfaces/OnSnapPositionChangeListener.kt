package com.evberex.compete.api.interfaces

import androidx.recyclerview.widget.RecyclerView

/**
 * onScrolled has an empty default body, so implementers need only override onSnapPositionChange.
 */
interface OnSnapPositionChangeListener {
    /**
     *  Called when snap position is changed
     *
     *  @param position The current snap position
     */
    fun onSnapPositionChange(position : Int)

    /**
     *  Called when RecyclerView scrolled
     *
     *  @param recyclerView RecyclerView
     *  @param dx Horizontal scroll distance in pixels
     *  @param dy Vertical scroll distance in pixels
     */
    fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
}
