/*
 * Tints the whole view and erases one square window, as large as the shorter side, that the user
 * can drag along the longer side. A touch inside the square's band stores the finger position and
 * requests a redraw. onDraw then works out the square's position from those values, clamps it
 * inside the view and reports it to thumbnailUpdateListener. Until the first hit the square stays
 * centered.
 */
package com.evberex.compete.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.evberex.compete.R
import kotlin.math.max
import kotlin.math.min

class ThumbnailSelectionOverlayView : FrameLayout {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init()
    }

    // Configurable properties
    var isLandscape: Boolean = false

    // UI Components and paint objects
    private lateinit var backgroundPaint: Paint
    private var overlayBackgroundColor: Int = Color.WHITE

    // State variables
    private var cx: Float = -1f
    /**
     * Last touch position: cx is read only in landscape and cy only in portrait, and only once
     * modifiedByUser is true.
     */
    private var cy: Float = -1f
    /**
     * Offset from the square's left or top edge to the finger, taken at ACTION_DOWN, so dragging
     * moves the square without snapping its edge to the finger.
     */
    private var diffX: Float = 0f
    private var diffY: Float = 0f
    /**
     * Once a touch hits the band this stays true, and from then on the square follows the finger
     * instead of being centered.
     */
    private var modifiedByUser: Boolean = false
    /**
     * One instance is changed on every draw, so the listener receives the same object each time.
     */
    private var thumbnailSelection = ThumbnailSelection(0, 0, 0, 0, 0, false)
    var thumbnailUpdateListener: ThumbnailUpdateListener? = null


    private fun init() {
        // FrameLayout skips onDraw by default; this turns drawing back on.
        setWillNotDraw(false)
        // An offscreen layer lets the CLEAR paint erase only the tint drawn by this view, so the
        // content underneath shows through the square.
        setLayerType(LAYER_TYPE_HARDWARE, null)
        backgroundPaint = Paint().apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        overlayBackgroundColor = context.getColor(R.color.blackTransparent)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only the drag axis is tested, so in portrait any x within the square's rows counts. The
        // bounds come from the previous draw.
        if ((!isLandscape && event.y >= thumbnailSelection.y && event.y <= thumbnailSelection.y + thumbnailSelection.selectionSize) ||
            (isLandscape && event.x >= thumbnailSelection.x && event.x <= thumbnailSelection.x + thumbnailSelection.selectionSize)
        ) {

            modifiedByUser = true
            cx = event.x
            cy = event.y

            // Later move events keep this offset, so the square moves by the same amount as the
            // finger.
            if (event.action == MotionEvent.ACTION_DOWN) {
                diffX = cx - thumbnailSelection.x
                diffY = cy - thumbnailSelection.y
            }

            invalidate()
        }
        // Returning true even for misses keeps the move events after ACTION_DOWN coming to this
        // view.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(overlayBackgroundColor)

        var top: Float
        var left: Float
        val selectionSize: Int

        // The selection is a square as large as the shorter side, centered until the user drags it
        if (isLandscape) {
            selectionSize = height
            // Example: 1920x1080 gives size 1080 and a centered left of 960-540=420. With cx=1000
            // and diffX=100 the left is min(840, 900)=840.
            left = if (modifiedByUser) min(
                (width - selectionSize).toFloat(), max(0f, cx - diffX)
            ) else (width / 2 - selectionSize / 2).toFloat()
            top = 0f
        } else {
            selectionSize = width
            top = if (modifiedByUser) min(
                (height - selectionSize).toFloat(), max(0f, cy - diffY)
            ) else (height / 2 - selectionSize / 2).toFloat()
            left = 0f
        }

        val bottom = top + selectionSize
        val right = left + selectionSize

        canvas.drawRect(left, top, right, bottom, backgroundPaint)

        // Publish the new thumbnail selection values to the listener
        thumbnailSelection.x = left.toInt()
        thumbnailSelection.y = top.toInt()
        thumbnailSelection.selectionSize = selectionSize
        thumbnailSelection.parentHeight = getHeight()
        thumbnailSelection.parentWidth = getWidth()
        thumbnailSelection.modifiedByUser = modifiedByUser
        // Runs on every draw, not only after a drag.
        thumbnailUpdateListener?.onThumbnailSelectionChanged(thumbnailSelection)
    }
}
