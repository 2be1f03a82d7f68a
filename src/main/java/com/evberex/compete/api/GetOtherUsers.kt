/*
 * Defines a marker annotation that is kept at runtime so reflection can read it.
 */
package com.evberex.compete.api

@Retention(AnnotationRetention.RUNTIME)
annotation class GetOtherUsers
