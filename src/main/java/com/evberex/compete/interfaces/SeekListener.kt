/*
 * Callback reporting a video seek, expressed as a percentage double.
 */
package com.evberex.compete.interfaces

interface SeekListener {
    fun onVideoSeeked(percentage:Double)
}
