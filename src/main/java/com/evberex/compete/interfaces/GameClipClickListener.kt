/*
 * Callback for choosing a game clip, with its position in the list.
 */
package com.evberex.compete.interfaces

import com.evberex.compete.model.data.GameClip

interface GameClipClickListener {
    fun onGameClipSelected(gameClip: GameClip, position:Int)
}
