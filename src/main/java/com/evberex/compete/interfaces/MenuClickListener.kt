/*
 * Single callback fired when a menu control is clicked by the user.
 */
package com.evberex.compete.interfaces

interface MenuClickListener {
    fun onMenuClicked()
}
