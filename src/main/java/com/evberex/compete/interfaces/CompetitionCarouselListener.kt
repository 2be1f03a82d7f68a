/*
 * Callbacks for a competition carousel: a tapped item and each scroll-position change.
 */
package com.evberex.compete.interfaces

import com.evberex.compete.home.competitioncarousel.CompetitionCarouselSectionItem

interface CompetitionCarouselListener {
    fun onItemClicked(item: CompetitionCarouselSectionItem)
    fun onScrollPositionChanged(position:Int)
}
