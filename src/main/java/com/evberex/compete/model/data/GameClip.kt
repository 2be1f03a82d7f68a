/*
 * Describes one recorded game clip: its id, name, thumbnails, playable URIs with their size and
 * expiry, recording date and length in seconds. Gson fills it from snake_case JSON keys, and it is
 * Serializable. As a CompeteRecyclerItem, it can be shown in a recycler list.
 */
package com.evberex.compete.model.data

import com.evberex.compete.R
import com.evberex.compete.api.CompeteRecyclerItem
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

/**
 * A model class that represents a game clip.
 */
data class GameClip(
    val id: String,
    @SerializedName("clip_name")
    val clipName: String,
    val thumbnail: List<Thumbnail>,
    @SerializedName("game_clips_uris")
    val gameClipsUris: List<GameClipUri>,
    @SerializedName("date_recorded")
    val dateRecorded: Date,
    @SerializedName("duration_in_seconds")
    val durationInSeconds: Int
): CompeteRecyclerItem, Serializable {
    /**
     * This is the layout resource id that picks the recycler item layout used for a clip.
     */
    override val type: Int
        get() = R.layout.recycler_item_game_clip
}
