/*
 * Shows a full-screen preview of a recorded video while it uploads, starting the upload as soon as
 * the screen is created and driving a progress bar from the upload callback. onCreate reads the
 * intent extras once into fields that submitVideo and the later steps use. A progress of -1 brings
 * up a retry-or-cancel dialog. A progress of 100 logs the upload time and, if a super vote was
 * passed in, saves it to the local database; it then copies the video to the gallery when storage
 * permission allows and opens the watch-video screen. The back button only shows a toast, so the
 * screen closes only through the cancel or completion paths.
 */
package com.evberex.compete.ui.camera.preview

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evberex.compete.R
import com.evberex.compete.analytics.EventLogger
import com.evberex.compete.analytics.EventName
import com.evberex.compete.analytics.EventScreenName
import com.evberex.compete.api.SubmissionRequest
import com.evberex.compete.extensions.switchToFullscreen
import com.evberex.compete.model.AppData
import com.evberex.compete.model.data.GameClip
import com.evberex.compete.model.data.LeftSuperVote
import com.evberex.compete.model.data.Trending
import com.evberex.compete.model.database.CompeteDatabase
import com.evberex.compete.permissions.AbstractPermissionActivity
import com.evberex.compete.ui.watchvideo.ScreenReferrer
import com.evberex.compete.ui.watchvideo.WatchVideoActivity
import com.evberex.compete.util.VideoGalleryHelper
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

class VideoUploadActivity : AbstractPermissionActivity() {

    companion object {
        /**
         * Packs each argument into an extra under the key onCreate reads back. The landscape flag
         * becomes an orientation constant there, and the game clip and super vote are read back
         * with getSerializableExtra.
         */
        fun launch(context: Context,
                   competitionId: Int,
                   categoryId: Int,
                   isLandscape: Boolean,
                   isMirrored: Boolean,
                   videoUri: Uri,
                   gameClip: GameClip?,
                   thumbnailImagePath: String,
                   blurryBackgroundImagePath: String?,
                   leftSuperVote: LeftSuperVote?
        ) {
            val intent = Intent(context, VideoUploadActivity::class.java)
            intent.putExtra("EXTRA_COMPETITION_ID", competitionId)
            intent.putExtra("EXTRA_CATEGORY_ID", categoryId)
            intent.putExtra("EXTRA_IS_MIRRORED", isMirrored)
            intent.putExtra("EXTRA_LANDSCAPE_VIDEO", isLandscape)
            intent.putExtra("EXTRA_VIDEO_FILE_PATH", videoUri)
            intent.putExtra("EXTRA_GAME_CLIP", gameClip)
            intent.putExtra("EXTRA_THUMBNAIL_IMAGE_PATH", thumbnailImagePath)
            intent.putExtra("EXTRA_BACKGROUND_IMAGE_PATH", blurryBackgroundImagePath)
            intent.putExtra("EXTRA_LEFT_SUPER_VOTE", leftSuperVote)
            context.startActivity(intent)
        }

    }

    private lateinit var videoUri: Uri
    private var gameClip: GameClip? = null
    private lateinit var submissionRequest: SubmissionRequest
    private var isMirrored = false
    private var competitionId = -1
    private var categoryId = -1
    /**
     * Holds a Configuration orientation constant rather than a boolean, because that is the form
     * submitVideo passes to the request.
     */
    private var orientation = Configuration.ORIENTATION_PORTRAIT
    private var blurryBackgroundImagePath: String? = null
    private lateinit var thumbnailImagePath: String
    private lateinit var thumbnailFile:File
    private lateinit var uploadProgressBar: ProgressBar
    private lateinit var ivBlurryBackground: ImageView
    private lateinit var ivSquareThumbnail: ImageView
    /**
     * Keeps the finished submission so the permission callbacks, which run after the request
     * returns, can still copy and open it.
     */
    private var userSubmission: Trending? = null

    /**
     * From Android Q (API 29) on, no permission is requested. Older versions ask for
     * WRITE_EXTERNAL_STORAGE before the gallery copy.
     */
    private val desiredPermissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        arrayOf()
    } else {
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    override fun getDesiredPermissions(): Array<String> {
        return desiredPermissions
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_video_upload)

        submissionRequest = SubmissionRequest(this)

        // Both ids fall back to -1 when the extra is absent, and that value is then sent with the
        // upload and the analytics.
        competitionId = intent.getIntExtra("EXTRA_COMPETITION_ID", -1)
        categoryId = intent.getIntExtra("EXTRA_CATEGORY_ID", -1)
        isMirrored = intent.getBooleanExtra("EXTRA_IS_MIRRORED",false)
        gameClip = intent.getSerializableExtra("EXTRA_GAME_CLIP") as? GameClip
        orientation = if (intent.getBooleanExtra("EXTRA_LANDSCAPE_VIDEO",false)) Configuration.ORIENTATION_LANDSCAPE else Configuration.ORIENTATION_PORTRAIT
        // Throws if the activity was started without a video URI, so every caller must supply one.
        videoUri = intent.getParcelableExtra<Uri?>("EXTRA_VIDEO_FILE_PATH")!!
        thumbnailImagePath = intent.getStringExtra("EXTRA_THUMBNAIL_IMAGE_PATH") ?: ""
        blurryBackgroundImagePath = intent.getStringExtra("EXTRA_BACKGROUND_IMAGE_PATH")

        thumbnailFile = File(thumbnailImagePath)

        uploadProgressBar = findViewById(R.id.upload_progress_bar)

        ivBlurryBackground = findViewById(R.id.video_upload_blurry_image_background)
        ivSquareThumbnail = findViewById(R.id.squareThumbnailImage)
        // The blurred background is loaded only when a path was passed; otherwise the view keeps
        // its layout content.
        blurryBackgroundImagePath?.let {
            // NO_CACHE makes Picasso read the file each time instead of reusing a cached bitmap
            // for the same path.
            Picasso.get().load(File(it))
                    .memoryPolicy(MemoryPolicy.NO_CACHE).into(ivBlurryBackground);
        }

        Picasso.get().load(thumbnailFile)
                .memoryPolicy(MemoryPolicy.NO_CACHE).into(ivSquareThumbnail);


        // Runs after the views are bound, because the upload callback writes straight into
        // uploadProgressBar.
        submitVideo()

        val eventProps = HashMap<String, Any>()
        eventProps["category_id"] = categoryId.toString()
        eventProps["competition_id"] = competitionId.toString()
        EventLogger.logEvent(EventScreenName.COMPETITION_ENTRY_FRAME, eventProps)
        EventLogger.logScreenView(EventScreenName.COMPETITION_ENTRY_FRAME)
    }

    override fun onResume() {
        super.onResume()

        window.switchToFullscreen()
    }

    /**
     * Without a super call, pressing back never leaves the screen during an upload.
     */
    override fun onBackPressed() {
        Toast.makeText(this, getString(R.string.upload_in_progress), Toast.LENGTH_LONG).show()
    }

    private fun submitVideo() {

        // Captured on every call, so after a retry the logged duration covers only the latest
        // attempt.
        val startTime = System.currentTimeMillis()
        submissionRequest.submitVideo(videoUri, thumbnailFile, competitionId, orientation, isMirrored, gameClip, {progress, submission, message ->

            uploadProgressBar.progress = progress

            // A progress of -1 signals failure. Values other than -1 and 100 only move the bar.
            if(progress == -1) {

                // Skips the dialog when the activity is already finishing, since a dialog cannot
                // be shown on a closing window.
                if (!this.isFinishing) {
                    val customEventProps = HashMap<String, Any>()
                    customEventProps["category_id"] = categoryId.toString()
                    customEventProps["entry_type"] = "camera"
                    customEventProps["competition_id"] = competitionId.toString()
                    customEventProps["message"] = message ?: ""

                    EventLogger.logEvent(EventName.COMPETITION_ENTRY_ERROR, customEventProps)
                    val alertDialog: AlertDialog = AlertDialog.Builder(this).create()
                    alertDialog.setTitle(getString(R.string.alert_error_title))
                    alertDialog.setMessage(getString(R.string.alert_upload_video_failed_text))

                    // Try again restarts the whole upload through submitVideo with a new start
                    // time. Cancel just closes the screen.
                    alertDialog.setButton(
                        AlertDialog.BUTTON_POSITIVE, getString(R.string.alert_try_again)
                    ) { dialog, which ->
                        submitVideo()
                    }
                    alertDialog.setButton(
                        AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel)
                    ) { dialog, which ->
                        finish()
                    }
                    alertDialog.show()
                    // The buttons are only available after show(), so their colours are set here
                    // rather than on the builder.
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(resources.getColor(R.color.white, null))
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                        .setTextColor(resources.getColor(R.color.colorRed, null))
                }
            }else if( progress == 100){
                val endTime = System.currentTimeMillis()
                // For example, 8,260 ms becomes 8.26 s, which the next line rounds to one decimal
                // as 8.3.
                val totalTime = (endTime - startTime).toDouble() / 1_000
                val totalTimeInSeconds: Double = BigDecimal(totalTime).setScale(1, RoundingMode.HALF_EVEN).toDouble()
                val customEventProps = HashMap<String, Any>()
                customEventProps["category_id"] = categoryId.toString()
                customEventProps["entry_type"] = "camera"
                customEventProps["competition_id"] = competitionId.toString()
                customEventProps["upload_duration"] = totalTimeInSeconds
                EventLogger.logEvent(EventName.COMPETITION_ENTRY_COMPLETE, customEventProps)

                // Copies the recording's mirroring onto the returned submission so the player can
                // flip it.
                if(isMirrored){
                    submission?.flip_horizontaly = true
                }
                uploadFinished(submission)
            }

        })
    }


    private fun uploadFinished(submission: Trending?) {
        AppData.userPostsChanged = true

        // Must be stored before any permission request, because onPermissionGranted and
        // onPermissionDenied read this field.
        userSubmission = submission

        // Handed on by launch() from the screens before; null when none was handed on.
        val leftSuperVote = intent.getSerializableExtra("EXTRA_LEFT_SUPER_VOTE") as LeftSuperVote?

        if(leftSuperVote != null){
            // Increments the vote's user submission count and inserts it on the IO dispatcher.
            // Only after the insert does it switch to Main for the gallery copy and navigation.
            val db = CompeteDatabase.getInstance(this)
            CoroutineScope(Dispatchers.IO).launch {
                leftSuperVote.user_subs_count += 1
                db.superVoteDao().insertSuperVote(leftSuperVote)
                withContext(Dispatchers.Main) {
                    // Same permission branch as in the no-vote case below, run after the database
                    // write.
                    if(getPermissionsGranted()){
                        addToGallery(submission)
                        openVideoView(submission)
                    }else{
                        // The outcome arrives later through onPermissionGranted or
                        // onPermissionDenied.
                        askForPermission()
                    }
                }
            }

        }else{
            if(getPermissionsGranted()){
                addToGallery(submission)
                openVideoView(submission)
            }else{
                askForPermission()
            }
        }
    }

    /**
     * Does nothing when the submission or its local video URI is null. Otherwise it starts the
     * copy in lifecycleScope and reports the result with a short toast.
     */
    fun addToGallery(submission: Trending?) {
        submission?.let { trendingSubmission ->
            trendingSubmission.localVideoUri?.let { it ->
                val videoGalleryHelper = VideoGalleryHelper(this@VideoUploadActivity)
                lifecycleScope.launch {
                    videoGalleryHelper.copyToGallery(
                        it
                    ) { success ->
                        // Report the gallery copy result on the UI thread
                        this@VideoUploadActivity.runOnUiThread {
                            val message = if (success) {
                                getString(R.string.video_download_success)
                            } else {
                                getString(R.string.video_download_failure)
                            }
                            Toast.makeText(this@VideoUploadActivity, message, Toast.LENGTH_SHORT).show()
                        }

                    }
                }
            }
        }
    }

    /**
     * Opens the watch screen even without a submission. The cast to Int? picks the launch overload
     * that takes no submission. Then it broadcasts BROADCAST_UPLOAD_FINISHED to local receivers
     * and closes this screen.
     */
    fun openVideoView(submission: Trending?) {
        if (submission != null) {
            WatchVideoActivity.launch(this, competitionId, submission, ScreenReferrer.Trending)
        } else {
            WatchVideoActivity.launch(this, competitionId, null as Int?, ScreenReferrer.Trending)
        }
        val broadCastIntent = Intent()
        broadCastIntent.action = "BROADCAST_UPLOAD_FINISHED"
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadCastIntent)
        finish()
    }

    /**
     * A refused permission skips only the gallery copy; the user still goes on to the uploaded
     * video.
     */
    override fun onPermissionDenied() {
        openVideoView(userSubmission)
    }

    /**
     * Once permission is granted, it copies to the gallery before navigating, the same order as
     * the direct path.
     */
    override fun onPermissionGranted(savedInstanceState: Bundle?) {
       addToGallery(userSubmission)
       openVideoView(userSubmission)
    }

}
