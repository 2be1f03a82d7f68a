/*
 * Vote response holding the user_votes list of integers.
 */
package com.evberex.compete.api.interfaces

class VoteResponse(val user_votes: List<Int>)
