/*
 * A stand-in for Firebase Auth's GoogleAuthProvider, written for this project: turns the id token of
 * the Google Sign-In stand-in into a credential.
 */
package com.google.firebase.auth

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential =
        AuthCredential("google.com", idToken)
}
