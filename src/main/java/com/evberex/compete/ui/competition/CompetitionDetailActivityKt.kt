/*
 * Lists the camera and audio-recording permissions together with a request code.
 */
package com.evberex.compete.ui.competition

import android.Manifest

private const val PERMISSIONS_REQUEST_CODE = 10
internal val PERMISSIONS_REQUIRED = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
