/*
 * Callback for a tapped discover item, passing its category id too.
 */
package com.evberex.compete.api.interfaces

import com.evberex.compete.home.discover.DiscoverItem

interface DiscoverItemClickListener {
    fun onDiscoverItemClick(discoverCategoryId: Int, discoverItem: DiscoverItem)
}
