/*
 * Bundles a list of Game titles into one Serializable value.
 */
package com.evberex.compete.model.data

import java.io.Serializable

data class GameFilterInfo(
    val titles: List<Game>
) : Serializable
