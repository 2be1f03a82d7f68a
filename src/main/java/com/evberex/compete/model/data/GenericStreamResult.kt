package com.evberex.compete.model.data

import com.google.gson.annotations.SerializedName

/**
 * A model class for holding the result of a generic stream request
 */
data class GenericStreamResult(
    @SerializedName("personalised_ratio")
    val personalisedRatio: Int,
    @SerializedName("max_page_size")
    val maxPageSize: Int,
    val seed: Int,
    val results: List<StreamItem>
)
