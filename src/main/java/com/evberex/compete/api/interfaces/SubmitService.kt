/*
 * Retrofit service for submitting videos, voting on submissions and reporting them. Submitting
 * takes three calls: getSecureVideoUploadUrl returns a URL string for a file name, uploadVideo
 * PUTs the bytes to an absolute URL, and uploadPost creates the submission with the video code and
 * a first-frame image. vote and deleteVote share one path base and both return a VoteResponse.
 */
package com.evberex.compete.api.interfaces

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

    /*
     *  Gets the secure upload URL for the given video file name.
     */
    @GET("mobile-api/submission-video-secure-upload-url/")
    fun getSecureVideoUploadUrl(@Query("filename") videoFileName: String): Call<String>

    /*
     *  Uploads the video binary to the given URL
     */
    @PUT
    fun uploadVideo(
        @Url url: String,
        @Header("Content-Length") contentLength: String,
        @Body videoUploadBody: RequestBody
    ): Call<Void>

    /**
     * Named non-file parts such as location are converted by the Retrofit converter; the
     * first-frame MultipartBody.Part carries its own name, so no name is given.
     */
    @Multipart
    @POST("mobile-api/submissions/")
    fun uploadPost(
        @Part("competition") competition: Int,
        @Part("video_aws_code") secureAwsUrl: String,
        @Part("location") userLocation: UserLocation,
        @Part("flip_horizontaly") flipHorizontally: Boolean,
        @Part videoFirstFrame: MultipartBody.Part
    ): Call<Trending>

    /**
     * The default header argument comes first, so callers omitting it must name the later
     * arguments.
     */
    @POST("mobile-api/competitions/{competitionId}/submissions/{submissionId}/multivote/")
    fun vote(
        @Header("Content-Typ") content_type: String = "application/json",
        @Path("competitionId") competitionId: Int,
        @Path("submissionId") submissionId: Int,
        @Body voteBody: VoteBody
    ): Call<VoteResponse>

    /**
     * Retrofit's DELETE annotation forbids a body, so HTTP with hasBody carries the VoteBody.
     */
    @HTTP(
        method = "DELETE",
        path = "mobile-api/competitions/{competitionId}/submissions/{submissionId}/delete_vote/",
        hasBody = true
    )
    fun deleteVote(
        @Header("Content-Typ") content_type: String = "application/json",
        @Path("competitionId") competitionId: Int,
        @Path("submissionId") submissionId: Int,
        @Body voteBody: VoteBody
    ): Call<VoteResponse>

    @POST("mobile-api/submissions/{submissionId}/create_report/")
    fun report(
        @Header("Content-Typ") content_type: String = "application/json",
        @Path("submissionId") submissionId: Int,
        @Body reportBody: ReportBody
    ): Call<ResponseBody>
}
