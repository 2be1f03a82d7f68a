/*
 * One walkthrough step: text, icon and an optional remaining-votes count.
 */
package com.evberex.compete.ui.views

import java.io.Serializable

class VoteActionsInfo(
    val title: String, val subtitle: String,
    val resourceId: Int,
    val remainingVotes: Int? = null
) : Serializable {
}
