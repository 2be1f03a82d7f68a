/*
 * Holds one discover entry: its id and the first-frame image location that gets loaded into its
 * card.
 */
package com.evberex.compete.home.discover

data class DiscoverItem(
    val id: Int,
    val video_first_frame: String
)
