/*
 * Marks recycler entries that can appear inside a discover section.
 */
package com.evberex.compete.home.discover

import com.evberex.compete.api.CompeteRecyclerItem

interface DiscoverSectionItem: CompeteRecyclerItem
