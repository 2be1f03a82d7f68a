/*
 * Single callback fired when a share section's share action is clicked.
 */
package com.evberex.compete.interfaces

interface ShareSectionListener {
    fun onShareClicked()
}
