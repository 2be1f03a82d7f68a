package com.evberex.compete.home.competitioncarousel

import com.evberex.compete.R
import com.evberex.compete.api.CompeteRecyclerItem

data class CompetitionCarouselSection(val competitionCarouselSectionItems: List<CompetitionCarouselSectionItem>) : CompeteRecyclerItem {

    /**
     * The layout id doubles as the view type.
     */
    override val type: Int
        get() = R.layout.recycler_item_comp_carousel

    /**
     * Declared outside the constructor, so it is not part of equals, hashCode or copy. Rebinding
     * scrolls back to it.
     */
    var competitionCarouselPosition: Int = 0
}
