/*
 * Lets the user trim a recorded video or game clip to a competition's maximum length before
 * choosing a thumbnail. The static launcher packs the arguments into intent extras, and onCreate
 * reads them back and configures the VideoTrimmerView with the duration cap, the output file, the
 * mirror flag, the source URI and a background image. Tapping continue locks the screen and starts
 * trimming. The onFinishedTrimming callback unlocks it and, when trimming succeeded, opens
 * CameraThumbnailPickerActivity with the trimmed file. Discarding goes through a confirmation
 * dialog, and a local upload-finished broadcast closes the screen; its receiver is registered in
 * onCreate and unregistered in onDestroy.
 */
package com.evberex.compete.ui.camera.preview

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evberex.compete.R
import com.evberex.compete.analytics.EventLogger
import com.evberex.compete.analytics.EventName
import com.evberex.compete.analytics.EventScreenName
import com.evberex.compete.extensions.getDisplayCutoutTopMargin
import com.evberex.compete.extensions.switchToFullscreen
import com.evberex.compete.model.data.Competition
import com.evberex.compete.model.data.GameClip
import com.evberex.compete.model.data.LeftSuperVote
import com.evberex.compete.model.data.MusicFileInfo
import com.evberex.compete.model.data.VideoType
import com.evberex.compete.ui.camera.CameraActivity
import com.evberex.compete.util.DisplayMetricsUtil
import com.evberex.compete.util.FileUtil
import com.evberex.compete.util.ImageUtil
import com.google.android.exoplayer2.ui.PlayerView
import com.lb.video_trimmer_library.interfaces.VideoTrimmingListener
import java.io.File

class CameraPreviewTrimActivity: AppCompatActivity(), VideoTrimmingListener {

    companion object {
        /**
         * Every value is stored under a string key that onCreate reads back with the matching
         * getter: the Uri as a Parcelable, the flag as a boolean, and the remaining objects as
         * Serializable.
         */
        fun launch(
            context: Context, videoType: VideoType, competition: Competition, videoUri:
            Uri, thumbnailUri: String?, selectedMusicFileInfo: MusicFileInfo?, gameClip:
            GameClip?, isMirrored: Boolean, leftSuperVote: LeftSuperVote) {
            val intent = Intent(context, CameraPreviewTrimActivity::class.java)
            intent.putExtra("EXTRA_VIDEO_TYPE", videoType)
            intent.putExtra("EXTRA_COMPETITION", competition)
            intent.putExtra("EXTRA_VIDEO_FILE_PATH", videoUri)
            intent.putExtra("EXTRA_THUMBNAIL_IMAGE_URI", thumbnailUri)
            intent.putExtra("EXTRA_CATEGORY_ID", competition.main_category)
            intent.putExtra("EXTRA_MUSIC_FILE_INFO", selectedMusicFileInfo)
            intent.putExtra("EXTRA_GAME_CLIP", gameClip)
            intent.putExtra("EXTRA_IS_MIRRORED", isMirrored)
            intent.putExtra("EXTRA_LEFT_SUPER_VOTE", leftSuperVote)
            context.startActivity(intent)
        }
    }

    private lateinit var competition: Competition
    private lateinit var videoType: VideoType
    private lateinit var videoUri: Uri
    private lateinit var trimmedVideoFile: File
    private lateinit var progressBar: ProgressBar
    private lateinit var mirrorButton: Button
    private lateinit var playerView: PlayerView
    private lateinit var leftSuperVote: LeftSuperVote
    private lateinit var doOverButton: Button
    private lateinit var continueButton: Button
    private var musicFileInfo: MusicFileInfo? = null
    private var thumbnailUri: String? = null
    private var gameClip: GameClip? = null
    /**
     * Stays -1 until onCreate converts the competition's rule_max_length from seconds to
     * milliseconds.
     */
    private var maxVideoLengthInMs = -1
    /**
     * Starts from the intent extra, is flipped by mirrorButton, and is passed on to the thumbnail
     * picker after trimming.
     */
    private var isMirrored: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_camera_preview_trimming)


        // The receiver stays registered for the whole life of the activity, so an upload finishing
        // at any point closes this screen.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver,
            IntentFilter("BROADCAST_UPLOAD_FINISHED"))
        // The hard casts throw if these extras are missing, while the music and game clip extras
        // use safe casts and may be null.
        competition = intent.getSerializableExtra("EXTRA_COMPETITION") as Competition
        leftSuperVote = intent.getSerializableExtra("EXTRA_LEFT_SUPER_VOTE") as LeftSuperVote
        videoType = intent.getSerializableExtra("EXTRA_VIDEO_TYPE") as VideoType
        // The non-null assertion throws if no Uri was passed.
        videoUri = intent.getParcelableExtra<Uri>("EXTRA_VIDEO_FILE_PATH")!!
        thumbnailUri = intent.getStringExtra("EXTRA_THUMBNAIL_IMAGE_URI")
        isMirrored = intent.getBooleanExtra("EXTRA_IS_MIRRORED", false)
        musicFileInfo = intent.getSerializableExtra("EXTRA_MUSIC_FILE_INFO") as? MusicFileInfo
        gameClip = intent.getSerializableExtra("EXTRA_GAME_CLIP") as? GameClip
        // For example, a rule_max_length of 60 gives 60000 ms, and the label below shows 60000 /
        // 1000 = 60.
        maxVideoLengthInMs = competition.rule_max_length * 1000
        findViewById<TextView>(R.id.tvTrimmerMaxDuration).text = (maxVideoLengthInMs / 1000).toString()
        findViewById<VideoTrimmerView>(R.id.videoTrimmerView).setMaxDurationInMs(maxVideoLengthInMs)

        playerView = findViewById<VideoTrimmerView>(R.id.videoTrimmerView).getVideoView()
        // A scaleX of -1 flips only the on-screen preview horizontally; the trimmer is told
        // separately through setIsMirrored so the two stay consistent.
        playerView.scaleX = if (isMirrored) -1f else 1f

        // This activity receives the trimmer's callbacks, implemented further down.
        findViewById<VideoTrimmerView>(R.id.videoTrimmerView).setOnK4LVideoListener(this)

        setupUIForScreenSize()
        // The fixed name in the app's private files directory means each trim writes to the same
        // file.
        trimmedVideoFile = File(applicationContext.filesDir, "trimmedVideo.mp4")
        findViewById<VideoTrimmerView>(R.id.videoTrimmerView).setDestinationFile(trimmedVideoFile)
        findViewById<VideoTrimmerView>(R.id.videoTrimmerView).setIsMirrored(isMirrored)
        findViewById<VideoTrimmerView>(R.id.videoTrimmerView).setVideoURI(videoUri)
        findViewById<VideoTrimmerView>(R.id.videoTrimmerView).setVideoInformationVisibility(true)

        progressBar = findViewById(R.id.trimming_progress)
        mirrorButton = findViewById(R.id.btnMirrorCamera)
        // The toggle updates the preview flip and the trimmer's flag together so the preview
        // matches what the trimmer is told.
        mirrorButton.setOnClickListener {
            isMirrored = !isMirrored
            playerView.scaleX = if (isMirrored) -1f else 1f

            findViewById<VideoTrimmerView>(R.id.videoTrimmerView).setIsMirrored(isMirrored)
        }
        // Recordings get a background built from a frame of the local video, saved as
        // blurry_background.png; game clips use the passed thumbnail URI; other types get no
        // background.
        when (videoType) {
            VideoType.RECORDING -> {
                mirrorButton.visibility = View.VISIBLE
                // A Uri with no path skips the background entirely.
                videoUri.path?.let { path ->
                    val videoBitmap = ImageUtil.createThumbnailFromVideo(path)
                    val blurryBackgroundFile = FileUtil.createFileFromBitmap(this, videoBitmap,
                        "blurry_background.png")
                    findViewById<VideoTrimmerView>(R.id.videoTrimmerView).setBlurryBackgroundImageFile(
                        blurryBackgroundFile)
                }
            }
            VideoType.GAME_CLIP -> {
                mirrorButton.visibility = View.GONE
                thumbnailUri?.let {
                    findViewById<VideoTrimmerView>(R.id.videoTrimmerView).setBlurryBackgroundImageUri(
                        it)
                }
            }
            else -> {}
        }

        continueButton = findViewById(R.id.mtbCameraPreviewDone)
        // showProgress(true) blocks touches until onFinishedTrimming calls showProgress(false), so
        // continue cannot be tapped again while trimming runs.
        continueButton.setOnClickListener {
            showProgress(true)
            findViewById<VideoTrimmerView>(R.id.videoTrimmerView).initiateTrimming()
        }

        doOverButton = findViewById(R.id.mtbCameraPreviewBack)
        doOverButton.setOnClickListener {
            showDoOverDialog()
        }


        val params: MutableMap<String, String> = hashMapOf(
            "category_id" to competition.main_category.toString(),
            "competition_id" to competition.id.toString()
        )
        EventLogger.logEvent(EventScreenName.COMPETITION_ENTRY_TRIM, params)
        EventLogger.logScreenView(EventScreenName.COMPETITION_ENTRY_TRIM)

    }

    /**
     * The cutout margin is applied here, once the activity's window is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        handleDisplayCutout()
    }

    /**
     * When a cutout margin is reported, doOverButton is pushed down by that margin plus 18 dp, its
     * left margin is kept and its right and bottom margins are set to zero; with no cutout the
     * layout is left unchanged.
     */
    private fun handleDisplayCutout() {
        this.getDisplayCutoutTopMargin()?.let {
            val padding = DisplayMetricsUtil.convertDpToPixel(18f).toInt()
            val params = doOverButton.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(params.leftMargin, it + padding, 0, 0)
            doOverButton.layoutParams = params
        }
    }

    override fun onTrimStarted() { }

    override fun onFinishedTrimming(uri: Uri?) {
        if (uri == null) {
            showProgress(false)
            return
        }
        // Orientation is judged from the player view's size, so a 1920 by 1080 view counts as
        // landscape and a 1080 by 1920 one does not.
        val isLandscape = playerView.width > playerView.height
        // A null uri means trimming failed; otherwise the result is read from trimmedVideoFile.
        videoUri = Uri.fromFile(trimmedVideoFile)
        CameraThumbnailPickerActivity.launch(this, competition, videoUri, thumbnailUri,
            isMirrored, isLandscape, gameClip, leftSuperVote)
        // The progress lock is lifted after the next screen is launched, and this activity stays
        // in the back stack.
        showProgress(false)
    }

    override fun onErrorWhileViewingVideo(what: Int, extra: Int) { }

    override fun onVideoPrepared() { }




    /**
     * FLAG_NOT_TOUCHABLE makes the whole window ignore touches while the progress bar is shown.
     */
    private fun showProgress(show: Boolean) {
        if (show) {
            progressBar.visibility = View.VISIBLE
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            progressBar.visibility = View.GONE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * The trimmer is reset on every resume, including when the user returns from the thumbnail
     * picker, and fullscreen is reapplied each time.
     */
    override fun onResume() {
        super.onResume()
        findViewById<VideoTrimmerView>(R.id.videoTrimmerView).reset()
        window.switchToFullscreen()
    }

    /**
     * These calls pair with the receiver registration and the trimmer setup done in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        findViewById<VideoTrimmerView>(R.id.videoTrimmerView).release()
    }

    /**
     * super is not called, so back never closes the screen without the discard confirmation.
     */
    override fun onBackPressed() {
        showDoOverDialog()
    }

    /**
     * Margins are chosen in pixels by screen shape. A 16:9 screen gets a top margin on the
     * time-range text and a 104 dp bottom margin on the max-time box. Other shapes lift the video
     * container by the navigation bar height and use 8 dp and 160 dp bottom margins. Any margin
     * not set stays 0.
     */
    private fun setupUIForScreenSize() {
        var timeRangeTopMargin = 0
        var timeRangeBottomMargin = 0
        var maxTimeBottomMargin = 0
        var videoContainerBottomMargin = 0
        val isAspectRatio16By9 = DisplayMetricsUtil.isAspectRatio16By9()
        if (isAspectRatio16By9) {
            timeRangeTopMargin = DisplayMetricsUtil.convertDpToPixel(16f).toInt()
            maxTimeBottomMargin = DisplayMetricsUtil.convertDpToPixel(104f).toInt()
        } else {
            videoContainerBottomMargin = resources.getDimension(R.dimen.nav_bar_height).toInt()
            timeRangeBottomMargin = DisplayMetricsUtil.convertDpToPixel(8f).toInt()
            maxTimeBottomMargin = DisplayMetricsUtil.convertDpToPixel(160f).toInt()
        }

        val videoViewContainer = findViewById<RelativeLayout>(R.id.videoViewContainer)
        val bottomParams = videoViewContainer.layoutParams as ConstraintLayout.LayoutParams
        bottomParams.setMargins(0, 0, 0, videoContainerBottomMargin)
        videoViewContainer.layoutParams = bottomParams

        val timeRangeTextView = findViewById<TextView>(R.id.trimTimeRangeTextView)
        val timeRangeParams = timeRangeTextView.layoutParams as ConstraintLayout.LayoutParams
        timeRangeParams.setMargins(0, timeRangeTopMargin, 0, timeRangeBottomMargin)
        timeRangeTextView.layoutParams = timeRangeParams

        val clMaxTime = findViewById<ConstraintLayout>(R.id.clMaxTime)
        val maxTimeParams = clMaxTime.layoutParams as ConstraintLayout.LayoutParams
        maxTimeParams.setMargins(0, 0, 0, maxTimeBottomMargin)
        clMaxTime.layoutParams = maxTimeParams
    }


    var set = false
    /**
     * The positive button is labelled cancel and does nothing, while the negative button discards.
     * Button colours are set after show() because AlertDialog creates its buttons when it is
     * shown.
     */
    private fun showDoOverDialog() {

        val alertDialog = AlertDialog.Builder(this).create()
        alertDialog.setTitle(getString(R.string.alert_warning_title))
        alertDialog.setMessage(getString(R.string.alert_discard_video_text))
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.cancel)) { _, _ -> }
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.alert_discard_video_action)) { _, _ ->
            doOver()
        }
        alertDialog.show()

        val positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
        positiveButton.setTextColor(resources.getColor(R.color.white,null))

        val negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        negativeButton.setTextColor(resources.getColor(R.color.colorRed,null))


    }

    /**
     * The discard is logged and the video file is deleted. Only recordings return to
     * CameraActivity, with the same super-vote extra and music info, and the screen finishes for
     * every video type.
     */
    private fun doOver() {

        val params: MutableMap<String, String> = hashMapOf(
            "category_id" to competition.main_category.toString(),
            "competition_id" to competition.id.toString()
        )
        EventLogger.logEvent(EventName.COMPETITION_ENTRY_DISCARDED, params)

        // deleteFile takes a bare name and resolves it inside the app's private files directory,
        // so only the last path segment of videoUri is used.
        deleteFile(videoUri.lastPathSegment)
        val vote = intent.getSerializableExtra("EXTRA_LEFT_SUPER_VOTE") as LeftSuperVote
        when (videoType) {
            VideoType.RECORDING -> CameraActivity.launch(this,competition, vote,
                musicFileInfo)
            else -> {}
        }
        finish()
    }
    /**
     * Any menu item, such as the toolbar's up action, deletes the file and closes the screen
     * without the confirmation dialog.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        deleteFile(videoUri.lastPathSegment)
        finish()
        return super.onOptionsItemSelected(item)
    }



    // Closes this screen once the upload has finished.
    private val broadcastReceiver = object : BroadcastReceiver() {
        // A null or unrelated action does nothing.
        override fun onReceive(contxt: Context, intent: Intent?) {
            when (intent?.action) {
                "BROADCAST_UPLOAD_FINISHED" -> finish()
            }
        }
    }

}
