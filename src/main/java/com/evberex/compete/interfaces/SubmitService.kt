/*
 * Retrofit service for submission traffic: voting and removing votes, reporting a submission,
 * creating a submission, and moving video bytes. uploadVideo takes a full address instead of a
 * relative path, so it can target the string that getSecureVideoUploadUrl returns. uploadPost then
 * sends the video reference as its video_aws_code part.
 */
package com.evberex.compete.interfaces

import com.evberex.compete.api.interfaces.ReportBody
import com.evberex.compete.model.data.GameClip
import com.evberex.compete.model.data.Trending
import com.evberex.compete.model.profile.UserLocation
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface SubmitService {
    /**
     * Posts one vote_action for a submission within a competition, and the reply carries the
     * user's votes as a list of integers.
     */
    @POST("mobile-api/competitions/{competitionId}/submissions/{submissionId}/multivote/")
    fun vote(
        @Header("Content-Typ") contentType: String = "application/json",
        @Path("competitionId") competitionId: Int,
        @Path("submissionId") submissionId: Int,
        @Body voteBody: VoteBody
    ): Call<VoteResponse>

    /**
     * Retrofit rejects a body on DELETE unless hasBody is true, so the flag is what lets the
     * VoteBody go out with this request.
     */
    @HTTP(method = "DELETE", path = "mobile-api/competitions/{competitionId}/submissions/{submissionId}/delete_vote/", hasBody = true)
    fun deleteVote(
        @Header("Content-Typ") contentType: String = "application/json",
        @Path("competitionId") competitionId: Int,
        @Path("submissionId") submissionId: Int,
        @Body voteBody: VoteBody
    ): Call<VoteResponse>

    /**
     * The reply comes back as a raw ResponseBody because no typed result is parsed for a report.
     */
    @POST("mobile-api/submissions/{submissionId}/create_report/")
    fun report(
        @Header("Content-Typ") contentType: String = "application/json",
        @Path("submissionId") submissionId: Int,
        @Body reportBody: ReportBody
    ): Call<ResponseBody>

    /**
     * Each plain part is converted by the registered converter; a null gameClip or videoFirstFrame
     * part is left out of the request.
     */
    @Multipart
    @POST("mobile-api/submissions/")
    fun uploadPost(
        @Part("competition") competition: Int,
        @Part("video_aws_code") secureAwsUrl: String,
        @Part("location") userLocation: UserLocation,
        @Part("orientation") orientation: Int,
        @Part("flip_horizontaly") flipHorizontally: Boolean,
        @Part("game_clip_json") gameClip: GameClip?,
        @Part videoFirstFrame: MultipartBody.Part?
    ): Call<Trending>

    /**
     * Asks for an upload address for the given video file name and receives it as a single String.
     */
    @GET("mobile-api/submission-video-secure-upload-url/")
    fun getSecureVideoUploadUrl(@Query("filename") videoFileName: String): Call<String>

    @PUT
    fun uploadVideo(
        @Url url: String,
        @Header("Content-Length") contentLength: String,
        @Body videoUploadBody: RequestBody
    ): Call<Void>
}
