package com.evberex.compete.api.interfaces

/**
 *  Listener whose [onCameraReady]-callback-method is invoked when the camera is ready,
 *  so that the hosting class can decide on what to do next.
 */
interface CameraListener {
    fun onCameraReady()
}
