/*
 * Stores an Int list as a string set, so order and duplicates are lost. Reading skips entries that
 * fail isNumeric and gives an empty list for a missing key.
 */
package com.evberex.compete.extensions

import android.content.SharedPreferences
import com.evberex.compete.util.isNumeric

fun SharedPreferences.addIntList(key: String, intList: List<Int>) {
    edit().putStringSet(key, HashSet(intList.map { it.toString() })).commit()
}

fun SharedPreferences.retrieveIntList(key: String): MutableList<Int>? {
    return getStringSet(key, emptySet())
        ?.filter { it.isNumeric() }
        ?.map { it.toInt() }
        ?.toMutableList()
}
