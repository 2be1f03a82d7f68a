/*
 * Shows a row of square thumbnails sampled evenly across a video's duration. A call to setVideo or
 * a size change runs loadFrames. loadFrames works out how many squares cover the width, reads them
 * on a background thread and posts the list to the main thread. A generation counter and a uri
 * check drop any result that a newer load has replaced. onDraw lays the frames out from left to
 * right, and when mirrored it flips each one inside its own slot.
 */
package com.evberex.compete.ui.camera.preview.trimmerlib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.View
import kotlin.concurrent.thread

/**
 * The film strip under the trimmer's range bar: frames of the whole video side by side, each as
 * wide as the view is high. The frames are read off the main thread once the size is known.
 */
class CustomTimelineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var videoUri: Uri? = null
    private var isMirrored = false
    private var frames: List<Bitmap> = emptyList()
    /**
     * Every load increases this by one, and a finished load publishes only if its number is still
     * the latest, so a slower older thread cannot overwrite newer frames.
     */
    private var loadGeneration = 0

    /** Shows the frames of this video. */
    fun setVideo(uri: Uri) {
        videoUri = uri
        // Before layout the height is 0, so this returns at once and onSizeChanged starts the load
        // later.
        loadFrames()
    }

    /** Draws the frames flipped horizontally, as the mirrored preview shows them. */
    fun setMirrored(mirrored: Boolean) {
        isMirrored = mirrored
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw || h != oldh) loadFrames()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        frames.forEachIndexed { index, frame ->
            val left = index * frame.width.toFloat()
            canvas.save()
            // Scaling by -1 around the frame's centre x flips the picture but keeps the frames in
            // the same order along the strip.
            if (isMirrored) canvas.scale(-1f, 1f, left + frame.width / 2f, 0f)
            canvas.drawBitmap(frame, left, 0f, null)
            // Undoes the scale, so mirroring never carries over to the next frame.
            canvas.restore()
        }
    }

    private fun loadFrames() {
        val uri = videoUri ?: return
        val frameSize = height
        if (width <= 0 || frameSize <= 0) return
        // Rounds up so the squares cover the full width: with width 1000 and height 120, 9 frames
        // (1080 px) are read and the last is cut off at the edge.
        val count = (width + frameSize - 1) / frameSize
        val generation = ++loadGeneration
        thread(name = "TimelineFrames") {
            val loaded = readFrames(uri, count, frameSize)
            // The frames list and invalidate are touched only on the main thread.
            Handler(Looper.getMainLooper()).post {
                if (uri == videoUri && generation == loadGeneration) {
                    frames = loaded
                    invalidate()
                }
            }
        }
    }

    private fun readFrames(uri: Uri, count: Int, frameSize: Int): List<Bitmap> {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            // Milliseconds become microseconds for getFrameAtTime, and frame i is taken at
            // durationUs*i/count: a 10 s video with 9 frames gives 0, 1111111 µs and so on. A
            // missing duration gives 0, so every frame comes from the start. Frames that can't be
            // read are dropped, which shortens the strip.
            val durationUs = (retriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L) * 1000
            (0 until count).mapNotNull { i ->
                retriever.getFrameAtTime(durationUs * i / count, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                    ?.let { centerSquare(it, frameSize) }
            }
        } catch (e: Exception) {
            Log.e("CustomTimelineView", "Reading frames of $uri failed", e)
            // The empty list is still posted, so the view is cleared rather than left showing
            // another video's frames.
            emptyList()
        } finally {
            retriever.release()
        }
    }

    /** The middle square of the frame, scaled to size × size. */
    private fun centerSquare(frame: Bitmap, size: Int): Bitmap {
        val side = minOf(frame.width, frame.height)
        val scale = size.toFloat() / side
        val matrix = Matrix().apply { setScale(scale, scale) }
        // With a 1920×1080 frame and size 120, side is 1080 and the crop starts at x 420, y 0, so
        // the scale of 120/1080 gives a 120×120 bitmap.
        return Bitmap.createBitmap(frame, (frame.width - side) / 2, (frame.height - side) / 2, side, side, matrix, true)
    }
}
