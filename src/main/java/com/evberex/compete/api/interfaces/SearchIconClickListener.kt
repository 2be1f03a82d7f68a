/*
 * Callback receiving the clicked View for a search icon tap.
 */
package com.evberex.compete.api.interfaces

import android.view.View

interface SearchIconClickListener {
    fun onClick(view : View)
}
