/*
 * A stand-in for Toro's ToroUtil, written for this project.
 */
package im.ene.toro

import android.graphics.Rect
import android.view.ViewGroup
import android.view.ViewParent

object ToroUtil {

    /** The share (0..1) of [player]'s view that lies inside [parent]; 0 when not laid out there. */
    @JvmStatic
    fun visibleAreaOffset(player: ToroPlayer, parent: ViewParent?): Float {
        val view = player.playerView
        val container = parent as? ViewGroup ?: return 0f
        if (view.width <= 0 || view.height <= 0) return 0f
        val rect = Rect(0, 0, view.width, view.height)
        try {
            container.offsetDescendantRectToMyCoords(view, rect)
        } catch (e: IllegalArgumentException) {
            return 0f   // not (or no longer) inside parent
        }
        if (!rect.intersect(0, 0, container.width, container.height)) return 0f
        return rect.width().toFloat() * rect.height() / (view.width.toFloat() * view.height)
    }
}
