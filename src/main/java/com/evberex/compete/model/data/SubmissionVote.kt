package com.evberex.compete.model.data

/**
 * all_votes may be null, which callers must handle apart from an empty list.
 */
data class SubmissionVote(val id: Int, val all_votes: List<Int>?)
