/*
 * A stand-in for Firebase Auth's FacebookAuthProvider, written for this project: turns the access
 * token of the Facebook Login stand-in into a credential.
 */
package com.google.firebase.auth

object FacebookAuthProvider {
    @JvmStatic
    fun getCredential(accessToken: String): AuthCredential = AuthCredential("facebook.com", accessToken)
}
