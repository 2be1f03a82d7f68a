/*
 * Shows a recorded video so the user can pick a cover frame on a timeline and a square crop region
 * on an overlay, then hands the result to VideoUploadActivity. Intent extras from launch are read
 * in onCreate, which picks the portrait or landscape container and sets up the player, timeline
 * and blurred background. The timeline's percentage callback seeks the player and stores a frame
 * time, and the overlay reports its crop through onThumbnailSelectionChanged. The continue button
 * pulls that frame from the file, crops it and writes it out. The player is rebuilt in onStart and
 * released in onStop, and a local broadcast closes the screen once an upload finishes.
 */
package com.evberex.compete.ui.camera.preview

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.evberex.compete.R
import com.evberex.compete.analytics.EventLogger
import com.evberex.compete.analytics.EventName
import com.evberex.compete.extensions.getDisplayCutoutTopMargin
import com.evberex.compete.extensions.switchToFullscreen
import com.evberex.compete.interfaces.TimelineProgressListener
import com.evberex.compete.model.data.Competition
import com.evberex.compete.model.data.GameClip
import com.evberex.compete.model.data.LeftSuperVote
import com.evberex.compete.ui.views.ThumbnailSelection
import com.evberex.compete.ui.views.ThumbnailSelectionOverlayView
import com.evberex.compete.ui.views.ThumbnailUpdateListener
import com.evberex.compete.util.DisplayMetricsUtil
import com.evberex.compete.util.FileUtil
import com.evberex.compete.util.ImageUtil
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import java.io.File

class CameraThumbnailPickerActivity : AppCompatActivity(),
    TimelineProgressListener,
    ThumbnailUpdateListener {

    companion object {
        /**
         * Only passes values through extras: the video Uri goes in as a Parcelable, while the game
         * clip and super vote go in as Serializable objects and are read back with
         * getSerializableExtra.
         */
        fun launch(
            context: Context,
            competition: Competition,
            videoUri: Uri,
            thumbnailUri: String?,
            isMirrored: Boolean,
            isLandscapeVideo: Boolean,
            gameClip: GameClip?,
            leftSuperVote: LeftSuperVote
        ) {
            val intent = Intent(context, CameraThumbnailPickerActivity::class.java).apply {
                putExtra("EXTRA_COMPETITION_ID", competition.id)
                putExtra("EXTRA_CATEGORY_ID", competition.main_category)
                putExtra("EXTRA_VIDEO_FILE_PATH", videoUri)
                putExtra("EXTRA_THUMBNAIL_IMAGE_URI", thumbnailUri)
                putExtra("EXTRA_LEFT_SUPER_VOTE", leftSuperVote)
                putExtra("EXTRA_IS_MIRRORED", isMirrored)
                putExtra("EXTRA_LANDSCAPE_VIDEO", isLandscapeVideo)
                putExtra("EXTRA_GAME_CLIP", gameClip)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Both ids stay -1 when the extras are absent, and that value is passed on to the upload
     * screen unchanged.
     */
    private var competitionId: Int = -1
    private var categoryId: Int = -1

    private lateinit var continueButton: Button
    private lateinit var backButton: Button
    private lateinit var videoUri: Uri
    private lateinit var thumbnailLayoutPortrait: RelativeLayout
    private lateinit var thumbnailLayoutLandscape: RelativeLayout
    private lateinit var overlayView: ThumbnailSelectionOverlayView
    private lateinit var previewPlayerView: PlayerView

    private var exoPlayer: SimpleExoPlayer? = null
    private val thumbnailTimeline: ThumbnailTimeline get() = findViewById(R.id.thumbnailTimeline)

    /**
     * Cover frame time in microseconds, so 1000 means 1 ms into the video when the user never
     * moves the timeline.
     */
    private var currentProgress = 1000L
    private var isMirrored = false
    private var isLandscapeVideo = false

    private var gameClip: GameClip? = null

    private var thumbnailUri: String? = null
    private var thumbnailSelection: ThumbnailSelection? = null

    private var currentWindow: Int = 0

    private lateinit var blurryBackgroundImageView: ImageView
    /**
     * Stays null until the Picasso target has blurred and saved the background, so pressing
     * continue before then passes a null path to the upload screen.
     */
    private var blurredBackgroundFile: File? = null

    /**
     * Continue does not finish this screen, so it remains in the back stack until the
     * upload-finished broadcast closes it.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "BROADCAST_UPLOAD_FINISHED" -> {
                    finish()
                }
            }
        }
    }

    /**
     * Held in a field because Picasso keeps only a weak reference to a Target, and a target
     * created inline could be collected before the bitmap arrives.
     */
    private val target = object : Target {
        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

        }

        override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {
        }

        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            bitmap?.run {
                val blurredBitmap = ImageUtil.blur(this@CameraThumbnailPickerActivity, this)
                blurryBackgroundImageView.setImageBitmap(blurredBitmap)
                // Reuses the name blurry_background.png, so on the no-thumbnail path it overwrites
                // the unblurred frame written in onCreate with the blurred one.
                blurredBackgroundFile = FileUtil.createFileFromBitmap(this@CameraThumbnailPickerActivity, blurredBitmap, "blurry_background.png")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera_thumbnail_picker)

        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, IntentFilter("BROADCAST_UPLOAD_FINISHED"))

        competitionId = intent.getIntExtra("EXTRA_COMPETITION_ID", -1)
        categoryId = intent.getIntExtra("EXTRA_CATEGORY_ID", -1)
        isMirrored = intent.getBooleanExtra("EXTRA_IS_MIRRORED", false)
        isLandscapeVideo = intent.getBooleanExtra("EXTRA_LANDSCAPE_VIDEO", false)
        val serializableExtra = intent.getSerializableExtra("EXTRA_GAME_CLIP")
        gameClip = if(serializableExtra is GameClip) serializableExtra else null
        // Throws if the caller left out the video Uri, which launch always puts in.
        videoUri = intent.getParcelableExtra("EXTRA_VIDEO_FILE_PATH")!!
        thumbnailUri = intent.getStringExtra("EXTRA_THUMBNAIL_IMAGE_URI")

        continueButton = findViewById(R.id.mtbCameraPreviewDone)
        continueButton.setOnClickListener {
            val file = getCoverImageFile(currentProgress, true, "submission_thumbnail.png")
            logThumbnailSelection()
            VideoUploadActivity.launch(
                this@CameraThumbnailPickerActivity,
                competitionId,
                categoryId,
                isLandscapeVideo,
                isMirrored,
                videoUri,
                gameClip,
                file.absolutePath,
                blurredBackgroundFile?.absolutePath,
                intent.getSerializableExtra("EXTRA_LEFT_SUPER_VOTE") as LeftSuperVote?
            )
        }
        backButton = findViewById(R.id.mtbCameraPreviewBack)
        backButton.setOnClickListener {
            onBackPressed()
        }

        thumbnailLayoutPortrait = findViewById(R.id.thumbnailVideoContainerPortrait)
        thumbnailLayoutLandscape = findViewById(R.id.thumbnailVideoContainerLandscape)
        // Only one of the two containers is visible, and every later use of overlayView and
        // previewPlayerView goes to the views from that container.
        if (isLandscapeVideo) {
            thumbnailLayoutPortrait.visibility = View.GONE
            thumbnailLayoutLandscape.visibility = View.VISIBLE

            overlayView = findViewById(R.id.thumbnailOverlayViewLandscape)
            previewPlayerView = findViewById(R.id.playerViewThumbnailLandscape)
        } else {
            thumbnailLayoutPortrait.visibility = View.VISIBLE
            thumbnailLayoutLandscape.visibility = View.GONE

            overlayView = findViewById(R.id.thumbnailOverlayViewPortrait)
            previewPlayerView = findViewById(R.id.playerViewThumbnailPortrait)
        }

        overlayView.thumbnailUpdateListener = this
        overlayView.isLandscape = isLandscapeVideo

        previewPlayerView.useController = false
        previewPlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        previewPlayerView.scaleX = if (isMirrored) -1f else 1f

        // Creates the first player here, so the first onStart finds exoPlayer non-null and does
        // not build a second one.
        initPlayerView()
        setupTrimmerView()

        blurryBackgroundImageView = findViewById(R.id.camera_preview_blurry_image_background)
        if (thumbnailUri == null) {
            // With no thumbnail supplied, the first sync frame at time 0, uncropped, is saved and
            // then loaded through the same target to be blurred.
            setBlurryBackgroundImageFile(getCoverImageFile(0L, false, "blurry_background.png"))
        } else {
            setBlurryBackgroundImageUri(thumbnailUri!!)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        handleDisplayCutout()
    }

    /**
     * Runs once the window is attached; when the helper returns null the layout is left as it is.
     * Otherwise the back button's top margin becomes the cutout margin plus 18 dp, keeping its
     * left margin and zeroing the right and bottom margins.
     */
    private fun handleDisplayCutout() {
        val displayCutoutTopMargin = getDisplayCutoutTopMargin()
        displayCutoutTopMargin?.apply {
            val marginPx = DisplayMetricsUtil.convertDpToPixel(18f).toInt()
            with(backButton.layoutParams as ConstraintLayout.LayoutParams) {
                setMargins(leftMargin, this@apply + marginPx, 0, 0)
                backButton.layoutParams = this
            }
        }
    }

    override fun onResume() {
        super.onResume()
        window.switchToFullscreen()
    }

    override fun onStart() {
        super.onStart()
        // Rebuilds the player only after onStop has released it.
        if (exoPlayer == null) {
            initPlayerView()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
        // The thumbnailTimeline getter calls findViewById on every access rather than caching the
        // view.
        thumbnailTimeline.reset()
    }

    private fun logThumbnailSelection() {
        val videoFrameBundle = hashMapOf(
            "frame_changed" to thumbnailTimeline.modifiedByUser.toString(),
            "competition_id" to competitionId.toString()
        )
        EventLogger.logEvent(
            EventName.COMPETITION_ENTRY_SELECT_FRAME,
            videoFrameBundle
        )

        val videoCoverBundle = hashMapOf(
            "cover_changed" to (thumbnailSelection?.modifiedByUser
                ?: false).toString(),
            "competition_id" to competitionId.toString()
        )
        EventLogger.logEvent(
            EventName.COMPETITION_ENTRY_COVER_POSITION,
            videoCoverBundle
        )
    }

    private fun initPlayerView() {
        exoPlayer = SimpleExoPlayer.Builder(this).build()
        previewPlayerView.player = exoPlayer
        // CLOSEST_SYNC makes timeline seeks land on the nearest keyframe, the same option the
        // cover frame extraction uses.
        exoPlayer?.setSeekParameters(SeekParameters.CLOSEST_SYNC)
        setupVideoContent()
    }

    private fun releasePlayer() {
        // The run block yields Unit, so the elvis return fires only when there is no player;
        // otherwise the window index is saved for setupVideoContent to seek back to.
        exoPlayer?.run {
            currentWindow = this.currentWindowIndex
        } ?: return
        exoPlayer?.release()
        exoPlayer = null
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        val dataSourceFactory = DefaultDataSourceFactory(this, Util.getUserAgent(this, "ExoPlayerInfo"))
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .setExtractorsFactory(DefaultExtractorsFactory())
            .createMediaSource(uri)
        return mediaSource
    }

    override fun onBackPressed() {
        // Context.deleteFile removes a file of that name from the app's private files directory,
        // then the screen closes.
        deleteFile(videoUri.lastPathSegment)
        finish()
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any menu item is handled like back: the video file is deleted and the screen closes.
        deleteFile(videoUri.lastPathSegment)
        finish()
        return super.onOptionsItemSelected(item)
    }

    private fun setupVideoContent() {
        // Kept paused so the player shows a still frame for choosing a thumbnail.
        exoPlayer?.playWhenReady = false
        exoPlayer?.seekTo(currentWindow, 0)

        // resetPosition and resetState are false so the seek to the saved window made just above
        // is kept through prepare.
        exoPlayer?.prepare(buildMediaSource(videoUri), false, false)
    }

    private fun setupTrimmerView() {
        thumbnailTimeline.setProgressListener(this)
        // Deferred to the first global layout pass, when the timeline has been measured; the
        // listener removes itself so the fields are set only once.
        thumbnailTimeline.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                thumbnailTimeline.viewTreeObserver.removeOnGlobalLayoutListener(this)
                thumbnailTimeline.isMirrored = isMirrored
                thumbnailTimeline.isLandscapeVideo = isLandscapeVideo
                thumbnailTimeline.uri = videoUri
            }
        })
    }

    // progress is a percentage: the player seeks in milliseconds, the cover frame is taken in microseconds
    override fun currentProgress(progress: Double) {
        // The percentage is truncated to a whole number first. For example, 50.7 with a 8000 ms
        // video gives 50 * 8000 = 400000, so the player seeks to 4000 ms and currentProgress
        // becomes 4,000,000 microseconds. With no player the product is 0.
        val duration = progress.toInt() * (exoPlayer?.duration ?: 0L)
        exoPlayer?.seekTo(duration / 100)
        currentProgress = duration * 10
    }

    private fun getCoverImageFile(timeInMicro: Long, isSelectionCropped: Boolean, fileName: String): File {
        val metaRetriever = MediaMetadataRetriever()
        // The retriever is released in finally even when setDataSource or frame extraction throws.
        var bitmap = try {
            metaRetriever.setDataSource(this, videoUri)
            metaRetriever.getFrameAtTime(timeInMicro, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        } finally {
            metaRetriever.release()
        }
        // Both steps are skipped when no frame could be read, and cropping is also skipped when
        // the overlay never reported a selection, leaving the whole frame.
        if (isMirrored && bitmap != null) {
            bitmap = ImageUtil.createFlippedBitmap(bitmap, true, false)
        }
        if(isSelectionCropped && bitmap != null) {
            val frame: Bitmap = bitmap
            thumbnailSelection?.apply {
                val xStart: Int
                val yStart: Int
                val finalWidthPx: Int
                val finalHeightPx: Int
                // crop a square from the frame, scaling the selection offset along the long side
                if (isLandscapeVideo) {
                    // For example, a 1920x1080 frame with parentWidth 960 and x 200 gives xStart
                    // 400 and a 1080x1080 square; y is used as given, unscaled. xStart plus the
                    // side must stay within the frame for createBitmap to succeed.
                    xStart = ((frame.width.toDouble() / parentWidth) * this.x).toInt()
                    yStart = y
                    finalWidthPx = frame.height
                    finalHeightPx = finalWidthPx
                } else {
                    xStart = x
                    // For example, a 1080x1920 frame with parentHeight 960 and y 300 gives yStart
                    // 600 and a 1080x1080 square, with x used unscaled.
                    yStart = ((frame.height.toDouble() / parentHeight) * y).toInt()
                    finalWidthPx = frame.width
                    finalHeightPx = finalWidthPx
                }
                bitmap = Bitmap.createBitmap(frame, xStart, yStart, finalWidthPx, finalHeightPx)
            }
        }
        return FileUtil.createFileFromBitmap(this, bitmap, fileName)
    }

    private fun setBlurryBackgroundImageUri(imageUri: String) {
        // NO_CACHE skips the memory cache, so a file rewritten under the same name is read again
        // instead of served from an earlier load.
        val memoryPolicy = MemoryPolicy.NO_CACHE

        Picasso.get().load(imageUri).memoryPolicy(memoryPolicy).into(target)
    }

    private fun setBlurryBackgroundImageFile(file: File) {
        val memoryPolicy = MemoryPolicy.NO_CACHE

        Picasso.get().load(file).memoryPolicy(memoryPolicy).into(target)
    }

    override fun onThumbnailSelectionChanged(thumbnailSelection: ThumbnailSelection) {
        // Stores the latest selection for getCoverImageFile to crop with and for
        // logThumbnailSelection to report.
        this.thumbnailSelection = thumbnailSelection
    }
}
