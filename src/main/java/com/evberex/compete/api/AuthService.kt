/*
 * A Retrofit interface for authentication and account calls: checking username uniqueness,
 * exchanging a social sign-in for a token, signing up, patching the user's profile, and
 * registering or deleting notification and early-access Firebase tokens. Each method only builds a
 * Call, and nothing is sent until the caller executes or enqueues it. Every method takes the same
 * extra header argument with a JSON default, so callers normally pass only the body, field, URL or
 * id.
 */
package com.evberex.compete.api

import com.evberex.compete.model.login.UniquenessResponse
import com.evberex.compete.notifications.FirebaseTokenResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface AuthService {

    /**
     * Form-encoded, so the username goes as a form field, not a JSON body.
     */
    @FormUrlEncoded
    @POST("api-auth/check_uniqueness/")
    fun checkUniqueness(@Header("Content-Typ") contentType: String = "application/json",
                        @Field("username") username: String): Call<UniquenessResponse>

    @POST("api-auth/token/")
    fun getTokenWithSocialSignIn(@Header("Content-Typ") contentType: String = "application/json",
                                 @Body socialSignInBody: SocialSignInBody): Call<TokenResponse>

    /**
     * Has no path of its own, so the endpoint comes entirely from the url argument the caller
     * supplies.
     */
    @POST
    fun getSignup(@Url url: String,
                  @Header("Content-Typ") contentType: String = "application/json",
                  @Body signupBody: SocialSignInBody): Call<SignupResponse>

    /**
     * The response is returned as a raw ResponseBody, not parsed into a model.
     */
    @PATCH("mobile-api/me/")
    fun patchUser(@Header("Content-Typ") contentType: String = "application/json",
                  @Body profileBody: ProfileBody): Call<ResponseBody>

    // sending and deleting notification Firebase tokens
    @POST("mobile-api/firebase_tokens/")
    fun setNotificationFirebaseToken(@Header("Content-Typ") contentType: String = "application/json",
                                     @Body firebaseTokenResponseBody: FirebaseTokenResponseBody): Call<FirebaseTokenResponse>

    /**
     * The tokenId fills the {id} segment, and Call<Void> means any response body is ignored.
     */
    @DELETE("mobile-api/firebase_tokens/{id}")
    fun deleteNotificationFirebaseToken(@Header("Content-Typ") contentType: String = "application/json",
                                        @Path("id") tokenId: Int): Call<Void>

    // sending and deleting early access Firebase tokens
    @POST("mobile-api/open_gate_firebase_tokens/")
    fun setEarlyAccessFirebaseToken(@Header("Content-Typ") contentType: String = "application/json",
                                    @Body firebaseTokenResponseBody: FirebaseTokenResponseBody): Call<FirebaseTokenResponse>

    /**
     * Like the notification delete, but it targets the open-gate token collection.
     */
    @DELETE("mobile-api/open_gate_firebase_tokens/{id}")
    fun deleteEarlyAccessFirebaseToken(@Header("Content-Typ") contentType: String = "application/json",
                                       @Path("id") tokenId: Int): Call<Void>
}
