/*
 * Three header kinds that tag a TitleHeaderItem: home, comps and trending.
 */
package com.evberex.compete.model

enum class TitleHeaderType {
    HOME, COMPS, TRENDING
}
