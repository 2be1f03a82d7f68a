/*
 * Runs a camera preview and recording screen. It builds a Camera using the host activity's lens
 * choice and reads that lens's characteristics. It starts the camera only once the SurfaceView's
 * surface exists, and closes the camera when the surface is destroyed. Fragment lifecycle calls
 * are forwarded to the Camera, and the CameraHandler members let callers start or stop recording,
 * flip lenses and get the recorded file as a Uri. cameraDevice and characteristics are set in
 * onViewCreated, so handler calls must come after the view is created.
 */
package com.evberex.compete.ui.camera

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.evberex.compete.R
import com.evberex.compete.interfaces.CameraListener
import com.evberex.compete.model.camera.Camera
import com.evberex.compete.util.AutoFitSurfaceView
import com.evberex.compete.util.OrientationLiveData
import com.evberex.compete.util.getPreviewOutputSize

class CameraFragment : Fragment(), CameraHandler {

    /**
     * The lazy initializer needs a Context, so the first access must happen while the fragment is
     * attached.
     */
    private val cameraManager: CameraManager by lazy {
        requireContext().applicationContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }

    private lateinit var characteristics: CameraCharacteristics
    private lateinit var cameraDevice: Camera

    // SurfaceView
    private lateinit var viewFinder: AutoFitSurfaceView

    private lateinit var relativeOrientation: OrientationLiveData

    /**
     * Mirrors the last request made through cameraRecording, not a state reported back by the
     * Camera.
     */
    private var isRecording:Boolean = false

    /**
     * Hold the preview size chosen in surfaceCreated and stay 0 until that callback runs.
     */
    private var width:Int = 0

    private var height:Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_camera, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val ctx = requireContext()

        // When the host is not a CameraActivity, the false default is kept and a null listener is
        // passed to the Camera.
        var useBackCamera = false
        if (activity is CameraActivity) {
            useBackCamera = (activity as CameraActivity).useBackCamera
        }

        cameraDevice = Camera(ctx, useBackCamera, (activity as? CameraActivity) as CameraListener?)
        viewFinder = view.findViewById(R.id.preview_surface_view)

        // Read once, from the lens the Camera starts with; switchCamera does not reload these
        // characteristics.
        characteristics = cameraManager.getCameraCharacteristics(getCameraID(cameraDevice.getCurrentCamera()))

        viewFinder.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceDestroyed(holder: SurfaceHolder) { cameraDevice.closeCamera() }

            override fun surfaceCreated(holder: SurfaceHolder) {
                // Chooses a preview size suited to the display and to this lens's SurfaceHolder
                // outputs.
                val previewSize = getPreviewOutputSize(viewFinder.display, characteristics, SurfaceHolder::class.java)

                viewFinder.setAspectRatio(previewSize.width, previewSize.height)

                height = previewSize.height
                width = previewSize.width

                // Posting runs setupCamera after this callback returns, with the same size the
                // view was just given.
                viewFinder.post {
                    cameraDevice.setupCamera(viewFinder.holder.surface, previewSize.width, previewSize.height)
                }
            }
            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int) {
            }
        })

        // The observer is tied to viewLifecycleOwner, so it is removed with the view and only logs
        // changes.
        relativeOrientation = OrientationLiveData(ctx, characteristics).apply {
            observe(viewLifecycleOwner, Observer {
                orientation -> Log.d(TAG, "Orientation changed: $orientation")
            })
        }

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        cameraDevice.onResume()
        super.onResume()
    }

    override fun onPause() {
        cameraDevice.onPause()
        super.onPause()
    }

    override fun onStop() {
        cameraDevice.onStop()
        super.onStop()
    }


    override val orientationHint: Int
        get() = cameraDevice.orientationHint


    /**
     * Returns the new state: true after a start request, false after a stop request.
     */
    override fun cameraRecording(start: Boolean): Boolean {
        if (start) {
            isRecording = true
            cameraDevice.startRecording()
        } else {
            isRecording = false
            cameraDevice.stopRecording()
        }
        return isRecording
    }

    /**
     * Wraps the Camera's video file as a file-scheme Uri each time it is read.
     */
    override val videoFilePath: Uri
        get() {
            val videoFilePath = cameraDevice.getVideoFile()
            val uri = Uri.fromFile(videoFilePath)

            return uri
        }

    override val videoDimensions: Size
        get() = TODO("Not yet implemented")

    /**
     * Runs the same Camera shutdown as onStop, without going through the fragment lifecycle.
     */
    override fun stopCamera() {
        cameraDevice.onStop()
    }


    // Returns the ID of the first camera whose lens faces the given direction
    private fun getCameraID(lens: Int): String {
        var matchingCameraIds = listOf<String>()

        try {

        // If a CameraAccessException occurs, matchingCameraIds stays empty.
        val cameraList = cameraManager.cameraIdList
            // A camera whose LENS_FACING is null never equals lens, so it is left out.
            matchingCameraIds = cameraList.filter {
                val lensFacing = cameraCharacteristics(it, CameraCharacteristics.LENS_FACING)
                lens == lensFacing
            }

        } catch (e: CameraAccessException) {
            Log.e("CameraClass:", e.toString())
        }
        // When several cameras face the same way, the first ID in cameraIdList is used.
        return matchingCameraIds[0]
    }



    @Throws(CameraAccessException::class)
    private fun <T> cameraCharacteristics( cameraID: String, key: CameraCharacteristics.Key<T>): T? {

        val characteristics = cameraManager.getCameraCharacteristics(cameraID)
        // Only these three keys are accepted; any other key throws IllegalArgumentException before
        // a lookup.
        return when (key) {
            CameraCharacteristics.LENS_FACING -> characteristics.get(key)
            CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP -> characteristics.get(key)
            CameraCharacteristics.SENSOR_ORIENTATION -> characteristics.get(key)
            else -> throw IllegalArgumentException("Key not recognized")
        }
    }

    /**
     * Passes through the Camera's result for the lens flip.
     */
    override fun switchCamera():Boolean {
        return cameraDevice.flipCamera()
    }


    companion object {
        private val TAG = "CameraFragment"
    }

}
