/*
 * Runs the recording path of an entry screen by screen under Robolectric: camera capture, a music
 * track, trimming, cover picking and upload. It also covers the length limit, a refused upload and
 * discarding from the trim screen. Four nested shadows supply device behaviour the stock shadows
 * lack: a preview surface backed by a real Surface, a camera device whose session reports ready
 * after configuring, a capture session whose stop calls do nothing, and a recorder that writes
 * CLIP to its output file on stop. Each test opens its screen through that screen's launch helper
 * and takes the next screen's intent from host.next(). Files and server records are compared with
 * CLIP.
 */
package com.evberex.compete.record

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.media.MediaFormat
import com.evberex.compete.model.data.Trending
import com.evberex.compete.model.data.VideoType
import com.evberex.compete.model.database.CompeteDatabase
import com.evberex.compete.ui.camera.preview.CameraThumbnailPickerActivity
import com.evberex.compete.ui.camera.preview.VideoUploadActivity
import com.evberex.compete.ui.watchvideo.WatchVideoActivity
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import android.content.Intent
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import android.util.Size
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import com.evberex.compete.R
import com.evberex.compete.api.DataService
import com.evberex.compete.api.RetrofitInstance
import com.evberex.compete.model.data.Competition
import com.evberex.compete.model.data.LeftSuperVote
import com.evberex.compete.stubserver.Host
import com.evberex.compete.ui.camera.CameraActivity
import com.evberex.compete.ui.camera.preview.CameraPreviewTrimActivity
import com.evberex.compete.util.AutoFitSurfaceView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCamcorderProfile
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraDeviceImpl
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.io.File
import java.net.URL
import kotlin.concurrent.thread
import java.time.Duration

/** Record an entry: camera, music, trim, cover, upload (camera.md J1–J5). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordTest.DeviceSurface::class, RecordTest.DeviceRecorder::class, RecordTest.DeviceSession::class, RecordTest.DeviceCamera::class])
class RecordTest {
    /**
     * Signing in while the field is built gives every test a session before any screen opens or
     * request is sent.
     */
    private val host = Host().also { it.signIn("u-alice", "alice@example.com") }
    private val app = host.app

    @After
    fun stop() = host.server.stop()

    @Test
    fun recordingStartsAndStopsIntoTheFileAndOpensTrim() {
        val camera = openCamera(competition(1))
        camera.findViewById<View>(R.id.camera_capture_play).performClick()
        // Three seconds of device time let the camera thread start the recording before pause
        // stops it.
        run(3000)
        camera.findViewById<View>(R.id.mtbCameraCapturePause).performClick()
        val trim = host.next()!!
        assertEquals(CameraPreviewTrimActivity::class.java.name, trim.component!!.className)
        val video = File(app.filesDir, "video.mp4")
        assertEquals(Uri.fromFile(video), trim.getParcelableExtra<Uri>("EXTRA_VIDEO_FILE_PATH"))
        // The file equals CLIP because DeviceRecorder writes CLIP to the output path when the
        // recorder stops.
        assertTrue(video.readBytes().contentEquals(CLIP))
        // The camera screen finishes itself once it hands the file to the trim screen.
        assertTrue(camera.isFinishing)
    }

    @Test
    fun pickedTrackDownloadsAndPlaysWhileRecording() {
        val players = mutableListOf<ShadowMediaPlayer>()
        // Every player reports 30,000 ms of media, and the create listener collects each new
        // player. This lets the test find both the preview player and the later music player.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(30_000, 0) }
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
        val camera = openCamera(competition(1)) as CameraActivity
        camera.findViewById<View>(R.id.btnMusicSelection).performClick()
        run(500)
        val picker = camera.supportFragmentManager.findFragmentByTag("BOTTOM_SHEET_MUSIC_PICKER") as DialogFragment
        val rows = picker.requireView().findViewById<RecyclerView>(R.id.rvMusicSelection)
        // Child 1 of the picker's list is the row of music_files[0], as the data-source check
        // below confirms.
        rows.getChildAt(1).performClick()
        run(500)
        val track = competition(1).music_files!![0].file.src
        // The preview in the picker plays straight from the track's URL.
        assertTrue(players.any { it.dataSource == DataSource.toDataSource(track) && it.state == ShadowMediaPlayer.State.STARTED })
        picker.requireView().findViewById<View>(R.id.btnExitMusicPicker).performClick()
        val audio = File(app.filesDir, "compete_audio_track.mp3")
        // Closing the picker downloads the track to compete_audio_track.mp3 and creates another
        // player. The wait ends once both have happened and is not asserted itself.
        Host.idleUntil { audio.length() > 0 && players.size > 1 }
        // URL(track).readBytes() fetches the same file from the stub server for a byte-for-byte
        // comparison.
        assertTrue(audio.readBytes().contentEquals(URL(track).readBytes()))
        run(2000)

        camera.findViewById<View>(R.id.camera_capture_play).performClick()
        run(3000)
        val music = players.last()
        // While recording, the music plays from the downloaded local file, not the URL, and
        // pausing the recording ends that player.
        assertEquals(DataSource.toDataSource(audio.absolutePath), music.dataSource)
        assertEquals(ShadowMediaPlayer.State.STARTED, music.state)
        camera.findViewById<View>(R.id.mtbCameraCapturePause).performClick()
        assertEquals(ShadowMediaPlayer.State.END, music.state)
        val trim = host.next()!!
        // the device's extractor knows no track of this recording, so muxing fails and the raw recording goes on
        assertEquals(Uri.fromFile(File(app.filesDir, "video.mp4")), trim.getParcelableExtra<Uri>("EXTRA_VIDEO_FILE_PATH"))
    }

    @Test
    fun trimmingWritesTheClipAndOpensTheCoverPicker() {
        // The clip is written to video.mp4 before the trim screen opens, where a recording would
        // have left it.
        val clip = Uri.fromFile(File(app.filesDir, "video.mp4").apply { writeBytes(CLIP) })
        // the device's extractor reads the clip's one video track
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, clip), MediaFormat.createVideoFormat("video/avc", 240, 320), CLIP)
        // The true flag passed here must come back as EXTRA_IS_MIRRORED on the cover picker's
        // intent.
        CameraPreviewTrimActivity.launch(anActivity(), VideoType.RECORDING, competition(1), clip, null, null, null, true, LeftSuperVote(1, 3, 0))
        val trim = host.start(host.next()!!)
        trim.findViewById<View>(R.id.mtbCameraPreviewDone).performClick()
        val cover = host.next()!!
        val trimmed = File(app.filesDir, "trimmedVideo.mp4")
        assertEquals(CameraThumbnailPickerActivity::class.java.name, cover.component!!.className)
        assertEquals(Uri.fromFile(trimmed), cover.getParcelableExtra<Uri>("EXTRA_VIDEO_FILE_PATH"))
        assertTrue(cover.getBooleanExtra("EXTRA_IS_MIRRORED", false))
        // The trimmed file must equal CLIP, the sample data the extractor was given for the clip's
        // one track.
        assertTrue(trimmed.readBytes().contentEquals(CLIP))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun coverPickerWritesTheSquareMirroredThumbnail() {
        val video = Uri.fromFile(File(app.filesDir, "trimmedVideo.mp4").apply { writeBytes(CLIP) })
        // a portrait frame, red on the left and blue on the right
        val frame = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.RED)
            Canvas(this).drawRect(120f, 0f, 240f, 320f, Paint().apply { color = Color.BLUE })
        }
        // The same frame is registered at 0 ms and 1000 ms, so the picker gets this frame at
        // either position.
        listOf(0L, 1000L).forEach { ShadowMediaMetadataRetriever.addFrame(app, video, it, frame) }
        CameraThumbnailPickerActivity.launch(anActivity(), competition(1), video, null, true, false, null, LeftSuperVote(1, 3, 0))
        val picker = host.start(host.next()!!)
        val overlay = picker.findViewById<View>(R.id.thumbnailOverlayViewPortrait)
        overlay.draw(Canvas(Bitmap.createBitmap(overlay.width, overlay.height, Bitmap.Config.ARGB_8888)))
        picker.findViewById<View>(R.id.mtbCameraPreviewDone).performClick()
        val upload = host.next()!!
        assertEquals(VideoUploadActivity::class.java.name, upload.component!!.className)
        // the chain hands on what the upload reads
        assertEquals(LeftSuperVote(1, 3, 0), upload.getSerializableExtra("EXTRA_LEFT_SUPER_VOTE"))
        assertEquals(competition(1).main_category, upload.getIntExtra("EXTRA_CATEGORY_ID", -1))
        val thumbnail = File(upload.getStringExtra("EXTRA_THUMBNAIL_IMAGE_PATH")!!).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // The 240x320 portrait frame becomes a 240x240 square thumbnail.
        assertEquals(240, thumbnail.width)
        assertEquals(240, thumbnail.height)
        // The frame is red on its left half and blue on its right. A blue pixel at x = 10, on the
        // left, shows that the thumbnail was mirrored.
        assertEquals(Color.BLUE, thumbnail.getPixel(10, 120))
    }

    @Test
    fun uploadCreatesTheSubmissionAndOpensIt() {
        val video = File(app.filesDir, "trimmedVideo.mp4").apply { writeBytes(CLIP) }
        val thumbnail = File(app.filesDir, "submission_thumbnail.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The upload is for competition 2. The two true flags must reach the server as landscape
        // orientation and flip, as the checks on the submission read back.
        VideoUploadActivity.launch(anActivity(), 2, 1, true, true, Uri.fromFile(video), null, thumbnail.path, null, LeftSuperVote(2, 3, 0))
        host.start(host.next()!!)
        val watch = host.next()!!
        assertEquals(WatchVideoActivity::class.java.name, watch.component!!.className)
        val state = host.server.state
        // The submission just created is taken as the last value in subs.
        val sub = state.subs.values.last()
        assertEquals(sub.id, (watch.getSerializableExtra("EXTRA_SUBMISSION") as Trending).id)
        assertEquals(2, sub.comp)
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, sub.orientation)
        assertTrue(sub.flip)
        // files maps the video and frame keys of the submission to the bytes received. Both must
        // match what the test wrote.
        assertTrue(state.files[sub.video]!!.contentEquals(CLIP))
        assertTrue(state.files[sub.frame]!!.contentEquals(thumbnail.readBytes()))
        var subs: Int? = null
        // The DAO lookup runs on its own thread and join waits for it, keeping the query off the
        // main thread. After the upload, user_subs_count for competition 2 must be 1.
        thread { subs = CompeteDatabase.getInstance(app).superVoteDao().loadSuperVoteById(2)?.user_subs_count }.join()
        assertEquals(1, subs)
    }

    @Test
    fun failingUploadShowsTheRetryDialog() {
        val video = File(app.filesDir, "trimmedVideo.mp4").apply { writeBytes(CLIP) }
        // competition 6 has ended: the server refuses the entry
        VideoUploadActivity.launch(anActivity(), 6, 1, false, false, Uri.fromFile(video), null, "", null, null)
        val upload = host.start(host.next()!!)
        // The dialog shows only after the server answers, so it is awaited before being read.
        Host.idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(upload.getString(R.string.alert_upload_video_failed_text), shadowOf(dialog).message)
        assertEquals(upload.getString(R.string.alert_try_again), dialog.getButton(AlertDialog.BUTTON_POSITIVE).text)
        // the video went up; the entry was refused
        assertTrue(host.server.state.files.values.any { it.contentEquals(CLIP) })
        // The refused entry leaves no submission by user 1 in competition 6 whose video key starts
        // with "up/".
        assertTrue(host.server.state.subs.values.none { it.comp == 6 && it.user == 1 && it.video.startsWith("up/") })
    }

    @Test
    fun theMaximumLengthStopsTheRecordingByItself() {
        val camera = openCamera(competition(1))
        camera.findViewById<View>(R.id.camera_capture_play).performClick()
        run(500)
        // competition 1 allows 60 s; the recording may run 10 s over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65))
        // After about 65.5 s of device time (500 ms plus 65 s) no screen has started. Five more
        // seconds pass the 70 s limit, and the trim screen opens with the recorded file.
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val trim = host.next()!!
        assertEquals(CameraPreviewTrimActivity::class.java.name, trim.component!!.className)
        assertTrue(File(app.filesDir, "video.mp4").readBytes().contentEquals(CLIP))
    }

    @Test
    fun backOnTheTrimScreenAsksThenDiscardsAndReturnsToTheCamera() {
        val video = File(app.filesDir, "video.mp4").apply { writeBytes(CLIP) }
        CameraPreviewTrimActivity.launch(anActivity(), VideoType.RECORDING, competition(1), Uri.fromFile(video), null, null, null, false, LeftSuperVote(1, 3, 0))
        val trim = host.start(host.next()!!)
        // Back only asks first: while the dialog shows, the file still exists and the screen stays
        // open.
        trim.onBackPressed()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(trim.getString(R.string.alert_discard_video_text), shadowOf(dialog).message)
        assertTrue(video.exists() && !trim.isFinishing)
        // The negative button discards: it deletes the recording, finishes the trim screen and
        // reopens the camera with the same LeftSuperVote.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        val camera = host.next()!!
        assertEquals(CameraActivity::class.java.name, camera.component!!.className)
        assertEquals(LeftSuperVote(1, 3, 0), camera.getSerializableExtra("EXTRA_LEFT_SUPER_VOTE"))
        assertTrue(!video.exists() && trim.isFinishing)
    }

    /**
     * A bare activity to act as caller for the screens' launch helpers, each of which takes an
     * Activity.
     */
    private fun anActivity(): Activity = Robolectric.setupActivity(Activity::class.java)

    /**
     * Fetched synchronously through the app's own Retrofit service from the stub server, so tests
     * use the same competition data the screens load.
     */
    private fun competition(id: Int) =
        RetrofitInstance.retrofitOAuth.create(DataService::class.java).getCompetition(id).execute().body() as Competition

    /** The device: two lenses with camera permission, a camcorder profile, a preview surface. */
    private fun openCamera(competition: Competition): Activity {
        // Camera and microphone permissions are granted in advance, before the camera screen
        // opens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val manager = app.getSystemService(CameraManager::class.java)
        // Registers a back lens and a front lens, each with sensor orientation 90 and output sizes
        // 1280x720 and 320x240. The value of each facing constant, as a string, serves as its
        // camera id.
        listOf(CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.LENS_FACING_FRONT).forEach { facing ->
            val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
            Shadow.extract<ShadowCameraCharacteristics>(characteristics).apply {
                set(CameraCharacteristics.LENS_FACING, facing)
                set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
                set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                    StreamConfigurationMapBuilder.newBuilder().addOutputSize(Size(1280, 720)).addOutputSize(Size(320, 240)).build())
            }
            shadowOf(manager).addCamera("$facing", characteristics)
        }
        // The legacy Camera API also gets camera 0, and that camera gets a 720p camcorder profile.
        ShadowCamera.addCameraInfo(0, android.hardware.Camera.CameraInfo())
        // Following createProfile's parameter order, the profile is 1280x720 video at 30 fps and
        // 4,000,000 bit/s, with 96,000 bit/s audio at 44,100 Hz on one channel.
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_720P,
            ShadowCamcorderProfile.createProfile(60, CamcorderProfile.QUALITY_720P, 2, 2, 4_000_000, 30, 1280, 720, 3, 96_000, 44_100, 1))
        CameraActivity.launch(anActivity(), competition, LeftSuperVote(competition.id, 3, 0), null)
        val camera = host.start(host.next()!!)
        // The holder is the FakeSurfaceHolder from DeviceSurface, and every callback registered on
        // it is told by hand that the surface was created.
        val surface = camera.findViewById<AutoFitSurfaceView>(R.id.preview_surface_view)
        (surface.holder as ShadowSurfaceView.FakeSurfaceHolder).callbacks.forEach { it.surfaceCreated(surface.holder) }
        // One second of device time lets the camera open and the preview start before the test
        // goes on.
        run(1000)
        return camera
    }

    /** Runs the main looper [ms] of device time, giving the camera thread its turn. */
    private fun run(ms: Long) = repeat((ms / 100).toInt()) {
        // Each step sleeps 5 ms of real time, so the camera thread can run, then moves the main
        // looper on by 100 ms. For example, run(3000) makes 30 steps with about 150 ms of real
        // sleep. Any remainder under 100 ms is dropped.
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** A preview surface, as the display gives one. */
    @Implements(SurfaceView::class)
    class DeviceSurface : ShadowSurfaceView() {
        /**
         * One holder per shadow, returned from every getHolder call, so callbacks the view adds
         * land on the object the test later reads.
         */
        private val holder = object : FakeSurfaceHolder() {
            // A Surface built on a SurfaceTexture is a real surface that the capture session can
            // take as an output.
            private val preview = Surface(SurfaceTexture(false))
            override fun getSurface() = preview
            // The frame is 320x240, one of the output sizes both cameras advertise.
            override fun getSurfaceFrame() = Rect(0, 0, 320, 240)
        }

        @Implementation
        override fun getHolder(): SurfaceHolder = holder
    }

    /** The session reports ready after its configuration, as the device's does. */
    @Implements(className = "android.hardware.camera2.impl.CameraDeviceImpl")
    class DeviceCamera : ShadowCameraDeviceImpl() {
        @Implementation
        override fun createCaptureSession(outputs: List<Surface>, callback: CameraCaptureSession.StateCallback, handler: Handler?) =
            super.createCaptureSession(outputs, object : CameraCaptureSession.StateCallback() {
                // onReady is called straight after onConfigured, so code that waits for the ready
                // state goes on.
                override fun onConfigured(session: CameraCaptureSession) = callback.onConfigured(session).also { callback.onReady(session) }
                override fun onConfigureFailed(session: CameraCaptureSession) = callback.onConfigureFailed(session)
            }, handler)
    }

    /** The session stops its requests, as the device's does. */
    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl")
    class DeviceSession : ShadowCameraCaptureSessionImpl() {
        /**
         * stopRepeating and abortCaptures do nothing here, so the screen can call them on the
         * session when it stops or changes requests.
         */
        @Implementation
        fun stopRepeating() = Unit

        @Implementation
        fun abortCaptures() = Unit
    }

    /** The recorder writes its file when it stops, as the device's does. */
    @Implements(MediaRecorder::class)
    class DeviceRecorder : ShadowMediaRecorder() {
        @Implementation
        override fun stop() {
            // The stock stop runs first, then CLIP is written to outputPath, the path the screen
            // set on the recorder and the file the tests read back.
            super.stop()
            File(outputPath).writeBytes(CLIP)
        }
    }

    companion object {
        /**
         * 4096 bytes in a counting pattern, against which each test compares the recorded, trimmed
         * and uploaded files.
         */
        val CLIP = ByteArray(4096) { it.toByte() }
    }
}
