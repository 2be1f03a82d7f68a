/*
 * Pagination links of a paged response: next is nullable, previous is not.
 */
package com.evberex.compete.model.data

data class Links(
        val next: String?,
        val previous: String
)
