/*
 * Holds one game title, which Gson reads from the JSON key game_title.
 */
package com.evberex.compete.model.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Game(
    @SerializedName("game_title")
    val gameTitle: String
    ): Serializable
