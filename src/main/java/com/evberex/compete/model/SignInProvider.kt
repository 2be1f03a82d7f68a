/*
 * Three sign-in providers, each with a lowercase displayName string.
 */
package com.evberex.compete.model

enum class SignInProvider (val displayName: String) {

    GOOGLE("google"),
    FACEBOOK("facebook"),
    FIREBASE("firebase")

}
