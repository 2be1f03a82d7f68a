/*
 * Callbacks for a competition carousel: a tapped section item and the new scroll position.
 */
package com.evberex.compete.api.interfaces

import com.evberex.compete.home.competitioncarousel.CompetitionCarouselSectionItem

interface CompetitionCarouselListener {
    fun onItemClicked(sectionItem : CompetitionCarouselSectionItem)
    fun onScrollPositionChanged(position : Int)
}
