package com.evberex.compete.util

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.view.OrientationEventListener
import android.view.Surface
import androidx.lifecycle.LiveData

/**
 * [LiveData] implementation which tracks and broadcasts changes in device orientation.
 *
 * This class emits an Int value describing the device orientation in space, relative to the
 * camera sensor specified in the [CameraCharacteristics] provided in the constructor:
 *
 * - 0°: The camera device and the device display are oriented in the same way.
 * - 90°: The camera device is rotated 90 degrees relative to the screen. In order to
 * display the camera contents in the right orientation, its contents should be rotated 90
 * degrees.
 * - 180°: The camera device and the device display are oriented in the same way, but
 * upside-down from one another.
 */
class OrientationLiveData(context: Context, characteristics: CameraCharacteristics) :
        LiveData<Int>() {

    /**
     * The application context keeps the listener from holding an activity.
     */
    private val listener = object : OrientationEventListener(context.applicationContext) {
        override fun onOrientationChanged(orientation: Int) {

            // 46..135 maps to ROTATION_90, 136..225 to 180 and 226..315 to 270. Anything else,
            // including -1 for a flat device, maps to ROTATION_0.
            var rotId = 0
            if (orientation > 45) {
                if (orientation <= 135) {
                    rotId = Surface.ROTATION_90
                } else if (orientation <= 225) {
                    rotId = Surface.ROTATION_180
                } else if (orientation <= 315) {
                    rotId = Surface.ROTATION_270
                }
            }

            val rotation = computeRelativeRotation(characteristics, rotId)

            // Update the value only if we have a new one
            if (value == null || rotation != value) {
                // Posts only on change, so observers aren't notified for every sensor event. The
                // first event always posts.
                postValue(rotation)
            }
        }
    }

    override fun onActive() {
        super.onActive()
        // The sensor is listened to only while an observer is active.
        listener.enable()
    }

    override fun onInactive() {
        super.onInactive()
        listener.disable()
    }

    companion object {
        // Sensor orientation minus the device rotation (plus it for back-facing lenses), in 0..359 degrees
        @JvmStatic
        fun computeRelativeRotation(characteristics: CameraCharacteristics, surfaceRotation: Int): Int {
            val sensorOrientationDegrees = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)!!
            // A missing or external lens-facing value is treated like a back lens.
            val sign = when (characteristics.get(CameraCharacteristics.LENS_FACING)) {
                CameraCharacteristics.LENS_FACING_FRONT -> 1
                else -> -1
            }
            val deviceOrientationDegrees = when (surfaceRotation) {
                Surface.ROTATION_90 -> 90
                Surface.ROTATION_180 -> 180
                Surface.ROTATION_270 -> 270
                else -> 0
            }
            // The +360 keeps the value non-negative before the modulo. For a back lens with sensor
            // 90 at ROTATION_90: (90 + 90 + 360) % 360 = 180.
            return (sensorOrientationDegrees - (deviceOrientationDegrees * sign) + 360) % 360
        }
    }
}
