package com.evberex.compete.home.competitioncarousel

import com.evberex.compete.R
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.model.data.CarouselCompetition
import java.io.Serializable

/**
 * This is only serving the purpose of wrapping the carouselCompetition model
 */
class CompetitionCarouselSectionItem(val carouselCompetition: CarouselCompetition) : CompeteRecyclerItem, Serializable {
    /**
     * The layout id doubles as the view type. Serializing this wrapper succeeds only if
     * CarouselCompetition is serializable too.
     */
    override val type: Int
        get() = R.layout.recycler_item_comp_carousel_item
}
