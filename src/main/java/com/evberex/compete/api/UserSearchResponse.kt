/*
 * One page of user search results: the page links, the page number read from page_number, and the
 * matching users.
 */
package com.evberex.compete.api

import com.evberex.compete.model.profile.User
import com.google.gson.annotations.SerializedName

data class UserSearchResponse(
    val links: Links,
    @SerializedName("page_number")
    val pageNumber: Int,
    val results: List<User>
)
