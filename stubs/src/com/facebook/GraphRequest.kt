/*
 * A stand-in for Facebook's GraphRequest, written for this project: only the "me" request, answered
 * on the main thread from the profile the AccessToken keeps (the "fields" parameter picks among id,
 * name and email; an email the user didn't give is left out).
 */
package com.facebook

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

class GraphRequest private constructor(
    private val accessToken: AccessToken?,
    private val callback: GraphJSONObjectCallback
) {
    var parameters = Bundle()

    fun executeAsync() {
        Handler(Looper.getMainLooper()).post {
            val token = accessToken
            if (token == null) {
                callback.onCompleted(JSONObject(), GraphResponse(FacebookException("No access token")))
                return@post
            }
            val fields = parameters.getString("fields")?.split(",")?.map { it.trim() } ?: listOf("id", "name")
            val profile = mapOf("id" to token.userId, "name" to token.name, "email" to token.email)
            val json = JSONObject()
            fields.forEach { field -> profile[field]?.let { json.put(field, it) } }
            callback.onCompleted(json, GraphResponse(null))
        }
    }

    fun interface GraphJSONObjectCallback {
        fun onCompleted(obj: JSONObject, response: GraphResponse)
    }

    companion object {
        @JvmStatic
        fun newMeRequest(accessToken: AccessToken?, callback: GraphJSONObjectCallback) =
            GraphRequest(accessToken, callback)
    }
}
