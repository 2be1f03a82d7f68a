/*
 * A stand-in for Firebase Auth's FirebaseAuth, written for this project: the real service can't be
 * reached here, so this one signs in whoever a provider stand-in (GoogleSignIn, Facebook's
 * LoginManager) hands over.
 *
 * Id tokens have the form `stub-token:<userId>:<email>` (the email may be empty). The provider
 * stand-ins issue their tokens in this form, signInWithCredential reads the user from the
 * credential's token, FirebaseUser.getIdToken answers with it, and the stub backend reads the user
 * id and email from it the same way. A user id holds no ':'.
 *
 * The signed-in user is kept in the SharedPreferences of the app that FirebaseApp was initialised
 * with, so it outlives a restart of the app like the real service's.
 */
package com.google.firebase.auth

import android.content.SharedPreferences
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException

class FirebaseAuth private constructor() {

    /** Used only while FirebaseApp is not initialised (nothing to persist to). */
    private var memoryUser: FirebaseUser? = null

    private val prefs: SharedPreferences?
        get() = try {
            FirebaseApp.getInstance().applicationContext.getSharedPreferences(PREFS, 0)
        } catch (e: IllegalStateException) {
            null
        }

    val currentUser: FirebaseUser?
        get() = prefs.let { p ->
            if (p == null) memoryUser else p.getString(KEY_TOKEN, null)?.let { FirebaseUser.fromToken(it) }
        }

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val user = FirebaseUser.fromToken(credential.token)
            ?: return Tasks.forException(FirebaseException("The ${credential.provider} credential is malformed"))
        store(user)
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() = store(null)

    private fun store(user: FirebaseUser?) {
        memoryUser = user
        prefs?.edit()?.putString(KEY_TOKEN, user?.let { token(it.uid, it.email) })?.apply()
    }

    companion object {
        private const val PREFS = "stub_firebase_auth"
        private const val KEY_TOKEN = "user_token"
        const val TOKEN_PREFIX = "stub-token"

        private val shared by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared

        /** The id token of [userId] with [email]: `stub-token:<userId>:<email>`. */
        @JvmStatic
        fun token(userId: String, email: String?): String = "$TOKEN_PREFIX:$userId:${email ?: ""}"
    }
}
