/*
 * Single-method callback that hands a clicked User to its implementer.
 */
package com.evberex.compete.ui.watchvideo

import com.evberex.compete.model.profile.User

interface UserClickedListener {

    fun onUserClicked(user: User)
}
