/*
 * Fills in the base trimmer class by inflating the trimmer layout and returning its child views.
 * It also shows the selected range's length as a label. onRangeUpdated remembers the first range
 * length it sees, and reset puts the label back to that length after the base reset runs.
 * File-size and playback-time callbacks are left empty.
 */
package com.evberex.compete.ui.camera.preview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evberex.compete.R
import com.evberex.compete.ui.camera.preview.trimmerlib.CustomBaseVideoTrimmerView
import com.evberex.compete.ui.camera.preview.trimmerlib.CustomTimelineView
import com.google.android.exoplayer2.ui.PlayerView
import com.lb.video_trimmer_library.view.RangeSeekBarView

class VideoTrimmerView : CustomBaseVideoTrimmerView {

    /**
     * -1 means no range has been reported yet.
     */
    private var initialDuration = -1

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0) {}

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    /**
     * Minutes form applies from 60 s up. For example, 75300 ms gives "1:15" and 4300 ms gives
     * "4.3". Minutes wrap at 60, so hours are dropped.
     */
    private fun stringForTime(timeMs: Int): String {
        val totalSeconds = timeMs / 1000

        val seconds: Int = totalSeconds % 60
        val minutes: Int = totalSeconds / 60 % 60
        val tenths = (timeMs - totalSeconds * 1000) / 100

        if (minutes > 0) {
            return "$minutes:$seconds"
        } else {
            return "$totalSeconds.$tenths"
        }
    }

    override fun initRootView() {
        LayoutInflater.from(context).inflate(R.layout.video_trimmer, this, true)
    }

    override fun getTimeLineView(): CustomTimelineView {
        return findViewById(R.id.timeLineView)
    }

    override fun getTimeInfoContainer(): View  {
        return findViewById<ConstraintLayout>(R.id.time_text_container)
    }

    override fun getPlayView(): View {
        return findViewById<ImageView>(R.id.play_indicator_view)
    }

    override fun getVideoView(): PlayerView {
        return findViewById(R.id.player_view)
    }

    override fun getVideoViewContainer(): View {
        // Returns the same PlayerView as getVideoView, so the player itself serves as its own
        // container.
        return findViewById<PlayerView>(R.id.player_view)
    }

    override fun getRangeSeekBarView(): RangeSeekBarView {
        return findViewById(R.id.rangeSeekBarView)
    }

    override fun onRangeUpdated(startTimeInMs: Int, endTimeInMs: Int) {
        val duration = endTimeInMs - startTimeInMs
        // Only the first update is stored, so later drags do not change the value that reset
        // restores.
        if (initialDuration < 0) {
            initialDuration = duration
        }
        updateSecondsLabel(duration)
    }

    override fun reset() {
        super.reset()
        updateSecondsLabel(initialDuration)
    }

    private fun updateSecondsLabel(durationMs: Int) {
        val string: Any = stringForTime(durationMs) + "s selected"
        findViewById<TextView>(R.id.trimTimeRangeTextView).text = string.toString()
    }

    override fun onGotVideoFileSize(videoFileSize: Long) {}
    override fun onVideoPlaybackReachingTime(timeInMs: Int) {}
}
