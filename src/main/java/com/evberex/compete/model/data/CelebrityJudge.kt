package com.evberex.compete.model.data

import java.io.Serializable

/**
 * Object representing single celebrity judge
 */
data class CelebrityJudge(
    val avatar_image: String,
    val name: String
) : Serializable
