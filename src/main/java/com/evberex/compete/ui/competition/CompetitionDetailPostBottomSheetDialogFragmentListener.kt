/*
 * Receives the media source the user picks from the post sheet.
 */
package com.evberex.compete.ui.competition

interface CompetitionDetailPostBottomSheetDialogFragmentListener {
    fun onSelectGameClip()
    fun onSelectCamera()
}
