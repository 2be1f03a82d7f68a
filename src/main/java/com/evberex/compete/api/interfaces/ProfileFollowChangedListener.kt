/*
 * Single callback signalling that a profile's follow state changed.
 */
package com.evberex.compete.api.interfaces

interface ProfileFollowChangedListener {
    fun followStateChanged()
}
