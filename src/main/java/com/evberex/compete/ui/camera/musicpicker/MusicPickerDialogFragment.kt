/*
 * Shows a bottom sheet that lists a competition's music tracks after a leading no-music row,
 * previews the tapped track with a MediaPlayer, and returns the choice to CameraActivity on pause.
 * onCreateView builds MusicItem entries whose actions update selectedMusicFileInfo, start or stop
 * audio, and report the playing flag to the adapter through playbackChangedListener.
 * ItemViewHolder runs an item's action before it moves the adapter's selectedPosition, so each
 * action reads the previous selection. isMusicPlaying gates pauseAudio, which releases the player;
 * playAudio's error path is the only other place that does.
 */
package com.evberex.compete.ui.camera.musicpicker

import android.content.pm.ActivityInfo
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evberex.compete.R
import com.evberex.compete.interfaces.MusicPlaybackChangedListener
import com.evberex.compete.model.data.Competition
import com.evberex.compete.model.data.MusicFileInfo
import com.evberex.compete.ui.camera.CameraActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

import java.io.IOException

class MusicPickerDialogFragment : BottomSheetDialogFragment() {
    private var adapter: MusicPickerRecyclerAdapter? = null
    /**
     * Created fresh for each preview; it is null when nothing is loaded or loading failed.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * This is the current choice, and onPause hands it back to CameraActivity.
     */
    private var selectedMusicFileInfo: MusicFileInfo? = null
    private var playbackChangedListener: MusicPlaybackChangedListener? = null
    private var isMusicPlaying = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.bottom_sheet_music_picker, container, false).apply {
        findViewById<MaterialButton>(R.id.btnExitMusicPicker).setOnClickListener { dismiss() }
        // These keys must match the ones that newInstance writes.
        val competition = arguments?.getSerializable("EXTRA_COMPETITION") as? Competition
        selectedMusicFileInfo = arguments?.getSerializable("EXTRA_MUSIC_FILE_INFO") as? MusicFileInfo

        findViewById<RecyclerView>(R.id.rvMusicSelection).layoutManager = LinearLayoutManager(requireContext())
        // The first row clears the choice and stops any preview.
        val data = mutableListOf<MusicRecyclerItem>(MusicItem(
            musicFile = null,
            action = {
                selectedMusicFileInfo = null
                pauseAudio()
                isMusicPlaying = false
                playbackChangedListener?.musicPlaybackChanged(isMusicPlaying)
            }
        )).apply {
            competition?.music_files?.forEach { musicFile ->
                add(
                    MusicItem(
                        musicFile = musicFile,
                        action = {
                            selectedMusicFileInfo = musicFile.file
                            adapter?.let {
                                // Tapping the track that is already playing pauses it; any other tap starts playback
                                isMusicPlaying = if (isMusicPlaying && size > it.selectedPosition) {
                                    // A running track is paused only when the previously selected
                                    // row holds this same file; for example, tapping row 2 twice
                                    // pauses it on the second tap.
                                    if ((get(it.selectedPosition) as? MusicItem)?.musicFile == musicFile) {
                                        pauseAudio()
                                        false
                                    } else {
                                        playAudio()
                                        // Playing is reported as true only if the player survived
                                        // setup, because the IOException path nulls it.
                                        mediaPlayer != null
                                    }
                                } else {
                                    playAudio()
                                    mediaPlayer != null
                                }
                                playbackChangedListener?.musicPlaybackChanged(isMusicPlaying)
                            }
                        }
                    )
                )

            }
        }
        adapter = MusicPickerRecyclerAdapter(data).apply {
            // With no saved choice, the null file matches the no-music row, so the index is 0. If
            // a saved file matches no row, the index is -1 and no row is highlighted.
            selectedPosition = data.indexOfFirst {
                (it as? MusicItem)?.musicFile?.file == selectedMusicFileInfo
            }
            // This runs inside the adapter's apply, so it assigns the fragment's listener field to
            // the adapter.
            playbackChangedListener = this
        }
        findViewById<RecyclerView>(R.id.rvMusicSelection).adapter = adapter

        ContextCompat.getDrawable(context, R.drawable.horizontal_divider)?.let { drawable ->
            val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            dividerItemDecoration.setDrawable(drawable)
            findViewById<RecyclerView>(R.id.rvMusicSelection).addItemDecoration(dividerItemDecoration)
        }
    }

    /**
     * Playback stops, the selection is pushed to the camera screen, and sensor-driven orientation
     * is restored.
     */
    override fun onPause() {
        super.onPause()
        pauseAudio()
        (activity as? CameraActivity)?.updateMusicFile(selectedMusicFileInfo)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }

    private fun playAudio() {
        // This tears down the current player first, but only when isMusicPlaying is set.
        pauseAudio()
        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
        }
        try {
            mediaPlayer?.setDataSource(selectedMusicFileInfo?.src)
            // Playback starts later in the prepared listener, not here.
            mediaPlayer?.prepareAsync()

        } catch (e: IOException) {
            Toast.makeText(requireContext(), getString(R.string.audio_loading_error), Toast.LENGTH_SHORT).show()
            e.printStackTrace()
            mediaPlayer?.release()
            mediaPlayer = null
        }
        mediaPlayer?.setOnPreparedListener { it.start() }
    }

    /**
     * Stopping fully releases the player, so the next play starts the track from the beginning.
     */
    private fun pauseAudio() {
        if (isMusicPlaying) {
            mediaPlayer?.stop()
            mediaPlayer?.reset()
            mediaPlayer?.release()
            mediaPlayer = null
            isMusicPlaying = false
        }
    }

    companion object {
        /**
         * The competition is required; a null musicFileInfo means nothing is preselected.
         */
        fun newInstance(competition: Competition, musicFileInfo: MusicFileInfo?) =
            MusicPickerDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("EXTRA_COMPETITION", competition)
                    putSerializable("EXTRA_MUSIC_FILE_INFO", musicFileInfo)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A decor height of 1800 px gives an offset of 600 px.
        val offset = requireActivity().window.decorView.height / 3

        // The sheet opens fully expanded at the offset and cannot be dragged or collapsed.
        if (dialog is BottomSheetDialog) (dialog as BottomSheetDialog).behavior.apply {
            isFitToContents = false
            expandedOffset = offset
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        val params = view.findViewById<View>(R.id.bottomSpacer).layoutParams
        // The bottom spacer takes the same height as the top offset.
        params.height = offset
        view.findViewById<View>(R.id.bottomSpacer).layoutParams = params
    }
}
