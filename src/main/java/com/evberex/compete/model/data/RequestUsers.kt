/*
 * One page of User results with a total count, page number, page size and links.
 */
package com.evberex.compete.model.data

import com.evberex.compete.model.profile.User

data class RequestUsers(
        val count: Int,
        val links: Links,
        val page_number: Int,
        val page_size: Int,
        val results: List<User>
)
