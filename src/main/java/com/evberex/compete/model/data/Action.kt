/*
 * Serializable action record with display colour, icon, name, and a deleted flag.
 */
package com.evberex.compete.model.data

import java.io.Serializable

data class Action(
    val active_background_color: String,
    val deleted: Boolean,
    val description: String,
    val icon: String,
    val id: Int,
    val name: String
) : Serializable
