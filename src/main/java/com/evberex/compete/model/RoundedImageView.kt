/*
 * Custom view that receives images from Picasso as a Target and draws them with rounded corners.
 * An optional circular border can be drawn on top. The placeholder, error and loaded callbacks all
 * pass their drawable to setDrawable, which stores it and schedules a redraw. onDraw then
 * stretches that drawable over the whole view and strokes the circle when borderColor is set.
 */
package com.evberex.compete.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class RoundedImageView : View, Target {

    private var drawable: Drawable? = null

    var borderColor: Int? = null
    private var paint: Paint? = null


    companion object {
        private const val DEFAULT_RADIUS: Int = 250
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    /**
     * postInvalidate is used because it can be called from any thread, not only the UI thread.
     */
    private fun setDrawable(value: Drawable?) {
        drawable = value
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The bounds are reset on every draw, so the drawable follows any change in the view's
        // size.
        drawable?.setBounds(0, 0, width, height)
        drawable?.draw(canvas)

        if (borderColor != null) {
            if (paint == null)
                paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint!!.color = borderColor!!
            paint!!.strokeWidth = 2.5f
            paint!!.style = Paint.Style.STROKE

            // The centre comes from the drawable's bounds. With no drawable these are null and no
            // border is drawn.
            val centerX: Float? = drawable?.bounds?.centerX()?.toFloat()
            val centerY: Float? = drawable?.bounds?.centerY()?.toFloat()

            if (centerX != null && centerY != null) {
                val cx: Float = centerX + 0.5f
                val cy: Float = centerY + 0.5f
                // The radius uses only the width. For example, a width of 100 gives (100 - 2.5) /
                // 2 = 48.75, and half the 2.5 stroke reaches out to 50, the view's edge.
                val radius: Float = (width - 2.5f) / 2
                canvas.drawCircle(cx, cy, radius, paint!!)
            }
        }
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        setDrawable(placeHolderDrawable)
    }

    override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {
        setDrawable(errorDrawable)
    }

    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
        val roundedBitmapDrawable: RoundedBitmapDrawable =
            RoundedBitmapDrawableFactory.create(resources, bitmap).apply {
                // The fixed radius of 250 does not depend on the bitmap or view size.
                cornerRadius = DEFAULT_RADIUS.toFloat()
            }

        setDrawable(roundedBitmapDrawable)
    }

}
