/*
 * Callbacks for starting a share of a submission and for picking a sharing option for it.
 */
package com.evberex.compete.interfaces

import com.evberex.compete.model.SharingOption
import com.evberex.compete.model.data.Trending

interface ShareClickListener {
    fun onShareClicked(selectedItem:Trending)
    fun onShareOptionSelected(option: SharingOption, selectedItem:Trending)
}
