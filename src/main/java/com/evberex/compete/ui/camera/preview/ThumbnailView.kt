/*
 * Draws one thumbnail in the timeline strip at 0.6 alpha, sized from the frame dimensions with
 * weight 1 so thumbnails share the row's width. setMirrorThumbnail flips it horizontally through
 * scaleX.
 */
package com.evberex.compete.ui.camera.preview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.evberex.compete.R

class ThumbnailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    init {
        alpha = 0.6f
        val thumbnailHeight: Int = resources.getDimensionPixelSize(R.dimen.frames_video_height)
        val thumbnailWidth: Int = resources.getDimensionPixelSize(R.dimen.frames_video_width) - 12
        val parameters = LinearLayout.LayoutParams(thumbnailWidth, thumbnailHeight)
        parameters.weight = 1f
        layoutParams = parameters
    }

    fun setMirrorThumbnail(mirror: Boolean) {
        scaleX = if (mirror) -1f else 1f
    }
}
