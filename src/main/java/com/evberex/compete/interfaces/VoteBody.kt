/*
 * Request body for voting, holding the integer vote_action sent with the request.
 */
package com.evberex.compete.interfaces

class VoteBody (
    val vote_action: Int
)
