/*
 * A stand-in for Facebook Login's LoginManager, written for this project: Facebook can't be reached,
 * so the login is answered by the run or test.
 *
 * logInWithReadPermissions starts an Intent with action ACTION_LOGIN for REQUEST_CODE from the
 * fragment. Its activity result reaches the registered FacebookCallback through
 * CallbackManager.onActivityResult: RESULT_OK with extras EXTRA_USER_ID, EXTRA_NAME and optionally
 * EXTRA_EMAIL (left out = the user declined the email permission) gives onSuccess with a LoginResult
 * whose AccessToken is `stub-token:<userId>:<email>` and keeps that profile; RESULT_CANCELED gives
 * onCancel; RESULT_OK without EXTRA_USER_ID gives onError.
 */
package com.facebook.login

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.CallbackManagerImpl
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.google.firebase.auth.FirebaseAuth

class LoginManager private constructor() {

    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        (callbackManager as CallbackManagerImpl).callbacks[REQUEST_CODE] = { resultCode, data ->
            val userId = data?.getStringExtra(EXTRA_USER_ID)
            when {
                resultCode == Activity.RESULT_CANCELED -> callback.onCancel()
                userId == null -> callback.onError(FacebookException("The login result holds no user"))
                else -> {
                    val email = data.getStringExtra(EXTRA_EMAIL)
                    val token = AccessToken(
                        FirebaseAuth.token(userId, email), userId, data.getStringExtra(EXTRA_NAME), email
                    )
                    AccessToken.setCurrentAccessToken(token)
                    callback.onSuccess(LoginResult(token))
                }
            }
        }
    }

    fun logInWithReadPermissions(fragment: Fragment, permissions: Collection<String>) {
        val intent = Intent(ACTION_LOGIN).putStringArrayListExtra(EXTRA_PERMISSIONS, ArrayList(permissions))
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(intent, REQUEST_CODE)
    }

    fun logOut() = AccessToken.setCurrentAccessToken(null)

    companion object {
        const val ACTION_LOGIN = "stub.facebook.LOGIN"
        const val REQUEST_CODE = 0xFB
        const val EXTRA_PERMISSIONS = "permissions"
        const val EXTRA_USER_ID = "id"
        const val EXTRA_NAME = "name"
        const val EXTRA_EMAIL = "email"

        private val shared by lazy { LoginManager() }

        @JvmStatic
        fun getInstance(): LoginManager = shared
    }
}
