/*
 * A stand-in for Firebase Auth's GetTokenResult, written for this project: carries the id token
 * (`stub-token:<uid>:<email>`, see FirebaseAuth.kt).
 */
package com.google.firebase.auth

class GetTokenResult(val token: String?)
