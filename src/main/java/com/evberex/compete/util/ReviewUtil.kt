package com.evberex.compete.util

import android.app.Activity

import com.google.android.play.core.review.ReviewManagerFactory

object ReviewUtil {

    /**
     * Asks Google Play for its in-app review card. Play decides whether the card is shown; a
     * failed request shows nothing.
     */
    fun openReviewDialog(activity: Activity) {
        val reviewManager = ReviewManagerFactory.create(activity)
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                reviewManager.launchReviewFlow(activity, request.result)
            }
        }
    }
}
