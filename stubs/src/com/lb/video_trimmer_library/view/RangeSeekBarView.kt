/*
 * A stand-in for the video trimmer library's RangeSeekBarView, written for this project: a bar with
 * a start and an end thumb, each dragged by touch. Positions are percents (0..100) of the bar; the
 * selected range stays between minRange and maxRange wide (a dragged thumb pushes the other). Each
 * change is reported to the OnRangeSeekBarListeners.
 */
package com.lb.video_trimmer_library.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

class RangeSeekBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnRangeSeekBarListener {
        /** The range changed; [fromUser] when by a drag, [finished] when that drag ended. */
        fun onRangeChanged(view: RangeSeekBarView, start: Float, end: Float, fromUser: Boolean, finished: Boolean)
    }

    var start = 0f
        private set
    var end = 100f
        private set

    /** The narrowest and widest range allowed, in percent. */
    var minRange = 0f
        set(value) {
            field = value
            setRange(start, end)
        }
    var maxRange = 100f
        set(value) {
            field = value
            setRange(start, end)
        }

    private val listeners = mutableListOf<OnRangeSeekBarListener>()
    private val thumbWidth = 12 * resources.displayMetrics.density
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val shadePaint = Paint().apply { color = Color.argb(160, 0, 0, 0) }
    private var draggedThumb = NONE

    fun addOnRangeSeekBarListener(listener: OnRangeSeekBarListener) {
        listeners += listener
    }

    /** Moves both thumbs (kept within 0..100 and the allowed range) and reports it as not from the user. */
    fun setRange(start: Float, end: Float) = update(start, end, START, fromUser = false, finished = true)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        val percent = ((event.x - thumbWidth) / barWidth() * 100f)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                draggedThumb = if (abs(percent - start) <= abs(percent - end)) START else END
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (draggedThumb == NONE) return false
                val finished = event.actionMasked != MotionEvent.ACTION_MOVE
                if (draggedThumb == START) update(percent, end, START, true, finished)
                else update(start, percent, END, true, finished)
                if (finished) draggedThumb = NONE
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val startX = thumbWidth + barWidth() * start / 100f
        val endX = thumbWidth + barWidth() * end / 100f
        canvas.drawRect(0f, 0f, startX - thumbWidth, height.toFloat(), shadePaint)
        canvas.drawRect(endX + thumbWidth, 0f, width.toFloat(), height.toFloat(), shadePaint)
        canvas.drawRect(startX - thumbWidth, 0f, startX, height.toFloat(), thumbPaint)
        canvas.drawRect(endX, 0f, endX + thumbWidth, height.toFloat(), thumbPaint)
    }

    private fun barWidth() = (width - 2 * thumbWidth).coerceAtLeast(1f)

    /** Places the [moved] thumb, then the other within minRange..maxRange of it. */
    private fun update(newStart: Float, newEnd: Float, moved: Int, fromUser: Boolean, finished: Boolean) {
        var s = newStart.coerceIn(0f, 100f)
        var e = newEnd.coerceIn(0f, 100f)
        if (moved == START) {
            s = s.coerceAtMost(100f - minRange)
            e = e.coerceIn(s + minRange, minOf(s + maxRange, 100f))
        } else {
            e = e.coerceAtLeast(minRange)
            s = s.coerceIn(maxOf(e - maxRange, 0f), e - minRange)
        }
        start = s
        end = e
        invalidate()
        listeners.toList().forEach { it.onRangeChanged(this, s, e, fromUser, finished) }
    }

    private companion object {
        const val NONE = 0
        const val START = 1
        const val END = 2
    }
}
