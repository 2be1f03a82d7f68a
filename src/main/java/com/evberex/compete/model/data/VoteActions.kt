/*
 * Bundles three vote actions, read by Gson from their JSON keys and embedded by Room into one row;
 * the column prefixes keep their same-named fields apart.
 */
package com.evberex.compete.model.data

import androidx.room.Embedded
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VoteActions(
    @SerializedName("action_1")
    @Embedded(prefix = "vote_action_1_")
    val action1: VoteAction,
    @SerializedName("action_2")
    @Embedded(prefix = "vote_action_2_")
    val action2: VoteAction,
    @SerializedName("action_3")
    @Embedded(prefix = "vote_action_3_")
    val action3: VoteAction
) : Serializable
