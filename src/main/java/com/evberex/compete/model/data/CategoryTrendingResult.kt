package com.evberex.compete.model.data

import com.evberex.compete.home.discover.CategoryTrendingItem

/**
 * Helper class with information about trending categories
 */
data class CategoryTrendingResult(
        val count: Int,
        val links: Links,
        val page_number: Int,
        val page_size: Int,
        val results: MutableList<CategoryTrendingItem>
)
