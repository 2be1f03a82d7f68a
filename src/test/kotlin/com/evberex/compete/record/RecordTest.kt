package com.evberex.compete.record

import android.Manifest
import android.app.Activity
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
import java.time.Duration

/** Record an entry: camera, music, trim, cover, upload (camera.md J1–J5). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordTest.DeviceSurface::class, RecordTest.DeviceRecorder::class, RecordTest.DeviceSession::class, RecordTest.DeviceCamera::class])
class RecordTest {
    private val host = Host().also { it.signIn("u-alice", "alice@example.com") }
    private val app = host.app

    @After
    fun stop() = host.server.stop()

    @Test
    fun recordingStartsAndStopsIntoTheFileAndOpensTrim() {
        val camera = openCamera(competition(1))
        camera.findViewById<View>(R.id.camera_capture_play).performClick()
        run(3000)
        camera.findViewById<View>(R.id.mtbCameraCapturePause).performClick()
        val trim = host.next()!!
        assertEquals(CameraPreviewTrimActivity::class.java.name, trim.component!!.className)
        val video = File(app.filesDir, "video.mp4")
        assertEquals(Uri.fromFile(video), trim.getParcelableExtra<Uri>("EXTRA_VIDEO_FILE_PATH"))
        assertTrue(video.readBytes().contentEquals(CLIP))
        assertTrue(camera.isFinishing)
    }

    @Test
    fun pickedTrackDownloadsAndPlaysWhileRecording() {
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(30_000, 0) }
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
        val camera = openCamera(competition(1)) as CameraActivity
        camera.findViewById<View>(R.id.btnMusicSelection).performClick()
        run(500)
        val picker = camera.supportFragmentManager.findFragmentByTag("BOTTOM_SHEET_MUSIC_PICKER") as DialogFragment
        val rows = picker.requireView().findViewById<RecyclerView>(R.id.rvMusicSelection)
        rows.getChildAt(1).performClick()
        run(500)
        val track = competition(1).music_files!![0].file.src
        assertTrue(players.any { it.dataSource == DataSource.toDataSource(track) && it.state == ShadowMediaPlayer.State.STARTED })
        picker.requireView().findViewById<View>(R.id.btnExitMusicPicker).performClick()
        val audio = File(app.filesDir, "compete_audio_track.mp3")
        Host.idleUntil { audio.length() > 0 && players.size > 1 }
        assertTrue(audio.readBytes().contentEquals(URL(track).readBytes()))
        run(2000)

        camera.findViewById<View>(R.id.camera_capture_play).performClick()
        run(3000)
        val music = players.last()
        assertEquals(DataSource.toDataSource(audio.absolutePath), music.dataSource)
        assertEquals(ShadowMediaPlayer.State.STARTED, music.state)
        camera.findViewById<View>(R.id.mtbCameraCapturePause).performClick()
        assertEquals(ShadowMediaPlayer.State.END, music.state)
        val trim = host.next()!!
        assertEquals(Uri.fromFile(File(app.cacheDir, "muxedVideo.mp4")), trim.getParcelableExtra<Uri>("EXTRA_VIDEO_FILE_PATH"))
    }

    private fun competition(id: Int) =
        RetrofitInstance.retrofitOAuth.create(DataService::class.java).getCompetition(id).execute().body() as Competition

    /** The device: two lenses with camera permission, a camcorder profile, a preview surface. */
    private fun openCamera(competition: Competition): Activity {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val manager = app.getSystemService(CameraManager::class.java)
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
        ShadowCamera.addCameraInfo(0, android.hardware.Camera.CameraInfo())
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_720P,
            ShadowCamcorderProfile.createProfile(60, CamcorderProfile.QUALITY_720P, 2, 2, 4_000_000, 30, 1280, 720, 3, 96_000, 44_100, 1))
        CameraActivity.launch(Robolectric.setupActivity(Activity::class.java), competition, LeftSuperVote(competition.id, 3, 0), null)
        val camera = host.start(host.next()!!)
        val surface = camera.findViewById<AutoFitSurfaceView>(R.id.preview_surface_view)
        (surface.holder as ShadowSurfaceView.FakeSurfaceHolder).callbacks.forEach { it.surfaceCreated(surface.holder) }
        run(1000)
        return camera
    }

    /** Runs the main looper [ms] of device time, giving the camera thread its turn. */
    private fun run(ms: Long) = repeat((ms / 100).toInt()) {
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** A preview surface, as the display gives one. */
    @Implements(SurfaceView::class)
    class DeviceSurface : ShadowSurfaceView() {
        private val holder = object : FakeSurfaceHolder() {
            private val preview = Surface(SurfaceTexture(false))
            override fun getSurface() = preview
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
                override fun onConfigured(session: CameraCaptureSession) = callback.onConfigured(session).also { callback.onReady(session) }
                override fun onConfigureFailed(session: CameraCaptureSession) = callback.onConfigureFailed(session)
            }, handler)
    }

    /** The session stops its requests, as the device's does. */
    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl")
    class DeviceSession : ShadowCameraCaptureSessionImpl() {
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
            super.stop()
            File(outputPath).writeBytes(CLIP)
        }
    }

    companion object {
        val CLIP = ByteArray(4096) { it.toByte() }
    }
}
