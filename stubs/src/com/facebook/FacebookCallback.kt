/*
 * A stand-in for Facebook Login's FacebookCallback, written for this project.
 */
package com.facebook

interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT?)
    fun onCancel()
    fun onError(error: FacebookException?)
}
