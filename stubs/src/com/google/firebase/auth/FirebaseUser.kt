/*
 * A stand-in for Firebase Auth's FirebaseUser, written for this project: a signed-in user whose id
 * token has the form `stub-token:<uid>:<email>` (see FirebaseAuth.kt).
 */
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseUser(val uid: String, val email: String?) {

    /** Answers at once with the user's token; [forceRefresh] changes nothing here. */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> =
        Tasks.forResult(GetTokenResult(FirebaseAuth.token(uid, email)))

    companion object {
        /** The user named by a `stub-token:<uid>:<email>` token, or null when it has another form. */
        internal fun fromToken(token: String?): FirebaseUser? {
            val parts = token?.split(":", limit = 3) ?: return null
            if (parts.size != 3 || parts[0] != FirebaseAuth.TOKEN_PREFIX || parts[1].isEmpty()) return null
            return FirebaseUser(parts[1], parts[2].ifEmpty { null })
        }
    }
}
