/*
 * A stand-in for Google Sign-In's GoogleSignInClient (play-services-auth), written for this project:
 * its sign-in Intent is answered by the run or test (see GoogleSignIn.kt).
 */
package com.google.android.gms.auth.api.signin

import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class GoogleSignInClient internal constructor() {
    val signInIntent: Intent
        get() = Intent(GoogleSignIn.ACTION_SIGN_IN)

    fun signOut(): Task<Void> {
        GoogleSignIn.lastAccount = null
        return Tasks.forResult(null)
    }
}
