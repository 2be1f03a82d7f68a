/*
 * Vote request body whose one field carries the vote action code.
 */
package com.evberex.compete.api.interfaces

class VoteBody(val vote_action: Int)
