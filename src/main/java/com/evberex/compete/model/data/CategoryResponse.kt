/*
 * One page of categories with the total count, paging links, and the page number and size.
 */
package com.evberex.compete.model.data

data class CategoryResponse(
    val count: Int,
    val links: Links,
    val page_number: Int,
    val page_size: Int,
    val results: List<Category>
)
