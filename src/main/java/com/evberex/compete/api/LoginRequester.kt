package com.evberex.compete.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sign-up of a new account. Each callback gets whether the step succeeded and the HTTP code, which
 * is null when no response arrived.
 */
object LoginRequester {

    private const val SIGNUP_URL = "api-auth/signup/"

    fun signupUser(
        token: String,
        username: String,
        userId: String?,
        backend: String,
        callback: (Boolean, Int?) -> Unit
    ) {
        RetrofitInstance.retrofit.create(AuthService::class.java)
            .getSignup(SIGNUP_URL, signupBody = SocialSignInBody(backend, token, userId, username))
            .enqueue(codeCallback(callback))
    }

    /**
     * Logs in as TokenRequester does, then stores the profile of the new account.
     */
    fun loginAndUpdateUser(body: SocialSignInBody, profile: ProfileBody, callback: (Boolean, Int?) -> Unit) {
        TokenRequester.requestTokenWithSocialSignIn(body.backend, body.user_id, body.access_token) { success, code, _ ->
            if (!success) {
                callback(false, code)
            } else {
                RetrofitInstance.retrofitOAuth.create(AuthService::class.java)
                    .patchUser(profileBody = profile).enqueue(codeCallback(callback))
            }
        }
    }

    private fun <T> codeCallback(callback: (Boolean, Int?) -> Unit) = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) =
            callback(response.isSuccessful, response.code())

        override fun onFailure(call: Call<T>, t: Throwable) {
            t.printStackTrace()
            callback(false, null)
        }
    }
}
