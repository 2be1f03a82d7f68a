/*
 * Single callback signalling that a profile's follow state has changed.
 */
package com.evberex.compete.interfaces

interface ProfileFollowChangedListener {
    fun followStateChanged()
}
