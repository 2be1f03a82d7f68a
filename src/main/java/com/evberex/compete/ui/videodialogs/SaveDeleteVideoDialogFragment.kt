/*
 * A bottom sheet that lets the user either save a submission's video to the device gallery or
 * delete the submission from the server. The submission arrives serialized in the fragment
 * arguments and is read back in onCreateView, which also borrows a progress bar from the host
 * activity. Save goes through the base class's storage-permission check, then downloads the video
 * and reports the result with a toast before dismissing. Delete asks for confirmation, calls the
 * server, and on success clears the stored submission count for the competition, notifies
 * deleteVideoListener and closes; on failure it shows an error dialog with a contact option.
 */
package com.evberex.compete.ui.videodialogs

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.evberex.compete.MainActivity
import com.evberex.compete.R
import com.evberex.compete.interfaces.DeleteVideoListener
import com.evberex.compete.model.AppData
import com.evberex.compete.model.data.Trending
import com.evberex.compete.model.database.CompeteDatabase
import com.evberex.compete.permissions.AbstractPermissionBottomSheetDialogFragment
import com.evberex.compete.ui.watchvideo.WatchVideoActivity
import com.evberex.compete.util.VideoGalleryHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SaveDeleteVideoDialogFragment: AbstractPermissionBottomSheetDialogFragment() {

    companion object {
        private const val EXTRA_SUBMISSION = "EXTRA_SUBMISSION"

        /**
         * The submission is stored as a Serializable under EXTRA_SUBMISSION. A fragment built with
         * the bare constructor has no arguments, so submission stays null and both save and delete
         * skip their work.
         */
        fun newInstance(submission: Trending) : SaveDeleteVideoDialogFragment {
            val args = Bundle()
            args.putSerializable(EXTRA_SUBMISSION,submission)
            val fragment =
                SaveDeleteVideoDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * This is null when the argument is missing or is not a Trending, because the read uses a safe
     * cast.
     */
    var submission: Trending? = null
    /**
     * The host sets this after newInstance. It is called only on a successful delete and receives
     * the deleted submission.
     */
    var deleteVideoListener: DeleteVideoListener? = null
    /**
     * This is null for hosts other than the two known activities, so every visibility change
     * becomes a no-op there.
     */
    var progressBar: ProgressBar? = null
    /**
     * Below Android 10 (Q) the save needs WRITE_EXTERNAL_STORAGE; from Q on the list is empty.
     */
    override val desiredPermissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        arrayOf()
    } else {
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view =  inflater.inflate(R.layout.bottom_sheet_save_delete_video,container, false)

        submission = arguments?.getSerializable(EXTRA_SUBMISSION) as? Trending

        progressBar = when (val activity = activity) {
            is MainActivity -> {
                activity.progressBar
            }
            is WatchVideoActivity -> {
                activity.progressBar
            }
            else -> {
                null
            }
        }

        view.findViewById<TextView>(R.id.tvBtnCancel).setOnClickListener {
            dismiss()
        }

        view.findViewById<TextView>(R.id.tvBottomSheetSave).setOnClickListener {
            // Without permission the save is deferred; onPermissionGranted starts it once the user
            // allows it. The sheet stays until the save answers, so the answer still finds it.
            if (getPermissionsGranted()) {
                downloadSubmission()
            } else {
                askForPermission()
            }

        }

        view.findViewById<TextView>(R.id.tvBottomSheetDelete).setOnClickListener {
            // The sheet stays under the confirmation dialog until the delete answers, so the
            // answer still finds the activity.
            showDeleteDialog()
        }

        return view
    }

    private fun showDeleteDialog() {
        val alertDialog = AlertDialog.Builder(requireContext()).create()
        alertDialog.setTitle(getString(R.string.alert_sure_to_delete_submission))
        alertDialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            getString(R.string.alert_yes)
        ) { _, _ ->
            deleteSubmission()
        }
        alertDialog.setButton(
            AlertDialog.BUTTON_NEGATIVE,
            getString(R.string.alert_no)
        ) { _, _ ->
            dismiss()
        }
        // The colours are set in the show listener because getButton returns the buttons only once
        // the dialog is shown.
        alertDialog.setOnShowListener {
            val positiveButton: Button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton.setTextColor(resources.getColor(R.color.colorRed, null))
            val negativeButton = alertDialog.getButton((AlertDialog.BUTTON_NEGATIVE))
            negativeButton.setTextColor(resources.getColor(R.color.white, null))
        }
        alertDialog.show()
    }

    private fun deleteSubmission() {
        submission?.let {
            progressBar?.visibility = View.VISIBLE
            // The callback reports success, or failure together with an optional server error text
            // that is passed on to the failure dialog.
            AppData.deleteSubmission(it.id) { success, apiErrorStr ->
                if (success) {
                    // The success path runs only while the fragment still has an activity, since
                    // requireContext below would otherwise throw.
                    activity?.let { _ ->
                        it.short_competition_details.let { shortComp ->
                            val database = CompeteDatabase.getInstance(requireContext())
                            // This scope is not tied to the fragment's lifecycle, so the database
                            // write still completes if the sheet goes away meanwhile.
                            CoroutineScope(Dispatchers.IO).launch {
                                // Reset the user's submission count for this competition locally
                                val superVote = shortComp?.let { comp -> database.superVoteDao().loadSuperVoteById(comp.id) }
                                // If no competition is known or no row is stored for it, nothing
                                // is written and only the UI steps below run.
                                superVote?.let {
                                    superVote.user_subs_count = 0
                                    database.superVoteDao().insertSuperVote(superVote)
                                }
                                // Progress, toast, listener and dismissal all touch UI, so they
                                // run back on the main thread.
                                withContext(Dispatchers.Main) {
                                    progressBar?.visibility = View.GONE
                                    context?.let { ctx ->
                                        Toast.makeText(
                                            ctx,
                                            ctx.getString(R.string.delete_video_success),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                    deleteVideoListener?.videoDeleted(it)
                                    // The sheet may already have been removed during the database
                                    // work. dismissAllowingStateLoss also tolerates the state
                                    // having been saved already.
                                    if (isAdded) dismissAllowingStateLoss()
                                }
                            }
                        }
                    }
                } else {
                    progressBar?.visibility = View.GONE
                    showDeleteFailureDialog(apiErrorStr)
                }
            }
        }
    }

    private fun downloadSubmission() {
        submission?.let {
            progressBar?.visibility = View.VISIBLE
            val vgh = VideoGalleryHelper(requireContext())
            // The download runs in lifecycleScope, so it is cancelled if the fragment is destroyed
            // first.
            lifecycleScope.launch {
                vgh.downloadToGallery(it.video) { successful ->
                    activity?.runOnUiThread {
                        progressBar?.visibility = View.GONE
                        val toastText = if (successful) {
                            getString(R.string.video_download_success)
                        } else {
                            getString(R.string.video_download_failure)
                        }
                        Toast.makeText(
                            requireContext(),
                            toastText,
                            Toast.LENGTH_SHORT
                        ).show()
                        // The sheet closes after a failed download as well as after a successful
                        // one.
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }


    /**
     * A refusal closes the sheet and explains the reason with a toast.
     */
    override fun onPermissionDenied() {
        dismiss()
        Toast.makeText(requireContext(), getString(R.string.storage_permission_denied),
            Toast.LENGTH_SHORT).show()
    }

    override fun onPermissionGranted(savedInstanceState: Bundle?) {
        // This resumes the save that the click handler deferred while the permission was missing.
        downloadSubmission()
    }

    private fun showDeleteFailureDialog(apiErrorStr: String?) {
        activity?.let {
            // For example, an apiErrorStr of "Not found" gives the base text, a newline, then "Not
            // found"; a null error leaves only the base text.
            var messageStr = getString(R.string.alert_delete_video_error_text)
            apiErrorStr?.let {
                messageStr += "\n${it}"
            }
            val alertDialog = AlertDialog.Builder(requireContext()).create()
            alertDialog.setTitle(getString(R.string.alert_some_error_title))
            alertDialog.setMessage(messageStr)
            alertDialog.setButton(
                AlertDialog.BUTTON_POSITIVE,
                getString(R.string.ok)
            ) { _, _ ->
            }
            // The contact button appears only when a submission exists, because the email subject
            // is formatted with its id.
            submission?.let {
                alertDialog.setButton(
                    AlertDialog.BUTTON_NEUTRAL,
                    getString(R.string.contact_us)
                ) { _, _ ->
                    val i = Intent(Intent.ACTION_SENDTO)
                    // ACTION_SENDTO with a mailto: URI limits the chooser to email apps.
                    i.data = Uri.parse("mailto:")
                    i.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
                    i.putExtra(
                        Intent.EXTRA_SUBJECT,
                        resources.getString(R.string.delete_video_email_subject,it.id)
                    )
                    startActivity(
                        Intent.createChooser(
                            i,
                            resources.getString(R.string.email_intent_header)
                        )
                    )
                }
            }

            alertDialog.show()
            // These buttons are recoloured right after show(), since getButton returns them only
            // once the dialog is shown.
            val positiveButton: Button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton.setTextColor(resources.getColor(R.color.white, null))
            val neutralButton = alertDialog.getButton((AlertDialog.BUTTON_NEUTRAL))
            neutralButton.setTextColor(resources.getColor(R.color.white, null))
        }

    }
}
