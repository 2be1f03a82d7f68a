/*
 * Shows a bottom sheet with game clip, camera and cancel buttons. Game clip and camera call the
 * matching listener method and then dismiss the sheet, while cancel only dismisses it. The
 * listener comes from the constructor when one is given, otherwise from the host activity. The
 * view binding exists only between onCreateView and onDestroyView.
 */
package com.evberex.compete.ui.competition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evberex.compete.databinding.BottomSheetCompetitionDetailPostBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The framework recreates the sheet without a listener; its host activity is then the listener. */
class CompetitionDetailPostBottomSheetDialogFragment(private val listener: CompetitionDetailPostBottomSheetDialogFragmentListener? = null): BottomSheetDialogFragment() {

    private var _binding: BottomSheetCompetitionDetailPostBinding? = null
    /**
     * Throws if read outside the view's lifetime, when _binding is null.
     */
    private val binding get() = _binding!!

    companion object {
        fun newInstance(listener: CompetitionDetailPostBottomSheetDialogFragmentListener) = CompetitionDetailPostBottomSheetDialogFragment(listener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = BottomSheetCompetitionDetailPostBinding.inflate(inflater, container, false)
        // The cast throws ClassCastException if the host activity does not implement the listener
        // interface.
        val listener = listener ?: requireActivity() as CompetitionDetailPostBottomSheetDialogFragmentListener

        binding.btnGameClip.setOnClickListener {
            listener.onSelectGameClip()
            dismissAllowingStateLoss()
        }
        binding.btnCamera.setOnClickListener {
            listener.onSelectCamera()
            dismissAllowingStateLoss()
        }
        binding.btnCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the destroyed view's binding so it is not held past the view's lifetime.
        _binding = null
    }
}
