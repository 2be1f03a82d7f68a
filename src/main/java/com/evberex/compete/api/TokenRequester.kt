/*
 * Keeps the signed-in user's auth token in one app-wide object and drives sign-in, token refresh
 * and logout around it. A social sign-in request goes to the backend through Retrofit, and a
 * successful reply stores the token, uploads the push token and loads the user profile. The
 * refresh methods ask Firebase Auth for a forced new ID token and fall back to the stored one.
 * context must be assigned before a sign-in succeeds or logout runs, since the push-token and
 * database steps read it.
 */
package com.evberex.compete.api

import android.content.Context
import android.util.Log
import com.evberex.compete.extensions.getSharedPrefs
import com.evberex.compete.interfaces.LoginStateListener
import com.evberex.compete.model.AppData
import com.evberex.compete.model.database.CompeteDatabase
import com.evberex.compete.model.profile.Profile
import com.evberex.compete.notifications.FirebaseTokenSender
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object TokenRequester {

    /**
     * Reading it before it is set throws UninitializedPropertyAccessException, so
     * uploadFirebaseToken and logout depend on it being assigned first.
     */
    lateinit var context: Context

    private val service: AuthService = RetrofitInstance.retrofit.create(AuthService::class.java)

    private val sender: FirebaseTokenSender = FirebaseTokenSender()

    /**
     * Null means logged out: logout clears it, and the refresh methods hand it back unchanged when
     * there is no Firebase user.
     */
    public var token: String? = null

    var fragmentListeners: MutableList<LoginStateListener> = mutableListOf()

    /**
     * update the [fragmentListeners] on any fragments that need updating on log in
     */
    fun updateFragments() {
        // Called by logout, and each registered listener is told in the order it was added.
        fragmentListeners.forEach {
            it.needsUpdate()
        }
    }

    /** Exchange a social sign-in token with the backend.
     * On success the sign-in token is kept in [token] and the FCM push token is uploaded.
     * Response returned as:
     * - Boolean if handleTokenWithSocialSignInResponse is successful
     * - Int is response code, null if the request failed
     * - String is the response error body
     */
    fun requestTokenWithSocialSignIn(
        backend: String,
        userId: String? = null,
        accessToken: String,
        callback: (Boolean, Int?, String?) -> Unit
    ) {
        service.getTokenWithSocialSignIn(
            socialSignInBody = SocialSignInBody(backend, accessToken, userId, null)
        ).enqueue(object : Callback<TokenResponse> {
            override fun onResponse(
                call: Call<TokenResponse>,
                response: Response<TokenResponse>
            ) {
                //TODO all the error handling
                val errorBody = response.errorBody()?.string()
                // Runs for any HTTP reply, errors included. The Boolean is true only for a
                // successful response whose body has a non-null access, while the code and error
                // body are passed on as they are.
                callback(
                    handleTokenWithSocialSignInResponse(response, accessToken),
                    response.code(),
                    errorBody
                )
            }

            override fun onFailure(call: Call<TokenResponse>, t: Throwable) {
                t.printStackTrace()
                // Network or conversion failure: there is no response, so the code and error body
                // are both null.
                callback(false, null, null)
            }
        })
    }

    fun refreshAuthToken(callback: (String?) -> Unit) {
        // With no Firebase user there is nothing to refresh, so the current token, possibly null,
        // is returned at once.
        if (FirebaseAuth.getInstance().currentUser == null) {
            //don't need to refresh if user isn't currently logged in
            callback.invoke(token)
            return
        }
        // getIdToken(true) forces a new ID token. Whichever way the task ends, the callback gets
        // token, which is replaced only by a non-null value that differs from it.
        FirebaseAuth.getInstance().currentUser?.getIdToken(true)
            ?.addOnSuccessListener { result ->
                val idToken = result?.token
                if (idToken != null && token != idToken) {
                    token = idToken
                }
                callback.invoke(token)
            }
            ?.addOnCanceledListener {
                callback.invoke(token)
            }
            ?.addOnFailureListener {
                callback.invoke(token)
            }
    }

    /**
     * Suspending form of refreshAuthToken with the same fallbacks; the coroutine resumes with
     * token from whichever listener the task fires.
     */
    suspend fun refreshAuthTokenSync(): String? =
        suspendCoroutine { cont ->
            if (FirebaseAuth.getInstance().currentUser == null) {
                //don't need to refresh if user isn't currently logged in
                cont.resume(token)
            } else {
                FirebaseAuth.getInstance().currentUser?.getIdToken(true)
                    ?.addOnSuccessListener { result ->
                        val idToken = result?.token
                        if (idToken != null && token != idToken) {
                            token = idToken
                        }
                        cont.resume(token)
                    }
                    ?.addOnCanceledListener {
                        cont.resume(token)
                    }
                    ?.addOnFailureListener {
                        cont.resume(token)
                    }
            }
        }


    private fun handleTokenWithSocialSignInResponse(
        response: Response<TokenResponse>,
        firebaseToken: String
    ): Boolean {
        // The body's access value only decides success; token is set to the accessToken argument,
        // not to that value.
        val tokenResponse = response.body()?.access
        return if (response.isSuccessful && tokenResponse != null) {
            //update local reference to token and upload the push token
            token = firebaseToken
            uploadFirebaseToken()
            // A failed or empty profile load leaves AppData.user unchanged.
            AppData.loadUser(null) { success, user ->
                if (success && user != null) AppData.user.postValue(Profile(user))
            }
            true
        } else {
            false
        }
    }

    private fun uploadFirebaseToken() {
        // A push token cached under firebaseToken is sent as is. Only when none is cached is one
        // fetched from Firebase Messaging, then cached and sent.
        val savedToken = context.getSharedPrefs().getString("firebaseToken", null)
        if (savedToken != null) {
            sender.sendNotificationPushToken(savedToken)
        } else {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // On a failed fetch nothing is cached or sent, so the next call tries again.
                    Log.w("Compete", "Fetching FCM registration token failed", task.exception)
                    return@addOnCompleteListener
                }

                // Get new FCM registration token
                task.result?.let {
                    context.getSharedPrefs().edit().putString("firebaseToken", it).apply()
                    sender.sendNotificationPushToken(it)
                }
            }
        }
    }

    public fun logout(callback: () -> Unit) {
        if (token != null) {
            // The server-side push token is deleted only while a token is held, before it is
            // cleared below.
            sender.deleteNotificationFirebaseToken()
        }
        Firebase.auth.signOut()
        token = null
        // The table wipe runs in the background and is not awaited, so the callback can fire
        // before it finishes.
        CoroutineScope(Dispatchers.IO).launch {
            CompeteDatabase.getInstance(context).clearAllTables()
        }
        updateFragments()
        callback.invoke()
    }

    fun addListener(fragmentListener: LoginStateListener) {
        // The equality check keeps a listener from being added twice and so notified twice per
        // update.
        if (fragmentListeners.find {
                it == fragmentListener
            } == null)
            fragmentListeners.add(fragmentListener)
    }
}
