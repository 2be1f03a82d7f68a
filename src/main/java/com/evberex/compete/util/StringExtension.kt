/*
 * isNumeric returns true only when the entire string parses as a Double.
 */
package com.evberex.compete.util

fun String.isNumeric() = try {
    this.toDouble()
    true
} catch (e: NumberFormatException) {
    false
}
