/*
 * A stand-in for Facebook Login's FacebookException, written for this project.
 */
package com.facebook

class FacebookException(message: String?) : RuntimeException(message)
