/*
 * Single callback telling the implementer that login-related state needs refreshing.
 */
package com.evberex.compete.interfaces

interface LoginStateListener {
    fun needsUpdate()
}
