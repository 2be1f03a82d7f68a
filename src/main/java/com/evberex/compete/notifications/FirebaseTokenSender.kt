package com.evberex.compete.notifications

import android.util.Log
import com.evberex.compete.api.AuthService
import com.evberex.compete.api.FirebaseTokenResponseBody
import com.evberex.compete.api.RetrofitInstance
import com.evberex.compete.api.TokenRequester
import com.evberex.compete.extensions.getSharedPrefs
import com.evberex.compete.model.Constants.PREFS_FIREBASE_TOKEN_ID
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Registers and removes FCM push tokens on the backend: the notification token of a signed-in
 * user, and the early-access token sent while the gate is closed. The id the backend returns is
 * kept in the shared preferences for the later delete.
 */
class FirebaseTokenSender {

    private val prefs get() = TokenRequester.context.getSharedPrefs()

    /**
     * Sent with the user's token, so the backend knows the owner.
     */
    private val authService get() = RetrofitInstance.retrofitOAuth.create(AuthService::class.java)

    private val noAuthService get() = RetrofitInstance.retrofit.create(AuthService::class.java)

    fun sendNotificationPushToken(token: String) {
        authService.setNotificationFirebaseToken(firebaseTokenResponseBody = FirebaseTokenResponseBody(token))
            .enqueue(StoreIdCallback(PREFS_FIREBASE_TOKEN_ID))
    }

    fun deleteNotificationFirebaseToken() {
        val id = prefs.getInt(PREFS_FIREBASE_TOKEN_ID, -1).takeIf { it != -1 } ?: return
        authService.deleteNotificationFirebaseToken(tokenId = id)
            .enqueue(RemoveIdCallback(PREFS_FIREBASE_TOKEN_ID))
    }

    fun sendEarlyAccessNotificationPushToken(token: String) {
        noAuthService.setEarlyAccessFirebaseToken(firebaseTokenResponseBody = FirebaseTokenResponseBody(token))
            .enqueue(StoreIdCallback(EARLY_ACCESS_TOKEN_ID))
    }

    fun deleteEarlyAccessNotificationFirebaseToken() {
        val id = prefs.getInt(EARLY_ACCESS_TOKEN_ID, -1).takeIf { it != -1 } ?: return
        noAuthService.deleteEarlyAccessFirebaseToken(tokenId = id)
            .enqueue(RemoveIdCallback(EARLY_ACCESS_TOKEN_ID))
    }

    private inner class StoreIdCallback(private val key: String) : Callback<FirebaseTokenResponse> {
        override fun onResponse(call: Call<FirebaseTokenResponse>, response: Response<FirebaseTokenResponse>) {
            response.body()?.let { prefs.edit().putInt(key, it.id).apply() }
                ?: Log.w("CompeteLog", "Push token not registered: ${response.code()}")
        }

        override fun onFailure(call: Call<FirebaseTokenResponse>, t: Throwable) = t.printStackTrace()
    }

    private inner class RemoveIdCallback(private val key: String) : Callback<Void> {
        override fun onResponse(call: Call<Void>, response: Response<Void>) {
            if (response.isSuccessful) prefs.edit().remove(key).apply()
        }

        override fun onFailure(call: Call<Void>, t: Throwable) = t.printStackTrace()
    }

    private companion object {
        const val EARLY_ACCESS_TOKEN_ID = PREFS_FIREBASE_TOKEN_ID + "EarlyAccess"
    }
}
