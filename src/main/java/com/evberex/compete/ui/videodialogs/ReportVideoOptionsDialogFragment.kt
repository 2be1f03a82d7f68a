/*
 * Shows a bottom sheet listing every ReportReason by its localized label. Tapping a label shows a
 * confirmation alert, sends the report through AppData.reportVideo with the submission id from the
 * arguments and that reason's enum name, and closes the sheet. onCreateView only inflates the
 * layout. The list is filled in onActivityCreated, which runs later, so requireView can find the
 * ListView.
 */
package com.evberex.compete.ui.videodialogs

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import com.evberex.compete.R
import com.evberex.compete.model.AppData
import com.evberex.compete.model.data.ReportReason
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ReportVideoOptionsDialogFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(submissionId: Int): ReportVideoOptionsDialogFragment {
            val fragment = ReportVideoOptionsDialogFragment()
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
        return inflater.inflate(R.layout.bottom_sheet_report_reasons, container, false)
    }

    @ExperimentalStdlibApi
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both lists are built from values() in the same order, so a tapped position in the
        // localized list indexes the matching enum name; for example, position 2 selects the name
        // of the third constant.
        val reportOptions = ReportReason.values().map { it.name }
        val reportOptionsLocalized = ReportReason.values().map { it.localizedName(requireContext()) }
        val listBottomSheetOptions = requireView().findViewById<ListView>(R.id.list_bottom_sheet_options)
        listBottomSheetOptions.adapter = ArrayAdapter(
                requireContext(),
                R.layout.recycler_item_report_reason,
                reportOptionsLocalized
        )
        listBottomSheetOptions.setOnItemClickListener { _, _, position, _ ->
            val alertDialog = AlertDialog.Builder(requireContext()).create()
            alertDialog.setTitle(getString(R.string.report_received_title))
            alertDialog.setMessage(getString(R.string.report_received_message))
            // The empty listener means OK only closes the alert.
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok)) { _, _ -> }
            alertDialog.show()
            // getButton returns the button only after show() has built the dialog, so the text
            // colour is set after show().
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).apply {
                setTextColor(resources.getColor(R.color.white, null))
            }
            // A missing arguments bundle falls back to -1, while a bundle without the key gives 0.
            AppData.reportVideo(arguments?.getInt("EXTRA_SUBMISSION_ID")
                    ?: -1, reportOptions[position])
            this.dismiss()
        }
    }
}
