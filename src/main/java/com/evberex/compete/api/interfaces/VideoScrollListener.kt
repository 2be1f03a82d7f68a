/*
 * The implementer decides when to invoke the given completion with a position.
 */
package com.evberex.compete.api.interfaces

interface VideoScrollListener {
    fun scrolling(completion: (position: Int) -> Unit)
}
