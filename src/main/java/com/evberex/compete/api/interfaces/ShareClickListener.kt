/*
 * Callbacks for opening share options on a submission and picking one option.
 */
package com.evberex.compete.api.interfaces

import com.evberex.compete.model.SharingOption
import com.evberex.compete.model.data.Trending

interface ShareClickListener {
    fun onShareClicked(selectedItem : Trending)
    fun onShareOptionSelected(clickType: SharingOption, selectedItem : Trending)

}
