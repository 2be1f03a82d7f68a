package com.evberex.compete.api.interfaces

/**
 *  A [MenuClickListener] can be used to inform that the user clicked on the app menu.
 */
interface MenuClickListener {
    /**
     *  Called when the user clicked on the app menu.
     */
    fun onMenuClicked()
}
