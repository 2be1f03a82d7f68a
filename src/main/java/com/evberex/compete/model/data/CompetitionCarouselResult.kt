/*
 * Holds one page of carousel competitions with paging counts and links.
 */
package com.evberex.compete.model.data

data class CompetitionCarouselResult(
    val count: Int,
    val links: Links,
    val page_number: Int,
    val page_size: Int,
    val results: MutableList<CarouselCompetition>
)
