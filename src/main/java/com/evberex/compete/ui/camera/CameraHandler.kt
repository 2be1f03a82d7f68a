/*
 * Defines the operations a host uses to record, flip lenses, stop the camera and read results.
 */
package com.evberex.compete.ui.camera

import android.net.Uri
import android.util.Size

interface CameraHandler {
    val orientationHint: Int

    fun cameraRecording(start: Boolean): Boolean

    val videoFilePath: Uri?

    val videoDimensions: Size?

    fun switchCamera():Boolean

    fun stopCamera()
}
