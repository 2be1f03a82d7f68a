package com.evberex.compete.extensions

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.evberex.compete.interfaces.OnSnapPositionChangeListener
import com.evberex.compete.ui.watchvideo.SnapOnScrollListener

/**
 * Snaps this list with [snapHelper] and tells [onSnapPositionChangeListener] the snapped position.
 * A helper already attached to this list (it is then the list's fling listener) is not attached
 * again.
 */
fun RecyclerView.attachSnapHelperWithListener(
    snapHelper: SnapHelper,
    behavior: SnapOnScrollListener.Behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
    onSnapPositionChangeListener: OnSnapPositionChangeListener
) {
    if (onFlingListener !== snapHelper) {
        snapHelper.attachToRecyclerView(this)
    }
    addOnScrollListener(SnapOnScrollListener(snapHelper, behavior, onSnapPositionChangeListener))
}
