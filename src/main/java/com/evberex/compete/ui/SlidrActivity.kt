package com.evberex.compete.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evberex.compete.R
import com.r0adkll.slidr.Slidr
import com.r0adkll.slidr.model.SlidrInterface

/**
 * Base of the screens that close with a swipe (Slidr); their themes keep the window translucent,
 * so the screen behind shows while it slides away.
 */
open class SlidrActivity : AppCompatActivity() {

    /** Locks the swipe while a page that scrolls sideways is shown, and unlocks it again. */
    lateinit var slidrInterface: SlidrInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        slidrInterface = Slidr.attach(this)
    }

    /** Height of the screen in pixels. */
    fun getScreenHeight(): Int = resources.displayMetrics.heightPixels

    /** Height of the system navigation bar in pixels, 0 where there is none. */
    fun getNavBar(): Int {
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    /** Height of the app's own bottom navigation bar in pixels. */
    fun getCompeteNavBar(): Int = resources.getDimensionPixelSize(R.dimen.nav_bar_height)
}
