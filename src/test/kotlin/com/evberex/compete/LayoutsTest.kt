package com.evberex.compete

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Every layout of the app inflates in the app's theme, through its binding class where it has one (so each
 * binding's bind() finds its views with their types), else plainly. The two that hold a
 * <fragment> (activity_main, activity_camera) inflate with their activities, in those tests.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    @Test
    fun everyLayoutInflatesAndBinds() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val layouts = File("src/main/res/layout").listFiles()!!.filterNot { it.readText().contains("<fragment") }
        val failures = layouts.map { it.name }.sorted().mapNotNull { file ->
            val name = file.removeSuffix(".xml")
            val field = R.layout::class.java.getField(name)
            val binding = "com.evberex.compete.databinding." +
                name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            runCatching {
                val parent = FrameLayout(context)
                val cls = runCatching { Class.forName(binding) }.getOrNull()
                when {
                    cls == null -> inflater.inflate(field.getInt(null), parent, false)
                    cls.methods.any { it.name == "inflate" && it.parameterCount == 3 } ->
                        cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                            .invoke(null, inflater, parent, false)
                    else -> cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, parent)
                }
            }.exceptionOrNull()?.let { generateSequence(it) { e -> e.cause }.joinToString(" <- ") { e -> e.toString() }.let { m -> "$name: $m" } }
        }
        assertEquals("", failures.joinToString("\n"))
    }

    @Test
    fun plainTextReadsOnTheDarkBackgroundAndTheCompetitionImageCoversItsPlayer() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val background = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorBackground)).run { getColor(0, 0).also { recycle() } }
        // the login screen's welcome, Home's headers, the profile's counts: TextViews in the theme's colours
        assertTrue(ColorUtils.calculateContrast(TextView(context).currentTextColor, background) >= 4.5)
        // showCover hides the image once the video is ready: until then it draws over the player
        val detail = LayoutInflater.from(context).inflate(R.layout.activity_competition_detail, FrameLayout(context), false)
        val image = detail.findViewById<View>(R.id.competitionDetailImage)
        val parent = image.parent as ViewGroup
        assertTrue(parent.indexOfChild(image) > parent.indexOfChild(detail.findViewById(R.id.competitionDetailVideo)))
    }
}
