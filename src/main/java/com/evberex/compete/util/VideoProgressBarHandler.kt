/*
 * Drives a ProgressBar from a Player's playback position with a linear ValueAnimator that repeats
 * forever and lasts as long as the content. Each frame copies the player's real position into the
 * bar, ignoring the animated value. Creating the handler reports a view to the listener. Passing
 * one second of playback reports a minimum-time play.
 */
package com.evberex.compete.util

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar

import com.evberex.compete.interfaces.PlayCountListener
import com.evberex.compete.model.data.Trending
import com.google.android.exoplayer2.Player

class VideoProgressBarHandler (private val ac: Activity,
                               private val player: Player,
                               private val progressBar: ProgressBar,
                               private val submission: Trending?,
                               private val playCountListener: PlayCountListener?) {
    private val animationTimer: ValueAnimator

    init {
        // Starts armed so the first pass beyond 1000 ms reports. It re-arms once the position
        // falls below 1000, for example 1500 reports and disarms, then 200 after looping re-arms.
        var shouldUpdateVoteCount = true
        val duration = player.contentDuration.toInt()
        progressBar.max = duration
        animationTimer = ValueAnimator.ofInt(0, duration)
        animationTimer.duration = duration.toLong()
        // With infinite repeats the animator never ends by itself, so the end callback only runs
        // after stop cancels it.
        animationTimer.repeatCount = ValueAnimator.INFINITE
        animationTimer.interpolator = LinearInterpolator()
        if (submission != null && playCountListener != null) {
            playCountListener.videoViewed(submission)
        }
        animationTimer.addUpdateListener {
            // Frames are ignored once the activity is finishing.
            if (!ac.isFinishing) {
                try {
                    progressBar.progress = player.currentPosition.toInt()
                    if (progressBar.progress < 1000 && !shouldUpdateVoteCount) {
                        shouldUpdateVoteCount = true
                    }
                    if (progressBar.progress > 1000 && shouldUpdateVoteCount) {
                        shouldUpdateVoteCount = false

                        // update the view count
                        submission?.let {
                            playCountListener?.videoPlayedMinimumTime(it)
                        }
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }
        animationTimer.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {
                progressBar.progress = 0
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationStart(animator: Animator) {}
        })
    }

    fun start() {
        animationTimer.start()
    }

    fun pause() {
        animationTimer.pause()
    }

    fun stop() {
        // Cancelling also fires onAnimationEnd, which resets the bar to zero.
        animationTimer.cancel()
    }

    fun getSubmission(): Trending? {
        return submission
    }
}
