/*
 * Callback contract with a single hook signalling that a camera is ready.
 */
package com.evberex.compete.interfaces

interface CameraListener {
    fun onCameraReady()
}
