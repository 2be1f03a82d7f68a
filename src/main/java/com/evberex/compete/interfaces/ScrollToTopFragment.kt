/*
 * Contract for screens that can scroll their content back to the top.
 */
package com.evberex.compete.interfaces

interface ScrollToTopFragment {
    fun scrollToTop()
}
