/*
 * Single callback signalling that the listener should update for a login state change.
 */
package com.evberex.compete.api.interfaces

interface LoginStateListener {
    fun needsUpdate()
}
