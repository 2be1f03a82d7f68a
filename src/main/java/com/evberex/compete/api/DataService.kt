/*
 * Declares the Retrofit endpoints for reading competitions, trending lists, challenge streams,
 * users, submissions and votes, and for posting view, play and log events. Methods that return
 * Call do nothing until the caller runs execute or enqueue. Suspend methods return the parsed body
 * directly inside a coroutine and throw on a non-success response. Many methods take an @Url
 * argument, so the caller supplies the whole address at runtime.
 */
package com.evberex.compete.api

import com.evberex.compete.model.data.CategoryTrendingResult
import com.evberex.compete.model.data.CompetitionCarouselResult
import com.evberex.compete.model.data.CompetitionRank
import com.evberex.compete.model.data.GenericStreamResult
import com.evberex.compete.model.data.Item
import com.evberex.compete.model.data.LeftSuperVote
import com.evberex.compete.model.data.OwnedSuperstarsResult
import com.evberex.compete.model.data.PersonalStreamResult
import com.evberex.compete.model.data.RequestResult
import com.evberex.compete.model.data.RequestUsers
import com.evberex.compete.model.data.SubmissionVote
import com.evberex.compete.model.data.Trending
import com.evberex.compete.model.profile.LoggedInUser
import com.evberex.compete.model.profile.User
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface DataService {

    /**
     * The path has no leading slash, so Retrofit resolves it under the base URL's path, and the id
     * is inserted URL-encoded.
     */
    @GET("mobile-api/competitions/{id}")
    fun getCompetition(@Path("id") id: Int): Call<Item>


    @GET
    fun getCompetitionCarousel(@Url url: String): Call<CompetitionCarouselResult>

    /**
     * Retrofit omits null query values, so the default sends no category_id at all. Category 3
     * appends category_id=3 to the given URL.
     */
    @GET
    suspend fun getCompetitions(@Url url: String, @Query("category_id") category: Int? = null): RequestResult

    /**
     * The leading slash resolves the path from the host root and ignores any path in the base URL.
     * With the defaults, a call sends short=true and no page parameter.
     */
    @GET("/mobile-api/categories-trendings/")
    fun getCategoryTrendings(
        @Query("page") page: Int? = null,
        @Query("short") isShort: Boolean = true
    ): Call<CategoryTrendingResult>

    @GET
    fun getTrending(@Url url: String): Call<RequestResult>

    /**
     * The header parameter comes first and has a default, so callers must pass url by name to keep
     * that default.
     */
    @GET
    suspend fun getChallengeStream(@Header("Content-Typ") type:String="application/json", @Url url: String): RequestResult

    @GET
    fun getSubmissions(@Url url: String): Call<RequestResult>

    @GET
    fun getLoggedInUser(@Url url: String): Call<LoggedInUser>

    @GET
    fun getOtherUsers(@Url url: String): Call<User>

    @GET
    fun getUserCompetitions(@Url url: String): Call<RequestResult>

    @GET
    fun getOwnedSuperstars(@Url url: String): Call<OwnedSuperstarsResult>

    /**
     * The leading slash also roots this path at the host. The call takes no arguments and returns
     * the whole list at once.
     */
    @GET("/mobile-api/competitions/all_left_supervotes/")
    fun getLeftSupervotes(): Call<List<LeftSuperVote>>

    @GET
    fun getFollow(@Url url: String): Call<RequestUsers>

    /**
     * Each id becomes its own parameter: [4, 7] gives used_lists_ids=4&used_lists_ids=7, and null
     * sends none.
     */
    @GET("mobile-api/challenge/generic")
    suspend fun getChallengeGenericStream(@Query("used_lists_ids") usedListsIds: List<Int>? = null): GenericStreamResult

    @GET
    suspend fun getChallengePersonalStream(@Url url: String): PersonalStreamResult

    /**
     * The configured converter serializes the body, and the reply is parsed as a list of
     * SubmissionVote.
     */
    @POST("mobile-api/me/urd/subs/")
    fun getVotesForSubmissions(
        @Header("Content-Typ") type: String = "application/json",
        @Body votesForSubmissionBody: VoteForSubmissionBody
    ): Call<List<SubmissionVote>>

    /**
     * The two ids fill the path segments in order: user first, then competition.
     */
    @GET("mobile-api/users/{user_id}/comps/{competition_id}/")
    fun getCompRank(@Path("user_id") userId: Int, @Path("competition_id") competitionId: Int): Call<CompetitionRank>

    @GET("mobile-api/submissions/{id}")
    fun getSubmission(@Path("id") submissionId: Int): Call<Trending>

    /**
     * With Call<Void> only the status is usable, because no body is parsed. submissionId follows a
     * defaulted parameter, so it must be passed by name.
     */
    @DELETE("mobile-api/me/posts/{id}")
    fun deleteSubmission(
        @Header("Content-Typ") type: String = "application/json",
        @Path("id") submissionId: Int
    ): Call<Void>

    /**
     * The raw ResponseBody comes back unparsed, and whoever reads it must close it.
     */
    @POST("mobile-api/submissions/{id}/view/")
    fun increaseVideoViewCount(@Path("id") submissionId: Int): Call<ResponseBody>

    @POST("mobile-api/submissions/{id}/played/")
    fun increaseVideoPlayCount(@Path("id") submissionId: Int): Call<ResponseBody>



    /**
     * The whole MergedPlaylistLog, including LogContent and its results, is serialized as the
     * request body.
     */
    @POST("mobile-api/store-text-file")
    fun postMergedPlaylistLog(@Body mergedPlaylistLog: MergedPlaylistLog): Call<Void>

}
