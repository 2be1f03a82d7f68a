/*
 * Thumbnail sizes, which Gson reads and writes as "Small" and "Large".
 */
package com.evberex.compete.model.data

import com.google.gson.annotations.SerializedName

enum class ThumbnailType {
    @SerializedName("Small")
    SMALL,
    @SerializedName("Large")
    LARGE
}
