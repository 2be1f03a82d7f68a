/*
 * Vote reply listing the user's votes as integers under user_votes.
 */
package com.evberex.compete.interfaces

class VoteResponse (
    val user_votes: List<Int>
)
