/*
 * One page of Item results with a total count, page number, page size and links.
 */
package com.evberex.compete.model.data

data class RequestResult(
        val count: Int,
        val links: Links,
        val page_number: Int,
        val page_size: Int,
        val results: List<Item>
)
