/*
 * Switches a window between edge-to-edge and default system UI, with a plain-argument alias that
 * carries its own JVM name.
 */
package com.evberex.compete.extensions

import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager

// Lays the content out behind a transparent status bar
fun Window.switchToFullscreen() {
    // The translucent status flag must be cleared and the window must draw the system bar
    // backgrounds, or the statusBarColor assignment has no effect.
    this.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    this.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    this.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    this.statusBarColor = Color.TRANSPARENT
}

@JvmName("switchToFullscreenOf")
fun switchToFullscreen(window: Window) = window.switchToFullscreen()

fun Window.switchToNormal() {
    // Only the visibility flags are reset here; the window flags and the transparent status bar
    // colour set by switchToFullscreen stay in place.
    this.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
}
