/*
 * Callback reporting whether music playback is now playing or stopped.
 */
package com.evberex.compete.interfaces

interface MusicPlaybackChangedListener {
    fun musicPlaybackChanged(playing:Boolean)
}
