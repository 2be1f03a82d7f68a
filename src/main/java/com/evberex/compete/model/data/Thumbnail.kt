/*
 * Serializable pairing of a thumbnail URI string with its small or large type.
 */
package com.evberex.compete.model.data

import java.io.Serializable

data class Thumbnail(
    val uri: String,
    val type: ThumbnailType
) : Serializable
