/*
 * Gson maps the JSON key file_name onto fileName, while src keeps its own name.
 */
package com.evberex.compete.model.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MusicFileInfo(
        @SerializedName("file_name") val fileName: String,
        val src: String
): Serializable
