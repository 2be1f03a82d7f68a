/*
 * Holds a latitude and longitude pair as a comparable value.
 */
package com.evberex.compete.model.profile

data class UserLocation(val lat: Double,val lng: Double)
