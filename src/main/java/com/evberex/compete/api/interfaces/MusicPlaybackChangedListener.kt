/*
 * Callback reporting whether music playback is now running or stopped.
 */
package com.evberex.compete.api.interfaces

interface MusicPlaybackChangedListener {
    fun musicPlaybackChanged(isPlaying: Boolean)
}
