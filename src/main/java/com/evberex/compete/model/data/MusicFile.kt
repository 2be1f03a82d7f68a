/*
 * Names a competition's music file; the nested MusicFileInfo is also Serializable.
 */
package com.evberex.compete.model.data

import java.io.Serializable

data class MusicFile(
        val competition: Int,
        val name: String,
        val file: MusicFileInfo
): Serializable
