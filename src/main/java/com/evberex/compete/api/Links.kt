/*
 * Holds next and previous page addresses, and either one may be null.
 */
package com.evberex.compete.api

data class Links(
   val next: String?,
   val previous: String?
)
