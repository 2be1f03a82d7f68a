/*
 * Wraps the camera2 API to show a live preview on a caller-supplied Surface and to record video
 * with MediaRecorder into app-private storage. onResume must start the background thread before
 * setupCamera, which picks a camera by lens facing, chooses a size and opens the device. The
 * device callback then builds a preview-only session. startRecording prepares a recorder, and
 * recordSession replaces that session with one feeding both surfaces. stopRecording stops capture,
 * releases the recorder and closes the device. The flags, session, request builder and recorder
 * are shared and changed from device callbacks, background-handler session callbacks and tasks
 * posted to the main looper.
 */
package com.evberex.compete.model.camera

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.OutputConfiguration
import android.hardware.camera2.params.SessionConfiguration
import android.hardware.camera2.params.StreamConfigurationMap
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import android.util.Size
import android.util.SparseIntArray
import android.view.Surface

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.evberex.compete.interfaces.CameraListener
import com.evberex.compete.ui.camera.CameraActivity
import com.google.android.gms.common.util.concurrent.HandlerExecutor

import java.io.File
import java.util.ArrayList

class Camera(
    private var context: Context,
    private var useBackCamera: Boolean,
    private var cameraListener: CameraListener?,
) {
    private val TAG = Camera::class.qualifiedName

    /**
     * Rotation in degrees passed to MediaRecorder. -1 means unset, and it is applied only when it
     * is 0 or more. It is never reset, so a later recorder keeps the last value if its sensor
     * orientation is neither 90 nor 270.
     */
    var orientationHint = -1

    private var cameraManager: CameraManager? = null
    private var cameraDevice: CameraDevice? = null
    private var surfaceWidth = 0
    private var surfaceHeight = 0
    /**
     * Becomes true only inside the delayed task after recorder.start() succeeds, and becomes false
     * in stopMediaRecorder. startRecording and stopRecording both check it.
     */
    private var isRecording = false
    /**
     * Guards flipCamera. It is set after a flip and cleared by the delayed preview task once the
     * repeating request has been attempted, so flips are ignored until the new preview is running.
     */
    private var isCameraChanging = false
    private var videoSize: Size? = null
    private lateinit var previewSurface: Surface
    private var captureSession: CameraCaptureSession? = null
    private lateinit var captureRequestBuilder: CaptureRequest.Builder
    private var mediaRecorder: MediaRecorder? = null
    private lateinit var videoFile: File
    private var videoPath: String? = null
    private lateinit var backgroundThread: HandlerThread
    private lateinit var backgroundHandler: Handler

    /**
     * Compared with the LENS_FACING characteristic, where 0 is LENS_FACING_FRONT.
     */
    private var CAMERA_FRONT = 0

    init {
        cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }

    private val deviceStateCallback: CameraDevice.StateCallback =
        object : CameraDevice.StateCallback() {
            // The callback runs on the thread that called openCamera, because no handler is
            // passed. The device is kept only if both CAMERA and RECORD_AUDIO are granted;
            // otherwise it is closed immediately.
            override fun onOpened(camera: CameraDevice) {
                Log.d("CameraClass:", "camera device opened")
                if (hasPermissions(context)) {
                    cameraDevice = camera
                    previewSession()
                } else {
                    camera.close()
                }
            }

            override fun onClosed(camera: CameraDevice) {
                super.onClosed(camera)
            }

            override fun onDisconnected(camera: CameraDevice) {
                Log.d("CameraClass:", "camera device disconnected")
                closeCamera()
            }

            // The cast assumes the Context passed to the constructor is a CameraActivity, and that
            // activity is finished on any device error.
            override fun onError(camera: CameraDevice, error: Int) {
                Log.d("CameraClass:", "camera device error: $error")
                closeCamera()
                (context as CameraActivity).finish()
            }
        }

    /**
     * Stores the surface and its dimensions so that reopenCamera can reuse them after a flip.
     * Exceptions from the characteristics lookup, including the IllegalArgumentException that
     * cameraCharacteristics throws for unknown keys, are logged rather than propagated.
     */
    fun setupCamera(surface: Surface, width: Int, height: Int) {
        previewSurface = surface
        surfaceWidth = width
        surfaceHeight = height
        try {
            val permissionCamera =
                ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
            // Only CAMERA is checked here, while RECORD_AUDIO is checked later in onOpened.
            // stopBackgroundThread requires that onResume has already initialised the thread.
            if (permissionCamera != PackageManager.PERMISSION_GRANTED) {
                closeCamera()
                stopBackgroundThread()
                return
            }
            val cameraId: String = getCameraID(getCurrentCamera())
            val map: StreamConfigurationMap? =
                cameraCharacteristics(cameraId, CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            if (map != null) {
                // Candidate sizes come from both the recorder and SurfaceTexture outputs, so the
                // chosen size is one supported by both. For example, on a 1920x1080 surface a
                // 1920x1080 entry present in both lists wins with a height difference of 0.
                val mediaRecorderSize = map.getOutputSizes(MediaRecorder::class.java)
                val previewSize = map.getOutputSizes(SurfaceTexture::class.java)
                val optimalSize = getOptimalVideoSize(mediaRecorderSize, previewSize, width, height)
                // videoSize keeps its previous value when no size qualifies.
                if (optimalSize != null) {
                    videoSize = optimalSize
                }
            }
            cameraManager?.openCamera(getCameraID(getCurrentCamera()), deviceStateCallback, null)
        } catch (e: IllegalArgumentException) {
            Log.e("CameraClass:", e.toString())
        } catch (e: CameraAccessException) {
            Log.e("CameraClass:", e.toString())
        } catch (e: InterruptedException) {
            Log.e("CameraClass:", e.toString())
        }
    }

    /**
     * Matches LENS_FACING_BACK, which is 1, so getCurrentCamera yields the facing constant that
     * getCameraID filters on.
     */
    private val CAMERA_BACK = 1
    fun getCurrentCamera(): Int = if (useBackCamera) CAMERA_BACK else CAMERA_FRONT

    @Throws(CameraAccessException::class)
    fun setupPreviewSession() {
        // Requires captureSession to be non-null, or the !! throws. The request is built but
        // neither stored nor submitted.
        isCameraChanging = true
        val session = captureSession!!
        val builder = session.device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
        val surface = previewSurface
        builder.addTarget(surface)
        builder.build()
        isCameraChanging = false
    }

    /**
     * A recorder left over from an earlier call is reused; otherwise a new one is prepared, which
     * also picks a new output file. If no device is open, recordSession does nothing.
     */
    fun startRecording() {
        if (isRecording) return
        if (mediaRecorder == null) {
            setupMediaRecorder()
        }
        recordSession()
    }

    /**
     * Closing the camera here means a new setupCamera call is needed before the preview or another
     * recording can start.
     */
    fun stopRecording() {
        if (isRecording) {
            stopCaptureSession()
            stopMediaRecorder()
            closeCamera()
        }
    }

    /**
     * Both branches close the device and reopen it with the stored surface and size. The return
     * value is the facing in effect after the call, so it stays unchanged when a flip is already
     * in progress.
     */
    fun flipCamera(): Boolean {
        if (!isCameraChanging) {
            if (useBackCamera) {
                useBackCamera = false
                closeCamera()
                reopenCamera()
            } else {
                useBackCamera = true
                closeCamera()
                reopenCamera()
            }
            isCameraChanging = true
        }
        return useBackCamera
    }

    fun getVideoFile(): File {
        return videoFile
    }

    fun onResume() {
        cameraManager ?: run {
            cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        }
        startBackgroundThread()
    }

    /**
     * The device itself stays open, and only the session and the background thread are stopped.
     * onResume creates a fresh thread.
     */
    fun onPause() {
        captureSession?.close()
        stopBackgroundThread()
    }

    fun onStop() {
        // Setting the manager to null makes later characteristic lookups return null until
        // onResume recreates it.
        cameraManager = null
        captureSession?.close()
        stopBackgroundThread()
    }

    private fun reopenCamera() {
        setupCamera(previewSurface, surfaceWidth, surfaceHeight)
    }

    /**
     * captureRequestBuilder is a shared field, so recordSession later overwrites it with a
     * TEMPLATE_RECORD builder.
     */
    private fun previewSession() {
        val surface = previewSurface
        val device = cameraDevice ?: return
        captureRequestBuilder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
            addTarget(surface)
        }
        val stateCallback = object : CameraCaptureSession.StateCallback() {
            // Session callbacks run on the background looper. The repeating request is posted to
            // the main looper and started CAMERA_INIT_DELAY milliseconds later.
            override fun onConfigured(session: CameraCaptureSession) {
                // Returns early if closeCamera cleared the device while the session was being
                // configured.
                cameraDevice ?: return
                captureSession = session
                captureRequestBuilder.set(
                    CaptureRequest.CONTROL_AF_MODE,
                    CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                )
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        captureSession?.setRepeatingRequest(
                            captureRequestBuilder.build(),
                            null,
                            null
                        )
                    } catch (e: CameraAccessException) {
                        Log.e(
                            TAG,
                            "Failed to start camera preview because it couldn't access camera",
                            e
                        )
                    } catch (e: IllegalStateException) {
                        Log.e(TAG, "Failed to start camera preview.", e)
                    }
                    isCameraChanging = false
                }, CAMERA_INIT_DELAY)
            }

            override fun onConfigureFailed(session: CameraCaptureSession) {
                Log.e(TAG, "create capture session failed")
            }
        }
        // API 28 and later use SessionConfiguration with an executor backed by the background
        // looper. Older versions pass the same handler directly, so callbacks land on the same
        // thread either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            var outputConfig = OutputConfiguration(surface)
            val session = SessionConfiguration(
                SessionConfiguration.SESSION_REGULAR,
                listOf(outputConfig),
                HandlerExecutor(backgroundHandler.looper),
                stateCallback
            )
            cameraDevice!!.createCaptureSession(session)
        } else {
            cameraDevice!!.createCaptureSession(listOf(surface), stateCallback, backgroundHandler)
        }
    }

    /**
     * Opening a new session on the device closes the current preview session, so the preview
     * continues through this session's preview target.
     */
    private fun recordSession() {
        val recorder = mediaRecorder ?: return
        val recorderSurface: Surface = recorder.surface
        cameraDevice?.let {
            captureRequestBuilder = it.createCaptureRequest(CameraDevice.TEMPLATE_RECORD)
            val surface = previewSurface
            captureRequestBuilder.addTarget(surface)
            captureRequestBuilder.addTarget(recorderSurface)
            val recordingSession = ArrayList<Surface>()
            recordingSession.add(previewSurface)
            recordingSession.add(recorderSurface)

            val stateCallback = object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(session: CameraCaptureSession) {
                    cameraDevice ?: return
                    captureSession = session
                    captureRequestBuilder.set(
                        CaptureRequest.CONTROL_AF_MODE,
                        CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO
                    )
                    // Setting isRecording only after recorder.start() means that a failure in
                    // setRepeatingRequest leaves the recorder prepared but not started, and
                    // stopRecording then skips cleanup.
                    Handler(Looper.getMainLooper()).postDelayed({
                        try {
                            captureSession?.setRepeatingRequest(
                                captureRequestBuilder.build(),
                                null,
                                null
                            )
                            recorder.start()
                            isRecording = true
                        } catch (e: CameraAccessException) {
                            Log.e(
                                TAG,
                                "Failed to start camera preview because it couldn't access camera",
                                e
                            )
                        } catch (e: IllegalStateException) {
                            Log.e(TAG, "Failed to start camera preview.", e)
                        }
                    }, CAMERA_INIT_DELAY)
                }

                override fun onConfigureFailed(session: CameraCaptureSession) {
                    Log.e("CameraClass:", "creating record session failed")
                }

                // onReady fires whenever the session has no pending requests, so the listener may
                // be notified more than once.
                override fun onReady(session: CameraCaptureSession) {
                    super.onReady(session)
                    cameraListener?.onCameraReady()
                }
            }
            cameraDevice!!.createCaptureSession(recordingSession, stateCallback, backgroundHandler)
        }
    }

    /**
     * stopRepeating is called before abortCaptures so that no new frames are queued while
     * in-flight captures are discarded.
     */
    private fun stopCaptureSession() {
        try {
            captureSession?.stopRepeating()
            captureSession?.abortCaptures()
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * The session is closed before the device, and both fields are nulled so that pending
     * callbacks see no device and return early.
     */
    fun closeCamera() {
        captureSession?.close()
        captureSession = null
        cameraDevice?.close()
        cameraDevice = null
    }

    /**
     * Only LENS_FACING, SCALER_STREAM_CONFIGURATION_MAP and SENSOR_ORIENTATION are accepted, and
     * any other key throws. It returns null when the manager has been cleared by onStop.
     */
    private fun <T> cameraCharacteristics(cameraId: String, key: CameraCharacteristics.Key<T>): T? {
        val characteristics: CameraCharacteristics? =
            cameraManager?.getCameraCharacteristics(cameraId)
        return when (key) {
            CameraCharacteristics.LENS_FACING -> characteristics?.get(key)
            CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP -> {
                characteristics?.get(key)
            }
            CameraCharacteristics.SENSOR_ORIENTATION -> {
                characteristics?.get(key)
            }
            else -> throw IllegalArgumentException("Key not recognized")
        }
    }

    /**
     * Keeps each camera id whose LENS_FACING equals lens and returns the first match. The result
     * is whatever getOrElse gives when none match or listing fails.
     */
    private fun getCameraID(lens: Int): String {
        var matchingCameraIds = listOf<String>()
        try {
            val cameraIdList = cameraManager?.cameraIdList
            cameraIdList?.let {
                matchingCameraIds = it.filter { id ->
                    lens == cameraCharacteristics(id, CameraCharacteristics.LENS_FACING)
                }
            }
        } catch (e: CameraAccessException) {
            Log.e("CameraClass:", e.toString())
        }
        return matchingCameraIds.getOrElse(0) { "" }
    }

    /**
     * Prefers sizes within 0.1 of the target width-to-height ratio, then the smallest height
     * difference. For example, with w=1920 and h=1080 the target ratio is about 1.778: 1280x720
     * passes with a difference of 360, but 1920x1080 later replaces it with 0. Only sizes also
     * present in previewSizes are eligible.
     */
    private fun getOptimalVideoSize(
        supportedVideoSizes: Array<Size>?,
        previewSizes: Array<Size>,
        w: Int,
        h: Int,
    ): Size? {
        val aspectTolerance: Double = 0.1
        val targetRatio: Double = w / h.toDouble()
        // A null recorder list falls back to the preview sizes, so both filters then apply to the
        // same array.
        val videoSizes: Array<Size> = supportedVideoSizes ?: previewSizes

        var optimalSize: Size? = null
        var minDiff: Double = Double.MAX_VALUE

        val targetHeight = h

        for (size in videoSizes) {
            val ratio = size.width.toDouble() / size.height
            if (Math.abs(ratio - targetRatio) > aspectTolerance) continue
            // The strict less-than keeps the first size seen among equal height differences.
            if (Math.abs(size.height - targetHeight) < minDiff && previewSizes.contains(size)) {
                optimalSize = size
                minDiff = Math.abs(size.height - targetHeight).toDouble()
            }
        }

        // The second pass drops the ratio check and picks the height closest to h among shared
        // sizes. It can still return null if the two lists share nothing.
        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE
            for (size in videoSizes) {
                if (Math.abs(size.height - targetHeight) < minDiff && previewSizes.contains(size)) {
                    optimalSize = size
                    minDiff = Math.abs(size.height - targetHeight).toDouble()
                }
            }
        }
        return optimalSize
    }

    private val SENSOR_DEFAULT_ORIENTATION_DEGREES = 90
    private val SENSOR_INVERSE_ORIENTATION_DEGREES = 270
    /**
     * Maps display rotation to recording rotation for a sensor mounted at 90 degrees. For example,
     * ROTATION_90 gives 0 and ROTATION_0 gives 90.
     */
    private val DEFAULT_ORIENTATIONS = SparseIntArray().apply {
        append(Surface.ROTATION_0, 90)
        append(Surface.ROTATION_90, 0)
        append(Surface.ROTATION_180, 270)
        append(Surface.ROTATION_270, 180)
    }
    /**
     * The same mapping for a sensor mounted at 270 degrees, where ROTATION_0 gives 270 and
     * ROTATION_270 gives 0.
     */
    private val INVERSE_ORIENTATIONS = SparseIntArray().apply {
        append(Surface.ROTATION_0, 270)
        append(Surface.ROTATION_90, 180)
        append(Surface.ROTATION_180, 90)
        append(Surface.ROTATION_270, 0)
    }

    private fun getCurrentVideoFilePath(): String {
        return "video.mp4"
    }

    /**
     * The name is fixed, so every recording is written to the same path under filesDir and
     * replaces the previous file.
     */
    private fun createVideoFile(): File {
        val path = context.filesDir
        val videoFilePath = getCurrentVideoFilePath()
        val file = File(path, videoFilePath)
        videoPath = file.absolutePath
        videoFile = file
        return file
    }

    /**
     * The order of the setters follows MediaRecorder's required sequence: sources, then output
     * format, then encoders and their parameters, then prepare(). The profile supplies the frame
     * size and rates instead of videoSize.
     */
    private fun setupMediaRecorder() {
        mediaRecorder = MediaRecorder()

        // This cast also assumes that the context is a CameraActivity.
        val windowRotation = ((context as CameraActivity).windowManager.defaultDisplay.rotation)
        val cameraSensorOrientation: Int? =
            cameraCharacteristics(getCameraID(getCurrentCamera()), CameraCharacteristics.SENSOR_ORIENTATION)
        if (cameraSensorOrientation == SENSOR_DEFAULT_ORIENTATION_DEGREES) {
            orientationHint = DEFAULT_ORIENTATIONS.get(windowRotation)
        } else if (cameraSensorOrientation == SENSOR_INVERSE_ORIENTATION_DEGREES) {
            orientationHint = INVERSE_ORIENTATIONS.get(windowRotation)
        }
        if (orientationHint >= 0) {
            mediaRecorder?.setOrientationHint(orientationHint)
        }

        // Prefer 1080p, then 720p, then 480p, falling back to the highest available quality
        val hasProfile1080p = CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_1080P)
        val profile: CamcorderProfile = if (hasProfile1080p) {
            CamcorderProfile.get(CamcorderProfile.QUALITY_1080P)
        } else {
            val hasProfile720p = CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_720P)
            if (hasProfile720p) CamcorderProfile.get(CamcorderProfile.QUALITY_720P) else {
                val hasProfile480p = CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_480P)
                if (hasProfile480p) CamcorderProfile.get(CamcorderProfile.QUALITY_480P) else {
                    CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH)
                }
            }
        }

        mediaRecorder?.apply {
            setAudioSource(MediaRecorder.AudioSource.DEFAULT)
            setVideoSource(MediaRecorder.VideoSource.SURFACE)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setOutputFile(createVideoFile().absolutePath)
            setVideoFrameRate(profile.videoFrameRate)
            setVideoSize(profile.videoFrameWidth, profile.videoFrameHeight)
            setVideoEncodingBitRate(profile.videoBitRate)
            setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setAudioEncodingBitRate(profile.audioBitRate)
            setAudioSamplingRate(profile.audioSampleRate)
            prepare()
        }
    }

    /**
     * stop() throws a RuntimeException if the recorder received no valid data. That is logged, and
     * reset and release still run in the finally block. Clearing mediaRecorder makes the next
     * startRecording build a new one.
     */
    private fun stopMediaRecorder() {
        if (mediaRecorder != null) {
            try {
                mediaRecorder?.apply {
                    stop()
                }
            } catch (e: RuntimeException) {
                Log.e("CameraClass:", e.toString())
            } finally {
                mediaRecorder?.apply {
                    reset()
                    release()
                }
                isRecording = false
            }
        }
        mediaRecorder = null
    }

    /**
     * Must run before setupCamera, because previewSession and recordSession read the lateinit
     * backgroundHandler.
     */
    private fun startBackgroundThread() {
        backgroundThread = HandlerThread("Camera2").also {
            it.start()
        }
        backgroundHandler = Handler(backgroundThread.looper)
    }

    private fun stopBackgroundThread() {
        // quitSafely lets messages already queued on the thread finish, and join waits for the
        // thread to exit before returning.
        backgroundThread.quitSafely()
        try {
            backgroundThread.join()

            backgroundHandler.looper.apply {
                quitSafely()
            }
        } catch (e: InterruptedException) {
            Log.e("CameraClass:", e.toString())
        }
    }

    private val PERMISSIONS_REQUIRED = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    /**
     * The result is true only when every entry in PERMISSIONS_REQUIRED is granted for the given
     * context.
     */
    fun hasPermissions(context: Context) = PERMISSIONS_REQUIRED.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    companion object {
        /**
         * The delay is in milliseconds, as passed to postDelayed, between session configuration
         * and the start of the repeating request.
         */
        const val CAMERA_INIT_DELAY: Long = 400
    }
}
