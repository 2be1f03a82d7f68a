/*
 * Runs the recording screen for a competition entry. It reads the competition, an optional music
 * choice and vote data from the intent or from saved state, lays out the controls, and drives a
 * camera fragment through the CameraHandler interface. A tap on record starts the camera after a
 * short delay, locks orientation and runs a CountDownTimer that shrinks a progress bar. The stop
 * button or the end of the timer then stops the camera and any music and opens the preview. When a
 * music track was downloaded, a MediaPlayer plays it during recording, and a background thread
 * muxes it into the video before the trim preview is launched. The music picker only opens in
 * portrait, so a flag carried through saved state reopens it after a rotation.
 */
package com.evberex.compete.ui.camera

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioAttributes
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

import com.evberex.compete.R
import com.evberex.compete.analytics.EventLogger
import com.evberex.compete.analytics.EventName
import com.evberex.compete.analytics.EventScreenName
import com.evberex.compete.extensions.getDisplayCutoutTopMargin
import com.evberex.compete.extensions.lockScreenOrientation
import com.evberex.compete.extensions.switchToFullscreen
import com.evberex.compete.interfaces.CameraListener
import com.evberex.compete.model.data.Competition
import com.evberex.compete.model.data.LeftSuperVote
import com.evberex.compete.model.data.MusicFileInfo
import com.evberex.compete.model.data.VideoType
import com.evberex.compete.ui.camera.musicpicker.MusicPickerDialogFragment
import com.evberex.compete.ui.camera.preview.CameraPreviewTrimActivity
import com.evberex.compete.util.DisplayMetricsUtil
import com.evberex.compete.util.FileUtil
import com.evberex.compete.util.MediaFileDownloader
import com.google.android.material.button.MaterialButton

import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Timer
import java.util.TimerTask

/**
 * Implements CameraListener so the camera fragment can report readiness through onCameraReady; the
 * fragment itself is reached only through the CameraHandler cast in onCreate.
 */
class CameraActivity : AppCompatActivity(), View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback, CameraListener {

    private var cameraFragment: Fragment? = null
    private lateinit var cameraHandler: CameraHandler
    /**
     * True when the back camera is active; it is saved across recreation and inverted into the
     * isMirrored flag passed to the preview.
     */
    var useBackCamera: Boolean = false
    /**
     * Holds the value CameraHandler.cameraRecording returned last; a record tap is ignored while
     * it is true.
     */
    private var cameraRecording = false
    private lateinit var competition: Competition
    private lateinit var leftSuperVote: LeftSuperVote
    /**
     * Orientation saved before recreation, or -1 on a fresh start; onCreate compares it with the
     * current one to log rotations.
     */
    private var lastStoredOrientation = -1
    /**
     * Downloaded track, set only after a successful download in an accepted format; it gates
     * playback and muxing.
     */
    private var musicFile: File? = null
    private var mediaPlayer: MediaPlayer? = null
    private var musicUpdateRequired = false
    private lateinit var ivProgress: ImageView
    /**
     * Pixels of progress bar per millisecond of recording, set in startRecording.
     */
    private var progressStep = 0.0
    private var maxVideoLengthInMs: Int = 0
    /**
     * Output of muxVideoWithMusic; reset to null on any muxing error so openPreview falls back to
     * the camera file.
     */
    private var muxedVideoFile: File? = null
    private var selectedMusicFileInfo: MusicFileInfo? = null
    /**
     * Debounce flag for onClick; while true, further clicks are ignored until the delayed reset
     * runs.
     */
    private var clicked = false
    private var videoAnimationTimer: CountDownTimer? = null
    /**
     * Pending request to show the music picker once the screen is portrait; saved across
     * recreation and cleared when the dialog opens.
     */
    private var openMusicPicker = false
    /**
     * Makes openPreview start the muxing thread only once; the second call after muxing goes on to
     * the preview.
     */
    private var muxFinished = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keys read here must match those written in onSaveInstanceState; on a fresh start each
        // falls back to its default.
        useBackCamera = savedInstanceState?.getBoolean("USE_BACK_CAMERA") ?: false
        lastStoredOrientation = savedInstanceState?.getInt("LAST_ORIENTATION") ?: -1
        openMusicPicker = savedInstanceState?.getBoolean("OPEN_MUSIC_PICKER") ?: false

        setContentView(R.layout.activity_camera)

        // Competition and leftSuperVote are cast without null checks, so the intent must come from
        // launch or carry both extras.
        competition = intent.getSerializableExtra("EXTRA_COMPETITION") as Competition
        // The saved selection wins after recreation. The intent extra is used on a fresh start.
        selectedMusicFileInfo = if (savedInstanceState != null)
            savedInstanceState.getSerializable("EXTRA_MUSIC_FILE_INFO") as? MusicFileInfo
        else intent.getSerializableExtra("EXTRA_MUSIC_FILE_INFO") as? MusicFileInfo
        leftSuperVote = intent.getSerializableExtra("EXTRA_LEFT_SUPER_VOTE") as LeftSuperVote
        // rule_max_length is in seconds; for example 30 becomes 30,000 ms.
        maxVideoLengthInMs = competition.rule_max_length * 1000

        supportActionBar?.hide()

        onWindowFocusChanged(true)

        // While the music picker is pending, portrait is kept so the picker opens in portrait.
        if (openMusicPicker) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        else setAllowedOrientation()
        // Must run before startRecording, since it assigns the lateinit ivProgress.
        setupUIForScreenSize()
        // On a fresh start musicFile is still null, so a selected track with a source is always
        // downloaded here.
        updateMusicFile(selectedMusicFileInfo)

        cameraFragment = supportFragmentManager.findFragmentById(R.id.camera_fragment_container)
        // The fragment in the container must implement CameraHandler, or this cast throws.
        cameraHandler = cameraFragment as CameraHandler

        // Shows the maximum recording time and the rule length in seconds; with a 30 s rule the
        // values are 40 and 30.
        findViewById<TextView>(R.id.tvRecordTime).text =
            resources.getString(
                R.string.video_time,
                (getMaxRecordingDuration(maxVideoLengthInMs) / 1000).toString(),
                (maxVideoLengthInMs / 1000).toString()
            )

        findViewById<MaterialButton>(R.id.camera_capture_play).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.viewCameraCapturePause).setOnClickListener(this)
        findViewById<MaterialButton>(R.id.mtbCameraCapturePause).setOnClickListener(this)
        findViewById<MaterialButton>(R.id.change_camera_button).setOnClickListener(this)
        findViewById<MaterialButton>(R.id.btnMusicSelection).setOnClickListener(this)
        findViewById<MaterialButton>(R.id.mbExit).setOnClickListener(this)

        findViewById<MaterialButton>(R.id.btnMusicSelection).visibility =
            if (!competition.music_files.isNullOrEmpty()) View.VISIBLE else View.GONE
        EventLogger.logEvent(
            EventScreenName.COMPETITION_ENTRY,
            hashMapOf(
                "category_id" to competition.main_category.toString(),
                "competition_id" to competition.id.toString()
            )
        )
        EventLogger.logScreenView(EventScreenName.COMPETITION_ENTRY)

        val currentOrientation = resources.configuration.orientation
        // Logs only when the activity was recreated in a different orientation; -1 means there was
        // no earlier state.
        if (lastStoredOrientation != -1 && lastStoredOrientation != currentOrientation)
            logOrientationChange(currentOrientation)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        handleDisplayCutout()
    }

    /**
     * When the display reports a top cutout inset, pushes the exit button below it by that inset
     * plus 18 dp, keeping its left margin and zeroing the right and bottom margins.
     */
    private fun handleDisplayCutout() {
        getDisplayCutoutTopMargin()?.let {
            val margin = DisplayMetricsUtil.convertDpToPixel(18f).toInt()
            val flayoutParams =
                findViewById<MaterialButton>(R.id.mbExit).layoutParams as ConstraintLayout.LayoutParams
            flayoutParams.setMargins(
                flayoutParams.leftMargin,
                it + margin,
                0,
                0
            )
            findViewById<MaterialButton>(R.id.mbExit).layoutParams = flayoutParams
        }
    }

    override fun onResume() {
        super.onResume()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        window.switchToFullscreen()

        // Resets the record ring to white, the idle tint; startProgressBar turns it to spotColor1.
        findViewById<ImageView>(R.id.ivRecordRing).background.setTint(getColor(R.color.white))
        if (openMusicPicker) {
            // The delay gives a rotation to portrait time to settle; the check inside skips the
            // dialog if the flag was cleared or state is already saved, since a fragment
            // transaction must not be committed after onSaveInstanceState.
            Handler(Looper.getMainLooper()).postDelayed({
                if (openMusicPicker && !supportFragmentManager.isStateSaved)
                    openMusicPickerDialog()
            }, MUSIC_PICKER_ORIENTATION_CHANGE_DELAY)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("USE_BACK_CAMERA", useBackCamera)
        outState.putInt("LAST_ORIENTATION", resources.configuration.orientation)
        outState.putSerializable("EXTRA_MUSIC_FILE_INFO", selectedMusicFileInfo)
        outState.putBoolean("OPEN_MUSIC_PICKER", openMusicPicker)
    }

    override fun onDestroy() {
        // Cancelling the timer stops onFinish from calling stopRecording and openPreview after the
        // activity is gone.
        videoAnimationTimer?.cancel()
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any menu item, including the home arrow, closes the screen.
        finish()
        return super.onOptionsItemSelected(item)
    }

    private fun setAllowedOrientation() {
        // allowed_orientations 1 keeps user portrait, 2 keeps user landscape, and any other value
        // lets the sensor choose; stopRecording treats 0 as the free case.
        val orientation = when (competition.allowed_orientations) {
            1 -> ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
            2 -> ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
            else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        requestedOrientation = orientation
    }

    private fun logOrientationChange(currentOrientation: Int) {
        // Reports the new orientation as landscape or portrait; any value other than landscape
        // counts as portrait.
        val orientation = if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE)
            "landscape"
        else "portrait"
        EventLogger.logEvent(
            EventName.SCREEN_ORIENTATION,
            hashMapOf(
                "screen_name" to EventScreenName.COMPETITION_ENTRY.displayName,
                "competition_id" to competition.id.toString(),
                "device_orientation" to orientation
            )
        )
    }

    /**
     * Picks the compact bottom bar on 16:9 screens and the normal one elsewhere, and reserves room
     * for the navigation bar beside the camera view.
     */
    private fun setupUIForScreenSize() {
        val marginBottom: Int
        if (DisplayMetricsUtil.isAspectRatio16By9()) {
            //16:9 aspect
            findViewById<ConstraintLayout>(R.id.viewBottomNormal).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.viewBottomSmall).visibility = View.VISIBLE
            ivProgress = findViewById(R.id.iv_progress_small)
            marginBottom = 0
        } else {
            // Rest of the aspects
            findViewById<ConstraintLayout>(R.id.viewBottomNormal).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.viewBottomSmall).visibility = View.GONE
            ivProgress = findViewById(R.id.iv_progress)
            marginBottom = resources.getDimension(R.dimen.nav_bar_height).toInt()
        }

        val lp = findViewById<RelativeLayout>(R.id.camera_fragment_container)
            .layoutParams as ConstraintLayout.LayoutParams
        // In landscape the reserved space goes on the right, otherwise at the bottom; on 16:9
        // screens it is 0 either way.
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> { // navigation bar at right
                lp.setMargins(0, 0, marginBottom, 0)
            }

            else -> { // navigation bar at bottom
                lp.setMargins(0, 0, 0, marginBottom)
            }
        }
        findViewById<RelativeLayout>(R.id.camera_fragment_container).layoutParams = lp
    }

    /**
     * Records the new selection and downloads it when it differs from what is loaded. The
     * selection is stored before the download finishes, so a failed download leaves it set while
     * musicFile keeps its previous value.
     */
    fun updateMusicFile(musicFileInfo: MusicFileInfo?) {
        // Example: with the same track already loaded, musicFile is set and both infos are equal,
        // so nothing is downloaded; a null argument clears the selection without touching
        // musicFile.
        musicUpdateRequired =
            musicFile == null || selectedMusicFileInfo == null || selectedMusicFileInfo != musicFileInfo
        selectedMusicFileInfo = musicFileInfo

        if (musicUpdateRequired && musicFileInfo != null) {
            musicFileInfo.src?.let {
                MediaFileDownloader.downloadAudio(
                    urlString = it,
                    circularProgress = findViewById(R.id.cameraProgressBar),
                    activity = this
                )
                { success, _ ->

                    if (success) {
                        // The track is read from a fixed file name in the app's private files
                        // directory, not from a value passed to the callback.
                        val file =
                            File(getFileStreamPath("compete_audio_track.mp3").toURI())

                        // The format test matches the source URL string rather than the file, so
                        // only URLs containing .m4a are accepted.
                        if (SUPPORTED_AUDIO_FORMATS.any { f -> it.contains(f) }) {
                            musicFile = file
                            prepareAudioForPlayback()
                        } else {
                            Toast.makeText(this, getString(R.string.audio_format_error), Toast.LENGTH_LONG).show()
                        }
                    } else {
                        Toast.makeText(this, getString(R.string.audio_loading_error), Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    /** Prepare the audio player for the selected file. */
    private fun prepareAudioForPlayback() {
        // Any earlier player is released first so only one holds the audio file; prepare blocks
        // the calling thread until the player is ready.
        musicFile?.absolutePath?.let { path ->
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
            val audioAttributes =
                AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
            mediaPlayer?.setAudioAttributes(audioAttributes)
            //loop the background audio
            mediaPlayer?.setOnCompletionListener {
                mediaPlayer?.let { mp ->
                    if (mp.isPlaying) {
                        mp.stop()
                    }
                    //don't start from the beginning of audio
                    mp.seekTo(AUDIO_LOOPING_SEEK_TO)
                    mp.start()
                }
            }

            try {
                mediaPlayer?.setDataSource(path)
                mediaPlayer?.prepare()
            } catch (e: IOException) {
                Toast.makeText(this, getString(R.string.audio_loading_error), Toast.LENGTH_SHORT).show()
                e.printStackTrace()
            }
        }
    }

    /** Stop the audio playback and reset the mediaplayer. */
    private fun stopAudio() {
        // Stopping, resetting and releasing frees the native player; nulling the field lets
        // onCameraReady and stopRecording see that no player exists.
        mediaPlayer?.apply {
            stop()
            reset()
            release()
        }
        mediaPlayer = null
    }


    /**
     * Shows or hides the progress bar and blocks touches while it is shown
     * */
    private fun showProgress(condition: Boolean) {
        if (condition) {
            findViewById<ProgressBar>(R.id.cameraProgressBar).visibility = View.VISIBLE
            // FLAG_NOT_TOUCHABLE makes the whole window ignore touches while muxing or the preview
            // launch is in progress; showProgress(false) must clear it again.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            findViewById<ProgressBar>(R.id.cameraProgressBar).visibility = View.GONE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    private fun startRecording() {
        // The work is posted START_RECORDING_DELAY ms later on the main looper; the record tap's
        // debounce keeps a second tap from posting another.
        Handler(Looper.getMainLooper()).postDelayed({
            findViewById<Group>(R.id.gControls).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tvRecordTime).visibility = View.INVISIBLE
            findViewById<MaterialButton>(R.id.btnMusicSelection).visibility = View.GONE

            // Orientation is locked so the bar's axis and the step computed below stay valid for
            // the whole recording.
            lockScreenOrientation()

            cameraRecording = cameraHandler.cameraRecording(true)
            findViewById<Group>(R.id.gRecording).visibility = View.VISIBLE
            findViewById<Group>(R.id.gRecordingSmall).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.viewCameraCapturePause).visibility = View.VISIBLE
            // Example: a 1,000 px wide bar and a 40,000 ms maximum give 0.025 px per ms.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                progressStep =
                    ivProgress.height.toDouble() / getMaxRecordingDuration(maxVideoLengthInMs)
            } else {
                progressStep =
                    ivProgress.width.toDouble() / getMaxRecordingDuration(maxVideoLengthInMs)
            }
            // Setting the bar to the full duration first makes it start full; each tick then
            // shrinks it.
            progressImageBar(getMaxRecordingDuration(maxVideoLengthInMs))
            startProgressBar(getMaxRecordingDuration(maxVideoLengthInMs))
        }, START_RECORDING_DELAY)
    }

    private fun startProgressBar(duration: Int) {
        findViewById<ImageView>(R.id.ivRecordRing).background.setTint(getColor(R.color.spotColor1))

        // Ticks every 40 ms with the milliseconds remaining, so the bar shrinks toward zero; at
        // 0.025 px per ms, 20,000 ms left gives 500 px. onFinish runs the same stop path as the
        // pause button when time runs out.
        videoAnimationTimer =
            object : CountDownTimer(duration.toLong(), 40) {
                override fun onTick(millis: Long) {
                    progressImageBar(millis.toInt())
                }

                override fun onFinish() {
                    //show progress bar
                    showProgress(true)
                    //stop recording upon capture and open preview
                    stopRecording()
                    openPreview()
                }
            }.start()
    }

    /**
     * Each handled click blocks further clicks for the chosen threshold in ms; the reset is posted
     * on the clicked view.
     */
    override fun onClick(v: View?) {
        if (!clicked) {
            clicked = true
            val threshold = when (v?.id) {
                // The stop button and its surrounding view both stop recording; openPreview may
                // return before the preview opens while muxing runs.
                R.id.mtbCameraCapturePause, R.id.viewCameraCapturePause -> {
                    //show progress bar
                    showProgress(true)
                    //stop recording upon capture and open preview
                    stopRecording()
                    openPreview()
                    2000L
                }

                R.id.change_camera_button -> {
                    // The handler returns which camera is now active.
                    useBackCamera = cameraHandler.switchCamera()
                    1000L
                }

                R.id.btnMusicSelection -> {
                    // Requesting portrait while in landscape rotates the screen, and the saved
                    // openMusicPicker flag then lets onResume open the dialog; in portrait it
                    // opens at once.
                    val currentOrientation = resources.configuration.orientation
                    openMusicPicker = true
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    if (currentOrientation == Configuration.ORIENTATION_PORTRAIT)
                        openMusicPickerDialog()
                    1000L
                }

                R.id.camera_capture_play -> {
                    // A tap while already recording only renews the debounce.
                    if (!cameraRecording) {
                        startRecording()
                        EventLogger.logEvent(
                            EventScreenName.COMPETITION_ENTRY_RECORDING, hashMapOf(
                                "category_id" to competition.main_category.toString(),
                                "competition_id" to competition.id.toString()
                            )
                        )
                        EventLogger.logScreenView(EventScreenName.COMPETITION_ENTRY_RECORDING)
                    }
                    2000L
                }

                R.id.mbExit -> {
                    // Exit stops the camera and music even when nothing is recording, then closes
                    // the screen without a preview.
                    stopRecording()
                    finish()
                    1000L
                }

                else -> 2000L
            }

            v?.postDelayed({ clicked = false }, threshold)
        }
    }

    private fun openMusicPickerDialog() {
        // The flag is cleared first so onResume does not open a second dialog.
        openMusicPicker = false
        EventLogger.logEvent(
            EventScreenName.COMPETITION_ENTRY_MUSIC,
            hashMapOf(
                "category_id" to competition.main_category.toString(),
                "competition_id" to competition.id.toString()
            )
        )
        EventLogger.logScreenView(
            EventScreenName.COMPETITION_ENTRY_MUSIC
        )
        val bottomSheetDialog =
            MusicPickerDialogFragment.newInstance(competition, selectedMusicFileInfo)
        // Added with a back stack entry, so Back closes the picker before it closes the activity.
        supportFragmentManager.beginTransaction()
            .add(
                bottomSheetDialog,
                "BOTTOM_SHEET_MUSIC_PICKER"
            )
            .addToBackStack(null)
            .commit()
    }

    /**
     * The callback method is called when the camera initialisation for recording is successful.
     */
    override fun onCameraReady() {
        //play music only if selected
        if (musicFile != null && selectedMusicFileInfo != null && mediaPlayer != null) {
            // Music starts RECORDING_AUDIO_DELAY ms after the camera is ready, and only when a
            // track was downloaded, is still selected and has a player.
            Handler(Looper.getMainLooper()).postDelayed({
                //start the background audio
                mediaPlayer?.start()
            }, RECORDING_AUDIO_DELAY)
        }

    }

    /**
     * Converts remaining milliseconds to a bar length with progressStep; values that truncate to 0
     * px are skipped, so the bar keeps its last non-zero size instead of collapsing.
     */
    private fun progressImageBar(millis: Int) {
        val layoutParams = ivProgress.layoutParams
        val progressPixel: Int = (progressStep * millis).toInt()
        if (progressPixel > 0) {
            // Landscape bars change height and others change width, matching how progressStep was
            // computed.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                layoutParams.height = progressPixel
            } else {
                layoutParams.width = progressPixel
            }
            ivProgress.layoutParams = layoutParams
        }
    }

    /**
     * Stops recording and stops if any background audio is playing
     */
    private fun stopRecording() {
        //stop audio only if selected
        if (musicFile != null && selectedMusicFileInfo != null && mediaPlayer != null) {
            stopAudio()
        }

        // Cancelling the timer stops further ticks and keeps onFinish from running a second stop.
        videoAnimationTimer?.cancel()

        cameraRecording = cameraHandler.cameraRecording(false)

        // Only a competition with allowed_orientations 0 returns to free rotation here; other
        // values leave requestedOrientation as recording set it.
        if (competition.allowed_orientations == 0) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    private fun openPreview() {
        //combine the audio with video if not null, off the main thread, then continue here
        if (musicFile != null && selectedMusicFileInfo != null && !muxFinished) {
            Thread {
                muxVideoWithMusic()
                runOnUiThread {
                    muxFinished = true
                    if (!isFinishing) openPreview()
                }
            }.start()
            return
        }

        findViewById<ImageView>(R.id.ivRecordRing).background.setTint(getColor(R.color.white))

        // A muxed file wins; without music, or after a muxing error, the camera's own file is
        // used.
        val videoFilePath =
            muxedVideoFile?.let { Uri.fromFile(it) } ?: cameraHandler.videoFilePath

        //hide progress bar
        showProgress(false)

        // A missing video path means recording produced nothing, so an error dialog is shown
        // instead; a front camera recording is passed on as mirrored.
        if (videoFilePath != null) {
            //open preview activity if recorded file exist
            CameraPreviewTrimActivity.launch(
                context = this,
                videoType = VideoType.RECORDING,
                competition = competition,
                videoFilePath,
                thumbnailUri = null,
                selectedMusicFileInfo = selectedMusicFileInfo,
                gameClip = null,
                isMirrored = !useBackCamera,
                leftSuperVote = leftSuperVote
            )
            // Finishing here removes the camera screen once the preview is open, so Back from the
            // preview does not return to it.
            finish()
        } else {
            showVideoRecordingError()
        }
    }

        /**
         * OK closes the activity; the button color is set after show because getButton returns the
         * button only once the dialog is shown.
         */
        private fun showVideoRecordingError() {
            val dialog: AlertDialog =
                AlertDialog.Builder(this).create()
            dialog.setTitle(getString(R.string.alert_error_title))
            dialog.setMessage(getString(R.string.alert_recording_failed_text))

            dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok)) { _, _ ->
                finish()
            }
            dialog.show()

            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(resources.getColor(R.color.white, null))
        }

    /**
     * Copies the camera video and the music track into a new MP4 in the cache directory without
     * re-encoding: all video samples first, then audio samples, looping the audio until it reaches
     * the video's length. It runs on the worker thread from openPreview and signals failure only
     * by leaving muxedVideoFile null.
     */
    private fun muxVideoWithMusic() {
        val videoExtractor = MediaExtractor()
        val audioExtractor = MediaExtractor()
        var muxer: MediaMuxer? = null
        try {
            // Duration in ms times 1000 gives microseconds, the unit of sample timestamps; 15,000
            // ms becomes 15,000,000 µs.
            val endTime = (FileUtil.getVideoDurationInMillis(
                cameraHandler.videoFilePath,
                this
            )
                    ) * 1000

            val outputFormat = MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4
            File.createTempFile("muxedVideo.mp4", null, cacheDir)
            muxedVideoFile = File(cacheDir, "muxedVideo.mp4")

            val muxingOutputPath = muxedVideoFile!!.absolutePath
            videoExtractor.setDataSource(cameraHandler.videoFilePath!!.path!!)

            audioExtractor.setDataSource(musicFile!!.absolutePath)

            muxer = MediaMuxer(muxingOutputPath, outputFormat)

            // Only track 0 of each file is used, so the code relies on the video file's first
            // track being video and the music file's first track being audio.
            videoExtractor.selectTrack(0)
            val videoFormat = videoExtractor.getTrackFormat(0)
            val videoTrack = muxer.addTrack(videoFormat)

            audioExtractor.selectTrack(0)
            val audioFormat = audioExtractor.getTrackFormat(0)
            val audioTrack = muxer.addTrack(audioFormat)

            var sawEOS2 = false
            // Samples are read into each buffer starting at byte 100, and BufferInfo.offset tells
            // the muxer where the data begins; each buffer holds up to 1,024,000 bytes per sample.
            val offset = 100
            val sampleSize = 1024000
            val videoBuf = ByteBuffer.allocate(sampleSize)
            val audioBuf = ByteBuffer.allocate(sampleSize)
            val videoBufferInfo = MediaCodec.BufferInfo()
            val audioBufferInfo = MediaCodec.BufferInfo()


            videoExtractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC)
            audioExtractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC)

            val orientationHint = cameraHandler.orientationHint
            // A negative hint from the handler means none is set, and the muxer keeps its default
            // rotation.
            if (orientationHint >= 0) {
                muxer.setOrientationHint(orientationHint)
            }

            muxer.start()

            val frameRate = videoFormat.getInteger(MediaFormat.KEY_FRAME_RATE)
            // Frame duration in microseconds. For example, 1,000,000 / 30 = 33,333. A format
            // without KEY_FRAME_RATE, or a rate of 0, throws here, and the catch below logs it and
            // drops the muxed file.
            val frameTime = 1000000 / frameRate

            // Video timestamps are rebuilt rather than copied: each sample gets the previous time
            // plus one frame, so at 30 fps they run 33,333 µs, 66,666 µs and so on. A negative
            // read size marks the end of the track.
            while (!sawEOS2) {
                videoBufferInfo.offset = offset
                videoBufferInfo.size = videoExtractor.readSampleData(videoBuf, offset)


                if (videoBufferInfo.size < 0) {

                    sawEOS2 = true
                    videoBufferInfo.size = 0
                } else {

                    videoBufferInfo.presentationTimeUs += frameTime.toLong()
                    videoBufferInfo.flags = videoExtractor.sampleFlags
                    muxer.writeSampleData(videoTrack, videoBuf, videoBufferInfo)
                    videoExtractor.advance()
                }
            }

            // loop the audio track until it covers the whole video
            var sawEOS = false
            var previousAudioPresentationTime: Long = 0
            // The end test reads the timestamp from the previous pass, so the loop stops after a
            // written sample has reached endTime and then writes one zero-length sample.
            while (!sawEOS) {
                audioBufferInfo.offset = offset
                audioBufferInfo.size = audioExtractor.readSampleData(audioBuf, offset)


                if (audioBufferInfo.presentationTimeUs >= endTime) {
                    audioBufferInfo.size = 0
                    sawEOS = true
                } else if (audioBufferInfo.size < 0) {
                    // At the end of the track, the last timestamp becomes an offset and reading
                    // restarts at 0; with a 10 s track and a 25 s video, the second pass starts
                    // near 10 s and the third near 20 s.
                    previousAudioPresentationTime = audioBufferInfo.presentationTimeUs
                    audioExtractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC)
                    continue
                }
                audioBufferInfo.presentationTimeUs =
                    audioExtractor.sampleTime + previousAudioPresentationTime
                audioBufferInfo.flags = audioExtractor.sampleFlags
                muxer.writeSampleData(audioTrack, audioBuf, audioBufferInfo)
                audioExtractor.advance()
            }

            // stop finalizes the MP4; if anything above throws, the catch blocks discard the
            // result by nulling muxedVideoFile.
            muxer.stop()
        } catch (r: IOException) {
            muxedVideoFile = null
            Log.d(TAG, "Mixer Error 1 " + r.message)
        } catch (e: Exception) {
            muxedVideoFile = null
            Log.d(TAG, "Mixer Error 2 " + e.message)
        } finally {
            // Releasing the muxer is guarded separately, so an IllegalStateException there does
            // not skip releasing the extractors.
            try {
                muxer?.release()
            } catch (e: IllegalStateException) {
                Log.d(TAG, "Mixer Error 3 " + e.message)
            }
            videoExtractor.release()
            audioExtractor.release()
        }
    }

    /**
     * Adds 10,000 ms of headroom to the rule length; a 30,000 ms rule allows 40,000 ms of
     * recording.
     */
    private fun getMaxRecordingDuration(videoLengthInMs: Int) = videoLengthInMs + 10000


    companion object {
        /**
         * Matched as substrings of the track URL in updateMusicFile.
         */
        private val SUPPORTED_AUDIO_FORMATS = arrayOf(".m4a")
        private val TAG = CameraActivity::class.qualifiedName
        /**
         * Delays in ms before recording starts, before music starts after the camera is ready, and
         * before the picker reopens; AUDIO_LOOPING_SEEK_TO is the ms position each loop restarts
         * from.
         */
        private const val START_RECORDING_DELAY = 20L
        private const val RECORDING_AUDIO_DELAY = 250L
        private const val AUDIO_LOOPING_SEEK_TO = 200
        private const val MUSIC_PICKER_ORIENTATION_CHANGE_DELAY = 500L

        /**
         * Starts the activity with the extras onCreate reads; musicFileInfo may be null when no
         * track is preselected.
         */
        fun launch(
            context: Context,
            competition: Competition,
            leftSuperVote: LeftSuperVote,
            musicFileInfo: MusicFileInfo?
        ) {
            val intent = Intent(context, CameraActivity::class.java)
            intent.putExtra("EXTRA_COMPETITION", competition)
            intent.putExtra("EXTRA_LEFT_SUPER_VOTE", leftSuperVote)
            intent.putExtra("EXTRA_MUSIC_FILE_INFO", musicFileInfo)
            context.startActivity(intent)
        }
    }
}
