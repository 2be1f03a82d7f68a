/*
 * Holds email, birth date, gender and an IntArray of interests. It is a plain class, unlike its
 * neighbours, so equality is by reference.
 */
package com.evberex.compete.api

class ProfileBody(
    val contact_email: String,
    val date_of_birth: String,
    val interests: IntArray,
    val gender: String
)
