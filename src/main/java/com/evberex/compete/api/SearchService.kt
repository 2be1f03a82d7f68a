package com.evberex.compete.api

import com.evberex.compete.model.data.Competition
import com.evberex.compete.model.profile.User
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Search requests. url is the first page's path or a links.next/previous URL from an earlier page;
 * query is sent as the search parameter.
 */
interface SearchService {
    @GET
    suspend fun searchHome(@Url url: String, @Query("search") query: String): SearchHomeResponse

    @GET
    suspend fun searchUsers(@Url url: String, @Query("search") query: String): UserSearchResponse
}

/**
 * One page of the combined search; each result may hold competitions, users, both or neither.
 */
data class SearchHomeResponse(
    val links: Links,
    val results: List<SearchHomeResult>
)

data class SearchHomeResult(
    val comps: List<Competition>?,
    val users: List<User>?
)
