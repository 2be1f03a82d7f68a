/*
 * Shows a bottom sheet that offers to report one submission, whose id is carried in the fragment
 * arguments under "EXTRA_SUBMISSION_ID". Cancel only closes the sheet. Report opens
 * ReportVideoOptionsDialogFragment with the same id and then closes this sheet.
 */
package com.evberex.compete.ui.videodialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evberex.compete.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ReportVideoDialogFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * The id goes into the arguments bundle so it is kept when the fragment is recreated, and
         * the report click handler reads it back under the same key.
         */
        fun newInstance(submissionId: Int): ReportVideoDialogFragment {
            val fragment = ReportVideoDialogFragment()
            val args = Bundle()
            args.putInt("EXTRA_SUBMISSION_ID", submissionId)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.bottom_sheet_report_video, container, false)

        rootView.findViewById<View>(R.id.tvBtnCancel).setOnClickListener {
            this.dismiss()
        }
        rootView.findViewById<View>(R.id.tvBottomSheetReport).setOnClickListener {
            // getInt gives 0 when the key is absent, so the let block is skipped only when there
            // is no arguments bundle at all.
            arguments?.getInt("EXTRA_SUBMISSION_ID")?.let { submission_id ->
                val fragment = ReportVideoOptionsDialogFragment.newInstance(submission_id)
                // The reasons sheet is added through the activity's fragment manager, not a child
                // manager, so it is not removed when this sheet is dismissed just below.
                activity?.supportFragmentManager?.beginTransaction()?.apply {
                    add(fragment, "BOTTOM_SHEET_REPORT_REASONS")
                    addToBackStack(null)
                    commit()
                }
            }
            // This dismiss runs in every case, even when no reasons sheet was opened.
            this.dismiss()
        }
        return rootView
    }
}
