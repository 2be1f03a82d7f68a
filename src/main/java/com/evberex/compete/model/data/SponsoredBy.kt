package com.evberex.compete.model.data

import java.io.Serializable

/**
 * The sponsor of a competition. Stored with the competition under the sponsored_by_ prefix.
 */
data class SponsoredBy(
    val name: String?
) : Serializable
