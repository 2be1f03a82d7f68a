/*
 * Four report reasons, each with a localized label.
 */
package com.evberex.compete.model.data

import android.content.Context

import com.evberex.compete.R

enum class ReportReason {
    Inappropriate,
    Suspicious,
    Harassing,
    Spam;

    /**
     * Because this when is exhaustive, a new constant won't compile until it gets its own string
     * resource branch.
     */
    fun localizedName(context: Context): String = when (this) {
        Inappropriate -> context.getString(R.string.report_reason_inappropriate)
        Suspicious -> context.getString(R.string.report_reason_suspicious)
        Harassing -> context.getString(R.string.report_reason_harassing)
        Spam -> context.getString(R.string.report_reason_spam)
    }
}
