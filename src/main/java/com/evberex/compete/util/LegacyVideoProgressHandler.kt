/*
 * Keeps a ProgressBar in step with a MediaPlayer by using an endlessly repeating linear
 * ValueAnimator as a frame tick that copies the player's position into the bar. The same tick
 * fires the play-count callback once per pass beyond one second. Call start with the hosting
 * Activity; pause and the scroll callback share isPaused to freeze or restart playback.
 */
package com.evberex.compete.util

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.media.MediaPlayer
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageButton
import android.widget.ProgressBar

import com.evberex.compete.api.interfaces.PlayCountListener
import com.evberex.compete.api.interfaces.VideoScrollListener
import com.evberex.compete.model.data.Trending

open class LegacyVideoProgressHandler(private val progressBar: ProgressBar, private var mediaPlayer: MediaPlayer,
                                 private val playButton: ImageButton?, private val videoScrollListener: VideoScrollListener?,
                                 private val submission: Trending?, private val playCountListener: PlayCountListener?) {

    /**
     * Read once at construction, so later duration changes are not picked up.
     */
    private var duration:Int = mediaPlayer.duration
    var animationTimer: ValueAnimator
    var isPaused: Boolean = false
    private var shouldUpdateVoteCount: Boolean = true
    private var isScrollListenerSet: Boolean = false

    init {
        // Example: 20000 ms gives max 19000, so the bar reads full over the last 5% because larger
        // progress is clamped.
        progressBar.max = duration - (duration.toFloat() * 0.05).toInt()
        // Animated values are never read; only the ticks matter, and INFINITE repeat keeps them
        // coming past each loop.
        animationTimer = ValueAnimator.ofInt(0, duration)
        animationTimer.duration = duration.toLong()
        animationTimer.repeatCount = ValueAnimator.INFINITE
        animationTimer.interpolator = LinearInterpolator()
    }

    private fun checkForScrolling(ac: Activity) {
        // The guard registers the scroll callback once, though start calls this on every run.
        if (videoScrollListener != null && !isScrollListenerSet) {
            isScrollListenerSet = true
            videoScrollListener.scrolling { scrollDirection ->
                if ((scrollDirection == 1 || scrollDirection == -1) && !isPaused) {
                        pause()
                }
                if (scrollDirection == 0) {
                    try {
                        progressBar.progress = 0
                        mediaPlayer.seekTo(0)
                        isPaused = false
                        mediaPlayer.start()
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                    start(ac)
                }
            }
        }
    }

    fun start(ac: Activity) {
        playButton?.visibility = View.INVISIBLE
        checkForScrolling(ac)
        // After pause, only the animator restarts here; the player and bar stay frozen until the
        // scroll callback reports 0.
        if (!isPaused) {
            try {
                mediaPlayer.start()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
        // Clearing first stops repeated start calls from stacking update listeners.
        animationTimer.removeAllUpdateListeners()
        animationTimer.addUpdateListener {
            if (!ac.isFinishing) {
                if (!isPaused) {
                    try {
                        progressBar.progress = (mediaPlayer.currentPosition)
                        // Example: position 1500 reports once; after looping back to 300 the flag
                        // re-arms for the next pass.
                        if (progressBar.progress < 1000 && !shouldUpdateVoteCount) {
                            shouldUpdateVoteCount = true
                        }

                        if (progressBar.progress > 1000 && shouldUpdateVoteCount) {
                            shouldUpdateVoteCount = false
                            if (submission != null && playCountListener != null) {
                                playCountListener.videoPlayedMinimumTime(submission)
                            }
                        }
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        animationTimer.start()
        animationTimer.removeAllListeners()
        animationTimer.addListener(object : Animator.AnimatorListener {
            // With INFINITE repeat, this runs only when the animator is ended or cancelled, never
            // at a loop boundary.
            override fun onAnimationEnd(animator: Animator) {
                progressBar.progress = 0
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }

            override fun onAnimationStart(animator: Animator) {

            }
        })
    }

    fun pause() {
        // This is set before pausing so pending ticks stop writing progress.
        isPaused = true
        try {
            mediaPlayer.pause()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

        animationTimer.pause()
    }
}
