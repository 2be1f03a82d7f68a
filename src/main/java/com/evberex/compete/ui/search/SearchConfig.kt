/*
 * Search screen modes, parsed from a name by create: matching ignores case, and null, empty or
 * unknown names fall back to Home.
 */
package com.evberex.compete.ui.search

enum class SearchConfig {
    Home,
    Profile,
    Followers,
    Following,
    SuperStars,
    Trending;

    companion object {
        fun create(name: String?): SearchConfig {
            if (name.isNullOrEmpty()) {
                return Home
            }

            for (config in values()) {
                if (config.name.equals(name, ignoreCase = true)) {
                    return config
                }
            }

            return Home
        }
    }
}
