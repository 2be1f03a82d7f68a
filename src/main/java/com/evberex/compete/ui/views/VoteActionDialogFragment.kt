/*
 * Shows either one fixed message (title, subtitle, image) or a step-by-step walk through a list of
 * VoteActionsInfo. Which mode applies depends on whether the arguments hold a list. In list mode
 * the dialog button advances currentIndex and redraws the same layout. After the last item it
 * dismisses the dialog and stores a shared-preferences flag. The step index lives in the companion
 * object, so it is shared by every instance and outlives any single fragment.
 */
package com.evberex.compete.ui.views

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.evberex.compete.R
import com.evberex.compete.extensions.getSharedPrefs
import com.google.android.material.button.MaterialButton

class VoteActionDialogFragment : DialogFragment() {

    /**
     * Built once in onViewCreated and set on the vote button at every step.
     */
    private var coloredButtonBackground: GradientDrawable? = null
    private var remainingVotesBackground: Drawable? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The feature must be requested before the dialog's content is set, so it is done
            // right after the dialog is created.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onStart() {
        super.onStart()

        // Fills the screen width, with the height fitting the content; set in onStart, when the
        // dialog window exists.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawableResource(R.drawable.dialog_background_inset)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dialog_vote_action, container, false)
    }

    companion object {

        /**
         * Reset only by the list factory; the single-message factory leaves it as it is.
         */
        private var currentIndex = 0

        private const val keyTitle = "KEY_TITLE"
        private const val keySubTitle = "KEY_SUBTITLE"
        private const val keyImage = "KEY_IMAGE"
        private const val keyVoteActions = "KEY_VOTE_ACTIONS"
        private const val keyGradientStart = "KEY_GRADIENT_START"
        private const val keyGradientEnd = "KEY_GRADIENT_END"

        /**
         * No list is stored, so onViewCreated takes the single-message path.
         */
        fun newInstance(title: String, subTitle: String, imageRes: Int): DialogFragment {
            val args = Bundle().apply {
                putString(keyTitle, title)
                putString(keySubTitle, subTitle)
                putInt(keyImage, imageRes)
            }

            return VoteActionDialogFragment().apply {
                arguments = args
            }
        }

        fun newInstance(
            voteActions: ArrayList<VoteActionsInfo>, gradientStart: String, gradientEnd: String
        ): DialogFragment {
            val args = Bundle().apply {
                putSerializable(keyVoteActions, voteActions)
                putString(keyGradientStart, gradientStart)
                putString(keyGradientEnd, gradientEnd)
            }

            currentIndex = 0
            return VoteActionDialogFragment().apply {
                arguments = args
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when the key is missing, which selects the single-message layout.
        val voteActions = arguments?.getSerializable(keyVoteActions) as? ArrayList<VoteActionsInfo>
        val btnDialogOk = view.findViewById<MaterialButton>(R.id.btn_dialog)
        if (voteActions == null) {
            view.findViewById<TextView>(R.id.tv_dialog_title).text = arguments?.getString(keyTitle)
            view.findViewById<TextView>(R.id.tv_dialog_sub_title).text = arguments?.getString(keySubTitle)
            view.findViewById<ImageView>(R.id.ivVoteAction)
                ?.setImageResource(arguments?.getInt(keyImage) ?: 0)
            btnDialogOk.setOnClickListener { dialog?.dismiss() }
            return
        }

        // With three items, clicks move the index 0→1 (button NEXT), then 1→2 (button OK). The
        // third click dismisses and saves the flag.
        btnDialogOk.setOnClickListener {
            if (hasNext(voteActions)) {
                val voteAction = voteActions[++currentIndex]
                setupView(view, voteAction, hasNext(voteActions))
            } else {
                dialog?.dismiss()
                // apply() writes the preference in the background.
                view.context.getSharedPrefs().edit().putBoolean("voteActionInfoSeen", true).apply()
            }
        }

        val gradientStart = arguments?.getString(keyGradientStart)
        val gradientEnd = arguments?.getString(keyGradientEnd)

        coloredButtonBackground =
            ContextCompat.getDrawable(view.context, R.drawable.rounded_button_white) as? GradientDrawable
        // mutate gives this drawable its own state, so setting colors does not change other users
        // of the same resource.
        coloredButtonBackground?.mutate()
        coloredButtonBackground?.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        coloredButtonBackground?.colors =
            intArrayOf(Color.parseColor(gradientStart), Color.parseColor(gradientEnd))

        remainingVotesBackground =
            ContextCompat.getDrawable(view.context, R.drawable.button_grey_rounded)

        // The item at currentIndex is shown.
        val voteAction = voteActions[currentIndex]
        setupView(view, voteAction, hasNext(voteActions))
    }

    private fun hasNext(voteActionsInfos: ArrayList<VoteActionsInfo>): Boolean {
        // With three items this is true at index 0 and 1 and false at 2.
        return voteActionsInfos.size > 1 && currentIndex < voteActionsInfos.size - 1
    }

    private fun setupView(view: View, voteAction: VoteActionsInfo, hasNext: Boolean) {
        val voteActionView = view.findViewById<View>(R.id.iv_dialog_vote_action)
        val remainingSupervotes =
            voteActionView.findViewById<TextView>(R.id.tvVoteActionRemainingSupervotes)

        // The same drawable instance is assigned at every step.
        voteActionView.findViewById<LinearLayout>(R.id.llVoteButton).background = coloredButtonBackground
        voteActionView.findViewById<LinearLayout>(R.id.llVoteButton)
            .findViewById<ImageView>(R.id.ivVoteAction).setImageResource(voteAction.resourceId)
        voteActionView.findViewById<LinearLayout>(R.id.llVoteButton)
            .findViewById<ImageView>(R.id.ivVoteAction).setColorFilter(Color.WHITE)

        // With no count the badge is hidden; otherwise it shows the number on a grey background.
        if (voteAction.remainingVotes == null) {
            remainingSupervotes.visibility = View.GONE
        } else {
            remainingSupervotes.text =
                voteAction.remainingVotes.toString()
            remainingSupervotes.background =
                remainingVotesBackground
            remainingSupervotes.setTextColor(
                ContextCompat.getColor(
                    view.context, R.color.white
                )
            )
            remainingSupervotes.visibility = View.VISIBLE
        }

        view.findViewById<TextView>(R.id.tv_dialog_title).text = voteAction.title
        view.findViewById<TextView>(R.id.tv_dialog_sub_title).text = voteAction.subtitle
        // The label tells the user whether a click advances or closes the dialog.
        view.findViewById<MaterialButton>(R.id.btn_dialog).text = if (hasNext) "NEXT" else "OK"
    }
}
