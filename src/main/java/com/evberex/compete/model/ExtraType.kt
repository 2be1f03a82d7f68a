/*
 * Three kinds, each with a capitalized label; FOLLOWERS maps to Follow.
 */
package com.evberex.compete.model

enum class ExtraType(val type: String) {
    FOLLOWERS("Follow"),
    FOLLOWING("Following"),
    SUPERSTAR("Superstar")
}
