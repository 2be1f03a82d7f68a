/*
 * Two video source kinds: a recording or a game clip.
 */
package com.evberex.compete.model.data

enum class VideoType {
    RECORDING,
    GAME_CLIP,
}
