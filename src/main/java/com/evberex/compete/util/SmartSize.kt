package com.evberex.compete.util

import android.util.Size
import kotlin.math.max
import kotlin.math.min

/** Helper class used to convert a [Size] into a more readable format */
class SmartSize(width: Int, height: Int) {
    var size = Size(width, height)
    /**
     * These are computed once, so reassigning size leaves long and short stale.
     */
    var long = max(size.width, size.height)
    var short = min(size.width, size.height)
    override fun toString() = "SmartSize(${long}x${short})"
}
