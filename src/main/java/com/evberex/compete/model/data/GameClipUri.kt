package com.evberex.compete.model.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

/**
 * A model class that represents a game clip's URI.
 */
data class GameClipUri (
    val uri: String,
    @SerializedName("file_size")
    val fileSize: Long,
    val expiration: Date
): Serializable
