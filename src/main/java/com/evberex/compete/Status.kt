/*
 * Status values that Gson maps from the lowercase JSON strings online and offline.
 */
package com.evberex.compete

import com.google.gson.annotations.SerializedName

enum class Status {
    @SerializedName("online")
    ONLINE,
    @SerializedName("offline")
    OFFLINE,
}
