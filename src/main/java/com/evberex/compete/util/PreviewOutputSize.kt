package com.evberex.compete.util

import android.graphics.Point
import android.hardware.camera2.CameraCharacteristics
import android.util.Size
import android.view.Display

/** Full HD: the largest preview asked for, even on larger screens. */
private val SIZE_1080P = SmartSize(1920, 1080)

/**
 * The largest output size of the camera for targetClass (e.g. SurfaceHolder) that fits both the
 * screen and 1080p.
 */
fun <T> getPreviewOutputSize(
    display: Display,
    characteristics: CameraCharacteristics,
    targetClass: Class<T>
): Size {
    val point = Point()
    display.getRealSize(point)
    val screenSize = SmartSize(point.x, point.y)
    val maxSize = if (screenSize.long >= SIZE_1080P.long || screenSize.short >= SIZE_1080P.short) {
        SIZE_1080P
    } else {
        screenSize
    }
    val config = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!
    return config.getOutputSizes(targetClass)
        .map { SmartSize(it.width, it.height) }
        .sortedByDescending { it.size.width * it.size.height }
        .first { it.long <= maxSize.long && it.short <= maxSize.short }
        .size
}
