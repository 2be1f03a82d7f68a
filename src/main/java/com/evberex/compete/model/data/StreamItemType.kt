/*
 * Two stream item kinds, each carrying a lowercase string value.
 */
package com.evberex.compete.model.data

enum class StreamItemType(val value: String) {

    Generic("generic"),
    Personalised("personalised")

}
