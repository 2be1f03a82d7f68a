/*
 * Holds the API base URL, which starts at the built-in default and can be replaced by the
 * remote-config value. Every change is passed on to RetrofitInstance.
 */
package com.evberex.compete.model

import com.evberex.compete.api.RetrofitInstance
import com.evberex.compete.model.Constants.DEFAULT_API_BASE_URL
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object AppSettings {

    private const val apiEndpointKey: String = "api_endpoint"

    var apiBaseUrl: String = DEFAULT_API_BASE_URL
        /**
         * The setter is private, so only fetchApiBaseUrl changes the URL, and each assignment
         * calls RetrofitInstance.updateRetrofitBaseUrl.
         */
        private set(value) {
            field = value
            RetrofitInstance.updateRetrofitBaseUrl(value)
        }

    fun fetchApiBaseUrl() {
        val remoteApiEndpoint: String = FirebaseRemoteConfig.getInstance().getString(apiEndpointKey)
        // Retrofit is updated only when the remote value differs.
        if (remoteApiEndpoint != apiBaseUrl)
            apiBaseUrl = remoteApiEndpoint
    }

}
