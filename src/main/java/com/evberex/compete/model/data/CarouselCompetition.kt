/*
 * Carousel entry that refers to a competition by id, with an image and an optional end time.
 */
package com.evberex.compete.model.data

class CarouselCompetition(
    val id: Int,
    val title: String,
    val subtitle: String,
    val competition: Int,
    val image: String,
    val end_time: String?
)
