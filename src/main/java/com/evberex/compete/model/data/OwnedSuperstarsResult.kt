/*
 * One page of OwnedSuperstar results with a total count, page size and links.
 */
package com.evberex.compete.model.data

data class OwnedSuperstarsResult(
        val count: Int,
        val links: Links,
        val page_number: Int,
        val page_size: Int,
        val results: List<OwnedSuperstar>
)
