/*
 * Drives the in-list review prompt as a two-step dialog. It first asks whether the user enjoys the
 * app: yes leads to rating, while no switches the same card to a feedback question whose answers
 * lead to feedback or dismissal. The enjoyCompete field records which step the card is on and is
 * read by both button handlers and the analytics logging. Final choices are logged before the
 * ReviewSectionListener is called.
 */
package com.evberex.compete.model.review

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import com.evberex.compete.R
import com.evberex.compete.analytics.EventLogger
import com.evberex.compete.analytics.EventName
import com.evberex.compete.api.CardViewHolder
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.interfaces.ReviewSectionListener
import com.evberex.compete.util.DisplayMetricsUtil

/**
 * These keys name the two outcome flags in the prompt action event.
 */
private const val RATE_APP_YES_BUTTON = "rated"
private const val GIVE_FEEDBACK_YES_BUTTON = "feedback"

class ReviewSectionViewHolder(
        view: View,
        private val reviewSectionListener: ReviewSectionListener)
    : CardViewHolder(view) {
    private val tvTitle: TextView = view.findViewById(R.id.tv_review_title)
    private val btnNo: AppCompatButton = view.findViewById(R.id.btn_review_no)
    private val btnYes: AppCompatButton = view.findViewById(R.id.btn_review_yes)

    /**
     * True while the card asks the enjoyment question and false once it has switched to the
     * feedback question; bind resets it.
     */
    private var enjoyCompete = true

    override fun bind(item: CompeteRecyclerItem) {
        if (item is ReviewListItem) {
            if (item.showSection) {
                itemView.visibility = View.VISIBLE
                // A hidden item gets zero-size params below, so a visible bind must restore
                // full-width params with margins, or a recycled view would stay collapsed.
                itemView.layoutParams =
                        RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .apply {
                            val margin = DisplayMetricsUtil.convertDpToPixel(10F).toInt()
                            val marginSides = DisplayMetricsUtil.convertDpToPixel(16F).toInt()
                            setMargins(marginSides, margin, marginSides, margin)
                        }
                // Resetting to the first step keeps a recycled card from reopening on the feedback
                // question.
                enjoyCompete = true
                tvTitle.text = itemView.context.getString(R.string.review_enjoy_compete)
                btnYes.text = itemView.context.getString(R.string.review_yes)
                btnNo.text = itemView.context.getString(R.string.review_no)
                // Logged on each visible bind of the prompt.
                EventLogger.logEvent(
                        EventName.PROMPT_DISPLAYED,
                        hashMapOf("prompt_name" to "enjoying"))

                // The same button means rate in the first step and give feedback in the second,
                // and enjoyCompete picks the branch at click time, not at bind time.
                btnYes.setOnClickListener {
                    if (enjoyCompete) {
                        logDialogSelection(giveFeedback = false, rated = true)
                        reviewSectionListener.onRateAppClicked()
                    } else {
                        logDialogSelection(giveFeedback = true, rated = false)
                        reviewSectionListener.onGiveFeedbackClicked()
                    }
                }

                btnNo.setOnClickListener {
                    // In the first step no event is logged; the card rewrites its own texts for
                    // the feedback step instead of changing the item.
                    if (enjoyCompete) {
                        // User doesn't like Compete
                        enjoyCompete = false
                        tvTitle.text = itemView.context.getString(R.string.review_give_feedback)
                        btnYes.text = itemView.context.getString(R.string.review_feedback_yes)
                        btnNo.text = itemView.context.getString(R.string.review_feedback_no)
                        reviewSectionListener.onNotEnjoyingClicked()
                    } else {
                        // User doesn't want to give us feedback
                        logDialogSelection(giveFeedback = false, rated = false)
                        reviewSectionListener.onDismissClicked()
                    }
                }
            } else {
                // GONE alone would still leave the row's params, so zero-size params keep the
                // hidden section from taking any space.
                itemView.visibility = View.GONE
                itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            }
        }
    }

    /**
     * The sentiment comes from enjoyCompete at call time, so first-step choices report positive
     * and feedback-step choices report negative. For example, declining feedback yields sentiment
     * negative, feedback false and rated false.
     */
    private fun logDialogSelection(giveFeedback: Boolean, rated: Boolean) {
        EventLogger.logEvent(
                EventName.PROMPT_ACTION,
                hashMapOf(
                        "prompt_name" to "enjoying",
                        "sentiment" to if (enjoyCompete) "positive" else "negative",
                        GIVE_FEEDBACK_YES_BUTTON to "$giveFeedback",
                        RATE_APP_YES_BUTTON to "$rated"
                )
        )
    }
}
