/*
 * Holds one page of vote actions with the total count and paging links.
 */
package com.evberex.compete.model.data

data class VoteActionResult(
        val count: Int,
        val links: Links,
        val page_number: Int,
        val page_size: Int,
        val results: List<VoteAction>
)
