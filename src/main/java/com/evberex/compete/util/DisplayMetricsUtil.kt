package com.evberex.compete.util

import android.content.res.Resources
import android.util.DisplayMetrics
import kotlin.math.max
import kotlin.math.min

/**
 * Uses the system display metrics, so no Context is needed.
 */
object DisplayMetricsUtil {

    fun convertDpToPixel(dp: Float): Float {
        val metrics = Resources.getSystem().displayMetrics
        return dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    /**
     * True when the screen is no longer than 16:9 (e.g. 1920×1080); taller screens such as 18:9
     * give false.
     */
    fun isAspectRatio16By9(): Boolean {
        val metrics = Resources.getSystem().displayMetrics
        val longSide = max(metrics.widthPixels, metrics.heightPixels).toFloat()
        val shortSide = min(metrics.widthPixels, metrics.heightPixels).toFloat()
        return longSide / shortSide <= 16f / 9f + 0.01f
    }
}
