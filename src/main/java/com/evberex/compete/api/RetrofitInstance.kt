package com.evberex.compete.api

import com.evberex.compete.model.Constants.DEFAULT_API_BASE_URL
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The two Retrofit instances of the app. Both are built on DEFAULT_API_BASE_URL; every request
 * aimed there is sent to the current base URL instead, so services created before
 * updateRetrofitBaseUrl follow the change too.
 */
object RetrofitInstance {

    @Volatile
    private var baseUrl: String = DEFAULT_API_BASE_URL

    private val baseUrlInterceptor = Interceptor { chain ->
        val request = chain.request()
        val url = request.url.toString()
        chain.proceed(
            if (url.startsWith(DEFAULT_API_BASE_URL)) {
                request.newBuilder().url(baseUrl + url.removePrefix(DEFAULT_API_BASE_URL)).build()
            } else request
        )
    }

    /**
     * Sends TokenRequester.token as a bearer token; while logged out no header is sent.
     */
    private val tokenInterceptor = Interceptor { chain ->
        val token = TokenRequester.token
        chain.proceed(
            if (token == null) chain.request()
            else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        )
    }

    /**
     * On a 401 the token is refreshed once; when the refresh gives the token already sent, the 401
     * stands.
     */
    private val tokenAuthenticator = Authenticator { _, response ->
        val token = runBlocking { TokenRequester.refreshAuthTokenSync() }
        if (token == null || response.request.header("Authorization") == "Bearer $token") null
        else response.request.newBuilder().header("Authorization", "Bearer $token").build()
    }

    private val client = OkHttpClient.Builder().addInterceptor(baseUrlInterceptor).build()

    private fun build(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(DEFAULT_API_BASE_URL)
        .client(client)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(initCompetitionConverterFactory())
        .build()

    /** Without authentication. */
    val retrofit: Retrofit = build(client)

    /** Sends the signed-in user's token. */
    val retrofitOAuth: Retrofit = build(
        client.newBuilder().addInterceptor(tokenInterceptor).authenticator(tokenAuthenticator).build()
    )

    /**
     * url must end with "/", like any Retrofit base URL.
     */
    fun updateRetrofitBaseUrl(url: String) {
        baseUrl = url
    }
}
