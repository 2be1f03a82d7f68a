/*
 * Callback for a search icon click, receiving the clicked Android view.
 */
package com.evberex.compete.interfaces

import android.view.View

interface SearchIconClickListener {
    fun onClick(view: View)
}
