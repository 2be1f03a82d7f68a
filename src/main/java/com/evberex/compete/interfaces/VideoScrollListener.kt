/*
 * Scroll hook whose implementer receives a completion callback taking an integer.
 */
package com.evberex.compete.interfaces

interface VideoScrollListener {
    fun scrolling(completion: (Int) -> Unit)
}
