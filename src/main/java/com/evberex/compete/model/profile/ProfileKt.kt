/*
 * Loads profile pictures with Picasso into a RoundedImageView. The images are resized to the
 * square sizes defined in Profile's companion object, and the boolean chooses between the normal
 * and small size.
 */
@file:JvmName("ProfileKt")

package com.evberex.compete.model.profile

import com.evberex.compete.model.RoundedImageView
import com.evberex.compete.model.profile.Profile.Companion.PROFILE_IMAGE_SIZE
import com.evberex.compete.model.profile.Profile.Companion.PROFILE_IMAGE_SIZE_SMALL
import com.squareup.picasso.Picasso
import java.io.File

/**
 * A remote avatar is resized and center-cropped. When icon is null, the default drawable is loaded
 * as it is, with no resize.
 */
fun loadUserImage(icon: String?, defaultIcon: Int, iconView: RoundedImageView, smallSize: Boolean) {
    val imageSize = if (smallSize) PROFILE_IMAGE_SIZE_SMALL else PROFILE_IMAGE_SIZE
    if (icon != null)
        Picasso.get().load(icon)
            .resize(imageSize, imageSize)
            .centerCrop()
            .into(iconView)
    else
        Picasso.get().load(defaultIcon).into(iconView)
}

/**
 * For a local file, for example a picture that was just chosen, the image is always resized and
 * cropped.
 */
fun loadUserImage(file: File, iconView: RoundedImageView, smallSize: Boolean) {
    val imageSize = if (smallSize) PROFILE_IMAGE_SIZE_SMALL else PROFILE_IMAGE_SIZE
    Picasso.get().load(file)
        .resize(imageSize, imageSize)
        .centerCrop()
        .into(iconView)
}
