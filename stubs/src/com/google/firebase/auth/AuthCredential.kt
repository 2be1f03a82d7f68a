/*
 * A stand-in for Firebase Auth's AuthCredential, written for this project: a provider's token,
 * which the provider stand-ins issue as `stub-token:<userId>:<email>` (see FirebaseAuth.kt).
 */
package com.google.firebase.auth

class AuthCredential internal constructor(val provider: String, internal val token: String?)
