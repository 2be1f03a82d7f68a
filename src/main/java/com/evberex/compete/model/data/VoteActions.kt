package com.evberex.compete.model.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Three fixed slots, read from JSON keys action_1 to action_3.
 */
data class VoteActions(
    @SerializedName("action_1")
    val action1: VoteAction,
    @SerializedName("action_2")
    val action2: VoteAction,
    @SerializedName("action_3")
    val action3: VoteAction
) : Serializable
