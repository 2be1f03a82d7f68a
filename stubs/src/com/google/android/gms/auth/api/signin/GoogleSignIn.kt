/*
 * A stand-in for Google Sign-In's GoogleSignIn (play-services-auth), written for this project: Google's
 * servers can't be reached, so the account comes from whoever answers the sign-in Intent.
 *
 * A run or test answers GoogleSignInClient.signInIntent (action ACTION_SIGN_IN) with an activity
 * result whose extras are EXTRA_ID, EXTRA_EMAIL, EXTRA_DISPLAY_NAME and, optionally, EXTRA_ID_TOKEN
 * (by default `stub-token:<id>:<email>`, the form FirebaseAuth.kt describes). A result without
 * EXTRA_ID (e.g. cancelled, no data) fails with ApiException(CommonStatusCodes.CANCELED).
 * GoogleSignInOptions and GoogleSignInAccount are served by play-services-base.
 */
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth

object GoogleSignIn {
    const val ACTION_SIGN_IN = "stub.google.SIGN_IN"
    const val EXTRA_ID = "id"
    const val EXTRA_EMAIL = "email"
    const val EXTRA_DISPLAY_NAME = "name"
    const val EXTRA_ID_TOKEN = "idToken"

    /** The account of the last sign-in in this process; GoogleSignInClient.signOut clears it. */
    internal var lastAccount: GoogleSignInAccount? = null

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions) = GoogleSignInClient()

    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? = lastAccount

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val id = data?.getStringExtra(EXTRA_ID)
            ?: return Tasks.forException(ApiException(Status(CommonStatusCodes.CANCELED)))
        val email = data.getStringExtra(EXTRA_EMAIL)
        // zaa is the served class's factory: (id, idToken, email, displayName, givenName,
        // familyName, photoUrl, expiry in s, obfuscated id, granted scopes).
        val account = GoogleSignInAccount.zaa(
            id, data.getStringExtra(EXTRA_ID_TOKEN) ?: FirebaseAuth.token(id, email), email,
            data.getStringExtra(EXTRA_DISPLAY_NAME), null, null, null,
            System.currentTimeMillis() / 1000 + 3600, id, emptySet()
        )
        lastAccount = account
        return Tasks.forResult(account)
    }
}
