package com.evberex.compete.security

import android.util.Patterns

/**
 * True when the whole text has the form of an e-mail address.
 */
fun String.proveEmailValidation(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

@JvmName("proveEmailValidationOf")
fun proveEmailValidation(email: String): Boolean = email.proveEmailValidation()
