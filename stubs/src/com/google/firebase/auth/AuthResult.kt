/*
 * A stand-in for Firebase Auth's AuthResult, written for this project: the user a sign-in gave.
 */
package com.google.firebase.auth

class AuthResult(val user: FirebaseUser?)
