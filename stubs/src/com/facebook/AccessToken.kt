/*
 * A stand-in for Facebook Login's AccessToken, written for this project. Facebook can't be reached,
 * so the token keeps the profile it was issued for ({id, name, email?}), which GraphRequest's "me"
 * answers from. [token] has the form `stub-token:<userId>:<email>` (see
 * com.google.firebase.auth.FirebaseAuth).
 */
package com.facebook

class AccessToken(val token: String, val userId: String, val name: String?, val email: String?) {

    companion object {
        private var current: AccessToken? = null

        @JvmStatic
        fun getCurrentAccessToken(): AccessToken? = current

        @JvmStatic
        fun setCurrentAccessToken(accessToken: AccessToken?) {
            current = accessToken
        }
    }
}
