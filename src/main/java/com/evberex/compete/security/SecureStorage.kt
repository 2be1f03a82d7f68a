/*
 * Keeps the signed-in user's credentials in the Android AccountManager under one account type read
 * from string resources. context is lateinit, so it must be assigned before any method runs, or an
 * UninitializedPropertyAccessException is thrown. The account password slot holds the access token
 * or login password, and the auth token slot holds a token. getAccount picks the first account of
 * the type, and the token and delete calls act on that account. Lookups catch their exceptions and
 * return null, or pass null to the callback, rather than throwing.
 */
package com.evberex.compete.security

import android.accounts.Account
import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.content.Context
import com.evberex.compete.R
import com.evberex.compete.api.SocialSignInBody

object SecureStorage {

    lateinit var context: Context

    /**
     * The same resource string is used as both the account type and the auth token type.
     */
    private fun getTokenType(): String {
        return context.getString(R.string.account_type);
    }

    @SuppressLint("MissingPermission")
    fun addSocialAccount(account: SocialSignInBody, refreshToken: String? = null) {
        val accountManager = AccountManager.get(context)
        val newAccount = Account(account.username, getTokenType())
        // The access token is stored as the account password and the refresh token as the auth
        // token. For an existing account the password is updated and the token is overwritten.
        if (!accountManager.addAccountExplicitly(newAccount, account.access_token, null)) {
            accountManager.setPassword(newAccount, account.access_token)
        }
        accountManager.setAuthToken(newAccount, getTokenType(), refreshToken)
    }

    fun addAccount(username: String, password: String, token: String) {
        val accountManager = AccountManager.get(context)
        val account = Account(username, getTokenType())
        accountManager.addAccountExplicitly(account, password, null)
        accountManager.setAuthToken(account, getTokenType(), token)
    }

    fun updateToken(token: String) {
        val accountManager = AccountManager.get(context)
        accountManager.setAuthToken(getAccount(), getTokenType(),token)
    }

    /**
     * When several accounts share the type, only the first one returned is used. An empty list or
     * a thrown exception gives null.
     */
    fun getAccount(): Account? {

        val accountManager = AccountManager.get(context)

        return try {
            accountManager.getAccountsByType(getTokenType()).firstOrNull()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getPassword(account: Account): String? {
        val accountManager = AccountManager.get(context)
        return try {
            accountManager.getPassword(account)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * With a null handler, AccountManager runs the callback on the main thread. Both a failed call
     * and a failed result bundle reach callback as null, so the caller is always answered.
     */
    fun getToken(callback: (String?) -> Unit) {
        val accountManager = AccountManager.get(context)
        val account = getAccount()
        try {
            accountManager.getAuthToken(account, getTokenType(), null,true, {
                val token = try {
                    // result is read inside the callback, when the future has already finished.
                    it.result.getString(
                        AccountManager.KEY_AUTHTOKEN
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                callback(token)
            }, null
            )
        } catch (e: Exception) {
            e.printStackTrace()
            callback(null)
        }
    }

    /**
     * result blocks the calling thread until the token lookup finishes, so this variant must not
     * run on the main thread.
     */
    fun getToken(): String? {
        val accountManager = AccountManager.get(context)
        val account = getAccount()
        return try {
            accountManager.getAuthToken(account, getTokenType(), null,true, null, null).result.getString(
                AccountManager.KEY_AUTHTOKEN
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Removes the stored account and then runs callback. When no account exists, callback runs
     * straight away, so the caller is notified in both cases.
     */
    @SuppressLint("MissingPermission")
    fun deleteAccount(callback: () -> Unit) {
        val accountManager = AccountManager.get(context)
        val account = getAccount()
        account?.also {
            accountManager.removeAccount(account, null, {
                // Waits for the removal result before notifying
                it?.let { data ->
                    data.result
                }
                callback()
            }, null)
        } ?: callback()
    }
}
