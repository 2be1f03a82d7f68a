/*
 * Recycler entry for the review prompt, where showSection decides whether its card is displayed.
 */
package com.evberex.compete.model.review

import com.evberex.compete.R
import com.evberex.compete.api.CompeteRecyclerItem

class ReviewListItem: CompeteRecyclerItem {
    var showSection = false
    override val type: Int get() = R.layout.recycler_item_review_section
}
