/*
 * Implemented by screens that can scroll their content back to the top.
 */
package com.evberex.compete.api.interfaces

interface ScrollToTopFragment {
    fun scrollToTop()
}
