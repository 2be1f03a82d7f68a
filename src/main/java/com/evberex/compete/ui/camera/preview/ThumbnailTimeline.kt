/*
 * Shows a strip of video thumbnails with a draggable preview frame that scrubs an ExoPlayer-backed
 * PlayerView through the same video. Setting uri fills the strip from MediaMetadataRetriever
 * frames, configures the preview view and creates or reuses the player. Touch moves then shift the
 * seek-bar container, turn the finger position into a percentage, seek the player and report that
 * percentage to the listener. The drag state lives in currentSeekPosition, currentProgress and
 * modifiedByUser, and initPlayerView reads these to choose its first seek. setProgressListener
 * must be called before any drag, and reset releases the player but keeps its window index for the
 * next initPlayerView.
 */
package com.evberex.compete.ui.camera.preview

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.evberex.compete.R
import com.evberex.compete.interfaces.TimelineProgressListener
import com.evberex.compete.util.DisplayMetricsUtil
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import kotlin.math.roundToInt

class ThumbnailTimeline @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs) {

    var uri: Uri? = null
        set(value) {
            field = value
            // loadThumbnails runs before initPlayerView because it sets videoDurationMs, which the
            // first seek needs after a drag. isMirrored is read only here and in loadThumbnails,
            // so it must be set before uri to take effect.
            if (value != null) {
                loadThumbnails(value)
                invalidate()
                viewSeekBar.useController = false
                viewSeekBar.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                viewSeekBar.scaleX = if (isMirrored) -1f else 1f
                initPlayerView()
            }
        }
    /**
     * A drag before setProgressListener is called throws UninitializedPropertyAccessException in
     * handleTouchEvent.
     */
    private lateinit var timelineProgress: TimelineProgressListener
    /**
     * Assigned in init, which both property setters rely on.
     */
    private lateinit var viewSeekBar: PlayerView

    private var exoPlayer: SimpleExoPlayer? = null
    /**
     * Saved by releasePlayer so a rebuilt player seeks to the same window.
     */
    private var currentWindow = 0
    private var videoDurationMs = 0L

    /**
     * Before any drag, initPlayerView treats this as milliseconds, so the default seeks to 1000
     * ms. After a drag it holds the preview's pixel offset.
     */
    var currentSeekPosition = 1000.0f
    var currentProgress = 0.0
    var modifiedByUser = false
    var isMirrored = false

    var isLandscapeVideo = false
        set(value) {
            field = value

            // Landscape swaps the two dimensions, so the preview is as wide as a portrait frame is
            // tall.
            val width = if (isLandscapeVideo) {
                context.resources.getDimension(R.dimen.frames_video_height).toInt()
            } else {
                context.resources.getDimension(R.dimen.frames_video_width).toInt()
            }
            val height = if (isLandscapeVideo) {
                context.resources.getDimension(R.dimen.frames_video_width).toInt()
            } else {
                context.resources.getDimension(R.dimen.frames_video_height).toInt()
            }
            viewSeekBar.layoutParams = LayoutParams(
                width,
                height
            )
        }

    private fun initPlayerView() {
        // The player is built only once and reused across uri changes. CLOSEST_SYNC lets scrubbing
        // seeks snap to the nearest keyframe.
        if (exoPlayer == null) {
            exoPlayer = SimpleExoPlayer.Builder(context).build()
            viewSeekBar.player = exoPlayer
            exoPlayer?.setSeekParameters(SeekParameters.CLOSEST_SYNC)
        }
        exoPlayer?.playWhenReady = false
        // After a drag, the seek converts the percentage to milliseconds. For example, 25% of an
        // 8000 ms video seeks to 2000 ms.
        exoPlayer?.seekTo(
            currentWindow,
            if (modifiedByUser) ((currentProgress * videoDurationMs) / 100).toLong() else currentSeekPosition.toLong()
        )
        uri?.also {
            // resetPosition is false, so the seek just issued survives preparation.
            exoPlayer?.prepare(buildMediaSource(it), false, false)
        }
    }

    fun reset() {
        releasePlayer()
    }

    private fun releasePlayer() {
        // Calling this with no player does nothing, so reset may be called repeatedly.
        exoPlayer ?: return

        currentWindow = exoPlayer!!.currentWindowIndex

        exoPlayer?.release()
        exoPlayer = null
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        val userAgent = Util.getUserAgent(context, "ExoPlayerInfo")
        val defaultDataSourceFactory = DefaultDataSourceFactory(context, userAgent)

        return ProgressiveMediaSource.Factory(defaultDataSourceFactory)
            .setExtractorsFactory(DefaultExtractorsFactory())
            .createMediaSource(uri)
    }

    private var frameHeight = 0
    private var frameWidth = 0

    init {
        inflate(context, R.layout.view_timeline, this)

        frameHeight = context.resources.getDimensionPixelOffset(R.dimen.frames_video_height)
        frameWidth = context.resources.getDimensionPixelOffset(R.dimen.frames_video_width)

        viewSeekBar = findViewById(R.id.view_seek_bar)
        this.isFocusable = true
        this.isFocusableInTouchMode = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.elevation = 8f
        }
        val layoutParams: LayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(0, 0, 0, 0)
        this.layoutParams = layoutParams
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {

        // Only moves scrub, but returning true for every event keeps this view receiving the whole
        // gesture. A null event throws.
        if (event!!.action == MotionEvent.ACTION_MOVE) {
            handleTouchEvent(event)
        }

        return true
    }

    fun setProgressListener(listenerTimeline: TimelineProgressListener) {
        timelineProgress = listenerTimeline
    }

    private fun handleTouchEvent(event: MotionEvent) {
        modifiedByUser = true
        val seekBarWidth: Int = viewSeekBar.width
        val px = DisplayMetricsUtil.convertDpToPixel(5.6f)
        // Centres the preview on the finger. With x = 300 and a width of 100, it starts at 250.
        currentSeekPosition = (event.x.roundToInt() - seekBarWidth / 2).toFloat()
        // This cast throws ClassCastException unless the parent gives this view LinearLayout
        // params.
        var maxLeft: Int =
            (findViewById<View>(R.id.containerThumbnails).width - (layoutParams as LinearLayout.LayoutParams).marginEnd) - (layoutParams as LinearLayout.LayoutParams).marginStart

        // Clamps the preview so that it, plus a 5.6 dp gap, stays left of the container's right
        // edge. A position left of the container snaps to paddingStart.
        if (currentSeekPosition + seekBarWidth + px > findViewById<View>(R.id.containerThumbnails).right.toFloat()) {
            currentSeekPosition =
                findViewById<View>(R.id.containerThumbnails).right - seekBarWidth - px
        } else if (currentSeekPosition < findViewById<View>(R.id.containerThumbnails).left) {
            currentSeekPosition = paddingStart.toFloat()
        }

        // Gives a percentage of the usable width. For example, offset 450 with maxLeft 900 gives
        // 50.0.
        currentProgress = currentSeekPosition.toDouble() / maxLeft * 100

        findViewById<View>(R.id.containerSeekBar).translationX = currentSeekPosition

        val player = exoPlayer

        if (player != null) {
            player.seekTo(((currentProgress * player.duration) / 100).toLong())

        }
        timelineProgress.currentProgress(currentProgress)
    }

    private fun loadThumbnails(uri: Uri) {

        // Clearing first keeps repeated uri assignments from stacking thumbnails.
        findViewById<LinearLayout>(R.id.containerThumbnails).removeAllViews()
        val thumbRetriever = MediaMetadataRetriever()
        try {
        thumbRetriever.setDataSource(context, uri)

        val durationStr =
            thumbRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        // A missing duration becomes 0, so every frame is taken at time 0.
        val milliseconds = durationStr?.toInt() ?: 0
        videoDurationMs = milliseconds.toLong()

        // Frame interval in microseconds
        val interval = milliseconds.toLong() * 1000 / THUMBNAIL_COUNT

        // The duration is split into THUMBNAIL_COUNT parts, but only the first THUMBNAIL_COUNT - 1 frames are shown
        for (i in 0 until THUMBNAIL_COUNT - 1) {
            // The time is in microseconds. A 12000 ms video gives an interval of 1,000,000 µs, so
            // 11 frames are taken at 0 s through 10 s.
            var bitmap = thumbRetriever.getFrameAtTime(
                i * interval,
                MediaMetadataRetriever.OPTION_CLOSEST_SYNC
            )
            if (bitmap != null) {
                try {
                    val height: Int
                    val width: Int

                    // Portrait frames are fitted by height and others by width. For example, a
                    // 1080×1920 frame with frameHeight 120 scales by 0.0625 to a width of 67.
                    if (bitmap.height > bitmap.width) {
                        height = frameHeight - 15
                        val scale = frameHeight.toFloat() / bitmap.height
                        width = (bitmap.width * scale).toInt()
                    } else {
                        width = frameWidth
                        val scale = frameWidth.toFloat() / bitmap.width
                        height = (bitmap.height * scale).toInt()
                    }
                    bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // A view is added even for a null frame, so the strip always holds THUMBNAIL_COUNT - 1
            // slots.
            val imageView = ThumbnailView(context)
            imageView.setImageBitmap(bitmap)
            imageView.setMirrorThumbnail(isMirrored)
            findViewById<LinearLayout>(R.id.containerThumbnails).addView(imageView)

        }

        } finally {
            // Runs even when setDataSource throws, so the retriever is released on every path.
            thumbRetriever.release()
        }
    }

    companion object {
        /**
         * Number of parts the video duration is split into for thumbnails.
         */
        private const val THUMBNAIL_COUNT = 12
    }
}
