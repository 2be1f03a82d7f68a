/*
 * Groups a category's id and name with its trending discover items.
 */
package com.evberex.compete.home.discover

data class CategoryTrendingItem(val id: Int, val name: String, val trendings: List<DiscoverItem>)
