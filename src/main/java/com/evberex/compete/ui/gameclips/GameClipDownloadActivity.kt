/*
 * Shows a game clip's thumbnail, title, date and length, downloads the clip's first video with a
 * progress bar, then passes the local file to CameraPreviewTrimActivity and closes. launch packs
 * the competition, vote, clip and clip position into the intent, and onCreate reads them back
 * before setupUI and downloadClip run, since both depend on gameClip. A second, uncached load of
 * the thumbnail is blurred into the background and also written to a file. Leaving by the X button
 * or back sets MediaFileDownloader.cancelDownload; the download callback either logs the timing
 * and opens the trim screen or shows an error dialog.
 */
package com.evberex.compete.ui.gameclips

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import com.evberex.compete.R
import com.evberex.compete.analytics.EventLogger
import com.evberex.compete.analytics.EventName
import com.evberex.compete.extensions.getDisplayCutoutTopMargin
import com.evberex.compete.extensions.showOKErrorDialog
import com.evberex.compete.extensions.switchToFullscreen
import com.evberex.compete.model.AppData
import com.evberex.compete.model.data.Competition
import com.evberex.compete.model.data.GameClip
import com.evberex.compete.model.data.LeftSuperVote
import com.evberex.compete.model.data.ThumbnailType
import com.evberex.compete.model.data.VideoType
import com.evberex.compete.ui.camera.preview.CameraPreviewTrimActivity
import com.evberex.compete.util.DisplayMetricsUtil
import com.evberex.compete.util.FileUtil
import com.evberex.compete.util.ImageUtil
import com.evberex.compete.util.MediaFileDownloader
import com.google.android.material.button.MaterialButton
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

class GameClipDownloadActivity : AppCompatActivity() {

    companion object {
        /**
         * The extra keys here must match the ones onCreate reads back.
         */
        fun launch(context: Context, competition: Competition, leftSuperVote: LeftSuperVote, gameClip: GameClip, clipIndex: Int, clipCount: Int) {
            val intent = Intent(context, GameClipDownloadActivity::class.java)
            intent.putExtra("EXTRA_COMPETITION", competition)
            intent.putExtra("EXTRA_LEFT_SUPER_VOTE", leftSuperVote)
            intent.putExtra("EXTRA_GAME_CLIP", gameClip)
            intent.putExtra("EXTRA_GAME_CLIP_INDEX", clipIndex)
            intent.putExtra("EXTRA_GAME_CLIP_COUNT", clipCount)
            context.startActivity(intent)
        }
    }

    private lateinit var blurryBackgroundImageView: ImageView
    private lateinit var downloadProgressBar: ProgressBar

    /**
     * Set in onCreate from the intent; a missing extra makes the non-null cast throw.
     */
    lateinit var competition: Competition
    lateinit var leftSuperVote: LeftSuperVote
    /**
     * Read with a safe cast, so when absent setupUI and downloadClip do nothing and the screen
     * stays empty apart from the exit button.
     */
    var gameClip: GameClip? = null
    var thumbnailUri: String? = null
    private var blurredBackgroundFile: File? = null
    private var gameClipIndex = -1
    private var gameClipCount = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_game_clip_download)

        blurryBackgroundImageView = findViewById(R.id.ivGameClipDownloadBlurryBackground)
        downloadProgressBar = findViewById(R.id.clipDownloadProgress)

        competition = intent.getSerializableExtra("EXTRA_COMPETITION") as Competition
        leftSuperVote = intent.getSerializableExtra("EXTRA_LEFT_SUPER_VOTE") as LeftSuperVote
        gameClip = intent.extras?.getSerializable("EXTRA_GAME_CLIP") as? GameClip
        // Bundle.getInt returns 0 for a missing key, so -1 appears only when the intent carries no
        // extras at all.
        gameClipIndex = intent.extras?.getInt("EXTRA_GAME_CLIP_INDEX") ?: -1
        gameClipCount = intent.extras?.getInt("EXTRA_GAME_CLIP_COUNT") ?: -1

        findViewById<MaterialButton>(R.id.btnExitGameClipDownload).setOnClickListener {
            // Sets the shared flag on MediaFileDownloader before closing, the same step
            // onBackPressed takes.
            MediaFileDownloader.cancelDownload = true
            finish()
        }

        setupUI()
        downloadClip()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        //Added a bit later than on create to get access to any potential display cutout
        handleDisplayCutout()

    }

    private fun handleDisplayCutout() {
        getDisplayCutoutTopMargin()?.let { margin ->
            //We need to margin the X button from within the app if the cutout is on top
            //We will use this margin and add to it. The extra margin will be needed
            //since the display cutout- we want a little extra space between the button
            //and the cutout
            val buttonMarginFromCutout =
                DisplayMetricsUtil.convertDpToPixel(18f).toInt()

            val layoutParams =
                findViewById<MaterialButton>(R.id.btnExitGameClipDownload).layoutParams
            val params = layoutParams as ConstraintLayout.LayoutParams
            // Only the top margin grows, to the cutout margin plus the extra spacing; right and
            // bottom margins are set to 0.
            params.setMargins(params.leftMargin, margin + buttonMarginFromCutout, 0, 0)
            // Assigning layoutParams back makes the button lay out again with the new margin.
            findViewById<MaterialButton>(R.id.btnExitGameClipDownload).layoutParams = params

        }
    }

    override fun onResume() {
        super.onResume()
        window.switchToFullscreen()
    }

    override fun onBackPressed() {
        MediaFileDownloader.cancelDownload = true
        super.onBackPressed()
    }

    private fun setupUI() {
        gameClip?.let { gameClip ->

            thumbnailUri = (gameClip.thumbnail.firstOrNull { it.type == ThumbnailType.LARGE } ?: gameClip.thumbnail.first()).uri
            Picasso.get().load(thumbnailUri)
                .into(findViewById<ImageView>(R.id.ivGameClipDownloadThumbnail))

            findViewById<TextView>(R.id.tvDownloadGameClipTitle).text = gameClip.clipName
            findViewById<TextView>(R.id.tvDownloadGameClipDate).text = AppData.noYearDateFormatter.format(gameClip.dateRecorded)
            findViewById<TextView>(R.id.tvDownloadGameClipDuration).text = resources.getString(R.string.game_clip_duration,  gameClip.durationInSeconds)

            // NO_CACHE skips the memory cache, so the bitmap handed to target is loaded freshly
            // and not the one just shown above.
            Picasso.get().load(thumbnailUri).memoryPolicy(MemoryPolicy.NO_CACHE).into(target)
        }
    }

    /**
     * Held in a field because Picasso keeps only a weak reference to a Target; a local object
     * could be collected before the bitmap arrives.
     */
    private val target = object : Target {

        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            bitmap?.let {
                val blurredBitmap = ImageUtil.blur(this@GameClipDownloadActivity, it)
                blurryBackgroundImageView.setImageBitmap(blurredBitmap)

                // The blurred bitmap is also saved under a fixed name, so each run overwrites the
                // previous file.
                blurredBackgroundFile = FileUtil.createFileFromBitmap(this@GameClipDownloadActivity, blurredBitmap, "blurry_background.png")
            }


        }

        //The functionality for the failure and preload are required in the interface, but not used here
        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}
        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

    }

    private fun downloadClip() {
        gameClip?.let { gameClip ->
            val downloadStartTime = System.currentTimeMillis()

            // Throws if the clip has no video URIs.
            val videoFile = gameClip.gameClipsUris.first() // only the 1st video is downloaded
            // The file name given here must match the one read back after a successful download.
            MediaFileDownloader.downloadVideoWithProgress(videoFile.uri, "compete_gaming_clip.mov", downloadProgressBar, videoFile.fileSize, this) { success, _ ->
                if(success) {
                    val downloadEndTime = System.currentTimeMillis()
                    // Milliseconds become seconds rounded to one decimal, e.g. 4260 ms gives 4.26
                    // s, logged as 4.3.
                    val durationS = (downloadEndTime - downloadStartTime).toDouble()/1000
                    val roundedDuration = BigDecimal(durationS).setScale(1, RoundingMode.HALF_EVEN)
                    val downloadDurationS = roundedDuration.toDouble()

                    logGameClipDownload(downloadDurationS)

                    val file = File(getFileStreamPath("compete_gaming_clip.mov").toURI())
                    // The authority must match a FileProvider declared in the manifest, or
                    // getUriForFile throws.
                    val uri = FileProvider.getUriForFile(this, "com.evberex.compete.provider", file)
                    CameraPreviewTrimActivity.launch(this, VideoType.GAME_CLIP, competition, uri, thumbnailUri, null, this.gameClip, false, leftSuperVote)
                    // Closing after the launch keeps this screen from returning when the user
                    // backs out of the trim screen.
                    finish()

                } else {
                    // Skips the dialog when the activity is already closing, as after the user
                    // cancels with the X or back.
                    if(!isFinishing) {
                        showOKErrorDialog(this, getString(R.string.alert_error_title), getString(R.string.video_download_failure)) {}
                    }

                }

            }
        }
    }

    fun logGameClipDownload(downloadDurationS: Double) {
        // A missing clip is logged with an empty name rather than skipping the event.
        val clipName = gameClip?.clipName ?: ""
        val params = hashMapOf<String, Any>(
            "competition_id" to competition.id.toString(),
            "clip_name" to clipName,
            "clip_index" to gameClipIndex.toString(),
            "clip_count" to gameClipCount.toString(),
            "download_duration" to downloadDurationS)
        EventLogger.logEvent(EventName.CLIP_DOWNLOAD_COMPLETE, params)
    }
}
