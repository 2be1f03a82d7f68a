/*
 * A stand-in for Firebase Auth's ktx extension `Firebase.auth`, written for this project
 * (com.google.firebase.ktx.Firebase itself is served by firebase-common-ktx).
 */
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
