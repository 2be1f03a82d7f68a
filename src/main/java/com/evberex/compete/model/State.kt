/*
 * Two states, expanded and collapsing, with no collapsed value.
 */
package com.evberex.compete.model

enum class State {
    EXPANDED,
    COLLAPSING
}
