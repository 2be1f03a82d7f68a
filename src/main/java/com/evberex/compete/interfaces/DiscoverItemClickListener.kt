/*
 * Callback for a tapped discover item, passed along with its category id.
 */
package com.evberex.compete.interfaces

import com.evberex.compete.home.discover.DiscoverItem

interface DiscoverItemClickListener {
    fun onDiscoverItemClick(categoryId: Int, discoverItem: DiscoverItem)
}
