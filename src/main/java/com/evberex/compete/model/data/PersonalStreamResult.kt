/*
 * One page of StreamItem results, where Gson maps the snake_case JSON keys onto camelCase
 * properties.
 */
package com.evberex.compete.model.data

import com.google.gson.annotations.SerializedName

data class PersonalStreamResult(
    @SerializedName("page_number") val pageNumber: Int,
    @SerializedName("personalised_ratio") val personalisedRatio: Int,
    @SerializedName("max_page_size") val maxPageSize: Int,
    val links: Links,
    val results: List<StreamItem>
)
