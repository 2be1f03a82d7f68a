/*
 * A stand-in for Toro's PlaybackInfo, written for this project: where playback resumes (unset: from
 * the start).
 */
package im.ene.toro.media

import com.google.android.exoplayer2.C

class PlaybackInfo(var resumeWindow: Int = C.INDEX_UNSET, var resumePosition: Long = C.TIME_UNSET)
