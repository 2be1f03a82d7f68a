/*
 * Callback reporting a video seek as a percentage value.
 */
package com.evberex.compete.api.interfaces

interface SeekListener {
    fun onVideoSeeked(percentage : Double)
}
