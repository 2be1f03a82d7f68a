/*
 * Callbacks for a review section's rate, feedback, not-enjoying and dismiss actions.
 */
package com.evberex.compete.interfaces

interface ReviewSectionListener {
    fun onRateAppClicked()
    fun onGiveFeedbackClicked()
    fun onNotEnjoyingClicked()
    fun onDismissClicked()
}
