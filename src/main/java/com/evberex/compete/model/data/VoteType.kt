/*
 * Lists the vote kinds, each bound by Gson to its JSON string value.
 */
package com.evberex.compete.model.data

import com.google.gson.annotations.SerializedName

enum class VoteType {
    @SerializedName("vote")
    VOTE, //heart
    @SerializedName("supervote")
    SUPER_VOTE, //star super star
    @SerializedName("secondary_award_vote")
    SECONDARY_AWARD_VOTE //bulb
}
